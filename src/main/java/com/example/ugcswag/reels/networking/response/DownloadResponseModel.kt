/*
 * Wraps a download result in an envelope holding a status flag, a response code, an error message
 * and a payload.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data maps to the property data1.
 */
data class DownloadResponseModel(

    @SerializedName("data") val data1: DataDownload? = null,
    @SerializedName("errorMessage") val errorMessage: Any? = null,
    @SerializedName("responseCode") val responseCode: Int? = null,
    @SerializedName("status") val status: Boolean? = null

)
