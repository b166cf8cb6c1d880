/*
 * Holds Gson-mapped result items with paging info; with no arguments it starts with an empty list
 * and a default PageInfo.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Data(@SerializedName("items") var items: ArrayList<com.ralrirex.search.model.v1_0.Items> = arrayListOf(),
                @SerializedName("pageInfo") var pageInfo: com.ralrirex.search.model.v1_0.PageInfo? = com.ralrirex.search.model.v1_0.PageInfo()){
}
