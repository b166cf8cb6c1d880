/*
 * Carries paging and sort details that Gson reads from JSON, one property per key.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

/**
 * page is a String while the counts are Int, so a numeric page value is read as text; missing keys
 * stay null.
 */
data class PageInfo(    @SerializedName("page") var page: String? = null,
                        @SerializedName("pages") var pages: Int? = null,
                        @SerializedName("perpage") var perpage: Int? = null,
                        @SerializedName("total") var total: Int? = null,
                        @SerializedName("sort") var sort: String? = null,
                        @SerializedName("field") var field: String? = null)
