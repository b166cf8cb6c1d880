/*
 * Declares the Retrofit service for the SDK's user-side HTTP calls, which cover sign-in and
 * signup, OTP, profile, favourites, reporters, polls, stream sessions and encrypted posts.
 * Retrofit generates the implementation, and each method returns an unexecuted Call<JsonObject>
 * that the caller must execute or enqueue once. Inputs travel in one of four ways: form fields, a
 * caller-built RequestBody sent as is, query strings, or multipart parts. The interface holds no
 * state, and no method needs to be called before another, though the server may expect flows such
 * as OTP generation before verification.
 */
package com.evberen.ottsdk.rest.api;

import com.google.gson.JsonObject;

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
 * Every call returns the raw Gson tree of type JsonObject, so callers parse fields themselves. Paths with a
 * leading slash resolve against the host root and drop any path on the base URL. Paths without one
 * are appended to the base URL's path.
 */
public interface UserClientAPI {


    /**
     * This has no leading slash, so it resolves under the base URL's path, unlike the /service
     * endpoints. The same holds for the next few auth and evberen paths.
     */
    @GET("evberen/api/v2/user/purchase/history")
    Call<JsonObject> getUserTranscations(@Query("count") int count,@Query("last_index") int last_index);


    /**
     * Takes no parameters, so any user identity must come from headers added elsewhere, for
     * example by an OkHttp interceptor on the client that builds this service.
     */
    @GET("evberen/api/v2/user/account/details")
    Call<JsonObject> getUserAccountDetails();

    @GET("evberen/api/v2/user/preferences")
    Call<JsonObject> getUserPreferences();

    /**
     * Form-encoded: Retrofit turns each primitive into its decimal string, so card_no
     * 4111111111111111 is sent as card_no=4111111111111111 in an application/x-www-form-urlencoded
     * body.
     */
    @FormUrlEncoded
    @POST("auth/api/v1/card/update")
    Call<JsonObject> updateCardDetails(@Field("card_no") long card_no,
                              @Field("vcc") int vcc,
                              @Field("exp_date") int exp_date);

    /**
     * Overloaded with the RequestBody updateMobile below, which posts to a different endpoint; the
     * long parameter type picks this one.
     */
    @FormUrlEncoded
    @POST("auth/api/v1/mobile/update")
    Call<JsonObject> updateMobile(@Field("new_mobile") long new_mobile);

    @FormUrlEncoded
    @POST("auth/api/v2/signin")
    Call<JsonObject> loginWithEmail(@Field("email") String email,
                           @Field("password") String password,
                           @Field("manufacturer") String manufacturer,
                           @Field("os_version") String os_version,
                           @Field("app_version") String app_version);

    /**
     * Shares its path with loginWithOTP_Email; the server can only tell the two apart by whether
     * the form carries mobile or email.
     */
    @FormUrlEncoded
    @POST("auth/api/v2/signin/otp")
    Call<JsonObject> loginWithOTP_Mobile(@Field("mobile") String mobile,
                                @Field("otp") int otp);

    @FormUrlEncoded
    @POST("auth/api/v2/signin/otp")
    Call<JsonObject> loginWithOTP_Email(@Field("email") String email,
                               @Field("otp") int otp);

