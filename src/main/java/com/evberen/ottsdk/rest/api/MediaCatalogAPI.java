/*
 * Declares the Retrofit endpoints for browsing and playing media: page and section content,
 * search, TV guide, playlists, recordings, uploads, downloads, templates and forms. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Most responses
 * come back as an untyped JsonObject. Many methods share one path and differ only in the query
 * parameters they attach, so choosing an overload chooses the parameter set. Paths with a leading
 * slash resolve from the host root, while those without one resolve against the path of the
 * client's base URL.
 */
package com.evberen.ottsdk.rest.api;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryName;
import retrofit2.http.Url;

public interface MediaCatalogAPI {

    @GET("/service/api/v1/list/content/filters")
    Call<JsonObject> getContentFilters(@Query("brand") String brand);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing that path. With a base URL whose path ends in /app/, the request goes to
     * /app/service/api/v2/content/filters. A leading slash would drop /app/.
     */
    @GET("service/api/v2/content/filters")
    Call<JsonObject> getContentFiltersWithImages();

    /**
     * offset and count are boxed Integers, so either one can be null, and a null one is left out
     * of the query string.
     */
    @GET("/service/api/v1/get/grouplist/videos")
    Call<JsonObject> getGroupListsData(@Query("path") String path, @Query("offset") Integer page_no, @Query("count") Integer count);

    @GET("/service/api/v2/get/hotstar/details")
    Call<JsonObject> getHotstarDetails(@Query("channelName") String channelName, @Query("isChannel") String isChannel);

    /**
     * page/content backs this method and the overloads below. Each sends a different mix of path,
     * count, filter, brand, time, data and section_count. time is a primitive long, so it is
     * always in the URL, even when it is 0.
     */
    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContent(@Query("path") String path, @Query("time") long currentTime);

    /**
     * Two methods share this name and are told apart by argument count. In both, the argument
     * named channelName is sent under the key path.
     */
    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentByCount(@Query("path") String channelName, @Query("count") String count);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentByCount(@Query("path") String channelName, @Query("count") String count, @Query("filter") String filter, @Query("time") long currentTime);

    /**
     * Brand variant of getPageContent; brand is added after time. A null brand is dropped, which
     * gives the same URL as the plain two-argument form.
     */
    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentWithBrand(@Query("path") String path, @Query("time") long currentTime, @Query("brand") String brand);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentByCountAndBrand(@Query("path") String channelName, @Query("count") String count, @Query("brand") String brand);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentByCountAndBrand(@Query("path") String channelName, @Query("count") String count, @Query("filter") String filter, @Query("brand") String brand);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContentWithBrand(@Query("path") String path, @Query("time") long currentTime, @Query("filter") String filter, @Query("brand") String brand);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContent(@Query("path") String path, @Query("time") long currentTime, @Query("filter") String filter);

    /**
     * data is a free-form String sent as a single query value. Retrofit URL-encodes it, so the
     * caller passes it unescaped.
     */
    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContent(@Query("path") String path, @Query("data") String data);

    @GET("/service/api/v1/page/content")
    Call<JsonObject> getPageContent(@Query("path") String path, @Query("section_count") String sectionCount, @Query("count") String count);

    /**
     * offset, count and unifiedseasontype are primitive ints and always appear in the query, while
     * a null sort or filter is dropped. Retrofit appends parameters in declaration order. For
     * example, path p, code c, offset 0, count 20, unifiedseasontype 1 and null sort and filter
     * produce ?path=p&code=c&offset=0&count=20&unifiedseasontype=1.
     */
    @GET("/service/api/v1/section/data")
    Call<JsonObject> getPageSectionContent(@Query("path") String path, @Query("code") String code,
                                           @Query("offset") int page_no,
                                           @Query("count") int count, @Query("unifiedseasontype") int unifiedseasontype,
                                           @Query("sort") String sort,
                                           @Query("filter") String filter
    );


