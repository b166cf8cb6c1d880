/*
 * Wraps a profile reply envelope whose payload is UserAccountData, and is Serializable so it can
 * be passed in a Bundle.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Here a missing key leaves responseCode at 0 and status at false rather than null.
 */
data class FetchUserProfileResponse(

    @SerializedName("data"         ) val data         : UserAccountData? = null,
    @SerializedName("errorMessage" ) val errorMessage : Any?        = null,
    @SerializedName("responseCode" ) val responseCode : Int?        = 0,
    @SerializedName("status"       ) val status       : Boolean?    = false

) : Serializable {
}
