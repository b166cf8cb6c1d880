/*
 * Holds a page descriptor that Gson fills from JSON and that Android can pass between components
 * as a Parcel. PageInfo carries three strings and a nested Attributes object. Attributes holds 51
 * string fields and two Boolean fields. Every field is mapped to JSON through its @SerializedName
 * key and is also written to the parcel. Writing a PageInfo writes its three strings and then
 * hands the nested object to Attributes.writeToParcel through writeParcelable, while reading goes
 * through each class's CREATOR into its protected Parcel constructor. Both classes depend on every
 * reader consuming fields in exactly the order writeToParcel produced them.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances come from three places. Gson creates them through the public no-argument constructor
 * and leaves any field missing from the JSON as null. CREATOR rebuilds them from a Parcel. Callers
 * can also build or adjust one by hand through the setters.
 */
public class PageInfo implements Parcelable {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    /**
     * This page-level code is independent of Attributes.code; each is mapped from its own level of
     * the JSON.
     */
    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Stored as received, since nothing in this class checks or normalizes the value.
     */
    @Expose
    @SerializedName("path")
    private String path;

    /**
     * Filled from the JSON object under the attributes key. It is null when that key is missing or
     * explicitly null, and that null survives a parcel round trip because writeParcelable and
     * readParcelable both encode and decode null.
     */
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Reads pageType, code and path in the same order writeToParcel writes them, then the nested
     * Attributes. A Parcel holds no field names, so swapping two reads would silently put one
     * string into the other's field. readString returns null where writeString wrote null.
     */
    protected PageInfo(Parcel in) {
        pageType = in.readString();
        code = in.readString();
        path = in.readString();
        // readParcelable needs a class loader that can find Attributes and its CREATOR. The loader
        // of Attributes itself is passed because the default framework loader may not see app
        // classes, and the read would then fail with a BadParcelableException.
        attributes = in.readParcelable(Attributes.class.getClassLoader());
    }

    /**
     * Gson uses this constructor, so all four fields start null and are set only for keys present
     * in the JSON.
     */
    public PageInfo() {
    }

