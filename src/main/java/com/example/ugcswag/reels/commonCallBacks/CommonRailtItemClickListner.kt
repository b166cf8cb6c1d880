/*
 * Receives rail item taps with their position; only railItemClick must be implemented, because the
 * portrait variant has an empty default.
 */
package com.example.ugcswag.reels.commonCallBacks

import com.example.ugcswag.reels.beanModelV3.RailCommonData

interface CommonRailtItemClickListner {
    fun railItemClick(railCommonData: RailCommonData?, position: Int)
    fun railItemClickPotrait(railCommonData: RailCommonData, position: Int){

    }
}