    /**
     * hasDynamicExpression is a primitive boolean, so it is always sent as true or false, and it
     * is placed after filter.
     */
    @GET("/service/api/v1/section/data")
    Call<JsonObject> getPageSectionContent(@Query("path") String path, @Query("code") String code,
                                           @Query("offset") int page_no,
                                           @Query("count") int count,
                                           @Query("sort") String sort,
                                           @Query("filter") String filter,
                                           @Query("hasDynamicExpression") boolean hasDynamicExpression
    );

    /**
     * Same section/data request as the overloads above, with neither unifiedseasontype nor
     * hasDynamicExpression added.
     */
    @GET("/service/api/v1/section/data")
    Call<JsonObject> getPageSectionDataContent(@Query("path") String path, @Query("code") String code,
                                               @Query("offset") int page_no,
                                               @Query("count") int count,
                                               @Query("sort") String sort,
                                               @Query("filter") String filter);


    /**
     * The first path segment is filled from serverBucket, so the same declaration can reach search
     * under different prefixes. Retrofit encodes the value as one segment, so a slash inside it
     * becomes %2F instead of adding a segment.
     */
    @GET("/{serverbucket}/api/v3/get/search/query")
    Call<JsonObject> getSearchResultsBySorting(@Path("serverbucket") String serverBucket,
                                               @Query("query") String query,
                                               @Query("page_size") Integer page_size,
                                               @Query("bucket") String searchBucket);


    /**
     * Adds last_doc and last_search_order between page_size and bucket. Null values are omitted,
     * so passing null for both builds the same request as the overload above.
     */
    @GET("/{serverbucket}/api/v3/get/search/query")
    Call<JsonObject> getSearchResultsBySorting(@Path("serverbucket") String serverBucket,
                                               @Query("query") String query,
                                               @Query("page_size") Integer page_size,
                                               @Query("last_doc") String lastDocNo,
                                               @Query("last_search_order") String lastSearchOrder,
                                               @Query("bucket") String searchBucket);

    @GET("/service/api/v1/search/query")
    Call<JsonObject> getSearchResults(@Query("query") String query);

    /**
     * The query keys here are page and pageSize. The key must match exactly what is written, which
     * differs from the page_size and pagesize spellings used by other endpoints.
     */
    @GET("/service/api/v1/get/search/query")
    Call<JsonObject> getSearchResultsByCategory(@Query("query") String query,
                                                @Query("page") Integer page,
                                                @Query("pageSize") Integer pageSize);

    /**
     * The int parameters page, pagesize and skip_tabs are always sent. channel_ids is one String,
     * so any set of channels reaches the server as a single value already formatted by the caller.
     */
    @GET("/service/api/v1/tv/guide")
    Call<JsonObject> getEPG(@Query("start_time") String start_time, @Query("end_time") String end_time, @Query("filter") String filter, @Query("page") int page, @Query("pagesize") int pagesize, @Query("skip_tabs") int skip_tabs, @Query("channel_ids") String channelIds);

    @GET("/service/api/v1/tvguide/channels")
    Call<JsonObject> getEPGChannelsData(@Query("skip_tabs") int skip_tabs, @Query("filter") String filter, @Query("time_zone") String time_zone);

    /**
     * Static guide and per-user guide (the next method) take the same four query keys, so one set
     * of arguments can be passed to both.
     */
    @GET("/service/api/v1/static/tvguide")
    Call<JsonObject> getEPGPrograms(@Query("channel_ids") String channel_ids, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("time_zone") String time_zone);

    @GET("/service/api/v1/tvguide/user/data")
    Call<JsonObject> getUserEPGData(@Query("channel_ids") String channel_ids, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("time_zone") String time_zone);

    /**
     * Suggestions under a caller-chosen path prefix. The method below uses the fixed /search
     * prefix and the v3 route instead.
     */
    @GET("/{serverbucket}/api/v1/search/suggestions")
    Call<JsonObject> getSearchSuggestions(@Path("serverbucket") String serverBucket,
                                          @Query("query") String query);

    @GET("/search/api/v3/search/suggestions")
    Call<JsonObject> getV3SearchSuggestions(@Query("query") String query);

