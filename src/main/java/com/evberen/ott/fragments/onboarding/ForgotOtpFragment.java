/*
 * Drives the OTP step of password recovery: the user types the code sent to an identifier, the SDK
 * checks it, and a match moves on to the reset-password screen. Arguments built by newInstance are
 * unpacked in onAttach. onCreate starts a countdown that keeps the resend button labelled with the
 * seconds left, and onCreateView wires one click listener to the submit, resend and back buttons.
 * Submit and resend each call the SDK's UserManager asynchronously and show the progress bar until
 * the callback returns. The countdown field is shared by the start, cancel and onDestroy paths, so
 * success, a resend failure or destruction can stop it.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;

public class ForgotOtpFragment extends Fragment {

    private ScreenType screenType;
    private String identifier;
    private Activity activity;
    private Resources resources;
    private OttSDK sdk;
    private AppCompatButton submitButton, backButton, resendButton;
    private TextInputEditText otpEditText;
    private TextInputLayout otpInputLayout;
    View rootView;
    ProgressBar progressBar;
    CountDownTimer resendTimer;
    /**
     * Default countdown of 15 seconds; onCreate overwrites it from AppUtils.otpResendDelay before
     * the first timer starts.
     */
    private long resendTimeoutMillis = 15 * 1000;
    /**
     * Reference of the issued OTP, read from the "referenceID" argument; resendOtp does nothing
     * while it is null.
     */
    private Integer referenceId;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.submitOTP:
                    if (getActivity() != null) {
                        ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                    }
                    // Accepts only a trimmed code from 1 character up to the configured maximum
                    // OTP length, the same limit the input filter applies. With a configured
                    // maximum of "6", a blank field fails here and shows the error text.
                    if (otpEditText.getText().toString().trim().length() < 1 || otpEditText.getText().toString().trim().length() > Integer.valueOf(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getMaxOTPLength())) {
                        otpInputLayout.setErrorEnabled(true);
                        otpInputLayout.setError(getResources().getString(R.string.error_valid_otp_password));
                    } else {
                        // Declared final so the success callback can pass the parsed code on to
                        // the reset-password screen.
                        final int otpValue = Integer.parseInt(otpEditText.getText().toString());
                        progressBar.setVisibility(View.VISIBLE);
                        // Identifiers made only of digits and "+", such as "+919876543210", count
                        // as mobile numbers. Anything else, such as an email address, makes the
                        // third verifyOTP argument true.
                        boolean isMobile = identifier.matches("[0-9+]+");
                        sdk.getUserManager().verifyOTP(identifier, otpValue, !isMobile, new UserManager.UserCallback<String>() {

                            @Override
                            public void onSuccess(String userSuccess) {
                                // The fragment may be detached by the time the SDK answers, so it
                                // returns early instead of touching a missing activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                progressBar.setVisibility(View.INVISIBLE);
                                // Stops the countdown before leaving so its ticks no longer
                                // rewrite the button label.
                                cancelResendTimer();
                                // Hands on the identifier, the verified code and the reference id
                                // so the reset-password screen can finish the flow, tagged with
                                // the "forgot_password" source.
                                NavigationUtils.showPasswordScreen(getActivity(), ScreenType.RESET_PASSWORD, identifier, false, false, otpValue, referenceId, "forgot_password");
                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error error) {
                                if (getActivity() == null) {
                                    return;
                                }
                                progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    break;
                case R.id.resendOTP:
                    // The button stays disabled until the resend timer finishes and re-enables it
                    // in onFinish, or until the resend request fails.
                    resendButton.setEnabled(false);
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (getActivity().getResources() != null)
                            resendButton.setTextColor(getActivity().getResources().getColor(R.color.white30));
                    }
                    // resendOtp starts a fresh countdown itself, so the label begins counting
                    // again straight away.
                    resendOtp();
                    break;
                case R.id.backButton:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    /**
     * The OTP value is stored under AppKeys.otpKey but onAttach does not read it back.
     */
    public static ForgotOtpFragment newInstance(ScreenType screenType, String identifier, int otp, boolean skipIntroScreens, Integer reference_id) {
        ForgotOtpFragment verifyMObileFragment = new ForgotOtpFragment();
        Bundle args = new Bundle();
        args.putSerializable(AppKeys.screenType, screenType);
        args.putString(AppKeys.USER_IDENTIFIER, identifier);
        args.putInt(AppKeys.otpKey, otp);
        args.putInt("referenceID", reference_id);
        args.putBoolean(AppKeys.SKIP_INTRO_SCREENS, skipIntroScreens);
        verifyMObileFragment.setArguments(args);
        return verifyMObileFragment;
    }

    /**
     * Restarts the countdown first, then asks the SDK to resend using the stored reference id.
     * Success only shows the server message as a toast, while failure undoes the countdown.
     */
    private void resendOtp() {
        if (referenceId == null) {
            return;
        }

        startResendTimer();
        progressBar.setVisibility(View.VISIBLE);
        sdk.getUserManager().resendOTP(referenceId, new UserManager.UserCallback<String>() {

            @Override
            public void onSuccess(String userSuccess) {
                // The progress bar is hidden before the detach check here, unlike the submit
                // callbacks, which return first.
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), userSuccess, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                // On failure the countdown is cancelled, the label reset and the button re-enabled
                // here.
                cancelResendTimer();
                resendButton.setEnabled(true);
                resendButton.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Counts down from resendTimeoutMillis in one-second ticks. A timeout under one second starts
     * no timer at all, so the button keeps whatever state it already had.
     */
    private void startResendTimer() {
        if (resendTimeoutMillis < 1000) {
            return;
        }
        resendTimer = new CountDownTimer(resendTimeoutMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 12400 ms gives 12 and the label "Resend (00:12)",
                // while 7800 ms gives 7 and the zero-padded "Resend (00:07)".
                long seconds = millisUntilFinished / 1000;
                if (seconds > 9) {
                    resendButton.setText("Resend (00:" + (int) seconds + ")");
                } else {
                    resendButton.setText("Resend (00:0" + (int) seconds + ")");
                }
            }

            // When the countdown ends, the label goes back to the resend string and the button is
            // enabled again, with full-white text if the activity is still running.
            public void onFinish() {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                resendButton.setText(getActivity().getResources().getString(R.string.otpResendButton));
                resendButton.setEnabled(true);
                if (getActivity() != null && !getActivity().isFinishing() && getActivity().getResources() != null) {
                    resendButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                } else {
                    resendButton.setTextColor(getActivity().getResources().getColor(R.color.white30));
                }
            }
        }.start();
    }

    /**
     * Cancelling also restores the plain resend label. Nothing happens when no timer was ever
     * started.
     */
    private void cancelResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendButton.setText(getActivity().getResources().getString(R.string.otpResendButton));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are unpacked here, before onCreate, so the identifier and reference id are
        // ready for the first click.
        activity = getActivity();
        resources = context.getResources();
        sdk = OttSDK.getInstance();
        if (getArguments() != null) {
            screenType = (ScreenType) getArguments().getSerializable(AppKeys.screenType);
            identifier = getArguments().getString(AppKeys.USER_IDENTIFIER);
            // Bundle.getInt returns 0 when the key is absent, so referenceId is non-null whenever
            // arguments exist.
            referenceId = getArguments().getInt("referenceID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delay from AppUtils is in seconds, so 30 becomes 30000 ms. The countdown starts
        // here, when the fragment is created, not on the first resend press.
        resendTimeoutMillis = AppUtils.otpResendDelay * 1000L;
        startResendTimer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.forgot_otp_verification, container, false);
        otpInputLayout = rootView.findViewById(R.id.otpInputLayout);
        otpEditText = rootView.findViewById(R.id.otpEditText);
        submitButton = rootView.findViewById(R.id.submitOTP);
        resendButton = rootView.findViewById(R.id.resendOTP);
        backButton = rootView.findViewById(R.id.backButton);
        progressBar = rootView.findViewById(R.id.progressBar);
        // Limits typing to the configured maximum OTP length, parsed from the app configuration
        // string.
        otpEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getMaxOTPLength()))});
        submitButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        resendButton.setOnClickListener(clickListener);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the fragment is destroyed so it cannot keep updating the button
        // afterwards.
        cancelResendTimer();
    }
}
