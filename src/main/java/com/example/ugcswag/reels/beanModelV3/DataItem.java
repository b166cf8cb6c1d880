/*
 * Holds one content entry that Gson fills from JSON: each annotated field takes the value of the
 * JSON key named in its @SerializedName, and the getters and setters only read or assign the
 * field, with no checks or conversion. Keys missing from the JSON leave boxed and reference fields
 * null and the three long timestamps at 0, so callers must test for null before unboxing. Fields
 * typed Object take whatever shape the JSON has, and one field, position, is not mapped by any
 * annotation.
 */
package com.example.ugcswag.reels.beanModelV3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

    /**
     * Typed Object, so Gson stores a JSON object here as a map, an array as a list and a number as
     * a Double; callers must cast to the shape they expect.
     */
    @SerializedName("adKeys")
    @Expose
    private Object adKeys;

    @SerializedName("audioTracks")
    @Expose
    private Object audioTracks;

    @SerializedName("brightcoveContentId")
    @Expose
    private String brightcoveContentId;

    /**
     * Starting at null matches Java's default; when the key is absent the list stays null rather
     * than empty, so iterate only after a null check.
     */
    @SerializedName("cast")
    @Expose
    private List<String> cast = null;

    @SerializedName("complete")
    @Expose
    private Object complete;

    @SerializedName("contentMonetization")
    @Expose
    private Object contentMonetization;

    @SerializedName("contentProvider")
    @Expose
    private String contentProvider;

    @SerializedName("contentSource")
    @Expose
    private String contentSource;

    @SerializedName("contentType")
    @Expose
    private String contentType;

    @SerializedName("cuePoints")
    @Expose
    private Object cuePoints;

    @SerializedName("customFields")
    @Expose
    private Object customFields;

    /**
     * A primitive long: an absent key or a JSON null leaves it at 0, so 0 cannot be told apart
     * from a missing timestamp; the same holds for lastUpdated and publishedDate.
     */
    @SerializedName("dateCreated")
    @Expose
    private long dateCreated;

    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing; unboxing that
     * null into a boolean throws.
     */
    @SerializedName("drmdisabled")
    @Expose
    private Boolean drmdisabled;

    /**
     * Boxed Integer, so an absent key gives null; a fractional JSON value such as 12.5 cannot be
     * read as an int and fails the whole parse.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("economics")
    @Expose
    private String economics;

    @SerializedName("episodeNumber")
    @Expose
    private Integer episodeNumber;

    @SerializedName("genres")
    @Expose
    private List<String> genres = null;

    /**
     * Boxed, so compare two ids with equals rather than ==, which compares Integer references.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("images")
    @Expose
    private Object images;

    /**
     * Elements are typed Object, so a JSON list of strings arrives as String elements and a list
     * of numbers as Double elements.
     */
    @SerializedName("keywords")
    @Expose
    private List<Object> keywords = null;

    @SerializedName("lastUpdated")
    @Expose
    private long lastUpdated;

    /**
     * Kept as an untyped Object here, so a nested JSON object arrives as a map rather than a bound
     * class.
     */
    @SerializedName("linkedContent")
    @Expose
    private Object linkedContent;

    @SerializedName("longDescription")
    @Expose
    private Object longDescription;

    @SerializedName("offlineEnabled")
    @Expose
    private Boolean offlineEnabled;
    Long position;

    @SerializedName("premium")
    @Expose
    private Boolean premium;

    @SerializedName("publishedDate")
    @Expose
    private long publishedDate;

    @SerializedName("sVariants")
    @Expose
    private Object sVariants;

    @SerializedName("seasonNumber")
    @Expose
    private Integer seasonNumber;

    @SerializedName("seasons")
    @Expose
    private Object seasons;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Follows the same null-when-absent rule as cast and genres.
     */
    @SerializedName("textTracks")
    @Expose
    private List<Object> textTracks = null;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("variant")
    @Expose
    private String variant;

    public Object getAdKeys() {
        return adKeys;
    }

    public Object getAudioTracks() {
        return audioTracks;
    }

    public String getBrightcoveContentId() {
        return brightcoveContentId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * item.
     */
    public List<String> getCast() {
        return cast;
    }

    public Object getComplete() {
        return complete;
    }

    public Object getContentMonetization() {
        return contentMonetization;
    }

    public String getContentProvider() {
        return contentProvider;
    }

    public String getContentSource() {
        return contentSource;
    }

    public String getContentType() {
        return contentType;
    }

    public Object getCuePoints() {
        return cuePoints;
    }

    public Object getCustomFields() {
        return customFields;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDrmdisabled() {
        return drmdisabled;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEconomics() {
        return economics;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public List<String> getGenres() {
        return genres;
    }

    public Integer getId() {
        return id;
    }

    public Object getImages() {
        return images;
    }

    public List<Object> getKeywords() {
        return keywords;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public Object getLinkedContent() {
        return linkedContent;
    }

    public Object getLongDescription() {
        return longDescription;
    }

    public Boolean getOfflineEnabled() {
        return offlineEnabled;
    }

    /**
     * Returns a boxed Long that stays null until a setter, direct assignment or a matching JSON
     * key supplies a value.
     */
    public Long getPosition() {
        return position;
    }

    public Boolean getPremium() {
        return premium;
    }

    public long getPublishedDate() {
        return publishedDate;
    }

    public Object getSVariants() {
        return sVariants;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Object getSeasons() {
        return seasons;
    }

    public String getSku() {
        return sku;
    }

    public String getStatus() {
        return status;
    }

    public List<Object> getTextTracks() {
        return textTracks;
    }

    public String getTitle() {
        return title;
    }

    public String getVariant() {
        return variant;
    }

    public void setAdKeys(Object adKeys) {
        this.adKeys = adKeys;
    }

    public void setAudioTracks(Object audioTracks) {
        this.audioTracks = audioTracks;
    }

    public void setBrightcoveContentId(String brightcoveContentId) {
        this.brightcoveContentId = brightcoveContentId;
    }

    /**
     * Stores the caller's list reference without copying; later edits to that list change this
     * item too.
     */
    public void setCast(List<String> cast) {
        this.cast = cast;
    }

    public void setComplete(Object complete) {
        this.complete = complete;
    }

    public void setContentMonetization(Object contentMonetization) {
        this.contentMonetization = contentMonetization;
    }

    public void setContentProvider(String contentProvider) {
        this.contentProvider = contentProvider;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCuePoints(Object cuePoints) {
        this.cuePoints = cuePoints;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    /**
     * Takes a primitive, so null can't be passed; the only way back to an unset timestamp is to
     * set 0.
     */
    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrmdisabled(Boolean drmdisabled) {
        this.drmdisabled = drmdisabled;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEconomics(String economics) {
        this.economics = economics;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public void setKeywords(List<Object> keywords) {
        this.keywords = keywords;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLinkedContent(Object linkedContent) {
        this.linkedContent = linkedContent;
    }

    public void setLongDescription(Object longDescription) {
        this.longDescription = longDescription;
    }

    public void setOfflineEnabled(Boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    /**
     * Apart from Gson reading a position key, this is the only public way to fill position.
     */
    public void setPosition(Long position) {
        this.position = position;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public void setPublishedDate(long publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setSVariants(Object sVariants) {
        this.sVariants = sVariants;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeasons(Object seasons) {
        this.seasons = seasons;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTextTracks(List<Object> textTracks) {
        this.textTracks = textTracks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Assigns without any check, so null or an empty string is stored as given.
     */
    public void setVariant(String variant) {
        this.variant = variant;
    }
}
