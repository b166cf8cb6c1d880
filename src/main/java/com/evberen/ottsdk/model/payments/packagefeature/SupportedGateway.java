/*
 * Gson model of a gateway a package can be paid through, with a code, a name and a description. It
 * is parcelable so it can travel inside PackagesV2, whose gateway list is rebuilt through this
 * class's CREATOR.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gateway a package can be paid through.
 */
public class SupportedGateway implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;

    public SupportedGateway() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads the three strings in writeToParcel's order: code, name, description. Each may be null.
     */
    protected SupportedGateway(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.description);
    }

    /**
     * PackagesV2 reads its typed gateway list through this creator, which builds each element with
     * the parcel constructor. newArray lets the framework size an array of them.
     */
    public static final Creator<SupportedGateway> CREATOR = new Creator<SupportedGateway>() {
        @Override
        public SupportedGateway createFromParcel(Parcel source) {
            return new SupportedGateway(source);
        }

        @Override
        public SupportedGateway[] newArray(int size) {
            return new SupportedGateway[size];
        }
    };
}
