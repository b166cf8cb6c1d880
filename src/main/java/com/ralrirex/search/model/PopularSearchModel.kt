/*
 * Holds a popular-search response as Gson parses it. Each @SerializedName names the JSON key its
 * field is filled from, and every annotated field is nullable, so a missing key leaves null
 * instead of failing. The tree runs from the response envelope through Data's paging values and
 * item list, then each Item's Content, down to Video and its cue points, text tracks and images.
 * Every nested type is a Kotlin inner class, so each instance holds a hidden reference to the
 * object around it. Nothing here checks or derives values, so readers must null-check each level.
 */
package com.ralrirex.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PopularSearchModel {
    /**
     * Null when the key is absent or is sent as JSON null, so callers must check it before
     * reaching items.
     */
    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("debugMessage")
    var debugMessage: String? = null

    /**
     * Kept as a boxed Int so that an absent code (null) can be told apart from 0.
     */
    @Expose
    @SerializedName("responseCode")
    var responseCode: Int? = null
    var isStatus = false

    // Inner Classes
    inner class Data {
        /**
         * Kept in the order the JSON lists them; contentOrder on each Item is stored separately
         * and is not used to sort here.
         */
        @Expose
        @SerializedName("items")
        var items: List<Item>? = null

        /**
         * These four paging values are stored as sent; nothing checks that they agree with the
         * size of items.
         */
        @Expose
        @SerializedName("pageNumber")
        var pageNumber: Int? = null

        @Expose
        @SerializedName("pageSize")
        var pageSize: Int? = null

        @Expose
        @SerializedName("totalElements")
        var totalElements: Int? = null

        @Expose
        @SerializedName("totalPages")
        var totalPages: Int? = null


        /**
         * This is the type that PopularClickCallBack.popularItemClicked receives and may return.
         */
        inner class Item {
            @Expose
            @SerializedName("content")
            var content: Content? = null

            @Expose
            @SerializedName("contentOrder")
            var contentOrder: Int? = null


            inner class Content {
                @Expose
                @SerializedName("contentSource")
                var contentSource: String? = null

                @Expose
                @SerializedName("contentType")
                var contentType: String? = null

                /**
                 * Holds only two optional strings, property1 and property2; any other keys in the
                 * object are not kept.
                 */
                @Expose
                @SerializedName("customData")
                var customData: CustomData? = null

                @Expose
                @SerializedName("dateCreated")
                var dateCreated: String? = null

                @Expose
                @SerializedName("description")
                var description: String? = null

                @Expose
                @SerializedName("externalRefId")
                var externalRefId: String? = null

                @Expose
                @SerializedName("id")
                var id: Int? = null

                /**
                 * Both the list and each entry may be null, so code that walks it must check every
                 * element.
                 */
                @Expose
                @SerializedName("keywords")
                var keywords: List<String?>? = null

                @Expose
                @SerializedName("lastUpdated")
                var lastUpdated: String? = null

                /**
                 * The target class has no fields, so for any object sent here only whether it was
                 * present is kept.
                 */
                @Expose
                @SerializedName("parentContent")
                var parentContent: ParentContent? = null

                @Expose
                @SerializedName("parentalRating")
                var parentalRating: String? = null

                /**
                 * Has three states: true, false, or null when the key is missing.
                 */
                @Expose
                @SerializedName("premium")
                var premium: Boolean? = null

                @Expose
                @SerializedName("publishedDate")
                var publishedDate: String? = null

                @Expose
                @SerializedName("sku")
                var sku: String? = null

                @Expose
                @SerializedName("title")
                var title: String? = null

                @Expose
                @SerializedName("video")
                var video: Video? = null


                inner class CustomData {
                    @Expose
                    @SerializedName("property1")
                    var property1: String? = null

                    @Expose
                    @SerializedName("property2")
                    var property2: String? = null
                }

                inner class ParentContent

                inner class Video {
                    @Expose
                    @SerializedName("chapterNo")
                    var chapterNo: Int? = null

                    /**
                     * Each CuePoint keeps its own time and type; the list is not sorted by time
                     * here.
                     */
                    @Expose
                    @SerializedName("cuePoints")
                    var cuePoints: List<CuePoint>? = null

                    @Expose
                    @SerializedName("drmDisabled")
                    var drmDisabled: Boolean? = null

                    @Expose
                    @SerializedName("duration")
                    var duration: Int? = null

                    @Expose
                    @SerializedName("episodeNo")
                    var episodeNo: Int? = null

                    @Expose
                    @SerializedName("images")
                    var images: List<Image>? = null

                    @Expose
                    @SerializedName("offlineEnabled")
                    var offlineEnabled: Boolean? = null

                    @Expose
                    @SerializedName("seasonNo")
                    var seasonNo: Int? = null

                    /**
                     * Like keywords, both the list and its entries are nullable.
                     */
                    @Expose
                    @SerializedName("seasons")
                    var seasons: List<Int?>? = null

                    @Expose
                    @SerializedName("textTracks")
                    var textTracks: List<TextTrack>? = null

                    @Expose
                    @SerializedName("videoType")
                    var videoType: String? = null

                    inner class CuePoint {
                        @Expose
                        @SerializedName("externalIdentifier")
                        var externalIdentifier: String? = null

                        @Expose
                        @SerializedName("forceStop")
                        var forceStop: Boolean? = null

                        @Expose
                        @SerializedName("metadata")
                        var metadata: String? = null

                        @Expose
                        @SerializedName("name")
                        var name: String? = null

                        @Expose
                        @SerializedName("time")
                        var time: Int? = null

                        @Expose
                        @SerializedName("type")
                        var type: String? = null
                    }

                    inner class TextTrack {
                        /**
                         * The JSON key "get_default" maps onto a property named getDefault, so on
                         * the JVM its getter is getGetDefault.
                         */
                        @Expose
                        @SerializedName("get_default")
                        var getDefault: Boolean? = null

                        @Expose
                        @SerializedName("kind")
                        var kind: String? = null

                        @Expose
                        @SerializedName("label")
                        var label: String? = null

                        @Expose
                        @SerializedName("mimeType")
                        var mimeType: String? = null

                        @Expose
                        @SerializedName("src")
                        var src: String? = null

                        @Expose
                        @SerializedName("srclang")
                        var srclang: String? = null

                        @Expose
                        @SerializedName("trackId")
                        var trackId: String? = null
                    }

                    /**
                     * Width and height are independent nullable Ints, so a size is usable only
                     * when both are present.
                     */
                    inner class Image {
                        @Expose
                        @SerializedName("colorPalette")
                        var colorPalette: List<String?>? = null

                        @Expose
                        @SerializedName("dominantColor")
                        var dominantColor: String? = null

                        @Expose
                        @SerializedName("height")
                        var height: Int? = null

                        @Expose
                        @SerializedName("id")
                        var id: Int? = null

                        @Expose
                        @SerializedName("imageKey")
                        var imageKey: String? = null

                        @Expose
                        @SerializedName("isDefault")
                        var isDefault: Boolean? = null

                        @Expose
                        @SerializedName("src")
                        var src: String? = null

                        @Expose
                        @SerializedName("tag")
                        var tag: String? = null

                        @Expose
                        @SerializedName("width")
                        var width: Int? = null
                    }
                }
            }
        }
    }
}
