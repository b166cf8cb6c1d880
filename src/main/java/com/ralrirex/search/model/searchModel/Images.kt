/*
 * Groups a result item's thumbnail and poster images; either one may be null.
 */
package com.ralrirex.search.model.searchModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Images {
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: Thumbnail? = null

    @Expose
    @SerializedName("poster")
    var poster: Poster? = null
}
