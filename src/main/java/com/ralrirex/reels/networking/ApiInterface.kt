/*
 * Declares the Retrofit calls of the user content API. Suspend functions return a Response
 * directly inside a coroutine; the rest return a Call that the caller must execute, enqueue or
 * await. Most calls send the session token as the authToken header, and list calls page with page
 * and size queries. FollowFlowerRepository uses a subset and turns each Response into LiveData.
 */
package com.ralrirex.reels.networking

import com.ralrirex.reel.data.CreateReels
import com.ralrirex.reel.data.FetchReelsResponse
import com.ralrirex.reels.config.ConfigModel
import com.example.ugcswag.reels.baseCategoryModel.ListAllPlayListResponse
import com.example.ugcswag.reels.douvideo.ContentAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardDetailResponse
import com.example.ugcswag.reels.douvideo.model.ProfileAnalyticsResponse
import com.example.ugcswag.reels.douvideo.musicContentModel.MyMusicGetContentModel
import com.example.ugcswag.reels.networking.response.AllFollowerListResponse
import com.example.ugcswag.reels.networking.response.AllFollowingListResponse
import com.example.ugcswag.reels.networking.response.AllInterestListResponse
import com.example.ugcswag.reels.networking.response.CheckFollowResponse
import com.example.ugcswag.reels.networking.response.CreateFollowResponse
import com.example.ugcswag.reels.networking.response.CreateSessionResponse
import com.example.ugcswag.reels.networking.response.DownloadResponseModel
import com.example.ugcswag.reels.networking.response.FavouriteReelsResponse
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.networking.response.HashTagReelsResponse
import com.example.ugcswag.reels.networking.response.OtherUserProfileResponse
import com.example.ugcswag.reels.networking.response.PropsFilterModel
import com.example.ugcswag.reels.networking.response.RemoveFollowerResponse
import com.example.ugcswag.reels.networking.response.SaveProfileBody
import com.example.ugcswag.reels.networking.response.SimpleResponse
import com.example.ugcswag.reels.networking.response.TrendingUserResponse
import com.example.ugcswag.reels.networking.response.UpdateInterestBody
import com.example.ugcswag.reels.networking.response.UpdateUserProfile
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAlreadyExists
import com.example.ugcswag.reels.networking.response.UserHashTagResponse
import com.example.ugcswag.reels.playListContentModel.PlayListContentResponse
import com.example.ugcswag.reels.search.model.DiscoverResponseModel
import com.example.ugcswag.reels.ui.reportUser.model.UserReportResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The user-generated-content API (profiles, follows, interests, reports, analytics) under
 * v1/fe-ugc/ of the base URL that the settings hold. authToken is the token that create-session issued.
 */
interface ApiInterface {

    /**
     * A suspend call returning Response does not throw on an HTTP error status; only network or
     * parsing failures throw, and the repository's call helper catches those.
     */
    @GET("v1/fe-ugc/config")
    suspend fun config(): Response<ConfigModel>

    /**
     * The app's own token goes in the yupToken header. This is the one call made before an
     * authToken exists, and its answer carries that token.
     */
    @POST("v1/fe-ugc/user/create-session")
    suspend fun createSession(@Header("yupToken") yupToken: String): Response<CreateSessionResponse>

    /**
     * A Call is not sent until it is executed or enqueued; FollowFlowerRepository awaits
     * getUserProfile with awaitResponse inside a coroutine.
     */
    @GET("v1/fe-ugc/user/check-username")
    fun getUserAlreadyExists(@Header("authToken") token: String?, @Query("userName") userName: String): Call<UserAlreadyExists>

    @GET("v1/fe-ugc/user/profile")
    fun getUserProfile(@Header("authToken") token: String?): Call<FetchUserProfileResponse>

