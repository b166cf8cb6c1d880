/*
 * Declares the Retrofit calls that open a session and report device and premium-movie status. The
 * token calls return a SessionInfo built by the client's converter rather than raw JSON. The
 * remaining calls return JsonObject and send their input as headers, form fields or query
 * parameters. Paths here mostly lack a leading slash and so resolve under the base URL's path.
 */
package com.evberen.ottsdk.rest.api;

import com.google.gson.JsonObject;
import com.evberen.ottsdk.model.SessionInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Evberen Ott Status Api Interface
 */
public interface StatusClientAPI {

    /**
     * Every non-null argument becomes one query parameter in declaration order. Null ones are
     * dropped, so optional device details can be passed as null.
     */
    @GET("/service/api/v1/get/token")
    Call<SessionInfo> getSession(@Query("box_id") String box_id, @Query("device_id") String device_id, @Query("tenant_code") String tenantCode, @Query("device_sub_type") String productType, @Query("product") String product, @Query("display_lang_code") String langCode, @Query("timezone") String timezone, @Query("client_app_version") String appVersion);

    /**
     * Same as the overload above, with device_brand inserted before client_app_version.
     */
    @GET("/service/api/v1/get/token")
    Call<SessionInfo> getSession(@Query("box_id") String box_id, @Query("device_id") String device_id, @Query("tenant_code") String tenantCode, @Query("device_sub_type") String productType, @Query("product") String product, @Query("display_lang_code") String langCode, @Query("timezone") String timezone, @Query("device_brand") String deviceBrand, @Query("client_app_version") String appVersion);

    /**
     * identifyToken is sent as token, and str_box_id and str_SerailNo as box_id and device_id.
     */
    @GET("/service/api/v1/get/token/details")
    Call<SessionInfo> getLiteSdkSession(@Query("vendor_code") String vendorCode, @Query("token") String identifyToken, @Query("box_id") String str_box_id, @Query("device_id") String str_SerailNo);

    /**
     * POST with no body parameter, so the body is empty and all input travels in the caller's
     * header map. Retrofit rejects a null key or value in that map with an exception.
     */
    @POST("auth/api/v2/freetrials/list")
    Call<JsonObject>getfreeTrialList(@HeaderMap Map<String, String> header);

    /**
     * Like the free-trial call, this sends an empty body, and the device details come only from
     * the supplied headers.
     */
    @POST("auth/api/v2/delink/device")
    Call<JsonObject>delinkDevice(@HeaderMap Map<String, String> header);

    // For sending stream key and status code of a premium movie stream
    @FormUrlEncoded
    @POST("evberen/yuppflix/api/v1/premium/movie/stream/status")
    Call<JsonObject>sendStreamStatus(@Field("stream_key") String key,@Field("status_code") String status);

    // For sending verification link when a user tries to play a premium movie
    @FormUrlEncoded
    @POST("evberen/yuppflix/api/v1/premium/movie/play")
    Call<JsonObject>sendVerificationLink(@Field("movie_id") int movie_id,@Field("Is_verify") boolean isZipCode);

    // For Accepting the agreement.
    @FormUrlEncoded
    @POST("evberen/yuppflix/api/v1/premium/movie/terms/accept")
    Call<JsonObject>acceptTerms(@Field("movie_id") String movie_id,@Field("accept") boolean accept);

    // For resending the verification link
    @FormUrlEncoded
    @POST("evberen/yuppflix/api/v1/premium/geoauth/url/resend")
    Call<JsonObject>resendVerificationLink(@Field("movie_id") int movie_id,@Field("mobile_no") long mobileNumber);

    // Validate Zip Code of a user.
    @GET("evberen/yuppflix/api/v1/premium/movie/geo/availability")
    Call<JsonObject>validateZIPCode(@Query("movie_id") int movie_id,@Query("zip_code") String zipCode);

}
