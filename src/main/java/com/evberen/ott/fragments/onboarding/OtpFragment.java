/*
 * Drives one-time-password verification for sign-in, sign-up, forgot-password and contact-change
 * flows inside a LoadScreenActivity host. The factory methods pack the caller's input, OTP type,
 * flow and extras into arguments. onAttach and onCreate unpack them and work out
 * mobile-versus-email mode and the resend delay, and onCreateView binds the views and usually
 * requests the code. The code is either typed and checked by the verify click or read from SMS
 * through the receiver, and submitOtp then picks a login, signup-completion or verify call from
 * isMobileInput, referenceKey and otpType. Each success path ends in finishSignIn, which sends
 * analytics, refreshes configuration and routes through finishLoginFlow, while referenceKey,
 * otpReferenceId and otpContext carry state from earlier callbacks to later ones.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.evberen.ott.analytics.AnalyticsManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evberen.ott.otp.OtpReceivedListener;
import com.evberen.ott.otp.SmsRetrieverReceiver;
import com.watcho.R;
import com.evberen.ott.AppFeatures;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.OTPType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.OtpValidator;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.OTP;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.UserResponse;
import com.evberen.ottsdk.rest.network.RestAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;

/**
 * Implements OtpReceivedListener so the SMS receiver, registered in onResume, can hand an
 * auto-read code to onOtpReceived.
 */
public class OtpFragment extends Fragment implements OtpReceivedListener {
    private static final String TAG = OtpFragment.class.getSimpleName();
    private TitleHost listener;
    private Activity activity;
    private Resources resources;
    /**
     * Flow label from the arguments, compared case-insensitively with values like "signin",
     * "signup", "Change Mobile", "Change Email" and AppKeys navigation keys to choose link text,
     * OTP sending and post-login routing; the sendOtp fallback and the plain mobile signup path
     * overwrite it with "signup".
     */
    private String flow = "";
    private String source = "";
    /**
     * Kept as text: loginWithOtp turns it into a boolean with equalsIgnoreCase("true"), while
     * validateSignup sends the string as-is inside additional_params.
     */
    private String isOptedForPromotions = "false";
    /**
     * Prepended to every event name built by trackOtpResult; filled from the extraData factory
     * argument, where null is stored as "".
     */
    private String eventPrefix = "";
    private String imageUrl;
    /**
     * Steers submitOtp: "login" (any case) goes to loginWithOtp, any other non-blank value
     * completes signup with it as reference_key, and null or blank uses verifyOTP.
     * validateSignup's success overwrites it, and in handleBack a non-null key with nobody logged
     * in triggers the leave-page dialog.
     */
    public String referenceKey = null;
    public String extraData = null;
    /**
     * When non-null, buildVerifyPayload adds it under AppKeys.newIdentifier; it comes from the
     * "new_identifier" bundle value passed to newInstanceWithBackNav.
     */
    public String pendingReference = null;
    /**
     * Filled from the BACK_NAV_ENABLED argument; when true, handleBack returns to payments or runs
     * the post-OTP navigation instead of popping or cancelling.
     */
    public boolean fromPayments = false;
    private String screenTitle;
    /**
     * Server reference for the sent code, needed by resendOtp and passed to the reset-password
     * screen; it is set from arguments, by a successful generateOTP and by validateSignup.
     */
    public Integer otpReferenceId;
    public OTPType otpType;
    /**
     * Context sent with generateOTP and in verify payloads; taken from arguments when present,
     * otherwise derived once from referenceKey or otpType and then kept.
     */
    private String otpContext;
    /**
     * Raw mobile number or email as given by the caller; in mobile mode sendOtp strips '-' and '+'
     * from it, and all later calls use the stripped value.
     */
    private String givenInput;
    private View rootView;
    CountDownTimer resendTimer;
    private TextView headerTitle, headerNote, resendText;
    private TextView changeNumberText, timerText;
    private TextInputLayout otpInputLayout;
    private AppCompatButton verifyButton;
    private EditText otpEditText;
    LinearLayout headerLayout;
    private AppCompatImageView headerImage;
    private ProgressBar progressBar;
    OttSDK ottSdk;
    boolean flag = false;

    /**
     * Set only when the generic-item argument is non-null; its presence makes finishLoginFlow
     * return RESULT_OK and makes handleBack reopen the payments screen.
     */
    private HashMap extraArgs;

    private int retryCount = 0, resendLimit = 9;

    /**
     * Countdown length before resend is offered; onCreate replaces this default with the
     * configured or AppUtils value in milliseconds.
     */
    private long resendDelayMillis = 15000;
    private boolean resendBlocked = false;

    private String subtitle, subSource = "";
    /**
     * Decided in onCreate from whether the normalized input validates as a mobile number; selects
     * the mobile or email branches in submitOtp and the link text in bindViews.
     */
    private boolean isMobileInput, isPaymentFlow = false;
    private PaymentsFragment.PurchaseItem purchaseItem;
    private boolean resetOnFailure = true;

    /**
     * Receiver and filter for auto-read codes; registerSmsReceiver creates them, onResume
     * registers them and onPause unregisters them.
     */
    private SmsRetrieverReceiver smsReceiver = null;
    private IntentFilter smsFilter = null;

    EventAttributes analytics;


    /**
     * Clears the input error on every keystroke, so a message set by the verify click disappears
     * as soon as the user edits the code.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            otpInputLayout.setErrorEnabled(false);
        }

    };

    /**
     * Switches REST caching off, then fetches configuration; both the success and failure
     * callbacks hide the spinner and call finishLoginFlow, so a failed fetch still lets the user
     * move on. It runs only from finishSignIn after the activity was found attached.
     */
    private void loadConfigThenProceed() {
        RestAdapter.enableCache(false);
        OttSDK.getInstance().getApplicationManager().getConfigurationData(null,
                new AppManager.AppManagerCallback<org.json.JSONObject>() {
                    @Override
                    public void onSuccess(org.json.JSONObject configurationData) {
                        progressBar.setVisibility(View.INVISIBLE);
                        finishLoginFlow();
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        progressBar.setVisibility(View.INVISIBLE);
                        finishLoginFlow();
                    }
                });
    }

    /**
     * Removes every non-digit from the trimmed field text, e.g. "12 34-56" gives "123456" and
     * "abc" gives "". Callers parse the result as a number, so it must not be empty: the verify
     * click rejects empty digits and onOtpReceived passes only numeric text.
     */
    private String getOtpDigits() {
        return otpEditText.getText().toString().trim()
                .replaceAll("[\\D]", "");
    }

