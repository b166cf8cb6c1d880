/*
 * Holds search parameters: keyword, offset, a page size that defaults to four, sort, and filter
 * strings appended through addFilter.
 */
package com.ralrirex.search.model.searchingModel

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
class SearchRequestModel : Parcelable {
    /**
     * Parcelize skips every ignored field, so a copy restored from a Parcel holds only the default
     * values.
     */
    @IgnoredOnParcel
    var keyword: String? = null
    @IgnoredOnParcel
    var offset: Int = 0
    @IgnoredOnParcel
    var sort: String? = null
    @IgnoredOnParcel
    var size: Int = 4
    @IgnoredOnParcel
    var filters: ArrayList<String> = ArrayList<String>()

    fun addFilter(filter: String){
        filters.add(filter)
    }
}
