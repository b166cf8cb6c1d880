/*
 * A value holder: every field is set once, by the constructor or from a Parcel, and after that
 * only read. Several getters return the same field under different names, so the title, section
 * code, data type, controls and tracking id each have more than one accessor. Parcelling writes
 * and reads the fields in one fixed order.
 */
package com.evberen.ott.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.evberen.ottsdk.model.Section;

/**
 * The header of one home or details row: its title, the section (or page) code it came from, the
 * kind of data it holds and its view-all controls. It travels in a Bundle to the view-all grid and
 * list screens, which load the section again from its controls.
 */
public class HeaderItemWithControls implements Parcelable {
    private long id;
    private String title;
    private String sectionCode;
    private String dataType;
    /**
     * The only field that is not a string; it is parcelled as a nested Parcelable, so its class
     * has to implement Parcelable.
     */
    private Section.SectionControls controls;
    private String iconUrl;
    private String recoTrackingId;
    private String multiSectionRows;

    public HeaderItemWithControls(long id, String title, String sectionCode, String dataType,
                                  Section.SectionControls controls, String iconUrl,
                                  String recoTrackingId, String multiSectionRows) {
        this.id = id;
        this.title = title;
        this.sectionCode = sectionCode;
        this.dataType = dataType;
        this.controls = controls;
        this.iconUrl = iconUrl;
        this.recoTrackingId = recoTrackingId;
        this.multiSectionRows = multiSectionRows;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field needs
     * the same change in both, or every later field is read from the wrong bytes.
     */
    protected HeaderItemWithControls(Parcel in) {
        id = in.readLong();
        title = in.readString();
        sectionCode = in.readString();
        dataType = in.readString();
        // The class loader of SectionControls is passed so its own CREATOR can be found when the
        // parcel is read.
        controls = in.readParcelable(Section.SectionControls.class.getClassLoader());
        iconUrl = in.readString();
        recoTrackingId = in.readString();
        multiSectionRows = in.readString();
    }

    /**
     * The framework uses this to rebuild the header from a Bundle or Intent, through the Parcel
     * constructor.
     */
    public static final Creator<HeaderItemWithControls> CREATOR = new Creator<HeaderItemWithControls>() {
        @Override
        public HeaderItemWithControls createFromParcel(Parcel in) {
            return new HeaderItemWithControls(in);
        }

        @Override
        public HeaderItemWithControls[] newArray(int size) {
            return new HeaderItemWithControls[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The name analytics report the row under: its title. */
    public String getSectionName() {
        return title;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    /** The source analytics report a click in this row under: its section code. */
    public String getEventSource() {
        return sectionCode;
    }

    /** The kind of content the row holds (its section's data type). */
    public String getAssetType() {
        return dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public Section.SectionControls getControls() {
        return controls;
    }

    /**
     * Same object as getControls and getSectionData, so changes made through one are seen by all
     * three.
     */
    public Section.SectionControls getViewAllData() {
        return controls;
    }

    public Section.SectionControls getSectionData() {
        return controls;
    }

    /** Where the row's "more" tile leads: its view-all target, or null without controls. */
    public String getRedirectUrl() {
        return controls != null ? controls.getViewAllTargetPath() : null;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRecoTrackingId() {
        return recoTrackingId;
    }

    public String getTrackingId() {
        return recoTrackingId;
    }

    public String getMultiSectionRows() {
        return multiSectionRows;
    }

    @Override
    public int describeContents() {
        // 0: none of the fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(sectionCode);
        dest.writeString(dataType);
        // A null controls is written as a null marker and comes back as null.
        dest.writeParcelable(controls, flags);
        dest.writeString(iconUrl);
        dest.writeString(recoTrackingId);
        dest.writeString(multiSectionRows);
    }
}
