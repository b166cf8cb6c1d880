/*
 * Callback that reports a completed selection by group and item position.
 */
package com.example.ugcswag.reels.interface_

interface ItemClickListener {
    fun onItemCompleteSelectListener(groupPosition:Int, itemPosition:Int)
}
