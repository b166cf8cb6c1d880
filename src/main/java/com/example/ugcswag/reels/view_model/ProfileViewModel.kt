/*
 * Exposes the repository's LiveData through read-only getters and starts repository calls from
 * button-style methods, each inside its own viewModelScope coroutine. Data flows one way: a method
 * such as getUserProfile triggers a repository call, and results or errors come back only through
 * the repository's LiveData, which each getter returns afresh on every access. Snapshot helpers
 * read the current value of those LiveData, so they give null until a response has been posted.
 * Pending coroutines are cancelled when the ViewModel is cleared.
 */
package com.example.ugcswag.reels.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralrirex.reel.base.BaseViewModel
import com.ralrirex.reel.data.CreateReels
import com.example.ugcswag.reels.douvideo.ContentAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardDetailResponse
import com.example.ugcswag.reels.douvideo.model.ProfileAnalyticsResponse
import com.example.ugcswag.reels.networking.response.AllInterestListResponse
import com.example.ugcswag.reels.networking.response.DownloadResponseModel
import com.example.ugcswag.reels.networking.response.FavouriteReelsResponse
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.networking.response.HashTagReelsItem
import com.example.ugcswag.reels.networking.response.HashTagReelsResponse
import com.example.ugcswag.reels.networking.response.PropsFilterModel
import com.example.ugcswag.reels.networking.response.ReelsItemsData
import com.example.ugcswag.reels.networking.response.SimpleResponse
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.example.ugcswag.reels.networking.response.UserAlreadyExists
import com.example.ugcswag.reels.networking.response.UserHashTagResponse
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.reportUser.model.UserReportResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import retrofit2.http.Body

/**
 * Holds no state of its own beyond the injected repository, so any other holder of the same
 * repository instance sees the same LiveData values.
 */
class ProfileViewModel(private val repository: Repository) : BaseViewModel() {

    val isLoading: LiveData<Boolean>
        get() = repository.isLoadingData
    /**
     * The Kotlin property getter already compiles to isLoading(), so this alias needs a different
     * JVM name to avoid a signature clash; Java callers reach the same LiveData through
     * isLoadingOf().
     */
    @JvmName("isLoadingOf") fun isLoading() = isLoading
    val errorMsg: LiveData<String>
        get() = repository.errorData
    /**
     * These three getters share one type but come from three separate repository fields, so an
     * observer must pick the one that matches the call it made.
     */
    val fetchAuthResponseData: LiveData<FetchUserProfileResponse>
        get() = repository.fetchAuthResponseData
    val updateInterestResponseData: LiveData<FetchUserProfileResponse>
        get() = repository.updateInterestResponseData
    val userAuthResponseResponseData: LiveData<FetchUserProfileResponse>
        get() = repository.userAuthResponseData

    val uploadReelsData: LiveData<UploadedReelsResponse>
        get() = repository.uploadReelsData
    val fetchLeaderBoardAnalyticsResponseData: LiveData<LeaderBoardAnalyticsResponse>
        get() = repository.fetchLeaderAnalyticsResponseData

    val fetchLeaderBoardDetailsAnalyticsResponseData: LiveData<LeaderBoardDetailResponse>
        get() = repository.fetchLeaderDetailAnalyticsResponseData


    val fetchUserHashTagResponse: LiveData<UserHashTagResponse>
        get() = repository.fetchUserHashTag

    val hashTagTitleList: LiveData<HashTagReelsResponse>
        get() = repository.hashTagTitleList

    val fetchContentAnalyticsResponseData: LiveData<ContentAnalyticsResponse>
        get() = repository.fetchContentAnalyticsResponseData


    val fetchProfileAnalyticsResponseData: LiveData<ProfileAnalyticsResponse>
        get() = repository.fetchProfileAnalyticsResponseData

    /**
     * All three arguments may be null and are passed to the repository unchanged; no defaults are
     * applied here.
     */
    fun userHashTagReals(page : Int? , pageSize : Int?,hashTag : String?){
        viewModelScope.launch {
            repository.userHashTagReals(page, pageSize, hashTag)
        }
    }
    /**
     * Reads the value once rather than observing it, giving null when no response has arrived yet
     * or when the data or items are missing.
     */
    fun getHashTagReelsItemList(): List<HashTagReelsItem?>? {
        return hashTagTitleList.value?.data?.items
    }

     /**
      * Returns the same repository LiveData as downloadResponseData further down, so observers of
      * either getter receive identical emissions.
      */
     val videosDownloadResponse: LiveData<DownloadResponseModel>
        get() = repository.downloadResponseData

     fun getDownloadVideos(reelId : String?) {
        viewModelScope.launch {
            repository.myDownloadedReel(reelId)
        }
    }

     fun userUploadReels(pageNumber : Int? , pageSize:Int?){
        viewModelScope.launch {
            repository.userUploadReels(pageNumber, pageSize)
        }
    }
     fun myUploadedReelsDelete(videoId : String?){
        viewModelScope.launch {
            repository.myUploadedReelsDelete(videoId)
        }
    }



