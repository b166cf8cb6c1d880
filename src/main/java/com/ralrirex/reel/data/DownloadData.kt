/*
 * Holds a download link and its expiry time, both kept as unparsed strings that may be null.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class DownloadData(
    @SerializedName("downloadLink")
    val downloadLink: String? = null,
    @SerializedName("expirationTime")
    val expirationTime: String? = null
)
