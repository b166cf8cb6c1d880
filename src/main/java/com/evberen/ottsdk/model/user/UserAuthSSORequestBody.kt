/*
 * Gson request body for SSO authentication; boxId, path and tag come through the constructor.
 */
package com.evberen.ottsdk.model.user

import com.google.gson.annotations.SerializedName

data class UserAuthSSORequestBody(

    @SerializedName("boxId") val boxId: String,
    @SerializedName("path") val path: String,
    @SerializedName("tag") val tag: String
) {
    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    @SerializedName("sessionId") lateinit var sessionId : String
}
