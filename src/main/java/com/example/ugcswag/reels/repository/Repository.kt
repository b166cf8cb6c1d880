/*
 * Wraps the reels backend behind one repository: each public method starts an asynchronous
 * Retrofit request through ApiInterface and reports the outcome through LiveData instead of a
 * return value. Most requests first raise the shared isLoading flag and attach the token held by
 * PreferenceProvider. Each callback then either publishes the response body to a per-endpoint
 * MutableLiveData or writes a message into the shared errorMsg. Callers observe the read-only
 * LiveData getters declared beside the methods, so they must watch both the matching result stream
 * and errorData to see every outcome. Profile calls also write the returned user data, and
 * sometimes a new auth token, back into preferences, where later requests read them.
 */
package com.example.ugcswag.reels.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrirex.reel.data.CreateReels
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.douvideo.ContentAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardAnalyticsResponse
import com.example.ugcswag.reels.douvideo.LeaderBoardDetailResponse
import com.example.ugcswag.reels.douvideo.model.ProfileAnalyticsResponse
import com.example.ugcswag.reels.networking.response.AllInterestListResponse
import com.example.ugcswag.reels.networking.response.CreateSessionResponse
import com.example.ugcswag.reels.networking.response.DownloadResponseModel
import com.example.ugcswag.reels.networking.response.FavouriteReelsResponse
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.networking.response.HashTagReelsResponse
import com.example.ugcswag.reels.networking.response.PropsFilterModel
import com.example.ugcswag.reels.networking.response.SaveProfileBody
import com.example.ugcswag.reels.networking.response.SimpleResponse
import com.example.ugcswag.reels.networking.response.UpdateInterestBody
import com.example.ugcswag.reels.networking.response.UpdateUserProfile
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.example.ugcswag.reels.networking.response.UserAlreadyExists
import com.example.ugcswag.reels.networking.response.UserHashTagResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.reportUser.model.UserReportResponse
import com.google.android.exoplayer2.util.Log
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body

/**
 * apiInterface performs every network call, and pref both supplies the auth token and caches the
 * signed-in user's profile. The only state kept here is the LiveData fields below.
 */
