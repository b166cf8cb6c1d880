/*
 * Pairs a Master with the list of Package items under it, as Gson decodes them. Both are parcelled
 * with the generic writeValue and writeList calls, which write a type tag for each value, so the
 * reading side needs only a class loader and no CREATOR.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PackageInfo implements Parcelable {

    @Expose
    @SerializedName("master")
    private Master master;
    @Expose
    @SerializedName("packages")
    private List<Package> packages = null;

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public List<Package> getPackages() {
        return packages;
    }

    public void setPackages(List<Package> packages) {
        this.packages = packages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.master);
        dest.writeList(this.packages);
    }

    public PackageInfo() {
    }

    protected PackageInfo(Parcel in) {
        this.master = (Master) in.readValue(Master.class.getClassLoader());
        // readList fills the new ArrayList that is created here, so after unparcelling, packages
        // is a list, possibly an empty one, and not null.
        this.packages = new ArrayList<Package>();
        in.readList(this.packages, Package.class.getClassLoader());
    }

    public static final Creator<PackageInfo> CREATOR = new Creator<PackageInfo>() {
        @Override
        public PackageInfo createFromParcel(Parcel source) {
            return new PackageInfo(source);
        }

        @Override
        public PackageInfo[] newArray(int size) {
            return new PackageInfo[size];
        }
    };
}
