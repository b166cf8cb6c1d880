/*
 * Runs each network call of the reel feature as a suspend function and pushes its outcome into
 * LiveData holders instead of returning it. Each call builds its parameters (reading the auth
 * token from BaseConfiguration where the endpoint takes one) and awaits the endpoint. On a
 * successful response it sets the matching holder to body(); otherwise it sets the shared errorMsg
 * holder to the response message or the exception message. Most calls also bracket the request
 * with startLoading and stopLoading on the shared isLoading holder. The get... methods hand these
 * holders out as read-only LiveData, so callers observe results rather than waiting for return
 * values.
 */
package com.ralrirex.reel.networking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as y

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
import com.ralrirex.reel.utils.BaseConfiguration
import com.google.gson.JsonObject as m

/**
 * Most calls go through this injected endpoint, but playListAPI, searchVideoAPI and viewCount
 * create their own REndpoints from RNetworkSetup. Replacing endpoint, for example with a fake,
 * therefore does not change those three calls.
 */
class ReelsRepository(private var endpoint: REndpoints) {
    /**
     * Every holder is written with value =, which LiveData allows only on the main thread. The
     * suspend functions here must therefore resume on the main thread when they assign results.
     */
    private val fetchReelsResponse = y<FetchReelsResponse>()
    private val fetchUserActionResponse = y<UserAction>()
    private val downloadResponseAction = y<DownloadModel>()
    private val likeDislikeShareActionResponse = y<LikeDislikeShare>()
    private val markFavouriteActionResponse = y<LikeDislikeShare>()
    private val removeFavouriteActionResponse = y<RemoveFavourite>()
    private val fetchFistLevelCommentResponse = y<FirstLevelComment>()
    private val creatorFollowResponse = y<CreatorFollow>()
    /**
     * This holder is a var, like errorMsg and isLoading. The getters return whichever object is
     * current, so reassigning one would leave existing observers on the old holder with no further
     * updates.
     */
    private var commentOnReelMLD = y<CommentOnReel>()
    private val fetchChildLevelCommentResponse = y<FirstLevelComment>()
    private val fetchMyUploadedReelsResponse = y<FetchReelsResponse>()
    private val fetchViewCountResponse = y<ViewCountResponse>()
    private val fetchUserHashTag = y<FetchReelsResponse>()
    private val playListMLD = y<PlayListResponse>()
    private val searchModel = y<DiscoverResponseModel>()

    /**
     * One error holder serves every call, so an observer sees only the latest failure and cannot
     * tell which request produced it. It can also hold null when a caught exception has no
     * message.
     */
    private var errorMsg = y<String>()
    /**
     * One flag serves every call, so the first request to finish sets it to false even while
     * another started request is still waiting.
     */
    private var isLoading = y<Boolean>()


    private fun startLoading() {
        isLoading.value = true
    }

    private fun stopLoading() {
        isLoading.value = false


    }


