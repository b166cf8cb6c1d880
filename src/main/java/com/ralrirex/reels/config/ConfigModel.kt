/*
 * Gson maps the config reply onto these classes; a missing data, status or interestList stays
 * null, so readers check each level.
 */
package com.ralrirex.reels.config

import com.google.gson.annotations.SerializedName

/** The reels part's configuration (the stored "DMS_Response"), its interests among it. */
data class ConfigModel(
    @SerializedName("data") val data: ConfigData? = null,
    @SerializedName("status") val status: Boolean? = null
)

data class ConfigData(
    @SerializedName("interestList") val interestList: List<InterestListItem>? = null
)
