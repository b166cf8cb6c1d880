/*
 * Nullable paging metadata from a search response; every field defaults to null.
 */
package com.ralrirex.reel.data.searchResponse

data class PageInfo(
	val perpage: Int? = null,
	val total: Int? = null,
	val pages: Int? = null,
	val field: Any? = null,
	val page: Any? = null,
	val sort: Any? = null
)
