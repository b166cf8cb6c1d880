/*
 * Wraps a Data payload with a response code, a status flag and an untyped error message.
 */
package com.example.ugcswag.reels.search.model

data class DiscoverResponseModel(

    val data: Data? = null,

    val errorMessage: Any? = null,

    val responseCode: Int? = null,

    val status: Boolean? = null
)
