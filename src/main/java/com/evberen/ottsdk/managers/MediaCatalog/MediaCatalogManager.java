/*
 * Wraps the catalogue endpoints of MediaCatalogAPI. Almost every request goes through send, which
 * records the call in openCalls, queues it on RestAdapter with the current session listener, and
 * removes it again when either outcome arrives; cancelAll cancels whatever is still recorded.
 * sendJson adds a step that turns a raw string body into an org.json object. The current-time
 * request alone calls Retrofit directly and so bypasses both the tracking and the session
 * listener. sessionListener should be set before requests are made, because each send reads the
 * field at the moment it queues.
 */
package com.evberen.ottsdk.managers.MediaCatalog;

import com.evberen.ottsdk.model.BottomTemplate;
import com.evberen.ottsdk.model.BottomTemplateInfo;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.DeeplinkInfo;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.EPGUserChannels;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.FormData;
import com.evberen.ottsdk.model.NotificationDetailsInfo;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.SearchCategoryData;
import com.evberen.ottsdk.model.SearchSortingData;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.UserPrograms;
import com.evberen.ottsdk.model.stream.StreamResponse;
import com.evberen.ottsdk.rest.api.MediaCatalogAPI;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.SessionListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The catalogue: pages and their sections, search, the TV guide, deep links, templates and forms.
 * cancelAll drops the answers of the requests this manager still has open.
 */
public class MediaCatalogManager {
    public interface MediaCatalogCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    /**
     * Sent as the fixed first argument of the sorting and non-v3 suggestion searches, whatever
     * bucket the caller passes.
     */
    private static final String SEARCH_BUCKET = "search";
    private final RestAdapter rest;
    private final MediaCatalogAPI api;
    /**
     * Holds only calls whose answer hasn't arrived; send adds each one and both of its outcome
     * lambdas remove it.
     */
    private final List<Call<?>> openCalls = new ArrayList<>();
    private SessionListener sessionListener;

    public MediaCatalogManager(RestAdapter rest) {
        this.rest = rest;
        this.api = rest.create(MediaCatalogAPI.class);
    }

    /**
     * Convenience form that routes success straight to the callback; failures go to the same
     * callback either way.
     */
    private <T> void send(Call<JsonObject> call, Type type, MediaCatalogCallback<T> callback) {
        send(call, type, callback::onSuccess, callback);
    }

    /**
     * The separate Consumer lets sendJson and getBottomTemplateInfo post-process the body before
     * the caller sees it. The call is recorded before enqueue so that cancelAll can reach it even
     * while it is in flight.
     */
    private <T> void send(Call<JsonObject> call, Type type, Consumer<T> onSuccess, MediaCatalogCallback<?> callback) {
        openCalls.add(call);
        rest.enqueue(call, type, sessionListener, (T data) -> {
            openCalls.remove(call);
            onSuccess.accept(data);
        }, (Error error) -> {
            openCalls.remove(call);
            callback.onFailure(error);
        });
    }

    /**
     * A null body gives onSuccess(null) rather than an error. Text that fails to parse is reported
     * as Error -1 with the parser's message.
     */
    private void sendJson(Call<JsonObject> call, MediaCatalogCallback<JSONObject> callback) {
        send(call, String.class, (String json) -> {
            try {
                callback.onSuccess(json == null ? null : new JSONObject(json));
            } catch (JSONException e) {
                callback.onFailure(new Error(-1, e.getMessage()));
            }
        }, callback);
    }

    /**
     * Read at each send, so changing it affects only requests queued afterwards.
     */
    public void sessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void cancelAll() {
        // Iterates a copy, so removals from openCalls by the send callbacks can't disturb the
        // loop; clear then drops anything left.
        for (Call<?> call : new ArrayList<>(openCalls)) {
            call.cancel();
        }
        openCalls.clear();
    }

