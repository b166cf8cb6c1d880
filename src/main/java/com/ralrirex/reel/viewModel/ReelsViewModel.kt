/*
 * Forwards each feed action to ReelsRepository inside viewModelScope, so calls still running are
 * cancelled when the view model is cleared. It keeps no state of its own. Each response property
 * is a getter that asks the repository for its LiveData, so observers see whatever the repository
 * posts. Action names and response names often differ, as the notes below pair them.
 */
package com.ralrirex.reel.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralrirex.reel.base.BaseViewModel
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
import com.ralrirex.reel.networking.ReelsRepository
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The reels feed's view model: each action starts its ReelsRepository call in viewModelScope (main
 * thread, as the repository's LiveData need) and its answer arrives through the matching LiveData.
 */
@HiltViewModel
class ReelsViewModel @Inject constructor(private val repository: ReelsRepository) : BaseViewModel() {

    fun fetchReels(page: Int, size: Int) {
        // The answer arrives on fetchReelResponse.
        viewModelScope.launch { repository.fetchReelsData(page, size) }
    }

    fun fetchUserAction(reelId: String) {
        viewModelScope.launch { repository.fetchUserAction(reelId) }
    }

    /**
     * The same name belongs to this call and to the property that holds its answer; Kotlin tells a
     * function and a property apart.
     */
    fun fetchViewCount(reelId: String, userId: Long) {
        viewModelScope.launch { repository.viewCount(reelId, userId) }
    }

    /**
     * Top-level comments of a reel, one page at a time; answers land on fetchFirstCommentResponse.
     */
    fun fetchFirstLevelComment(reelId: String, page: Int, size: Int) {
        viewModelScope.launch { repository.fetchFirstComment(reelId, page, size) }
    }

    /**
     * Answers land on updateChildLevelCommentResponse. It shares the FirstLevelComment type with
     * top-level pages, so each observer must know which call it made.
     */
    fun fetchChildLevelComment(commentId: String, page: Int, size: Int) {
        viewModelScope.launch { repository.fetchChildLevelComment(commentId, page, size) }
    }

    fun commentOnReel(comment: String, reelId: String, parentId: String) {
        // parentId is passed on as given, and the answer arrives on commentOnReelResponse.
        viewModelScope.launch { repository.commentOnReel(comment, reelId, parentId) }
    }

    fun likeDislikeShareAction(body: JsonObject) {
        // body is handed over unchanged, and the answer arrives on likeDislikeShareActionResponse.
        viewModelScope.launch { repository.likeDislikeShareAction(body) }
    }

    /**
     * The answer arrives on markFavouriteResponse as a LikeDislikeShare, while removal answers
     * with a RemoveFavourite.
     */
    fun markFavouriteAction(reelId: String) {
        viewModelScope.launch { repository.markFavouriteAction(reelId) }
    }

    fun removeFavouriteAction(reelId: String) {
        viewModelScope.launch { repository.removeFavouriteAction(reelId) }
    }

    /** url is "follow-creator" or "unfollow-creator". */
    fun creatorFollow(url: String, creatorId: String) {
        // Follow and unfollow both answer on creatorFollowResponse.
        viewModelScope.launch { repository.creatorFollow(url, creatorId) }
    }

    fun downloadVideo(reelId: String) {
        viewModelScope.launch { repository.downloadVideo(reelId) }
    }

    fun fetchMyUploadedReels(url: String, page: Int, size: Int) {
        // url is passed on as given, and the answer arrives on myUploadedReelsResponse.
        viewModelScope.launch { repository.fetchMyUploadedReels(url, page, size) }
    }

    fun fetchOtherUserUploadedReels(userId: Int, page: Int, size: Int) {
        viewModelScope.launch { repository.fetchOtherUserUploadedReels(userId, page, size) }
    }

    fun fetchUserHashTag(page: Int, size: Int, hashTag: String) {
        // The answer arrives on fetchUserHashTagResponse.
        viewModelScope.launch { repository.fetchUserHashTag(page, size, hashTag) }
    }

    fun playListAPI(playListId: String, page: Int, size: Int) {
        viewModelScope.launch { repository.playListAPI(playListId, page, size) }
    }

    fun searchApi(keyword: String, page: Int, size: Int) {
        // Calls the repository's searchVideoAPI, and answers arrive on fetchSearchKeywordResponse
        // as a DiscoverResponseModel.
        viewModelScope.launch { repository.searchVideoAPI(keyword, page, size) }
    }

    /**
     * This is a getter, not a stored field, so every read asks the repository again instead of
     * caching the first LiveData.
     */
    val fetchReelResponse: LiveData<FetchReelsResponse> get() = repository.getFetchData()
    val fetchUserActionResponse: LiveData<UserAction> get() = repository.getFetchUserActionData()
    val fetchViewCount: LiveData<ViewCountResponse> get() = repository.getFetchViewCountData()
    val fetchFirstCommentResponse: LiveData<FirstLevelComment> get() = repository.getFirstLevelCommentResponseData()
    val updateChildLevelCommentResponse: LiveData<FirstLevelComment> get() = repository.getFetchChildLevelCommentResponseData()
    val commentOnReelResponse: LiveData<CommentOnReel> get() = repository.getCommentOnReelData()
    val likeDislikeShareActionResponse: LiveData<LikeDislikeShare> get() = repository.getLikeDislikeShareActionData()
    val markFavouriteResponse: LiveData<LikeDislikeShare> get() = repository.getFetchDataMarkFavourite()
    val removeFavouriteResponse: LiveData<RemoveFavourite> get() = repository.getDataRemoveFavourite()
    val creatorFollowResponse: LiveData<CreatorFollow> get() = repository.getCreatorFollowActionData()
    val downloadVideoResponse: LiveData<DownloadModel> get() = repository.getDownloadVideoData()
    val myUploadedReelsResponse: LiveData<FetchReelsResponse> get() = repository.getFetchMyUploadedReelsData()
    val fetchUserHashTagResponse: LiveData<FetchReelsResponse> get() = repository.getFetchUserHashTagResponseData()
    val fetchPlayListResponse: LiveData<PlayListResponse> get() = repository.getPlayListResponseData()
    val fetchSearchKeywordResponse: LiveData<DiscoverResponseModel> get() = repository.getSearchViaKeyword()
}
