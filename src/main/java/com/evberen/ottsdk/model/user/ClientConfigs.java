/*
 * Carries app settings read from JSON by Gson, one String field per key, with getters and setters
 * that each read or assign a single field. Numeric limits, on/off switches, a password pattern and
 * time-zone values all arrive as text. Any parsing into numbers, booleans or a Pattern therefore
 * happens in the calling code, not here. Nothing is cached or derived, and a key missing from the
 * JSON leaves its field null, which every caller-side parse must handle.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//class to hold configurations specific to the app
public class ClientConfigs {
    /**
     * The MaxLimit fields are text, so a caller needs Integer.parseInt: "10" gives 10, but " 10"
     * with a space, an empty string or null throws NumberFormatException. Wrap the parse or fall
     * back to a default.
     */
    @SerializedName("bannersPerPageMaxLimit")
    @Expose
    private String bannersPerPageMaxLimit;
    /**
     * The same text-to-number rule as the limits applies here; a value such as "7" must be parsed
     * before it can be used in date arithmetic.
     */
    @SerializedName("catchupTvMaxDays")
    @Expose
    private String catchupTvMaxDays;
    @SerializedName("contentLanguagesMaxLimit")
    @Expose
    private String contentLanguagesMaxLimit;
    @SerializedName("displayLanguagesMaxLimit")
    @Expose
    private String displayLanguagesMaxLimit;
    @SerializedName("livetvChannelsMaxLimit")
    @Expose
    private String livetvChannelsMaxLimit;
    @SerializedName("moviesMaxLimit")
    @Expose
    private String moviesMaxLimit;
    /**
     * This is stored as text like the limits, so parse it before comparing it with an input
     * length; for example, "6" yields 6.
     */
    @SerializedName("otpMaxLength")
    @Expose
    private String otpMaxLength;
    @SerializedName("packagesMaxLimit")
    @Expose
    private String packagesMaxLimit;
    /**
     * This is raw pattern text, not a compiled Pattern. Pattern.compile on it throws
     * PatternSyntaxException if the text is not a valid expression and NullPointerException if the
     * key was absent. Note also that matcher(x).matches() requires the whole input to match while
     * find() accepts any substring, which changes the result for the same pattern.
     */
    @SerializedName("passwordRegex")
    @Expose
    private String passwordRegex;
    @SerializedName("payPerViewMoviesMaxLimit")
    @Expose
    private String payPerViewMoviesMaxLimit;
    /**
     * This is kept as the server's text, and nothing here checks it. ZoneId.of throws
     * DateTimeException on text it cannot read, so parse it defensively.
     */
    @SerializedName("primaryTimeZone")
    @Expose
    private String primaryTimeZone;
    /**
     * This is separate from primaryTimeZone and never checked against it here, so the two can
     * disagree; callers must pick which one to rely on.
     */
    @SerializedName("primaryTimeZoneOffset")
    @Expose
    private String primaryTimeZoneOffset;
    /**
     * This is plain text with no checks; turning it into a URI with new URI(...) throws
     * URISyntaxException if the text is malformed.
     */
    @SerializedName("siteUrl")
    @Expose
    private String siteUrl;
    /**
     * Each support field is a text switch, not a boolean. Boolean.parseBoolean returns true only
     * for "true" in any letter case, so "TRUE" gives true while "1", "yes" and null all give
     * false. If the JSON sends a bare true, Gson's String handling stores it as the text "true".
     */
    @SerializedName("supportCatchupTv")
    @Expose
    private String supportCatchupTv;
    @SerializedName("supportFacebookLogin")
    @Expose
    private String supportFacebookLogin;
    @SerializedName("supportLivetv")
    @Expose
    private String supportLivetv;
    @SerializedName("supportLivetvEpg")
    @Expose
    private String supportLivetvEpg;
    @SerializedName("supportMovies")
    @Expose
    private String supportMovies;
    @SerializedName("supportMultipleDisplayLanguages")
    @Expose
    private String supportMultipleDisplayLanguages;
    @SerializedName("supportOtp")
    @Expose
    private String supportOtp;
    @SerializedName("supportPackages")
    @Expose
    private String supportPackages;
    @SerializedName("supportPayPerViewMovies")
    @Expose
    private String supportPayPerViewMovies;
    @SerializedName("supportSocialMediaSharing")
    @Expose
    private String supportSocialMediaSharing;
    @SerializedName("supportTvshows")
    @Expose
    private String supportTvshows;
    @SerializedName("supportVideos")
    @Expose
    private String supportVideos;
    /**
     * This is a plain String, like the tenantCode in ActiveStreamSessions. Neither class
     * normalizes it, so comparing the two with equals is sensitive to case and whitespace.
     */
    @SerializedName("tenantCode")
    @Expose
    private String tenantCode;
    @SerializedName("tenantLogo")
    @Expose
    private String tenantLogo;
    @SerializedName("tenantName")
    @Expose
    private String tenantName;
    @SerializedName("tenantSchema")
    @Expose
    private String tenantSchema;
    @SerializedName("tvshowsTotalEpisodesMaxLimit")
    @Expose
    private String tvshowsTotalEpisodesMaxLimit;
    @SerializedName("videosMaxLimit")
    @Expose
    private String videosMaxLimit;
    @SerializedName("welcomeVideoUrl")
    @Expose
    private String welcomeVideoUrl;

    /**
     * Getters return the stored reference directly, with no parsing or default, so a null field
     * comes back as null.
     */
    public String getBannersPerPageMaxLimit() {
        return bannersPerPageMaxLimit;
    }

    public String getCatchupTvMaxDays() {
        return catchupTvMaxDays;
    }

    public String getContentLanguagesMaxLimit() {
        return contentLanguagesMaxLimit;
    }

    public String getDisplayLanguagesMaxLimit() {
        return displayLanguagesMaxLimit;
    }

    public String getLivetvChannelsMaxLimit() {
        return livetvChannelsMaxLimit;
    }

    public String getMoviesMaxLimit() {
        return moviesMaxLimit;
    }

    public String getOtpMaxLength() {
        return otpMaxLength;
    }

    public String getPackagesMaxLimit() {
        return packagesMaxLimit;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }

    public String getPayPerViewMoviesMaxLimit() {
        return payPerViewMoviesMaxLimit;
    }

    public String getPrimaryTimeZone() {
        return primaryTimeZone;
    }

    public String getPrimaryTimeZoneOffset() {
        return primaryTimeZoneOffset;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getSupportCatchupTv() {
        return supportCatchupTv;
    }

    public String getSupportFacebookLogin() {
        return supportFacebookLogin;
    }

    public String getSupportLivetv() {
        return supportLivetv;
    }

    public String getSupportLivetvEpg() {
        return supportLivetvEpg;
    }

    public String getSupportMovies() {
        return supportMovies;
    }

    public String getSupportMultipleDisplayLanguages() {
        return supportMultipleDisplayLanguages;
    }

    public String getSupportOtp() {
        return supportOtp;
    }

    public String getSupportPackages() {
        return supportPackages;
    }

    public String getSupportPayPerViewMovies() {
        return supportPayPerViewMovies;
    }

    public String getSupportSocialMediaSharing() {
        return supportSocialMediaSharing;
    }

    public String getSupportTvshows() {
        return supportTvshows;
    }

    public String getSupportVideos() {
        return supportVideos;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getTenantLogo() {
        return tenantLogo;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantSchema() {
        return tenantSchema;
    }

    public String getTvshowsTotalEpisodesMaxLimit() {
        return tvshowsTotalEpisodesMaxLimit;
    }

    public String getVideosMaxLimit() {
        return videosMaxLimit;
    }

    public String getWelcomeVideoUrl() {
        return welcomeVideoUrl;
    }

    /**
     * Setters assign without checks, so a setter given " 10" or "yes" stores it unchanged. The
     * parse rules noted at the fields then decide how callers read it.
     */
    public void setBannersPerPageMaxLimit(String bannersPerPageMaxLimit) {
        this.bannersPerPageMaxLimit = bannersPerPageMaxLimit;
    }

    public void setCatchupTvMaxDays(String catchupTvMaxDays) {
        this.catchupTvMaxDays = catchupTvMaxDays;
    }

    public void setContentLanguagesMaxLimit(String contentLanguagesMaxLimit) {
        this.contentLanguagesMaxLimit = contentLanguagesMaxLimit;
    }

    public void setDisplayLanguagesMaxLimit(String displayLanguagesMaxLimit) {
        this.displayLanguagesMaxLimit = displayLanguagesMaxLimit;
    }

    public void setLivetvChannelsMaxLimit(String livetvChannelsMaxLimit) {
        this.livetvChannelsMaxLimit = livetvChannelsMaxLimit;
    }

    public void setMoviesMaxLimit(String moviesMaxLimit) {
        this.moviesMaxLimit = moviesMaxLimit;
    }

    public void setOtpMaxLength(String otpMaxLength) {
        this.otpMaxLength = otpMaxLength;
    }

    public void setPackagesMaxLimit(String packagesMaxLimit) {
        this.packagesMaxLimit = packagesMaxLimit;
    }

    /**
     * Replacing the pattern text here does not affect any Pattern a caller already compiled from
     * the old value; such a caller must recompile.
     */
    public void setPasswordRegex(String passwordRegex) {
        this.passwordRegex = passwordRegex;
    }

    public void setPayPerViewMoviesMaxLimit(String payPerViewMoviesMaxLimit) {
        this.payPerViewMoviesMaxLimit = payPerViewMoviesMaxLimit;
    }

    public void setPrimaryTimeZone(String primaryTimeZone) {
        this.primaryTimeZone = primaryTimeZone;
    }

    public void setPrimaryTimeZoneOffset(String primaryTimeZoneOffset) {
        this.primaryTimeZoneOffset = primaryTimeZoneOffset;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSupportCatchupTv(String supportCatchupTv) {
        this.supportCatchupTv = supportCatchupTv;
    }

    public void setSupportFacebookLogin(String supportFacebookLogin) {
        this.supportFacebookLogin = supportFacebookLogin;
    }

    public void setSupportLivetv(String supportLivetv) {
        this.supportLivetv = supportLivetv;
    }

    public void setSupportLivetvEpg(String supportLivetvEpg) {
        this.supportLivetvEpg = supportLivetvEpg;
    }

    public void setSupportMovies(String supportMovies) {
        this.supportMovies = supportMovies;
    }

    public void setSupportMultipleDisplayLanguages(String supportMultipleDisplayLanguages) {
        this.supportMultipleDisplayLanguages = supportMultipleDisplayLanguages;
    }

    public void setSupportOtp(String supportOtp) {
        this.supportOtp = supportOtp;
    }

    public void setSupportPackages(String supportPackages) {
        this.supportPackages = supportPackages;
    }

    public void setSupportPayPerViewMovies(String supportPayPerViewMovies) {
        this.supportPayPerViewMovies = supportPayPerViewMovies;
    }

    public void setSupportSocialMediaSharing(String supportSocialMediaSharing) {
        this.supportSocialMediaSharing = supportSocialMediaSharing;
    }

    public void setSupportTvshows(String supportTvshows) {
        this.supportTvshows = supportTvshows;
    }

    public void setSupportVideos(String supportVideos) {
        this.supportVideos = supportVideos;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantLogo(String tenantLogo) {
        this.tenantLogo = tenantLogo;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTenantSchema(String tenantSchema) {
        this.tenantSchema = tenantSchema;
    }

    public void setTvshowsTotalEpisodesMaxLimit(String tvshowsTotalEpisodesMaxLimit) {
        this.tvshowsTotalEpisodesMaxLimit = tvshowsTotalEpisodesMaxLimit;
    }

    public void setVideosMaxLimit(String videosMaxLimit) {
        this.videosMaxLimit = videosMaxLimit;
    }

    public void setWelcomeVideoUrl(String welcomeVideoUrl) {
        this.welcomeVideoUrl = welcomeVideoUrl;
    }
}
