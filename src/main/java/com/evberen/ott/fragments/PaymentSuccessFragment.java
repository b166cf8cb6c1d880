/*
 * Shows the result of a payment, switching between success and failure visuals, and then sends the
 * user on from there. onAttach caches the host, the title callback and the arguments, and
 * dismisses any shared DialogHostFragment. onCreateView reads the success flag, the message texts
 * and the navigation source into fields. The click listener and handleBack then use flowType and
 * isPaymentSuccess to choose one of three moves: finish the host activity with a result, restart
 * MainActivity as a fresh task, or pop back to retry. onResume hides the support action bar and
 * onPause shows it again.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.User;

/**
 * Fields are filled in onAttach and onCreateView; flowType and isPaymentSuccess must be set before
 * any click or back press is handled, since both handlers branch on them.
 */
public class PaymentSuccessFragment extends ErrorStateFragment {

    private TitleHost titleHost;
    private Activity activity;
    private Resources resources;
    private String flowType = "";
    private Bundle arguments;
    private View rootView;

    private ImageView successImage, failureImage;
    private TextView subtitleText, transactionIdText;

    private AppCompatButton startWatchingButton, retryButton;

    private String placeholderText = "";
    private String tagText = "";
    private String labelText = "";
    private String statusText = "";
    private long timestamp = 0L;
    private boolean isPaymentSuccess = true;

    // ------------------------------------------------------------------------
    // Fetch User Info
    // ------------------------------------------------------------------------
    private void fetchUserInfo() {
        // The callbacks leave the user data unused, and a NullPointerException raised anywhere in
        // the SDK chain is caught and printed so the screen is not torn down.
        try {
            OttSDK.getInstance().getUserManager().getUserInfo(
                    new UserManager.UserCallback<User>() {

                        @Override
                        public void onSuccess(User data) {
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                        }
                    }
            );
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void navigateToHome() {
        // Starts MainActivity as the launcher entry with NEW_TASK and CLEAR_TASK, so the old task
        // (this screen included) is dropped, and the host activity is finished as well.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.start_watching:
                    // flowType is only set when the arguments carry the navigation-source key;
                    // without it the empty default routes the user home.
                    if (flowType.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                        // Returns result code 10 to the activity that started the host for a
                        // result, then closes it.
                        getActivity().setResult(10);
                        getActivity().finish();
                    } else if (flowType.equalsIgnoreCase(AppKeys.navFromHome)) {
                        getActivity().finish();
                    } else if (flowType.equalsIgnoreCase(AppKeys.navFromDetails)) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        navigateToHome();
                    }
                    break;

                case R.id.retry_button:
                    // Retry removes this fragment at once, so the screen beneath it on the back
                    // stack shows again.
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                    break;
            }
        }
    };

    /**
     * Uses the same routing as Start Watching for the three known sources. For any other source it
     * also looks at the outcome: e.g. flowType "" with isPaymentSuccess false pops back to retry,
     * while a success goes home.
     */
    public void handleBack() {
        if (flowType.equalsIgnoreCase(AppKeys.navFromPlayer)) {
            getActivity().setResult(10);
            getActivity().finish();
        } else if (flowType.equalsIgnoreCase(AppKeys.navFromHome)) {
            getActivity().finish();
        } else if (flowType.equalsIgnoreCase(AppKeys.navFromDetails)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (isPaymentSuccess) {
            navigateToHome();
        } else {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (OttSDK.getInstance() != null &&
                OttSDK.getInstance().getUserManager() != null) {
            fetchUserInfo();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The cast throws ClassCastException if the host activity does not implement TitleHost.
        titleHost = (TitleHost) context;
        arguments = getArguments();

        // The dialog is reached through a static shared reference, so it is dismissed first and
        // the reference then cleared; later checks then find no dialog.
        if (DialogHostFragment.instance != null) {
            DialogHostFragment.instance.dismissIf(true);
        }
        DialogHostFragment.instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.payment_success_popup,
                container,
                false
        );

        successImage = rootView.findViewById(R.id.success_img);
        failureImage = rootView.findViewById(R.id.failure_img);
        subtitleText = rootView.findViewById(R.id.subscribe_success_text);
        transactionIdText = rootView.findViewById(R.id.transaction_id);

        startWatchingButton = rootView.findViewById(R.id.start_watching);
        retryButton = rootView.findViewById(R.id.retry_button);

        startWatchingButton.setOnClickListener(actionClickListener);
        retryButton.setOnClickListener(actionClickListener);

        arguments = getArguments();
        if (arguments != null) {

            // Without this key isPaymentSuccess keeps its default of true, so the success layout
            // is shown.
            if (arguments.containsKey("IS_PAYMENT_SUCCESS")) {
                isPaymentSuccess = arguments.getBoolean("IS_PAYMENT_SUCCESS");
            }

            if (arguments.containsKey("PAYMENT_SUCCESS_MESSAGE3")) {
                transactionIdText.setText(
                        arguments.getString("PAYMENT_SUCCESS_MESSAGE3")
                );
            }

            // The subtitle shows only for a non-null message with some non-space text; a message
            // of "   " hides it.
            if (arguments.containsKey("PAYMENT_SUCCESS_MESSAGE2") &&
                    arguments.getString("PAYMENT_SUCCESS_MESSAGE2") != null &&
                    arguments.getString("PAYMENT_SUCCESS_MESSAGE2").trim().length() > 0) {
                subtitleText.setVisibility(View.VISIBLE);
                subtitleText.setText(arguments.getString("PAYMENT_SUCCESS_MESSAGE2"));
            } else {
                subtitleText.setVisibility(View.GONE);
            }

            if (arguments.containsKey(AppKeys.navFromKey)) {
                flowType = arguments.getString(AppKeys.navFromKey);
            }
        }

        startWatchingButton.setText("  Start Watching >  ");

        if (isPaymentSuccess) {
            // Resets the shared static AppUtils.defaultIndex to -1, but only on the success path.
            AppUtils.defaultIndex = -1;
            successImage.setVisibility(View.VISIBLE);
            startWatchingButton.setVisibility(View.VISIBLE);
            failureImage.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        } else {
            successImage.setVisibility(View.GONE);
            startWatchingButton.setVisibility(View.GONE);
            failureImage.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        }

        if (arguments != null && arguments.containsKey(AppKeys.navFromKey)) {
            flowType = arguments.getString(AppKeys.navFromKey);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .show();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the host title and hides the action bar each time the screen returns to the
        // foreground.
        titleHost.setTitle(resources.getString(R.string.payment));
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .hide();
    }
}
