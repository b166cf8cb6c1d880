/*
 * Creates a WebView as the whole view of the tab and loads the url passed in its arguments, if
 * there is one.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evberen.ott.utils.AppKeys;

/**
 * A menu tab that shows a web page inside the app: the page at the tab's url (AppKeys.webUrlKey),
 * with links followed in place. The argument "Browser" holds the menu's target type.
 */
public class BrowserFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        // Without arguments or without a url the view stays blank.
        if (args != null && args.getString(AppKeys.webUrlKey) != null) {
            webView.loadUrl(args.getString(AppKeys.webUrlKey));
        }
        return webView;
    }
}
