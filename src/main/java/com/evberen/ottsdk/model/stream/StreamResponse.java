/*
 * Models a stream response as Gson reads it: one object that carries the list of Stream entries
 * together with response-wide signing values, analytics data, page attributes, player settings and
 * session polling data. Gson fills each field from the JSON key in its @SerializedName and builds
 * the nested PageAttributes, PlayerSetting and SessionInfo objects the same way, with
 * AnalyticsInfo and Stream built from their own classes. Nothing is computed: every accessor reads
 * or replaces one field, and any key missing from the JSON leaves its field null. The inner types
 * are non-static, so creating one in code needs an enclosing instance, as in response.new
 * SessionInfo().
 */
package com.evberen.ottsdk.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.StreamStatus;
import com.evberen.ottsdk.model.ads.AdUrlResponse;

import java.util.List;

public class StreamResponse {
    @SerializedName("adUrlResponse")
    @Expose
    private AdUrlResponse adUrlResponse;
    /**
     * Holds a single AnalyticsInfo object, which stays null when the key is absent.
     */
    @SerializedName("analyticsInfo")
    @Expose
    private AnalyticsInfo analyticsInfo;
    /**
     * count is a boxed Integer that is not tied to streams.size(), and nothing here keeps the two
     * in agreement, so take the number of entries from the list itself.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * expiry, keypairId, policy and signedUrl repeat at this level names also found in
     * Stream.Attributes; they are separate fields, and this class does not fall back from one to
     * the other when one is null.
     */
    @SerializedName("expiry")
    @Expose
    private String expiry;
    /**
     * The key is keypairId with a lower-case p, unlike keyPairId in Stream.Attributes; Gson
     * matches keys exactly, so a response that uses the other spelling leaves this field null.
     */
    @SerializedName("keypairId")
    @Expose
    private String keypairId;
    /**
     * Held as Long, so values above 2147483647 fit; no unit is applied here, and null only tells
     * that the key was absent.
     */
    @SerializedName("maxBitrateAllowed")
    @Expose
    private Long maxBitrateAllowed;
    @SerializedName("pageAttributes")
    @Expose
    private PageAttributes pageAttributes;
    /**
     * Explicitly initialised to null, so an absent playerSettings key gives null and a JSON []
     * gives an empty list. A lookup by fieldCode must scan the list, and duplicate entries are
     * kept in the order sent.
     */
    @SerializedName("playerSettings")
    @Expose
    private List<PlayerSetting> playerSettings = null;
    @SerializedName("policy")
    @Expose
    private String policy;
    @SerializedName("sessionInfo")
    @Expose
    private SessionInfo sessionInfo;
    @SerializedName("signedUrl")
    @Expose
    private String signedUrl;
    @SerializedName("streamStatus")
    @Expose
    private StreamStatus streamStatus;
    /**
     * The stream entries in JSON array order; the same null-versus-empty rule as playerSettings
     * applies, so check for both before picking an entry by index.
     */
    @SerializedName("streams")
    @Expose
    private List<Stream> streams = null;

    /**
     * Display attributes for the response. Every field is a String, timing values included, so
     * introStartTime, introEndTime, creditsStartTime, creditsDuration and startTime arrive as
     * unparsed text, and the caller must convert them and handle null before any arithmetic.
     */
    public class PageAttributes {
        @SerializedName("assetId")
        @Expose
        private String assetId;
        @SerializedName("contentType")
        @Expose
        private String contentType;
        @SerializedName("creditsDuration")
        @Expose
        private String creditsDuration;
        @SerializedName("creditsLabel")
        @Expose
        private String creditsLabel;
        @SerializedName("creditsStartTime")
        @Expose
        private String creditsStartTime;
        @SerializedName("genre")
        @Expose
        private String genre;
        @SerializedName("genreCode")
        @Expose
        private String genreCode;
        /**
         * id here is a String, while AnalyticsInfo and ReporterUploadedVideos hold id as an
         * Integer; a numeric JSON id still reads into this field, since Gson accepts a number
         * where a String is expected.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("introEndTime")
        @Expose
        private String introEndTime;
        @SerializedName("introLabel")
        @Expose
        private String introLabel;
        @SerializedName("introStartTime")
        @Expose
        private String introStartTime;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("languageCode")
        @Expose
        private String languageCode;
        @SerializedName("nextButtonTitle")
        @Expose
        private String nextButtonTitle;
        @SerializedName("pgRatingSubtitle")
        @Expose
        private String pgRatingSubtitle;
        @SerializedName("pgRatingTitle")
        @Expose
        private String pgRatingTitle;
        @SerializedName("recommendationText")
        @Expose
        private String recommendationText;
        /**
         * showNextButton is a String, not a Boolean, so the caller's test, such as
         * Boolean.parseBoolean or an equals check, decides what counts as shown; a JSON true still
         * reads into it as the text true.
         */
        @SerializedName("showNextButton")
        @Expose
        private String showNextButton;
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("tvShowId")
        @Expose
        private String tvShowId;
        @SerializedName("tvShowName")
        @Expose
        private String tvShowName;

        public PageAttributes() {
        }

        public String getAssetId() {
            return this.assetId;
        }

        public String getContentType() {
            return this.contentType;
        }

        public String getCreditsDuration() {
            return this.creditsDuration;
        }

        public String getCreditsLabel() {
            return this.creditsLabel;
        }

        public String getCreditsStartTime() {
            return this.creditsStartTime;
        }

        public String getGenre() {
            return this.genre;
        }

        public String getGenreCode() {
            return this.genreCode;
        }

        public String getId() {
            return this.id;
        }