    /**
     * Sends the comment and its result goes to commentOnReelMLD, which is read through
     * getCommentOnReelData.
     */
    suspend fun commentOnReel(comment: String, reelId: String, parentId: String) {
        try {
            startLoading()
            val params = m()
            params.addProperty("comment", comment)
            params.addProperty("reelId", reelId)
            // An empty parentId leaves the key out. For parentId "" the body is {"comment":…,
            // "reelId":…}; for "42" it also carries "parentId":"42".
            if (parentId.isNotEmpty()) {
                params.addProperty("parentId", parentId)
            }


            // The safe calls make the token null when no clients object is set, and the null token
            // is passed to the endpoint as it is.
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            // apply runs the block with the awaited response as this, so isSuccessful, body() and
            // message() below all refer to that one response.
            endpoint.commentOnReel(params, authToken).apply {
                if (this.isSuccessful) {
                    // On success loading is cleared before the result is posted.
                    stopLoading()
                    commentOnReelMLD.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message
        }


    }


    /**
     * This call never calls startLoading, so a successful follow leaves isLoading as other calls
     * set it.
     */
    suspend fun creatorFollow(creatorId: String, userId: String) {
        try {
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.creatorFollowAction(creatorId, userId, authToken).apply {
                if (this.isSuccessful) {
                    creatorFollowResponse.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message
        }


    }


    suspend fun downloadVideo(videoUrl: String) {
        try {

            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.downloadVideo(videoUrl, authToken).apply {
                // stopLoading runs as soon as the response arrives, before the branch, so one call
                // clears the flag for both success and an unsuccessful reply.
                stopLoading()
                if (this.isSuccessful) {
                    downloadResponseAction.value = this.body()
                } else {
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message

        }


    }


    /**
     * Loads one page of replies under commentId without an auth token. The page goes to
     * fetchChildLevelCommentResponse, a separate holder from first-level comments, although both
     * carry FirstLevelComment.
     */
    suspend fun fetchChildLevelComment(commentId: String, pageKey: Int, perPage: Int) {
        try {

            startLoading()
            endpoint.childLevelComment(commentId, pageKey, perPage).apply {
                if (this.isSuccessful) {
                    stopLoading()
                    fetchChildLevelCommentResponse.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message
        }


    }

    suspend fun fetchFirstComment(reelId: String, pageKey: Int, perPage: Int) {
        try {

            startLoading()
            endpoint.fetchFistLevelComment(reelId, pageKey, perPage).apply {
                if (this.isSuccessful) {
                    stopLoading()
                    fetchFistLevelCommentResponse.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message
        }


    }

    /**
     * Results go to fetchMyUploadedReelsResponse, the same holder that fetchOtherUserUploadedReels
     * writes. An observer of getFetchMyUploadedReelsData therefore sees whichever of the two
     * finished last.
     */
    suspend fun fetchMyUploadedReels(userId: String, pageKey: Int, perPage: Int) {
        try {
            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken

            endpoint.myUploadedReels(userId, pageKey, perPage, authToken).apply {
                stopLoading()
                if (this.isSuccessful) {
                    fetchMyUploadedReelsResponse.value = this.body()
                } else {
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {

            // Failures here clear isLoading before posting the message.
            stopLoading()
            errorMsg.value = e.message

        }


    }

    /**
     * Takes userId as an Int, unlike the String in fetchMyUploadedReels. It sends no token and
     * never touches isLoading.
     */
    suspend fun fetchOtherUserUploadedReels(userId: Int, pageKey: Int, perPage: Int) {
        try {

            endpoint.getOtherUserUploadedReels(userId, pageKey, perPage).apply {
                if (this.isSuccessful) {
                    fetchMyUploadedReelsResponse.value = this.body()
                } else {
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            errorMsg.value = e.message

        }


    }


    suspend fun fetchReelsData(page: Int, offset: Int) {
        try {
            startLoading()

            endpoint.fetchReels(page, offset).apply {
                // Success here needs both a successful response and body()?.status == true. A null
                // body or status false takes the else branch: the response's message() is posted
                // as an error and fetchReelsResponse keeps its previous value. On success the data
                // is set before loading is cleared, so an observer of the data can still see
                // isLoading as true.
                if (this.isSuccessful && this.body()?.status == true) {
                    fetchReelsResponse.value = this.body()
                    stopLoading()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }

            }

        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message
        }
    }

    suspend fun fetchUserAction(userId: String) {
        try {
            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.fetchUserAction(userId, authToken).apply {
                if (this.isSuccessful) {
                    stopLoading()
                    fetchUserActionResponse.value = this.body()
                } else {
                    stopLoading()

                    errorMsg.value = this.message()
                }

            }

        } catch (e: Exception) {
            stopLoading()

            errorMsg.value = e.message

        }


    }


    /**
     * Sends the token but leaves isLoading untouched. Results go to fetchUserHashTag, which has
     * the feed's FetchReelsResponse type but is a separate holder.
     */
    suspend fun fetchUserHashTag(pageKey: Int, perPage: Int, hashId: String) {
        try {
            val authToken = BaseConfiguration.getInstance().clients?.authToken

            endpoint.userHashTag(pageKey, perPage, hashId, authToken).apply {
                if (this.isSuccessful) {
                    fetchUserHashTag.value = this.body()
                } else {
                    errorMsg.value = this.message()
                }
            }
        } catch (e: Exception) {
            errorMsg.value = e.message
        }

    }


    /**
     * Each getter widens a MutableLiveData to LiveData, so observers can read but not write. Only
     * this class's suspend functions set the values.
     */
    fun getCommentOnReelData(): LiveData<CommentOnReel> {
        return commentOnReelMLD
    }


    fun getCreatorFollowActionData(): LiveData<CreatorFollow> {
        return creatorFollowResponse
    }



    fun getDataRemoveFavourite(): LiveData<RemoveFavourite> {
        return removeFavouriteActionResponse
    }


    fun getDownloadVideoData(): LiveData<DownloadModel> {
        return downloadResponseAction
    }

    /**
     * Values may be null, because caught exceptions post e.message unchanged.
     */
    fun getErrorData(): LiveData<String> {
        return errorMsg
    }

    fun getFetchChildLevelCommentResponseData(): LiveData<FirstLevelComment> {
        return fetchChildLevelCommentResponse
    }


    fun getFetchData(): LiveData<FetchReelsResponse> {
        return fetchReelsResponse
    }

    fun getFetchDataMarkFavourite(): LiveData<LikeDislikeShare> {
        return markFavouriteActionResponse
    }

    fun getFetchMyUploadedReelsData(): LiveData<FetchReelsResponse> {
        return fetchMyUploadedReelsResponse
    }

    fun getFetchUserActionData(): LiveData<UserAction> {
        return fetchUserActionResponse
    }


    fun getFetchUserHashTagResponseData(): LiveData<FetchReelsResponse> {
        return fetchUserHashTag
    }

    fun getFetchViewCountData(): LiveData<ViewCountResponse> {
        return fetchViewCountResponse
    }

    fun getFirstLevelCommentResponseData(): LiveData<FirstLevelComment> {
        return fetchFistLevelCommentResponse
    }

    fun getLikeDislikeShareActionData(): LiveData<LikeDislikeShare> {
        return likeDislikeShareActionResponse
    }


    fun getPlayListResponseData(): LiveData<PlayListResponse> {
        return playListMLD
    }



    fun getSearchViaKeyword(): LiveData<DiscoverResponseModel> {
        return searchModel
    }


    /**
     * requestModel is forwarded without inspection. Whatever action it describes, the result lands
     * in likeDislikeShareActionResponse.
     */
    suspend fun likeDislikeShareAction(requestModel: m) {
        try {

            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.likeDislikeShareAction(requestModel, authToken).apply {
                stopLoading()
                if (this.isSuccessful) {
                    likeDislikeShareActionResponse.value = this.body()
                } else {
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {

            // The catch path clears isLoading, which was set at the start, and posts the error.
            stopLoading()
            errorMsg.value = e.message

        }


    }


    /**
     * The result goes to markFavouriteActionResponse, which holds the same LikeDislikeShare type
     * as likeDislikeShareActionResponse but is a separate holder.
     */
    suspend fun markFavouriteAction(reelId: String) {
        try {

            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.markFavourite(reelId, authToken).apply {
                if (this.isSuccessful) {
                    stopLoading()
                    markFavouriteActionResponse.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()

            errorMsg.value = e.message

        }

    }


    suspend fun playListAPI(playlistId: String, pageKey: Int, perPage: Int) {
        // Builds a fresh REndpoints from RNetworkSetup rather than using the injected endpoint. If
        // getClient() returns null, the !! below throws NullPointerException, which is caught and
        // reported through errorMsg.
        try {
            RNetworkSetup.getClient()?.create(REndpoints::class.java).apply {
                this?.getPlaylistDetailsByIdAll(playlistId, pageKey, perPage).apply {
                    if (this!!.isSuccessful) {
                        // playListAPI never changes isLoading, so the loading flag keeps whatever
                        // value other calls left.
                        playListMLD.value = this.body()
                    } else {
                        errorMsg.value = this.message()
                    }
                }


            }
        } catch (e: Exception) {
            errorMsg.value = e.message
        }

    }


    /**
     * Loading is cleared on success, on an unsuccessful reply and on an exception.
     */
    suspend fun removeFavouriteAction(reelId: String) {
        try {

            startLoading()
            val authToken = BaseConfiguration.getInstance().clients?.authToken
            endpoint.removeFavourite(reelId, authToken).apply {
                if (this.isSuccessful) {
                    stopLoading()
                    removeFavouriteActionResponse.value = this.body()
                } else {
                    stopLoading()
                    errorMsg.value = this.message()
                }
            }

        } catch (e: Exception) {
            stopLoading()

            errorMsg.value = e.message

        }


    }

    /**
     * Builds a fresh client like playListAPI; a null client or a thrown call is reported through
     * errorMsg.
     */
    suspend fun searchVideoAPI(keyword: String, page: Int, perPage: Int) {
        try {
            RNetworkSetup.getClient()?.create(REndpoints::class.java).apply {
                this?.getSearchApiReel(keyword, page, perPage).apply {
                    if (this!!.isSuccessful) {
                        // Results are read through getSearchViaKeyword. As in playListAPI,
                        // isLoading is not changed.
                        searchModel.value = this.body()
                    } else {
                        errorMsg.value = this.message()
                    }
                }


            }
        } catch (e: Exception) {
            errorMsg.value = e.message
        }

    }


    fun isLoadingData(): LiveData<Boolean> {
        return isLoading
    }



    /**
     * Both arguments may be null, and the request goes through a client built from RNetworkSetup
     * without an auth token.
     */
    suspend fun viewCount(reelId: String?, userId: Long?) {
        try {
            startLoading()


            val params = m()
            // A null userId leaves the key out, but reelId is always added, and Gson's addProperty
            // stores a null String as JSON null. For ("r1", null) the body is {"reelId":"r1"}; for
            // (null, 7) it is {"userId":7,"reelId":null}.
            if (userId != null) {
                params.addProperty("userId", userId)
            }
            params.addProperty("reelId", reelId)

            // Here a null client makes the !! throw inside the try, so it is caught, loading is
            // cleared and it is reported through errorMsg.
            RNetworkSetup.getClient()?.create(REndpoints::class.java).apply {
                this?.addViewCount(params).apply {
                    if (this!!.isSuccessful) {
                        stopLoading()
                        fetchViewCountResponse.value = this.body()
                    } else {
                        stopLoading()

                        errorMsg.value = this.message()
                    }
                }


            }


        } catch (e: Exception) {
            stopLoading()
            errorMsg.value = e.message

        }

    }


}
