/*
 * No-op callback for the bottom-template request that SubmitResultCallback sends for non-TV-guide
 * forms when a status code starts with 0, 3 or 4; both success and failure results are discarded.
 */
package com.evberen.ott.fragments;

import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class EmptyBottomTemplateCallback implements MediaCatalogManager.MediaCatalogCallback<BottomTemplateInfo> {
    final SubmitResultCallback resultCallback;

    EmptyBottomTemplateCallback(SubmitResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(BottomTemplateInfo response) {}

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {}
}
