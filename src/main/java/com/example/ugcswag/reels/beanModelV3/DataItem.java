package com.example.ugcswag.reels.beanModelV3;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.List;

/**
 * Model for one content entry. Boxed fields stay null when no value is set. The long fields read 0
 * instead, so 0 cannot be told apart from a missing value.
 */
public class DataItem {

    @c("adKeys")
    @a_2
    private Object adKeys;

    @c("audioTracks")
    @a_2
    private Object audioTracks;

    @c("brightcoveContentId")
    @a_2
    private String brightcoveContentId;

    /**
     * Starts as null, not as an empty list, so callers must null-check before they iterate.
     */
    @c("cast")
    @a_2
    private List<String> cast = null;

    @c("complete")
    @a_2
    private Object complete;

    @c("contentMonetization")
    @a_2
    private Object contentMonetization;

    @c("contentProvider")
    @a_2
    private String contentProvider;

    @c("contentSource")
    @a_2
    private String contentSource;

    @c("contentType")
    @a_2
    private String contentType;

    @c("cuePoints")
    @a_2
    private Object cuePoints;

    @c("customFields")
    @a_2
    private Object customFields;

    /**
     * Primitive long, so it is 0 until a value is set and can never be null.
     */
    @c("dateCreated")
    @a_2
    private long dateCreated;

    @c("deliveryType")
    @a_2
    private String deliveryType;

    @c("description")
    @a_2
    private String description;

    @c("drmdisabled")
    @a_2
    private Boolean drmdisabled;

    @c("duration")
    @a_2
    private Integer duration;

    @c("economics")
    @a_2
    private String economics;

    @c("episodeNumber")
    @a_2
    private Integer episodeNumber;

    /**
     * Null until a value is set, like cast, keywords and textTracks.
     */
    @c("genres")
    @a_2
    private List<String> genres = null;

    @c("id")
    @a_2
    private Integer id;

    @c("images")
    @a_2
    private Object images;

    @c("keywords")
    @a_2
    private List<Object> keywords = null;

    @c("lastUpdated")
    @a_2
    private long lastUpdated;

    @c("linkedContent")
    @a_2
    private Object linkedContent;

    /**
     * Typed Object here, while the item models use a concrete LinkedContent type for the same
     * name.
     */
    @c("longDescription")
    @a_2
    private Object longDescription;

    /**
     * This field and premium are boxed Booleans, so they can be null as well as true or false.
     * Unboxing a null throws.
     */
    @c("offlineEnabled")
    @a_2
    private Boolean offlineEnabled;
    /**
     * Unlike its neighbours this field carries no annotations and is package-private. It is set
     * only through setPosition or from within this package.
     */
    Long position;

    @c("premium")
    @a_2
    private Boolean premium;

    @c("publishedDate")
    @a_2
    private long publishedDate;

    @c("sVariants")
    @a_2
    private Object sVariants;

    @c("seasonNumber")
    @a_2
    private Integer seasonNumber;

    /**
     * Untyped here. ItemsItem holds the same name as a list of integers.
     */
    @c("seasons")
    @a_2
    private Object seasons;

    @c("sku")
    @a_2
    private String sku;

    @c("status")
    @a_2
    private String status;

    @c("textTracks")
    @a_2
    private List<Object> textTracks = null;

    @c("title")
    @a_2
    private String title;

    @c("variant")
    @a_2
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

    /**
     * May be null. Unboxing straight into an int throws NullPointerException.
     */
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
     * Returns null until setPosition is called, because the field has no initial value.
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

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
