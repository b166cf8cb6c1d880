package com.evberen.ottsdk.rest.api;

import com.google.gson.m;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every call returns the raw Gson tree of type m, so callers parse fields themselves. Paths with a
 * leading slash resolve against the host root and drop any path on the base URL. Paths without one
 * are appended to the base URL's path.
 */
public interface UserClientAPI {


    /**
     * This has no leading slash, so it resolves under the base URL's path, unlike the /service
     * endpoints. The same holds for the next few auth and evberen paths.
     */
    @GET("evberen/api/v2/user/purchase/history")
    Call<m> getUserTranscations(@Query("count") int count,@Query("last_index") int last_index);


    @GET("evberen/api/v2/user/account/details")
    Call<m> getUserAccountDetails();

    @GET("evberen/api/v2/user/preferences")
    Call<m> getUserPreferences();

    @FormUrlEncoded
    @POST("auth/api/v1/card/update")
    Call<m> updateCardDetails(@Field("card_no") long card_no,
                              @Field("vcc") int vcc,
                              @Field("exp_date") int exp_date);

    @FormUrlEncoded
    @POST("auth/api/v1/mobile/update")
    Call<m> updateMobile(@Field("new_mobile") long new_mobile);

    /**
     * Both OTP sign-in methods post to this path. Which identifier is sent, mobile or email, is
     * the only thing that distinguishes them.
     */
    @FormUrlEncoded
    @POST("auth/api/v2/signin")
    Call<m> loginWithEmail(@Field("email") String email,
                           @Field("password") String password,
                           @Field("manufacturer") String manufacturer,
                           @Field("os_version") String os_version,
                           @Field("app_version") String app_version);

    @FormUrlEncoded
    @POST("auth/api/v2/signin/otp")
    Call<m> loginWithOTP_Mobile(@Field("mobile") String mobile,
                                @Field("otp") int otp);

    @FormUrlEncoded
    @POST("auth/api/v2/signin/otp")
    Call<m> loginWithOTP_Email(@Field("email") String email,
                               @Field("otp") int otp);

