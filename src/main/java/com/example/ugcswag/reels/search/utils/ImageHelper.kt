/*
 * Glide wrapper whose getInstance creates a new helper on every call. Loads always show the
 * placeholder_potrait drawable until the image arrives.
 */
package com.example.ugcswag.reels.search.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.ugcswag.reels.R

/**
 * Loads the pictures of the search and listing rows.
 */
class ImageHelper private constructor(private val context: Context) {

    /**
     * Uses the helper's stored context, not the view's.
     */
    fun loadImageTo(imageView: ImageView, url: String?) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_potrait).into(imageView)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ImageHelper = ImageHelper(context)
    }
}
