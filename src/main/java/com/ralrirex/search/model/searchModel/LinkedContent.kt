/*
 * Holds a second content record that Item refers to through its linkedContent field, together with
 * a readable dump of all its values. With no annotations, Gson matches each JSON key to the exact
 * Kotlin field name. A Gson instance that only keeps @Expose fields would therefore leave every
 * field at its initial value. Object fields start as null, while numeric and boolean fields start
 * at 0 or false because they are non-nullable.
 */
package com.ralrirex.search.model.searchModel

class LinkedContent() {

    var textTracks: List<Any>? = null
    var duration: Any? = null
    var keywords: List<Any>? = null
    var customFields: CustomFields? = null
    var description: String? = null
    var longDescription: String? = null
    var status: String? = null
    var title: String? = null
    var brightcoveContentId: Any? = null
    var contentType: String? = null
    /**
     * A missing or null key leaves this at 0, so 0 cannot be told apart from a real timestamp of
     * zero; dateCreated, publishedDate and id behave the same way.
     */
    var lastUpdated: Long = 0
    /**
     * Gson matches the backing field name, so the JSON key must be isPremium, not premium, even
     * though toString labels it premium.
     */
    var isPremium: Boolean = false
    var dateCreated: Long = 0
    var jsonMemberNew: Any? = null
    var price: Any? = null
    var svod: Any? = null
    var tvod: Any? = null
    var publishedDate: Long = 0
    var seasons: List<Int>? = null
    var episodeNo: Any? = null
    var seasonNumber: Any? = null
    var sku: String? = null
    var id: Int = 0
    var thumbnailImage: String? = null
    var posterImage: String? = null
    var genres: List<String>? = null
    var cast: List<String>? = null
    var audioTracks: Any? = null
    var contentProvider: String? = null
    var adKeys: Any? = null
    var cuePoints: Any? = null
    var linkedContent: Any? = null

    /**
     * Builds a line such as "LinkedContent{longDescription = 'x',keywords = '[a, b]',...}", with
     * each value in single quotes. A null value prints as 'null', and lists print in brackets.
     * CustomFields does not override toString, so it shows the default class name and hash. The
     * labels follow their own order rather than the order of the fields, and jsonMemberNew is
     * labelled new.
     */
    override fun toString(): String {
        return "LinkedContent{" +
                "longDescription = '" + longDescription + '\''.toString() +
                ",keywords = '" + keywords + '\''.toString() +
                ",customFields = '" + customFields + '\''.toString() +
                ",description = '" + description + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                ",posterImage = '" + posterImage + '\''.toString() +
                ",svod = '" + svod + '\''.toString() +
                ",contentProvider = '" + contentProvider + '\''.toString() +
                ",duration = '" + duration + '\''.toString() +
                ",audioTracks = '" + audioTracks + '\''.toString() +
                ",cast = '" + cast + '\''.toString() +
                ",lastUpdated = '" + lastUpdated + '\''.toString() +
                ",premium = '" + isPremium + '\''.toString() +
                ",dateCreated = '" + dateCreated + '\''.toString() +
                ",genres = '" + genres + '\''.toString() +
                ",price = '" + price + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",thumbnailImage = '" + thumbnailImage + '\''.toString() +
                ",sku = '" + sku + '\''.toString() +
                ",contentType = '" + contentType + '\''.toString() +
                ",adKeys = '" + adKeys + '\''.toString() +
                ",linkedContent = '" + linkedContent + '\''.toString() +
                ",new = '" + jsonMemberNew + '\''.toString() +
                ",tvod = '" + tvod + '\''.toString() +
                ",seasons = '" + seasons + '\''.toString() +
                ",episodeNo = '" + episodeNo + '\''.toString() +
                ",textTracks = '" + textTracks + '\''.toString() +
                ",seasonNumber = '" + seasonNumber + '\''.toString() +
                ",brightcoveContentId = '" + brightcoveContentId + '\''.toString() +
                ",cuePoints = '" + cuePoints + '\''.toString() +
                ",publishedDate = '" + publishedDate + '\''.toString() +
                ",status = '" + status + '\''.toString() +
                "}"
    }
}
