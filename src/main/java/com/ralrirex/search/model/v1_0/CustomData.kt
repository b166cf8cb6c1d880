/*
 * Maps an item's optional genre and trailer_ref JSON fields to Kotlin properties through Gson
 * names.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

data class CustomData(@SerializedName("genre") var genre: String? = null,
                      @SerializedName("trailer_ref") var trailerRef: String? = null){
}
