package com.ralrirex.reel.data.searchResponse

/**
 * The items use com.ralrirex.reel.data.ItemsItem, not the ItemsItem in this package. Both fields
 * default to null, so callers must handle a missing list.
 */
data class Data(
    val pageInfo: PageInfo? = null,
    val items: List<com.ralrirex.reel.data.ItemsItem?>? = null
)
