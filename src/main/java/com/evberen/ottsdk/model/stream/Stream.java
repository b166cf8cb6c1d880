/*
 * Models one playable stream entry from the streams list of StreamResponse: its URL and type, plus
 * nested groups for ads, signing attributes, captions, keys and extra parameters. Gson fills the
 * outer fields and each nested object from the JSON key named in @SerializedName, so the object
 * tree mirrors the JSON tree. The nested types are non-static inner classes, so code that creates
 * one with new needs an enclosing Stream, as in stream.new AdInfo(). Each getter returns the
 * stored reference unchanged, and a group whose key is absent stays null, so callers must check
 * each level before reading into it.
 */
package com.evberen.ottsdk.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stream {
    @SerializedName("adInfo")
    @Expose
    private AdInfo adInfo;
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    @SerializedName("closeCaptions")
    @Expose
    private CloseCaptions closeCaptions;
    /**
     * isDefault and isTrailer are boxed Booleans with three states; test them with
     * Boolean.TRUE.equals(...), since an absent key leaves null and unboxing null throws.
     */
    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("isTrailer")
    @Expose
    private Boolean isTrailer;
    @SerializedName("params")
    @Expose
    private StreamParams params;
    @SerializedName("keys")
    @Expose
    private StreamKeys streamkeys;
    @SerializedName("streamType")
    @Expose
    private String streamType;
    /**
     * url is held apart from the signedUrl in Attributes, and nothing in this class chooses
     * between the two.
     */
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Ad data for this stream, reached through getAdInfo; it is null whenever the stream JSON has
     * no adInfo key.
     */
    public class AdInfo {
        /**
         * The explicit null initialiser means an absent adTimeSlots key gives null rather than an
         * empty list, while a JSON [] gives an empty list; callers that iterate must handle both.
         */
        @SerializedName("adTimeSlots")
        @Expose
        private List<AdTimeSlots> adTimeSlots = null;
        @SerializedName("streamAdUrl")
        @Expose
        private String streamAdUrl;

        public AdInfo() {
        }

        public List<AdTimeSlots> getAdTimeSlots() {
            return this.adTimeSlots;
        }

        public String getStreamAdUrl() {
            return this.streamAdUrl;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getAdTimeSlots.
         */
        public void setAdTimeSlots(List<AdTimeSlots> adTimeSlots) {
            this.adTimeSlots = adTimeSlots;
        }

        public void setStreamAdUrl(String streamAdUrl) {
            this.streamAdUrl = streamAdUrl;
        }
    }

    /**
     * One ad slot held as two Integers; either one is null when its key is missing, and neither is
     * checked against the other or against the stream length.
     */
    public class AdTimeSlots {
        @SerializedName("durationInSecs")
        @Expose
        private Integer durationInSecs;
        @SerializedName("offset")
        @Expose
        private Integer offset;

        public AdTimeSlots() {
        }

        public Integer getDurationInSecs() {
            return this.durationInSecs;
        }

        public Integer getOffset() {
            return this.offset;
        }

        public void setDurationInSecs(Integer durationInSecs) {
            this.durationInSecs = durationInSecs;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }
    }

    /**
     * Signing and delivery attributes for the stream. All seven values, expiry included, are kept
     * as Strings, so nothing here parses or compares the expiry; callers that need to must convert
     * it themselves.
     */
    public class Attributes {
        @SerializedName("domain")
        @Expose
        private String domain;
        @SerializedName("expiry")
        @Expose
        private String expiry;
        /**
         * The key spelling keyPairId differs in case from keypairId in StreamResponse, and Gson
         * matches keys case-sensitively, so the two fields read different JSON keys.
         */
        @SerializedName("keyPairId")
        @Expose
        private String keyPairId;
        @SerializedName("mimeType")
        @Expose
        private String mimeType;
        @SerializedName("partnerCode")
        @Expose
        private String partnerCode;
        @SerializedName("policy")
        @Expose
        private String policy;
        @SerializedName("signedUrl")
        @Expose
        private String signedUrl;

        public Attributes() {
        }

        public String getDomain() {
            return this.domain;
        }

        public String getExpiry() {
            return this.expiry;
        }

        public String getKeyPairId() {
            return this.keyPairId;
        }

        public String getMimeType() {
            return this.mimeType;
        }

        public String getPartnerCode() {
            return this.partnerCode;
        }

        public String getPolicy() {
            return this.policy;
        }

        public String getSignedUrl() {
            return this.signedUrl;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setKeyPairId(String keyPairId) {
            this.keyPairId = keyPairId;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setPartnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }
    }

    /**
     * One caption track entry; CloseCaptions holds a list of these.
     */
    public class CcList {
        @SerializedName("filePath")
        @Expose
        private String filePath;
        @SerializedName("fileType")
        @Expose
        private String fileType;
        @SerializedName("language")
        @Expose
        private String language;

        public CcList() {
        }

        public String getFilePath() {
            return this.filePath;
        }

        public String getFileType() {
            return this.fileType;
        }

        public String getLanguage() {
            return this.language;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }

    /**
     * Caption settings for the stream. defaultLang is a plain String that is not matched against
     * any CcList language here, so a default with no matching track is accepted.
     */
    public class CloseCaptions {
        /**
         * As with adTimeSlots, an absent ccList key leaves null rather than an empty list.
         */
        @SerializedName("ccList")
        @Expose
        private List<CcList> ccList = null;
        @SerializedName("defaultLang")
        @Expose
        private String defaultLang;
        /**
         * loadDefault is a nullable Boolean; null and false are different values, but both fail a
         * Boolean.TRUE.equals check.
         */
        @SerializedName("loadDefault")
        @Expose
        private Boolean loadDefault;

        public CloseCaptions() {
        }

        public List<CcList> getCcList() {
            return this.ccList;
        }

        public String getDefaultLang() {
            return this.defaultLang;
        }

        public Boolean getLoadDefault() {
            return this.loadDefault;
        }

        public void setCcList(List<CcList> ccList) {
            this.ccList = ccList;
        }

        public void setDefaultLang(String defaultLang) {
            this.defaultLang = defaultLang;
        }

        public void setLoadDefault(Boolean loadDefault) {
            this.loadDefault = loadDefault;
        }
    }

    /**
     * Holds two Strings read from the keys object; neither is decoded or validated here, and both
     * are returned exactly as the JSON gave them.
     */
    public class StreamKeys {
        @SerializedName("certificate")
        @Expose
        private String certificate;
        @SerializedName("licenseKey")
        @Expose
        private String licenseKey;

        public StreamKeys() {
        }

        public String getCertificate() {
            return this.certificate;
        }

        public String getLicenseKey() {
            return this.licenseKey;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }
    }

    /**
     * Extra stream parameters as flat fields. Every field except ssaiEnabled is a String, so a
     * value such as duration or messageTimeout reaches callers as unparsed text, and converting
     * it, null or malformed text included, is left to them.
     */
    public class StreamParams {
        @SerializedName("daiAssetKey")
        @Expose
        private String daiAssetKey;
        @SerializedName("daiSDKType")
        @Expose
        private String daiSDKType;
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("localNowSessionId")
        @Expose
        private String localNowSessionId;
        @SerializedName("messageTimeout")
        @Expose
        private String messageTimeout;
        @SerializedName("nationalFeedMessage")
        @Expose
        private String nationalFeedMessage;
        @SerializedName("scrollMessage")
        @Expose
        private String scrollMessage;
        @SerializedName("scrollTitle")
        @Expose
        private String scrollTitle;
        /**
         * sessionid and localNowSessionId are read from different keys and are independent; a JSON
         * key spelled sessionId would not fill this field, since the match is case-sensitive.
         */
        @SerializedName("sessionid")
        @Expose
        private String sessionid;
        /**
         * ssaiEnabled is the only Boolean in this group and is null when its key is missing.
         */
        @SerializedName("ssaiEnabled")
        @Expose
        private Boolean ssaiEnabled;
        @SerializedName("ssaiProvider")
        @Expose
        private String ssaiProvider;
        @SerializedName("token")
        @Expose
        private String token;

        public StreamParams() {
        }

        public String getDaiAssetKey() {
            return this.daiAssetKey;
        }

        public String getDaiSDKType() {
            return this.daiSDKType;
        }

        public String getDuration() {
            return this.duration;
        }

        public String getLocalNowSessionId() {
            return this.localNowSessionId;
        }

        public String getMessageTimeout() {
            return this.messageTimeout;
        }

        public String getNationalFeedMessage() {
            return this.nationalFeedMessage;
        }

        public String getScrollMessage() {
            return this.scrollMessage;
        }

        public String getScrollTitle() {
            return this.scrollTitle;
        }

        public String getSessionid() {
            return this.sessionid;
        }

        public Boolean getSsaiEnabled() {
            return this.ssaiEnabled;
        }

        public String getSsaiProvider() {
            return this.ssaiProvider;
        }

        public String getToken() {
            return this.token;
        }

        public void setDaiAssetKey(String daiAssetKey) {
            this.daiAssetKey = daiAssetKey;
        }

        public void setDaiSDKType(String daiSDKType) {
            this.daiSDKType = daiSDKType;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setLocalNowSessionId(String localNowSessionId) {
            this.localNowSessionId = localNowSessionId;
        }

        public void setMessageTimeout(String messageTimeout) {
            this.messageTimeout = messageTimeout;
        }

        public void setNationalFeedMessage(String nationalFeedMessage) {
            this.nationalFeedMessage = nationalFeedMessage;
        }

        public void setScrollMessage(String scrollMessage) {
            this.scrollMessage = scrollMessage;
        }

        public void setScrollTitle(String scrollTitle) {
            this.scrollTitle = scrollTitle;
        }

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }

        public void setSsaiEnabled(Boolean ssaiEnabled) {
            this.ssaiEnabled = ssaiEnabled;
        }

        public void setSsaiProvider(String ssaiProvider) {
            this.ssaiProvider = ssaiProvider;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * The getters below return the nested objects themselves, so changes made through them alter
     * this Stream.
     */
    public AdInfo getAdInfo() {
        return this.adInfo;
    }

    public Attributes getAttributes() {
        return this.attributes;
    }

    public CloseCaptions getCloseCaptions() {
        return this.closeCaptions;
    }

    public Boolean getIsDefault() {
        return this.isDefault;
    }

    public Boolean getIsTrailer() {
        return this.isTrailer;
    }

    public StreamParams getParams() {
        return this.params;
    }

    public StreamKeys getStreamKeys() {
        return this.streamkeys;
    }

    public String getStreamType() {
        return this.streamType;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setCloseCaptions(CloseCaptions closeCaptions) {
        this.closeCaptions = closeCaptions;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsTrailer(Boolean isTrailer) {
        this.isTrailer = isTrailer;
    }

    public void setParams(StreamParams params) {
        this.params = params;
    }

    /**
     * The parameter name differs in case from the field streamkeys; the assignment goes to the
     * field through this.
     */
    public void setStreamKeys(StreamKeys streamKeys) {
        this.streamkeys = streamKeys;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
