/*
 * Maps the customFields object of a search result from JSON through Gson. Every field is a
 * nullable String, so flag-like keys such as is_new or is4k, and the year, arrive as raw text that
 * callers must compare or parse themselves. A key absent from the JSON leaves its field null, and
 * each @SerializedName gives the exact JSON key, whose spelling can differ from the Kotlin name.
 */
package com.ralrirex.search.model.searchModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances through the implicit no-argument constructor, and both Item and
 * LinkedContent hold one as their customFields value.
 */
class CustomFields {
    @Expose
    @SerializedName("parental_rating")
    var parentalRating: String? = null

    @Expose
    @SerializedName("is_new")
    var isNew: String? = null

    @Expose
    @SerializedName("iscomingsoon")
    var iscomingsoon: String? = null

    @Expose
    @SerializedName("is_sound_track")
    var isSoundTrack: String? = null

    @Expose
    @SerializedName("is_vip")
    var isVip: String? = null

    @Expose
    @SerializedName("is4k")
    var is4k: String? = null

    /**
     * Here cast is a single String, while Item.cast is a list of strings, so the same key has two
     * shapes depending on which object it came from.
     */
    @Expose
    @SerializedName("cast")
    var cast: String? = null

    @Expose
    @SerializedName("cast1_image_url")
    var cast1ImageUrl: String? = null

    @Expose
    @SerializedName("sub_genres")
    var subGenres: String? = null

    @Expose
    @SerializedName("series_reference")
    var seriesReference: String? = null

    @Expose
    @SerializedName("is_podcast")
    var isPodcast: String? = null

    @Expose
    @SerializedName("is_original")
    var isOriginal: String? = null

    @Expose
    @SerializedName("cast2_image_url")
    var cast2ImageUrl: String? = null

    @Expose
    @SerializedName("is_audio_description")
    var isAudioDescription: String? = null

    @Expose
    @SerializedName("year")
    var year: String? = null

    @Expose
    @SerializedName("is_close_caption")
    var isCloseCaption: String? = null

    @Expose
    @SerializedName("isratingenabled")
    var isratingenabled: String? = null

    @Expose
    @SerializedName("cast4_image_url")
    var cast4ImageUrl: String? = null

    @Expose
    @SerializedName("cast3_image_url")
    var cast3ImageUrl: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("kids_mode")
    var kidsMode: String? = null

    @Expose
    @SerializedName("main_genres")
    var mainGenres: String? = null

    @Expose
    @SerializedName("is_signed_language_enabled")
    var isSignedLanguageEnabled: String? = null
}
