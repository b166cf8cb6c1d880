/*
 * Declares the Retrofit calls that fetch app-level setup data: static content, system
 * configuration, feature codes, location, time zones and countries. Most calls return a raw Gson
 * JsonObject for the caller to parse. Methods that take an @Url String skip the fixed paths and
 * request the address the caller supplies.
 */
package com.evberen.ottsdk.rest.api;

import com.google.gson.JsonObject;
import com.evberen.ottsdk.model.AllStatesList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApplicationAPI {

    @GET("/service/api/v1/static/content")
    Call<JsonObject> getStaticContent();

    /**
     * Same endpoint as the no-argument overload. Retrofit leaves out a query parameter whose value
     * is null, so passing null sends the same request as the form above.
     */
    @GET("/service/api/v1/static/content")
    Call<JsonObject> getStaticContent(@Query("tenant_code") String tenantCode);

    @GET("/service/api/v1/system/config")
    Call<JsonObject> getConfigurationInfo(@Query("version") String version);

    @GET
    Call<JsonObject> getInitialInfo(@Url String url);

    @GET
    Call<JsonObject> getMsisdnFromHeaders(@Url String url);

    @GET
    Call<List<AllStatesList>> getAllStatesList(@Url String url);

    //Remote channels
    @GET("/service/api/v1/remote/channels")
    Call<JsonObject> getRemoteChannels();

    @GET("/service/api/v1/system/feature")
    Call<JsonObject> getSystemFeatures(@Query("code") String code);

    @GET
    Call<JsonObject> getMultilingualConfigJson(@Url String url);

    @GET("/service/location/api/v1/locationinfo")
    Call<JsonObject> getLocationInfo(@Query("tenant_code") String tenant_code, @Query("product") String product, @Query("client") String client);

    @GET("/service/api/v1/get/timezone")
    Call<JsonObject> getTimeZones();

    @GET("/service/api/v1/get/country")
    Call<JsonObject> getCountriesList();
}
