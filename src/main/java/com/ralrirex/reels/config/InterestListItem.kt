/*
 * One interest for Gson; a missing id reads as 0 and missing texts as null.
 */
package com.ralrirex.reels.config

import com.google.gson.annotations.SerializedName

data class InterestListItem(
    @SerializedName("id") val id: Int,
    @SerializedName("interest") val interest: String? = null,
    @SerializedName("interestUrl") val interestUrl: String? = null
)