     /**
      * Despite its name, this asks the repository for leaderboard analytics for the date range;
      * profile analytics come from getProfileAnalyticsApi.
      */
     fun getProfileAnalyticsTimeApi(startDate : String? ,endDate : String?){
        viewModelScope.launch {
            repository.getLeadBordAnalytics(startDate, endDate)
        }
    }

    fun getProfileAnalyticsApi(startDate : String? ,endDate : String?){
        viewModelScope.launch {
            repository.getProfileAnalytics(startDate, endDate)
        }
    }

    fun geContentAnalyticsApi(startDate : String? ,endDate : String?){
        viewModelScope.launch {
            repository.getContentAnalytics(startDate, endDate)
        }
    }
    /**
     * Takes no date range, unlike the other analytics requests.
     */
    fun getLeaderBoardDetailAnalyticsApi(){
        viewModelScope.launch {
            repository.getLeaderBoardDetailAnalytics()
        }
    }
    /**
     * Gives null until an upload response with data has been posted to uploadReelsData.
     */
    fun getMyUploadedReelsData(): ArrayList<ReelsItemsData>? {
        return uploadReelsData.value?.data?.items
    }

     val updateUserReportResponse: LiveData<UserReportResponse>
        get() = repository.createUserReportsData
     val propsAndFilterListData: LiveData<PropsFilterModel>
        get() = repository.propsAndFilterListData
    fun getPropsAndFilterList(url: String, pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getPropsAndFilterList(url, pageNumber, pageSize)
        }
    }

    /**
     * createReel's outcome type comes from the reel library's data package rather than from this
     * app's response models.
     */
    val createReelsResponseData: LiveData<CreateReels>
        get() = repository.createReelsMLD
    val downloadResponseData: LiveData<DownloadResponseModel>
        get() = repository.downloadResponseData

    fun createReel(@Body jsonObject: JsonObject) {
        viewModelScope.launch {
            repository.createReel(jsonObject)
        }
    }
    /**
     * Reports a user by numeric id, while contentUserReport takes a String id and calls a
     * different repository method.
     */
    fun updateUserReport(creatorUserId: Int, reportReason: String){
        viewModelScope.launch {
            repository.updateUserReport(creatorUserId, reportReason)
        }
    }

    /**
     * Unlike most members, this is a plain value read from the repository on each access, not
     * LiveData, so callers must read it again to see a newly loaded profile.
     */
    val userProfileData: UserAccountData?
        get() = repository.userProfileData
    /**
     * Java-facing alias with its own JVM name so it does not clash with the property getter
     * generated for userProfileData.
     */
    @JvmName("userProfileDataOf") fun getUserProfileData() = userProfileData

    fun getUserProfile() {
        viewModelScope.launch {
            repository.getUserProfile()
        }
    }

    fun updateUserProfile(
        userImage: String?,
        displayName: String,
        username: String,
        dateOfBirth: Long?,
        userGender: String,
        addBio: String
    ) {
        viewModelScope.launch {
            repository.updateUserProfile(userImage, displayName, username, dateOfBirth, userGender, addBio)
        }
    }

    val allInterestData: LiveData<AllInterestListResponse>
        get() = repository.allInterestData
    fun getAllInterestList() {
        viewModelScope.launch {
            repository.getAllInterestList()
        }
    }

    fun contentUserReport(creatorUserId: String, reportReason: String){
        viewModelScope.launch {
            repository.contentReport(creatorUserId,reportReason)
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, which compiles only because the repository
     * method is not a suspend function.
     */
    fun updateUserInterest(interestIds: ArrayList<Int>) {
        repository.updateUserInterest(interestIds)
    }

    val simpleResponseData: LiveData<SimpleResponse>
        get() = repository.simpleResponseData

     /**
      * Differs from updateUserProfile by also passing interest ids, which may be null.
      */
     fun saveUserProfile(userImage: String?,
                 displayName: String,
                 username: String,
                 dateOfBirth: Long?,
                 userGender: String,
                 addBio: String,
                 interestIds: ArrayList<Int>?
                     ) {
        viewModelScope.launch {
            repository.saveUserProfile(userImage, displayName, username, dateOfBirth, userGender, addBio, interestIds)
        }
    }


     /**
      * Each call starts an independent coroutine with no cancellation or debounce, so rapid checks
      * can finish in any order.
      */
     fun getUserAlreadyExists(userName: String) {
        viewModelScope.launch {
            repository.checkUserAlreadyExists(userName)
        }
    }

     /**
      * The hashtag and paging values may be null; the response is read back through
      * hashTagTitleList and getHashTagReelsItemList.
      */
     fun getHashTagTitleList(hashTag: String?, pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.getHashTagTitleList(hashTag, pageNumber, pageSize)
        }
    }

     val fetchUserAlreadyExists: LiveData<UserAlreadyExists>
        get() = repository.userAlreadyExistsResponseData

     /**
      * Paging arguments are nullable and forwarded as given; observe favouriteReelsData for the
      * result.
      */
     fun fetchFavouriteReels(pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch {
            repository.fetchFavouriteReels(pageNumber, pageSize)
        }
    }

    val favouriteReelsData: LiveData<FavouriteReelsResponse>
        get() = repository.favouriteReelsData
}
