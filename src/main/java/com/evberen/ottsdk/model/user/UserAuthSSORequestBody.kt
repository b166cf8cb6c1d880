package com.evberen.ottsdk.model.user

import com.microsoft.clarity.t7.c

data class UserAuthSSORequestBody(

    @c("boxId") val boxId: String,
    @c("path") val path: String,
    @c("tag") val tag: String
) {
    /**
     * Set after construction; reading before assignment throws
     * UninitializedPropertyAccessException.
     */
    @c("sessionId") lateinit var sessionId : String
}
