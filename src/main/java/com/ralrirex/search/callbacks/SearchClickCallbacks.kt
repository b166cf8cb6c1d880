/*
 * Click contract for search results. itemClicked defaults to returning null, so implementers need
 * only supply the two show-all handlers.
 */
package com.ralrirex.search.callbacks

import com.ralrirex.search.model.searchingModel.RalrirexVideoItemBean
import com.ralrirex.search.model.searchingModel.RailCommonData

interface SearchClickCallbacks {
    fun itemClicked(value: RalrirexVideoItemBean):RalrirexVideoItemBean? {
        return null
    }
    fun onShowAllItemClicked(railData: RailCommonData?)
    fun onShowAllProgramClicked(railData: RailCommonData?)
}