    /**
     * No leading slash, so the path is resolved under the base URL's own path.
     */
    @GET("evberen/api/v2/section/metadata/list")
    Call<JsonObject> getSectionsMetaData(@Query("target_page") String targetPage, @Query("lang") String lang);

    @GET("/service/api/auth/user/playlist/list")
    Call<JsonObject> getPlaylists(@Query("path") String path, @Query("playlist_code") String playlist_code);

    @GET("/service/api/auth/user/playlist/data")
    Call<JsonObject> getPlaylistsData(@Query("code") String playlist_code, @Query("offset") Integer page_no, @Query("count") Integer count, @Query("path") String path);

    /**
     * This create call is a GET, so name, group_code and is_predefined travel in the query string,
     * not a body. is_predefined is primitive and always present.
     */
    @GET("/service/api/auth/user/playlist/create")
    Call<JsonObject> addToPlayList(@Query("name") String name, @Query("group_code") String groupCode, @Query("is_predefined") boolean isPredefined);

    /**
     * Whatever their Java names, the first argument is sent as code and the second as path. action
     * is an int and is always included.
     */
    @GET("/service/api/auth/user/playlist/item")
    Call<JsonObject> addOrRemoveItemOfPlayList(@Query("code") String path, @Query("path") String playlist_code, @Query("action") int action);

    /**
     * No leading slash, unlike the other playlist calls, so it resolves relative to the base URL's
     * path.
     */
    @GET("service/api/auth/user/playlist/delete")
    Call<JsonObject> removeFromPlayList(@Query("code") String groupCode);


    /**
     * getNextVideo and getNextProgramContentPage take path and count only, while the EPG variant
     * (the next method) also needs an int offset.
     */
    @GET("/service/api/v1/next/videos")
    Call<JsonObject> getNextVideo(@Query("path") String path, @Query("count") int count);

    @GET("/service/api/v1/next/epgs")
    Call<JsonObject> getNextEPGVideo(@Query("path") String path, @Query("offset") int offset, @Query("count") int count);

    @GET("/service/api/v1/get/live/channel/next/programs")
    Call<JsonObject> getNextProgramContentPage(@Query("path") String path, @Query("count") int count);

    @GET("/service/api/v1/page/deeplink")
    Call<JsonObject> getDeeplinkInfo(@Query("path") String path);

    /**
     * Boxed Boolean needAds and isCasted are omitted when null and otherwise sent as true or
     * false. A null pin is also dropped. time is a String here, unlike the long used by
     * page/content.
     */
    @GET("/service/api/v1/page/stream")
    Call<JsonObject> getPlayerContent(@Query("path") String path,
                                      @Query("code") String code,
                                      @Query("stream_type") String streamType,
                                      @Query("network_type") String networkType,
                                      @Query("time") String serverTime,
                                      @Query("include_ads") Boolean needAds,
                                      @Query("is_casted") Boolean isCasted,
                                      @Query("pin") String pin);

    /**
     * Full address supplied by the caller. An absolute value ignores the base URL, so this can
     * target a different host.
     */
    @GET
    Call<JsonObject> sendKlikkCPStreamEvents(@Url String klick_api);

    @GET("/service/api/auth/user/playlist/next/videos")
    Call<JsonObject> getPlaylistNextVideo(@Query("path") String path, @Query("playlist_code") String playlist_code, @Query("count") int count);

    /**
     * The overload below writes one encoded=true query name, so Retrofit copies the caller's
     * string into the URL unchanged. A pre-built content_type=…&content_id=…&action=… string can
     * therefore reproduce this request, but any reserved characters in it must already be escaped.
     */
    @GET("/service/api/auth/dvr/record")
    Call<JsonObject> updateRecording(@Query("content_type") String type, @Query("content_id") String id, @Query("action") String action);

    // The whole query string is passed as a single query name
    @GET("/service/api/auth/dvr/record")
    Call<JsonObject> updateRecording(@QueryName(encoded = true) String x);

    @GET("/service/api/v1/static/player/metadata/refresh")
    Call<JsonObject> refreshPageData(@Query("path") String path);