        public String getIntroEndTime() {
            return this.introEndTime;
        }

        public String getIntroLabel() {
            return this.introLabel;
        }

        public String getIntroStartTime() {
            return this.introStartTime;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getLanguageCode() {
            return this.languageCode;
        }

        public String getNextButtonTitle() {
            return this.nextButtonTitle;
        }

        public String getPgRatingSubtitle() {
            return this.pgRatingSubtitle;
        }

        public String getPgRatingTitle() {
            return this.pgRatingTitle;
        }

        public String getRecommendationText() {
            return this.recommendationText;
        }

        public String getShowNextButton() {
            return this.showNextButton;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getTvShowId() {
            return this.tvShowId;
        }

        public String getTvShowName() {
            return this.tvShowName;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCreditsDuration(String creditsDuration) {
            this.creditsDuration = creditsDuration;
        }

        public void setCreditsLabel(String creditsLabel) {
            this.creditsLabel = creditsLabel;
        }

        public void setCreditsStartTime(String creditsStartTime) {
            this.creditsStartTime = creditsStartTime;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setGenreCode(String genreCode) {
            this.genreCode = genreCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroEndTime(String introEndTime) {
            this.introEndTime = introEndTime;
        }

        public void setIntroLabel(String introLabel) {
            this.introLabel = introLabel;
        }

        public void setIntroStartTime(String introStartTime) {
            this.introStartTime = introStartTime;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setNextButtonTitle(String nextButtonTitle) {
            this.nextButtonTitle = nextButtonTitle;
        }

        public void setPgRatingSubtitle(String pgRatingSubtitle) {
            this.pgRatingSubtitle = pgRatingSubtitle;
        }

        public void setPgRatingTitle(String pgRatingTitle) {
            this.pgRatingTitle = pgRatingTitle;
        }

        public void setRecommendationText(String recommendationText) {
            this.recommendationText = recommendationText;
        }

        public void setShowNextButton(String showNextButton) {
            this.showNextButton = showNextButton;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTvShowId(String tvShowId) {
            this.tvShowId = tvShowId;
        }

        public void setTvShowName(String tvShowName) {
            this.tvShowName = tvShowName;
        }
    }

    /**
     * One named player setting: fieldCode names it and value holds its text, both as Strings, and
     * an entry missing either key keeps null there.
     */
    public class PlayerSetting {
        @SerializedName("fieldCode")
        @Expose
        private String fieldCode;
        @SerializedName("value")
        @Expose
        private String value;

        public PlayerSetting() {
        }

        public String getFieldCode() {
            return this.fieldCode;
        }

        public String getValue() {
            return this.value;
        }

        public void setFieldCode(String fieldCode) {
            this.fieldCode = fieldCode;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Session polling data. pollIntervalInMillis is an Integer, so larger JSON values fail the
     * parse, and a null or zero value is passed on as is, with no default or lower bound applied
     * here.
     */
    public class SessionInfo {
        @SerializedName("pollIntervalInMillis")
        @Expose
        private Integer pollIntervalInMillis;
        @SerializedName("streamPollKey")
        @Expose
        private String streamPollKey;

        public SessionInfo() {
        }

        public Integer getPollIntervalInMillis() {
            return this.pollIntervalInMillis;
        }

        public String getStreamPollKey() {
            return this.streamPollKey;
        }

        public void setPollIntervalInMillis(Integer pollIntervalInMillis) {
            this.pollIntervalInMillis = pollIntervalInMillis;
        }

        public void setStreamPollKey(String streamPollKey) {
            this.streamPollKey = streamPollKey;
        }
    }

    /**
     * Getters return the stored references, so a caller that changes a returned list or nested
     * object changes this response.
     */
    public AdUrlResponse getAdUrlResponse() {
        return this.adUrlResponse;
    }

    public AnalyticsInfo getAnalyticsInfo() {
        return this.analyticsInfo;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getKeypairId() {
        return this.keypairId;
    }

    public Long getMaxBitrateAllowed() {
        return this.maxBitrateAllowed;
    }

    public PageAttributes getPageAttributes() {
        return this.pageAttributes;
    }

    public List<PlayerSetting> getPlayerSettings() {
        return this.playerSettings;
    }

    public String getPolicy() {
        return this.policy;
    }

    public SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    public String getSignedUrl() {
        return this.signedUrl;
    }

    public StreamStatus getStreamStatus() {
        return this.streamStatus;
    }

    public List<Stream> getStreams() {
        return this.streams;
    }

    public void setAdUrlResponse(AdUrlResponse adUrlResponse) {
        this.adUrlResponse = adUrlResponse;
    }

    public void setAnalyticsInfo(AnalyticsInfo analyticsInfo) {
        this.analyticsInfo = analyticsInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setKeypairId(String keypairId) {
        this.keypairId = keypairId;
    }

    public void setMaxBitrateAllowed(Long maxBitrateAllowed) {
        this.maxBitrateAllowed = maxBitrateAllowed;
    }

    public void setPageAttributes(PageAttributes pageAttributes) {
        this.pageAttributes = pageAttributes;
    }

    /**
     * Replaces the list reference without copying, so later edits to the passed list appear
     * through getPlayerSettings.
     */
    public void setPlayerSettings(List<PlayerSetting> playerSettings) {
        this.playerSettings = playerSettings;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }

    public void setStreamStatus(StreamStatus streamStatus) {
        this.streamStatus = streamStatus;
    }

    /**
     * Same as setPlayerSettings: the given list, null included, becomes the streams value
     * directly.
     */
    public void setStreams(List<Stream> streams) {
        this.streams = streams;
    }
}
