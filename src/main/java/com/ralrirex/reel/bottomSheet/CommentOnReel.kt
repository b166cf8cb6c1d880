/*
 * Gson response envelope wrapping one comment record in data; all four fields are nullable and
 * stay null when missing from the JSON.
 */
package com.ralrirex.reel.bottomSheet

import com.google.gson.annotations.SerializedName

data class CommentOnReel(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
