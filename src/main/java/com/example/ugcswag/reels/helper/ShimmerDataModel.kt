/*
 * Sizes for ShimmerAdapter: getList(0) gives [5, 5, 5, 5] and any other type gives [5, 5].
 */
package com.example.ugcswag.reels.helper

import android.content.Context

/**
 * What the loading placeholders of a rail page show: how many rail rows, and how many carousel
 * slides.
 */
class ShimmerDataModel(private val context: Context?) {

    /** One entry per placeholder row, holding the row's placeholder item count. */
    fun getList(type: Int): List<Int> = List(if (type == 0) 4 else 2) { 5 }

    /**
     * Always one slide, counted before the rows.
     */
    fun getSlides(): Int = 1
}
