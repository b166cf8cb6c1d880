/*
 * Reports category results or failures through two methods with empty default bodies, so
 * implementers override only what they need.
 */
package com.example.ugcswag.reels.commonCallBacks

import com.example.ugcswag.reels.baseCategoryModel.BaseCategory

interface RalrirexCallBacks {
    fun success(flag: Boolean , baseCategory: List<BaseCategory>){

    }

    fun failure(flag: Boolean , code: Int, message: String){

    }
}
