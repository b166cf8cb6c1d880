/*
 * Gson-mapped response wrapping a Data page with error message, response code and status flag,
 * plus a local expand flag that defaults to false.
 */
package com.ralrirex.reel.bottomSheet.commentModel

import com.google.gson.annotations.SerializedName

data class FirstLevelComment(
    @SerializedName("data")
    val data: Data,
    @SerializedName("errorMessage")
    val errorMessage: Any,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean,
    val expand: Boolean=false
)
