package com.evberen.ott.interfaces;

import java.util.HashMap;

/**
 * The {@code ResultListener} interface defines methods for receiving results.
 * It provides callbacks for handling both status-based and map-based result data.
 */
public interface ResultListener {

    /**
     * Called when a task returns a status result.
     *
     * @param success whether the task completed successfully
     * @param code    the request code or operation ID
     * @param status  the status result code returned
     */
    void onResultCode(boolean success, int code, int status);

    /**
     * Called when a task returns a map of results.
     *
     * @param success whether the task completed successfully
     * @param code    the request code or operation ID
     * @param result  a map containing key-value result data
     */
    void onResultMap(boolean success, int code, HashMap result);

}
