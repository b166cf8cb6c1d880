/*
 * Process-wide singleton that turns Retrofit calls on the app's API interface into LiveData. Each
 * method starts an asynchronous request and returns a fresh LiveData that only the request's
 * callback writes to, using postValue so callers may observe on the main thread. Failures are
 * reported in three ways. The music playlist method posts null. The playlist list posts an empty
 * list. The calls routed through the generic enqueue helper post nothing. If no Retrofit client
 * was available at construction, every method returns LiveData that never receives a value.
 */
package com.example.ugcswag.reels.douvideo.serviceLayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrirex.reels.networking.ApiInterface;
import com.example.ugcswag.reels.apicallback.ApiResponseModel;
import com.example.ugcswag.reels.baseCategoryModel.ItemsItem;
import com.example.ugcswag.reels.baseCategoryModel.ListAllPlayListResponse;
import com.example.ugcswag.reels.douvideo.musicContentModel.MyMusicGetContentModel;
import com.example.ugcswag.reels.networking.RequestConfig;
import com.example.ugcswag.reels.playListContentModel.PlayListContentResponse;
import com.example.ugcswag.reels.search.model.DiscoverResponseModel;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;
import com.example.ugcswag.reels.utils.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class APIServiceLayer {
    /**
     * This stays null when RequestConfig supplied no client. Every request method checks for that
     * before calling it.
     */
    private ApiInterface endpoint;
    private static APIServiceLayer projectRepository = null;
    private ApiResponseModel callBack;
    private List<EnveuVideoItemBean> ralrirexVideoItemBeans;

    private APIServiceLayer() {
        Retrofit retrofit = RequestConfig.getRalrirexClient();
        if (retrofit != null) {
            endpoint = retrofit.create(ApiInterface.class);
        }
    }

    /**
     * The method is synchronized so that two threads making the first call together still build
     * only one instance.
     */
    public static synchronized APIServiceLayer getInstance() {
        if (projectRepository == null) {
            projectRepository = new APIServiceLayer();
        }
        return projectRepository;
    }


    /**
     * A body is posted only when the HTTP status is successful, the body and its data are present,
     * and the response code equals 2000. Every other outcome, including a network failure, posts
     * null, so observers must handle null.
     */
    public MutableLiveData<MyMusicGetContentModel> getMusicPlayListAllById(int playListId) {
        MutableLiveData<MyMusicGetContentModel> ralrirexCommonResponseMutableLiveData = new MutableLiveData<>();

        if (endpoint != null) {
            endpoint.getMusicPlaylistDetailsByIdAll(playListId).enqueue(new Callback<MyMusicGetContentModel>() {
                @Override
                public void onFailure(@NonNull Call<MyMusicGetContentModel> call, @NonNull Throwable t) {

                    ralrirexCommonResponseMutableLiveData.postValue(null);
                }

                @Override
                public void onResponse(@NonNull Call<MyMusicGetContentModel> call, @NonNull Response<MyMusicGetContentModel> response) {
                    if (response.isSuccessful())
                        if (response.body() != null && response.body().getData() != null)
                            if (Integer.valueOf(2000).equals(response.body().getResponseCode())) {
                                // The data is serialized with a new Gson for the log on every
                                // successful response, before it is posted.
                                Logger.e("getContentResponse", new Gson().toJson(response.body().getData()));
                                ralrirexCommonResponseMutableLiveData.postValue(response.body());
                            } else
                                ralrirexCommonResponseMutableLiveData.postValue(null);

                        else
                            ralrirexCommonResponseMutableLiveData.postValue(null);
                    else
                        ralrirexCommonResponseMutableLiveData.postValue(null);
                }
            });
        }

        return ralrirexCommonResponseMutableLiveData;
    }

    /**
     * The playlists that the discover screen shows as rails; an empty list when the request fails
     * or holds none.
     */
    public LiveData<List<ItemsItem>> getPlayListData() {
        MutableLiveData<List<ItemsItem>> playLists = new MutableLiveData<>();
        if (endpoint != null) {
            endpoint.getPlayListData().enqueue(new Callback<ListAllPlayListResponse>() {
                @Override
                public void onResponse(@NonNull Call<ListAllPlayListResponse> call, @NonNull Response<ListAllPlayListResponse> response) {
                    ListAllPlayListResponse body = response.body();
                    // Retrofit leaves the body null for non-2xx answers, so an HTTP error, a
                    // missing data block and a missing item list all end up as the empty list
                    // below.
                    List<ItemsItem> items = body != null && body.getData() != null ? body.getData().getItems() : null;
                    playLists.postValue(items != null ? items : new ArrayList<>());
                }

                @Override
                public void onFailure(@NonNull Call<ListAllPlayListResponse> call, @NonNull Throwable t) {
                    Logger.e("getPlayListData", t.toString());
                    playLists.postValue(new ArrayList<>());
                }
            });
        }
        return playLists;
    }

    /**
     * One page of a playlist's content (its reels, users, hashtags or banners).
     */
    public LiveData<PlayListContentResponse> getPlayListAllById(String playListId, int page, int size) {
        // A null endpoint passes a null call to enqueue, which returns LiveData that is never set.
        // This is the same behaviour as the search methods below.
        return enqueue(endpoint == null ? null : endpoint.getPlaylistContentById(playListId, page, size));
    }

    /** One page of the users whose names hold the keyword. */
    public LiveData<DiscoverResponseModel> hitSearchByKeyword(String keyword, int page, int size) {
        return enqueue(endpoint == null ? null : endpoint.searchUser(keyword, page, size));
    }

    /** One page of the hashtags that hold the keyword. */
    public LiveData<DiscoverResponseModel> hitSearchByKeywordTag(String keyword, int page, int size) {
        return enqueue(endpoint == null ? null : endpoint.searchHashTag(keyword, page, size));
    }

    /** One page of the reels whose captions or hashtags hold the keyword. */
    public LiveData<DiscoverResponseModel> hitSearchByKeywordReel(String keyword, int page, int size) {
        return enqueue(endpoint == null ? null : endpoint.searchReel(keyword, page, size));
    }

    /**
     * Posts the answer's body once it arrives; a failed request posts nothing, so the screen keeps
     * what it shows.
     */
    private <T> LiveData<T> enqueue(Call<T> call) {
        MutableLiveData<T> result = new MutableLiveData<>();
        // Skipping a null call here is what lets the public methods hand over a call without
        // checking for one themselves.
        if (call != null) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    // A successful status with an empty body counts as an error here. It is logged
                    // with the URL and the HTTP code, and observers receive no value.
                    if (response.isSuccessful() && response.body() != null) {
                        result.postValue(response.body());
                    } else {
                        Logger.e("APIServiceLayer", call.request().url() + " answered " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    // Failures before any answer arrives, such as a network error, are logged with
                    // the request URL.
                    Logger.e("APIServiceLayer", call.request().url() + ": " + t);
                }
            });
        }
        return result;
    }
}
