package com.ralrirex.search.model.searchModel

import com.microsoft.clarity.t7.a_2 as Expose
import com.microsoft.clarity.t7.c as SerializedName

/**
 * Top-level payload of a search page. A null items list is not the same as an empty one, so check
 * for null before iterating.
 */
class Data {
    @Expose
    @SerializedName("pageInfo")
    var pageInfo: PageInfo? = null

    @Expose
    @SerializedName("items")
    var items: List<Item>? = null
}
