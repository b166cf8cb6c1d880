/*
 * Wraps ApiInterface for the follow and profile screens. Each public suspend method sends one
 * request through the call helper, which sets isLoading around it and writes the body into that
 * endpoint's own LiveData or the reason into errorMsg. The session call instead stores the new
 * token in PreferenceProvider before posting, and later calls read pref.authToken when they send,
 * so they must come after it. Setting LiveData.value needs the main thread, so these functions
 * must run in a coroutine on it.
 */
package com.ralrirex.reels.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrirex.reel.data.FetchReelsResponse
import com.ralrirex.reels.config.ConfigModel
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.networking.response.AllFollowerListResponse
import com.example.ugcswag.reels.networking.response.AllFollowingListResponse
import com.example.ugcswag.reels.networking.response.CheckFollowResponse
import com.example.ugcswag.reels.networking.response.CreateFollowResponse
import com.example.ugcswag.reels.networking.response.CreateSessionResponse
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.networking.response.OtherUserProfileResponse
import com.example.ugcswag.reels.networking.response.RemoveFollowerResponse
import com.example.ugcswag.reels.networking.response.TrendingUserResponse
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.example.ugcswag.reels.preferences.PreferenceProvider
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Follow, follower, profile and session calls of the ugc screens. Like ReelsRepository, each suspend
 * call posts its answer to its own LiveData (main thread), failures to errorMsg; the token is the one
 * PreferenceProvider keeps.
 */
class FollowFlowerRepository(private val apiInterface: ApiInterface, private val pref: PreferenceProvider) {
    /**
     * One LiveData per endpoint keeps each call's answer apart; only errorMsg and isLoading are
     * shared by all calls.
     */
    private val checkConfigData = MutableLiveData<ConfigModel>()
    private val checkFollowData = MutableLiveData<CheckFollowResponse>()
    private val createFollowData = MutableLiveData<CreateFollowResponse>()
    private val createUnFollowData = MutableLiveData<CreateFollowResponse>()
    private val createSessionResponseData = MutableLiveData<CreateSessionResponse>()
    private val fetchAuthResponseData = MutableLiveData<FetchUserProfileResponse>()
    private val fetchMyUploadedReelsData = MutableLiveData<FetchReelsResponse>()
    private val allFollowerListData = MutableLiveData<AllFollowerListResponse>()
    private val allFollowingListData = MutableLiveData<AllFollowingListResponse>()
    private val removeFollowerData = MutableLiveData<RemoveFollowerResponse>()
    private val otherUserProfileData = MutableLiveData<OtherUserProfileResponse>()
    private val trendingUserFollowerData = MutableLiveData<TrendingUserResponse>()
    private val otherUserUploadedReelsData = MutableLiveData<UploadedReelsResponse>()
    private val errorMsg = MutableLiveData<String>()
    private val isLoading = MutableLiveData<Boolean>()

    /** Runs one request: its body goes to target, a failure or error reply to errorMsg. */
    private suspend fun <T> call(target: MutableLiveData<T>, request: suspend () -> Response<T>) {
        // Set true before the request and false after it on both paths, since the catch falls
        // through to the last line.
        isLoading.value = true
        try {
            val response = request()
            val body = response.body()
            // Both checks are needed. A successful reply with no body, or any non-2xx reply, sends
            // the HTTP status message to errorMsg, and target keeps its previous value.
            if (response.isSuccessful && body != null) target.value = body else errorMsg.value = response.message()
        } catch (e: Exception) {
            // A thrown exception, such as a network failure or bad JSON, posts its message, which
            // may be null.
            errorMsg.value = e.message
        }
        isLoading.value = false
    }

    suspend fun configCall() = call(checkConfigData) { apiInterface.config() }

    /** Exchanges the app's token for this part's session; its token is kept before the session is posted. */
    suspend fun getCreateSession(yupToken: String) {
        // Unlike call, this path does not touch isLoading.
        try {
            val response = apiInterface.createSession(yupToken)
            val session = response.body()
            if (response.isSuccessful && session != null) {
                // The session and token are stored before the LiveData fires, so an observer that
                // starts getUserProfile at once already finds the new authToken.
                pref.saveCreateSessionData(session.data)
                pref.authToken = session.data.authToken?.toString()
                createSessionResponseData.value = session
            } else {
                errorMsg.value = response.message()
            }
        } catch (e: Exception) {
            errorMsg.value = e.message
        }
    }

