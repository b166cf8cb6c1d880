/*
 * Declares the Retrofit service for the reels backend: listing, searching and paging reels,
 * comments, likes, follows, favourites, downloads, view counts and playlists. Most paths are
 * relative and resolve against the client's base URL; the two @Url methods take their address from
 * the caller. Each call is a suspend function returning Response. An HTTP error status therefore
 * arrives as an unsuccessful Response rather than an exception, while connection failures still
 * throw. Calls made on behalf of a user carry the token in the authToken header.
 */
package com.ralrirex.reel.networking

import com.ralrirex.reel.bottomSheet.CommentOnReel
import com.ralrirex.reel.bottomSheet.commentModel.FirstLevelComment
import com.ralrirex.reel.data.CreatorFollow
import com.ralrirex.reel.data.DownloadModel
import com.ralrirex.reel.data.FetchReelsResponse
import com.ralrirex.reel.data.LikeDislikeShare
import com.ralrirex.reel.data.PlayListResponse
import com.ralrirex.reel.data.RemoveFavourite
import com.ralrirex.reel.data.UserAction
import com.ralrirex.reel.data.ViewCountResponse
import com.ralrirex.reel.data.searchResponse.DiscoverResponseModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface REndpoints {

    // reel api.

    @GET("listAll?")
    suspend fun fetchReels(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<FetchReelsResponse>


    /**
     * A null token makes Retrofit leave out the authToken header.
     */
    @GET("user/user-action-on-reel")
    suspend fun fetchUserAction(
        @Query("reelId") reelId: String,
        @Header("authToken") token: String?
    ): Response<UserAction>

    @GET("get-comment-list")
    suspend fun fetchFistLevelComment(
        @Query("reelId") reelId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<FirstLevelComment>

    /**
     * The parentId argument is sent as the commentId query; replies use the same FirstLevelComment
     * model as top-level comments.
     */
    @GET("get-child-comment")
    suspend fun childLevelComment(
        @Query("commentId") parentId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<FirstLevelComment>
    @POST("comment-on-reel")
    suspend fun commentOnReel(
        @Body body: JsonObject?,
        @Header("authToken") token: String?
    ): Response<CommentOnReel>

    @POST("like-dislike-share")
    suspend fun likeDislikeShareAction(
        @Body body: JsonObject,
        @Header("authToken") token: String?
    ): Response<LikeDislikeShare>

    /**
     * The caller passes the whole path, so this one method can target whichever follow endpoint it
     * is given.
     */
    @POST
    suspend fun creatorFollowAction(
        @Url url: String,
        @Query("creatorId") creatorId: String,
        @Header("authToken") token: String?
    ): Response<CreatorFollow>

    /**
     * The response is parsed as LikeDislikeShare, while removeFavourite uses RemoveFavourite.
     */
    @POST("mark-reel-favourite")
    suspend fun markFavourite(
        @Query("reelId") reelId: String,
        @Header("authToken") token: String?
    ): Response<LikeDislikeShare>

    @POST("remove-reel-favourite")
    suspend fun removeFavourite(
        @Query("reelId") reelId: String,
        @Header("authToken") token: String?
    ): Response<RemoveFavourite>

    @GET("get-download-link")
    suspend fun downloadVideo(
        @Query("reelId") reelId: String,
        @Header("authToken") token: String?
    ): Response<DownloadModel>

    /**
     * The only POST here that sends no authToken header.
     */
    @POST("view/addCount")
    suspend fun addViewCount(
        @Body body:JsonObject?
    ):Response<ViewCountResponse>

    /**
     * The path comes from the caller; paging works like fetchReels but with the user's token.
     */
    @GET
    suspend fun myUploadedReels(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("authToken") token: String?
    ): Response<FetchReelsResponse>

    /**
     * Every parameter is nullable, and Retrofit drops any query parameter whose value is null.
     */
    @GET("user/reel-list-hashtag")
    suspend fun userHashTag(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("hashtag") hashtag: String?,
        @Header("authToken") token: String?

    ): Response<FetchReelsResponse>

    /**
     * Addresses the user by numeric id and sends no token.
     */
    @GET("user/reel-list-by-userId")
    suspend fun getOtherUserUploadedReels(
        @Query("userId") userId: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Response<FetchReelsResponse>

    /**
     * The query key is spelled playListId, with a capital L.
     */
    @GET("playlist/getContent")
    suspend fun getPlaylistDetailsByIdAll(
        @Query("playListId") playlistId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<PlayListResponse>

    /**
     * A null keyword drops the keyword query entirely, while page and size are always sent.
     */
    @GET("search/reel")
    suspend fun getSearchApiReel(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<DiscoverResponseModel>
}
