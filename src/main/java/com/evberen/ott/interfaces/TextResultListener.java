package com.evberen.ott.interfaces;

/**
 * Callback delivering a single text result.
 */
public interface TextResultListener {
    /**
     * Called with a text result.
     *
     * @param result The result text.
     */
    void onTextResult(String result);
}
