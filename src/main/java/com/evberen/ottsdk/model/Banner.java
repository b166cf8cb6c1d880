/*
 * Carries one carousel banner as read by Gson, and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * with target and metadata as nested Parcelables, so the two methods must change together. The
 * nested Metadata class follows the same pattern for three string keys.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of a page's carousel.
 */
public class Banner implements Parcelable {
    /**
     * A boxed Integer, so a missing id stays null; writeValue and readValue keep that null through
     * parceling.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;
    @Expose
    @SerializedName("networkIcon")
    private String networkIcon;
    /**
     * Held as a string, not a boolean, so getIsDeeplinking returns whatever text the JSON gave.
     */
    @Expose
    @SerializedName("isDeeplinking")
    private String isDeeplinking;
    /**
     * Stays false when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("isInternal")
    private boolean isInternal;
    @Expose
    @SerializedName("target")
    private Target target;
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;

    public Banner() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getNetworkIcon() {
        return networkIcon;
    }

    public String getIsDeeplinking() {
        return isDeeplinking;
    }

    public boolean getIsInternal() {
        return isInternal;
    }

    public Target getTarget() {
        return target;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * Must read in the same order writeToParcel writes; swapping two string reads would silently
     * put one value into another field.
     */
    protected Banner(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        this.buttonText = in.readString();
        this.networkIcon = in.readString();
        this.isDeeplinking = in.readString();
        // Travels as a byte: 1 for true and 0 for false, so any nonzero byte reads back as true.
        this.isInternal = in.readByte() != 0;
        // readParcelable uses the class loader to find Target's creator, and a null target written
        // by writeParcelable comes back as null.
        this.target = in.readParcelable(Target.class.getClassLoader());
        this.metadata = in.readParcelable(Metadata.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.buttonText);
        dest.writeString(this.networkIcon);
        dest.writeString(this.isDeeplinking);
        dest.writeByte(this.isInternal ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.target, flags);
        dest.writeParcelable(this.metadata, flags);
    }

    /**
     * Android finds this static field by name to rebuild Banners from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Extra per-banner keys, read as plain strings. Unlike Card's Metadata, its JSON names are
     * planId, gamezop and hungamaGame.
     */
    public static class Metadata implements Parcelable {
        @Expose
        @SerializedName("gamezop")
        private String gamezop;
        @Expose
        @SerializedName("hungamaGame")
        private String hungamaGame;
        @Expose
        @SerializedName("planId")
        private String planId;

        public Metadata() {
        }

        public String getGamezop() {
            return gamezop;
        }

        public String getHungamaGame() {
            return hungamaGame;
        }

        public String getPlanId() {
            return planId;
        }

        /**
         * Follows the same order rule as the outer class: three strings, in the order
         * writeToParcel writes them.
         */
        protected Metadata(Parcel in) {
            this.gamezop = in.readString();
            this.hungamaGame = in.readString();
            this.planId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.gamezop);
            dest.writeString(this.hungamaGame);
            dest.writeString(this.planId);
        }

        public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
            @Override
            public Metadata createFromParcel(Parcel source) {
                return new Metadata(source);
            }

            @Override
            public Metadata[] newArray(int size) {
                return new Metadata[size];
            }
        };
    }
}
