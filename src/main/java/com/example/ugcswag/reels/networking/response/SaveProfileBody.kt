package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Every field is mutable and nullable, but dob defaults to 0 rather than null; profilePic is keyed
 * as "picFilename".
 */
data class SaveProfileBody(
    @c("displayName")
    var displayName: String? = null,
    @c("userName")
    var userName: String? = null,
    @c("picFilename")
    var profilePic: String? = null,
    @c("dob")
    var dob: Long? = 0,
    @c("gender")
    var gender: String? = null,
    @c("bio")
    var bio: String? = null,
    @c("interestIds")
    var interestIds: ArrayList<Int>? = null,
)
