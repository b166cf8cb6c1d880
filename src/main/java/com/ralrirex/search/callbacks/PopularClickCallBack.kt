package com.ralrirex.search.callbacks

import com.ralrirex.search.model.PopularSearchModel

/**
 * Specifies method for listening clicks of an item basically an onItemClick() method of
 * RecyclerView
 */
interface PopularClickCallBack {
    /**
     * The body has a default that returns null, so implementers can leave it out.
     */
    fun popularItemClicked(value: PopularSearchModel.Data.Item): PopularSearchModel.Data.Item? {
        return null
    }
}
