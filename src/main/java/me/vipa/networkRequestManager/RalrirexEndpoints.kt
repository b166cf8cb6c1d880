/*
 * One Retrofit call that fetches a screen's category layout by its id.
 */
package me.vipa.networkRequestManager

import com.example.ugcswag.reels.ralrirexCategoryServices.RalrirexCategory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** The screen layouts (categories of rails) that the discover screens are built from. */
interface RalrirexEndpoints {
    /**
     * screenId fills the path segment, URL-encoded by Retrofit; the three headers go out exactly
     * as passed.
     */
    @GET("v1/fe-ugc/category/{screenId}")
    fun categoryService(
        @Header("deviceType") deviceType: String,
        @Header("platform") platform: String,
        @Header("x-api-key") apiKey: String,
        @Path("screenId") screenId: String
    ): Call<RalrirexCategory>
}