    /**
     * Returns the stored nested object itself. Changes made through its setters therefore show up
     * in this PageInfo and in anything that later parcels it.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * This is the page-level code; Attributes.getCode reads a separate field.
     */
    public String getCode() {
        return code;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPath() {
        return path;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the flattened data holds no file descriptors; neither
        // class writes one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The protected constructor reads
        // pageType, code, path and then attributes in the same sequence.
        dest.writeString(pageType);
        dest.writeString(code);
        dest.writeString(path);
        // writeParcelable writes the Attributes class name and then calls Attributes.writeToParcel
        // with the same flags. When attributes is null it writes a null marker instead. The reader
        // needs that class name to locate Attributes.CREATOR.
        dest.writeParcelable(attributes, flags);
    }

    /**
     * The Parcelable mechanism looks this field up by the exact name CREATOR, so it must stay
     * public, static and final.
     */
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which must consume exactly what
            // writeToParcel produced.
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null; newArray(3), for
            // example, gives three nulls for the framework to fill.
            return new PageInfo[size];
        }
    };

    /**
     * Declared static, so an Attributes holds no reference to an enclosing PageInfo and can be
     * parceled or created on its own. Most values that read like flags, times, counts or positions
     * are kept as strings that callers must parse themselves. Only isLive and isSubscribed are
     * Boolean, and even those can be null.
     */
    public static class Attributes implements Parcelable{
        @Expose
        @SerializedName("code")
        private String code;
        /**
         * Three separate content-type fields exist: contentType, mediaContentType and
         * ClevertapContentType. Each is mapped from its own JSON key, and none is derived from
         * another.
         */
        @Expose
        @SerializedName("contentType")
        private String contentType;
        @Expose
        @SerializedName("sectionView")
        private String sectionView;
        /**
         * Kept as a String. Gson's string adapter also accepts a JSON true or false here and
         * stores the text true or false, and it accepts a JSON number as its text. A caller should
         * therefore compare text, for example with equals("true").
         */
        @Expose
        @SerializedName("isTransactional")
        private String isTransactional;
        /**
         * Times are held as raw strings with no parsing, so their format is whatever the JSON
         * sends.
         */
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        /**
         * Boxed Boolean rather than boolean, so it has three states: true, false, and null when
         * the key is absent. Unboxing it directly in a condition throws a NullPointerException
         * when it is null.
         */
        @Expose
        @SerializedName("isLive")
        private Boolean isLive;
        @Expose
        @SerializedName("recordingForm")
        private String recordingForm;
        @Expose
        @SerializedName("isRecorded")
        private String isRecorded;

        @Expose
        @SerializedName("isRecordingAllowed")
        private String isRecordingAllowed;
        @Expose
        @SerializedName("takeaTestURL")
        private String takeaTestURL;

        @Expose
        @SerializedName("takeaTestStartTime")
        private String takeaTestStartTime;
        /**
         * Held as text; a caller needing a number must parse it, and Long.parseLong throws
         * NumberFormatException for null or non-numeric text.
         */
        @Expose
        @SerializedName("programRefreshDelayInMillis")
        private String programRefreshDelayInMillis;
        @Expose
        @SerializedName("partnerCode")
        private String partnerCode;
        /**
         * Kept as a string like the other numeric-looking fields; nothing here converts it to a
         * number.
         */
        @Expose
        @SerializedName("watchedPosition")
        private String watchedPosition;
        @Expose
        @SerializedName("epgViewAllinfo")
        private String epgViewAllinfo;
        @Expose
        @SerializedName("playerType")
        private String playerType;
        @Expose
        @SerializedName("nextButtonTitle")
        private String nextButtonTitle;
        @Expose
        @SerializedName("showNextButton")
        private String showNextButton;
        @Expose
        @SerializedName("recommendationText")
        private String recommendationText;
        @Expose
        @SerializedName("isRecordingDisabled")
        private String isRecordingDisabled;
        @Expose
        @SerializedName("ContentAccessErrorMessage")
        private String ContentAccessErrorMessage;
        @Expose
        @SerializedName("SignAndSignupErrorMessage")
        private String SignAndSignupErrorMessage;
        @Expose
        @SerializedName("RentErrorMessage")
        private String RentErrorMessage;
        /**
         * The JSON key RentAndSubscribeErrorMessag is matched character for character; a payload
         * that spells the key any other way leaves this field null.
         */
        @Expose
        @SerializedName("RentAndSubscribeErrorMessag")
        private String RentAndSubscribeErrorMessag;
        @Expose
        @SerializedName("SubscribeErrorMessage")
        private String SubscribeErrorMessage;
        @Expose
        @SerializedName("pageSubtype")
        private String pageSubtype;
        @Expose
        @SerializedName("showAsGrid")
        private String showAsGrid;
        @Expose
        @SerializedName("previewTargetpath")
        private String previewTargetpath;
        @Expose
        @SerializedName("targetMenuCode")
        private String targetMenuCode;
        @Expose
        @SerializedName("previewDurationInMin")
        private String previewDurationInMin;
        @Expose
        @SerializedName("chatChannel")
        private String chatChannel;
        /**
         * The second Boolean field. Like isLive, it goes through writeValue and readValue so that
         * null survives the parcel.
         */
        @Expose
        @SerializedName("isSubscribed")
        private Boolean isSubscribed;
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("payType")
        private String payType;
        @Expose
        @SerializedName("ClevertapContentType")
        private String ClevertapContentType;
        @Expose
        @SerializedName("deeplinkInfo")
        private String deeplinkInfo;
        @Expose
        @SerializedName("networkid")
        private String networkid;
        @Expose
        @SerializedName("detailPagePath")
        private String detailPagePath;

        @Expose
        @SerializedName("genre")
        private String genre;

        @Expose
        @SerializedName("mediaContentType")
        private String mediaContentType;

        @Expose
        @SerializedName("networkName")
        private String networkName;

        @Expose
        @SerializedName("tvShowName")
        private String tvShowName;

        @Expose
        @SerializedName("seasonSeqNo")
        private String seasonSeqNo;

        @Expose
        @SerializedName("episodeSeqNo")
        private String episodeSeqNo;
        @Expose
        @SerializedName("artistCode")
        private String artistCode;

        @Expose
        @SerializedName("favouriteForm")
        private String favouriteForm;

        @Expose
        @SerializedName("isDeeplinking")
        private String isDeeplinking;

        @Expose
        @SerializedName("networkCode")
        private String networkCode;
        @Expose
        @SerializedName("networkIcon")
        private String networkIcon;

        @Expose
        @SerializedName("isSdk")
        private String isSdk;


        /**
         * assetId and trailerAssetId are the last two fields in the writer and in both parcel
         * readers.
         */
        @Expose
        @SerializedName("assetId")
        private String assetId;

        @Expose
        @SerializedName("trailerAssetId")
        private String trailerAssetId;

        /**
         * Gson uses this constructor, so every field starts null until a matching JSON key sets
         * it.
         */
        public Attributes() {
        }

        /**
         * Getters return the stored value directly, so a missing JSON key shows up as null.
         */
        public String getArtistCode() {
            return artistCode;
        }

        public String getAssetId() {
            return assetId;
        }

        public String getChatChannel() {
            return chatChannel;
        }

        public String getClevertapContentType() {
            return ClevertapContentType;
        }

        public String getCode() {
            return code;
        }

        public String getContentAccessErrorMessage() {
            return ContentAccessErrorMessage;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDeeplinkInfo() {
            return deeplinkInfo;
        }

        public String getDetailPagePath() {
            return detailPagePath;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEpgViewAllinfo() {
            return epgViewAllinfo;
        }

        public String getEpisodeSeqNo() {
            return episodeSeqNo;
        }

        public String getFavouriteForm() {
            return favouriteForm;
        }

        public String getGenre() {
            return genre;
        }

        public String getIsDeeplinking() {
            return isDeeplinking;
        }

        /**
         * getIsLive and getLive both return the one isLive field, so either may be used. Likewise,
         * setIsLive and setLive both write it.
         */
        public Boolean getIsLive() {
            return isLive;
        }

        public String getIsRecorded() {
            return isRecorded;
        }

        public String getIsRecordingAllowed() {
            return isRecordingAllowed;
        }

        public String getIsRecordingDisabled() {
            return isRecordingDisabled;
        }

        public String getIsSdk() {
            return isSdk;
        }

        public String getIsTransactional() {
            return isTransactional;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * A second reader of isLive, identical in result to getIsLive.
         */
        public Boolean getLive() {
            return isLive;
        }

        public String getMediaContentType() {
            return mediaContentType;
        }

        public String getNetworkCode() {
            return networkCode;
        }

        public String getNetworkIcon() {
            return networkIcon;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getNetworkid() {
            return networkid;
        }

        public String getNextButtonTitle() {
            return nextButtonTitle;
        }

        public String getPageSubtype() {
            return pageSubtype;
        }

        public String getPartnerCode() {
            return partnerCode;
        }

        public String getPayType() {
            return payType;
        }

        public String getPlayerType() {
            return playerType;
        }

        public String getPreviewDurationInMin() {
            return previewDurationInMin;
        }

        public String getPreviewTargetpath() {
            return previewTargetpath;
        }

        public String getProgramRefreshDelayInMillis() {
            return programRefreshDelayInMillis;
        }

        public String getRecommendationText() {
            return recommendationText;
        }

        public String getRecordingForm() {
            return recordingForm;
        }

        public String getRentAndSubscribeErrorMessag() {
            return RentAndSubscribeErrorMessag;
        }

        public String getRentErrorMessage() {
            return RentErrorMessage;
        }

        public String getSeasonSeqNo() {
            return seasonSeqNo;
        }

        public String getSectionView() {
            return sectionView;
        }

        public String getShowAsGrid() {
            return showAsGrid;
        }

        public String getShowNextButton() {
            return showNextButton;
        }

        public String getSignAndSignupErrorMessage() {
            return SignAndSignupErrorMessage;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSubscribeErrorMessage() {
            return SubscribeErrorMessage;
        }

        /**
         * Returns the boxed value, which is null when the JSON had no isSubscribed key.
         */
        public Boolean getSubscribed() {
            return isSubscribed;
        }

        public String getTakeaTestStartTime() {
            return takeaTestStartTime;
        }

        public String getTakeaTestURL() {
            return takeaTestURL;
        }

        public String getTargetMenuCode() {
            return targetMenuCode;
        }

        public String getTrailerAssetId() {
            return trailerAssetId;
        }

        public String getTvShowName() {
            return tvShowName;
        }

        public String getWatchedPosition() {
            return watchedPosition;
        }

        /**
         * Reads all 53 fields in the exact order writeToParcel writes them. Suppose a new string
         * were written right after code but not read here. Then contentType would receive the new
         * value and sectionView would receive contentType's text. Every later field would shift by
         * one, and the readValue for isLive would decode bytes written for a string.
         */
        protected Attributes(Parcel in) {
            code = in.readString();
            contentType = in.readString();
            sectionView = in.readString();
            isTransactional = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            // readValue first reads the type tag that writeValue stored, so a null written for
            // isLive comes back as null rather than false. The cast holds only because
            // writeToParcel puts a Boolean or null at this position.
            isLive = (Boolean) in.readValue(Boolean.class.getClassLoader());
            recordingForm = in.readString();
            isRecorded = in.readString();
            isRecordingAllowed = in.readString();
            takeaTestURL = in.readString();
            takeaTestStartTime = in.readString();
            programRefreshDelayInMillis = in.readString();
            partnerCode = in.readString();
            watchedPosition = in.readString();
            epgViewAllinfo = in.readString();
            playerType = in.readString();
            nextButtonTitle = in.readString();
            showNextButton = in.readString();
            recommendationText = in.readString();
            isRecordingDisabled = in.readString();
            ContentAccessErrorMessage = in.readString();
            SignAndSignupErrorMessage = in.readString();
            RentErrorMessage = in.readString();
            RentAndSubscribeErrorMessag = in.readString();
            SubscribeErrorMessage = in.readString();
            pageSubtype = in.readString();
            showAsGrid = in.readString();
            previewTargetpath = in.readString();
            targetMenuCode = in.readString();
            previewDurationInMin = in.readString();
            chatChannel = in.readString();
            isSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
            language = in.readString();
            payType = in.readString();
            ClevertapContentType = in.readString();
            deeplinkInfo = in.readString();
            networkid = in.readString();
            detailPagePath = in.readString();
            genre = in.readString();
            mediaContentType = in.readString();
            networkName = in.readString();
            tvShowName = in.readString();
            seasonSeqNo = in.readString();
            episodeSeqNo = in.readString();
            artistCode = in.readString();
            favouriteForm = in.readString();
            isDeeplinking = in.readString();
            networkCode = in.readString();
            networkIcon = in.readString();
            isSdk = in.readString();
            assetId = in.readString();
            trailerAssetId = in.readString();
        }


        /**
         * Rebuilds an Attributes after PageInfo's readParcelable has resolved the class name. It
         * works the same for any reader that asks for an Attributes directly.
         */
        public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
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
         * Setters assign the given reference as is, including null, with no validation or
         * trimming.
         */
        public void setArtistCode(String artistCode) {
            this.artistCode = artistCode;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setChatChannel(String chatChannel) {
            this.chatChannel = chatChannel;
        }

        public void setClevertapContentType(String clevertapContentType) {
            ClevertapContentType = clevertapContentType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContentAccessErrorMessage(String contentAccessErrorMessage) {
            ContentAccessErrorMessage = contentAccessErrorMessage;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDeeplinkInfo(String deeplinkInfo) {
            this.deeplinkInfo = deeplinkInfo;
        }

        public void setDetailPagePath(String detailPagePath) {
            this.detailPagePath = detailPagePath;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEpgViewAllinfo(String epgViewAllinfo) {
            this.epgViewAllinfo = epgViewAllinfo;
        }

        public void setEpisodeSeqNo(String episodeSeqNo) {
            this.episodeSeqNo = episodeSeqNo;
        }

        public void setFavouriteForm(String favouriteForm) {
            this.favouriteForm = favouriteForm;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setIsDeeplinking(String isDeeplinking) {
            this.isDeeplinking = isDeeplinking;
        }

        /**
         * Same effect as setLive, since both assign the one isLive field.
         */
        public void setIsLive(Boolean live) {
            isLive = live;
        }

        public void setIsRecorded(String isRecorded) {
            this.isRecorded = isRecorded;
        }

        public void setIsRecordingAllowed(String isRecordingAllowed) {
            this.isRecordingAllowed = isRecordingAllowed;
        }

        public void setIsRecordingDisabled(String isRecordingDisabled) {
            this.isRecordingDisabled = isRecordingDisabled;
        }

        public void setIsSdk(String isSdk) {
            this.isSdk = isSdk;
        }

        public void setIsTransactional(String isTransactional) {
            this.isTransactional = isTransactional;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        /**
         * A second writer of isLive, paired with the getLive reader.
         */
        public void setLive(Boolean live) {
            isLive = live;
        }

        public void setMediaContentType(String mediaContentType) {
            this.mediaContentType = mediaContentType;
        }

        public void setNetworkCode(String networkCode) {
            this.networkCode = networkCode;
        }

        public void setNetworkIcon(String networkIcon) {
            this.networkIcon = networkIcon;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public void setNetworkid(String networkid) {
            this.networkid = networkid;
        }

        public void setNextButtonTitle(String nextButtonTitle) {
            this.nextButtonTitle = nextButtonTitle;
        }

        public void setPageSubtype(String pageSubtype) {
            this.pageSubtype = pageSubtype;
        }

        public void setPartnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPlayerType(String playerType) {
            this.playerType = playerType;
        }

        public void setPreviewDurationInMin(String previewDurationInMin) {
            this.previewDurationInMin = previewDurationInMin;
        }

        public void setPreviewTargetpath(String previewTargetpath) {
            this.previewTargetpath = previewTargetpath;
        }

        public void setProgramRefreshDelayInMillis(String programRefreshDelayInMillis) {
            this.programRefreshDelayInMillis = programRefreshDelayInMillis;
        }

        public void setRecommendationText(String recommendationText) {
            this.recommendationText = recommendationText;
        }

        public void setRecordingForm(String recordingForm) {
            this.recordingForm = recordingForm;
        }

        public void setRentAndSubscribeErrorMessag(String rentAndSubscribeErrorMessag) {
            RentAndSubscribeErrorMessag = rentAndSubscribeErrorMessag;
        }

        public void setRentErrorMessage(String rentErrorMessage) {
            RentErrorMessage = rentErrorMessage;
        }

        public void setSeasonSeqNo(String seasonSeqNo) {
            this.seasonSeqNo = seasonSeqNo;
        }

        public void setSectionView(String sectionView) {
            this.sectionView = sectionView;
        }

        public void setShowAsGrid(String showAsGrid) {
            this.showAsGrid = showAsGrid;
        }


        public void setShowNextButton(String showNextButton) {
            this.showNextButton = showNextButton;
        }

        public void setSignAndSignupErrorMessage(String signAndSignupErrorMessage) {
            SignAndSignupErrorMessage = signAndSignupErrorMessage;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubscribeErrorMessage(String subscribeErrorMessage) {
            SubscribeErrorMessage = subscribeErrorMessage;
        }

        /**
         * Accepts null, which then parcels as null and reads back as null.
         */
        public void setSubscribed(Boolean subscribed) {
            isSubscribed = subscribed;
        }

        public void setTakeaTestStartTime(String takeaTestStartTime) {
            this.takeaTestStartTime = takeaTestStartTime;
        }

        public void setTakeaTestURL(String takeaTestURL) {
            this.takeaTestURL = takeaTestURL;
        }

        public void setTargetMenuCode(String targetMenuCode) {
            this.targetMenuCode = targetMenuCode;
        }

        public void setTrailerAssetId(String trailerAssetId) {
            this.trailerAssetId = trailerAssetId;
        }

        public void setTvShowName(String tvShowName) {
            this.tvShowName = tvShowName;
        }

        public void setWatchedPosition(String watchedPosition) {
            this.watchedPosition = watchedPosition;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the bitmask is zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the parcel format shared with the Parcel constructor and
            // readFromParcel. Adding, removing or moving a field means changing all three in the
            // same way.
            dest.writeString(code);
            dest.writeString(contentType);
            dest.writeString(sectionView);
            dest.writeString(isTransactional);
            dest.writeString(startTime);
            dest.writeString(endTime);
            // writeValue, unlike a primitive boolean write, keeps null distinct from false because
            // it stores a type tag before the value.
            dest.writeValue(isLive);
            dest.writeString(recordingForm);
            dest.writeString(isRecorded);
            dest.writeString(isRecordingAllowed);
            dest.writeString(takeaTestURL);
            dest.writeString(takeaTestStartTime);
            dest.writeString(programRefreshDelayInMillis);
            dest.writeString(partnerCode);
            dest.writeString(watchedPosition);
            dest.writeString(epgViewAllinfo);
            dest.writeString(playerType);
            dest.writeString(nextButtonTitle);
            dest.writeString(showNextButton);
            dest.writeString(recommendationText);
            dest.writeString(isRecordingDisabled);
            dest.writeString(ContentAccessErrorMessage);
            dest.writeString(SignAndSignupErrorMessage);
            dest.writeString(RentErrorMessage);
            dest.writeString(RentAndSubscribeErrorMessag);
            dest.writeString(SubscribeErrorMessage);
            dest.writeString(pageSubtype);
            dest.writeString(showAsGrid);
            dest.writeString(previewTargetpath);
            dest.writeString(targetMenuCode);
            dest.writeString(previewDurationInMin);
            dest.writeString(chatChannel);
            // The same tagged write as isLive, mirrored by readValue at the matching position in
            // both readers.
            dest.writeValue(isSubscribed);
            dest.writeString(language);
            dest.writeString(payType);
            dest.writeString(ClevertapContentType);
            dest.writeString(deeplinkInfo);
            dest.writeString(networkid);
            dest.writeString(detailPagePath);
            dest.writeString(genre);
            dest.writeString(mediaContentType);
            dest.writeString(networkName);
            dest.writeString(tvShowName);
            dest.writeString(seasonSeqNo);
            dest.writeString(episodeSeqNo);
            dest.writeString(artistCode);
            dest.writeString(favouriteForm);
            dest.writeString(isDeeplinking);
            dest.writeString(networkCode);
            dest.writeString(networkIcon);
            dest.writeString(isSdk);
            dest.writeString(assetId);
            dest.writeString(trailerAssetId);
        }

        /**
         * Refills this existing instance from a parcel positioned at the start of Attributes data
         * written by writeToParcel. It replaces every field, including values set before the call.
         * It repeats the constructor's read order line for line, so the two must change together.
         * If the data came from writeParcelable, the class name written first must already be
         * consumed before this runs.
         */
        public void readFromParcel(Parcel in) {
            code = in.readString();
            contentType = in.readString();
            sectionView = in.readString();
            isTransactional = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            // The same tagged read as in the constructor, so a field that was null when written
            // comes back null.
            isLive = (Boolean) in.readValue(Boolean.class.getClassLoader());
            recordingForm = in.readString();
            isRecorded = in.readString();
            isRecordingAllowed = in.readString();
            takeaTestURL = in.readString();
            takeaTestStartTime = in.readString();
            programRefreshDelayInMillis = in.readString();
            partnerCode = in.readString();
            watchedPosition = in.readString();
            epgViewAllinfo = in.readString();
            playerType = in.readString();
            nextButtonTitle = in.readString();
            showNextButton = in.readString();
            recommendationText = in.readString();
            isRecordingDisabled = in.readString();
            ContentAccessErrorMessage = in.readString();
            SignAndSignupErrorMessage = in.readString();
            RentErrorMessage = in.readString();
            RentAndSubscribeErrorMessag = in.readString();
            SubscribeErrorMessage = in.readString();
            pageSubtype = in.readString();
            showAsGrid = in.readString();
            previewTargetpath = in.readString();
            targetMenuCode = in.readString();
            previewDurationInMin = in.readString();
            chatChannel = in.readString();
            isSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
            language = in.readString();
            payType = in.readString();
            ClevertapContentType = in.readString();
            deeplinkInfo = in.readString();
            networkid = in.readString();
            detailPagePath = in.readString();
            genre = in.readString();
            mediaContentType = in.readString();
            networkName = in.readString();
            tvShowName = in.readString();
            seasonSeqNo = in.readString();
            episodeSeqNo = in.readString();
            artistCode = in.readString();
            favouriteForm = in.readString();
            isDeeplinking = in.readString();
            networkCode = in.readString();
            networkIcon = in.readString();
            isSdk = in.readString();
            assetId = in.readString();
            // After this last read, the parcel position sits just past this object's data, where
            // any following data in the parcel begins.
            trailerAssetId = in.readString();
        }

    }
}
