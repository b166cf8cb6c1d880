/*
 * Immutable pair set once in the constructor: both fields are final and exposed only through
 * getters.
 */
package com.example.ugcswag.reels.errormodel;

/**
 * Why a request failed: its response code and message.
 */
public class ApiErrorModel {
    /**
     * Holds whatever code the caller passed; no range is checked.
     */
    private final int responseCode;
    private final String errorMessage;

    public ApiErrorModel(int responseCode, String errorMessage) {
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