    /**
     * A caller-built RequestBody carries its own media type and bytes. Retrofit forwards it
     * without conversion.
     */
    @POST("/service/api/v1/send")
    Call<JsonObject> getUploadDetails(@Body RequestBody requestBody);

    @POST("/service/api/v1/upload/userdata")
    Call<JsonObject> updateUploadDetails(@Body RequestBody requestBody);


    @GET("/service/api/v1/get/categories")
    Call<JsonObject> getUploadCategories();

    /**
     * Two continue-watch delete routes exist; the V2 method posts to delete/view/archive. Both
     * take the same kind of caller-built body.
     */
    @POST("/service/api/v1/delete/continuewatch/content")
    Call<JsonObject> deleteContentFromContinueWatch(@Body RequestBody content);

    @POST("/service/api/v1/content/download/request")
    Call<JsonObject> updateOfflineDownload(@Body RequestBody download);

    @POST("/service/api/v1/get/delete/videos")
    Call<JsonObject> offlineDownloadSalientDelete(@Body RequestBody download);

    @POST("/service/api/v1/delete/view/archive")
    Call<JsonObject> deleteContentFromContinueWatchV2(@Body RequestBody content);

    @POST("/service/api/v1/common/cards")
    Call<JsonObject> getUserWatchList(@Body RequestBody userId);

    @POST("/service/api/auth/get/notification/details")
    Call<JsonObject> getNotificationDetails(@Body RequestBody userId);

    @POST("/service/api/auth/update/notification/details")
    Call<JsonObject> getUpdateNotificationDetails(@Body RequestBody user);


    /**
     * POST with no body parameter, so Retrofit sends an empty body to the caller's URL. The raw
     * OkHttp ResponseBody must be closed by whoever reads it.
     */
    @POST
    Call<ResponseBody> getLocalNowPollingRequest(@Url String url);

    @GET("/service/api/v1/viewing/options")
    Call<JsonObject> getViewingOptions(@Query("id") String id);

    /**
     * Form-encoded POST. point_id and is_selected are primitives, so both fields are always in the
     * body.
     */
    @FormUrlEncoded
    @POST("/service/api/auth/monthly/planner/point/user/data")
    Call<JsonObject> setMonthlyPlannerUserData(@Field("point_id") long id, @Field("is_selected") boolean flag);

    @GET("/service/api/v1/monthly/planner/data")
    Call<JsonObject> getMonthWeeksInfo(@Query("key") String key);

    @GET("/service/api/v1/data/set/element")
    Call<JsonObject> getMonthsInfo(@Query("data_set_code") String pathurl);

    @GET("/service/api/v1/template")
    Call<JsonObject> getBottomTemplateWithCode(@Query("code") String code);

    @GET("/service/api/v1/templates")
    Call<JsonObject> getBottomTemplates();

    /**
     * systemTime is a primitive long and always sent, alongside template_code and path.
     */
    @GET("/service/api/v1/template/data")
    Call<JsonObject> getBottomTemplateWithCodeAndPath(@Query("template_code") String templateCode, @Query("path") String path, @Query("time") long systemTime);

    @GET("/service/api/v1/form")
    Call<JsonObject> getFormData(@Query("code") String code, @Query("path") String path);

    @POST("/service/api/v1/form/submit")
    Call<JsonObject> submitFormData(@Body RequestBody requestBody);

    @POST("/service/api/v1/form/submit/reporter")
    Call<JsonObject> submitReporterFormData(@Body RequestBody requestBody);

    /**
     * Declared as Call<String>, so the body has to be converted to text rather than to a
     * JsonObject.
     */
    @GET("/service/api/current/epoch")
    Call<String> getCurrentEpochTime();

    /**
     * Returns the raw response body unparsed. The caller reads what it needs and closes it.
     */
    @GET("/service/api/ping")
    Call<ResponseBody> getDateTime();

    /**
     * Same POST path as getUploadDetails; the two calls differ only in the body the caller builds.
     */
    @POST("/service/api/v1/send")
    Call<JsonObject> getStreamContentEnc(@Body RequestBody encryptBody);
}
