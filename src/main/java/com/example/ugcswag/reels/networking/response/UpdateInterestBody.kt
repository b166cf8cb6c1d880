/*
 * Request body sending interest ids under the interestIds key.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class UpdateInterestBody(
    @SerializedName("interestIds")
    var interestIds: ArrayList<Int>? = null
)
