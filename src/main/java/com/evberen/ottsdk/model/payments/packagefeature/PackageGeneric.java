/*
 * Describes a package offering as Gson decodes it: display texts, lists of features and durations,
 * default choices, and a list of PackageResponse entries, each of which wraps a PackageInfo whose
 * Package items carry the prices. To parcel itself, it writes the strings, the three typed lists
 * and the boxed default id in one order, and the Parcel constructor reads them back in that same
 * order. Lists that Gson left null stay null after a parcel round trip, because writeTypedList and
 * createTypedArrayList both keep a null list.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class PackageGeneric implements Parcelable {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("features")
    private List<Feature> features = null;
    @Expose
    @SerializedName("defaultDuration")
    private String defaultDuration;
    @Expose
    @SerializedName("durations")
    private List<Duration> durations = null;
    /**
     * Boxed, so a missing key stays null; it is written with writeValue, so that null also
     * survives parcelling.
     */
    @Expose
    @SerializedName("defaultPackageMasterId")
    private Integer defaultPackageMasterId;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("specialOfferDescription")
    private String specialOfferDescription;
    @Expose
    @SerializedName("packageResponse")
    private List<PackageResponse> packageResponse = null;
    @Expose
    @SerializedName("title")
    private String title;

    public String getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(String defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public Integer getDefaultPackageMasterId() {
        return defaultPackageMasterId;
    }

    public void setDefaultPackageMasterId(Integer defaultPackageMasterId) {
        this.defaultPackageMasterId = defaultPackageMasterId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    public void setDurations(List<Duration> durations) {
        this.durations = durations;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<PackageResponse> getPackageResponse() {
        return packageResponse;
    }

    public void setPackageResponse(List<PackageResponse> packageResponse) {
        this.packageResponse = packageResponse;
    }

    public String getSpecialOfferDescription() {
        return specialOfferDescription;
    }

    public void setSpecialOfferDescription(String specialOfferDescription) {
        this.specialOfferDescription = specialOfferDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        // Each typed list is written through its elements' own writeToParcel without class names,
        // and is read back with Feature.CREATOR, Duration.CREATOR and PackageResponse.CREATOR in
        // matching positions.
        dest.writeTypedList(this.features);
        dest.writeString(this.defaultDuration);
        dest.writeTypedList(this.durations);
        dest.writeValue(this.defaultPackageMasterId);
        dest.writeString(this.note);
        dest.writeString(this.specialOfferDescription);
        // Each PackageResponse writes its nested PackageInfo, gateways and content inline, so the
        // whole offering tree travels in this single parcel.
        dest.writeTypedList(this.packageResponse);
        dest.writeString(this.title);
    }

    public PackageGeneric() {
    }

    /**
     * Must mirror writeToParcel exactly: description, features, defaultDuration, durations,
     * defaultPackageMasterId, note, specialOfferDescription, packageResponse, title. If one step
     * is out of place, for example a string slot is read as a list count, every later field is
     * corrupted.
     */
    protected PackageGeneric(Parcel in) {
        this.description = in.readString();
        this.features = in.createTypedArrayList(Feature.CREATOR);
        this.defaultDuration = in.readString();
        this.durations = in.createTypedArrayList(Duration.CREATOR);
        this.defaultPackageMasterId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
        this.specialOfferDescription = in.readString();
        this.packageResponse = in.createTypedArrayList(PackageResponse.CREATOR);
        this.title = in.readString();
    }

    /**
     * Android uses this static field to rebuild PackageGeneric objects from a parcel.
     */
    public static final Creator<PackageGeneric> CREATOR = new Creator<PackageGeneric>() {
        @Override
        public PackageGeneric createFromParcel(Parcel source) {
            return new PackageGeneric(source);
        }

        @Override
        public PackageGeneric[] newArray(int size) {
            return new PackageGeneric[size];
        }
    };
}
