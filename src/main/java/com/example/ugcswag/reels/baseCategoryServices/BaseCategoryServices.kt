/*
 * Forwards a screen id and its callbacks to the shared RequestManager to fetch categories, and is
 * itself reached as one shared instance through getInstance.
 */
package com.example.ugcswag.reels.baseCategoryServices

import com.example.ugcswag.reels.commonCallBacks.RalrirexCallBacks
import com.example.ugcswag.reels.networkRequestManager.RequestManager

class BaseCategoryServices {

    /**
     * The result comes back through ralrirexCallBacks, not as a return value.
     */
    fun categoryService(screenId: String,ralrirexCallBacks: RalrirexCallBacks){
        RequestManager.getInstance().categoryCall(screenId,ralrirexCallBacks)
    }

    companion object {
        /**
         * Created once with the class, so every getInstance caller gets the same object.
         */
        private val instance = BaseCategoryServices()

        @JvmStatic
        fun getInstance(): BaseCategoryServices {
            return instance
        }

    }
}