    /**
     * Opens the profile screens after verification when multi-profile is enabled
     * (signin = profile picker, signup = create profile), otherwise goes to the home screen.
     */
    private void navigateAfterOtp() {
        if (AppConstants2.profilesEnabled) {
            if (flow.equalsIgnoreCase("signin")) {
                Bundle bundle = getArguments();
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.USER_PROFILES, bundle);
            } else if (flow.equalsIgnoreCase("signup")) {
                // For signup the profile name is the logged user's email when non-blank, otherwise
                // the phone number, and only the phone branch adds the profile id; these go into
                // the fragment's own arguments bundle, which is handed to the create-profile
                // screen. With no logged user it falls back to goToMain.
                com.evberen.ottsdk.model.User loggedUser = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                if (loggedUser != null) {
                    Bundle bundle = getArguments();
                    if (!loggedUser.getEmail().trim().isEmpty()) {
                        Log.d("DEBUG", "otp master profile name " + loggedUser.getEmail());
                        bundle.putString("profile_name", loggedUser.getEmail());
                    } else if (!loggedUser.getPhoneNumber().trim().isEmpty()) {
                        Log.d("DEBUG", "otp master profile name " + loggedUser.getPhoneNumber());
                        bundle.putString("profile_name", loggedUser.getPhoneNumber());
                        if (loggedUser.getProfileId() != null) {
                            bundle.putInt("profile_id", loggedUser.getProfileId());
                        }
                    }
                    NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREATE_USER_PROFILES, bundle);
                } else {
                    goToMain();
                }
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    /**
     * Builds a fresh filter for the SMS Retriever broadcast on each call but creates the receiver
     * only once, then points its listener at this fragment. Nothing is registered here; onResume
     * does that, so the filter must exist before then, which the call from onActivityCreated
     * ensures.
     */
    private void registerSmsReceiver() {
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (smsReceiver == null) smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.setListener(this);
    }

    /**
     * Looks views up in rootView, so it must run after inflation in onCreateView, and it reads
     * flow, subtitle, isMobileInput and imageUrl, which onAttach and onCreate set earlier. It also
     * installs the verify and resend click handlers.
     */
    private void bindViews() {
        headerTitle = rootView.findViewById(R.id.headerTitle);
        headerNote = rootView.findViewById(R.id.headerNote);
        progressBar = rootView.findViewById(R.id.progressBar);
        otpInputLayout = rootView.findViewById(R.id.otpTextInputLayout);
        changeNumberText = (TextView) rootView.findViewById(R.id.editMobileNumber);
        timerText = rootView.findViewById(R.id.timer_otp);
        headerLayout = rootView.findViewById(R.id.header_ll);
        headerImage = rootView.findViewById(R.id.signInSignUpHeaderImage);

        changeNumberText.getPaint().setUnderlineText(true);
        progressBar.setVisibility(View.INVISIBLE);
        headerNote.setText(subtitle);

        // The change-number link is hidden when the flow equals the navFromDetails key.
        if (flow.equalsIgnoreCase(AppKeys.navFromDetails))
            changeNumberText.setVisibility(View.GONE);
        // Pops only when more than one back-stack entry exists; with one entry the click does
        // nothing, so the host's first screen is never removed this way.
        changeNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity().getSupportFragmentManager()
                        .getBackStackEntryCount() > 1) {
                    getActivity().getSupportFragmentManager()
                            .popBackStackImmediate();
                }
            }
        });
        otpInputLayout = rootView.findViewById(R.id.otpTextInputLayout);
        otpEditText = (EditText) rootView.findViewById(R.id.otpEditText);
        otpEditText.addTextChangedListener(textWatcher);
        resendText = (TextView) rootView.findViewById(R.id.resend_otp);
        verifyButton = (AppCompatButton) rootView.findViewById(R.id.verifyButton);
        androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.poppins_bold);
        verifyButton.setVisibility(View.VISIBLE);
        setupSubmitClick();
        setResendListener();
        // Email mode shows the update-email label and mobile mode the change-mobile label; the two
        // flow checks below then override that choice, so a "Change Email" flow shows the email
        // label even for mobile input.
        if (!isMobileInput)
            changeNumberText.setText(resources.getString(R.string.update_email));
        else
            changeNumberText.setText(resources.getString(R.string.change_mobile_number));
        if (flow.equalsIgnoreCase("Change Email"))
            changeNumberText.setText(resources.getString(R.string.update_email));
        if (flow.equalsIgnoreCase("Change Mobile"))
            changeNumberText.setText(resources.getString(R.string.change_mobile_number));

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        headerLayout.setVisibility(View.GONE);

        // The header image is loaded with Glide only for a non-empty URL, resolved to an absolute
        // path by the SDK media manager, with a cross-fade and a placeholder on error.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.isEmpty() && imageUrl.length() > 0) {
            com.bumptech.glide.Glide.with(getActivity()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imageUrl)).error(R.drawable.ic_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(headerImage);
        }
    }

    /**
     * Failure handler for the email-mode signup-completion calls: it hides the spinner and, only
     * while attached, logs OTP-verify and signup failures with the server message and shows that
     * message in a long toast.
     */
    private void handleSignupError(com.evberen.ottsdk.model.Error error) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) return;
        trackOtpResult(AnalyticsManager.OTP_VERIFY_FAILED, false, error.getMessage());
        trackSignInResult(EventTracker.SIGNUP_FAILURE, false, error.getMessage(), EventTracker.CATEGORY_SIGNUP);
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Success handler for email-mode signup completion. It saves the returned preferred languages,
     * updates the display language when user sync is on, and calls finishSignIn(false), so the
     * first-registration events that onSignupComplete triggers with true are not sent here.
     */
    private void onSignupSuccess(UserResponse userResponse) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) return;
        trackEvent(AnalyticsManager.OTP_VERIFIED);
        trackSignInResult(EventTracker.SIGNUP_SUCCESS, true, userResponse == null ? "" : userResponse.getUserDetails().getMessage(), EventTracker.CATEGORY_SIGNUP);
        if (userResponse.getUserDetails() != null && userResponse.getUserDetails().getLanguages() != null) {
            ottSdk.getPreferenceManager().setPreferedLanguages(userResponse.getUserDetails().getLanguages());
        }
        if (AppFeatures.userSyncEnabled && OTTApplication.getInstance() != null) {
            if (userResponse.getUserDetails() != null)
                OTTApplication.getInstance().updateDisplayLanguage(getActivity(), userResponse.getUserDetails());
        }
        finishSignIn(false);
    }

    /**
     * Packs input, OTP type and flow into arguments; extraData becomes the analytics event prefix.
     * From the optional bundle it copies sub-source, payment flag, purchase item and generic
     * extras, and with a null bundle it stores "", false and nulls. No reference key is written,
     * so submitOtp uses the verify branches unless referenceKey is set later.
     */
    public static OtpFragment newInstance(String givenDetails, OTPType otpType, String flow, String extraData, Bundle bundle) {
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("given_input", givenDetails);
        args.putSerializable(AppKeys.OTP_TYPE, otpType);
        args.putString(AppKeys.FLOW, flow);
        if (extraData == null) extraData = "";
        args.putString(AppKeys.EVENT_PREFIX, extraData);
        if (bundle != null && bundle.get(AppKeys.SUB_SOURCE) != null) {
            args.putString(AppKeys.SUB_SOURCE, (String) bundle.get(AppKeys.SUB_SOURCE));
        } else {
            args.putString(AppKeys.SUB_SOURCE, "");
        }
        if (bundle != null) {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, bundle.getBoolean(AppKeys.IS_PAYMENT_FLOW));
        } else {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, false);
        }
        if (bundle != null) {
            args.putParcelable("purchaseItem", bundle.getParcelable("purchaseItem"));
        } else {
            PaymentsFragment.PurchaseItem item = null;
            args.putParcelable("purchaseItem", item);
        }
        if (bundle != null) {
            args.putSerializable(AppKeys.genericItemKey, bundle.getSerializable(AppKeys.genericItemKey));
        } else {
            HashMap<String, String> noExtras = null;
            args.putSerializable(AppKeys.genericItemKey, noExtras);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same arguments as newInstance plus the reference key, which chooses login versus signup
     * completion in submitOtp, and the caller's SOURCE value, defaulting to "".
     */
    public static OtpFragment newInstanceWithSource(String givenDetails, OTPType otpType, String flow, String extraData, String referenceKey, Bundle bundle) {
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("given_input", givenDetails);
        args.putSerializable(AppKeys.OTP_TYPE, otpType);
        args.putString(AppKeys.FLOW, flow);
        if (extraData == null) extraData = "";
        args.putString(AppKeys.EVENT_PREFIX, extraData);
        args.putString(AppKeys.referenceKey, referenceKey);
        if (bundle != null && bundle.get(AppKeys.SUB_SOURCE) != null) {
            args.putString(AppKeys.SUB_SOURCE, (String) bundle.get(AppKeys.SUB_SOURCE));
        } else {
            args.putString(AppKeys.SUB_SOURCE, "");
        }
        if (bundle != null && bundle.get(AppKeys.SOURCE) != null) {
            args.putString(AppKeys.SOURCE, (String) bundle.get(AppKeys.SOURCE));
        } else {
            args.putString(AppKeys.SOURCE, "");
        }
        if (bundle != null) {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, bundle.getBoolean(AppKeys.IS_PAYMENT_FLOW));
        } else {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, false);
        }
        if (bundle != null) {
            args.putParcelable("purchaseItem", bundle.getParcelable("purchaseItem"));
        } else {
            PaymentsFragment.PurchaseItem item = null;
            args.putParcelable("purchaseItem", item);
        }
        if (bundle != null) {
            args.putSerializable(AppKeys.genericItemKey, bundle.getSerializable(AppKeys.genericItemKey));
        } else {
            HashMap<String, String> noExtras = null;
            args.putSerializable(AppKeys.genericItemKey, noExtras);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fullest factory: it adds the promotions opt-in, the header image URL, the back-navigation
     * flag read into fromPayments, and the OTP reference id, new identifier and context taken from
     * the bundle's "reference_id", "new_identifier" and "context" entries.
     * BACK_NAVIGATION_REFERENCE is stored only when the value is not -1.
     */
    public static OtpFragment newInstanceWithBackNav(String givenDetails, OTPType otpType, String flow, String extraData, String referenceKey,
                                                     boolean isSourceScreenBackNavEnabled, Bundle bundle, String isOptedForPromotions, String imageUrl, int backNavigationReference) {
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("given_input", givenDetails);
        args.putSerializable(AppKeys.OTP_TYPE, otpType);
        args.putString(AppKeys.FLOW, flow);
        args.putString(AppKeys.isOptedForPromotions, isOptedForPromotions);
        if (backNavigationReference != -1) {
            args.putInt("BACK_NAVIGATION_REFERENCE", backNavigationReference);
        }
        args.putString(AppKeys.headerImagePreviewUrlKey, imageUrl);
        if (extraData == null) extraData = "";
        args.putString(AppKeys.EVENT_PREFIX, extraData);
        args.putString(AppKeys.referenceKey, referenceKey);
        args.putBoolean(AppKeys.BACK_NAV_ENABLED, isSourceScreenBackNavEnabled);
        // With no bundle the reference id is -1 and the context is "". A bundle lacking
        // "reference_id" gives 0 through Bundle.getInt. Because these keys are always written,
        // onAttach always copies them, so otpReferenceId is a number rather than null, and an
        // empty context string is kept as otpContext instead of being derived.
        args.putInt(AppKeys.referenceId, bundle != null ? bundle.getInt("reference_id") : -1);
        args.putString(AppKeys.newIdentifier, bundle != null ? bundle.getString("new_identifier") : "");
        args.putString(AppKeys.contextKey, bundle != null ? bundle.getString("context") : "");
        if (bundle != null && bundle.get(AppKeys.SUB_SOURCE) != null) {
            args.putString(AppKeys.SUB_SOURCE, (String) bundle.get(AppKeys.SUB_SOURCE));
        } else {
            args.putString(AppKeys.SUB_SOURCE, "");
        }
        if (bundle != null) {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, bundle.getBoolean(AppKeys.IS_PAYMENT_FLOW));
        } else {
            args.putBoolean(AppKeys.IS_PAYMENT_FLOW, false);
        }
        if (bundle != null) {
            args.putParcelable("purchaseItem", bundle.getParcelable("purchaseItem"));
        } else {
            PaymentsFragment.PurchaseItem item = null;
            args.putParcelable("purchaseItem", item);
        }
        if (bundle != null) {
            args.putSerializable(AppKeys.genericItemKey, bundle.getSerializable(AppKeys.genericItemKey));
        } else {
            HashMap<String, String> noExtras = null;
            args.putSerializable(AppKeys.genericItemKey, noExtras);
        }
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Logs in with the entered code against givenInput, passing the promotions opt-in as a
     * boolean. It creates an SDK instance if none is held and derives otpContext if unset, though
     * the login call itself does not take the context. Success saves languages, may update the
     * display language and calls finishSignIn(false); failure sends a sign-in failure event even
     * when detached, then analytics and a toast only while attached.
     */
    private void loginWithOtp(int oneTimePassword) {
        progressBar.setVisibility(View.VISIBLE);
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        if (otpContext == null) {
            if (referenceKey != null && referenceKey.trim().length() > 0) {
                otpContext = referenceKey.equalsIgnoreCase("login") ? OTPType.LOGIN_OTP.getValue() : OTPType.SIGNUP_OTP.getValue();
            } else
                otpContext = otpType.getValue();
        }

        ottSdk.getUserManager().loginWithOTP(givenInput, oneTimePassword, isOptedForPromotions.equalsIgnoreCase("true"), new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // A detached fragment or a null user ends the attempt quietly with only the
                // spinner hidden.
                if (getActivity() == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                } else if (user == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                trackOtpResult(AnalyticsManager.ACCOUNT_VERIFICATION, true, user.getMessage());
                trackSignInResult(EventTracker.SIGNIN_SUCCESS, true, user.getMessage(), EventTracker.CATEGORY_SIGNIN);
                if (user.getLanguages() != null) {

                    OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(user.getLanguages());
                }
                if (AppFeatures.userSyncEnabled && OTTApplication.getInstance() != null)
                    OTTApplication.getInstance().updateDisplayLanguage(getActivity(), user);
                // Only a "login" context hides the spinner here; otherwise it stays visible until
                // loadConfigThenProceed hides it when the configuration fetch returns.
                if (otpContext != null && otpContext.equalsIgnoreCase("login"))
                    progressBar.setVisibility(View.GONE);
                finishSignIn(false);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                EventTracker.getInstance().pushCleverTapEvent("Sign_in_Failure", analytics.buildSigninFailure(analytics.getUserId(), error.getMessage()));
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null) return;
                trackOtpResult(AnalyticsManager.ACCOUNT_VERIFICATION, false, error.getMessage());
                trackSignInResult(EventTracker.SIGNIN_FAILURE, false, error.getMessage(), EventTracker.CATEGORY_SIGNIN);
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts SMS Retriever API
     */
    private void startSmsRetriever() {
        // The task only logs its outcome; after it starts, the code arrives later as the broadcast
        // that smsReceiver handles, and manual entry keeps working if the start fails.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.e("SMS", "smsretriver init success");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("SMS", "smsretriver init failed");
            }
        });
    }


    /**
     * Shows the countdown and hides the resend link for resendDelayMillis, ticking once a second.
     * Under one second, e.g. a configured resend time of "0", it returns at once and the resend
     * link keeps whatever visibility it had. Each call creates a new timer and stores it in
     * resendTimer for cancelResendTimer.
     */
    private void startResendTimer() {
        if (resendDelayMillis < 1000) return;
        timerText.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.INVISIBLE);
        resendTimer = new CountDownTimer(resendDelayMillis, 1000) {

            @Override
            public void onFinish() {
                timerText.setVisibility(View.INVISIBLE);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                resendText.setVisibility(View.VISIBLE);
                verifyButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (getActivity() == null) return;
                // Whole seconds left are shown as 00:SS, e.g. 14000 ms gives "00:14" and 7000 ms
                // gives "00:07" through the zero-padded branch.
                long diff = (millisUntilFinished / 1000);
                if (diff > 9)
                    timerText.setText(getActivity().getResources().getString(R.string.otpResendCodeButton) + " in " + "00:" + diff);
                else timerText.setText(getActivity().getResources().getString(R.string.otpResendCodeButton) + " in " + "00:0" + diff);
            }
        }.start();
    }

    /**
     * Stops the countdown and hides its text only when a timer was ever created; it never shows
     * the resend link, so callers that want it back set it visible themselves.
     */
    private void cancelResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            timerText.setVisibility(View.INVISIBLE);
        }
    }

    private void trackEvent(String eventName) {
        trackEventWithReason(eventName, null);
    }

    /**
     * A reason parameter is added only for a non-empty reason; null or "" logs the bare event. A
     * NullPointerException from the analytics singleton is swallowed so tracking cannot interrupt
     * the OTP flow.
     */
    private void trackEventWithReason(String eventName, String failureReason) {
        try {
            if (failureReason != null && failureReason.length() > 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put(AnalyticsManager.PARAM_REASON, failureReason);
                AnalyticsManager.getInstance().logEvent(eventName, params);
            } else {
                AnalyticsManager.getInstance().logEvent(eventName);
            }
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * The event name is eventPrefix + eventName + the success or failure suffix, so an empty
     * prefix leaves just name and suffix. Parameters hold the current time in milliseconds as text
     * and the country code from stored IP info; failures add the reason, with null mapped to "".
     * Any NPE, such as missing IP info, drops the event.
     */
    private void trackOtpResult(String eventName, boolean isSuccess, String failureReason) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(AnalyticsManager.PARAM_TIMESTAMP, System.currentTimeMillis() + "");
            params.put(AnalyticsManager.PARAM_COUNTRY, OttSDK.getInstance().getPreferenceManager()
                    .getIpInfo().getCountryCode());
            if (isSuccess) {
                AnalyticsManager.getInstance().logEvent(eventPrefix + eventName + AnalyticsManager.SUFFIX_SUCCESS, params);
            } else {
                params.put(AnalyticsManager.PARAM_REASON, failureReason == null ? "" : failureReason);
                AnalyticsManager.getInstance().logEvent(eventPrefix + eventName + AnalyticsManager.SUFFIX_FAILURE, params);
            }
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * User type is mobile when a mobile regex is configured and givenInput matches it, email when
     * it does not, and not-available when the regex is blank. Failures add the reason. An
     * exception while filling parameters is swallowed and the event is still sent with what was
     * collected; the flow parameter here is the event category, not the fragment's flow field.
     */
    private void trackSignInResult(String eventName, boolean isSuccess, String failureReason, String flow) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            try {
                String userIdentifier = AppConfig2.validMobileRegex;
                params.put(EventTracker.ATTRIBUTE_USER_TYPE, userIdentifier != null && userIdentifier.trim().length() >= 1
                        ? (ValidationUtils.isValidMobileByRegex(givenInput.toString(),
                        AppConfig2.validMobileRegex) ? EventTracker.USER_TYPE_MOBILE
                        : EventTracker.USER_TYPE_EMAIL)
                        : EventTracker.NOT_AVAILABLE);
                AppLogger.debug("TAG", "#ATTRIBUTE_USER_TYPE : " + EventTracker.USER_TYPE_EMAIL);
                if (!isSuccess) {
                    params.put(EventTracker.ATTRIBUTE_REASON, failureReason);
                }
                AppLogger.debug("TAG", "#ATTRIBUTE_REASON : " + failureReason);
            } catch (Exception e) {

            }

            EventTracker.getInstance().trackEvent(ScreenType.SIGNIN, null, null, null, eventName, flow, params);

        } catch (Exception ignore) {
        }
    }

    /**
     * Failure handler for mobile-mode signup completion; it reports and toasts the same way as
     * handleSignupError.
     */
    private void handleValidationError(com.evberen.ottsdk.model.Error error) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) return;
        trackOtpResult(AnalyticsManager.OTP_VERIFY_FAILED, false, error.getMessage());
        trackSignInResult(EventTracker.SIGNUP_FAILURE, false, error.getMessage(), EventTracker.CATEGORY_SIGNUP);
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * validateSignup API
     */

    private void validateSignup() {
        // Reached when sending the code fails with code -4 or -1000; it posts a signup validation
        // with givenInput as the mobile and requires ottSdk and its user manager. A signup
        // encryption flag equal to "true" in any case selects the encrypted call, which takes
        // additional_params as a JSON string and is_header_enrichment as the string "false";
        // otherwise the plain call gets a nested object and a boolean. Success stores the
        // reference key and OTP reference id, so the next submitOtp completes signup and resend
        // has an id; failures only toast, and any exception is swallowed.
        try {
            JSONObject data = new JSONObject();
            JSONObject additionalParams = new JSONObject();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("password", "YOUR_SIGNUP_PASSWORD");
            data.put("isOptedForPromotions", isOptedForPromotions);
            if (givenInput != null && givenInput.length() > 0)
                jsonParam.put("mobile", this.givenInput);
            jsonParam.put("referral_type", "");
            jsonParam.put("referral_id", "");
            jsonParam.put("cookie", "");

            if (ottSdk != null) {
                if (ottSdk.getUserManager() != null) {
                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null) &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null) &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null) &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null) &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null) &&
                            (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase(Boolean.TRUE.toString())

                            )) {
                        jsonParam.put("additional_params", data.toString());
                        jsonParam.put("is_header_enrichment", "false");
                        Log.v("signup request", "additional_params " + data.toString());
                        ottSdk.getUserManager().signupValidateEnc(jsonParam, new UserManager.UserCallback<UserResponse>() {
                            @Override
                            public void onSuccess(UserResponse response) {

                                AppLogger.debug("validateSignUpResponse", "response " + response.toString());

                                referenceKey = response.getValidateUserDetails().getReferenceKey();

                                otpReferenceId = Integer.valueOf(response.getValidateUserDetails().getOtpReferenceId());

                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error error) {

                                AppLogger.debug("validateSignUpResponse", "response " + error.toString());

                                if (error.getMessage() != null)
                                    Toast.makeText(activity, " " + error.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        });

                    } else {
                        jsonParam.put("additional_params", data);
                        jsonParam.put("is_header_enrichment", false);
                        ottSdk.getUserManager().signupValidate(jsonParam, new UserManager.UserCallback<UserResponse>() {
                            @Override
                            public void onSuccess(UserResponse response) {

                                AppLogger.debug("validateSignUpResponse", "response " + response.toString());

                                referenceKey = response.getValidateUserDetails().getReferenceKey();

                                otpReferenceId = Integer.valueOf(response.getValidateUserDetails().getOtpReferenceId());

                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error error) {

                                AppLogger.debug("validateSignUpResponse", "response " + error.toString());

                                if (error.getMessage() != null)
                                    Toast.makeText(activity, " " + error.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        });

                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Success handler for mobile-mode signup completion; unlike onSignupSuccess it calls
     * finishSignIn(true), which also sends the first-registration events with the trimmed mobile
     * number.
     */
    private void onSignupComplete(UserResponse userResponse) {
        AppLogger.debug("", userResponse.toString());
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) return;
        trackEvent(AnalyticsManager.OTP_VERIFIED);
        trackSignInResult(EventTracker.SIGNUP_SUCCESS, true, userResponse.getUserDetails().getMessage(), EventTracker.CATEGORY_SIGNUP);
        if (userResponse.getUserDetails() != null && userResponse.getUserDetails().getLanguages() != null) {
            ottSdk.getPreferenceManager().setPreferedLanguages(userResponse.getUserDetails().getLanguages());
        }
        if (AppFeatures.userSyncEnabled && OTTApplication.getInstance() != null) {
            if (userResponse.getUserDetails() != null)
                OTTApplication.getInstance().updateDisplayLanguage(getActivity(), userResponse.getUserDetails());
        }
        finishSignIn(true);
    }

    /**
     * Routes the entered code. After isMobileInput, referenceKey decides: "login" logs in, any
     * other non-blank key completes signup with reference_key and otp, and a null or blank key
     * verifies the code for givenInput under otpContext. The host is assumed to be a
     * LoadScreenActivity, since it is cast without a check.
     */
    void submitOtp() {
        if (getActivity() != null)
            ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
        trackEvent(AnalyticsManager.OTP_SUBMITTED);
        progressBar.setVisibility(View.VISIBLE);
        // Integer.parseInt drops leading zeros, e.g. "012345" becomes 12345, and this int is what
        // loginWithOtp and buildVerifyPayload send; the signup-completion branches read the digit
        // string again instead.
        int oneTimePassword = Integer.parseInt(getOtpDigits());
        // Derived once and kept: referenceKey "login" gives LOGIN_OTP's value, any other non-blank
        // key gives SIGNUP_OTP's value, and otherwise otpType's value is used. A context supplied
        // in the arguments, even "", skips this.
        if (otpContext == null) {
            if (referenceKey != null && referenceKey.trim().length() > 0) {
                otpContext = referenceKey.equalsIgnoreCase("login") ? OTPType.LOGIN_OTP.getValue() : OTPType.SIGNUP_OTP.getValue();
            } else
                otpContext = otpType.getValue();
        }

        AppLogger.debug("isMobileCheck", isMobileInput + " " + referenceKey);
        if (isMobileInput) {
            if (referenceKey != null && referenceKey.trim().length() > 0) {
                if (referenceKey.equalsIgnoreCase("login")) {
                    loginWithOtp(oneTimePassword);
                } else {
                    try {
                        JSONObject jsonParam = new JSONObject();
                        jsonParam.put("reference_key", this.referenceKey);
                        // When the signup encryption flag is "true", the encrypted call receives
                        // the OTP as the digit string; otherwise the plain call below receives it
                        // as a Long, e.g. "012345" is sent as 12345.
                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase(Boolean.TRUE.toString())

                                )) {
                            jsonParam.put("otp", getOtpDigits());
                            ottSdk.getUserManager().signupCompleteEnc(jsonParam, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse userResponse) {
                                    onSignupComplete(userResponse);
                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                    handleValidationError(error);
                                }
                            });
                        } else {
                            jsonParam.put("otp", Long.parseLong(getOtpDigits()));
                            AppLogger.debug("isMobileCheck", isMobileInput + " / " + referenceKey + " / " + getOtpDigits());
                            ottSdk.getUserManager().signupComplete(jsonParam, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse userResponse) {
                                    // Only this plain mobile signup path sets the flow to "signup"
                                    // before finishing, which makes goToMain add the fromSignup
                                    // extra and navigateAfterOtp pick the create-profile screen.
                                    flow = "signup";
                                    onSignupComplete(userResponse);
                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                    handleValidationError(error);
                                }
                            });
                        }
                    } catch (JSONException e) {

                    }
                }
            } else {
                // With no reference key in mobile mode the OTP type decides: VERIFY_MOBILE,
                // SIGNUP_OTP and LOGIN_OTP are verified and then finish sign-in, toasting the
                // server response for contact-change flows; every other type is verified and then
                // opens reset-password.
                if (otpType.equals(OTPType.VERIFY_MOBILE) || otpType.equals(OTPType.SIGNUP_OTP) || otpType.equals(OTPType.LOGIN_OTP)) {
                    JSONObject data = buildVerifyPayload(givenInput, oneTimePassword, false, otpContext);
                    ottSdk.getUserManager().verifyOTP(data, new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getActivity() == null) return;
                            if (flow.equalsIgnoreCase("Change Mobile") || flow.equalsIgnoreCase("Change Email")) {
                                Toast.makeText(getActivity(), response, Toast.LENGTH_LONG).show();
                            }
                            ((LoadScreenActivity) getActivity()).isTransitioning = true;
                            progressBar.setVisibility(View.GONE);
                            trackEvent(AnalyticsManager.OTP_VERIFIED);
                            finishSignIn(false);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            progressBar.setVisibility(View.GONE);
                            if (getActivity() == null) return;
                            trackOtpResult(AnalyticsManager.OTP_VERIFY_FAILED, false, error.getMessage());
                            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    JSONObject data = buildVerifyPayload(givenInput, oneTimePassword, false, otpContext);
                    ottSdk.getUserManager().verifyOTP(data, new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getActivity() == null) return;
                            progressBar.setVisibility(View.INVISIBLE);
                            cancelResendTimer();
                            // The countdown is cancelled before leaving for reset-password, which
                            // receives the verified int code, otpReferenceId and the flow, so its
                            // callbacks stop updating this screen's views.
                            NavigationUtils.showPasswordScreen(getActivity(), ScreenType.RESET_PASSWORD, givenInput, false, false, oneTimePassword, otpReferenceId, flow);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (getActivity() == null) return;
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        } else {
            if (referenceKey != null && referenceKey.trim().length() > 0) {
                if (referenceKey.equalsIgnoreCase("login")) {
                    loginWithOtp(oneTimePassword);
                } else {
                    try {
                        JSONObject jsonParam = new JSONObject();
                        jsonParam.put("reference_key", this.referenceKey);
                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null) &&
                                (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase(Boolean.TRUE.toString())

                                )) {
                            jsonParam.put("otp", getOtpDigits());
                            ottSdk.getUserManager().signupCompleteEnc(jsonParam, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse userResponse) {
                                    onSignupSuccess(userResponse);
                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                    handleSignupError(error);
                                }
                            });

                        } else {
                            jsonParam.put("otp", Long.parseLong(getOtpDigits()));
                            ottSdk.getUserManager().signupComplete(jsonParam, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse userResponse) {
                                    onSignupSuccess(userResponse);
                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                    handleSignupError(error);
                                }
                            });
                        }
                    } catch (JSONException e) {

                    }
                }
            } else {
                // In email mode only FORGOT_PWD leads to reset-password; every other type finishes
                // sign-in after verification. Both send the identifier under "email" because
                // buildVerifyPayload gets isEmail true.
                if (otpType.equals(OTPType.FORGOT_PWD)) {
                    JSONObject data = buildVerifyPayload(givenInput, oneTimePassword, true, otpContext);
                    ottSdk.getUserManager().verifyOTP(data, new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getActivity() == null) return;
                            progressBar.setVisibility(View.INVISIBLE);
                            cancelResendTimer();
                            NavigationUtils.showPasswordScreen(getActivity(), ScreenType.RESET_PASSWORD, givenInput, false, false, oneTimePassword, otpReferenceId, flow);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (getActivity() == null) return;
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    JSONObject data = buildVerifyPayload(givenInput, oneTimePassword, true, otpContext);
                    ottSdk.getUserManager().verifyOTP(data, new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getActivity() == null) return;
                            if (flow.equalsIgnoreCase("Change Mobile") || flow.equalsIgnoreCase("Change Email")) {
                                Toast.makeText(getActivity(), response, Toast.LENGTH_LONG).show();
                            }
                            ((LoadScreenActivity) getActivity()).isTransitioning = true;
                            progressBar.setVisibility(View.GONE);
                            trackEvent(AnalyticsManager.OTP_VERIFIED);
                            finishSignIn(false);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            progressBar.setVisibility(View.GONE);
                            if (getActivity() == null) return;
                            // This email verify failure reports through trackEventWithReason
                            // rather than trackOtpResult, so its event name carries no prefix or
                            // suffix.
                            trackEventWithReason(AnalyticsManager.OTP_VERIFY_FAILED, error.getMessage());
                            AppLogger.debug("error", "+++++++" + error.toString());
                            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
    }

    /**
     * Common end of every successful verification. It records the login with the tracker, adds a
     * sign-in-completed event when referenceKey is "login", and for sign-ups sends
     * first-registration events with the number cut to its last 10 characters, e.g. "919876543210"
     * gives "9876543210". The sign-in success event and timer cancel happen before the attached
     * check; only an attached fragment goes on to fetch configuration and route.
     */
    void finishSignIn(boolean isSignUp) {
        EventTracker.getInstance().onUserLogin(getActivity(), null);

        if (referenceKey != null) {
            if (referenceKey.equalsIgnoreCase("login")) {
                EventTracker.getInstance().logFirebaseEvent("signin_completed", EventAttributes.getInstance().buildSigninCompleted(EventAttributes.getInstance().getUserId()));
            }
        }
        if (isSignUp) {
            EventTracker.getInstance().pushCleverTapEvent("first_time_register", EventAttributes.getInstance().buildFirstRegistration(EventAttributes.getInstance().getUserId(), EventAttributes.REGISTRATION_MOBILE));
            // keep only the last 10 characters of the number
            String mobNumber = givenInput;
            if (mobNumber != null) {
                if (mobNumber.trim().length() > 10) {
                    mobNumber = mobNumber.substring(mobNumber.length() - 10);
                }
            } else {
                mobNumber = "";
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile_number", mobNumber);
            EventTracker.getInstance().logFirebaseEvent("first_time_register", map);
        }

        EventTracker.getInstance().pushCleverTapEvent("Sign_in_Success", EventAttributes.getInstance().buildSigninSuccess(EventAttributes.getInstance().getUserId()));
        cancelResendTimer();
        if (getActivity() == null) return;
        loadConfigThenProceed();
    }


    /**
     * Routing after login, checked in order so earlier rules win: profiles enabled runs
     * navigateAfterOtp; a host opened from payment returns result 12; present generic extras
     * return RESULT_OK; a host opened from details returns 9; the account flow returns RESULT_OK;
     * change-mobile or change-email return RESULT_OK with nav_status true. Any other flow leaves
     * the screen as it is.
     */
    void finishLoginFlow() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Stores the current time under the offer-popup show-time key before any routing happens,
        // including when no rule below matches.
        PrefsManager.getInstance(getActivity()).setLong("USRSUB_OFFER_POPUP_SHOWTIME", System.currentTimeMillis());

        com.evberen.ottsdk.model.User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();

        if (AppConstants2.profilesEnabled) {
            navigateAfterOtp();
        } else if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
            getActivity().setResult(12);
            getActivity().finish();
        } else if (extraArgs != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromDetails)) {
            if (getActivity() != null) {
                getActivity().setResult(9);
                getActivity().finish();
            }
        } else if (flow.equalsIgnoreCase(AppKeys.navAccount)) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            if (flow.equalsIgnoreCase("Change Mobile") || flow.equalsIgnoreCase("Change Email")) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("nav_status", true);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Requests a code for givenInput. The countdown starts first, so the resend link stays hidden
     * while the request is in flight. The SMS retriever is started before the request so an
     * arriving message can be caught, and a successful request stores otpReferenceId for resend
     * and shows the server message.
     */
    void sendOtp() {

        startResendTimer();
        progressBar.setVisibility(View.VISIBLE);
        if (ottSdk == null) {
            if (getActivity() != null) {
                ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
            }
        }
        switch (otpType) {
            // For VERIFY_EMAIL an extra generateOTP is sent with otpType's own value; the general
            // request further down runs for every type too, using otpContext.
            case VERIFY_EMAIL:
                ottSdk.getUserManager()
                        .generateOTP(givenInput, otpType.getValue(), new UserManager.UserCallback<OTP>() {
                            @Override
                            public void onSuccess(OTP otp) {
                                progressBar.setVisibility(View.INVISIBLE);
                                if (getActivity() == null || activity == null) return;
                                Toast.makeText(activity, otp.getMessage(), Toast.LENGTH_SHORT).show();
                                otpReferenceId = otp.getReferenceId();
                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error error) {
                                progressBar.setVisibility(View.INVISIBLE);
                                if (getActivity() == null || activity == null) return;
                                trackEventWithReason(AnalyticsManager.OTP_SEND_FAILED, error.getMessage());
                                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                                cancelResendTimer();
                            }
                        });

                break;
            default:
                break;
        }

        // Mobile input is normalised after the VERIFY_EMAIL request and before the main request,
        // e.g. "+91-9876543210" becomes "919876543210"; later login and verify calls use this
        // stripped value.
        if (isMobileInput) {
            givenInput = givenInput.replace("-", "");
            if (givenInput != null && givenInput.contains("+")) {
                givenInput = givenInput.replace("+", "");
            }

            resetOnFailure = true;
        }

        if (otpContext == null) {
            if (referenceKey != null && referenceKey.trim().length() > 0) {
                otpContext = referenceKey.equalsIgnoreCase("login") ? OTPType.LOGIN_OTP.getValue() : OTPType.SIGNUP_OTP.getValue();
            } else
                otpContext = otpType.getValue();
        }
        // The SMS retriever starts before the OTP is requested, so it can catch the message when
        // it arrives. The receiver object is created once and reused here and on success, and
        // registration only happens in onResume.
        startSmsRetriever();
        registerSmsReceiver();
        // Send OTP
        ottSdk.getUserManager().generateOTP(givenInput, otpContext, new UserManager.UserCallback<OTP>() {
            @Override
            public void onSuccess(OTP otp) {
                registerSmsReceiver();
                progressBar.setVisibility(View.INVISIBLE);
                if (getActivity() == null || activity == null) return;
                Toast.makeText(activity, otp.getMessage(), Toast.LENGTH_SHORT).show();
                otpReferenceId = otp.getReferenceId();

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                progressBar.setVisibility(View.INVISIBLE);
                if (getActivity() == null || activity == null) return;
                trackEventWithReason(AnalyticsManager.OTP_SEND_FAILED, error.getMessage());
                // Codes -4 and -1000 switch to signup: resetOnFailure is cleared, flow becomes
                // "signup" and validateSignup runs while the countdown keeps going. Any other
                // failure cancels the countdown and toasts the message when there is one.
                if (error.getCode() != null && (error.getCode() == -4 || error.getCode() == -1000)) {
                    resetOnFailure = false;
                    flow = "signup";
                    validateSignup();
                } else {
                    resetOnFailure = true;
                    cancelResendTimer();
                    if (error.getMessage() != null)
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Opens MainActivity as the root of a new task, clearing the existing one, then finishes the
     * host. The fromSignup extra is added only for a "signup" flow with a logged user, a flow
     * value that the plain signup path and the sendOtp fallback can set.
     */
    public void goToMain() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), MainActivity.class);
        if (flow != null && flow.equalsIgnoreCase("signup") && ottSdk.getPreferenceManager().getLoggedUser() != null) {
            intent.putExtra("fromSignup", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Back handling has two modes. With fromPayments set it returns result 12 to a payment-sourced
     * host, reopens payments with these arguments when extras exist, or runs the post-OTP
     * navigation. Without it, it first pops this fragment or cancels the host, and then either
     * asks for confirmation, when a reference key exists and nobody is logged in, or stops the
     * countdown and routes by flow.
     */
    public void handleBack() {
        if (getActivity() instanceof LoadScreenActivity) {
            ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
        }
        if (fromPayments) {
            if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                getActivity().setResult(12);
                ((LoadScreenActivity) getActivity()).onBackPressed();
            } else if (extraArgs != null) {
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.PAYMENTS, getArguments());
            } else {
                navigateAfterOtp();
            }
        } else {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
            PreferenceManager pm = OttSDK.getInstance().getPreferenceManager();
            // Show Alert
            if (referenceKey != null && pm != null && pm.getLoggedUser() == null) {
                HashMap headerMessages = new HashMap<>();
                headerMessages.put("msg2", "");
                headerMessages.put("msg1", "Are you sure you want to leave this page?");

                if (getActivity() != null) {
                    NavigationUtils.showDialogByType(getActivity(), DialogType.LEAVE_PAGE_DIALOG, headerMessages, new ResultListener() {

                        @Override
                        public void onResultMap(boolean isPositiveAction,
                                                int requestCode,
                                                HashMap map) {
                            // A request code of 0 returns without leaving; any other code carries
                            // out the leave navigation.
                            if (requestCode == 0) {
                                return;
                            }
                            if (fromPayments) {
                                if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                                    getActivity().setResult(12);
                                    ((LoadScreenActivity) getActivity()).onBackPressed();
                                } else {
                                    goToMain();
                                }
                            } else {
                                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                                } else {
                                    getActivity().setResult(Activity.RESULT_CANCELED);
                                    getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void onResultCode(boolean isPositiveAction,
                                                 int requestCode,
                                                 int resultCode) {

                        }
                    });
                }
            } else {
                // Here signup pops one back-stack entry if any exists before going home, signin
                // goes home, details, payment, account and "my_library" flows finish the host, and
                // any other flow only gets the resend link shown again.
                cancelResendTimer();
                resendText.setVisibility(View.VISIBLE);
                if (flow.equalsIgnoreCase("signup")) {
                    if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    goToMain();
                } else if (flow.equalsIgnoreCase("signin")) {
                    goToMain();
                } else if (flow.equalsIgnoreCase(AppKeys.navFromDetails) ||
                        flow.equalsIgnoreCase(AppKeys.navFromPayment) ||
                        flow.equalsIgnoreCase(AppKeys.navAccount) ||
                        flow.equalsIgnoreCase("my_library")) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * The resend click logs a resend event with the last 10 characters of a non-blank givenInput,
     * e.g. "919876543210" gives "9876543210", then resends, hides the link until the countdown
     * ends and reinstalls the verify click handler.
     */
    public void setResendListener() {
        resendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (givenInput != null && givenInput.trim().length() > 0) {
                    // keep only the last 10 characters of the number
                    String mobNumber = givenInput;
                    if (mobNumber != null) {
                        if (mobNumber.trim().length() > 10) {
                            mobNumber = mobNumber.substring(mobNumber.length() - 10);
                        }
                    } else {
                        mobNumber = "";
                    }
                    EventTracker.getInstance().logFirebaseEvent(EventTracker.OTP_RESENT, EventAttributes.getInstance().buildMobileNumber(mobNumber, EventAttributes.PLATFORM));
                }
                resendOtp();
                resendText.setVisibility(View.INVISIBLE);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                setupSubmitClick();
            }
        });
    }

    /**
     * Resends by otpReferenceId, passed widened to long, so it returns at once when no id is held
     * yet. Restarting the countdown and the SMS retriever lets the resent message be auto-read
     * like the first.
     */
    void resendOtp() {
        if (otpReferenceId == null) return;
        startResendTimer();
        progressBar.setVisibility(View.VISIBLE);
        trackEvent(AnalyticsManager.OTP_RESENT);

        startSmsRetriever();
        ottSdk.getUserManager().resendOTP((long) otpReferenceId.intValue(), new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.INVISIBLE);
                if (getActivity() == null) return;
                Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
                resendBlocked = false;
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                // On failure the countdown stops and the link reappears so the user can retry
                // straight away; code -203 also sets resendBlocked, which a later successful
                // resend clears.
                progressBar.setVisibility(View.INVISIBLE);
                if (getActivity() == null) return;
                trackEventWithReason(AnalyticsManager.OTP_RESEND_FAILED, error.getMessage());
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                if (timerText != null) timerText.setVisibility(View.INVISIBLE);
                cancelResendTimer();
                resendText.setVisibility(View.VISIBLE);
                // Code -203 also sets resendBlocked.
                if (error.getCode() != null && error.getCode() == -203) {
                    resendBlocked = true;
                }
            }
        });

    }


    /**
     * Prepares the receiver and filter before onResume registers them, and caches the analytics
     * attributes used by the login failure event.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerSmsReceiver();
        analytics = EventAttributes.getInstance();
    }

    /**
     * Copies the arguments into fields before onCreate and onCreateView read them; absent keys
     * leave the field defaults. The host context must implement TitleHost, since it is cast
     * without a check. otpType must be present because the switch below dereferences it, and types
     * not listed there leave screenTitle null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        ottSdk = OttSDK.getInstance();
        listener = (TitleHost) context;
        resources = activity.getResources();
        if (getArguments() != null) {
            otpType = (OTPType) getArguments().getSerializable(AppKeys.OTP_TYPE);
            givenInput = getArguments().getString("given_input");
            flow = getArguments().getString(AppKeys.FLOW);
            if (getArguments().containsKey(AppKeys.EVENT_PREFIX)) {
                this.eventPrefix = getArguments().getString(AppKeys.EVENT_PREFIX);
            }
            if (getArguments().containsKey(AppKeys.referenceKey)) {
                this.referenceKey = getArguments().getString(AppKeys.referenceKey);
            }
            // newInstanceWithBackNav always writes this key, so a caller that gave no id still
            // sets otpReferenceId to -1 or 0 here.
            if (getArguments().containsKey(AppKeys.referenceId)) {
                this.otpReferenceId = getArguments().getInt(AppKeys.referenceId);
            }
            if (getArguments().containsKey(AppKeys.BACK_NAV_ENABLED)) {
                this.fromPayments = getArguments().getBoolean(AppKeys.BACK_NAV_ENABLED);
            }

            if (getArguments() != null && getArguments().containsKey(AppKeys.IS_PAYMENT_FLOW)) {
                this.isPaymentFlow = getArguments().getBoolean(AppKeys.IS_PAYMENT_FLOW);
            } else {
                this.isPaymentFlow = false;
            }

            if (getArguments() != null && getArguments().containsKey(AppKeys.SUB_SOURCE) ) {
                this.subSource = getArguments().getString(AppKeys.SUB_SOURCE);
            } else {
                this.subSource = "";
            }
            if (getArguments() != null  && getArguments().containsKey("purchaseItem")) {
                this.purchaseItem = getArguments().getParcelable("purchaseItem");
            }
            if (getArguments().containsKey(AppKeys.newIdentifier)) {
                this.pendingReference = getArguments().getString(AppKeys.newIdentifier);
            }
            if (getArguments().containsKey(AppKeys.contextKey)) {
                this.otpContext = getArguments().getString(AppKeys.contextKey);
            }
            if (getArguments() != null && getArguments().getSerializable(AppKeys.genericItemKey) != null) {
                this.extraArgs = (HashMap) getArguments().getSerializable(AppKeys.genericItemKey);
            }
            if (getArguments() != null && getArguments().containsKey(AppKeys.SOURCE) ) {
                this.source = getArguments().getString(AppKeys.SOURCE);
            } else {
                this.source = "";
            }
            if (getArguments() != null && getArguments().containsKey(AppKeys.isOptedForPromotions) ) {
                this.isOptedForPromotions = getArguments().getString(AppKeys.isOptedForPromotions);
            }
            if (getArguments() != null && getArguments().containsKey(AppKeys.headerImagePreviewUrlKey) ) {
                this.imageUrl = getArguments().getString(AppKeys.headerImagePreviewUrlKey);
            }

        }
        Log.e("otpType", "+++++++" + otpType);
        switch (otpType) {
            case FORGOT_PWD:
                this.screenTitle = this.resources.getString(R.string.forgt_pwd);
                break;
            case NEW_MOBILE:
                this.screenTitle = this.resources.getString(R.string.update_mobile);
                break;
            case SIGNIN_OTP:
                this.screenTitle = this.resources.getString(R.string.sign_in);
                break;
            case VERIFY_EMAIL:
                this.screenTitle = this.resources.getString(R.string.update_email);
                break;
            case VERIFY_MOBILE:
                this.screenTitle = this.resources.getString(R.string.otp_verify);
                break;
            case CHANGE_EMAIL:
                this.screenTitle = this.resources.getString(R.string.otp_verify);
                break;
            default:
                break;
        }
    }

    /**
     * The resend delay comes from the OTP authentication feature config in seconds, e.g. "30"
     * gives 30000 ms; a blank or missing value uses AppUtils.otpResendTimeSeconds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resendLimit = AppUtils.otpResendLimit;

        if (ottSdk == null) ottSdk = OttSDK.getInstance();

        if (ottSdk != null &&
                ottSdk.getPreferenceManager() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpResendTime() != null) {
            if (!ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpResendTime().trim().isEmpty()) {
                resendDelayMillis = Integer.parseInt(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpResendTime()) * 1000;
            } else {
                resendDelayMillis = AppUtils.otpResendTimeSeconds * 1000L;
            }
        } else {
            resendDelayMillis = AppUtils.otpResendTimeSeconds * 1000L;
        }

        retryCount = 0;
        // A normalized input that validates as a mobile sets mobile mode and masks all but the
        // last four characters, e.g. "9876543210" shows as "******3210"; inputs of four characters
        // or fewer are shown whole. Anything else is treated as an email and shown in full.
        if (this.givenInput != null) {
            int trimLength = givenInput.length() >= 4 ? 4 : givenInput.length();
            if (ValidationUtils.isValidMobile(OtpValidator.normalize(this.givenInput))) {
                this.isMobileInput = true;
                this.subtitle = resources.getString(R.string.opt_dynamic_sub_text) + " " + (givenInput.length() > 4 ? "******" + givenInput.substring(givenInput.length() - trimLength) : givenInput);
            } else
                this.subtitle = resources.getString(R.string.otpHeaderDynamicSubTextEmail) + " " + this.givenInput + " ";
        }
    }

    /**
     * Inflates and binds the views, hides the keyboard, then requests a code except in
     * forgot-password and contact-change flows, where only the countdown starts and no generateOTP
     * call is made from this screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppLogger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.signup_fragment_step_3_otp_verification, container, false);
        bindViews();
        if (getActivity() != null) {
            ((LoadScreenActivity) getActivity()).hideSoftInput();
        }
        if (!flow.equalsIgnoreCase("Forgot Password") && !flow.equalsIgnoreCase("Change Mobile") && !flow.equalsIgnoreCase("Change Email")) {
            sendOtp();
        } else {
            startResendTimer();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            ((LoadScreenActivity) getActivity()).hideSoftInput();
        }
        super.onDestroyView();
    }

    /**
     * Unregisters the SMS receiver; the IllegalArgumentException that the platform throws for a
     * receiver that is not registered is ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            getActivity().unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException ignore) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register listener on Resume, unregister on pause
        getActivity().registerReceiver(smsReceiver, smsFilter);
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    // Called with the OTP read from the incoming SMS
    @Override
    public void onOtpReceived(String otp) {

        // Accepts only non-null numeric text; it fills the field, moves the cursor to the end and
        // submits at once, without the verify button's length check.
        if (this.otpEditText != null && otp != null && OtpValidator.isNumeric(otp)) {
            this.otpEditText.setText(otp);
            this.otpEditText.requestFocus();
            this.otpEditText.setSelection(this.otpEditText.getText().toString().length());
            submitOtp();
        }
    }


    /**
     * Replaces the verify button's click handler. The length limit is 6 unless the OTP
     * authentication config gives a non-blank otpLength. Empty digits show "Please enter OTP";
     * trimmed text longer than the limit shows "Please enter valid OTP", e.g. limit 6 and
     * "1234567". Length counts the raw trimmed text, separators included, and shorter text is
     * accepted.
     */
    public void setupSubmitClick() {
        this.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ottSdk == null) ottSdk = OttSDK.getInstance();

                int otpLength = 6;
                if (ottSdk.getPreferenceManager() != null &&
                        ottSdk.getPreferenceManager().getSystemFeaturesData() != null &&
                        ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                        ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null &&
                        ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null &&
                        ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength() != null &&
                        !ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength().trim().isEmpty()) {

                    otpLength = Integer.parseInt(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength());
                }

                if (getOtpDigits().isEmpty()) {
                    otpInputLayout.setErrorEnabled(false);
                    otpInputLayout.setError("Please enter OTP");
                } else if (otpEditText.getText().toString().trim().isEmpty()) {
                    otpInputLayout.setErrorEnabled(false);
                    otpInputLayout.setError("Please fill in OTP");
                } else if (otpEditText.getText().toString().trim().length() > otpLength) {
                    otpInputLayout.setErrorEnabled(false);
                    otpInputLayout.setError("Please enter valid OTP");
                } else {
                    submitOtp();
                }
            }
        });
    }

    // Payload Helper
    public JSONObject buildVerifyPayload(String givenDetail, int otp, boolean isEmail, String context) {
        // The identifier goes under "email" or "mobile" according to isEmail, followed by the int
        // OTP and the context, plus the pending new identifier when one is set; e.g.
        // ("9876543210", 123456, false, "c") gives
        // {"mobile":"9876543210","otp":123456,"context":"c"}. A JSONException is printed and the
        // partly filled object returned.
        JSONObject jsonParams = new JSONObject();
        try {
            if (isEmail) {
                jsonParams.put("email", givenDetail);
            } else {
                jsonParams.put("mobile", givenDetail);
            }
            jsonParams.put("otp", otp);
            jsonParams.put("context", context);
            if (this.pendingReference != null) {
                jsonParams.put(AppKeys.newIdentifier, this.pendingReference);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }


}
