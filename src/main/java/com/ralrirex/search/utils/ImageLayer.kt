/*
 * Picks one image URL from a video's image list, for popular-search items and for Video models,
 * through a singleton reached by instance. Without a tag, both pickers walk the list in order: an
 * entry flagged isDefault with a non-null src replaces the URL, and while no URL is set yet a
 * non-default entry fills it with the first entry's src. getPosterUrl can instead match a tag
 * case-insensitively and stop at the first match. Exceptions are logged and the URL gathered so
 * far is returned, or the empty string if none was found.
 */
package com.ralrirex.search.utils

import android.util.Log

import com.ralrirex.search.model.PopularSearchModel
import com.ralrirex.search.model.v1_0.Video

class ImageLayer private constructor() {
    fun getPopularImageUrl(videoItem: PopularSearchModel.Data.Item.Content.Video): String {
        var imageURL: String? = ""
        try {
            if (videoItem.images != null && videoItem.images!!.isNotEmpty()) {
                // Later default entries override earlier ones; for images [A non-default, B
                // default] the first pass sets A's src and the second replaces it with B's.
                for (j in videoItem.images!!.indices) {
                    if (videoItem.images!![j].isDefault == true) {
                        imageURL = videoItem.images!![j].src ?: imageURL
                    } else if (imageURL?.isEmpty() == true) {
                        if (videoItem.images != null && videoItem.images!!.isNotEmpty()) {
                            if (videoItem.images!![0].src != null) {
                                imageURL = videoItem.images!![0].src
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("getPopularImageUrl->", e.toString())
        }
        // A default image with a null src keeps the earlier URL, so imageURL is not null here.
        Log.w("PopularImageUrl", imageURL!!)
        return imageURL
    }

    fun getPosterUrl(videoItem: Video, tagName: String?): String {
        var imageUrl: String? = ""
        try {
            if (videoItem.images.size > 0) {
                for (j in videoItem.images.indices) {
                    // With a tag, the result is the first matching entry's src, or the first
                    // entry's src otherwise; for tags [poster, banner] and "BANNER", entry 0 sets
                    // its own src and entry 1 replaces it and ends the loop.
                    if (tagName == null) {
                        if (videoItem.images[j].isDefault == true) {
                            imageUrl = videoItem.images[j].src ?: imageUrl
                        } else {
                            imageUrl = setFromZeroIndex(imageUrl, videoItem)
                        }
                    } else {
                        if (!videoItem.images[j].tag.isNullOrEmpty()) {
                            if (videoItem.images[j].tag.equals(tagName, ignoreCase = true)) {
                                imageUrl = videoItem.images[j].src ?: setFromZeroIndex(imageUrl, videoItem)
                                Log.w("imageURL", imageUrl!!)
                                break
                            }
                            imageUrl = setFromZeroIndex(imageUrl, videoItem)
                        }else {
                            imageUrl = setFromZeroIndex(imageUrl, videoItem)
                        }
                    }
                }

            } else imageUrl = setFromZeroIndex("", videoItem)

        } catch (e: Exception) {
            Log.w("searchImageURL->", e.toString())
        }
        Log.w("searchImageURL", imageUrl!!)
        return imageUrl
    }

    /**
     * Returns the given URL unchanged unless it is empty, then substitutes the first image's src
     * when that exists; a null input comes back as null.
     */
    private fun setFromZeroIndex(imageUrl: String?, videoItem: Video): String? {
        var imageURL: String? = imageUrl
        if (imageURL?.isEmpty() == true) {
            if (videoItem.images.size>0 && videoItem.images[0].src != null) {
                imageURL = videoItem.images[0].src
            }
        }
        return imageURL
    }

    companion object {
        private var imageLayerInstance : ImageLayer? = null
        /**
         * Creates the ImageLayer on first read and returns the same one on every later read.
         */
        val instance: ImageLayer?
            get() {
                if (imageLayerInstance == null) {
                    imageLayerInstance = ImageLayer()
                }
                return imageLayerInstance
            }

    }
}
