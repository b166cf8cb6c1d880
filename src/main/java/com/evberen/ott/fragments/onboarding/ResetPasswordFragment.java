/*
 * Lets the user set a new password after an OTP step, optionally filling the OTP from an incoming
 * SMS. newInstance packs screen type, user id, source type, reference id and an intro flag into
 * arguments, which onAttach unpacks; onCreateView then builds the views, attaches the text
 * watchers and starts the resend countdown. When the app configuration enables auto-detect,
 * onActivityCreated asks for SMS permissions and binds an SMS listener that copies a valid OTP
 * into the code field. Save validates both password fields in order and calls the SDK's
 * updatePassword, while the resend link calls resendOTP with the reference id and restarts the
 * countdown unless the limit flag is set.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.otp.OtpReceivedListener;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.OtpValidator;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResetPasswordFragment extends androidx.fragment.app.Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    private View rootView;
    private EditText codeEditText;
    private TextInputEditText newPasswordEditText;
    private TextInputEditText confirmPasswordEditText;
    private TextInputLayout codeLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;
    private TextView showPasswordToggle;
    private AppCompatButton saveButton;
    private Activity activity;
    private TitleHost listener;
    private Resources resources;
    private Typeface typeface;
    /**
     * userId and sourceType are passed straight to updatePassword; referenceId identifies the OTP
     * request for resendOTP and is forwarded to the success screen.
     */
    private String userId;
    private ScreenType screenType;
    private int sourceType;
    private Integer referenceId;

    /**
     * A null referenceId leaves its key out of the arguments entirely.
     */
    public static ResetPasswordFragment newInstance(ScreenType screenType, String userId, int sourceType, boolean fromIntro, Integer referenceId) {
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable(AppKeys.screenType, screenType);
        args.putString(AppKeys.inputStringKey, userId);
        args.putInt(AppKeys.otpKey, sourceType);
        if (referenceId != null) {
            args.putInt("referenceID", referenceId);
        }
        args.putBoolean(AppKeys.fromIntro, fromIntro);
        resetPasswordFragment.setArguments(args);
        return resetPasswordFragment;
    }

    /**
     * Set when a resend fails with error code -203 and cleared by a successful resend. While set,
     * resend clicks do not restart the countdown, and startOtpTimer keeps the resend link visible
     * during a countdown.
     */
    private boolean otpLimitReached = false;
    private int otpLength = 9;
    /**
     * Default only; onCreateView replaces it with AppUtils.otpResendDelay seconds converted to
     * milliseconds, so a delay of 30 gives 30000.
     */
    private long timeoutMillis = 15000;
    private TextView timerText;
    private ProgressBar progressBar;
    CountDownTimer otpTimer;
    private int otpAttempts = 0;
    /**
     * Set false when a countdown starts and true when it ends.
     */
    boolean timerFinished = false;
    private TextView resendOtpText;
    private OttSDK ottSdk;
    /**
     * Sender filters handed to the SMS receiver, built from the configured OTP source.
     */
    private String[] otpSources;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Auto-detect runs only when the configuration flag equals "true" ignoring case and a
        // non-empty OTP source is configured.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null &&
                OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null &&
                OttSDK.getInstance().getApplicationManager().getAppConfigurations().getIsOTPAutoDetect().equalsIgnoreCase("true")) {
            String otpSource = OttSDK.getInstance().getApplicationManager().getAppConfigurations().getOtpSource();
            if (otpSource != null && otpSource.length() > 0) {
                // "a,b" becomes two sources; a value without a comma becomes a one-item array.
                if (otpSource.contains(",")) {
                    otpSources = otpSource.split(",");
                } else {
                    otpSources = new String[1];
                    otpSources[0] = otpSource;
                }
                // When permissions are missing they are requested instead, and listening starts
                // later from onRequestPermissionsResult.
                if (!checkSmsPermissions()) {
                    return;
                }
                listenForOtpSms();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The host activity must implement TitleHost, or this cast throws ClassCastException
        // during attach.
        listener = (TitleHost) context;
        ottSdk = OttSDK.getInstance();

        if (getArguments() != null) {
            screenType = (ScreenType) getArguments().getSerializable(AppKeys.screenType);
            userId = getArguments().getString(AppKeys.inputStringKey);
            // getInt returns 0 when the key is absent, so when newInstance received a null
            // reference id this field holds 0 rather than null.
            referenceId = getArguments().getInt("referenceID");
            sourceType = getArguments().getInt(AppKeys.otpKey);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.reset_password, null);
        // These come from AppUtils before initViews because initViews starts the countdown, which
        // reads timeoutMillis.
        otpLength = AppUtils.resendOtpLimit;
        timeoutMillis = AppUtils.otpResendDelay * 1000L;
        otpAttempts = 0;
        initViews();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        // 6666 is the request code passed by checkSmsPermissions; listening starts only when the
        // first requested permission comes back granted.
        if (requestCode == 6666) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listenForOtpSms();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);
    }

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing in the code field clears its error.
            codeLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The show/hide toggle is visible only while the new password has text.
            if (s.length() == 0) {
                showPasswordToggle.setVisibility(View.INVISIBLE);
            } else {
                showPasswordToggle.setVisibility(View.VISIBLE);
            }
            newPasswordLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Spaces are stripped as they are typed. setText fires this watcher again, but that
            // pass finds no spaces, so it does not loop; setSelection puts the cursor back at the
            // end. Example: typing "ab c" leaves "abc" and shows the invalid-password error.
            String text = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(text)) {
                newPasswordEditText.setText(text);
                newPasswordEditText.setSelection(text.length());
                newPasswordLayout.setErrorEnabled(true);
                newPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                // The other field's error display is switched off so only this message shows.
                confirmPasswordLayout.setErrorEnabled(false);
                newPasswordEditText.requestFocus();

            }
        }
    };

    private TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            confirmPasswordLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same space stripping as the new-password watcher, with the error shown on the
            // confirm field and the new-password error hidden.
            String text = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(text)) {
                confirmPasswordEditText.setText(text);
                confirmPasswordEditText.setSelection(text.length());
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                newPasswordLayout.setErrorEnabled(false);
                confirmPasswordEditText.requestFocus();
            }
        }
    };

    private void addTextWatchers() {
        codeEditText.addTextChangedListener(codeWatcher);
        newPasswordEditText.addTextChangedListener(newPasswordWatcher);
        confirmPasswordEditText.addTextChangedListener(confirmPasswordWatcher);
    }

    private void initViews() {
        codeLayout = rootView.findViewById(R.id.codeLayout);
        codeEditText = rootView.findViewById(R.id.codeEditText);
        newPasswordLayout = rootView.findViewById(R.id.newpasswordTextInputLayout);
        newPasswordEditText = rootView.findViewById(R.id.newpasswordEditText);
        showPasswordToggle = rootView.findViewById(R.id.show_newPassword);
        confirmPasswordLayout = rootView.findViewById(R.id.confirmPwdTextInputLayout);
        confirmPasswordEditText = rootView.findViewById(R.id.confirmPasswordEditText);
        saveButton = rootView.findViewById(R.id.saveChangesPassword);

        timerText = rootView.findViewById(R.id.timer_otp);
        timerText.setText(resources.getString(R.string.otp_timer));
        resendOtpText = rootView.findViewById(R.id.resend_otp);

        // The bold font is used for the save button and reapplied to the password field after each
        // input-type change.
        typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.poppins_bold);
        saveButton.setTypeface(typeface);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        codeLayout.setErrorEnabled(true);
        codeLayout.setError("");
        newPasswordLayout.setErrorEnabled(true);
        newPasswordLayout.setError("");
        confirmPasswordLayout.setErrorEnabled(true);
        confirmPasswordLayout.setError("");

        // The countdown starts as soon as the screen is built, so the resend link stays hidden
        // until it ends unless the limit flag is set.
        startOtpTimer();
        setResendListener();
        showPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the current state: "Hide" means the password is visible, so
                // tapping restores the masked password variation; any other label, including the
                // initial one, switches to plain visible text. The cursor is moved back to the end
                // each time.
                if (showPasswordToggle.getText().toString().equalsIgnoreCase("Hide")) {
                    showPasswordToggle.setText("Show");
                    newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPasswordEditText.setTypeface(typeface);
                    newPasswordEditText.setSelection(newPasswordEditText.length());
                } else {
                    showPasswordToggle.setText("Hide");
                    newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    newPasswordEditText.setTypeface(typeface);
                    newPasswordEditText.setSelection(newPasswordEditText.length());
                }
            }
        });

        addTextWatchers();
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure: the new password must be non-empty, at least 4
                // characters and free of spaces, then the confirm field gets the same checks, and
                // only then are the two compared. Example: new password "abc" fails the length
                // check with errorPasswordField before the confirm field is looked at.
                if (newPasswordEditText.getText().length() == 0) {
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.error_empty_new_password));
                } else if (newPasswordEditText.getText().length() < 4) {
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                } else if (newPasswordEditText.getText().toString().contains(" ")) {
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                } else if (confirmPasswordEditText.getText().length() == 0) {
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.error_empty_confirm_password));
                } else if (confirmPasswordEditText.getText().length() < 4) {
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                } else if (confirmPasswordEditText.getText().toString().contains(" ")) {
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                } else if (newPasswordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
                    // The progress bar stays visible until one of the callbacks hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    ottSdk.getUserManager().updatePassword(userId, sourceType, newPasswordEditText.getText().toString(), new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (getActivity() == null) {
                                return;
                            }
                            // On success the countdown is stopped and its views hidden before
                            // moving to the success screen, which receives the server's message
                            // and referenceId.
                            cancelOtpTimer();
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            NavigationUtils.showPasswordScreen(getActivity(), ScreenType.SUCCESS_RESET_PASSWORD, result, false, false, 0, referenceId, "resetpassword");

                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            // Failure checks the activity captured in onAttach rather than
                            // getActivity, then shows the server message in a long toast.
                            if (activity == null) {
                                return;
                            }
                            progressBar.setVisibility(View.GONE);
                            Toast toast = Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG);
                            toast.show();
                        }
                    });
                } else {
                    // Both fields passed their own checks but their texts differ.
                    Toast.makeText(activity, R.string.password_mismatch_text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The resend color is set even when the delay is under one second; in that case no countdown
     * runs and the timer and resend views keep their current visibility.
     */
    private void startOtpTimer() {
        resendOtpText.setTextColor(getActivity().getResources().getColor(R.color.rm_theme_color));
        if (timeoutMillis < 1000) {
            return;
        }
        timerText.setVisibility(View.VISIBLE);
        if (otpLimitReached) {
            resendOtpText.setVisibility(View.VISIBLE);
        } else {
            resendOtpText.setVisibility(View.GONE);
        }
        timerFinished = false;
        // Ticks every second and shows whole seconds left, padded to two digits: 14999 ms left
        // gives "Resend in 00:14", and 7200 ms gives "Resend in 00:07".
        otpTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int timeout = (int) (millisUntilFinished / 1000);
                if (timeout > 9) {
                    timerText.setText("Resend in 00:" + timeout);
                } else {
                    timerText.setText("Resend in 00:0" + timeout);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends the timer text is hidden and the resend link is shown
                // and enabled.
                timerText.setVisibility(View.GONE);
                timerFinished = true;
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                resendOtpText.setVisibility(View.VISIBLE);
                resendOtpText.setEnabled(true);
            }
        }.start();
    }

    /**
     * Does nothing if no countdown was ever created; otherwise it stops it and hides both the
     * timer and the resend link.
     */
    private void cancelOtpTimer() {
        if (otpTimer != null) {
            otpTimer.cancel();
            resendOtpText.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);
        }
    }

    private void trackEvent(String event) {
        trackEventWithValue(event, null);
    }

    /**
     * The value is added as the reason parameter only when non-empty. A NullPointerException from
     * the analytics call is swallowed so tracking cannot interrupt the flow.
     */
    private void trackEventWithValue(String event, String value) {
        try {
            if (value != null && value.length() > 0) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(AnalyticsManager.PARAM_REASON, value);
                AnalyticsManager.getInstance().logEvent(event, params);
            } else {
                AnalyticsManager.getInstance().logEvent(event);
            }
        } catch (NullPointerException ex) {
            // Do nothing
        }
    }

    public void listenForOtpSms() {
        com.evberen.ott.otp.SmsReceiver.bindListener(new OtpReceivedListener() {

            // If OTP is received from SMS
            @Override
            public void onOtpReceived(String passCode) {

                // Only messages containing the expected phrase and a hyphen are parsed; the
                // extracted code is written only if OtpValidator accepts it, and the cursor is
                // placed after it.
                if (codeEditText != null && passCode != null && passCode.contains("OTP for TeleUP") && passCode.contains("-")) {
                    String otp = com.evberen.ott.otp.OtpExtractor.extract(passCode);
                    if (otp != null && OtpValidator.isValidOtp(otp)) {
                        codeEditText.setText(otp);
                        codeEditText.requestFocus();
                        codeEditText.setSelection(codeEditText.getText().toString().length());
                    }
                }
            }
        }, otpSources);
    }

    /**
     * Returns true only when both RECEIVE_SMS and READ_SMS are already granted; otherwise it
     * requests just the missing ones and returns false. A detached fragment returns false without
     * asking.
     */
    public boolean checkSmsPermissions() {
        if (getActivity() == null) {
            return false;
        }
        int smsGranted = ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECEIVE_SMS");
        int readsmsGranted = ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_SMS");
        List<String> permissionList = new ArrayList<>();
        if (smsGranted != PackageManager.PERMISSION_GRANTED) {
            permissionList.add("android.permission.RECEIVE_SMS");
        }
        if (readsmsGranted != PackageManager.PERMISSION_GRANTED) {
            permissionList.add("android.permission.READ_SMS");
        }
        if (!permissionList.isEmpty()) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 6666);
            return false;
        }


        return true;
    }

    public void setResendListener() {
        resendOtpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Nothing happens when referenceId is null. Unless the limit flag is set, the countdown
     * restarts before the request, which hides the resend link until it ends.
     */
    void resendOtp() {
        if (referenceId == null) {
            return;
        }
        if (!otpLimitReached) {
            startOtpTimer();
        }
        progressBar.setVisibility(View.VISIBLE);
        trackEvent(AnalyticsManager.OTP_RESENT);
        // The reference id is widened to long for the SDK call.
        ottSdk.getUserManager().resendOTP((long) referenceId.intValue(), new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(String result) {
                progressBar.setVisibility(View.INVISIBLE);
                if (ResetPasswordFragment.this.activity == null) {
                    return;
                }
                // A successful resend clears the limit flag so later resends restart the countdown
                // again.
                otpLimitReached = false;
                Toast toast = Toast.makeText(ResetPasswordFragment.this.activity, result, Toast.LENGTH_SHORT);
                toast.show();
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                progressBar.setVisibility(View.INVISIBLE);
                if (getActivity() == null) {
                    return;
                }
                trackEventWithValue(AnalyticsManager.OTP_RESEND_FAILED, error.getMessage());
                Toast toast = Toast.makeText(ResetPasswordFragment.this.activity, error.getMessage(), Toast.LENGTH_SHORT);
                toast.show();

                // On failure the countdown stops and the resend link is shown at once so the user
                // can retry; error code -203 additionally sets the limit flag.
                cancelOtpTimer();
                if (timerText != null) {
                    timerText.setVisibility(View.GONE);
                }
                resendOtpText.setVisibility(View.VISIBLE);
                resendOtpText.setTextColor(getActivity().getResources().getColor(R.color.rm_theme_color));
                if (error.getCode() == -203) {
                    otpLimitReached = true;
                }
            }
        });
    }


}
