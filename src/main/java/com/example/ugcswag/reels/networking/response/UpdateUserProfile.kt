package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * The JSON key "picFilename" is read into and written from profilePic, so renaming the property
 * leaves the wire name unchanged. dob and id default to 0, not null.
 */
data class UpdateUserProfile(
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
    @c("id")
    var id: Int? = 0,



    )
