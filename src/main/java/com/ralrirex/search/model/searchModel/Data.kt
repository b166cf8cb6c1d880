/*
 * Holds one page of search results: its paging info and the decoded result items.
 */
package com.ralrirex.search.model.searchModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @Expose
    @SerializedName("pageInfo")
    var pageInfo: PageInfo? = null

    @Expose
    @SerializedName("items")
    var items: List<Item>? = null
}
