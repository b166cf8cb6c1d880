/*
 * Connects UI code to a repository for follow, follower, profile, session, trending-user and reel
 * requests. Each action method starts a coroutine in viewModelScope, passes its arguments to the
 * matching repository call and returns nothing. Results, error text and loading state reach
 * callers only through the LiveData properties, whose getters ask the repository for its holders
 * on every read. A caller therefore observes a property and then triggers the action. The list
 * helpers read a holder's current value, so they return null until a response has been posted.
 */
package com.example.ugcswag.reels.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrirex.reel.data.FetchReelsResponse
import com.ralrirex.reels.config.ConfigModel
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.networking.response.AllFollowerListResponse
import com.example.ugcswag.reels.networking.response.AllFollowingListResponse
import com.example.ugcswag.reels.networking.response.CheckFollowResponse
import com.example.ugcswag.reels.networking.response.CreateFollowResponse
import com.example.ugcswag.reels.networking.response.CreateSessionResponse
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.networking.response.FollowerList
import com.example.ugcswag.reels.networking.response.FollowingList
import com.example.ugcswag.reels.networking.response.OtherUserProfileResponse
import com.example.ugcswag.reels.networking.response.RemoveFollowerResponse
import com.example.ugcswag.reels.networking.response.TrendingUserItem
import com.example.ugcswag.reels.networking.response.TrendingUserResponse
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAccountData

import kotlinx.coroutines.launch

class FollowFlowerViewModel(
    private val repository: FollowFlowerRepository
) : ViewModel() {

    fun config() {
        // Coroutines started in viewModelScope are cancelled when the ViewModel is cleared, so a
        // request still running then never finishes through this path.
        viewModelScope.launch {
            repository.configCall()
        }
    }

    fun getCreateSession(yupToken: String) {
        viewModelScope.launch {
            repository.getCreateSession(yupToken)
        }
    }

    /**
     * Nullable ids and page values go to the repository unchanged, and no defaults are applied
     * here; the same holds for every action below.
     */
    fun createFollowUser(userId: Int?) {
        viewModelScope.launch {
            repository.createFollowUser(userId)
        }
    }

    fun createUnFollowUser(userId: Int?) {
        viewModelScope.launch {
            repository.createUnFollowUser(userId)
        }
    }

    fun fetchMyUploadedReels(url: String, page: Int, size: Int) {
        viewModelScope.launch {
            repository.fetchMyUploadedReels(url, page, size)
        }
    }

    /**
     * These getters have no backing field, so every read calls into the repository and returns
     * whatever holder it supplies at that moment.
     */
    val checkConfigData: LiveData<ConfigModel>
        get() = repository.getCheckConfigData()
    val checkFollowData: LiveData<CheckFollowResponse>
        get() = repository.getCheckFollowData()
    /**
     * This holder and the next are typed as MutableLiveData, so callers can also set values on the
     * holders the repository returns.
     */
    val createFollowData: MutableLiveData<CreateFollowResponse>
        get() = repository.getCreateFollowData()
    val createUnFollowData: MutableLiveData<CreateFollowResponse>
        get() = repository.getCreateUnFollowData()
    val createSessionResponseData: LiveData<CreateSessionResponse>
        get() = repository.getCreateSessionResponseData()
    val errorMsg: LiveData<String>
        get() = repository.getErrorData()
    val isLoading: LiveData<Boolean>
        get() = repository.isLoadingData()

    val fetchAuthResponseData: LiveData<FetchUserProfileResponse>
        get() = repository.getFetchAuthResponseData()
    val fetchUploadedReelsData: LiveData<FetchReelsResponse>
        get() = repository.getFetchMyUploadedReelsData()

    val allFollowerListData: LiveData<AllFollowerListResponse>
        get() = repository.getAllFollowerListData()

    val allFollowingListData: LiveData<AllFollowingListResponse>
        get() = repository.getAllFollowingListData()

    val removeFollowerData: LiveData<RemoveFollowerResponse>
        get() = repository.getRemoveFollowerData()

    val otherUserProfileData: LiveData<OtherUserProfileResponse>
        get() = repository.getOtherUserProfileData()

    val trendingUserFollowerData: LiveData<TrendingUserResponse>
        get() = repository.getTrendingUserFollowerData()

    val otherUserUploadedReelsData: LiveData<UploadedReelsResponse>
        get() = repository.getOtherUserUploadedReelsData()

    /**
     * Unlike the LiveData properties, this is a plain value read synchronously from the
     * repository, so it cannot be observed for later changes.
     */
    val userProfileData: UserAccountData?
        get() = repository.getUserProfileData()
    /**
     * The property above compiles to a JVM getter named getUserProfileData, so this function gets
     * another JVM name to avoid a signature clash.
     */
    @JvmName("userProfileDataOf") fun getUserProfileData() = userProfileData
    /**
     * This getter and the next two would compile to the same JVM names as the get…Data functions
     * below, so each one is renamed.
     */
    @get:JvmName("trendingUserListDataOf") val trendingUserListData get() = getTrendingUserListData()
    @get:JvmName("followerListDataOf") val followerListData get() = getFollowerListData()
    @get:JvmName("followingListDataOf") val followingListData get() = getFollowingListData()

    /**
     * Returns null until a session response has been posted, for example before getCreateSession
     * has completed.
     */
    val createSessionData: CreateSessionResponse?
        get() = createSessionResponseData.value ?: null

    /**
     * With no posted response, data is null and so is the result. A response whose data or items
     * is null also yields null. Otherwise the result is the list instance held inside the
     * response, not a copy, so changes to it alter the held response.
     */
    fun getTrendingUserListData(): ArrayList<TrendingUserItem>? {
        val data = trendingUserFollowerData.value ?: null
        val trendingUserList: ArrayList<TrendingUserItem>? =
            data?.data?.items ?: null
        return trendingUserList ?: null
    }

    /**
     * Reads the follower holder with the same null chain as the trending-user helper.
     */
    fun getFollowerListData(): ArrayList<FollowerList>? {
        val data = allFollowerListData.value ?: null
        val followerList: ArrayList<FollowerList>? =
            data?.data?.items ?: null
        return followerList ?: null
    }

    /**
     * Reads the following holder with the same null chain, although its local variable is named
     * followerList.
     */
    fun getFollowingListData(): ArrayList<FollowingList>? {
        val data = allFollowingListData.value ?: null
        val followerList: ArrayList<FollowingList>? =
            data?.data?.items ?: null
        return followerList ?: null
    }

    /**
     * userId is non-null here but nullable in getFollowerList; which holder receives the result is
     * set by the repository.
     */
    fun getFollowList(userId: String, pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getFollowList(userId, pageNumber, pageSize)
        }
    }

    fun getFollowerList(userId: String?, pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getFollowerList(userId, pageNumber, pageSize)
        }
    }

    fun removeFollower(userId: Int?) {
        viewModelScope.launch {
            repository.removeFollower(userId)
        }
    }

    fun getTrendingUserList(pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getTrendingUserList(pageNumber, pageSize)
        }
    }

    fun isFollowCheck(userId: Int?) {
        viewModelScope.launch {
            repository.isFollowCheck(userId)
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            repository.getUserProfile()
        }
    }

    fun getOtherUserProfile(userId: Int?) {
        viewModelScope.launch {
            repository.getOtherUserProfile(userId)
        }
    }

    fun getOtherUserUploadedReels(userId: Int?, pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getOtherUserUploadedReels(userId, pageNumber, pageSize)
        }
    }
}
