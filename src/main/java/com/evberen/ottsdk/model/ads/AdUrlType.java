/*
 * Describes one ad URL entry: a URL type, a URL and an ad unit id, plus a nested Position and
 * Attributes. Gson fills it from JSON, and it travels between components as a Parcelable. The
 * outer writeToParcel writes the three strings and then each nested object with writeParcelable,
 * which records the class name so readParcelable can find that class's CREATOR. Position holds
 * eleven placement strings and Attributes holds a single ad tag. Each of the three classes has a
 * Parcel constructor used by its CREATOR and a public readFromParcel that repeats the same reads
 * into an existing instance.
 */
package com.evberen.ottsdk.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdUrlType implements Parcelable {
    /**
     * Read from the urlType key as a free string, with no check against any set of values.
     */
    @Expose
    @SerializedName("urlType")
    private String urlType;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Parsed by Gson from a nested position object; stays null when that key is missing.
     */
    @Expose
    @SerializedName("position")
    private Position position;
    @Expose
    @SerializedName("adUnitId")
    private String adUnitId;
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;

    public String getAdUnitId() {
        return adUnitId;
    }

 
    public Attributes getAttributes() {
        return attributes;
    }

 
    public Position getPosition() {
        return position;
    }

 
    public String getUrl() {
        return url;
    }

 
    public String getUrlType() {
        return urlType;
    }

    /**
     * Refills this instance in the order writeToParcel wrote it, matching the Parcel constructor.
     * The Parcel must be positioned at the start of an AdUrlType's data.
     */
    public void readFromParcel(Parcel in) {
        this.urlType = in.readString();
        this.url = in.readString();
        this.adUnitId = in.readString();
        // Each nested object is read through its class loader because writeParcelable stored its
        // class name; a null written there reads back as null.
        this.position = in.readParcelable(AdUrlType.Position.class.getClassLoader());
        this.attributes = in.readParcelable(AdUrlType.Attributes.class.getClassLoader());
    }
 
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
 
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }
 
    public void setPosition(Position position) {
        this.position = position;
    }

 
    public void setUrl(String url) {
        this.url = url;
    }

 
    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }


    /**
     * Placement settings for the ad, all kept as strings exactly as the JSON gives them; nothing
     * in this class converts or checks them.
     */
    public static class Position implements Parcelable{
        @Expose
        @SerializedName("interval")
        private String interval;
        @Expose
        @SerializedName("maxCount")
        private String maxCount;
        @Expose
        @SerializedName("show")
        private String show;
        @Expose
        @SerializedName("adType")
        private String adType;
        @Expose
        @SerializedName("offset")
        private String offset;
        @Expose
        @SerializedName("adplaypositions")
        private String adplaypositions;

        /**
         * adSlot, bottomAdStlye, topAdStlye, top and bottom are written to the Parcel after the
         * first six fields.
         */
        @Expose
        @SerializedName("adSlot")
        private String adSlot;

        /**
         * Gson reads exactly the key bottomAdStlye; changing the spelling in the annotation would
         * leave this field null for data that uses that key.
         */
        @Expose
        @SerializedName("bottomAdStlye")
        private String bottomAdStlye;

        @Expose
        @SerializedName("topAdStlye")
        private String topAdStlye;

        @Expose
        @SerializedName("top")
        private String top;

        @Expose
        @SerializedName("bottom")
        private String bottom;

        public String getAdSlot() {
            return adSlot;
        }

        public String getAdType() {
            return adType;
        }

        public String getAdplaypositions() {
            return adplaypositions;
        }

        public String getBottom() {
            return bottom;
        }

        public String getBottomAdStlye() {
            return bottomAdStlye;
        }

        public String getInterval() {
            return interval;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public String getOffset() {
            return offset;
        }

        public String getShow() {
            return show;
        }

        public String getTop() {
            return top;
        }

        public String getTopAdStlye() {
            return topAdStlye;
        }

        /**
         * Reads all fields, in writeToParcel order.
         */
        public void readFromParcel(Parcel in) {
            // Overwrites every field of this instance, so any value set earlier through the
            // setters is lost.
            this.interval = in.readString();
            this.maxCount = in.readString();
            this.show = in.readString();
            this.adType = in.readString();
            this.offset = in.readString();
            this.adplaypositions = in.readString();
            this.adSlot = in.readString();
            this.bottomAdStlye = in.readString();
            this.topAdStlye = in.readString();
            this.top = in.readString();
            this.bottom = in.readString();
        }

        public void setAdSlot(String adSlot) {
            this.adSlot = adSlot;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setAdplaypositions(String adplaypositions) {
            this.adplaypositions = adplaypositions;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public void setBottomAdStlye(String bottomAdStlye) {
            this.bottomAdStlye = bottomAdStlye;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setTopAdStlye(String topAdStlye) {
            this.topAdStlye = topAdStlye;
        }

        /**
         * Found by readParcelable in AdUrlType after it reads the Position class name;
         * createFromParcel hands the Parcel to the protected constructor.
         */
        public static final Creator<AdUrlType.Position> CREATOR = new Creator<AdUrlType.Position>() {
            @Override
            public Position createFromParcel(Parcel in) {
                return new Position(in);
            }

            @Override
            public Position[] newArray(int size) {
                return new Position[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero because only strings are written, with no file descriptors.
            return 0;
        }

        /**
         * Writes eleven strings; the constructor and readFromParcel must read these same eleven in
         * this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(interval);
            dest.writeString(maxCount);
            dest.writeString(show);
            dest.writeString(adType);
            dest.writeString(offset);
            dest.writeString(adplaypositions);
            dest.writeString(adSlot);
            dest.writeString(bottomAdStlye);
            dest.writeString(topAdStlye);
            dest.writeString(top);
            dest.writeString(bottom);
        }

        /**
         * Reads the eleven strings in writeToParcel order. Adding a field means adding a write
         * there and a read, at the same position, both here and in readFromParcel.
         */
        protected Position(Parcel in) {
            this.interval = in.readString();
            this.maxCount = in.readString();
            this.show = in.readString();
            this.adType = in.readString();
            this.offset = in.readString();
            this.adplaypositions = in.readString();
            this.adSlot = in.readString();
            this.bottomAdStlye = in.readString();
            this.topAdStlye = in.readString();
            this.top = in.readString();
            this.bottom = in.readString();
        }

        /**
         * Public no-argument constructor so a Position can be built without a Parcel and filled
         * through the setters.
         */
        public Position() {
        }
    }

    /**
     * Holds the single ad tag string from the attributes object, parcelled as one string.
     */
    public static class Attributes implements Parcelable
    {

        @SerializedName("adTag")
        @Expose
        private String adTag;

        public String getAdTag() {
            return adTag;
        }

        /**
         * Reads the one string that writeToParcel writes and replaces adTag on this instance.
         */
        public void readFromParcel(Parcel in) {
            this.adTag = in.readString();
        }
 
        public void setAdTag(String adTag) {
            this.adTag = adTag;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(adTag);
        }
        /**
         * Found by readParcelable in AdUrlType after it reads the Attributes class name.
         */
        public static final Creator<AdUrlType.Attributes> CREATOR = new Creator<AdUrlType.Attributes>() {
            @Override
            public Attributes createFromParcel(Parcel in) {
                return new Attributes(in);
            }

            @Override
            public Attributes[] newArray(int size) {
                return new Attributes[size];
            }
        };

        /**
         * Mirrors readFromParcel: it reads the one string that writeToParcel wrote.
         */
        protected Attributes(Parcel in) {
            adTag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Attributes() {
        }
    }
    /**
     * Public no-argument constructor for building an instance through the setters.
     */
    public AdUrlType() {}

    /**
     * Reads urlType, url and adUnitId, then position and attributes, matching writeToParcel.
     * Position and Attributes data sit inline in the stream, so each nested class must read
     * exactly what it writes, or the reads after it pick up the wrong values.
     */
    protected AdUrlType(Parcel in) {
        this.urlType = in.readString();
        this.url = in.readString();
        this.adUnitId = in.readString();
        this.position = in.readParcelable(AdUrlType.Position.class.getClassLoader());
        this.attributes = in.readParcelable(AdUrlType.Attributes.class.getClassLoader());
    }

    /**
     * This is the CREATOR that AdUrlResponse passes to createTypedArrayList, so each list element
     * is rebuilt through the protected Parcel constructor.
     */
    public static final Creator<AdUrlType> CREATOR = new Creator<AdUrlType>() {
        @Override
        public AdUrlType createFromParcel(Parcel in) {
            return new AdUrlType(in);
        }

        @Override
        public AdUrlType[] newArray(int size) {
            return new AdUrlType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlType);
        dest.writeString(url);
        dest.writeString(adUnitId);
        // writeParcelable writes the class name first and then calls Position.writeToParcel; a
        // null position is written as a null name.
        dest.writeParcelable(position,flags);
        // Written last, so the attributes read runs only after Position has consumed its eleven
        // strings.
        dest.writeParcelable(attributes, flags);
    }
}
