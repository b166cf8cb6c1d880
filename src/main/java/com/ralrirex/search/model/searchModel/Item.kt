/*
 * Describes one search result as Gson decodes it from JSON, reading each field from the key named
 * in its @SerializedName. Nested objects such as customFields, images, textTracks and
 * linkedContent are decoded into their own classes. Gson creates the object through the implicit
 * no-argument constructor, so any key missing from the JSON leaves its field null rather than
 * failing. Every field carries @Expose, so all of them still take part when the Gson instance is
 * set to skip fields without that annotation.
 */
package com.ralrirex.search.model.searchModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Item {
    @Expose
    @SerializedName("customFields")
    var customFields: CustomFields? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Typed Int?, so a JSON value here that is not a whole number makes Gson reject the whole
     * response rather than just this field.
     */
    @Expose
    @SerializedName("duration")
    var duration: Int? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("images")
    var images: Images? = null

    @Expose
    @SerializedName("longDescription")
    var longDescription: String? = null

    @Expose
    @SerializedName("sku")
    var sku: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("brightcoveContentId")
    var brightcoveContentId: String? = null

    @Expose
    @SerializedName("contentType")
    var contentType: String? = null

    @Expose
    @SerializedName("lastUpdated")
    var lastUpdated: Long? = null

    @Expose
    @SerializedName("startsAt")
    var startsAt: Long? = null

    @Expose
    @SerializedName("endsAt")
    var endsAt: Long? = null

    @Expose
    @SerializedName("dateCreated")
    var dateCreated: Long? = null

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("publishedDate")
    var publishedDate: Long? = null

    /**
     * Without the JvmName annotations, Kotlin would name the Java accessors getKEntryId and
     * setKEntryId. These lowercase forms are what Java callers see. Gson reads the field itself,
     * so the JSON key is not affected.
     */
    @Expose
    @SerializedName("kEntryId")
    @get:JvmName("getkEntryId")
    @set:JvmName("setkEntryId")
    var kEntryId: Any? = null

    @Expose
    @SerializedName("keywords")
    var keywords: List<String>? = null

    @Expose
    @SerializedName("genres")
    var genres: List<String>? = null

    @Expose
    @SerializedName("cast")
    var cast: List<String>? = null

    /**
     * Fields typed Any? accept any JSON shape. With Gson's default settings, objects become maps,
     * arrays become lists and numbers become Double, so an episodeNumber of 3 reads back as 3.0.
     * Callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("audioTracks")
    var audioTracks: Any? = null

    @Expose
    @SerializedName("economics")
    var economics: String? = null

    @Expose
    @SerializedName("contentSource")
    var contentSource: String? = null

    @Expose
    @SerializedName("contentMonetization")
    var contentMonetization: Any? = null

    @Expose
    @SerializedName("offlineEnabled")
    var offlineEnabled: Boolean? = null

    @Expose
    @SerializedName("drmdisabled")
    var drmdisabled: Boolean? = null

    @Expose
    @SerializedName("adKeys")
    var adKeys: Any? = null

    @Expose
    @SerializedName("textTracks")
    var textTracks: List<TextTrack>? = null

    @Expose
    @SerializedName("premium")
    var premium: Boolean? = null

    @Expose
    @SerializedName("contentReviewRating")
    var contentReviewRating: Double? = null

    @Expose
    @SerializedName("variants")
    var variants: Any? = null

    @Expose
    @SerializedName("cuePoints")
    var cuePoints: Any? = null

    @Expose
    @SerializedName("chapterNumber")
    var chapterNumber: Any? = null

    @Expose
    @SerializedName("episodeNumber")
    var episodeNumber: Any? = null

    @Expose
    @SerializedName("seasonNumber")
    var seasonNumber: Any? = null

    @Expose
    @SerializedName("seasons")
    var seasons: Any? = null

    @Expose
    @SerializedName("variant")
    var variant: String? = null

    @Expose
    @SerializedName("parentalRating")
    var parentalRating: String? = null

    @Expose
    @SerializedName("complete")
    var complete: Any? = null

    @Expose
    @SerializedName("relatedAssets")
    var relatedAssets: Any? = null

    @Expose
    @SerializedName("sVariants")
    @get:JvmName("getsVariants")
    @set:JvmName("setsVariants")
    var sVariants: Any? = null

    @Expose
    @SerializedName("linkedContent")
    var linkedContent: LinkedContent? = null

    @Expose
    @SerializedName("contentProvider")
    var contentProvider: String? = null
}
