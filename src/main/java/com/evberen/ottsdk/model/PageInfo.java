package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * PageInfo is a page descriptor mapped from JSON by the field annotations. It can be passed
 * between Android components as a Parcelable. The JSON names in the annotations, not the Java
 * field names, decide the mapping.
 */
public class PageInfo implements Parcelable {

    @a_2
    @c("pageType")
    private String pageType;

    @a_2
    @c("code")
    private String code;

    @a_2
    @c("path")
    private String path;

    @a_2
    @c("attributes")
    private Attributes attributes;

    /**
     * The three strings are read in the same order writeToParcel writes them. Any reordering in
     * one method has to be made in the other as well.
     */
    protected PageInfo(Parcel in) {
        pageType = in.readString();
        code = in.readString();
        path = in.readString();
        // readParcelable uses the Attributes class loader to find Attributes.CREATOR. A null
        // attributes value is written as a null marker and comes back as null.
        attributes = in.readParcelable(Attributes.class.getClassLoader());
    }

    public PageInfo() {
    }

    public Attributes getAttributes() {
        return attributes;
    }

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
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(code);
        dest.writeString(path);
        // attributes is written last and as a nested Parcelable, so the constructor must read it
        // fourth, after the three strings. flags is passed through unchanged to the nested write.
        dest.writeParcelable(attributes, flags);
    }

    /**
     * The Android runtime looks up this CREATOR by name to rebuild PageInfo from a Parcel. Both
     * the field name and its public static final modifiers are required.
     */
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    /**
     * Attributes holds the page's extra properties. Most values are kept as strings even when the
     * name suggests a flag, time, number or duration, so callers must parse them. Only isLive and
     * isSubscribed are typed, as nullable Booleans.
     */
    public static class Attributes implements Parcelable{
        @a_2
        @c("code")
        private String code;
        @a_2
        @c("contentType")
        private String contentType;
        @a_2
        @c("sectionView")
        private String sectionView;
        @a_2
        @c("isTransactional")
        private String isTransactional;
        @a_2
        @c("startTime")
        private String startTime;
        @a_2
        @c("endTime")
        private String endTime;
        @a_2
        @c("isLive")
        private Boolean isLive;
        @a_2
        @c("recordingForm")
        private String recordingForm;
        @a_2
        @c("isRecorded")
        private String isRecorded;

        @a_2
        @c("isRecordingAllowed")
        private String isRecordingAllowed;
        @a_2
        @c("takeaTestURL")
        private String takeaTestURL;

        @a_2
        @c("takeaTestStartTime")
        private String takeaTestStartTime;
        @a_2
        @c("programRefreshDelayInMillis")
        private String programRefreshDelayInMillis;
        @a_2
        @c("partnerCode")
        private String partnerCode;
        @a_2
        @c("watchedPosition")
        private String watchedPosition;
        @a_2
        @c("epgViewAllinfo")
        private String epgViewAllinfo;
        @a_2
        @c("playerType")
        private String playerType;
        @a_2
        @c("nextButtonTitle")
        private String nextButtonTitle;
        @a_2
        @c("showNextButton")
        private String showNextButton;
        @a_2
        @c("recommendationText")
        private String recommendationText;
        @a_2
        @c("isRecordingDisabled")
        private String isRecordingDisabled;
        /**
         * The JSON keys for these error messages start with a capital letter and are matched
         * exactly as written.
         */
        @a_2
        @c("ContentAccessErrorMessage")
        private String ContentAccessErrorMessage;
        @a_2
        @c("SignAndSignupErrorMessage")
        private String SignAndSignupErrorMessage;
        @a_2
        @c("RentErrorMessage")
        private String RentErrorMessage;
        /**
         * The JSON key is spelled "RentAndSubscribeErrorMessag", and the field is filled only from
         * that exact key. Renaming the key in the annotation would change which JSON property is
         * read.
         */
        @a_2
        @c("RentAndSubscribeErrorMessag")
        private String RentAndSubscribeErrorMessag;
        @a_2
        @c("SubscribeErrorMessage")
        private String SubscribeErrorMessage;
        @a_2
        @c("pageSubtype")
        private String pageSubtype;
        @a_2
        @c("showAsGrid")
        private String showAsGrid;
        @a_2
        @c("previewTargetpath")
        private String previewTargetpath;
        @a_2
        @c("targetMenuCode")
        private String targetMenuCode;
        @a_2
        @c("previewDurationInMin")
        private String previewDurationInMin;
        @a_2
        @c("chatChannel")
        private String chatChannel;
        @a_2
        @c("isSubscribed")
        private Boolean isSubscribed;
        @a_2
        @c("language")
        private String language;
        @a_2
        @c("payType")
        private String payType;
        @a_2
        @c("ClevertapContentType")
        private String ClevertapContentType;
        @a_2
        @c("deeplinkInfo")
        private String deeplinkInfo;
        @a_2
        @c("networkid")
        private String networkid;
        @a_2
        @c("detailPagePath")
        private String detailPagePath;

        @a_2
        @c("genre")
        private String genre;

        @a_2
        @c("mediaContentType")
        private String mediaContentType;

        @a_2
        @c("networkName")
        private String networkName;

        @a_2
        @c("tvShowName")
        private String tvShowName;

        @a_2
        @c("seasonSeqNo")
        private String seasonSeqNo;

        @a_2
        @c("episodeSeqNo")
        private String episodeSeqNo;
        @a_2
        @c("artistCode")
        private String artistCode;

        @a_2
        @c("favouriteForm")
        private String favouriteForm;

        @a_2
        @c("isDeeplinking")
        private String isDeeplinking;

        @a_2
        @c("networkCode")
        private String networkCode;
        @a_2
        @c("networkIcon")
        private String networkIcon;

        @a_2
        @c("isSdk")
        private String isSdk;


        @a_2
        @c("assetId")
        private String assetId;

        @a_2
        @c("trailerAssetId")
        private String trailerAssetId;

        public Attributes() {
        }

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
         * This may return null when isLive was never set or was missing from the JSON.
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
         * getLive returns the same field as getIsLive, so both names stay in sync.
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
         * This returns null when the source gave no value, so callers should not unbox it
         * directly.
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
         * The Parcel constructor rebuilds an instance from the layout written by writeToParcel.
         * The reads must keep exactly the writer's order and types. A mismatch gives no error
         * here; the fields are silently shifted.
         */
        protected Attributes(Parcel in) {
            code = in.readString();
            contentType = in.readString();
            sectionView = in.readString();
            isTransactional = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            // isLive goes through readValue rather than a primitive read because the field is a
            // nullable Boolean. writeValue records null as its own marker, so "absent" stays null
            // instead of becoming false after a round trip.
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
            // This read of isSubscribed must stay in step with writeToParcel. It is read with
            // readValue after chatChannel and before language.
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
         * The outer class reads Attributes through this CREATOR via readParcelable, so it must
         * stay public static final and keep the name CREATOR.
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
         * setLive and setIsLive write the same field. Whichever one is called last decides the
         * value.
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
            // No file descriptors are written here either, so the content flags stay 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Every write here has a matching read, at the same position, in both the
            // Attributes(Parcel) constructor and readFromParcel. Parcel fields carry no names, so
            // if one field is added, removed or moved in only one of these three methods, each
            // later value is read into the wrong field.
            dest.writeString(code);
            dest.writeString(contentType);
            dest.writeString(sectionView);
            dest.writeString(isTransactional);
            dest.writeString(startTime);
            dest.writeString(endTime);
            // isLive is written with writeValue so that a null Boolean survives. A writeInt or
            // writeByte here would need a non-null value and would unbox null into a
            // NullPointerException. The matching reads must keep using readValue.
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
            // isSubscribed is written with writeValue for the same reason as isLive: it is a
            // nullable Boolean. It sits between chatChannel and language, and the two readers
            // expect it at exactly that position.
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
         * readFromParcel overwrites every field of an existing instance, in the same order as the
         * Attributes(Parcel) constructor. It can only read a Parcel laid out by this class's
         * writeToParcel, and it replaces any values set before the call.
         */
        public void readFromParcel(Parcel in) {
            code = in.readString();
            contentType = in.readString();
            sectionView = in.readString();
            isTransactional = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            // This reader uses the same readValue handling for the nullable Boolean as the
            // constructor, so null stays null.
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
            // isSubscribed is read at the same position the writer uses. If this position drifts,
            // every later string lands in the wrong field.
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

    }
}
