/*
 * Holds the profile fields a user can edit, mapped to JSON keys through Gson annotations; every
 * property is var, so each one can be set separately.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * The profilePic property is read and written under the key picFilename. dob and id default to 0,
 * while the other fields default to null.
 */
data class UpdateUserProfile(
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("picFilename")
    var profilePic: String? = null,
    @SerializedName("dob")
    var dob: Long? = 0,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("bio")
    var bio: String? = null,
    @SerializedName("id")
    var id: Int? = 0,



    )
