package com.example.ugcswag.reels.douvideo.model

import com.microsoft.clarity.t7.c

/**
 * Every total is nullable and defaults to null, so a missing JSON key leaves null rather than
 * zero.
 */
data class Data(

    @c("totalProfileVisits")
    val totalProfileVisits: Int? = null,

    @c("totalVideoViews")
    val totalVideoViews: Int? = null,

    @c("totalFollowers")
    val totalFollowers: Int? = null,

    @c("totalLikes")
    val totalLikes: Int? = null

)
