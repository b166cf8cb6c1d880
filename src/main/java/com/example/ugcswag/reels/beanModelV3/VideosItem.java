package com.example.ugcswag.reels.beanModelV3;

import com.example.ugcswag.reels.videoDetailsV2.LinkedContent;
import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.List;

/**
 * Video model close to ItemsItem. Here episodeNumber is an Object and seasonNumber is a String,
 * and the class has no variant field.
 */
public class VideosItem {

	@c("adKeys")
	@a_2
	private Object adKeys;

	@c("audioTracks")
	@a_2
	private Object audioTracks;

	@c("brightcoveContentId")
	@a_2
	private String brightcoveContentId;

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

	/**
	 * Typed Object, not Integer as in the other two models. Callers must check its runtime type
	 * before doing number work.
	 */
	@c("episodeNumber")
	@a_2
	private Object episodeNumber;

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

	/**
	 * Same concrete type as in ItemsItem, so the value can be passed between the two without
	 * conversion.
	 */
	@c("linkedContent")
	@a_2
	private LinkedContent linkedContent;

	@c("longDescription")
	@a_2
	private Object longDescription;

	/**
	 * Unlike every other field here, this field has only the one annotation.
	 */
	@c("offlineEnabled")
	private Boolean offlineEnabled;

	@c("premium")
	@a_2
	private Boolean premium;

	@c("publishedDate")
	@a_2
	private long publishedDate;

	/**
	 * A String here, while DataItem and ItemsItem use Integer. Compare it as text or parse it
	 * first, and expect a NumberFormatException on text that is not a number.
	 */
	@c("seasonNumber")
	@a_2
	private String seasonNumber;

	@c("seasons")
	@a_2
	private Object seasons;

	@c("sku")
	@a_2
	private String sku;

	@c("status")
	@a_2
	private String status;

	/**
	 * Null until assigned, so callers must check before iterating.
	 */
	@c("textTracks")
	@a_2
	private List<Object> textTracks = null;

	@c("title")
	@a_2
	private String title;

	public Object getAdKeys() {
		return adKeys;
	}

	public void setAdKeys(Object adKeys) {
		this.adKeys = adKeys;
	}

	public Object getAudioTracks() {
		return audioTracks;
	}

	public void setAudioTracks(Object audioTracks) {
		this.audioTracks = audioTracks;
	}

	public String getBrightcoveContentId() {
		return brightcoveContentId;
	}

	public void setBrightcoveContentId(String brightcoveContentId) {
		this.brightcoveContentId = brightcoveContentId;
	}

	public List<String> getCast() {
		return cast;
	}

	public void setCast(List<String> cast) {
		this.cast = cast;
	}

	public Object getComplete() {
		return complete;
	}

	public void setComplete(Object complete) {
		this.complete = complete;
	}

	public Object getContentMonetization() {
		return contentMonetization;
	}

	public void setContentMonetization(Object contentMonetization) {
		this.contentMonetization = contentMonetization;
	}

	public String getContentProvider() {
		return contentProvider;
	}

	public void setContentProvider(String contentProvider) {
		this.contentProvider = contentProvider;
	}

	public String getContentSource() {
		return contentSource;
	}

	public void setContentSource(String contentSource) {
		this.contentSource = contentSource;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public Object getCuePoints() {
		return cuePoints;
	}

	public void setCuePoints(Object cuePoints) {
		this.cuePoints = cuePoints;
	}

	public Object getCustomFields() {
		return customFields;
	}

	public void setCustomFields(Object customFields) {
		this.customFields = customFields;
	}

	public long getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(long dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getDrmdisabled() {
		return drmdisabled;
	}

	public void setDrmdisabled(Boolean drmdisabled) {
		this.drmdisabled = drmdisabled;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public String getEconomics() {
		return economics;
	}

	public void setEconomics(String economics) {
		this.economics = economics;
	}

	/**
	 * The runtime type is not fixed by the declaration, so callers must check it before casting.
	 */
	public Object getEpisodeNumber() {
		return episodeNumber;
	}

	public void setEpisodeNumber(Object episodeNumber) {
		this.episodeNumber = episodeNumber;
	}

	public List<String> getGenres() {
		return genres;
	}

	public void setGenres(List<String> genres) {
		this.genres = genres;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Object getImages() {
		return images;
	}

	public void setImages(Object images) {
		this.images = images;
	}

	public List<Object> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<Object> keywords) {
		this.keywords = keywords;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public LinkedContent getLinkedContent() {
		return linkedContent;
	}

	public void setLinkedContent(LinkedContent linkedContent) {
		this.linkedContent = linkedContent;
	}

	public Object getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(Object longDescription) {
		this.longDescription = longDescription;
	}

	public Boolean getOfflineEnabled() {
		return offlineEnabled;
	}

	public void setOfflineEnabled(Boolean offlineEnabled) {
		this.offlineEnabled = offlineEnabled;
	}

	public Boolean getPremium() {
		return premium;
	}

	public void setPremium(Boolean premium) {
		this.premium = premium;
	}

	public long getPublishedDate() {
		return publishedDate;
	}

	public void setPublishedDate(long publishedDate) {
		this.publishedDate = publishedDate;
	}

	/**
	 * Returns text. Code that pairs it with the Integer getter of the other models must parse it
	 * first.
	 */
	public String getSeasonNumber() {
		return seasonNumber;
	}

	public void setSeasonNumber(String seasonNumber) {
		this.seasonNumber = seasonNumber;
	}

	public Object getSeasons() {
		return seasons;
	}

	public void setSeasons(Object seasons) {
		this.seasons = seasons;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<Object> getTextTracks() {
		return textTracks;
	}

	public void setTextTracks(List<Object> textTracks) {
		this.textTracks = textTracks;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
