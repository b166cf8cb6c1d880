/*
 * Models a partner entry that Gson parses from JSON and that can also travel in a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: id, name, code,
 * corporateWebsite, isActive.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerList implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("corporateWebsite")
    private String corporateWebsite;
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCorporateWebsite() {
        return corporateWebsite;
    }

    public void setCorporateWebsite(String corporateWebsite) {
        this.corporateWebsite = corporateWebsite;
    }

    /**
     * Returns the isActive field, which is null when the JSON omits it, so unboxing the result
     * directly can throw NullPointerException.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id and isActive because it writes a type tag ahead of
        // the value, so a null is preserved. writeInt would need an unboxed, non-null value.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.corporateWebsite);
        dest.writeValue(this.isActive);
    }

    public PartnerList() {
    }

    protected PartnerList(Parcel in) {
        // The cast is needed because readValue returns Object. It yields null whenever null was
        // written.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.code = in.readString();
        this.corporateWebsite = in.readString();
        this.isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PartnerList> CREATOR = new Parcelable.Creator<PartnerList>() {
        @Override
        public PartnerList createFromParcel(Parcel source) {
            return new PartnerList(source);
        }

        @Override
        public PartnerList[] newArray(int size) {
            return new PartnerList[size];
        }
    };
}
