package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable lets this be passed whole between components, so every field type must stay
 * serializable; ottSMSID and phoneNo are Any?, so their runtime values must be too. "activeind"
 * maps to active, which defaults to false. "profilePic" and "picFilename" are separate keys here,
 * unlike UpdateUserProfile.
 */
data class UserAccountData(
    @c("activeind")
    val active: Boolean? = false,
    @c("bio")
    val bio: String? = null,
    @c("displayName")
    val displayName: String? = null,
    @c("dob")
    val dob: Long? = 0,
    @c("favouriteReelId")
    val favouriteReelId: List<Any>? = null,
    @c("followerList")
    val followerList: List<Int>? = null,
    @c("followingList")
    val followingList: List<Int>? = null,
    @c("gender")
    val gender: String? = null,
    @c("id")
    val id: Int? = 0,
    @c("interestIds")
    val interestIds: ArrayList<Int>? = null,
    @c("ottSMSID")
    val ottSMSID: Any? = null,
    @c("phoneNo")
    val phoneNo: Any? = null,
    @c("profilePic")
    val profilePic: String? = null,
    @c("picFilename")
    val picFilename: String? = null,
    @c("userName")
    val userName: String? = null
) : Serializable
