/*
 * Receives the content page fetched for a BROWSE_EPISODES click and opens it through
 * NavigationUtils on the handler's host, or shows the error message as a short toast; both do
 * nothing when the host is null.
 */
package com.evberen.ott.utils;

import android.widget.Toast;

import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;

class ContentPageCallback implements MediaCatalogManager.MediaCatalogCallback<ContentPage> {
    final ButtonActionHandler outer;

    ContentPageCallback(ButtonActionHandler buttonActionListener) {
        super();
        this.outer = buttonActionListener;
    }

    @Override
    public void onSuccess(ContentPage contentPage) {
        if (outer.host == null)
            return;

        ContentPage pageData = contentPage;
        // The reply's own page type becomes the path given to openPageContent, so where the app
        // goes depends on the fetched page and not on the tag that requested it.
        String pagePath = pageData.getPageInfo().getPageType();

        NavigationUtils.openPageContent(outer.host, pageData, pagePath, outer.defaultTag, outer.extra, "");
    }

    @Override
    public void onFailure(Error errorResponse) {
        if (outer.host == null)
            return;
        Toast.makeText(outer.host, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