    /**
     * save-profile, update-profile and update-interest all answer with the same
     * FetchUserProfileResponse as the profile call.
     */
    @POST("v1/fe-ugc/user/save-profile")
    fun saveUserProfile(@Header("authToken") token: String?, @Body body: SaveProfileBody): Call<FetchUserProfileResponse>

    @POST("v1/fe-ugc/user/update-profile")
    fun updateUserProfile(@Header("authToken") token: String?, @Body body: UpdateUserProfile): Call<FetchUserProfileResponse>

    @POST("v1/fe-ugc/user/update-interest")
    fun updateUserInterest(@Header("authToken") token: String?, @Body body: UpdateInterestBody): Call<FetchUserProfileResponse>

    /**
     * Sends no token, unlike the profile calls around it.
     */
    @GET("v1/fe-ugc/interest/list")
    fun getAllInterestList(): Call<AllInterestListResponse>

    /**
     * Retrofit leaves out a query parameter or header whose value is null, so a null userId or
     * token is simply not sent.
     */
    @GET("v1/fe-ugc/user/other-profile")
    suspend fun getOtherUserProfile(@Query("userId") userId: Int?, @Header("authToken") token: String?): Response<OtherUserProfileResponse>

    /**
     * Follow and unfollow name the other user as creatorId; remove-follower names them as
     * followerId.
     */
    @POST("v1/fe-ugc/follow-creator")
    suspend fun createFollowUser(@Query("creatorId") userId: Int?, @Header("authToken") token: String?): Response<CreateFollowResponse>

    @POST("v1/fe-ugc/unfollow-creator")
    suspend fun createUnFollowUser(@Query("creatorId") userId: Int?, @Header("authToken") token: String?): Response<CreateFollowResponse>

    @POST("v1/fe-ugc/remove-follower")
    suspend fun removeFollower(@Query("followerId") userId: Int?, @Header("authToken") token: String?): Response<RemoveFollowerResponse>

    @GET("v1/fe-ugc/user/is-following")
    suspend fun isFollowCheck(@Query("creatorId") userId: Int?, @Header("authToken") token: String?): Response<CheckFollowResponse>

    /**
     * The follower list's userId may be null and is then omitted, while the following list below
     * requires one.
     */
    @GET("v1/fe-ugc/user/follower-list")
    suspend fun getFollowerList(
        @Query("userId") userId: String?, @Query("page") page: Int?, @Query("size") size: Int?,
        @Header("authToken") token: String?
    ): Response<AllFollowerListResponse>

    @GET("v1/fe-ugc/user/following-list")
    suspend fun getFollowList(
        @Query("userId") userId: String, @Query("page") page: Int?, @Query("size") size: Int?,
        @Header("authToken") token: String?
    ): Response<AllFollowingListResponse>

    @GET("v1/fe-ugc/user/trending-users")
    suspend fun getTrendingUserList(
        @Query("page") page: Int?, @Query("size") size: Int?, @Header("authToken") token: String?
    ): Response<TrendingUserResponse>

    /** url is relative to the base, e.g. v1/fe-ugc/user/following-reel-list. */
    @GET
    suspend fun fetchMyUploadedReels(
        @Url url: String, @Query("page") page: Int, @Query("size") size: Int, @Header("authToken") token: String?
    ): Response<FetchReelsResponse>

    @GET("v1/fe-ugc/my-uploaded-reels")
    fun userUploadReels(@Header("authToken") token: String?, @Query("page") page: Int?, @Query("size") size: Int?): Call<UploadedReelsResponse>

    /**
     * Another user's uploads are fetched with no token at all, while the own-uploads call above
     * needs one.
     */
    @GET("v1/fe-ugc/user/reel-list-by-userId")
    suspend fun getOtherUserUploadedReels(
        @Query("userId") userId: Int?, @Query("page") page: Int?, @Query("size") size: Int?
    ): Response<UploadedReelsResponse>

    @GET("v1/fe-ugc/favourite-reel-list")
    fun fetchFavouriteReels(@Header("authToken") token: String?, @Query("page") page: Int?, @Query("size") size: Int?): Call<FavouriteReelsResponse>

