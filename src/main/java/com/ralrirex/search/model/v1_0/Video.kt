/*
 * Holds one video's metadata as mapped by Gson, each property bound to the JSON key named in its
 * SerializedName annotation; scalar fields default to null and the two lists to empty.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * images is the list ImageLayer.getPosterUrl scans for a default or tagged picture, while seasons
 * keeps its elements untyped.
 */
data class Video (
   @SerializedName("cuePoints")
    var cuePoints: String? = null,

    @SerializedName("seasonNo")
    var seasonNo: String? = null,

    @SerializedName("episodeNo")
    var episodeNo: Int? = null,

    @SerializedName("chapterNo")
    var chapterNo: String? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("videoType")
    var videoType: String? = null,

    @SerializedName("seasons")
    var seasons: ArrayList<Any> = arrayListOf(),

    @SerializedName("offlineEnabled")
    var offlineEnabled: String? = null,

    @SerializedName("drmDisabled")
    var drmDisabled: String? = null,

    @SerializedName("textTracks")
    var textTracks: String? = null,

    @SerializedName("images")
    var images: ArrayList<Images> = arrayListOf()
)
