/*
 * Represents one video entry that Gson fills from JSON, each annotated field taking the value of
 * the key named in its @SerializedName, with getters and setters that only read or assign. Its
 * field types differ from the other item models in places: episodeNumber is an untyped Object,
 * seasonNumber a String, linkedContent the LinkedContent class, and offlineEnabled has no @Expose.
 * Missing keys leave reference fields null and the long timestamps at 0.
 */
package com.example.ugcswag.reels.beanModelV3;

import com.example.ugcswag.reels.videoDetailsV2.LinkedContent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosItem {

	/**
	 * Untyped, so Gson picks a map, list, String, Double or Boolean from the JSON shape; callers
	 * cast before use.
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
	 * Null, not empty, when the key is absent.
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
	 * A missing key or a JSON null leaves this primitive at 0, as with lastUpdated and
	 * publishedDate.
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

	@SerializedName("drmdisabled")
	@Expose
	private Boolean drmdisabled;

	/**
	 * Null when absent; a fractional JSON value such as 12.5 fails the parse.
	 */
	@SerializedName("duration")
	@Expose
	private Integer duration;

	@SerializedName("economics")
	@Expose
	private String economics;

	/**
	 * Typed Object, so a JSON number arrives as a Double: an episode number 3 reads back as 3.0,
	 * while a JSON string stays a String; convert with care before display or comparison.
	 */
	@SerializedName("episodeNumber")
	@Expose
	private Object episodeNumber;

	@SerializedName("genres")
	@Expose
	private List<String> genres = null;

	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("images")
	@Expose
	private Object images;

	@SerializedName("keywords")
	@Expose
	private List<Object> keywords = null;

	@SerializedName("lastUpdated")
	@Expose
	private long lastUpdated;

	/**
	 * Parsed into the LinkedContent class from the nested JSON object, or null when absent.
	 */
	@SerializedName("linkedContent")
	@Expose
	private LinkedContent linkedContent;

	@SerializedName("longDescription")
	@Expose
	private Object longDescription;

	@SerializedName("offlineEnabled")
	private Boolean offlineEnabled;

	@SerializedName("premium")
	@Expose
	private Boolean premium;

	@SerializedName("publishedDate")
	@Expose
	private long publishedDate;

	/**
	 * A String, yet Gson's String reading also accepts a JSON number, so 2 arrives as "2" and 2.0
	 * as "2.0"; parse it before doing arithmetic.
	 */
	@SerializedName("seasonNumber")
	@Expose
	private String seasonNumber;

	/**
	 * Untyped, so a JSON array of numbers arrives as a list of Double values.
	 */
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
	 * Elements are untyped; the list is null when the key is absent.
	 */
	@SerializedName("textTracks")
	@Expose
	private List<Object> textTracks = null;

	@SerializedName("title")
	@Expose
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

	/**
	 * Returns the stored list, not a copy, so caller edits reach this item.
	 */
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

	/**
	 * Returns 0 when the JSON held no dateCreated value.
	 */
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
	 * Callers get back whatever type Gson chose, so check with instanceof before casting to Number
	 * or String.
	 */
	public Object getEpisodeNumber() {
		return episodeNumber;
	}

	/**
	 * Accepts any object; getEpisodeNumber returns exactly what was stored.
	 */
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
	 * May hold numeric text such as "2", or null; Integer.parseInt on null or non-numeric text
	 * throws.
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

	/**
	 * Assigns as given, null included, with no trimming or check.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
