/*
 * Gson model for the response envelope whose payload is a DownloadData; every field is nullable,
 * so missing keys leave it null.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is typed Any?, so Gson keeps whatever JSON shape arrives, such as a string or an
 * object.
 */
data class DownloadModel(
    @SerializedName("data")
    val `data`: DownloadData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
