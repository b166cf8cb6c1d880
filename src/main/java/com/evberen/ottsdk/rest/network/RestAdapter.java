/*
 * Wraps one OkHttp client and one Retrofit instance. An interceptor stamps every request with
 * device, tenant and session headers read fresh from the PreferenceManager, and callbacks are
 * posted to the main thread. Services come from create and request bodies from json. enqueue sorts
 * each reply into a parsed result or an Error, and tells a SessionListener of a 401 before the
 * failure callback runs. Calls stopped by cancelAll report nothing.
 */
package com.evberen.ottsdk.rest.network;

import android.os.Handler;
import android.os.Looper;

import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.utils.OttLog;
import com.evberen.ottsdk.utils.SessionListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the SDK's Retrofit client and turns the server's answers into models or errors.
 * <p>
 * Every answer comes as {"status": true, "response": ...} or {"status": false, "error": {"code",
 * "message", "details"}}. The requests carry the session the PreferenceManager keeps. An error with
 * code 401 means the session expired: the session listener of the manager hears of it too.
 * <p>
 * The server's address is the setting {@value #BASE_URL_PROPERTY} (a system property), by default
 * the stand-in backend on this machine.
 */
public class RestAdapter {
    public static final String BASE_URL_PROPERTY = "ottsdk.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    public static final int SESSION_EXPIRED = 401;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The flag is static and the interceptor reads it on each request, so enableCache affects
     * every adapter from its next request on.
     */
    private static boolean cacheEnabled = true;

    private final Gson gson = new Gson();
    private final OkHttpClient client;
    private final Retrofit retrofit;

    public RestAdapter(PreferenceManager preferences) {
        // Headers are read on each request, so a session id stored after login is sent without
        // rebuilding the client. The session-id header is added only when an id exists.
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("box-id", preferences.getDeviceUniqueId())
                    .header("tenant-code", preferences.getTenantCode());
            if (preferences.getSessionId() != null) {
                request.header("session-id", preferences.getSessionId());
            }
            if (!cacheEnabled) {
                request.header("Cache-Control", "no-cache");
            }
            return chain.proceed(request.build());
        }).build();
        // Posting to the main looper lets onSuccess and onFailure touch views directly. The HTTP
        // work itself still runs on OkHttp's threads.
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added here. For
        // example, a value ending in /api becomes one ending in /api/.
        return url.endsWith("/") ? url : url + "/";
    }

    public static void enableCache(boolean enable) {
        cacheEnabled = enable;
    }

    public void cancelAll() {
        // The calls cancelled here see isCanceled in their callback and stay silent.
        client.dispatcher().cancelAll();
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public Gson getGson() {
        return gson;
    }

    public RequestBody json(Object body) {
        // String.valueOf sends a JSON object as its text and a null body as the text null.
        return RequestBody.create(String.valueOf(body), JSON);
    }

    /**
     * Sends the call; the "response" part of a good answer is parsed as the given type (a String
     * type takes it as text), any other answer becomes an Error.
     */
    public <T> void enqueue(Call<JsonObject> call, Type type, SessionListener listener,
                            Consumer<T> onSuccess, Consumer<Error> onFailure) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // Retrofit gives no body for a non-2xx reply, so the server's JSON envelope is
                // read from errorBody. If that text is not JSON, the reply falls back to the HTTP
                // code and message.
                if (body == null && response.errorBody() != null) {
                    try {
                        body = gson.fromJson(response.errorBody().string(), JsonObject.class);
                    } catch (Exception e) {
                        body = null;
                    }
                }
                Error error = null;
                if (body == null) {
                    error = new Error(response.code(), response.message());
                } else if (!body.has("status") || !body.get("status").getAsBoolean()) {
                    error = body.has("error") ? gson.fromJson(body.get("error"), Error.class)
                            : new Error(response.code(), response.message());
                }
                if (error != null) {
                    // The listener hears of a 401 first, and onFailure still runs afterwards with
                    // the same Error.
                    if (error.getCode() != null && error.getCode() == SESSION_EXPIRED
                            && listener != null) {
                        listener.onSessionExpired(error);
                    }
                    onFailure.accept(error);
                    return;
                }
                JsonElement data = body.get("response");
                T result;
                try {
                    // With a String type, a response of "abc" gives abc and {"a":1} gives its JSON
                    // text. A null or absent response gives null.
                    if (type == String.class) {
                        result = (T) (data == null || data.isJsonNull() ? null
                                : data.isJsonPrimitive() ? data.getAsString() : data.toString());
                    } else {
                        result = gson.fromJson(data, type);
                    }
                } catch (RuntimeException e) {
                    OttLog.error("RestAdapter", "unreadable answer from " + call.request().url() + ": " + e);
                    onFailure.accept(new Error(-1, "Unreadable answer"));
                    return;
                }
                // what the caller does with the answer is the caller's: its exceptions are not ours to hide
                onSuccess.accept(result);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A cancelled call ends silently: neither callback runs.
                if (call.isCanceled()) {
                    return;
                }
                OttLog.error("RestAdapter", call.request().url() + " failed: " + t);
                onFailure.accept(new Error(-1, t.getMessage() != null ? t.getMessage() : "Network error"));
            }
        });
    }
}
