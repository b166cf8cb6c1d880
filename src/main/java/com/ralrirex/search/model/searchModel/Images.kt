package com.ralrirex.search.model.searchModel

import com.microsoft.clarity.t7.a_2 as Expose
import com.microsoft.clarity.t7.c as SerializedName

/**
 * Both image kinds are optional. Callers must handle a null thumbnail or poster independently.
 */
class Images {
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: Thumbnail? = null

    @Expose
    @SerializedName("poster")
    var poster: Poster? = null
}
