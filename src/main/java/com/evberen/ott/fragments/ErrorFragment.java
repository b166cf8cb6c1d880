/*
 * A fragment that inflates an error layout and picks one of three error displays from its
 * arguments. With no network it shows the network error. With a network and a navigation source of
 * "CountryRestriction", compared without regard to case, it shows content-not-found. Otherwise it
 * shows a plain error. Each display uses the optional message argument.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.watcho.R;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;

public class ErrorFragment extends ErrorStateFragment {

    private String errorMessage = "";
    private PlayerControlListener listener;

    public void showMessage(String message) {
        showPlainError(true, message, "", null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the listener leaves the listener null,
            // because the cast failure is swallowed.
            listener = (PlayerControlListener) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.error_fragment, container, false);
        bindViews(view);

        // The arguments bundle must be set before the view is created; when the message key is
        // absent, the message stays empty.
        if (getArguments().containsKey(AppKeys.errorMessage))
            errorMessage = getArguments().getString(AppKeys.errorMessage);

        if (AppUtils.isNetworkAvailable(getActivity())) {
            if (getArguments().containsKey(AppKeys.navFromKey) && getArguments().getString(AppKeys.navFromKey).equalsIgnoreCase("CountryRestriction"))
                showContentNotFound(true, errorMessage, null, null);

            else
                showMessage(errorMessage);
        } else
            showNetworkError(errorMessage, null);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
