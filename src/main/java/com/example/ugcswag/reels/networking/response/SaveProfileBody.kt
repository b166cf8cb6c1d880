/*
 * Holds profile fields that Gson writes to JSON, with profilePic sent under the key picFilename;
 * every field is mutable and nullable, so callers can fill it in steps.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class SaveProfileBody(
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
    @SerializedName("interestIds")
    var interestIds: ArrayList<Int>? = null,
)
