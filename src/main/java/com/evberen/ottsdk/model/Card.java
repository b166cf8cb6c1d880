/*
 * Maps a content card from Gson-parsed JSON and carries it between Android components as a
 * Parcelable. Display, target and metadata are nested Parcelables, and each class's Parcel
 * constructor reads fields in the same order that its writeToParcel writes them. The only settable
 * state is cardType and adObject. adObject is transient, so Gson skips it and parceling drops it.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A poster card of a section or a search result: what it shows, where it leads and its extra metadata.
 */
public class Card implements Parcelable {
    /**
     * The one JSON field with a setter, so code can change a card's type after parsing.
     */
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("display")
    private PosterDisplay display;
    @Expose
    @SerializedName("target")
    private Target target;
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;
    /**
     * transient keeps Gson from reading or writing this field, and writeToParcel leaves it out, so
     * a Card rebuilt from a Parcel has a null adObject.
     */
    private transient Object adObject;

    public Card() {
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTemplate() {
        return template;
    }

    public PosterDisplay getDisplay() {
        return display;
    }

    public Target getTarget() {
        return target;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Object getAdObject() {
        return adObject;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    /**
     * Reads in writeToParcel's order. adObject is never read, so it starts as null.
     */
    protected Card(Parcel in) {
        this.cardType = in.readString();
        this.template = in.readString();
        this.display = in.readParcelable(PosterDisplay.class.getClassLoader());
        this.target = in.readParcelable(Target.class.getClassLoader());
        this.metadata = in.readParcelable(Metadata.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardType);
        dest.writeString(this.template);
        dest.writeParcelable(this.display, flags);
        dest.writeParcelable(this.target, flags);
        dest.writeParcelable(this.metadata, flags);
    }

    /**
     * Android finds this static field by name to rebuild Cards, and arrays of Cards, from a
     * Parcel.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * What the card shows: titles, images, layout and a list of markers, all kept as the server
     * sent them.
     */
    public static class PosterDisplay implements Parcelable {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("subtitle1")
        private String subtitle1;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("parentIcon")
        private String parentIcon;
        @Expose
        @SerializedName("partnerIcon")
        private String partnerIcon;
        @Expose
        @SerializedName("layout")
        private String layout;
        /**
         * Null when the key is missing. writeTypedList writes a null list as -1, and
         * createTypedArrayList turns that back into null.
         */
        @Expose
        @SerializedName("markers")
        private List<Marker> markers;

        public PosterDisplay() {
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle1() {
            return subtitle1;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getParentIcon() {
            return parentIcon;
        }

        public String getPartnerIcon() {
            return partnerIcon;
        }

        public String getLayout() {
            return layout;
        }

        public List<Marker> getMarkers() {
            return markers;
        }

        /**
         * Reads the six strings and then the marker list, in writeToParcel's order; moving one
         * read without its write shifts every later field.
         */
        protected PosterDisplay(Parcel in) {
            this.title = in.readString();
            this.subtitle1 = in.readString();
            this.imageUrl = in.readString();
            this.parentIcon = in.readString();
            this.partnerIcon = in.readString();
            this.layout = in.readString();
            // Rebuilds each Marker through Marker.CREATOR, matching the writeTypedList call in
            // writeToParcel.
            this.markers = in.createTypedArrayList(Marker.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.subtitle1);
            dest.writeString(this.imageUrl);
            dest.writeString(this.parentIcon);
            dest.writeString(this.partnerIcon);
            dest.writeString(this.layout);
            dest.writeTypedList(this.markers);
        }

        public static final Creator<PosterDisplay> CREATOR = new Creator<PosterDisplay>() {
            @Override
            public PosterDisplay createFromParcel(Parcel source) {
                return new PosterDisplay(source);
            }

            @Override
            public PosterDisplay[] newArray(int size) {
                return new PosterDisplay[size];
            }
        };

        /**
         * A small label on the poster: its type, its text and its colours, with the colours kept
         * as the strings the server sent.
         */
        public static class Marker implements Parcelable {
            @Expose
            @SerializedName("markerType")
            private String markerType;
            @Expose
            @SerializedName("value")
            private String value;
            @Expose
            @SerializedName("bgColor")
            private String bgColor;
            @Expose
            @SerializedName("textColor")
            private String textColor;

            public Marker() {
            }

            public String getMarkerType() {
                return markerType;
            }

            public String getValue() {
                return value;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getTextColor() {
                return textColor;
            }

            /**
             * Reads its four strings in the order writeToParcel writes them.
             */
            protected Marker(Parcel in) {
                this.markerType = in.readString();
                this.value = in.readString();
                this.bgColor = in.readString();
                this.textColor = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.markerType);
                dest.writeString(this.value);
                dest.writeString(this.bgColor);
                dest.writeString(this.textColor);
            }

            public static final Creator<Marker> CREATOR = new Creator<Marker>() {
                @Override
                public Marker createFromParcel(Parcel source) {
                    return new Marker(source);
                }

                @Override
                public Marker[] newArray(int size) {
                    return new Marker[size];
                }
            };
        }
    }

    /**
     * Each key wraps its string in a MetadataValue object, unlike Banner's Metadata, where the
     * values are plain strings. The JSON names here are planid, gameszop and hungamaGames.
     */
    public static class Metadata implements Parcelable {
        @Expose
        @SerializedName("planid")
        private MetadataValue planid;
        @Expose
        @SerializedName("gameszop")
        private MetadataValue gameszop;
        @Expose
        @SerializedName("hungamaGames")
        private MetadataValue hungamaGames;

        public Metadata() {
        }

        public MetadataValue getPlanid() {
            return planid;
        }

        public MetadataValue getGameszop() {
            return gameszop;
        }

        public MetadataValue getHungamaGames() {
            return hungamaGames;
        }

        protected Metadata(Parcel in) {
            // Each readParcelable matches a writeParcelable in writeToParcel, in order, and a null
            // value written there reads back as null.
            this.planid = in.readParcelable(MetadataValue.class.getClassLoader());
            this.gameszop = in.readParcelable(MetadataValue.class.getClassLoader());
            this.hungamaGames = in.readParcelable(MetadataValue.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.planid, flags);
            dest.writeParcelable(this.gameszop, flags);
            dest.writeParcelable(this.hungamaGames, flags);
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

        /**
         * Reads the object's "value" key, so {"value":"x"} gives getValue() equal to "x", and a
         * missing key gives null.
         */
        public static class MetadataValue implements Parcelable {
            @Expose
            @SerializedName("value")
            private String value;

            public MetadataValue() {
            }

            public String getValue() {
                return value;
            }

            /**
             * A single string read, mirroring the single write in writeToParcel.
             */
            protected MetadataValue(Parcel in) {
                this.value = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.value);
            }

            public static final Creator<MetadataValue> CREATOR = new Creator<MetadataValue>() {
                @Override
                public MetadataValue createFromParcel(Parcel source) {
                    return new MetadataValue(source);
                }

                @Override
                public MetadataValue[] newArray(int size) {
                    return new MetadataValue[size];
                }
            };
        }
    }
}