    /**
     * The reel call and both report calls take a free-form JsonObject, so the caller sets the
     * field names; no class here fixes them.
     */
    @POST("v1/fe-ugc/create-reel")
    fun createReel(@Body body: JsonObject, @Header("authToken") token: String?): Call<CreateReels>

    /**
     * Deletion is a POST with reelId in the query and no body.
     */
    @POST("v1/fe-ugc/delete-reel")
    fun myUploadedReelsDelete(@Header("authToken") token: String?, @Query("reelId") reelId: String?): Call<SimpleResponse>

    @GET("v1/fe-ugc/get-download-link")
    fun myDownloadVideos(@Header("authToken") token: String?, @Query("reelId") reelId: String?): Call<DownloadResponseModel>

    @GET("v1/fe-ugc/user/hashtag-list")
    fun userHashTag(
        @Header("authToken") token: String?, @Query("page") page: Int?, @Query("size") size: Int?,
        @Query("hashtag") hashTag: String?
    ): Call<UserHashTagResponse>

    @GET("v1/fe-ugc/user/reel-list-hashtag")
    fun getHashTagTitleList(
        @Header("authToken") token: String?, @Query("hashtag") hashTag: String?, @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Call<HashTagReelsResponse>

    /**
     * Like fetchMyUploadedReels, the caller supplies the path; an absolute URL replaces the base
     * URL entirely.
     */
    @GET
    fun getPropsAndFilterList(@Url url: String, @Query("page") page: Int?, @Query("size") size: Int?): Call<PropsFilterModel>

    @POST("v1/fe-ugc/report-user")
    fun userReport(@Body body: JsonObject, @Header("authToken") token: String?): Call<UserReportResponse>

    @POST("v1/fe-ugc/report-reel")
    fun contentReport(@Body body: JsonObject, @Header("authToken") token: String?): Call<UserReportResponse>

    /**
     * The three analytics calls pass startDate and endDate as plain strings; nothing here checks
     * their format.
     */
    @GET("v1/fe-ugc/analytics/profile")
    fun getProfileAnalytics(
        @Header("authToken") token: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?
    ): Call<ProfileAnalyticsResponse>

    @GET("v1/fe-ugc/analytics/content")
    fun getContentAnalytics(
        @Header("authToken") token: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?
    ): Call<ContentAnalyticsResponse>

    @GET("v1/fe-ugc/analytics/leaderboard")
    fun getLeaderBordAnalytics(
        @Header("authToken") token: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?
    ): Call<LeaderBoardAnalyticsResponse>

    /**
     * Sends no token and no query.
     */
    @GET("v1/fe-ugc/leaderboard/detail")
    fun getLeaderBoardDetail(): Call<LeaderBoardDetailResponse>

    /**
     * Search paging is non-null, so page and size are always sent, unlike the nullable paging
     * above.
     */
    @GET("v1/fe-ugc/search/user")
    fun searchUser(@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): Call<DiscoverResponseModel>

    @GET("v1/fe-ugc/search/hashtag")
    fun searchHashTag(@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): Call<DiscoverResponseModel>

    @GET("v1/fe-ugc/search/reel")
    fun searchReel(@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): Call<DiscoverResponseModel>

    @GET("v1/fe-ugc/playlist/list")
    fun getPlayListData(): Call<ListAllPlayListResponse>

    /**
     * Playlist content takes its id as a String; the music playlist call below takes it as an Int.
     */
    @GET("v1/fe-ugc/playlist/content")
    fun getPlaylistContentById(
        @Query("playListId") playListId: String?, @Query("page") page: Int, @Query("size") size: Int
    ): Call<PlayListContentResponse>

    @GET("v1/fe-ugc/music/playlist")
    fun getMusicPlaylistDetailsByIdAll(@Query("playListId") playListId: Int): Call<MyMusicGetContentModel>
}
