/*
 * Models a user account read from JSON through Gson. It covers profile text, birth date, follower
 * and following id lists, interest ids and picture fields. It implements java.io.Serializable, so
 * an instance can be written with Java serialization.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * profilePic and picFilename are separate keys, each kept in its own field. When the class is
 * built without arguments, active starts at false and dob and id at 0, while the other fields
 * start at null. ottSMSID, phoneNo and the favouriteReelId entries are typed Any.
 */
data class UserAccountData(
    @SerializedName("activeind")
    val active: Boolean? = false,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("dob")
    val dob: Long? = 0,
    @SerializedName("favouriteReelId")
    val favouriteReelId: List<Any>? = null,
    @SerializedName("followerList")
    val followerList: List<Int>? = null,
    @SerializedName("followingList")
    val followingList: List<Int>? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("interestIds")
    val interestIds: ArrayList<Int>? = null,
    @SerializedName("ottSMSID")
    val ottSMSID: Any? = null,
    @SerializedName("phoneNo")
    val phoneNo: Any? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
    @SerializedName("picFilename")
    val picFilename: String? = null,
    @SerializedName("userName")
    val userName: String? = null
) : Serializable
