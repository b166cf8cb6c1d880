/*
 * Pairs a page of ItemsItem results with its PageInfo; both default to null.
 */
package com.example.ugcswag.reels.search.model

data class Data(

    val pageInfo: PageInfo? = null,

    val items: List<ItemsItem>? = null
)