    /**
     * Image addresses the server gives may be relative to the server's own address.
     */
    public String getImageAbsolutePath(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty() || imageUrl.startsWith("http")) {
            return imageUrl;
        }
        // Exactly one leading slash is dropped before the path is appended. For example,
        // "/img/a.png" becomes getBaseUrl() + "img/a.png", while null, empty or "http…" values
        // come back unchanged.
        return RestAdapter.getBaseUrl() + (imageUrl.startsWith("/") ? imageUrl.substring(1) : imageUrl);
    }

    public void getPageContent(String path, MediaCatalogCallback<ContentPage> callback) {
        // The current time in milliseconds goes along as a parameter, so no two requests carry
        // identical arguments.
        send(api.getPageContent(path, System.currentTimeMillis()), ContentPage.class, callback);
    }

    /**
     * Every page request asks for the page as it stands now, so a refresh takes the same route.
     */
    public void getPageContent(String path, boolean refresh, MediaCatalogCallback<ContentPage> callback) {
        getPageContent(path, callback);
    }

    /**
     * This overload reads the section endpoint's body as plain section data; the one below adds
     * the dynamic-expression flag and yields full PageData.
     */
    public void getPageSectionContent(String path, String code, int offset, int count, String sort, String filter, MediaCatalogCallback<List<Section.SectionData>> callback) {
        send(api.getPageSectionDataContent(path, code, offset, count, sort, filter), new TypeToken<List<Section.SectionData>>() {
        }.getType(), callback);
    }

    public void getPageSectionContent(String path, String code, int offset, int count, String sort, String filter, boolean hasDynamicExpression, MediaCatalogCallback<List<PageData>> callback) {
        send(api.getPageSectionContent(path, code, offset, count, sort, filter, hasDynamicExpression), new TypeToken<List<PageData>>() {
        }.getType(), callback);
    }

    public void getSearchResults(String query, MediaCatalogCallback<List<Card>> callback) {
        send(api.getSearchResults(query), new TypeToken<List<Card>>() {
        }.getType(), callback);
    }

    public void getSearchResultsByCategory(String query, int page, int pageSize, MediaCatalogCallback<List<SearchCategoryData>> callback) {
        send(api.getSearchResultsByCategory(query, page, pageSize), new TypeToken<List<SearchCategoryData>>() {
        }.getType(), callback);
    }

    public void getSearchResultsBySorting(String query, int pageSize, String lastDoc, String lastSearchOrder, String bucket, MediaCatalogCallback<SearchSortingData> callback) {
        send(api.getSearchResultsBySorting(SEARCH_BUCKET, query, pageSize, lastDoc, lastSearchOrder, bucket), SearchSortingData.class, callback);
    }

    public void getSearchSuggestions(String query, boolean v3, MediaCatalogCallback<List<String>> callback) {
        // v3 picks the newer suggestions endpoint, which takes no bucket; otherwise the fixed
        // search bucket is sent as well.
        send(v3 ? api.getV3SearchSuggestions(query) : api.getSearchSuggestions(SEARCH_BUCKET, query), new TypeToken<List<String>>() {
        }.getType(), callback);
    }

    public void getEPGChannels(int skipTabs, String filter, String timeZone, MediaCatalogCallback<EPGUserChannels> callback) {
        send(api.getEPGChannelsData(skipTabs, filter, timeZone), EPGUserChannels.class, callback);
    }

    public void getEPGPrograms(String channelIds, String startTime, String endTime, String timeZone, MediaCatalogCallback<EPGProgramsData> callback) {
        send(api.getEPGPrograms(channelIds, startTime, endTime, timeZone), EPGProgramsData.class, callback);
    }

    public void getUserEPGData(String channelIds, String startTime, String endTime, String timeZone, MediaCatalogCallback<UserPrograms> callback) {
        send(api.getUserEPGData(channelIds, startTime, endTime, timeZone), UserPrograms.class, callback);
    }

    /**
     * Goes straight to Retrofit, so cancelAll cannot reach it and no session listener sees it. A
     * non-2xx reply becomes an Error with the HTTP code and message, and a transport failure
     * becomes Error -1.
     */
    public void getCurrenEpochTime(MediaCatalogCallback<String> callback) {
        api.getCurrentEpochTime().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Error(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(new Error(-1, t.getMessage()));
            }
        });
    }

    public void getDeeplinkInfo(String path, MediaCatalogCallback<DeeplinkInfo> callback) {
        send(api.getDeeplinkInfo(path), DeeplinkInfo.class, callback);
    }

    /** The streams of an item (where to play or download it from) and whether the user may watch it. */
    public void getStreamContent(String path, MediaCatalogCallback<StreamResponse> callback) {
        // All seven optional player parameters are sent as null, so only the path selects the
        // stream.
        send(api.getPlayerContent(path, null, null, null, null, null, null, null), StreamResponse.class, callback);
    }

    public void getAllBottomTemplates(MediaCatalogCallback<List<BottomTemplate>> callback) {
        send(api.getBottomTemplates(), new TypeToken<List<BottomTemplate>>() {
        }.getType(), callback);
    }

    public void getBottomTemplateInfo(String templateCode, String path, MediaCatalogCallback<BottomTemplateInfo> callback) {
        // the template's own keys (target_/isDeeplinking_ of each action, asset ids) are read from its JSON
        send(api.getBottomTemplateWithCodeAndPath(templateCode, path, System.currentTimeMillis()), String.class, (String json) -> {
            try {
                // The body is parsed twice: Gson fills the typed fields, and org.json pulls out
                // the raw "data" object. A missing "data" becomes an empty JSONObject, so the
                // template JSON passed on is never null.
                BottomTemplateInfo info = new com.google.gson.Gson().fromJson(json, BottomTemplateInfo.class);
                JSONObject data = new JSONObject(json).optJSONObject("data");
                info.setTemplateResponseJson(data != null ? data : new JSONObject());
                callback.onSuccess(info);
            } catch (JSONException e) {
                callback.onFailure(new Error(-1, e.getMessage()));
            }
        }, callback);
    }

    public void getFormData(String code, String path, MediaCatalogCallback<FormData> callback) {
        send(api.getFormData(code, path), FormData.class, callback);
    }

    public void submitFormData(String type, String path, String code, String value, MediaCatalogCallback<String> callback) {
        // A failed put is reported through onFailure and the method returns before anything is
        // sent.
        JSONObject form = new JSONObject();
        try {
            form.put("type", type).put("path", path).put("code", code).put("value", value);
        } catch (JSONException e) {
            callback.onFailure(new Error(-1, e.getMessage()));
            return;
        }
        // RestAdapter.json turns the object into the request body; the same helper wraps each JSON
        // payload below.
        send(api.submitFormData(rest.json(form)), String.class, callback);
    }

    /**
     * The recording request is its whole query string (content type, id and action).
     */
    public void updateRecording(String recordingId, MediaCatalogCallback<String> callback) {
        send(api.updateRecording(recordingId), String.class, callback);
    }

    /** Records (action "1") or stops recording (action "0") a content item of the given type. */
    public void updateRecording(String type, String id, String action, MediaCatalogCallback<String> callback) {
        send(api.updateRecording(type, id, action), String.class, callback);
    }

    public void deleteContentFromContinueWatch(JSONObject content, MediaCatalogCallback<String> callback) {
        // The caller's object is sent as it is; this manager adds no fields.
        send(api.deleteContentFromContinueWatch(rest.json(content)), String.class, callback);
    }

    public void updateOfflineDownload(JSONObject download, MediaCatalogCallback<String> callback) {
        send(api.updateOfflineDownload(rest.json(download)), String.class, callback);
    }

    public void getHotstarDetails(String channelName, String isChannel, MediaCatalogCallback<JSONObject> callback) {
        sendJson(api.getHotstarDetails(channelName, isChannel), callback);
    }

    public void getNotificationDetails(String networkCode, MediaCatalogCallback<NotificationDetailsInfo> callback) {
        // JSONObject.quote escapes and wraps the code, so the network code "ab" is sent as
        // {"network_code":"ab"} even if it contains quotes or backslashes.
        send(api.getNotificationDetails(rest.json("{\"network_code\":" + JSONObject.quote(networkCode) + "}")), NotificationDetailsInfo.class, callback);
    }

    public void getUpdateNotificationDetails(String networkCode, String isActive, MediaCatalogCallback<JSONObject> callback) {
        // Both values are quoted as strings, so isActive "true" is sent as the string "true", not
        // the boolean true.
        sendJson(api.getUpdateNotificationDetails(rest.json("{\"network_code\":" + JSONObject.quote(networkCode)
                + ",\"is_active\":" + JSONObject.quote(isActive) + "}")), callback);
    }
}
