/*
 * Carries four aggregate totals for content, parsed by Gson: watch time and counts of likes, views
 * and shares.
 */
package com.example.ugcswag.reels.douvideo

import com.google.gson.annotations.SerializedName

/**
 * Every total is nullable with a null default, so a missing key reads as null rather than zero.
 */
data class Data(
    @SerializedName("totalWatchTime")
    val totalWatchTime: Int? = null,
    @SerializedName("totalLikeCount")
    val totalLikeCount: Int? = null,
    @SerializedName("totalViewCount")
    val totalViewCount: Int? = null,
    @SerializedName("totalShareCount")
    val totalShareCount: Int? = null
)
