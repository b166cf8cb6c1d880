package com.example.ugcswag.reels.beanModelV3;

import com.example.ugcswag.reels.videoDetailsV2.LinkedContent;
import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Item model with the same field set as DataItem. It differs in linkedContent, which is a
 * LinkedContent, and seasons, which is a list of integers.
 */
public class ItemsItem {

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
	 * Null until assigned, so callers must check before iterating.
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
	 * Primitive long, so it defaults to 0 and never holds null. The same holds for lastUpdated and
	 * publishedDate.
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
	 * Concrete type, unlike the Object field of the same name in DataItem. Code that moves values
	 * between the two models has to convert them.
	 */
	@c("linkedContent")
	@a_2
	private LinkedContent linkedContent;

	@c("longDescription")
	@a_2
	private Object longDescription;

	@c("offlineEnabled")
	@a_2
	private Boolean offlineEnabled;

	@c("premium")
	@a_2
	private Boolean premium;

	@c("publishedDate")
	@a_2
	private long publishedDate;

	@c("sVariants")
	@a_2
	private Object sVariants;

	/**
	 * Boxed Integer, so it may be null. Unboxing it into an int throws when it is absent.
	 */
	@c("seasonNumber")
	@a_2
	private Integer seasonNumber;

	/**
	 * Declared as ArrayList, not List, so setSeasons accepts only an ArrayList or a subclass of
	 * it.
	 */
	@c("seasons")
	@a_2
	private ArrayList<Integer> seasons;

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

	public Integer getEpisodeNumber() {
		return episodeNumber;
	}

	public void setEpisodeNumber(Integer episodeNumber) {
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

	public Object getSVariants() {
		return sVariants;
	}

	public void setSVariants(Object sVariants) {
		this.sVariants = sVariants;
	}

	public Integer getSeasonNumber() {
		return seasonNumber;
	}

	public void setSeasonNumber(Integer seasonNumber) {
		this.seasonNumber = seasonNumber;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public ArrayList<Integer> getSeasons() {
		return seasons;
	}

	public void setSeasons(ArrayList<Integer> seasons) {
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

	public String getVariant() {
		return variant;
	}

	public void setVariant(String variant) {
		this.variant = variant;
	}
}
