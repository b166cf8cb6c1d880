/*
 * Three-way result callback: success carries the raw response object, the other two carry an
 * ApiErrorModel.
 */
package com.example.ugcswag.reels.apicallback;

import com.example.ugcswag.reels.errormodel.ApiErrorModel;

/**
 * Receives the outcome of a service-layer request.
 */
public interface ApiResponseModel {
    void onSuccess(Object response);

    void onFailure(ApiErrorModel apiErrorModel);

    void onError(ApiErrorModel apiErrorModel);
}
