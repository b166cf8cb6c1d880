/*
 * Wraps a list of key/value entries, each with optional year and isDefault params, so Gson can
 * parse it and it can be passed between Android components as a Parcelable. Parcelling is layered:
 * MonthsInfo writes its list, each Keys writes its two strings and then its MonthParams, and
 * MonthParams writes its two strings. Every reader takes the fields back in the same order its
 * writer put them. Unlike the inner classes in the other models, Keys and MonthParams are static
 * nested classes, so they can be created without a MonthsInfo instance.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MonthsInfo implements Parcelable {
    /**
     * Null until Gson or setData fills it; after unparcelling it is always a non-null list.
     */
    @SerializedName("data")
    @Expose
    private List<Keys> data = null;

    public List<Keys> getData() {
        return data;
    }

    public void setData(List<Keys> data) {
        this.data = data;
    }

    public static final Creator<MonthsInfo> CREATOR = new Creator<MonthsInfo>() {
        @Override
        public MonthsInfo createFromParcel(Parcel source) {
            return new MonthsInfo(source);
        }

        @Override
        public MonthsInfo[] newArray(int size) {
            return new MonthsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Keys element goes through Parcel's generic value writer, which uses the Keys
        // Parcelable implementation; readList needs Keys' class loader to find that class again.
        dest.writeList(this.data);
    }

    /**
     * Replaces data with a fresh list rather than appending to the old one, so calling this twice
     * does not duplicate entries.
     */
    public void readFromParcel(Parcel source) {
        this.data = new ArrayList<Keys>();
        source.readList(this.data, Keys.class.getClassLoader());
    }

    public MonthsInfo() {
    }

    protected MonthsInfo(Parcel in) {
        this.data = new ArrayList<Keys>();
        in.readList(this.data, Keys.class.getClassLoader());
    }

    public static class Keys implements Parcelable {

        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("params")
        @Expose
        private MonthParams params;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public MonthParams getParams() {
            return params;
        }

        public void setParams(MonthParams params) {
            this.params = params;
        }

        public static final Creator<Keys> CREATOR = new Creator<Keys>() {
            @Override
            public Keys createFromParcel(Parcel source) {
                return new Keys(source);
            }

            @Override
            public Keys[] newArray(int size) {
                return new Keys[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
            // params may be null; writeParcelable and readParcelable carry the null through.
            dest.writeParcelable(this.params, flags);
        }

        public void readFromParcel(Parcel source) {
            this.key = source.readString();
            this.value = source.readString();
            this.params = source.readParcelable(MonthParams.class.getClassLoader());
        }

        public Keys() {
        }

        /**
         * Reads key, value, then params, matching writeToParcel; a change in one order must be
         * made in the other as well.
         */
        protected Keys(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
            this.params = in.readParcelable(MonthParams.class.getClassLoader());
        }

    }

    public static class MonthParams implements Parcelable {

        @SerializedName("year")
        @Expose
        private String year;
        /**
         * isDefault is a String, not a boolean, so callers must compare its text; it is also
         * parcelled as a string.
         */
        @SerializedName("isDefault")
        @Expose
        private String isDefault;

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static final Creator<MonthParams> CREATOR = new Creator<MonthParams>() {
            @Override
            public MonthParams createFromParcel(Parcel source) {
                return new MonthParams(source);
            }

            @Override
            public MonthParams[] newArray(int size) {
                return new MonthParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes year, then isDefault; the constructor and readFromParcel read them in the
            // same order.
            dest.writeString(this.year);
            dest.writeString(this.isDefault);
        }

        public void readFromParcel(Parcel source) {
            this.year = source.readString();
            this.isDefault = source.readString();
        }

        public MonthParams() {
        }

        protected MonthParams(Parcel in) {
            this.year = in.readString();
            this.isDefault = in.readString();
        }

    }
}
