/*
 * Callback for a tap on a card, given by its list position.
 */
package com.example.ugcswag.reels.interface_

interface CardClickListener {

    fun onCardClickListener(position:Int)
}
