/*
 * Wraps a DataPropFilter payload in the same data, errorMessage, responseCode and status envelope
 * as OtherUserProfileResponse.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is Any?, so Gson yields a String, map or other generic value depending on the JSON.
 */
data class PropsFilterModel (

  @SerializedName("data"					) val data          : DataPropFilter?		= null,
  @SerializedName("errorMessage"			) val errorMessage  : Any?					= null,
  @SerializedName("responseCode"			) val responseCode  : Int?					= null,
  @SerializedName("status"					) val status        : Boolean?				= null

)
