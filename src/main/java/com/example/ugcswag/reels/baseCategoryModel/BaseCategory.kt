package com.example.ugcswag.reels.baseCategoryModel

import com.google.gson.annotations.SerializedName

/**
 * One category (rail) of a screen layout.
 */
data class BaseCategory(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("referenceName")
    val referenceName: String? = null,
    @field:SerializedName("contentSize")
    val contentSize: Int = 0
)
