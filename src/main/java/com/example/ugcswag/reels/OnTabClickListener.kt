/*
 * Single callback reporting which choice was tapped, by position and id.
 */
package com.example.ugcswag.reels

/**
 * Receives a tap on one choice of a list: its position and its id.
 */
interface OnTabClickListener {
    fun onTabClickChanged(position: Int, id: Int)
}
