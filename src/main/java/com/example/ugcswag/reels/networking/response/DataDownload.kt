/*
 * Holds a download link and its expiration time, both kept as raw JSON strings.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class DataDownload(

    @SerializedName("downloadLink") val downloadLink: String? = null,
    @SerializedName("expirationTime") val expirationTime: String? = null

)
