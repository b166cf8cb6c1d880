/*
 * Single callback for a rail's "More" tap.
 */
package com.example.ugcswag.reels.commonCallBacks

import com.example.ugcswag.reels.beanModelV3.RailCommonData

/**
 * Receives a tap on a rail's "more": the rail, its position, its title and its playlist.
 */
interface MoreClickListner {
    /**
     * CommonAdapterNew passes the rail's title and playlist id; playListId is declared non-null,
     * unlike the other arguments.
     */
    fun moreRailClick(
        propOrFilterItem: RailCommonData?,
        position: Int,
        multilingualTitle: String?,
        playListId: String,
    )
}
