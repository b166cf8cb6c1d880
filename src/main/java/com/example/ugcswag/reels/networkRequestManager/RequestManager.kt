/*
 * Fetches a screen's category asynchronously and reports the outcome through the RalrirexCallBacks
 * passed in. Request headers come from the BaseConfiguration clients, and CategoryParser turns the
 * response or error into the callback payload for the configured gateway.
 */
package com.example.ugcswag.reels.networkRequestManager

import com.example.ugcswag.reels.baseClient.BaseConfiguration
import com.example.ugcswag.reels.commonCallBacks.RalrirexCallBacks
import com.example.ugcswag.reels.ralrirexCategoryServices.RalrirexCategory
import com.example.ugcswag.reels.networkRequestManager.CategoryParser
import me.vipa.networkRequestManager.RalrirexEndpoints
import me.vipa.networkRequestManager.ServiceRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestManager {

    companion object {
        /**
         * Created when the companion loads; the public constructor still allows other instances.
         */
        private val instance = RequestManager()
        fun getInstance(): RequestManager {
            return instance
        }
    }


    /**
     * Fetches the category for screenId and reports through ralrirexCallBacks; does nothing if no
     * endpoint interface could be created.
     */
    fun categoryCall(screenId: String, ralrirexCallBacks: RalrirexCallBacks) {
        // Stays null when retrofit() or create() yields null; then nothing is enqueued and no
        // callback ever fires.
        var call: Call<RalrirexCategory>? = null
        val retrofitInstance = ServiceRetrofit().retrofit()
        val endpointsInterface: RalrirexEndpoints? = retrofitInstance?.create(RalrirexEndpoints::class.java)
        endpointsInterface?.let {
            // getClients() must be non-null here and in both callbacks, or the !! throws
            // NullPointerException.
            call = endpointsInterface.categoryService(
                BaseConfiguration.getInstance().getClients()!!.deviceType.toString(),
                BaseConfiguration.getInstance().getClients()!!.platform.toString(),
                BaseConfiguration.getInstance().getClients()!!.apiKey.toString(),
                screenId
            )
        }
        if (call != null) {
            call!!.enqueue(object : Callback<RalrirexCategory> {
                override fun onFailure(call: Call<RalrirexCategory>, t: Throwable) {
                    val errorMessage = t.message
                    // failure fires only when the throwable has a message, but success(false, ...)
                    // below always runs, so one failed request can reach both callbacks.
                    if (errorMessage != null) {
                        ralrirexCallBacks.failure(false, 0, errorMessage)
                    }
                    // The gateway is read when the callback runs, not when the request was made.
                    ralrirexCallBacks.success(
                        false,
                        CategoryParser
                            .get()
                            .forGateway(BaseConfiguration.getInstance().getClients()!!.gateway)
                            .fromError(t)
                    )
                }

                // Retrofit routes every HTTP response here, error statuses included, so true means
                // a response arrived, not that it was 2xx.
                override fun onResponse(call: Call<RalrirexCategory>, response: Response<RalrirexCategory>) {
                    ralrirexCallBacks.success(
                        true,
                        CategoryParser
                            .get()
                            .forGateway(BaseConfiguration.getInstance().getClients()!!.gateway)
                            .fromResponse(response)
                    )
                }
            })
        }
    }
}
