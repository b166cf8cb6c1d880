/*
 * Callback through which new item lists reach a listener, keyed by id and carousel index.
 */
package com.evberen.ott.interfaces

interface ItemsUpdateListener {

    fun updateItems(id: Int,itemsList: List<Any>, caroselIndex: Int, isSwipeRequired: Boolean)

}
