/*
 * Builds a fresh Retrofit with a Gson converter on every call.
 */
package me.vipa.networkRequestManager

import com.example.ugcswag.reels.helper.SharedPrefHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for RalrirexEndpoints at the base URL the settings hold; null while none is set. */
class ServiceRetrofit {
    fun retrofit(): Retrofit? {
        val baseUrl = SharedPrefHelper.getInstance().baseUrl
        // The text null counts as unset too.
        if (baseUrl.isNullOrEmpty() || baseUrl == "null") return null
        // The appended slash meets Retrofit's rule that a base URL ends in one, so the relative
        // paths join under it.
        return Retrofit.Builder().baseUrl("$baseUrl/").addConverterFactory(GsonConverterFactory.create()).build()
    }
}
