package com.ralrirex.search.model

import com.microsoft.clarity.t7.a_2
import com.microsoft.clarity.t7.c

/**
 * Every annotated field starts as null, so a null means the value was never set. Only isStatus has
 * a non-null default, false.
 */
class PopularSearchModel {
    @a_2
    @c("data")
    var data: Data? = null

    @a_2
    @c("debugMessage")
    var debugMessage: String? = null

    @a_2
    @c("responseCode")
    var responseCode: Int? = null
    var isStatus = false

    // Inner Classes
    inner class Data {
        /**
         * Can be null as well as empty. Check both before indexing.
         */
        @a_2
        @c("items")
        var items: List<Item>? = null

        /**
         * All four paging values are nullable Ints, so read them with a fallback before doing
         * arithmetic.
         */
        @a_2
        @c("pageNumber")
        var pageNumber: Int? = null

        @a_2
        @c("pageSize")
        var pageSize: Int? = null

        @a_2
        @c("totalElements")
        var totalElements: Int? = null

        @a_2
        @c("totalPages")
        var totalPages: Int? = null


        /**
         * Needs a Data instance to construct, as in data.Item().
         */
        inner class Item {
            @a_2
            @c("content")
            var content: Content? = null

            @a_2
            @c("contentOrder")
            var contentOrder: Int? = null


            inner class Content {
                @a_2
                @c("contentSource")
                var contentSource: String? = null

                @a_2
                @c("contentType")
                var contentType: String? = null

                @a_2
                @c("customData")
                var customData: CustomData? = null

                @a_2
                @c("dateCreated")
                var dateCreated: String? = null

                @a_2
                @c("description")
                var description: String? = null

                @a_2
                @c("externalRefId")
                var externalRefId: String? = null

                @a_2
                @c("id")
                var id: Int? = null

                /**
                 * Both the list and its entries are nullable, so a non-null list can still hold
                 * null keywords.
                 */
                @a_2
                @c("keywords")
                var keywords: List<String?>? = null

                @a_2
                @c("lastUpdated")
                var lastUpdated: String? = null

                @a_2
                @c("parentContent")
                var parentContent: ParentContent? = null

                @a_2
                @c("parentalRating")
                var parentalRating: String? = null

                @a_2
                @c("premium")
                var premium: Boolean? = null

                @a_2
                @c("publishedDate")
                var publishedDate: String? = null

                @a_2
                @c("sku")
                var sku: String? = null

                @a_2
                @c("title")
                var title: String? = null

                @a_2
                @c("video")
                var video: Video? = null


                inner class CustomData {
                    @a_2
                    @c("property1")
                    var property1: String? = null

                    @a_2
                    @c("property2")
                    var property2: String? = null
                }

                /**
                 * Has no members, so it holds nothing beyond whether it is present.
                 */
                inner class ParentContent

                inner class Video {
                    @a_2
                    @c("chapterNo")
                    var chapterNo: Int? = null

                    @a_2
                    @c("cuePoints")
                    var cuePoints: List<CuePoint>? = null

                    @a_2
                    @c("drmDisabled")
                    var drmDisabled: Boolean? = null

                    @a_2
                    @c("duration")
                    var duration: Int? = null

                    @a_2
                    @c("episodeNo")
                    var episodeNo: Int? = null

                    @a_2
                    @c("images")
                    var images: List<Image>? = null

                    @a_2
                    @c("offlineEnabled")
                    var offlineEnabled: Boolean? = null

                    @a_2
                    @c("seasonNo")
                    var seasonNo: Int? = null

                    /**
                     * The entries are nullable Ints. Filter out nulls before comparing or summing
                     * season numbers.
                     */
                    @a_2
                    @c("seasons")
                    var seasons: List<Int?>? = null

                    @a_2
                    @c("textTracks")
                    var textTracks: List<TextTrack>? = null

                    @a_2
                    @c("videoType")
                    var videoType: String? = null

                    inner class CuePoint {
                        @a_2
                        @c("externalIdentifier")
                        var externalIdentifier: String? = null

                        @a_2
                        @c("forceStop")
                        var forceStop: Boolean? = null

                        @a_2
                        @c("metadata")
                        var metadata: String? = null

                        @a_2
                        @c("name")
                        var name: String? = null

                        @a_2
                        @c("time")
                        var time: Int? = null

                        @a_2
                        @c("type")
                        var type: String? = null
                    }

                    inner class TextTrack {
                        @a_2
                        @c("get_default")
                        var getDefault: Boolean? = null

                        @a_2
                        @c("kind")
                        var kind: String? = null

                        @a_2
                        @c("label")
                        var label: String? = null

                        @a_2
                        @c("mimeType")
                        var mimeType: String? = null

                        @a_2
                        @c("src")
                        var src: String? = null

                        @a_2
                        @c("srclang")
                        var srclang: String? = null

                        @a_2
                        @c("trackId")
                        var trackId: String? = null
                    }

                    inner class Image {
                        /**
                         * The entries may be null inside a non-null list, as with keywords.
                         */
                        @a_2
                        @c("colorPalette")
                        var colorPalette: List<String?>? = null

                        @a_2
                        @c("dominantColor")
                        var dominantColor: String? = null

                        @a_2
                        @c("height")
                        var height: Int? = null

                        @a_2
                        @c("id")
                        var id: Int? = null

                        @a_2
                        @c("imageKey")
                        var imageKey: String? = null

                        @a_2
                        @c("isDefault")
                        var isDefault: Boolean? = null

                        @a_2
                        @c("src")
                        var src: String? = null

                        @a_2
                        @c("tag")
                        var tag: String? = null

                        @a_2
                        @c("width")
                        var width: Int? = null
                    }
                }
            }
        }
    }
}
