package com.example.ugcswag.reels.douvideo.serviceLayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.y;

import com.ralrirex.reels.networking.ApiInterface;
import com.example.ugcswag.reels.apicallback.ApiResponseModel;
import com.example.ugcswag.reels.douvideo.musicContentModel.MyMusicGetContentModel;
import com.example.ugcswag.reels.networking.RequestConfig;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;
import com.example.ugcswag.reels.utils.Logger;
import com.google.gson.e;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lazily created singleton wrapping the Retrofit endpoint for music playlist requests.
 */
public class APIServiceLayer {
    private ApiInterface endpoint;
    private static APIServiceLayer projectRepository = null;
    private ApiResponseModel callBack;
    private List<EnveuVideoItemBean> ralrirexVideoItemBeans;

    /**
     * If RequestConfig returns no client, endpoint stays null for the life of the singleton and
     * every request silently does nothing.
     */
    private APIServiceLayer() {
        Retrofit retrofit = RequestConfig.getRalrirexClient();
        if (retrofit != null) {
            endpoint = retrofit.create(ApiInterface.class);
        }
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized APIServiceLayer getInstance() {
        if (projectRepository == null) {
            projectRepository = new APIServiceLayer();
        }
        return projectRepository;
    }


    /**
     * Returns immediately; the result arrives later on the returned LiveData. Any failure, non-2xx
     * status, missing body or data, or response code other than 2000 posts null, so observers must
     * treat null as failure.
     */
    public y<MyMusicGetContentModel> getMusicPlayListAllById(int playListId) {
        y<MyMusicGetContentModel> ralrirexCommonResponseMutableLiveData = new y();

        // With no endpoint nothing is ever posted, so observers see no value at all rather than
        // null.
        if (endpoint != null) {
            endpoint.getMusicPlaylistDetailsByIdAll(playListId).enqueue(new Callback<MyMusicGetContentModel>() {
                @Override
                public void onFailure(@NonNull Call<MyMusicGetContentModel> call, @NonNull Throwable t) {

                    // postValue is used because Retrofit callbacks may run off the main thread.
                    ralrirexCommonResponseMutableLiveData.postValue(null);
                }

                @Override
                public void onResponse(@NonNull Call<MyMusicGetContentModel> call, @NonNull Response<MyMusicGetContentModel> response) {
                    if (response.isSuccessful())
                        if (response.body() != null && response.body().getData() != null)
                            if (response.body().getResponseCode() == 2000) {
                                Logger.e("getContentResponse", new e().r(response.body().getData()));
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
}