    /**
     * Each one-line method names its target LiveData and builds the request; the lambda reads
     * pref.authToken at send time.
     */
    suspend fun createFollowUser(userId: Int?) = call(createFollowData) { apiInterface.createFollowUser(userId, pref.authToken) }

    suspend fun createUnFollowUser(userId: Int?) = call(createUnFollowData) { apiInterface.createUnFollowUser(userId, pref.authToken) }

    suspend fun fetchMyUploadedReels(url: String, page: Int, size: Int) =
        call(fetchMyUploadedReelsData) { apiInterface.fetchMyUploadedReels(url, page, size, pref.authToken) }

    suspend fun getFollowList(userId: String, pageNumber: Int?, pageSize: Int?) =
        call(allFollowingListData) { apiInterface.getFollowList(userId, pageNumber, pageSize, pref.authToken) }

    suspend fun getFollowerList(userId: String?, pageNumber: Int?, pageSize: Int?) =
        call(allFollowerListData) { apiInterface.getFollowerList(userId, pageNumber, pageSize, pref.authToken) }

    suspend fun removeFollower(userId: Int?) = call(removeFollowerData) { apiInterface.removeFollower(userId, pref.authToken) }

    suspend fun getTrendingUserList(pageNumber: Int?, pageSize: Int?) =
        call(trendingUserFollowerData) { apiInterface.getTrendingUserList(pageNumber, pageSize, pref.authToken) }

    suspend fun isFollowCheck(userId: Int?) = call(checkFollowData) { apiInterface.isFollowCheck(userId, pref.authToken) }

    /** The signed-in user's profile, also kept in the preferences for getUserProfileData. */
    suspend fun getUserProfile() {
        // The endpoint returns a Call, so awaitResponse suspends on it and hands call the same
        // Response type the suspend endpoints give.
        call(fetchAuthResponseData) { apiInterface.getUserProfile(pref.authToken).awaitResponse() }
        // Read back after call: on failure the LiveData still holds the last profile, which is
        // saved again; before any success nothing is saved.
        fetchAuthResponseData.value?.data?.let { pref.saveUserProfileData(it) }
    }

    suspend fun getOtherUserProfile(userId: Int?) =
        call(otherUserProfileData) { apiInterface.getOtherUserProfile(userId, pref.authToken) }

    suspend fun getOtherUserUploadedReels(userId: Int?, pageNumber: Int?, pageSize: Int?) =
        call(otherUserUploadedReelsData) { apiInterface.getOtherUserUploadedReels(userId, pageNumber, pageSize) }

    fun getCheckConfigData(): LiveData<ConfigModel> = checkConfigData
    fun getCheckFollowData(): LiveData<CheckFollowResponse> = checkFollowData
    /**
     * These two are exposed as MutableLiveData, so callers can also write them; the others are
     * read-only views.
     */
    fun getCreateFollowData(): MutableLiveData<CreateFollowResponse> = createFollowData
    fun getCreateUnFollowData(): MutableLiveData<CreateFollowResponse> = createUnFollowData
    fun getCreateSessionResponseData(): LiveData<CreateSessionResponse> = createSessionResponseData
    fun getErrorData(): LiveData<String> = errorMsg
    fun isLoadingData(): LiveData<Boolean> = isLoading
    fun getFetchAuthResponseData(): LiveData<FetchUserProfileResponse> = fetchAuthResponseData
    fun getFetchMyUploadedReelsData(): LiveData<FetchReelsResponse> = fetchMyUploadedReelsData
    fun getAllFollowerListData(): LiveData<AllFollowerListResponse> = allFollowerListData
    fun getAllFollowingListData(): LiveData<AllFollowingListResponse> = allFollowingListData
    fun getRemoveFollowerData(): LiveData<RemoveFollowerResponse> = removeFollowerData
    fun getOtherUserProfileData(): LiveData<OtherUserProfileResponse> = otherUserProfileData
    fun getTrendingUserFollowerData(): LiveData<TrendingUserResponse> = trendingUserFollowerData
    fun getOtherUserUploadedReelsData(): LiveData<UploadedReelsResponse> = otherUserUploadedReelsData
    /**
     * Comes from the preferences, not the network: the profile that getUserProfile last saved.
     */
    fun getUserProfileData(): UserAccountData? = pref.userProfileData
}
