/*
 * Turns a navigation menu entry into a displayed page. On activity creation it reads the page,
 * section and source identifiers from the arguments, shows progress and requests the page content
 * from the SDK media manager. On success it adjusts the MainActivity host for the page type, then
 * passes the page and the three identifiers to NavigationUtils.openPageContent. On failure it
 * shows a toast and then, depending on network availability, either opens an error screen and
 * shows a retryable API error or shows a network error. Both retry paths rerun the same request
 * through retryListener.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.rest.network.RestAdapter;

public class NavigationFragment extends ErrorStateFragment {
    /**
     * Captured once in onActivityCreated. The callbacks check both this field and getActivity(),
     * so they act only while the fragment is attached and a host was captured.
     */
    private FragmentActivity activity;
    private Bundle arguments;
    private String tag = getClass().getSimpleName();
    /**
     * Each id stays "" when its argument key is absent, so loadPage can send a request with an
     * empty page id.
     */
    private String pageId = "", sectionId = "", sourceId = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        arguments = getArguments();
        if (arguments != null) {
            if(arguments.containsKey(AppKeys.menuItemCode))
            pageId = arguments.getString(AppKeys.menuItemCode);
            if(arguments.containsKey(AppKeys.screenTitleKey))
                sectionId = arguments.getString(AppKeys.screenTitleKey);
            if(arguments.containsKey(AppKeys.screenSourceKey))
                sourceId = arguments.getString(AppKeys.screenSourceKey);
        }
        if (activity != null) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setMuted(false);
            }
        }
        // Progress is shown before the first request. Retries through retryListener repeat the
        // same two steps.
        setProgressVisible(true);
        loadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.navigation_fragment, container, false);
        // Retaining the instance keeps this fragment object, and its fields such as pageId, across
        // configuration changes of the host activity.
        setRetainInstance(true);
        bindViews(view);
        return view;
    }

    /**
     * Handed to the error views on failure. A retry reuses the stored pageId, sectionId and
     * sourceId unchanged.
     */
    RefreshListener retryListener = new RefreshListener() {
        @Override
        public void onRefresh() {
            setProgressVisible(true);
            loadPage();
        }
    };

    private void loadPage() {
        // Cancelling must come before getPageContent; cancelling afterwards could drop this new
        // request as well.
        OttSDK.getInstance().getMediaManager().cancelAll();
        // The cache setting is changed before the request is issued, so it applies to this page
        // fetch.
        RestAdapter.enableCache(false);
        OttSDK.getInstance().getMediaManager().getPageContent(pageId, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage responseObject) {
                AppLogger.log(tag, "got page response");
                if (getActivity() != null) {
                    if (activity != null) {
                        if (responseObject != null && responseObject.getPageInfo() != null) {
                            // A null path becomes "", which lets the startsWith check below run
                            // without a null test. For example, "partner/abc" enables the overlay
                            // and "" never does.
                            String pagePath = responseObject.getPageInfo() != null && responseObject.getPageInfo().getPath() != null ? responseObject.getPageInfo().getPath() : "";
                            // getPageInfo() is known to be non-null here, checked with the
                            // response above.
                            switch (PageType.getType(responseObject.getPageInfo().getPageType())) {
                                // Only Content pages under a "partner/" path pass 0 to
                                // setToolbarBackground and turn the overlay on. Every listed type
                                // unmutes the host.
                                case Content:
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).setMuted(false);
                                        if (pagePath.startsWith("partner/")) {
                                            ((MainActivity) getActivity()).setToolbarBackground(0);
                                            ((MainActivity) getActivity()).setOverlayVisible(true);
                                        }
                                    }
                                    break;
                                case List:
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).setMuted(false);
                                    }
                                    break;
                                case Details:
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).setMuted(false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Runs for every page type, including the default branch, and only
                            // after the host adjustments above.
                            NavigationUtils.openPageContent(activity, responseObject, responseObject.getPageInfo().getPageType(), pageId,sectionId,sourceId);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                // Progress is hidden before the attachment checks, so it is cleared even when the
                // fragment is already detached.
                setProgressVisible(false);
               if(getActivity()!=null) {
                   if (activity != null) {
                       Toast.makeText(activity, R.string.page_not_found, Toast.LENGTH_LONG).show();
                       if (getActivity() instanceof MainActivity) {
                           ((MainActivity) getActivity()).setMuted(false);
                       }
                       // If the network is up, the failure is treated as a server error: an error
                       // screen is opened and a retryable API error is shown here as well. If it
                       // is down, only the network error with retry is shown.
                       if(AppUtils.isNetworkAvailable(getActivity())) {
                           NavigationUtils.openErrorScreen(activity, error.getMessage());
                           showErrorWithRetry(error, true, error.getMessage(), "", retryListener);
                       }
                       else{
                           showNetworkError(error.getMessage(), retryListener);
                       }
                       AppLogger.log(tag, "on failure");
                   }
               }
            }
        });
    }

    /**
     * A public pass-through that forwards every argument unchanged to showApiError.
     */
    public void showErrorWithRetry(Error errorCode, boolean isActiveUser, String message, String keyword, RefreshListener listener) {
        showApiError(errorCode, isActiveUser, message, keyword, listener);
    }
}
