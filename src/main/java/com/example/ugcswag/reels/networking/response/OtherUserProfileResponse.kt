/*
 * Wraps an OtherUserProfileData payload together with the response's status flag, numeric code and
 * error message.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null, so a missing key deserializes as null.
 */
data class OtherUserProfileResponse (

  @SerializedName("data"					) val data          : OtherUserProfileData?		= null,
  @SerializedName("errorMessage"			) val errorMessage  : Any?					= null,
  @SerializedName("responseCode"			) val responseCode  : Int?					= null,
  @SerializedName("status"					) val status        : Boolean?				= null

)