    /**
     * Same endpoint as resetPasswordByEmail, told apart only by the mobile or email field; the
     * mobile is a long, so it is sent in decimal with no leading zeros.
     */
    @FormUrlEncoded
    @POST("auth/api/v2/forgot/password")
    Call<JsonObject> resetPasswordByMobile(@Field("mobile") long mobile,
                                  @Field("otp") int otp,
                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/api/v2/forgot/password")
    Call<JsonObject> resetPasswordByEmail(@Field("email") String email,
                                 @Field("otp") int otp,
                                 @Field("password") String password);

    /**
     * The caller builds the RequestBody, including its content type, and Retrofit sends it
     * unchanged because the body is already a RequestBody.
     */
    @POST("auth/api/v1/address/update")
    Call<JsonObject> updateUserAdddress(@Body RequestBody credentialBody);

    /**
     * The leading slash sends this to the host root, so any path on the base URL is dropped;
     * pageNo and pageSize are primitives and are always sent.
     */
    @GET("/service/api/user/get/video/comments")
    Call<JsonObject> getVideoComments(@Query("path") String path, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("/service/api/user/like/content")
    Call<JsonObject> likeUnlikeContent(@Body RequestBody credentialBody);

    @POST("/service/api/user/video/comments")
    Call<JsonObject> addVideoComment(@Body RequestBody credentialBody);

    /**
     * OTP flow endpoints take opaque bodies; the field names the server expects are set wherever
     * the caller builds the body.
     */
    @POST("/service/api/auth/get/otp")
    Call<JsonObject> generateOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup")
    Call<JsonObject> registerUser(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v2/signup")
    Call<JsonObject> registerUserV2(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v2/signup/complete")
    Call<JsonObject> registerUserWithOtp(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v1/signup")
    Call<JsonObject> registerWithSocialLogin(@Body RequestBody credentialBody);

    @POST("/service/api/auth/resend/otp")
    Call<JsonObject> resendOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/validate")
    Call<JsonObject> signupValidate(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/otp")
    Call<JsonObject> verifyOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/email")
    Call<JsonObject> verifyEmailOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/verify/mobile")
    Call<JsonObject> verifyMobileOTP(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/complete")
    Call<JsonObject> signupComplete(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signin")
    Call<JsonObject> loginUser(@Body RequestBody credentialBody);

    @POST("/service/api/auth/v1/signin")
    Call<JsonObject> socialLogin(@Body RequestBody credentialBody);

    /**
     * Two overloads hit the same URL; this one adds no msisdn header of its own.
     */
    @GET("/service/api/auth/user/info")
    Call<JsonObject> getUserInfo();

    @GET("/service/api/auth/user/info")
    Call<JsonObject> getUserInfo(@Header("msisdn") String msisdn);

    /**
     * Ends one session by its id, such as one listed by getUserActiveSessions.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/logout/session")
    Call<JsonObject> logoutSession(@Field("session_id") String sessionId);

    @GET("/service/api/auth/list/user/sessions")
    Call<JsonObject> getUserActiveSessions();

    @GET("/service/api/auth/linked/devices/list")
    Call<JsonObject> getUserLinkedDevices();

    @GET("/service/api/auth/user/favourites/list")
    Call<JsonObject> getUserFavourites();

    @POST("/service/api/auth/update/password")
    Call<JsonObject> updatePassword(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/email")
    Call<JsonObject> updateEmail(@Body RequestBody credentialBody);

    /**
     * Overload of the form-encoded updateMobile above; a RequestBody argument selects this
     * /service endpoint instead.
     */
    @POST("/service/api/auth/update/mobile")
    Call<JsonObject> updateMobile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/preference")
    Call<JsonObject> updateUserPreferences(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/session/preference")
    Call<JsonObject> updateUserDisplayPreferences(@Body RequestBody credentialBody);

    /**
     * The identifier goes in the query string, URL-encoded by Retrofit, so characters such as @ or
     * + reach the server escaped.
     */
    @GET("/service/api/auth/validate/identifier")
    Call<JsonObject> validateUser(@Query("identifier") String identifier);

    @POST("/service/api/auth/signup/payment")
    Call<JsonObject> signUPWithPayment(@Body RequestBody credentialBody);

    @POST("/service/api/auth/signup/payment/complete")
    Call<JsonObject> signUPWithPaymentComplete(@Body RequestBody credentialBody);

    @POST("/service/api/auth/change/password")
    Call<JsonObject> changePassword(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/user/profile/lock")
    Call<JsonObject> updateUserProfileLock(@Body RequestBody credentialBody);

    /**
     * The favourites item path uses POST with form fields here and GET with query parameters in
     * the next two methods, so the HTTP method and encoding decide which handler runs.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/user/favourite/item")
    Call<JsonObject> addToRemoveFromFavourites(@Field("path") String path, @Field("action") int action,
                                      @Field("contentType") String contentType, @Field("contentId") String contentId);

    /**
     * Builds exactly the same request as updateUserFavourites below, with the same method, path
     * and query names.
     */
    @GET("/service/api/auth/user/favourite/item")
    Call<JsonObject> getFavourite(@Query("path") String path, @Query("action") int action);


    /**
     * Identical request to getFavourite; only the method name differs.
     */
    @GET("/service/api/auth/user/favourite/item")
    Call<JsonObject> updateUserFavourites(@Query("path") String path, @Query("action") int action);

    @FormUrlEncoded
    @POST("/service/api/auth/unify/series/record")
    Call<JsonObject> updateUnifySeriesRecord(@Field("path") String path, @Field("action") int action);

    @FormUrlEncoded
    @POST("/service/api/auth/user/update/content/rating")
    Call<JsonObject> updateContentRating(@Field("path") String path, @Field("rating") String rating);

    @FormUrlEncoded
    @POST("/service/api/auth/user/authentication")
    Call<JsonObject> authenticateUser(@Field("password") String password, @Field("context") String context);

    @POST("/service/notification/v1/send/token")
    Call<JsonObject> sendNotificationToken(@Body RequestBody credentialBody);

    /**
     * Retrofit skips a null query value, so getGenreContent with a null genre sends only
     * content_type.
     */
    @GET("/service/api/v1/genres/content")
    Call<JsonObject> getGenreContent(@Query("content_type") String content_type,@Query("genre") String genre);

    @GET("/service/api/v1/genres")
    Call<JsonObject> getGenres();

    @GET("/service/api/v1/my/questions")
    Call<JsonObject> getMyQuestions(@Query("content_type") String content_type, @Query("content_id") String content_id, @Query("genre") String genre);

    @GET("/service/api/v1/get/field/configuration")
    Call<JsonObject> getUserProfileForm(@Query("form_code") String form_code,@Query("group_code") String group_code);

    @POST("/service/api/auth/delink/device")
    Call<JsonObject> delinkDevice(@Body RequestBody credentialBody);

    @GET("/service/api/auth/generate/qrcode")
    Call<JsonObject> generateQRCode(@Query("token") String token);

    @GET("/service/api/auth/generate/passcode")
    Call<JsonObject> generatePasscode();


    /**
     * No path in the annotation, so the caller gives the whole target: a relative value resolves
     * against the base URL, and an absolute one replaces it entirely.
     */
    @GET
    Call<JsonObject> getSigninWithPasscodeDetails(@Url String url);

    /**
     * Every map entry becomes a request header for this call only; Retrofit rejects a map with a
     * null key or value by throwing before the request is sent.
     */
    @POST("/service/api/auth/signout")
    Call<JsonObject> logout(@HeaderMap Map<String, String> headers);

    @GET("/service/api/v1/get/fingerprint")
    Call<JsonObject> getFingerPrintData();

    @POST("/service/api/auth/passcode/signin")
    Call<JsonObject> signInWithPasscode(@Body RequestBody credentialBody);

    @POST("/service/api/auth/user/renewal/notifications")
    Call<JsonObject> renewalNotification();

    @FormUrlEncoded
    @POST("/service/click/analytics/v1/send/data")
    Call<JsonObject> sendClickData(@Field("content_path") String content_path);

    /**
     * The network value fills the {network} segment and is percent-encoded, so a value with a
     * slash becomes %2F and stays inside one segment.
     */
    @POST("/service/api/{network}/registration")
    Call<JsonObject> expressoRegistration(@Path("network") String network,@Body RequestBody credentialBody);

    @POST("/service/api/auth/external/process/network")
    Call<JsonObject> activatePartner(@Body RequestBody credentialBody);

    /**
     * user_id is a primitive long and is always sent; getGdprConsentStatus below reads the state
     * this call sets.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/consent/request")
    Call<JsonObject> submitGdprConsent(@Field("user_id") long user_id);

    @GET("/service/api/auth/consent/status")
    Call<JsonObject> getGdprConsentStatus(@Query("user_id") long user_id);

    @POST("/service/api/auth/user/feedback/submit")
    Call<JsonObject> feedbackSubmit(@Body RequestBody credentialBody);

    @FormUrlEncoded
    @POST("/service/api/auth/content/feedback/submit")
    Call<JsonObject> submitUserFeeback(@Field("path") String path,
                              @Field("rating") int rating,
                              @Field("description") String description);

    /**
     * These poll paths have a leading slash but no /service prefix, so they resolve at the root of
     * whatever host the base URL names.
     */
    @GET("/ReadAdminJson")
    Call<JsonObject> getPollQuestion();

    @GET("/ReadResultJson")
    Call<JsonObject> getPollResult();

    @POST("/Submitanswer")
    Call<JsonObject> submitPollAnswer(@Body RequestBody credentialBody);

    /**
     * Unlike the /service endpoints around it, this path has no leading slash, so it is appended
     * after the base URL's path.
     */
    @GET("service/api/auth/user/additional/details")
    Call<JsonObject> getUserAdditionalDetails();

    @POST("/service/api/reporter/follow/reporter")
    Call<JsonObject> followReporter(@Body RequestBody credentialBody);

    @POST("/service/api/reporter/unfollow/reporter")
    Call<JsonObject> unfollowReporter(@Body RequestBody credentialBody);

    /**
     * Boxed Integers let callers pass null, and Retrofit then leaves that query parameter out, for
     * example null status with page 1 and pageSize 20 gives ?page=1&pageSize=20.
     */
    @GET("/service/api/v1/user/content/bystatus")
    Call<JsonObject> getReporterVideosList(@Query("status") Integer status, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET("/service/api/reporter/get/followers/count")
    Call<JsonObject> getFollowersCount();

    @GET("/service/api/v1/user/content/count")
    Call<JsonObject> getReporterVideosStatus();


    @GET("/service/api/reporter/get/following/count")
    Call<JsonObject> getFollowingCount();

    @GET("/service/api/auth/get/user/questions")
    Call<JsonObject> fetchQuestionsList(@Query("path") String path,@Query("from_time") String from_time);

    /**
     * Multipart: each RequestBody becomes a form-data part named by its annotation, with the
     * content type the caller gave the body.
     */
    @Multipart
    @POST("/service/api/auth/add/question")
    Call<JsonObject> postQuestion(@Part("question") RequestBody question, @Part("path") RequestBody path,
                         @Part("username") RequestBody username);

    @Multipart
    @POST("/service/api/auth/add/question")
    Call<JsonObject> postQuestion(@Part("question") RequestBody question, @Part("path") RequestBody path,
                         @Part("username") RequestBody username, @Part("file_format") RequestBody file_format, @Part MultipartBody.Part uriArray);

    @GET("/service/api/reporter/go/live")
    Call<JsonObject> reporterGoLive(@Query("streamName") String streamName,@Query("thumbnail") String thumbnail);

    @GET("/service/api/v1/get/offer/details")
    Call<JsonObject> getOfferDetails(@Query("path") String path);

    /**
     * The poll key from the latest poll goes with the active sessions query; doStreamPoll and
     * removeActiveStreamSession below send a poll_key as a form field.
     */
    @GET("/service/api/v1/stream/active/sessions")
    Call<JsonObject> getActiveStreamSessions(@Query("current_poll_key") String current_poll_key);

    @FormUrlEncoded
    @POST("/service/api/v1/stream/poll")
    Call<JsonObject> doStreamPoll(@Field("poll_key") String poll_key);

    @FormUrlEncoded
    @POST("/service/api/v1/stream/session/end")
    Call<JsonObject> removeActiveStreamSession(@Field("poll_key") String poll_key);

    @POST("/service/api/v1/send/myreco/events")
    Call<JsonObject> sendMyrecoEvents(@Body RequestBody credentialBody);

    @POST("/service/api/auth/create/user/profile")
    Call<JsonObject> createUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/create/user/profile/lock")
    Call<JsonObject> createUserProfileLock(@Body RequestBody credentialBody);

    @POST("/service/api/auth/update/user/profile")
    Call<JsonObject> updateUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/activate/user/profile")
    Call<JsonObject> activateUserProfile(@Body RequestBody credentialBody);

    @POST("/service/api/auth/sso")
    Call<JsonObject> userAuthenticateSSO(@Body RequestBody credentialBody);

    @POST("/service/api/auth/validate/passcode")
    Call<JsonObject> validatePasscode(@Body RequestBody credentialBody);

    @GET("/service/api/auth/list/user/profile")
    Call<JsonObject> fetchUserProfilesList();

    /**
     * profile_id is a boxed Long, so a null value drops that field and only pin is posted.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/validate/pin")
    Call<JsonObject> validateUserProfilePin(@Field("profile_id") Long profile_id,@Field("pin") String pin);

    /**
     * No leading slash, so the path is appended under the base URL's path like the evberen and
     * auth paths above.
     */
    @GET("service/api/auth/user/like")
    Call<JsonObject> userLiked(@Query("path") String path, @Query("action") int action);

    /**
     * Paged overload of getUserFavourites; the no-argument version at the same path sends no
     * offset or count.
     */
    @GET("/service/api/auth/user/favourites/list")
    Call<JsonObject> getUserFavourites(@Query("offset") int offset,@Query("count") int count);

    @GET("/service/api/auth/user/offers")
    Call<JsonObject> getUserSubscriptionOffers();

    @POST("/service/v1/install/referrer/details")
    Call<JsonObject> submitInstallReferrerDetails(@Body RequestBody credentialBody);

    // Encrypted variants all post to the common send endpoint
    @POST("/service/api/v1/send")
    Call<JsonObject> registerUserEnc(@Body RequestBody credentialBody);

    /**
     * Every method from here on builds the same POST request line, so the server can tell the
     * operations apart only by what the caller put in the body.
     */
    @POST("/service/api/v1/send")
    Call<JsonObject> generateOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> resendOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> signupValidateEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> verifyOTPEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> signupCompleteEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> loginEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> socilaLoginEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> changePasswordEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> getUserInfoEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> signUPWithPaymentEnc(@Body RequestBody credentialBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> signUPWithPaymentCompleteEnc(@Body RequestBody credentialBody);


    /**
     * Shares the common send endpoint with the Enc methods even though its name lacks the suffix;
     * the body alone decides what the server does.
     */
    @POST("/service/api/v1/send")
    Call<JsonObject> activatePackages(@Body RequestBody credentialBody);


}
