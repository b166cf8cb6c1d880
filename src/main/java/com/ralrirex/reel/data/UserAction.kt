/*
 * Wraps the reply to a user action: a status flag, response code and error message around a
 * UserActionData payload.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class UserAction(
    @SerializedName("data")
    val data: UserActionData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
