/*
 * Offers three static hooks that take a response model with either a result object or an error
 * model; as shown, each returns at once without using its arguments.
 */
package com.example.ugcswag.reels.apicallback;

import com.example.ugcswag.reels.errormodel.ApiErrorModel;

public final class ApiResponseCallbacks {

    public static void onSuccessResponse(ApiResponseModel apiResponseModel, Object object){
    }

    public static void onFailureResponse(ApiResponseModel apiResponseModel, ApiErrorModel apiErrorModel){
    }

    public static void onErrorResponse(ApiResponseModel apiResponseModel, ApiErrorModel apiErrorModel){
    }
}