    /**
     * Both reset methods share this path, like the OTP sign-ins. Here mobile is a long while the
     * sign-in uses a String.
     */
    @FormUrlEncoded
    @POST("auth/api/v2/forgot/password")
    Call<m> resetPasswordByMobile(@Field("mobile") long mobile,
                                  @Field("otp") int otp,
                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/api/v2/forgot/password")
    Call<m> resetPasswordByEmail(@Field("email") String email,
                                 @Field("otp") int otp,
                                 @Field("password") String password);

    @POST("auth/api/v1/address/update")
    Call<m> updateUserAdddress(@Body RequestBody credentialBody);

    @GET("/service/api/user/get/video/comments")
    Call<m> getVideoComments(@Query("path") String path, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("/service/api/user/like/content")
    Call<m> likeUnlikeContent(@Body RequestBody credentialBody);

    @POST("/service/api/user/video/comments")
    Call<m> addVideoComment(@Body RequestBody credentialBody);

    @POST("/service/api/auth/get/otp")
    Call<m> generateOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup")
    Call<m> registerUser(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v2/signup")
    Call<m> registerUserV2(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v2/signup/complete")
    Call<m> registerUserWithOtp(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v1/signup")
    Call<m> registerWithSocialLogin(@Body RequestBody credentialBody);

    @POST("/service/api/auth/resend/otp")
    Call<m> resendOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/validate")
    Call<m> signupValidate(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/otp")
    Call<m> verifyOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/email")
    Call<m> verifyEmailOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/mobile")
    Call<m> verifyMobileOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/complete")
    Call<m> signupComplete(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signin")
    Call<m> loginUser(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v1/signin")
    Call<m> socialLogin(@Body RequestBody credentialBody);

    /**
     * There are two overloads on one path. The second adds an msisdn request header. Retrofit
     * leaves a null header value out of the request.
     */
    @GET("/service/api/auth/user/info")
    Call<m> getUserInfo();

    @GET("/service/api/auth/user/info")
    Call<m> getUserInfo(@Header("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("/service/api/auth/logout/session")
    Call<m> logoutSession(@Field("session_id") String sessionId);

    @GET("/service/api/auth/list/user/sessions")
    Call<m> getUserActiveSessions();

    @GET("/service/api/auth/linked/devices/list")
    Call<m> getUserLinkedDevices();

    @GET("/service/api/auth/user/favourites/list")
    Call<m> getUserFavourites();

    @POST("/service/api/auth/update/password")
    Call<m> updatePassword(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/email")
    Call<m> updateEmail(@Body RequestBody credentialBody);

    /**
     * This overload uses a JSON body and a different path from updateMobile(long) above, which is
     * form-encoded.
     */
    @POST("/service/api/auth/update/mobile")
    Call<m> updateMobile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/preference")
    Call<m> updateUserPreferences(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/session/preference")
    Call<m> updateUserDisplayPreferences(@Body RequestBody credentialBody);

    @GET("/service/api/auth/validate/identifier")
    Call<m> validateUser(@Query("identifier") String identifier);

    @POST("/service/api/auth/signup/payment")
    Call<m> signUPWithPayment(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/payment/complete")
    Call<m> signUPWithPaymentComplete(@Body RequestBody credentialBody);

    @POST("/service/api/auth/change/password")
    Call<m> changePassword(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/user/profile/lock")
    Call<m> updateUserProfileLock(@Body RequestBody credentialBody);

    /**
     * The favourite endpoint is shared. Here it is a form POST, while getFavourite and
     * updateUserFavourites send GETs with the same path and action as query parameters. The action
     * value selects the operation.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/user/favourite/item")
    Call<m> addToRemoveFromFavourites(@Field("path") String path, @Field("action") int action,
                                      @Field("contentType") String contentType, @Field("contentId") String contentId);

    @GET("/service/api/auth/user/favourite/item")
    Call<m> getFavourite(@Query("path") String path, @Query("action") int action);


    @GET("/service/api/auth/user/favourite/item")
    Call<m> updateUserFavourites(@Query("path") String path, @Query("action") int action);

    @FormUrlEncoded
    @POST("/service/api/auth/unify/series/record")
    Call<m> updateUnifySeriesRecord(@Field("path") String path, @Field("action") int action);

    @FormUrlEncoded
    @POST("/service/api/auth/user/update/content/rating")
    Call<m> updateContentRating(@Field("path") String path, @Field("rating") String rating);

    @FormUrlEncoded
    @POST("/service/api/auth/user/authentication")
    Call<m> authenticateUser(@Field("password") String password, @Field("context") String context);

    @POST("/service/notification/v1/send/token")
    Call<m> sendNotificationToken(@Body RequestBody credentialBody);

    @GET("/service/api/v1/genres/content")
    Call<m> getGenreContent(@Query("content_type") String content_type,@Query("genre") String genre);

    @GET("/service/api/v1/genres")
    Call<m> getGenres();

    @GET("/service/api/v1/my/questions")
    Call<m> getMyQuestions(@Query("content_type") String content_type, @Query("content_id") String content_id, @Query("genre") String genre);

    @GET("/service/api/v1/get/field/configuration")
    Call<m> getUserProfileForm(@Query("form_code") String form_code,@Query("group_code") String group_code);

    @POST("/service/api/auth/delink/device")
    Call<m> delinkDevice(@Body RequestBody credentialBody);

    @GET("/service/api/auth/generate/qrcode")
    Call<m> generateQRCode(@Query("token") String token);

    @GET("/service/api/auth/generate/passcode")
    Call<m> generatePasscode();


    /**
     * The full request URL comes from the caller. An absolute URL replaces the base URL entirely,
     * while a relative one resolves against it.
     */
    @GET
    Call<m> getSigninWithPasscodeDetails(@Url String url);

    /**
     * All request headers for sign-out are passed in the map. A null key or value in it makes
     * Retrofit throw when the request is built.
     */
    @POST("/service/api/auth/signout")
    Call<m> logout(@HeaderMap Map<String, String> headers);

    @GET("/service/api/v1/get/fingerprint")
    Call<m> getFingerPrintData();

    @POST("/service/api/auth/passcode/signin")
    Call<m> signInWithPasscode(@Body RequestBody credentialBody);

    /**
     * This POST has no parameters, so no request body is sent.
     */
    @POST("/service/api/auth/user/renewal/notifications")
    Call<m> renewalNotification();

    @FormUrlEncoded
    @POST("/service/click/analytics/v1/send/data")
    Call<m> sendClickData(@Field("content_path") String content_path);

    /**
     * network is substituted into the path and URL-encoded by default, so a value containing '/'
     * is encoded rather than adding a segment.
     */
    @POST("/service/api/{network}/registration")
    Call<m> expressoRegistration(@Path("network") String network,@Body RequestBody credentialBody);

    @POST("/service/api/auth/external/process/network")
    Call<m> activatePartner(@Body RequestBody credentialBody);

    @FormUrlEncoded
    @POST("/service/api/auth/consent/request")
    Call<m> submitGdprConsent(@Field("user_id") long user_id);

    @GET("/service/api/auth/consent/status")
    Call<m> getGdprConsentStatus(@Query("user_id") long user_id);

    @POST("/service/api/auth/user/feedback/submit")
    Call<m> feedbackSubmit(@Body RequestBody credentialBody);

    @FormUrlEncoded
    @POST("/service/api/auth/content/feedback/submit")
    Call<m> submitUserFeeback(@Field("path") String path,
                              @Field("rating") int rating,
                              @Field("description") String description);

    /**
     * These three poll paths sit at the host root and use whatever host the Retrofit instance was
     * built with.
     */
    @GET("/ReadAdminJson")
    Call<m> getPollQuestion();

    @GET("/ReadResultJson")
    Call<m> getPollResult();

    @POST("/Submitanswer")
    Call<m> submitPollAnswer(@Body RequestBody credentialBody);

    /**
     * There is no leading slash here, unlike its neighbours, so it resolves relative to the base
     * URL's path.
     */
    @GET("service/api/auth/user/additional/details")
    Call<m> getUserAdditionalDetails();

    @POST("/service/api/reporter/follow/reporter")
    Call<m> followReporter(@Body RequestBody credentialBody);

    @POST("/service/api/reporter/unfollow/reporter")
    Call<m> unfollowReporter(@Body RequestBody credentialBody);

    /**
     * The boxed Integers let callers pass null. Retrofit omits null query parameters from the URL.
     */
    @GET("/service/api/v1/user/content/bystatus")
    Call<m> getReporterVideosList(@Query("status") Integer status, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET("/service/api/reporter/get/followers/count")
    Call<m> getFollowersCount();

    @GET("/service/api/v1/user/content/count")
    Call<m> getReporterVideosStatus();


    @GET("/service/api/reporter/get/following/count")
    Call<m> getFollowingCount();

    @GET("/service/api/auth/get/user/questions")
    Call<m> fetchQuestionsList(@Query("path") String path,@Query("from_time") String from_time);

    /**
     * Each text part is a RequestBody so its content type is controlled by the caller.
     */
    @Multipart
    @POST("/service/api/auth/add/question")
    Call<m> postQuestion(@Part("question") RequestBody question, @Part("path") RequestBody path,
                         @Part("username") RequestBody username);

    @Multipart
    @POST("/service/api/auth/add/question")
    Call<m> postQuestion(@Part("question") RequestBody question, @Part("path") RequestBody path,
                         @Part("username") RequestBody username, @Part("file_format") RequestBody file_format, @Part MultipartBody.Part uriArray);

    @GET("/service/api/reporter/go/live")
    Call<m> reporterGoLive(@Query("streamName") String streamName,@Query("thumbnail") String thumbnail);

    @GET("/service/api/v1/get/offer/details")
    Call<m> getOfferDetails(@Query("path") String path);

    /**
     * The stream session calls are keyed by a poll key. The active-sessions query takes the
     * current one, and the poll and end calls post it as a form field.
     */
    @GET("/service/api/v1/stream/active/sessions")
    Call<m> getActiveStreamSessions(@Query("current_poll_key") String current_poll_key);

    @FormUrlEncoded
    @POST("/service/api/v1/stream/poll")
    Call<m> doStreamPoll(@Field("poll_key") String poll_key);

    @FormUrlEncoded
    @POST("/service/api/v1/stream/session/end")
    Call<m> removeActiveStreamSession(@Field("poll_key") String poll_key);

    @POST("/service/api/v1/send/myreco/events")
    Call<m> sendMyrecoEvents(@Body RequestBody credentialBody);

    @POST("/service/api/auth/create/user/profile")
    Call<m> createUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/create/user/profile/lock")
    Call<m> createUserProfileLock(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/user/profile")
    Call<m> updateUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/activate/user/profile")
    Call<m> activateUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/sso")
    Call<m> userAuthenticateSSO(@Body RequestBody credentialBody);

    @POST("/service/api/auth/validate/passcode")
    Call<m> validatePasscode(@Body RequestBody credentialBody);

    @GET("/service/api/auth/list/user/profile")
    Call<m> fetchUserProfilesList();

    /**
     * profile_id is boxed. A null value is left out of the form body instead of being sent.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/validate/pin")
    Call<m> validateUserProfilePin(@Field("profile_id") Long profile_id,@Field("pin") String pin);

    /**
     * There is no leading slash, so this resolves under the base URL's path, unlike the other
     * auth/user endpoints.
     */
    @GET("service/api/auth/user/like")
    Call<m> userLiked(@Query("path") String path, @Query("action") int action);

    /**
     * This overload pages the favourites list with offset and count. The no-argument version
     * fetches the same path without them.
     */
    @GET("/service/api/auth/user/favourites/list")
    Call<m> getUserFavourites(@Query("offset") int offset,@Query("count") int count);

    @GET("/service/api/auth/user/offers")
    Call<m> getUserSubscriptionOffers();

    @POST("/service/v1/install/referrer/details")
    Call<m> submitInstallReferrerDetails(@Body RequestBody credentialBody);

    // Encrypted variants all post to the common send endpoint
    @POST("/service/api/v1/send")
    Call<m> registerUserEnc(@Body RequestBody credentialBody);

    /**
     * Same shared endpoint as above. The request body alone determines which operation the server
     * performs, so the caller must build the matching payload.
     */
    @POST("/service/api/v1/send")
    Call<m> generateOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> resendOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> signupValidateEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> verifyOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> signupCompleteEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> loginEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> socilaLoginEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> changePasswordEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> getUserInfoEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> signUPWithPaymentEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<m> signUPWithPaymentCompleteEnc(@Body RequestBody credentialBody);


    /**
     * This also posts to the shared send endpoint, so the body must identify package activation.
     */
    @POST("/service/api/v1/send")
    Call<m> activatePackages(@Body RequestBody credentialBody);


}
