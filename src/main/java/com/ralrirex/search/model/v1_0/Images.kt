/*
 * Describes one Gson-mapped image: id, key, source, size, colour palette, dominant colour, tag and
 * default flag, each of which may be absent.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Images(@SerializedName("id") var id: Int? = null,
                  @SerializedName("imageKey") var imageKey: String? = null,
                  @SerializedName("src") var src: String? = null,
                  @SerializedName("height") var height: Int? = null,
                  @SerializedName("width") var width: Int? = null,
                  @SerializedName("colorPalette") var colorPalette: ArrayList<String> = arrayListOf(),
                  @SerializedName("dominantColor") var dominantColor: String? = null,
                  @SerializedName("tag") var tag: String? = null,
                  @SerializedName("isDefault") var isDefault: Boolean? = null){
}
