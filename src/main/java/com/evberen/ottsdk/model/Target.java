/*
 * Holds a destination parsed from JSON by Gson: a path string, a page type string and a nested
 * PageAttributes block of string-valued attributes. Each field is mapped to its JSON key by
 * @SerializedName. Both Target and PageAttributes also implement Android's Parcelable, so they can
 * be flattened into a Parcel and rebuilt. Target writes path, then its PageAttributes through
 * writeParcelable, then pageType, and the nested class writes its 29 strings in a fixed order of
 * its own. Parcel data carries no field names, so each writeToParcel, the matching Parcel
 * constructor and readFromParcel must walk exactly the same sequence; a new field has to be added
 * at the same position in all three.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target implements Parcelable {

    @Expose
    @SerializedName("path")
    private String path;
    /**
     * Filled from a nested JSON object; Gson leaves it null when the key is absent.
     */
    @Expose
    @SerializedName("pageAttributes")
    private PageAttributes pageAttributes;
    @Expose
    @SerializedName("pageType")
    private String pageType;

    /**
     * Android looks this static field up by name to rebuild Target objects; createFromParcel hands
     * the Parcel to the protected constructor, which does the reads.
     */
    public static final Creator<Target> CREATOR = new Creator<Target>() {
        @Override
        public Target createFromParcel(Parcel in) {
            return new Target(in);
        }

        @Override
        public Target[] newArray(int size) {
            // Returns an array of null slots of the requested size, used when a Parcel reads an
            // array of Target.
            return new Target[size];
        }
    };

    /**
     * Gson uses this no-arg constructor before setting fields from JSON, so all three fields start
     * null and keys missing from the JSON stay null.
     */
    public Target() {
    }

    public PageAttributes getPageAttributes() {
        return pageAttributes;
    }

    public void setPageAttributes(PageAttributes pageAttributes) {
        this.pageAttributes = pageAttributes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: path, attributes, pageType. A null string is
        // written as a marker and reads back as null.
        dest.writeString(this.path);
        // writeParcelable stores the class name ahead of PageAttributes' own strings, so the
        // reader must supply a class loader that can find PageAttributes. A null attributes object
        // is written as a marker and comes back as null, not as an empty PageAttributes.
        dest.writeParcelable(this.pageAttributes, flags);
        dest.writeString(this.pageType);
    }

    /**
     * Refills this existing Target, overwriting all three fields in writeToParcel order; it must
     * stay in step with the Parcel constructor, which performs the same reads for a new object.
     */
    public void readFromParcel(Parcel source) {
        this.path = source.readString();
        // The nested class's own loader is passed so the stored class name can be resolved; a
        // loader that cannot see app classes would make this read fail.
        this.pageAttributes = source.readParcelable(PageAttributes.class.getClassLoader());
        this.pageType = source.readString();
    }

    /**
     * Called by CREATOR and reads in writeToParcel order. If pageType were read second, it would
     * consume the start of the parcelled PageAttributes, and every later read would be misaligned.
     */
    protected Target(Parcel in) {
        this.path = in.readString();
        this.pageAttributes = in.readParcelable(PageAttributes.class.getClassLoader());
        this.pageType = in.readString();
    }

    /**
     * Returns 0 because neither class holds file descriptors, the only content flag this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every attribute is held as a String exactly as received, including keys that look like
     * flags, times or sequence numbers, so any parsing to boolean, time or number is left to
     * callers. Declaration order and parcel order differ: id is written first, isTransactional
     * third, and assetId, catchupAvailable, isSdk, myRecoContentType, showCatchupIcon and
     * trailerAssetId last.
     */
    public static class PageAttributes implements Parcelable {

        @Expose
        @SerializedName("assetId")
        private String assetId;
        @Expose
        @SerializedName("catchupAvailable")
        private String catchupAvailable;
        @Expose
        @SerializedName("isSdk")
        private String isSdk;
        @Expose
        @SerializedName("isTransactional")
        private String isTransactional;
        @Expose
        @SerializedName("myRecoContentType")
        private String myRecoContentType;
        @Expose
        @SerializedName("showCatchupIcon")
        private String showCatchupIcon;
        @Expose
        @SerializedName("trailerAssetId")
        private String trailerAssetId;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("contentType")
        private String contentType;
        @Expose
        @SerializedName("bannerPosition")
        private String bannerPosition;
        @Expose
        @SerializedName("isLive")
        private String isLive;
        @Expose
        @SerializedName("pageSubtype")
        private String pageSubtype;
        @Expose
        @SerializedName("isRecorded")
        private String isRecorded;
        @Expose
        @SerializedName("isRecordingAllowed")
        private String isRecordingAllowed;
        @Expose
        @SerializedName("isRecordingDisabled")
        private String isRecordingDisabled;
        @Expose
        @SerializedName("recordingForm")
        private String recordingForm;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        /**
         * The field name starts with a capital letter to match its JSON key, unlike every other
         * field here.
         */
        @Expose
        @SerializedName("ClevertapContentType")
        private String ClevertapContentType;
        @Expose
        @SerializedName("isDeeplinking")
        private String isDeeplinking;
        @Expose
        @SerializedName("mediaContentType")
        private String mediaContentType;
        @Expose
        @SerializedName("payType")
        private String payType;
        @Expose
        @SerializedName("networkName")
        private String networkName;
        @Expose
        @SerializedName("networkCode")
        private String networkCode;
        @Expose
        @SerializedName("genre")
        private String genre;
        @Expose
        @SerializedName("tvShowName")
        private String tvShowName;
        @Expose
        @SerializedName("episodeSeqNo")
        private String episodeSeqNo;
        @Expose
        @SerializedName("seasonSeqNo")
        private String seasonSeqNo;
        @Expose
        @SerializedName("language")
        private String language;

        /**
         * Gson's construction path; fields start null, and any key absent from the JSON leaves its
         * field null.
         */
        public PageAttributes() {
        }

        /**
         * Reads the 29 strings in writeToParcel order. If the bannerPosition read were dropped,
         * isLive would receive bannerPosition's value, each later field would receive its
         * predecessor's value, and one string would be left unread for whatever reads the Parcel
         * next.
         */
        protected PageAttributes(Parcel in) {
            this.id = in.readString();
            this.contentType = in.readString();
            this.isTransactional = in.readString();
            this.bannerPosition = in.readString();
            this.isLive = in.readString();
            this.pageSubtype = in.readString();
            this.isRecorded = in.readString();
            this.isRecordingAllowed = in.readString();
            this.isRecordingDisabled = in.readString();
            this.recordingForm = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.ClevertapContentType = in.readString();
            this.isDeeplinking = in.readString();
            this.mediaContentType = in.readString();
            this.payType = in.readString();
            this.networkName = in.readString();
            this.networkCode = in.readString();
            this.genre = in.readString();
            this.tvShowName = in.readString();
            this.episodeSeqNo = in.readString();
            this.seasonSeqNo = in.readString();
            this.language = in.readString();
            this.assetId = in.readString();
            this.catchupAvailable = in.readString();
            this.isSdk = in.readString();
            this.myRecoContentType = in.readString();
            this.showCatchupIcon = in.readString();
            this.trailerAssetId = in.readString();
        }

        /**
         * Target's readParcelable resolves the stored class name through the supplied loader and
         * then uses this field to rebuild the nested object.
         */
        public static final Creator<PageAttributes> CREATOR = new Creator<PageAttributes>() {
            @Override
            public PageAttributes createFromParcel(Parcel in) {
                return new PageAttributes(in);
            }

            @Override
            public PageAttributes[] newArray(int size) {
                return new PageAttributes[size];
            }
        };

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public String getCatchupAvailable() {
            return catchupAvailable;
        }

        public void setCatchupAvailable(String catchupAvailable) {
            this.catchupAvailable = catchupAvailable;
        }

        public String getIsSdk() {
            return isSdk;
        }

        public void setIsSdk(String isSdk) {
            this.isSdk = isSdk;
        }

        public String getIsTransactional() {
            return isTransactional;
        }

        public void setIsTransactional(String isTransactional) {
            this.isTransactional = isTransactional;
        }

        public String getMyRecoContentType() {
            return myRecoContentType;
        }

        public void setMyRecoContentType(String myRecoContentType) {
            this.myRecoContentType = myRecoContentType;
        }

        public String getShowCatchupIcon() {
            return showCatchupIcon;
        }

        public void setShowCatchupIcon(String showCatchupIcon) {
            this.showCatchupIcon = showCatchupIcon;
        }

        public String getTrailerAssetId() {
            return trailerAssetId;
        }

        public void setTrailerAssetId(String trailerAssetId) {
            this.trailerAssetId = trailerAssetId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getBannerPosition() {
            return bannerPosition;
        }

        public void setBannerPosition(String bannerPosition) {
            this.bannerPosition = bannerPosition;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public String getPageSubtype() {
            return pageSubtype;
        }

        public void setPageSubtype(String pageSubtype) {
            this.pageSubtype = pageSubtype;
        }

        public String getIsRecorded() {
            return isRecorded;
        }

        public void setIsRecorded(String isRecorded) {
            this.isRecorded = isRecorded;
        }

        public String getIsRecordingAllowed() {
            return isRecordingAllowed;
        }

        public void setIsRecordingAllowed(String isRecordingAllowed) {
            this.isRecordingAllowed = isRecordingAllowed;
        }

        public String getIsRecordingDisabled() {
            return isRecordingDisabled;
        }

        public void setIsRecordingDisabled(String isRecordingDisabled) {
            this.isRecordingDisabled = isRecordingDisabled;
        }

        public String getRecordingForm() {
            return recordingForm;
        }

        public void setRecordingForm(String recordingForm) {
            this.recordingForm = recordingForm;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getClevertapContentType() {
            return ClevertapContentType;
        }

        /**
         * Assigns without this. because the capitalised field and the lower-case parameter are
         * different names, so no shadowing occurs.
         */
        public void setClevertapContentType(String clevertapContentType) {
            ClevertapContentType = clevertapContentType;
        }

        public String getIsDeeplinking() {
            return isDeeplinking;
        }

        public void setIsDeeplinking(String isDeeplinking) {
            this.isDeeplinking = isDeeplinking;
        }

        public String getMediaContentType() {
            return mediaContentType;
        }

        public void setMediaContentType(String mediaContentType) {
            this.mediaContentType = mediaContentType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getNetworkName() {
            return networkName;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public String getNetworkCode() {
            return networkCode;
        }

        public void setNetworkCode(String networkCode) {
            this.networkCode = networkCode;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getTvShowName() {
            return tvShowName;
        }

        public void setTvShowName(String tvShowName) {
            this.tvShowName = tvShowName;
        }

        public String getEpisodeSeqNo() {
            return episodeSeqNo;
        }

        public void setEpisodeSeqNo(String episodeSeqNo) {
            this.episodeSeqNo = episodeSeqNo;
        }

        public String getSeasonSeqNo() {
            return seasonSeqNo;
        }

        public void setSeasonSeqNo(String seasonSeqNo) {
            this.seasonSeqNo = seasonSeqNo;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The wire order starts with id and contentType, not with declaration order. Each new
            // write needs a read at the same position in both the Parcel constructor and
            // readFromParcel.
            dest.writeString(this.id);
            dest.writeString(this.contentType);
            dest.writeString(this.isTransactional);
            dest.writeString(this.bannerPosition);
            dest.writeString(this.isLive);
            dest.writeString(this.pageSubtype);
            dest.writeString(this.isRecorded);
            dest.writeString(this.isRecordingAllowed);
            dest.writeString(this.isRecordingDisabled);
            dest.writeString(this.recordingForm);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.ClevertapContentType);
            dest.writeString(this.isDeeplinking);
            dest.writeString(this.mediaContentType);
            dest.writeString(this.payType);
            dest.writeString(this.networkName);
            dest.writeString(this.networkCode);
            dest.writeString(this.genre);
            dest.writeString(this.tvShowName);
            dest.writeString(this.episodeSeqNo);
            dest.writeString(this.seasonSeqNo);
            dest.writeString(this.language);
            // These six fields are declared first but written last, and both readers take them at
            // the same six tail positions.
            dest.writeString(this.assetId);
            dest.writeString(this.catchupAvailable);
            dest.writeString(this.isSdk);
            dest.writeString(this.myRecoContentType);
            dest.writeString(this.showCatchupIcon);
            dest.writeString(this.trailerAssetId);
        }

        /**
         * Refills this existing instance from a parcel in the writeToParcel order. Every field is
         * overwritten, as in the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.contentType = source.readString();
            this.isTransactional = source.readString();
            this.bannerPosition = source.readString();
            this.isLive = source.readString();
            this.pageSubtype = source.readString();
            this.isRecorded = source.readString();
            this.isRecordingAllowed = source.readString();
            this.isRecordingDisabled = source.readString();
            this.recordingForm = source.readString();
            this.startTime = source.readString();
            this.endTime = source.readString();
            this.ClevertapContentType = source.readString();
            this.isDeeplinking = source.readString();
            this.mediaContentType = source.readString();
            this.payType = source.readString();
            this.networkName = source.readString();
            this.networkCode = source.readString();
            this.genre = source.readString();
            this.tvShowName = source.readString();
            this.episodeSeqNo = source.readString();
            this.seasonSeqNo = source.readString();
            this.language = source.readString();
            this.assetId = source.readString();
            this.catchupAvailable = source.readString();
            this.isSdk = source.readString();
            this.myRecoContentType = source.readString();
            this.showCatchupIcon = source.readString();
            this.trailerAssetId = source.readString();
        }
    }
}