class Repository(
    private val apiInterface: ApiInterface,
    private val pref: PreferenceProvider
) {

    /**
     * Each private MutableLiveData below is written only by its own request methods and is exposed
     * through a read-only LiveData getter further down. A new response replaces the previous
     * value, so observers only ever see the latest page or result, not an accumulated list.
     */
    private var allInterestDataMutableLiveData = MutableLiveData<AllInterestListResponse>()
    /**
     * Shared by every request in the class, so an observer of errorData cannot tell which call
     * failed. It holds the HTTP reason phrase, a server "errorMessage" text (updateUserProfile
     * only), or the Call's toString() after a transport failure.
     */
    private var errorMsg = MutableLiveData<String>()
    /**
     * One flag for all requests: if two requests overlap, both set it true and the first to finish
     * sets it false while the other is still running.
     */
    private var isLoading = MutableLiveData<Boolean>()
    private var createSessionDataMutableLiveData = MutableLiveData<CreateSessionResponse>()
    /**
     * Public and mutable, with no read-only getter; createReel is the only method here that writes
     * it.
     */
    var createReelsMLD = MutableLiveData<CreateReels>()
    /**
     * Written by both contentReport and updateUserReport and read through createUserReportsData,
     * so an observer cannot tell which kind of report produced a value.
     */
    private var userReportDataMutableLiveData = MutableLiveData<UserReportResponse>()
    var createUserReports = MutableLiveData<UserReportResponse>()
    private var userAlreadyExitsMutableLiveData = MutableLiveData<UserAlreadyExists>()
    /**
     * userAuthData, fetchAuthData and updateInterest carry the same response type but are filled
     * by different calls (save/update profile, getUserProfile and updateUserInterest
     * respectively), so an observer of one is not notified by the others.
     */
    private var userAuthDataMutableLiveData = MutableLiveData<FetchUserProfileResponse>()
    private var simpleMutableLiveData = MutableLiveData<SimpleResponse>()
    private var downloadMutableLiveData = MutableLiveData<DownloadResponseModel>()
    private var fetchAuthDataMutableLiveData = MutableLiveData<FetchUserProfileResponse>()
    private var fetchProfileAnalyticsMutableLiveData =
        MutableLiveData<ProfileAnalyticsResponse>()
    private var fetchLeaderBoardAnalyticsMutableLiveData =
        MutableLiveData<LeaderBoardAnalyticsResponse>()
    private var fetchLeaderBoardDetailAnalyticsMutableLiveData =
        MutableLiveData<LeaderBoardDetailResponse>()
    private var fetchContentAnalyticsMutableLiveData =
        MutableLiveData<ContentAnalyticsResponse>()
    private var updateInterestMutableLiveData = MutableLiveData<FetchUserProfileResponse>()
    private var uploadReelsMutableLiveData = MutableLiveData<UploadedReelsResponse>()
    private var userHashTagMutableLiveData = MutableLiveData<UserHashTagResponse>()
    private var hashTagTitleMutableLiveData = MutableLiveData<HashTagReelsResponse>()
    private var propsAndFilterListMLD = MutableLiveData<PropsFilterModel>()
    private var favouriteReelsMutableLiveData = MutableLiveData<FavouriteReelsResponse>()

    /**
     * setValue asserts the main thread, so every public method that calls this must itself be
     * called from the main thread; Retrofit on Android delivers enqueue callbacks there by
     * default, which is what lets the callbacks call stopLoading and set values.
     */
    private fun startLoading() {
        isLoading.value = true
    }

    private fun stopLoading() {
        isLoading.value = false
    }

    /**
     * Publishes to userAlreadyExistsResponseData only when the server answers with status true;
     * any other answer ends in errorMsg.
     */
    fun checkUserAlreadyExists(userName: String) {
        try {
            startLoading()
            apiInterface.getUserAlreadyExists(
                pref.authToken, userName
            ).enqueue(object : Callback<UserAlreadyExists?> {
                override fun onResponse(
                    call: Call<UserAlreadyExists?>, response: Response<UserAlreadyExists?>
                ) {
                    // The && order matters: the !! on body() runs only after the null check has
                    // passed, and status is read as a non-null Boolean. A well-formed body with
                    // status false falls to the else branch, so errorMsg gets the HTTP reason
                    // phrase rather than anything from the body.
                    if (response.isSuccessful && response.body() != null && response.body()!!.status) {
                        android.util.Log.d("ReelsRepo", "onResponse: 1")
                        Log.d("hero!", response.toString())
                        userAlreadyExitsMutableLiveData.value = response.body()
                        stopLoading()
                    } else {
                        Log.d("hi hero!", response.toString())
                        android.util.Log.d("ReelsRepo", "onResponse: 2")
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                // Reached on transport or conversion errors; the Throwable is only logged, and the
                // message published to errorMsg is the Call's string form.
                override fun onFailure(call: Call<UserAlreadyExists?>, t: Throwable) {
                    Log.d("hi hero!", t.toString())
                    android.util.Log.d("ReelsRepo", "onFailure: 3")
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            Log.d("hi hero!", e.toString())
            android.util.Log.d("ReelsRepo", "checkUserAlreadyExists: 4")
            e.printStackTrace()
        }
    }

    /**
     * Sends a nested body. For contentReport("42", "spam") the JSON is
     * {"reel":{"id":"42"},"reportReason":"spam"}; the first argument goes in as a string under
     * reel.id.
     */
    fun contentReport(creatorUserId: String, reportReason: String) {
        val jsonObject = JsonObject()
        val json = JsonObject()
        json.addProperty("id", creatorUserId)
        jsonObject.add("reel", json)
        jsonObject.addProperty("reportReason", reportReason)

        try {
            startLoading()
            apiInterface.contentReport(jsonObject, pref.authToken)
                .enqueue(object : Callback<UserReportResponse?> {
                    override fun onResponse(
                        call: Call<UserReportResponse?>,
                        response: Response<UserReportResponse?>
                    ) {
                        // On success the result goes to the same stream that updateUserReport
                        // writes, createUserReportsData.
                        if (response.isSuccessful && response.body() != null && response.body()?.status == true) {
                            userReportDataMutableLiveData.value = response.body()
                            stopLoading()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<UserReportResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike the other requests, this one neither touches the loading flag nor wraps the enqueue
     * in try/catch, so a synchronous exception from building the call reaches the caller.
     */
    fun createReel(@Body body: JsonObject) {
        apiInterface.createReel(body, pref.authToken)
            .enqueue(object : Callback<CreateReels?> {
                override fun onResponse(
                    call: Call<CreateReels?>,
                    response: Response<CreateReels?>
                ) {
                    // body()?.status == true is false for a null body, so a successful but empty
                    // response is reported through errorMsg.
                    if (response.isSuccessful && response.body()?.status == true) {
                        createReelsMLD.value = response.body()
                    } else {
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<CreateReels?>, t: Throwable) {
                    errorMsg.value = call.toString()
                }
            })
    }

    /**
     * Both paging values are nullable and passed straight to ApiInterface; each response replaces
     * favouriteReelsData, so a caller that shows several pages must merge them itself.
     */
    fun fetchFavouriteReels(pageNo: Int?, pageSize: Int?) {
        try {
            startLoading()
            apiInterface.fetchFavouriteReels(pref.authToken, pageNo, pageSize)
                .enqueue(object : Callback<FavouriteReelsResponse?> {
                    override fun onResponse(
                        call: Call<FavouriteReelsResponse?>,
                        response: Response<FavouriteReelsResponse?>
                    ) {
                        if (response.isSuccessful && response.body() != null && response.body()?.status == true
                        ) {
                            favouriteReelsMutableLiveData.value = response.body()
                            stopLoading()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<FavouriteReelsResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    val allInterestData: LiveData<AllInterestListResponse>
        get() = allInterestDataMutableLiveData

    /**
     * Sends no auth token, unlike most calls in this class.
     */
    fun getAllInterestList() {
        try {
            startLoading()
            apiInterface.getAllInterestList().enqueue(object : Callback<AllInterestListResponse?> {
                override fun onResponse(
                    call: Call<AllInterestListResponse?>,
                    response: Response<AllInterestListResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()?.status == true
                    ) {
                        allInterestDataMutableLiveData.value = response.body()
                        stopLoading()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<AllInterestListResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    /**
     * Both date strings are forwarded unchanged; any formatting they need is up to the caller.
     */
    fun getContentAnalytics(startDate: String?, endDate: String?) {
        try {
            startLoading()
            apiInterface.getContentAnalytics(pref.authToken, startDate, endDate)
                .enqueue(object : Callback<ContentAnalyticsResponse?> {
                    override fun onResponse(
                        call: Call<ContentAnalyticsResponse?>,
                        response: Response<ContentAnalyticsResponse?>
                    ) {
                        if (response.isSuccessful && response.body() != null && response.body()?.status == true
                        ) {
                            // The flag is cleared before the data is set. setValue notifies active
                            // observers synchronously, so a data observer already sees isLoading
                            // as false.
                            stopLoading()
                            fetchContentAnalyticsMutableLiveData.value = response.body()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<ContentAnalyticsResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val fetchContentAnalyticsResponseData: LiveData<ContentAnalyticsResponse>
        get() = fetchContentAnalyticsMutableLiveData

    val createSessionResponseData: LiveData<CreateSessionResponse>
        get() = createSessionDataMutableLiveData

    val createUserReportsData: LiveData<UserReportResponse>
        get() = userReportDataMutableLiveData

    val downloadResponseData: LiveData<DownloadResponseModel>
        get() = downloadMutableLiveData

    val errorData: LiveData<String>
        get() = errorMsg

    val favouriteReelsData: LiveData<FavouriteReelsResponse>
        get() = favouriteReelsMutableLiveData

    val fetchAuthResponseData: LiveData<FetchUserProfileResponse>
        get() = fetchAuthDataMutableLiveData

    val fetchLeaderAnalyticsResponseData: LiveData<LeaderBoardAnalyticsResponse>
        get() = fetchLeaderBoardAnalyticsMutableLiveData

    val fetchLeaderDetailAnalyticsResponseData: LiveData<LeaderBoardDetailResponse>
        get() = fetchLeaderBoardDetailAnalyticsMutableLiveData

    val fetchProfileAnalyticsResponseData: LiveData<ProfileAnalyticsResponse>
        get() = fetchProfileAnalyticsMutableLiveData

    val fetchUserHashTag: LiveData<UserHashTagResponse>
        get() = userHashTagMutableLiveData

    val hashTagTitleList: LiveData<HashTagReelsResponse>
        get() = hashTagTitleMutableLiveData

    /**
     * Same flow as getContentAnalytics, but the result goes to fetchLeaderAnalyticsResponseData.
     */
    fun getLeadBordAnalytics(startDate: String?, endDate: String?) {
        try {
            startLoading()
            apiInterface.getLeaderBordAnalytics(
                pref.authToken, startDate, endDate
            ).enqueue(object : Callback<LeaderBoardAnalyticsResponse?> {
                override fun onResponse(
                    call: Call<LeaderBoardAnalyticsResponse?>,
                    response: Response<LeaderBoardAnalyticsResponse?>
                ) {
                    // status is read as a non-null Boolean after the null check, so a missing body
                    // or status false both take the error branch.
                    if (response.isSuccessful && response.body() != null && response.body()!!
                            .status
                    ) {
                        stopLoading()
                        fetchLeaderBoardAnalyticsMutableLiveData.value = response.body()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<LeaderBoardAnalyticsResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no arguments and sends no auth token; the result goes to
     * fetchLeaderDetailAnalyticsResponseData.
     */
    fun getLeaderBoardDetailAnalytics() {
        try {
            startLoading()
            apiInterface.getLeaderBoardDetail().enqueue(object : Callback<LeaderBoardDetailResponse?> {
                override fun onResponse(
                    call: Call<LeaderBoardDetailResponse?>,
                    response: Response<LeaderBoardDetailResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()!!.status
                    ) {
                        stopLoading()
                        fetchLeaderBoardDetailAnalyticsMutableLiveData.value = response.body()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<LeaderBoardDetailResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getProfileAnalytics(startDate: String?, endDate: String?) {
        try {
            startLoading()
            apiInterface.getProfileAnalytics(pref.authToken, startDate, endDate)
                .enqueue(object : Callback<ProfileAnalyticsResponse?> {
                    override fun onResponse(
                        call: Call<ProfileAnalyticsResponse?>,
                        response: Response<ProfileAnalyticsResponse?>
                    ) {
                        if (response.isSuccessful && response.body() != null && response.body()?.status == true
                        ) {
                            stopLoading()
                            fetchProfileAnalyticsMutableLiveData.value = response.body()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<ProfileAnalyticsResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The url argument is handed to ApiInterface as its first parameter along with the paging
     * values, and no auth token is sent.
     */
    fun getPropsAndFilterList(url: String, pageNo: Int?, pageSize: Int?) {
        try {
            startLoading()
            apiInterface.getPropsAndFilterList(
                url, pageNo, pageSize
            ).enqueue(object : Callback<PropsFilterModel> {
                override fun onResponse(
                    call: Call<PropsFilterModel>, response: Response<PropsFilterModel>
                ) {
                    // Success here needs only a 2xx response with a non-null body; unlike the
                    // other calls, no status field is checked.
                    if (response.isSuccessful && response.body() != null) {
                        propsAndFilterListMLD.value = response.body()
                        stopLoading()
                    } else {
                        stopLoading()
                        Log.w("", "propOrPropsFilterModel:1 ")
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<PropsFilterModel>, t: Throwable) {
                    Log.e("", "propOrPropsFilterModel:2 $t")
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })

        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    val propsAndFilterListData: LiveData<PropsFilterModel>
        get() = propsAndFilterListMLD

    val simpleResponseData: LiveData<SimpleResponse>
        get() = simpleMutableLiveData

    val updateInterestResponseData: LiveData<FetchUserProfileResponse>
        get() = updateInterestMutableLiveData

    val uploadReelsData: LiveData<UploadedReelsResponse>
        get() = uploadReelsMutableLiveData

    val userAlreadyExistsResponseData: LiveData<UserAlreadyExists>
        get() = userAlreadyExitsMutableLiveData

    val userAuthResponseData: LiveData<FetchUserProfileResponse>
        get() = userAuthDataMutableLiveData

    /**
     * Refreshes the signed-in user's profile from the server and caches it in preferences before
     * publishing it to fetchAuthResponseData.
     */
    fun getUserProfile() {
        try {
            startLoading()
            apiInterface.getUserProfile(pref.authToken)
                .enqueue(object : Callback<FetchUserProfileResponse?> {
                    override fun onResponse(
                        call: Call<FetchUserProfileResponse?>,
                        response: Response<FetchUserProfileResponse?>
                    ) {
                        if (response.isSuccessful && response.body()?.status == true
                        ) {
                            stopLoading()
                            // The profile is cached before the LiveData is set, so an observer
                            // that reads userProfileData inside its callback already gets the new
                            // data.
                            pref.saveUserProfileData(response.body()?.data)
                            fetchAuthDataMutableLiveData.value = response.body()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<FetchUserProfileResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads preferences on every access, so it reflects whichever of getUserProfile,
     * saveUserProfile, updateUserInterest or updateUserProfile last succeeded. It is null while
     * nothing is cached.
     */
    val userProfileData: UserAccountData?
        get() = pref.userProfileData

    val isLoadingData: LiveData<Boolean>
        get() = isLoading

    /**
     * On success the loading flag is cleared and the LiveData is set.
     */
    fun myDownloadedReel(id: String?) {
        // The id is nullable and forwarded unchanged. The result appears on downloadResponseData.
        try {
            startLoading()
            apiInterface.myDownloadVideos(pref.authToken, id)
                .enqueue(object : Callback<DownloadResponseModel?> {
                    override fun onResponse(
                        call: Call<DownloadResponseModel?>,
                        response: Response<DownloadResponseModel?>
                    ) {
                        if (response.isSuccessful && response.body()?.status == true
                        ) {
                            downloadMutableLiveData.value = response.body()
                            stopLoading()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<DownloadResponseModel?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            // This catch also clears the loading flag, so a synchronous failure does not leave
            // isLoading stuck at true.
            stopLoading()
            e.printStackTrace()
        }
    }

    /**
     * Deletes one uploaded reel by id. Success appears on simpleResponseData, which only this
     * method writes, so that stream means "delete succeeded".
     */
    fun myUploadedReelsDelete(reelId: String?) {
        try {
            startLoading()
            apiInterface.myUploadedReelsDelete(
                pref.authToken, reelId
            ).enqueue(object : Callback<SimpleResponse?> {
                override fun onResponse(
                    call: Call<SimpleResponse?>, response: Response<SimpleResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()?.status == true
                    ) {
                        simpleMutableLiveData.value = response.body()
                        stopLoading()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<SimpleResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    /**
     * Creates the profile and, on success, stores the returned profile and header token in
     * preferences and marks the user as logged in. Observers read the result from
     * userAuthResponseData.
     */
    fun saveUserProfile(
        profilePic: String?,
        displayName: String,
        username: String,
        dob: Long?,
        userGender: String,
        addBio: String,
        interestIds: ArrayList<Int>?
    ) {
        try {
            startLoading()
            val body = SaveProfileBody(displayName)
            body.displayName = displayName
            body.userName = username
            body.profilePic = profilePic
            body.dob = dob
            // An empty gender string leaves the gender field at whatever default SaveProfileBody
            // gives it, so "" is not sent as a value.
            if (userGender.isNotEmpty()) body.gender = userGender
            body.bio = addBio
            // A null interestIds list is assigned as is; it is not replaced with an empty list.
            body.interestIds = interestIds

            // The token comes from BaseConfigurationForWatchoIcon's clients, not from pref. If
            // clients is null, the !! throws inside the try, and that exception is caught and
            // printed below.
            apiInterface.saveUserProfile(
                BaseConfigurationForWatchoIcon.getInstance().clients!!.authToken, body
            ).enqueue(object : Callback<FetchUserProfileResponse?> {
                override fun onResponse(
                    call: Call<FetchUserProfileResponse?>,
                    response: Response<FetchUserProfileResponse?>
                ) {
                    if (response.isSuccessful && response.body()?.status == true
                    ) {
                        stopLoading()
                        pref.saveUserProfileData(response.body()?.data)
                        // Replaces the stored token with the "authToken" response header. If the
                        // response lacks that header, OkHttp's header lookup returns null and null
                        // is stored, which later requests read from pref.
                        pref.authToken = response.headers()["authToken"]
                        // saveUserProfile is the only method here that sets the logged-in flag.
                        pref.isLoggedIn = true
                        userAuthDataMutableLiveData.value = response.body()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<FetchUserProfileResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The body is built before the try, so only the request itself is guarded. On success the
     * returned profile replaces the cached one before updateInterestResponseData is set.
     */
    fun updateUserInterest(interestIds: ArrayList<Int>) {
        val updateInterestBody = UpdateInterestBody()
        updateInterestBody.interestIds = interestIds
        try {
            startLoading()
            apiInterface.updateUserInterest(
                pref.authToken, updateInterestBody
            ).enqueue(object : Callback<FetchUserProfileResponse?> {
                override fun onResponse(
                    call: Call<FetchUserProfileResponse?>,
                    response: Response<FetchUserProfileResponse?>
                ) {
                    if (response.isSuccessful && response.body()?.status == true
                    ) {
                        stopLoading()
                        pref.saveUserProfileData(response.body()?.data)
                        updateInterestMutableLiveData.value = response.body()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<FetchUserProfileResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as saveUserProfile minus interests. The id comes from the cached profile, and the
     * logged-in flag is left unchanged.
     */
    fun updateUserProfile(
        profilePic: String?,
        displayName: String,
        username: String,
        dob: Long?,
        userGender: String,
        addBio: String
    ) {
        try {
            startLoading()
            val body = UpdateUserProfile()
            body.displayName = displayName
            body.userName = username
            body.profilePic = profilePic
            body.dob = dob
            if (userGender.isNotEmpty()) body.gender = userGender
            body.bio = addBio
            // Null when no profile is cached yet, so the request then goes out without an id.
            body.id = pref.userProfileData?.id
            apiInterface.updateUserProfile(
                pref.authToken, body
            ).enqueue(object : Callback<FetchUserProfileResponse?> {
                override fun onResponse(
                    call: Call<FetchUserProfileResponse?>,
                    response: Response<FetchUserProfileResponse?>
                ) {
                    if (response.isSuccessful && response.body()?.status == true
                    ) {
                        stopLoading()
                        pref.saveUserProfileData(response.body()?.data)
                        // As in saveUserProfile, the stored token is overwritten by the response
                        // header, including with null when the header is absent.
                        pref.authToken = response.headers()["authToken"]
                        userAuthDataMutableLiveData.value = response.body()
                    } else {
                        stopLoading()
                        // The server puts the reason into the "errorMessage" field of the error body
                        try {
                            // errorBody() is non-null only for non-2xx responses, and string()
                            // consumes it, so it can be read once. For a 2xx reply with status
                            // false, the !! throws, the catch below runs, and errorMsg becomes the
                            // reason phrase.
                            val json = response.errorBody()!!.string()
                            val obj = JSONObject(json)
                            // getString throws if the key is missing or the body is not a JSON
                            // object. For {"errorMessage":"Username taken"} errorMsg becomes
                            // "Username taken"; for an HTML error page it falls back to
                            // response.message().
                            errorMsg.value = obj.getString("errorMessage")
                            android.util.Log.d("TAG", "onResponseerrorMsg: " + errorMsg.value)
                        } catch (e: Exception) {
                            android.util.Log.d("TAG", "onResponseerrorMsg: $e")
                            errorMsg.value = response.message()
                        }

                    }
                }

                override fun onFailure(call: Call<FetchUserProfileResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a flat body with a numeric id. For updateUserReport(7, "spam") the JSON is
     * {"creatorUserId":7,"reportReason":"spam"}. Compare contentReport, which nests a string id
     * under "reel".
     */
    fun updateUserReport(creatorUserId: Int, reportReason: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("creatorUserId", creatorUserId)
        jsonObject.addProperty("reportReason", reportReason)
        try {
            startLoading()
            apiInterface.userReport(jsonObject, pref.authToken)
                .enqueue(object : Callback<UserReportResponse?> {
                    override fun onResponse(
                        call: Call<UserReportResponse?>,
                        response: Response<UserReportResponse?>
                    ) {
                        if (response.isSuccessful && response.body()?.status == true
                        ) {
                            userReportDataMutableLiveData.value = response.body()
                            stopLoading()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<UserReportResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Argument order to ApiInterface is pageNo, pageSize, hashTag, unlike getHashTagTitleList,
     * which passes hashTag first; keep each order when changing either call.
     */
    fun userHashTagReals(pageNo: Int?, pageSize: Int?, hashTag: String?) {
        try {
            startLoading()
            apiInterface.userHashTag(
                pref.authToken, pageNo, pageSize, hashTag
            ).enqueue(object : Callback<UserHashTagResponse?> {
                override fun onResponse(
                    call: Call<UserHashTagResponse?>, response: Response<UserHashTagResponse?>
                ) {
                    // As in the other !! checks, the body is known non-null here because the
                    // earlier && operand has already returned true.
                    if (response.isSuccessful && response.body() != null && response.body()!!
                            .status
                    ) {
                        userHashTagMutableLiveData.value = response.body()
                        stopLoading()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<UserHashTagResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    /**
     * Pages through the signed-in user's own uploads; each page replaces uploadReelsData.
     */
    fun userUploadReels(pageNo: Int?, pageSize: Int?) {
        try {
            startLoading()
            apiInterface.userUploadReels(pref.authToken, pageNo, pageSize)
                .enqueue(object : Callback<UploadedReelsResponse?> {
                    override fun onResponse(
                        call: Call<UploadedReelsResponse?>,
                        response: Response<UploadedReelsResponse?>
                    ) {
                        if (response.isSuccessful && response.body()?.status == true
                        ) {
                            uploadReelsMutableLiveData.value = response.body()
                            stopLoading()
                        } else {
                            stopLoading()
                            errorMsg.value = response.message()
                        }
                    }

                    override fun onFailure(call: Call<UploadedReelsResponse?>, t: Throwable) {
                        stopLoading()
                        errorMsg.value = call.toString()
                    }
                })
        } catch (e: Exception) {
            stopLoading()
            e.printStackTrace()
        }
    }

    /**
     * hashTag is passed before the paging values, and the result goes to hashTagTitleList,
     * separate from fetchUserHashTag, which userHashTagReals fills.
     */
    fun getHashTagTitleList(hashTag: String?, pageNo: Int?, pageSize: Int?) {
        try {
            startLoading()
            apiInterface.getHashTagTitleList(
                pref.authToken,
                hashTag,
                pageNo,
                pageSize

            ).enqueue(object : Callback<HashTagReelsResponse?> {
                override fun onResponse(
                    call: Call<HashTagReelsResponse?>,
                    response: Response<HashTagReelsResponse?>
                ) {
                    if (response.isSuccessful && response.body()?.status == true
                    ) {
                        hashTagTitleMutableLiveData.value = response.body()
                        stopLoading()
                    } else {
                        stopLoading()
                        errorMsg.value = response.message()
                    }
                }

                override fun onFailure(call: Call<HashTagReelsResponse?>, t: Throwable) {
                    stopLoading()
                    errorMsg.value = call.toString()
                }
            })
        } catch (e: Exception) {
            // Clears the loading flag for synchronous failures, matching the other paged list
            // requests.
            stopLoading()
            e.printStackTrace()
        }
    }
}
