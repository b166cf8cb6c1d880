/*
 * Gson model of a typed entry with an id, a display state and a display name plus its zh-CN
 * variant.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class TypeInfo(
    @SerializedName("displayState")
    val displayState: Int? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("displayNameZhCn")
    val displayNameZhCn: String? = null
)
