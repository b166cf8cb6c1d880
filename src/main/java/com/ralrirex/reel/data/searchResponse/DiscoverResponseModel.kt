/*
 * Holds one search reply; each field defaults to null when absent.
 */
package com.ralrirex.reel.data.searchResponse

data class DiscoverResponseModel(
	val data: Data? = null,

	val errorMessage: Any? = null,

	val responseCode: Int? = null,

	val status: Boolean? = null
)
