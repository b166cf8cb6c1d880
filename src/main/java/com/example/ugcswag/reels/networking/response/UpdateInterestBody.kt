package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * A null interestIds is a valid instance; the list is a mutable ArrayList.
 */
data class UpdateInterestBody(
    @c("interestIds")
    var interestIds: ArrayList<Int>? = null
)
