/*
 * Runs a sign-in screen that verifies a mobile number by one-time code, falls back to signup when
 * the server does not know the number, and offers Google, Facebook and Apple social login. A tap
 * on the verify button validates the number and calls sendOtp; onOtpGenerated then shows the code
 * field, while codes -4 and -1000 route through onLoginFailed into validateSignup, which replaces
 * referenceKey. submitOtp branches on referenceKey: loginWithOtp for "login", otherwise a
 * signup-complete request. Both success paths save the user and call onLoginCompleted, which
 * reloads configuration and then calls navigateAfterLogin. Fields such as loginMode, referenceKey,
 * otpReferenceId, phoneNumber, navFrom and isNewUser carry state between these asynchronous
 * callbacks, and the host must be a LoadScreenActivity that is also a TitleHost.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.otp.OtpReceivedListener;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.InstallReferrerHelper;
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
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.OTP;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.systemfeatures.Fields;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.UserResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventAttributes;

/**
 * Also listens for three kinds of callback: selections from the country dialog (onResultMap), a
 * finished country list load (onLoaded), and codes read from SMS (onOtpReceived). All UI
 * references are bound once in bindViews, which onCreateView calls. Later callbacks use them
 * without re-checking them, apart from the getActivity() guards.
 */
public class NewLoginFragment extends Fragment implements ResultListener, AppUtils.CountriesCallback, OtpReceivedListener {
    /**
     * onActivityResult treats this request code as the Google sign-in result and hands every other
     * request code to the Facebook callbackManager.
     */
    private static final int RC_SIGN_IN = 9001;
    public static ArrayList<Country> countries = new ArrayList<>();
    CompoundButton.OnCheckedChangeListener ageCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            getContext();
        }
    };
    /**
     * Holds whichever form of the number the last step wrote: the typed digits, the
     * country-code-prefixed value, or the normalized result. refreshLoginTypeViews strips a
     * leading country code from it again before showing it.
     */
    String mobileNumber;
    /**
     * Holds the current text of countryCodeEditText. It is read again after every country
     * selection, and verify prepends it to the typed digits before validation.
     */
    String countryCode;
    /**
     * Holds per-API flags from the system features. A value of "true" for getOtp, resendOtp or
     * signin switches the matching call to its encrypted SDK variant, and it stays null when the
     * features data is missing.
     */
    public Fields encryptFields;
    /**
     * Filled from a "dt===" entry in the decoded redirect parameter. When non-empty, the sign-in
     * page JSON branch lets it override the header title and hides the description.
     */
    public String titleOverride = "";
    /**
     * Filled from a "pi===" entry in the decoded redirect parameter, and passed to openRedirectUrl
     * after login.
     */
    public String partnerInfo = "";
    /**
     * Holds 1 for mobile login and 2 for email login. The OTP and mobile watchers act only in mode
     * 1, and the verify button forces mode 1.
     */
    private int loginMode = 1;
    private String savedNumber = null;
    private boolean hasValidSavedNumber = false;
    private ProgressBar progressBar;
    private TextView otpTextView;
    private TextView forgotPasswordText;
    private TextView showPasswordText;
    private TextInputEditText emailMobileEditText, passwordEditText;
    private TextInputEditText otpEditText;
    private TextInputEditText countryCodeEditText;
    private AppCompatButton signInButton;
    private TextView signupButton;
    private AppCompatButton guestButton;
    private AppCompatButton facebookButton;
    private LinearLayout orLayout;
    private LinearLayout secondOrLayout;
    private AppCompatButton googleSignInButton;
    private LinearLayout appleSignInButton;
    private TextView termsText;
    private TextView privacyPolicyText;
    private LinearLayout footerActionLayout;
    private TextView helpText;
    private TextView headerTitleText;
    private TextView headerDescription;
    private AppCompatButton switchLoginTypeButton;
    private AppCompatButton verifyButton;
    protected CallbackManager callbackManager;
    private TextInputLayout mobileEmailLayout, otpInputLayout;
    private TextInputLayout countryCodeLayout;
    private TextInputLayout passwordLayout;
    private RelativeLayout headerPreviewLayout;
    private LinearLayout signInFooterLayout;
    private AppCompatImageView headerImage;
    private AppCompatCheckBox ageConfirmCheckBox, promotionsCheckBox;
    private TextView ageConfirmLabel, promotionsLabel;
    private TextView descriptionText;
    private TextView appleSignInText;
    /**
     * Set from the generate-OTP response or from the signup-validation response. resendOtpRequest
     * does nothing while it is null.
     */
    public Integer otpReferenceId;
    /**
     * Holds the number actually sent to the server, with '-' and '+' removed by sendOtp.
     * loginWithOtp, validateSignup and the analytics that keep only the last ten characters all
     * reuse it.
     */
    private String phoneNumber = "";
    private PrefsManager prefsHelper;
    private PaymentsFragment.PurchaseItem purchaseItem;
    private HashMap extraParams;
    private String backgroundImageUrl;
    private OttSDK appSdk;
    private RelativeLayout otpLayout;
    private Activity activity;
    private ViewGroup loginView;
    /**
     * Created anew on every startOtpCountdown call and stopped by cancelOtpCountdown. Only the
     * most recent instance is tracked.
     */
    CountDownTimer otpCountDownTimer;
    private Resources resources;
    private TextView timerText;
    private TextView resendOtpText;
    private OttSDK ottSdk;
    private TitleHost listener;
    private Typeface typeface;

    private boolean isNewUser = false;
    /**
     * Defaults to "login". validateSignup replaces it with the server's key, which makes submitOtp
     * take the signup-complete path instead of loginWithOtp.
     */
    private String referenceKey = "login";
    private String languageCode = "";
    /**
     * Derived once, on the first submitOtp, from referenceKey, and left unchanged after that.
     */
    private String otpType;

    /**
     * Stays -1 until the country dialog reports a keyboard height through onResultMap. It is then
     * passed to AppUtils.setupCountryCode.
     */
    int keyboardHeight = -1;
    private int backNavReference = -1;

    private String navFrom = "";
    private String sourceScreen = "";
    private String extraInfo = "";
    private String extraTag = "";
    private String encodedParams = "";
    private boolean isTransactional = false;
    private boolean isRedirectFlow = false;
    /**
     * Created lazily and only once by registerSmsReceiver. onResume registers it and onPause
     * unregisters it.
     */
    private com.evberen.ott.otp.SmsRetrieverReceiver smsReceiver = null;
    private IntentFilter smsIntentFilter = null;
    /**
     * Set when a resend fails with code -203 and cleared after a successful resend.
     */
    private boolean otpLimitReached = false;
    /**
     * Countdown length in milliseconds; 30000 gives about thirty one-second ticks before resend is
     * offered again.
     */
    private long otpTimeoutMillis = 30000L;

    /**
     * One listener serves every tappable view bound in bindViews and dispatches on the view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read before any guard, so the signup-URL branch below can use the current
            // application configuration.
            Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();

            // A visible progress bar means a request is in flight, so all taps are ignored to
            // prevent duplicate submissions.
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            // The host activity owns the click gate and the keyboard helper. A host that is not a
            // LoadScreenActivity fails this cast.
            LoadScreenActivity activity = (LoadScreenActivity) getActivity();
            if (activity == null) {
                return;
            }
            activity.hideKeyBoard(view);
            if (!activity.clickEnabled) {
                return;
            }
            // Every button except the login-type toggle closes the host's click gate, and the
            // host's enableClickRunnable reopens it after 1000 ms. This blocks double taps across
            // buttons.
            if (view.getId() != R.id.signin_flag_button) {
                activity.clickEnabled = false;
                activity.uiHandler.postDelayed(activity.enableClickRunnable, 1000);
            }
            switch (view.getId()) {
                // The sign-in button first opens a configured signup redirect URL, if one exists,
                // and then validates and submits the entered code.
                case R.id.sign_in_button:

                    String signupURL = appConfigurations.getAndroidSignupRedirectionUrl();
                    if (signupURL != null) {
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(signupURL));
                        // When no activity resolves the link, the launch is wrapped so that a
                        // launch failure shows a toast instead of throwing.
                        if (mIntent.resolveActivity(getContext().getPackageManager()) == null) {
                            try {
                                startActivity(mIntent);
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(getActivity(), "No application can handle the link", Toast.LENGTH_SHORT).show();
                            } catch (Exception ex) {
                                Toast.makeText(getActivity(), "No application can handle the link", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            startActivity(mIntent);
                        }
                    }

                    // The allowed code length defaults to 6 and is replaced by the configured
                    // otpLength when that is non-blank. A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int length = 6;
                    if (ottSdk == null) {
                        ottSdk = OttSDK.getInstance();
                    }
                    if (ottSdk.getPreferenceManager() != null
                            && ottSdk.getPreferenceManager().getSystemFeaturesData() != null
                            && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                            && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null
                            && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null
                            && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength() != null
                            && !ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength().trim().isEmpty()
                    ) {
                        length = Integer.parseInt(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpLength());
                    }
                    // The checks run in order: no digits at all, then a blank field, then a raw
                    // trimmed length above the allowed length. For example, with length 6 the text
                    // "12345a7" has the digits "123457" but a trimmed length of 7, so it gets
                    // error_valid_otp instead of being submitted.
                    if (getOtpDigits().isEmpty()) {
                        otpInputLayout.setErrorEnabled(false);
                        otpInputLayout.setError(getActivity().getResources().getString(R.string.enter_otp));

                    } else if (otpEditText.getText().toString().trim().isEmpty()) {
                        otpInputLayout.setErrorEnabled(false);
                        otpInputLayout.setError(getActivity().getResources().getString(R.string.fill_the_otp));

                    } else if (otpEditText.getText().toString().trim().length() > length) {
                        otpInputLayout.setErrorEnabled(false);
                        otpInputLayout.setError(getActivity().getResources().getString(R.string.error_valid_otp));

                    } else {
                        // Reached only when the field holds at least one digit, so getOtpDigits()
                        // is non-empty inside submitOtp.
                        submitOtp();

                    }

                    break;
                // Tapping the country code field or its layout opens the countries dialog. The
                // chosen country comes back through onResultMap.
                case R.id.userCountryCodeEditText:
                case R.id.mobileCodeLayout:
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), NewLoginFragment.this);

                    break;
                // Continue-as-guest logs an analytics event and then closes the host activity with
                // a result that depends on where the user came from.
                case R.id.continue_as_guest_button:
                    EventTracker.getInstance().logFirebaseEvent(EventTracker.CONTINUE_AS_GUEST,
                            EventAttributes.getInstance().buildPageView(EventTracker.CONTINUE_AS_GUEST, EventAttributes.PLATFORM));


                    // Settings, account and home callers get result 10001. Otherwise a back stack
                    // of more than one entry is popped before finishing, and any other case
                    // finishes with result 0.
                    if (navFrom != null && navFrom.trim().length() > 0
                            && (navFrom.trim().equalsIgnoreCase(AppKeys.navFromSettings) || navFrom.trim().equalsIgnoreCase(AppKeys.navAccount)
                            || navFrom.trim().equalsIgnoreCase(AppKeys.navFromHome))) {
                        getActivity().setResult(10001);
                        getActivity().finish();
                    } else if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                        getActivity().finish();
                    } else {
                        getActivity().setResult(0);
                        getActivity().finish();

                    }

                    break;
                // Opens forgot-password with login_type 2 for email or 1 for mobile, taken from
                // the configured identifier type.
                case R.id.signin_forgotPwdTV:
                    Bundle bundle = new Bundle();
                    int loginType = 2;
                    if (appSdk == null)
                        appSdk = OttSDK.getInstance();
                    // Only an identifier type equal to "email" (ignoring case) yields 2. Any other
                    // configured value, and a missing or blank configuration, yields 1.
                    if (appSdk.getPreferenceManager() != null
                            && appSdk.getPreferenceManager().getSystemFeaturesData() != null
                            && appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                            && appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null
                            && appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null
                            && appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType() != null
                            && !appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().trim().isEmpty()
                    ) {
                        if (appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase(
                                "email"
                        )) {
                            loginType = 2;

                        } else {
                            appSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase(
                                    "mobile"
                            );
                            loginType = 1;

                        }
                    } else {
                        loginType = 1;
                    }
                    bundle.putInt("login_type", loginType);
                    NavigationUtils.showOnboardingScreen(getActivity(), bundle,
                            ScreenType.FORGOT_PASSWORD);
                    break;
                case R.id.privacyPolicyTV:
                    NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                    break;
                // Toggles between mobile mode (1) and email mode (2), clearing both fields and any
                // error so that stale input never carries across modes. This button is exempt from
                // the click gate above.
                case R.id.signin_flag_button:
                    if (loginMode == 2) {
                        mobileEmailLayout.setErrorEnabled(false);
                        mobileEmailLayout.setError("");
                        countryCodeLayout.setVisibility(View.VISIBLE);
                        mobileEmailLayout.setHint(getString(R.string.signup_mbl_no));
                        emailMobileEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        countryCodeEditText.setText(countryCode, TextView.BufferType.EDITABLE);
                        switchLoginTypeButton.setText(getString(R.string.signin_with_email));
                        emailMobileEditText.setText("");
                        passwordEditText.setText("");
                        // Mobile mode limits the field to 10 characters. Email mode installs an
                        // empty filter array, which removes that limit.
                        InputFilter[] filtersMobile = new InputFilter[1];
                        filtersMobile[0] = new InputFilter.LengthFilter(10);
                        emailMobileEditText.setFilters(filtersMobile);
                        loginMode = 1;
                    } else {
                        mobileEmailLayout.setErrorEnabled(false);
                        mobileEmailLayout.setError("");
                        countryCodeLayout.setVisibility(View.GONE);
                        mobileEmailLayout.setHint(getString(R.string.email));
                        switchLoginTypeButton.setText(getString(R.string.signin_with_mobile));
                        emailMobileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        emailMobileEditText.setText("");
                        passwordEditText.setText("");
                        loginMode = 2;
                        InputFilter[] filtersEmail = new InputFilter[0];
                        emailMobileEditText.setFilters(filtersEmail);
                        if (otpTextView != null) {
                            otpTextView.setVisibility(View.GONE);
                        }

                    }

                    // Focus returns to the shared field so the user can type the new kind of
                    // identifier at once.
                    emailMobileEditText.requestFocus();
                    break;
                // Verify runs three gates in order: a format check on the bare digits, the age
                // confirmation, and a validity check on the country-code-prefixed number. Only
                // after all three does it request a code.
                case R.id.verifyButton:

                    // Verification is always by mobile, so the mode is forced to 1 whatever the
                    // toggle state was.
                    loginMode = 1;
                    mobileNumber = emailMobileEditText.getText().toString().trim();
                    EventTracker.getInstance().pushCleverTapEvent("Sign_in_Clicks", EventAttributes.getInstance().buildSigninClick("settings"));
                    mobileNumber = emailMobileEditText.getText().toString().trim();

                    // The bare number must be non-empty, exactly mobileMaxLength characters long
                    // and matching validMobileRegex. A null regex counts as a failure, so the
                    // request is never sent without one.
                    if (mobileNumber.isEmpty() || mobileNumber.length() != AppConfig2.mobileMaxLength
                            || AppConfig2.validMobileRegex == null || !ValidationUtils.isValidMobileByRegex(
                            mobileNumber, AppConfig2.validMobileRegex)) {
                        countryCodeLayout.setErrorEnabled(true);
                        countryCodeLayout.setError("");
                        mobileEmailLayout.setErrorEnabled(true);
                        mobileEmailLayout.setError(resources.getString(R.string.errorWrongMobileField));
                        return;
                    }
                    mobileEmailLayout.setErrorEnabled(false);
                    mobileEmailLayout.setError("");
                    countryCodeLayout.setErrorEnabled(false);
                    countryCodeLayout.setError("");
                    // An unchecked age box blocks the request with a toast. The box was bound in
                    // bindViews, so the null check only protects layouts that lack it.
                    if (ageConfirmCheckBox != null && !ageConfirmCheckBox.isChecked()) {
                        Toast.makeText(activity, getContext().getResources()
                                        .getString(R.string.age_confirmation_message),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The untrimmed field text is appended to the country code, so the final check
                    // sees the number as it will be sent.
                    mobileNumber = countryCode + emailMobileEditText.getText().toString();
                    if (!ValidationUtils.isValidMobile(mobileNumber)) {
                        countryCodeLayout.setErrorEnabled(true);
                        countryCodeLayout.setError("");
                        mobileEmailLayout.setErrorEnabled(true);
                        mobileEmailLayout.setError(resources.getString(R.string.errorWrongMobileField));
                    } else {
                        mobileEmailLayout.setErrorEnabled(false);
                        mobileEmailLayout.setError("");
                        countryCodeLayout.setErrorEnabled(false);
                        countryCodeLayout.setError("");
                        // The normalized number feeds sendOtp. Analytics get only the last ten
                        // characters, so a 12-character normalized value logs its final 10.
                        mobileNumber = ValidationUtils.normalizePhone(mobileNumber);
                        String phoneNo = "";
                        if (mobileNumber != null) {
                            if (mobileNumber.trim().length() > 10)
                                phoneNo = mobileNumber.substring(mobileNumber.length() - 10);
                            else
                                phoneNo = mobileNumber;
                        }
                        // The progress bar goes up before sendOtp so the click guard at the top
                        // ignores further taps until the request resolves.
                        progressBar.setVisibility(View.VISIBLE);
                        EventTracker.getInstance().logFirebaseEvent(EventTracker.OTP_REQUESTED,
                                EventAttributes.getInstance().buildMobileNumber(phoneNo,
                                        EventAttributes.PLATFORM));
                        sendOtp(mobileNumber);

                    }
                    break;

                // Toggles the password between masked and plain text, deciding from the current
                // label text rather than from stored state.
                case R.id.showPasswordSignIn:

                    if (showPasswordText.getText().toString().equalsIgnoreCase(
                            activity.getResources().getString(R.string.hide)
                    )) {

                        showPasswordText.setText(activity.getResources().getString(R.string.show));
                        // The stored typeface is re-applied after each setInputType, because
                        // changing the input type can replace the field's typeface. The cursor is
                        // then moved to the end, because the type change can reset the selection.
                        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordEditText.setTypeface(typeface);
                        passwordEditText.setSelection(passwordEditText.length());
                    } else {
                        showPasswordText.setText(activity.getResources().getString(R.string.hide));
                        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        passwordEditText.setTypeface(typeface);
                        passwordEditText.setSelection(passwordEditText.length());
                    }

                    break;
                // Resend first logs analytics and then re-requests the code using the stored
                // otpReferenceId.
                case R.id.resend_otp:
                    resendOtp();
                    break;
                // The signup link pops the top back-stack entry, if any, and opens SIGNUP2 with
                // this fragment's own arguments, so navigation context carries over.
                case R.id.footerActionsignupButton:
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    trackSigninEvent(EventTracker.CATEGORY_SIGNUP);
                    NavigationUtils.showOnboardingScreen(getActivity(),
                            getArguments(), ScreenType.SIGNUP2);

                    break;
            }
        }
    };



    /**
     * Chooses the sign-in page JSON: the per-language configuration when multi-language is enabled
     * and that value is non-empty, otherwise the app-wide value, otherwise "". Callers can
     * therefore test for an empty string without a null check.
     */
    private String getSigninPageConfig() {
        Configs configs = OTTApplication.getConfigForLanguage();
        if (!FeatureFlags.multiLanguageEnabled || OTTApplication.multilingualConfigList == null || configs == null || configs.getSigninPageInfo() == null || configs.getSigninPageInfo().equalsIgnoreCase("")) {
            return (ottSdk == null || ottSdk.getApplicationManager() == null || ottSdk.getApplicationManager().getAppConfigurations() == null || ottSdk.getApplicationManager().getAppConfigurations().getSigninPageInfo() == null || ottSdk.getApplicationManager().getAppConfigurations().getSigninPageInfo().equalsIgnoreCase("")) ? "" : ottSdk.getApplicationManager().getAppConfigurations().getSigninPageInfo();
        }
        return configs.getSigninPageInfo();
    }

    /**
     * Enables sign-in once the code field holds four or more trimmed characters in mobile mode.
     * For example, "123" keeps sign-in disabled, while "1234" enables it, hides verify and closes
     * the keyboard.
     */
    private TextWatcher otpWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(
                CharSequence charSequence, int start,
                int count, int after) {
        }

        @Override
        public void onTextChanged(
                CharSequence originalText, int start,
                int before, int count) {
            // Four is a fixed threshold here, independent of the configured otpLength that the
            // sign-in click later enforces as a maximum.
            if (originalText != null && originalText.toString().trim().length() >= 4 && loginMode == 1) {

                signInButton.setEnabled(true);
                verifyButton.setVisibility(View.GONE);
                hideKeyboard(otpEditText);
                // Colours are changed only while the activity is alive, because a text change can
                // arrive while the fragment is detaching.
                if (getActivity() != null && !getActivity().isFinishing() && getActivity().getResources() != null) {
                    verifyButton.setBackgroundColor(getActivity().getResources().getColor(R.color.banner_watch_now_background));
                    signInButton.setBackgroundColor(getActivity().getResources().getColor(R.color.fb_button_bg));
                }
            } else {
                signInButton.setEnabled(false);
                verifyButton.setEnabled(true);
                verifyButton.setVisibility(View.VISIBLE);
                if (getActivity() != null && !getActivity().isFinishing() && getActivity().getResources() != null) {
                    verifyButton.setBackgroundColor(getActivity().getResources().getColor(R.color.banner_watch_now_background));
                    signInButton.setBackgroundColor(getActivity().getResources().getColor(R.color.brownishGrey));
                }
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Enables verify once the number reaches mobileMaxLength in mobile mode. Any shorter edit
     * clears the code field and disables both buttons, so a code can never be submitted against an
     * edited number.
     */
    private TextWatcher mobileWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(
                CharSequence charSequence, int start,
                int count, int after) {
        }

        @Override
        public void onTextChanged(
                CharSequence originalText, int start,
                int before, int count) {
            // Length is measured on trimmed text, and the field's length filter caps input at
            // mobileMaxLength, so this becomes true exactly when the number is complete.
            if (originalText != null && originalText.toString().trim().length() >= AppConfig2.mobileMaxLength && loginMode == 1) {
                verifyButton.setEnabled(true);
                otpEditText.setVisibility(View.VISIBLE);
                otpEditText.setSelection(otpEditText.getText().toString().length());
                verifyButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.banner_watch_now_background));
            } else {
                otpEditText.setText("");
                otpEditText.setVisibility(View.VISIBLE);
                signInButton.setEnabled(false);
                verifyButton.setVisibility(View.VISIBLE);
                verifyButton.setEnabled(false);
                signInButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.brownishGrey));
                verifyButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.brownishGrey));
            }
            // Every edit to the number stops a running countdown and shows the resend link,
            // because a pending code belongs to the old number.
            cancelOtpCountdown();
            resendOtpText.setVisibility(View.VISIBLE);
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Clears the error state on every edit of the identifier field, so a stale error disappears as
     * soon as the user types.
     */
    private TextWatcher emailWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(
                CharSequence charSequence, int start,
                int count, int after) {
        }

        @Override
        public void onTextChanged(
                CharSequence originalText, int start,
                int before, int count) {

            mobileEmailLayout.setErrorEnabled(false);

        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Keeps spaces out of the password. When the edit contains one, the cleaned text is written
     * back with an error and the cursor is moved to the end.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(
                CharSequence charSequence, int start,
                int count, int after) {
        }

        @Override
        public void onTextChanged(
                CharSequence originalText, int start,
                int before, int count) {
            passwordLayout.setErrorEnabled(false);
            passwordLayout.setError(null);
            AppLogger.debug("userLoginTypeIs2CheckPoint",
                    loginMode + " is the user login type");
            // The show/hide label is shown only while the password field is visible, and bindViews
            // hides that field by default.
            if (passwordLayout != null && passwordLayout.getVisibility() == View.VISIBLE) {
                showPasswordText.setVisibility(View.VISIBLE);
            } else {
                showPasswordText.setVisibility(View.GONE);
            }

            // For example, "ab c" becomes "abc". Writing it back fires this watcher again, but the
            // second pass finds no spaces, so the branch does not repeat.
            String temp = originalText.toString().replaceAll(" ", "");

            if (!originalText.toString().equals(temp)) {
                passwordEditText.setText(temp);
                passwordEditText.setSelection(temp.length());
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                showPasswordText.setVisibility(View.GONE);

                mobileEmailLayout.setErrorEnabled(false);
                passwordEditText.requestFocus();
            }

        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Rebuilds the identifier field for the current loginMode from mobileNumber and countryCode.
     * bindViews and onResume both call it, so the field survives a return to the screen.
     */
    private void refreshLoginTypeViews() {
        if (loginMode == 1) {//mobile login

            mobileEmailLayout.setErrorEnabled(false);
            mobileEmailLayout.setError("");
            // In mobile mode any typed text is first normalized into mobileNumber, so the value
            // shown below is derived from what the user entered.
            if (emailMobileEditText != null && emailMobileEditText.getText() != null
                    && emailMobileEditText.getText().toString().trim().length() > 0) {
                mobileNumber = ValidationUtils.normalizePhone(emailMobileEditText.getText().toString());
                // The cursor move is posted so that it runs after the setText calls further down;
                // otherwise the cursor would land before the newly written text.
                emailMobileEditText.post(() -> {
                    moveCursorToEnd();
                });
            }
            countryCodeLayout.setVisibility(View.VISIBLE);
            mobileEmailLayout.setHint(getString(R.string.signup_mbl_no));
            // Strips a leading country code when the number is longer than mobileMaxLength. For
            // example, with countryCode "+1", a maximum of 10 and mobileNumber "15551234567", the
            // field shows "5551234567".
            if (mobileNumber != null && mobileNumber.trim().length() > 0) {
                // Show the number without the country code prefix
                String displayNumber = mobileNumber.length() > AppConfig2.mobileMaxLength && mobileNumber.startsWith(countryCode.replace("+", ""))
                        ? mobileNumber.substring(countryCode.replace("+", "").length()) : mobileNumber;
                emailMobileEditText.setText(displayNumber);
            } else {
                emailMobileEditText.setText("");
            }

            emailMobileEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            countryCodeEditText.setText(countryCode, TextView.BufferType.EDITABLE);
            int maxLength = AppConfig2.mobileMaxLength;
            // The country code field ignores taps and typing. Its layout's click listener opens
            // the picker instead.
            countryCodeEditText.setFocusable(false);
            countryCodeEditText.setClickable(false);
            countryCodeEditText.setKeyListener(null);
            // Mobile input is capped at mobileMaxLength, which the mobile watcher relies on to
            // detect a complete number.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            emailMobileEditText.setFilters(FilterArray);

            switchLoginTypeButton.setText(getString(R.string.signin_with_email));
        } else {

            mobileEmailLayout.setErrorEnabled(false);
            mobileEmailLayout.setError("");
            countryCodeLayout.setVisibility(View.GONE);
            mobileEmailLayout.setHint(getString(R.string.email));
            // Email mode reuses the same prefix-stripping rule, so a number entered earlier is
            // carried into the shared field instead of being discarded.
            if (mobileNumber != null && mobileNumber.trim().length() > 0) {
                String displayNumber = mobileNumber.length() > AppConfig2.mobileMaxLength && mobileNumber.startsWith(countryCode.replace("+", ""))
                        ? mobileNumber.substring(countryCode.replace("+", "").length()) : mobileNumber;
                emailMobileEditText.setText(displayNumber);
            } else {
                emailMobileEditText.setText("");
            }

            switchLoginTypeButton.setText(getString(R.string.signin_with_mobile));
            emailMobileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            InputFilter[] FilterArray = new InputFilter[0];
            emailMobileEditText.setFilters(FilterArray);
            otpTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Places the cursor after the last character of the identifier field.
     */
    private void moveCursorToEnd() {
        emailMobileEditText.setSelection(emailMobileEditText.getText().length());
    }

    /**
     * Creates the SMS receiver before onResume registers it, since onResume passes the field
     * directly to registerReceiver.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerSmsReceiver();
        // Resets the profile-name flag on every entry; the redirect path of navigateAfterLogin
        // sets it again from isNewUser.
        PrefsManager.getInstance(getActivity()).setBoolean("isProfileNameRequired", false);
    }

    /**
     * Receives both the Google sign-in result (RC_SIGN_IN) and the Facebook login result, which is
     * routed through callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failed Google result is ignored silently, leaving the screen as it was.
        if (requestCode == RC_SIGN_IN) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            AppLogger.debug("GoogleSIgnIn", "" + result.getStatus().getStatusCode());
            if (result.isSuccess()) {

                GoogleApiClient gac = OTTApplication.getInstance().getGoogleApiClient();

                GoogleSignInAccount acct = result.getSignInAccount();
                final String personName = acct.getDisplayName();
                final String personGivenName = acct.getGivenName();
                final String personFamilyName = acct.getFamilyName();
                final String personEmail = acct.getEmail();
                final String personId_GoogleId = acct.getId();
                performSocialLogin(personId_GoogleId, personEmail, personName, "google");
            }
        } else {
            // callbackManager is created at the end of bindViews, so it exists before any Facebook
            // flow can return here.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Signs in with a social identity via the SDK, using the provider's user id and the provider
     * name "google", "facebook" or "apple". On success it routes to payment completion, to the
     * main screen or back to the caller, depending on sourceScreen and navFrom.
     */
    private void performSocialLogin(final String userId, final String email, final String name,
                                    final String loginType) {
        // The SDK is created lazily; without an attached activity the login is abandoned without
        // feedback.
        if (ottSdk == null) {
            if (getActivity() != null)
                ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
            else
                return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The literal 5 is passed to the SDK unchanged.
        ottSdk.getUserManager().doSocialLogin(
                userId,
                loginType, 5,
                new UserManager.UserCallback<User>() {
                    @Override
                    public void onSuccess(User response) {
                        progressBar.setVisibility(View.GONE);
                        if (getActivity() == null)
                            return;
                        // The server's preferred languages are stored before any navigation, so
                        // the next screen can use them.
                        if (response != null && response.getLanguages() != null) {
                            OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(response.getLanguages());
                        }
                        // With multi-language enabled, the display language is switched to match
                        // the signed-in user.
                        if (FeatureFlags.multiLanguageEnabled && OTTApplication.getInstance() != null) {
                            OTTApplication.getInstance().updateDisplayLanguage(getActivity(), response);
                        }
                        // When the host was opened from payment, the host is finished with result
                        // 12 and the static paymentFinished flag is set, so the payment flow
                        // resumes instead of going to the main screen.
                        if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                            LoadScreenActivity activity = (LoadScreenActivity) getActivity();
                            LoadScreenActivity.paymentFinished = true;
                            getActivity().setResult(12);
                            getActivity().finish();
                            return;
                        }
                        // An empty navFrom and settings both lead to the main screen. The player
                        // and every other origin finish with RESULT_OK so the caller can resume.
                        if (navFrom.isEmpty()) {
                            goToMainActivity();
                        } else if (navFrom.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                            finishWithResult();
                        } else if (navFrom.equalsIgnoreCase(AppKeys.navFromSettings)) {
                            goToMainActivity();
                        } else {
                            finishWithResult();
                        }
                    }

                    // Failure code -1000 opens UPDATE_EMAIL_MOBILE with the social id, email, name
                    // and provider. Any other failure shows the server message.
                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error response) {
                        if (getActivity() == null)
                            return;
                        if (response != null && response.getCode() != null && response.getMessage() != null)
                            EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));

                        // The check dereferences getCode() directly after the null test on
                        // response, so a failure without a code ends here with an exception.
                        if (response != null && response.getCode().intValue() == -1000) {
                            Bundle bundle = new Bundle();
                            bundle.putString("email", email);
                            bundle.putString("id", userId);
                            bundle.putString("name", name);
                            bundle.putString("login_type", loginType);
                            bundle.putString(AppKeys.navFromKey, navFrom);
                            NavigationUtils.showOnboardingScreen(getActivity(), bundle,
                                    ScreenType.UPDATE_EMAIL_MOBILE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Caches the activity, SDK, resources and title host for callbacks that may run later. A host
     * that does not implement TitleHost fails this cast.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cached activity is what the toasts, hideKeyboard and finishWithResult use, so it
        // must be set before any of those run.
        activity = getActivity();
        ottSdk = OttSDK.getInstance();
        resources = context.getResources();
        listener = (TitleHost) context;
    }

    /**
     * Reads the navigation arguments into fields, decodes the optional redirect parameter and
     * binds the views. It then applies the encryption flags and the checkbox tint, and logs the
     * page view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so layout parameters come only from the layout file's root.
        loginView = (ViewGroup) LayoutInflater.from(getActivity())
                .inflate(R.layout.new_login_fragment, null);

        Bundle bundle = getArguments();
        // Reset on every view creation, so a previous redirect does not leak into a new one.
        isRedirectFlow = false;
        prefsHelper = PrefsManager.getInstance(getContext());
        // Without multi-language support the language code is fixed to "ENG".
        if (FeatureFlags.multiLanguageEnabled) {
            if (OTTApplication.getInstance() != null) {
                languageCode = OTTApplication.getInstance().getLanguageCode();
            }
        } else {
            languageCode = "ENG";
        }
        // Stays -1 when the caller passed no back-navigation reference.
        if (bundle != null && bundle.containsKey("BACK_NAVIGATION_REFERENCE")) {
            backNavReference = bundle.getInt("BACK_NAVIGATION_REFERENCE");
        }
        if (bundle != null && bundle.containsKey(AppKeys.navFromKey)) {
            navFrom = bundle.getString(AppKeys.navFromKey);
        } else {
            navFrom = "";
        }
        // A caller arriving from signup is treated as signin, so "signup" in navFrom is only ever
        // produced later, by the failure and signup-complete paths.
        if (navFrom.equalsIgnoreCase("signup")) {//signup flow
            navFrom = "signin";
        }
        if (bundle != null && bundle.containsKey(AppKeys.navFromPathKey)) {
            sourceScreen = bundle.getString(AppKeys.navFromPathKey);
        } else {
            sourceScreen = "";
        }
        // The pd argument is a Base64 text of entries joined by "&&&", each of the form
        // "key===value". For example, "dt===Welcome&&&pi===abc" sets titleOverride to "Welcome"
        // and partnerInfo to "abc".
        if (bundle != null && bundle.containsKey(AppKeys.pdValue)) {
            AppLogger.info(" pdValueTest ", "" + encodedParams);
            encodedParams = bundle.getString(AppKeys.pdValue);
            // An empty value leaves isRedirectFlow false, so navigateAfterLogin takes the ordinary
            // route.
            if (encodedParams == null || encodedParams.equals("") || encodedParams.equalsIgnoreCase("")) {
            } else {
                isRedirectFlow = true;
                byte[] decodedBytes = new byte[]{};
                // java.util.Base64 exists only from API 26, so older devices keep an empty byte
                // array and no override is read, although isRedirectFlow is already true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decodedBytes = Base64.getDecoder().decode(encodedParams);
                }
                String decryptURL = new String(decodedBytes);
                // An entry that contains the marker but has nothing after "===" makes split return
                // a single element, and the [1] index then throws ArrayIndexOutOfBoundsException.
                String arr[] = decryptURL.split("&&&");
                if (arr != null) {
                    // A later entry with the same key overwrites an earlier one, since each match
                    // simply assigns the field.
                    for (int index = 0; index < arr.length; index++) {
                        if (arr[index] != null && arr[index].length() > 0) {
                            if (arr[index].contains("dt===")) {
                                titleOverride = arr[index].split("===")[1];
                            } else if (arr[index].contains("pi===")) {
                                partnerInfo = arr[index].split("===")[1];
                            }
                        }
                    }

                }
                AppLogger.info("decodedString", "" + decryptURL);
                AppLogger.info("piValue", partnerInfo);
                AppLogger.info("dtValue", titleOverride);
            }
        } else {
            encodedParams = "";
        }
        if (bundle != null && bundle.containsKey(AppKeys.isTransactionalPack)) {
            isTransactional = bundle.getBoolean(AppKeys.isTransactionalPack);
        } else {
            isTransactional = false;
        }
        if (bundle != null && bundle.containsKey(AppKeys.pagePathKey)) {
            extraInfo = bundle.getString(AppKeys.pagePathKey);
        } else {
            extraInfo = "";
        }
        if (bundle != null && bundle.containsKey(AppKeys.purchaseIdsKey)) {
            extraTag = bundle.getString(AppKeys.purchaseIdsKey);
        } else {
            extraTag = "";
        }
        if (bundle != null && bundle.containsKey("purchaseItem")) {
            purchaseItem = bundle.getParcelable("purchaseItem");
        }
        if (bundle != null && bundle.getSerializable(AppKeys.genericItemKey) != null) {
            extraParams = (HashMap) bundle.getSerializable(AppKeys.genericItemKey);
        }
        // A stored number longer than 10 characters drops its first two characters before
        // validation. For example, a 12-character value is checked on its last 10.
        savedNumber = PrefsManager.getInstance(getActivity()).getHeaderMobileNumber();

        String mobile = savedNumber;
        if (savedNumber != null) {
            if (savedNumber.length() > 10) {
                mobile = savedNumber.substring(2, savedNumber.length());
                hasValidSavedNumber = ValidationUtils.isValidMobile(mobile);
            } else {
                hasValidSavedNumber = ValidationUtils.isValidMobile(mobile);
            }
        }

        // Binding happens after titleOverride is decoded, because bindViews reads it.
        bindViews(loginView);

        // encryptFields stays null unless the full system-features chain is present, and every
        // encrypted-variant check treats null as "use plain".
        if (OttSDK.getInstance() != null
                && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null
        ) {
            encryptFields = OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields();
        }
        // Checked boxes take checkbox_selected and unchecked boxes take checkbox_unselected; both
        // boxes share one state list.
        final int colorOnSelected = ContextCompat.getColor(getContext(), R.color.checkbox_selected);
        final int colorOnNotSelected = ContextCompat.getColor(getContext(), R.color.checkbox_unselected);
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},  // Checked state
                        new int[]{-android.R.attr.state_checked}  // Unchecked state
                },
                new int[]{
                        colorOnSelected,  // Color for the checked state
                        colorOnNotSelected  // Color for the unchecked state
                }
        );
        ageConfirmCheckBox.setButtonTintList(colorStateList);
        promotionsCheckBox.setButtonTintList(colorStateList);

        EventTracker.getInstance().logFirebaseEvent(EventTracker.SIGNIN_PAGE_VIEWED,
                EventAttributes.getInstance().buildPageView(EventTracker.SIGNIN_PAGE_VIEWED, EventAttributes.PLATFORM));

        return loginView;
    }

    /**
     * Refreshes the application configuration after login. Success and failure both continue to
     * onConfigLoaded, so a configuration error never blocks navigation.
     */
    private void loadAppConfiguration() {
        OttSDK.getInstance().getApplicationManager().getConfigurationData(null, new AppManager.AppManagerCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The progress bar is hidden before the lifecycle check, so it also clears when
                // the activity is finishing.
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null || getActivity().isFinishing())
                    return;

                onConfigLoaded();
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                progressBar.setVisibility(View.GONE);

                if (getActivity() == null || getActivity().isFinishing())
                    return;

                onConfigLoaded();
            }
        });
    }

    /**
     * Uses the Firebase user's uid as the social id, with the "apple" provider name.
     */
    private void loginWithApple(FirebaseUser user) {
        String appleId = user.getUid();
        String email = user.getEmail();
        String name = user.getDisplayName();
        performSocialLogin(appleId, email, name, "apple");

    }


    /**
     * Requests the Facebook profile for the new token and hands the id, email and name to
     * performSocialLogin.
     */
    private void handleFacebookToken(LoginResult loginResult) {
        progressBar.setVisibility(View.VISIBLE);
        AppLogger.debug("FB", "token received");
        // The Graph /me request runs asynchronously, and its callback finishes the login.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        String email = "";
                        String id = "";
                        String name = "";
                        Log.v("LoginActivity", response.toString());
                        AppLogger.debug("FB", "graph on completed : ");
                        progressBar.setVisibility(View.GONE);
                        try {
                            // Missing keys leave their value as "", so performSocialLogin may
                            // receive an empty email or name.
                            if (object.has("email")) {
                                email = object.getString("email");
                            }
                            if (object.has("id")) {
                                id = object.getString("id");

                            }
                            if (object.has("name")) {
                                name = object.getString("name");
                            }

                            AppLogger.debug("FB", "email : " + email);
                            AppLogger.debug("FB", "id : " + id);
                            AppLogger.debug("FB", "name : " + name);

                            performSocialLogin(id, email, name, "facebook");
                        } catch (JSONException e) {
                            Toast.makeText(getActivity(),
                                    getResources().getString(R.string.email_id) + email,
                                    Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                    }
                });
        // Only id, name and email are read from the response; gender and birthday are requested
        // but not used.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Keeps only the digits of the trimmed code field. For example, " 12-34 56" yields "123456",
     * and text without digits yields "", which Integer.parseInt would reject.
     */
    private String getOtpDigits() {
        String otp = otpEditText.getText().toString().trim();
        String digits = otp.replaceAll("[\\D]", "");
        return digits;
    }

    /**
     * Chooses the post-login destination. The redirect flow takes precedence, then the profiles
     * feature, then the main screen as the default.
     */
    private void navigateAfterLogin() {
        // In the redirect flow, a non-null navPlanUrl is opened through the host with partnerInfo
        // and isNewUser. If the key exists but holds null, new users go to profile creation and
        // others go to the main screen. If the key is absent, the profile picker opens.
        if (isRedirectFlow) {
            Bundle bundle = getArguments();
            // The key is looked up again in the original arguments, because only the pd value was
            // decoded in onCreateView.
            if (bundle != null && bundle.containsKey(AppKeys.navPlanUrl)) {

                String redirectionalUrl = bundle.getString(AppKeys.navPlanUrl, null);
                if (redirectionalUrl != null) {
                    AppLogger.debug("redirectionalUrl", " 3 : " + redirectionalUrl);
                    PrefsManager.getInstance(getContext()).setBoolean("isProfileNameRequired", isNewUser);
                    ((LoadScreenActivity) getActivity()).openRedirectUrl(redirectionalUrl, partnerInfo, isNewUser);
                    isRedirectFlow = false;
                } else {
                    if (isNewUser) {
                        // if the request came from signup page it will be a new user
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREATE_USER_PROFILES, bundle);

                    } else
                        goToMainActivity();
                }

            } else {
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.USER_PROFILES, bundle);
            }
            // The redirect flow returns here, so the profiles logic below never runs for it.
            return;
        }

        // With profiles enabled, returning users always see the profile picker.
        if (AppConstants2.profilesEnabled) {
            AppLogger.debug("Newloginfragment", "nav from : " + navFrom);
            if (!isNewUser) {
                Bundle bundle = getArguments();
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.USER_PROFILES, bundle);
            } else {
                //if the request came from signup page it will be a new user
                if (navFrom.equalsIgnoreCase("signup")) {
                    User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                    if (user != null) {
                        Bundle bundle = getArguments();
                        // The logged user's email is preferred as the default profile name, and
                        // the phone number is used only when the email is blank. A profile_id is
                        // added only in the phone case.
                        if (!user.getEmail().trim().isEmpty()) {
                            Log.d("DEBUG", "otp master profile name " + user.getEmail());
                            bundle.putString("profile_name", user.getEmail());
                        } else if (!user.getPhoneNumber().trim().isEmpty()) {
                            Log.d("DEBUG", "otp master profile name " + user.getPhoneNumber());
                            bundle.putString("profile_name", user.getPhoneNumber());
                            if (user.getProfileId() != null) {
                                bundle.putInt("profile_id", user.getProfileId());
                            }
                        }
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREATE_USER_PROFILES,
                                bundle);
                    } else
                        goToMainActivity();

                } else
                    goToMainActivity();
            }
        } else
            goToMainActivity();
    }

    /**
     * Handles a failed code request. Codes -4 and -1000 switch to the signup path; any other code
     * stops the countdown and shows the server message.
     */
    private void onLoginFailed(com.evberen.ottsdk.model.Error response) {
        // INVISIBLE keeps the bar's layout space, unlike the GONE used on the login-success paths.
        progressBar.setVisibility(View.INVISIBLE);
        trackEvent(AnalyticsManager.OTP_SEND_FAILED, response.getMessage());

        if (response != null && response.getCode() != null && response.getMessage() != null)
            EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));

        // Code -4 also marks the user as new and sets AppKeys.optionFlag; -1000 continues the same
        // signup validation without those flags.
        if (response.getCode() != null && (response.getCode().intValue() == -4 || response.getCode().intValue() == -1000)) {
            if (response.getCode().intValue() == -4) {
                isNewUser = true;
                AppKeys.optionFlag = true;
            }
            // navFrom becomes "signup" so that navigateAfterLogin can offer profile creation after
            // the signup completes.
            navFrom = "signup";
            validateSignup();
            return;
        } else cancelOtpCountdown();

        // The toast is shown only while the cached activity is alive.
        if (response.getMessage() != null && activity != null && !activity.isFinishing())
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Handles a generated code: stores its reference for resends, shows the code layout and
     * focuses the code field with the keyboard open.
     */
    private void onOtpGenerated(OTP response) {
        // registerSmsReceiver only creates the receiver if it is missing; actual registration
        // happens in onResume.
        registerSmsReceiver();
        progressBar.setVisibility(View.INVISIBLE);
        // Without this id, resendOtpRequest would return early and resend would do nothing.
        otpReferenceId = response.getReferenceId();
        otpLayout.setVisibility(View.VISIBLE);
        // A successful code request means the number already exists, so navFrom is "signin".
        navFrom = "signin";
        showKeyboardFor(otpEditText);
    }

    /**
     * The keyboard is hidden before the view goes away, so it does not linger over the next
     * screen.
     */
    @Override
    public void onDestroyView() {
        if (getActivity() != null)
            ((LoadScreenActivity) getActivity()).hideSoftInput();
        super.onDestroyView();
    }

    /**
     * Unregisters the SMS receiver. IllegalArgumentException, thrown when the receiver is not
     * currently registered, is ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            getActivity().unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Registers the SMS receiver, restores the title and client logo, and rebuilds the identifier
     * field each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(smsReceiver, smsIntentFilter);
        listener.setTitle(resources.getString(R.string.sign_in));
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);
        refreshLoginTypeViews();


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResultCode(boolean success, int heightCode, int cursorPosition) {

    }

    /**
     * Called by the countries dialog after a selection; the picker is redrawn and countryCode is
     * re-read, so verify uses the new prefix.
     */
    @Override
    public void onResultMap(boolean success, int keyboardHeight, HashMap map) {
        this.keyboardHeight = keyboardHeight;
        // The keyboard height from the dialog is kept, so later picker setups use the same value.
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, keyboardHeight);
        countryCode = countryCodeEditText.getText().toString();//Fetch the selected country code and use to mobile signin
        emailMobileEditText.requestFocus();
    }

    /**
     * Creates the SMS receiver and its filter once. Repeated calls return at once, so the listener
     * is never replaced.
     */
    private void registerSmsReceiver() {
        if (smsReceiver != null) {
            return;
        }
        // The filter matches the SmsRetriever broadcast action, so only retriever results reach
        // the receiver.
        smsIntentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        smsReceiver = new com.evberen.ott.otp.SmsRetrieverReceiver();
        smsReceiver.setListener(this);
    }

    /**
     * Binds every view, applies configuration-driven visibility and text, and parses the sign-in
     * page JSON. It also wires all listeners, picks the login mode from feature flags, builds the
     * terms spans and starts the country list load.
     */
    private void bindViews(ViewGroup loginView) {
        progressBar = loginView.findViewById(R.id.progressBar);
        otpTextView = loginView.findViewById(R.id.otp_text);
        descriptionText = loginView.findViewById(R.id.desc);
        appleSignInText = loginView.findViewById(R.id.tv_apple);
        showPasswordText = loginView.findViewById(R.id.showPasswordSignIn);
        forgotPasswordText = loginView.findViewById(R.id.signin_forgotPwdTV);

        emailMobileEditText = loginView.findViewById(R.id.userEmailMobileEdittext);
        countryCodeLayout = loginView.findViewById(R.id.mobileCodeLayout);
        mobileEmailLayout = loginView.findViewById(R.id.mobileEmailTextInputLayout);

        otpEditText = loginView.findViewById(R.id.otpEditText);
        // The OTP watcher is attached before any text is set, so every later change to the code
        // field updates the buttons.
        otpEditText.addTextChangedListener(otpWatcher);

        passwordLayout = loginView.findViewById(R.id.passwordSupportLayout);
        passwordEditText = loginView.findViewById(R.id.passwordEditText);
        passwordEditText.addTextChangedListener(passwordWatcher);

        signInButton = loginView.findViewById(R.id.sign_in_button);
        guestButton = loginView.findViewById(R.id.continue_as_guest_button);
        signupButton = loginView.findViewById(R.id.footerActionsignupButton);


        facebookButton = loginView.findViewById(R.id.facebookButton);
        orLayout = loginView.findViewById(R.id.or_layout);
        secondOrLayout = loginView.findViewById(R.id.second_or_layout);
        googleSignInButton = loginView.findViewById(R.id.google_sign_in_button);
        appleSignInButton = loginView.findViewById(R.id.apple_sign_in_button);
        termsText = loginView.findViewById(R.id.termAndConditionText);
        privacyPolicyText = loginView.findViewById(R.id.privacyPolicyTV);
        footerActionLayout = loginView.findViewById(R.id.footeractionlayout);

        helpText = loginView.findViewById(R.id.helpText);
        headerTitleText = loginView.findViewById(R.id.headerTitle);
        headerDescription = loginView.findViewById(R.id.desc);
        switchLoginTypeButton = loginView.findViewById(R.id.signin_flag_button);

        headerPreviewLayout = loginView.findViewById(R.id.signInSignUpHeaderPreview);
        signInFooterLayout = loginView.findViewById(R.id.signInSignUpFooterLayout);
        ageConfirmCheckBox = loginView.findViewById(R.id.ageConfirmationCheckBox);
        headerImage = loginView.findViewById(R.id.signInSignUpHeaderImage);
        promotionsCheckBox = loginView.findViewById(R.id.appPromotionsPermissionsCheck);
        ageConfirmLabel = loginView.findViewById(R.id.ageConfirmationLabel);
        promotionsLabel = loginView.findViewById(R.id.appPromotionsPermissionsLabel);

        // Attaches the age checkbox listener at bind time.
        ageConfirmCheckBox.setOnCheckedChangeListener(ageCheckedListener);

        verifyButton = loginView.findViewById(R.id.verifyButton);
        // Verify and resend are wired here, before the rest of the listeners further down.
        verifyButton.setOnClickListener(clickListener);

        otpInputLayout = loginView.findViewById(R.id.otpTextInputLayout);
        timerText = loginView.findViewById(R.id.timer_otp);

        resendOtpText = loginView.findViewById(R.id.resend_otp);
        otpLayout = loginView.findViewById(R.id.otpLayout);

        resendOtpText.setOnClickListener(clickListener);

        emailMobileEditText.addTextChangedListener(mobileWatcher);

        appSdk = OttSDK.getInstance();

        String signInTitle = appSdk.getApplicationManager().getAppConfigurations().getSigninTitle();

        // Apple sign-in is shown only when supportAppleLogin is the string "true", ignoring case
        // and surrounding spaces.
        if (appSdk.getApplicationManager() != null
                && appSdk.getApplicationManager().getAppConfigurations() != null
                && appSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin() != null
                && appSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin().trim().equalsIgnoreCase("true")) {
            appleSignInButton.setVisibility(View.VISIBLE);
            appleSignInText.setText("Sign in with Apple");
        } else {
            appleSignInButton.setVisibility(View.GONE);
        }


        // The next block always replaces this title, so titleOverride reaches the header only
        // through the sign-in page JSON branch.
        if (titleOverride != null) {
            headerTitleText.setText(titleOverride);
        }
        // A non-blank configured sign-in title wins; otherwise the bundled signinTitle string is
        // used.
        if (appSdk.getApplicationManager() != null && appSdk.getApplicationManager().getAppConfigurations() != null && appSdk.getApplicationManager().getAppConfigurations().getSigninTitle() != null
                && appSdk.getApplicationManager().getAppConfigurations().getSigninTitle().trim().length() > 0) {
            headerTitleText.setText(appSdk.getApplicationManager().getAppConfigurations().getSigninTitle());
        } else {
            headerTitleText.setText(getResources().getString(R.string.signinTitle));
        }
        // The default layout shows the header and hides the password, forgot-password,
        // show-password and footer views. The guest button is INVISIBLE, so it keeps its space.
        headerPreviewLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.GONE);
        forgotPasswordText.setVisibility(View.GONE);
        showPasswordText.setVisibility(View.GONE);
        headerDescription.setVisibility(View.VISIBLE);
        signInFooterLayout.setVisibility(View.GONE);

        // The guest button is hidden here, and nothing else in this class shows it again.
        guestButton.setVisibility(View.INVISIBLE);

        // The keys read from the JSON are mobileBackgroundImage, title, subtitile (spelled this
        // way), termsText, promotionText, signinButtonTitle and guestButtonTitle. Any parsing
        // exception abandons the keys that remain.
        String signinPageConfig = getSigninPageConfig();
        if (signinPageConfig != null && !signinPageConfig.equalsIgnoreCase("") && signinPageConfig.length() > 0 && !signinPageConfig.isEmpty()) {
            try {
                // Each key below is applied only when present and non-empty, so absent keys keep
                // the defaults set above.
                JSONObject loginDetailsJSONObject = new JSONObject(signinPageConfig);
                if (loginDetailsJSONObject.has("mobileBackgroundImage") &&
                        !
                                loginDetailsJSONObject.getString("mobileBackgroundImage").isEmpty() &&
                        !
                                loginDetailsJSONObject.getString("mobileBackgroundImage").equalsIgnoreCase("") &&
                        loginDetailsJSONObject.getString("mobileBackgroundImage").length() > 0
                ) {
                    backgroundImageUrl = loginDetailsJSONObject.getString("mobileBackgroundImage");
                    // The image path is made absolute through the SDK media manager and
                    // cross-faded in, with placeholder_splash_tv shown on load failure.
                    Glide.with(getActivity()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(backgroundImageUrl)).error(R.drawable.placeholder_splash_tv).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(headerImage);
                }
                if (loginDetailsJSONObject.has("title") && !loginDetailsJSONObject.getString("title").isEmpty() && !loginDetailsJSONObject.getString("title").equalsIgnoreCase("") && loginDetailsJSONObject.getString("title").length() > 0) {
                    headerTitleText.setText(loginDetailsJSONObject.getString("title"));
                }
                if (loginDetailsJSONObject.has("subtitile") && !loginDetailsJSONObject.getString("subtitile").isEmpty() && !loginDetailsJSONObject.getString("subtitile").equalsIgnoreCase("") && loginDetailsJSONObject.getString("subtitile").length() > 0) {
                    headerDescription.setText(loginDetailsJSONObject.getString("subtitile"));
                }
                // A decoded title override replaces the JSON title and hides the description, so
                // partner text is not mixed with generic copy.
                if ((titleOverride != null && !titleOverride.isEmpty())) {
                    headerTitleText.setText(titleOverride);
                    headerDescription.setVisibility(View.GONE);
                }
                // The configured terms text becomes the age-confirmation label, with clickable,
                // coloured spans over the terms wording and the privacy-policy wording.
                if (loginDetailsJSONObject.has("termsText") && !loginDetailsJSONObject.getString("termsText").isEmpty() && !loginDetailsJSONObject.getString("termsText").equalsIgnoreCase("") && loginDetailsJSONObject.getString("termsText").length() > 0) {
                    String terms = loginDetailsJSONObject.getString("termsText");
                    Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    Spannable spannable = new SpannableString(terms);

                    ClickableSpan tems_clickable = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            trackSigninEvent(AnalyticsManager.TERMS_CLICKED);
                            NavigationUtils.openWebViewWithTitle(getActivity(),
                                    AppKeys.navFromHamburgerTerms, configs.getTermsConditionsPageUrl(),
                                    getActivity().getResources().getString(R.string.Terms));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                        }
                    };

                    ClickableSpan pp_clickable = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            trackSigninEvent(AnalyticsManager.TERMS_CLICKED);
                            NavigationUtils.openWebViewWithTitle(getActivity(),
                                    AppKeys.navFromHamburgerTerms, configs.getPrivacyPolicyPageUrl(),
                                    getActivity().getResources().getString(R.string.privacy_policy));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                        }
                    };
                    // Presence is tested ignoring case, but the span position comes from a
                    // case-sensitive indexOf: the terms string first, then termsofuse.
                    if (terms.toLowerCase().contains(getResources().getString(R.string.terms).toLowerCase()) || terms.toLowerCase().contains(getResources().getString(R.string.termsofuse).toLowerCase())) {
                        int startIndex = 0;
                        if (terms.contains(getResources().getString(R.string.terms))) {
                            startIndex = terms.indexOf(getResources().getString(R.string.terms));
                        } else
                            startIndex = terms.indexOf(getResources().getString(R.string.termsofuse));
                        String termsText = "";
                        if (terms.contains(getResources().getString(R.string.terms))) {
                            termsText = getResources().getString(R.string.terms);
                        } else
                            termsText = getResources().getString(R.string.termsofuse);

                        // The span covers exactly the matched resource string. For example, a
                        // match starting at 11 with a five-character string covers 11 to 16.
                        spannable.setSpan(tems_clickable, startIndex, startIndex + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.rm_theme_color)), startIndex, startIndex + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The privacy-policy position is searched in a lower-cased copy, so that match
                    // ignores case.
                    if (terms.toLowerCase().contains(getResources().getString(R.string.privacypolicy).toLowerCase())) {
                        spannable.setSpan(pp_clickable, terms.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()), terms.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()) + String.valueOf(getResources().getString(R.string.privacypolicy).toLowerCase()).length(), 0);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.rm_theme_color)), terms.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()), terms.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()) + String.valueOf(getResources().getString(R.string.privacypolicy).toLowerCase()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // LinkMovementMethod is what makes the ClickableSpans react to taps in a
                    // TextView.
                    ageConfirmLabel.setText(spannable);
                    ageConfirmLabel.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // promotionText becomes the label of the promotions opt-in checkbox, whose state
                // is sent with login and signup.
                if (loginDetailsJSONObject.has("promotionText") && !loginDetailsJSONObject.getString("promotionText").isEmpty() && !loginDetailsJSONObject.getString("promotionText").equalsIgnoreCase("") && loginDetailsJSONObject.getString("promotionText").length() > 0) {
                    promotionsLabel.setText(loginDetailsJSONObject.getString("promotionText"));
                }
                // These titles replace the default texts of the sign-in and guest buttons.
                if (loginDetailsJSONObject.has("signinButtonTitle") && loginDetailsJSONObject.has("signinButtonTitle") &&
                        !
                                loginDetailsJSONObject.getString("signinButtonTitle").isEmpty() &&
                        !
                                loginDetailsJSONObject.getString("signinButtonTitle").equalsIgnoreCase("")
                        && loginDetailsJSONObject.getString("signinButtonTitle").length() > 0
                ) {
                    signInButton.setText(loginDetailsJSONObject.getString("signinButtonTitle"));
                }
                if (loginDetailsJSONObject.has("guestButtonTitle") && loginDetailsJSONObject.has("guestButtonTitle") &&
                        !
                                loginDetailsJSONObject.getString("guestButtonTitle").isEmpty() &&
                        !
                                loginDetailsJSONObject.getString("guestButtonTitle").equalsIgnoreCase("")
                        &&
                        loginDetailsJSONObject.getString("guestButtonTitle").length() > 0
                ) {
                    guestButton.setText(loginDetailsJSONObject.getString("guestButtonTitle"));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Hidden once configuration is applied, so the click guard does not block the first taps.
        progressBar.setVisibility(View.GONE);
        // This typeface is stored in a field because the show/hide toggle reapplies it after every
        // input-type change.
        typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setTypeface(typeface, Typeface.NORMAL);

        showPasswordText.setText(activity.getResources().getString(R.string.show));

        switchLoginTypeButton.setVisibility(View.VISIBLE);

        // Bound late but before refreshLoginTypeViews below, which writes countryCode into it, so
        // this order must be kept.
        countryCodeEditText = loginView.findViewById(R.id.userCountryCodeEditText);
        // The layout's default country code is stored before the user picks any other country.
        countryCode = countryCodeEditText.getText().toString();//Store the default country code before the user selects any other country
        mobileEmailLayout.requestFocus();
        showPasswordText.setOnClickListener(clickListener);
        forgotPasswordText.setOnClickListener(clickListener);
        signInButton.setOnClickListener(clickListener);
        guestButton.setOnClickListener(clickListener);
        signupButton.setOnClickListener(clickListener);
        switchLoginTypeButton.setOnClickListener(clickListener);
        privacyPolicyText.setVisibility(View.GONE);
        countryCodeLayout.setOnClickListener(clickListener);

        // Both flags on: mobile mode with the toggle shown. Email only: email mode with no toggle.
        // Mobile only: mobile mode with no toggle. Both off: the default mode 1 with the toggle
        // still shown.
        if (FeatureFlags.mobileLoginEnabled && FeatureFlags.emailLoginEnabled) {
            loginMode = 1;
            switchLoginTypeButton.setVisibility(View.VISIBLE);
        } else if (!FeatureFlags.mobileLoginEnabled && FeatureFlags.emailLoginEnabled) {
            loginMode = 2;
            switchLoginTypeButton.setVisibility(View.GONE);
        } else if (FeatureFlags.mobileLoginEnabled && !FeatureFlags.emailLoginEnabled) {
            loginMode = 1;
            switchLoginTypeButton.setVisibility(View.GONE);
        }

        // Applies the chosen mode to the field before the user can type.
        refreshLoginTypeViews();
        // Facebook login first logs out any previous session, so the permission request always
        // starts fresh, and then registers the result callback on callbackManager.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logOut();
                LoginManager.getInstance()
                        .logInWithReadPermissions(NewLoginFragment.this, Arrays.asList(new String[]{"public_profile", "email", "user_birthday", "user_friends"}));

                // The callback is registered again on every tap, on the same callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (getActivity() == null)
                            return;
                        Log.v("LoginActivity", loginResult.toString());
                        handleFacebookToken(loginResult);


                    }

                    @Override
                    public void onCancel() {
                        Log.v("LoginActivity", "error");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.v("LoginActivity", exception.toString());
                        Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Google sign-in goes through startGoogleSignIn, which returns its result through
        // onActivityResult.
        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGoogleSignIn();
            }
        });
        // Apple sign-in first tries an existing or pending Firebase session before starting a new
        // provider flow.
        appleSignInButton.setOnClickListener(view -> onAppleSignInClick(view));

        // Looks the help view up again; a tap shows the help string as a toast.
        helpText = loginView.findViewById(R.id.helpText);
        if (helpText != null) {
            helpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.help), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // The fixed agreement string under the form gets the same kind of clickable spans,
        // coloured privacy_policy_text_color and with fixed page titles.
        String text = getResources().getString(R.string.by_signing_in_you_agree_to_client_s_t_c_and_privacy_policy);
        Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        Spannable spannable = new SpannableString(text);

        ClickableSpan tems_clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                trackSigninEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(),
                        AppKeys.navFromHamburgerTerms, configs.getTermsConditionsPageUrl(),
                        "Terms");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan pp_clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                trackSigninEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(),
                        AppKeys.navFromHamburgerTerms, configs.getPrivacyPolicyPageUrl(),
                        "Privacy Policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span is placed on the first exact occurrence of the terms string; contains()
        // guarantees the index is at least 0.
        String msg = getResources().getString(R.string.terms);
        if (text.contains(msg)) {
            int startIndex = text.indexOf(msg);
            spannable.setSpan(tems_clickable, startIndex, startIndex + msg.length(), 0);
            if (startIndex >= 0)
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), startIndex, startIndex + msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The start index is found in the span text and the end index in the source text; both
        // hold the same characters, so the range is consistent.
        if (text.contains(getResources().getString(R.string.privacypolicy))) {
            spannable.setSpan(pp_clickable, spannable.toString().indexOf(getResources().getString(R.string.privacypolicy)), text.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(), 0);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), spannable.toString().indexOf(getResources().getString(R.string.privacypolicy)), text.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        termsText.setText(spannable);
        // Without LinkMovementMethod the spans would draw but taps on them would have no effect.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // Created here and never recreated, so both the Facebook button and onActivityResult use
        // this one instance.
        callbackManager = CallbackManager.Factory.create();
        updateSocialButtons();
        // Both branches show the footer, so the signup link is visible whatever getShowSignup
        // returns.
        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getShowSignup() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations().getShowSignup().equalsIgnoreCase("true")) {
            footerActionLayout.setVisibility(View.VISIBLE);
        } else
            footerActionLayout.setVisibility(View.VISIBLE);

        // An empty cached country list starts an asynchronous load that calls onLoaded; otherwise
        // the picker is set up at once from the cache.
        if (OTTApplication.countryList.size() == 0) {
            AppUtils.loadCountries(this);
        } else {
            setupCountryCodePicker();
        }
    }

    /**
     * Ignores the view and starts the Apple sign-in check.
     */
    private void onAppleSignInClick(View view) {
        checkAppleSignIn();
    }

    /**
     * Replaces the whole task with MainActivity and finishes the host. It is posted to the UI
     * thread so SDK callbacks can call it from anywhere.
     */
    private void goToMainActivity() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mainActivity = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task,
                // so back does not return to onboarding.
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);
                getActivity().finish();
            }
        });
    }

    /**
     * Stores the user as Gson JSON in the SDK preferences. It also fetches install-referrer
     * information whenever the installReferrerKey flag is not yet true.
     */
    private void saveUserDetails(User userDetails) {
        if (ottSdk == null)
            ottSdk = OttSDK.getInstance();
        if (getActivity() == null)
            return;
        // Later reads of the logged user, such as in navigateAfterLogin, depend on this write
        // having happened.
        ottSdk.getPreferenceManager().setLoggedInUser(new com.google.gson.Gson().toJson(userDetails));
        if (!PrefsManager.getInstance(OTTApplication.getContext()).getBooleanDefaultFalse(PrefsManager.installReferrerKey)) {
            AppLogger.info("installReferrer ", "Activity" + InstallReferrerHelper.getInstallReferrer(OTTApplication.getContext()));
            AppLogger.info("User Details ", "Inside Referal");
            new InstallReferrerHelper(OTTApplication.getContext()).fetchReferrerInfo();
            AppLogger.info("getInstallReferrerInfo ", "Activity");
        }
    }

    /**
     * Finishes the host with RESULT_OK and nav_status true, so the calling screen can tell that
     * login completed.
     */
    private void finishWithResult() {
        Intent output = new Intent();
        output.putExtra("nav_status", true);

        activity.setResult(Activity.RESULT_OK, output);
        activity.finish();

    }

    /**
     * Draws the country picker into the country code field and re-reads the selected code into
     * countryCode.
     */
    private void setupCountryCodePicker() {
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, keyboardHeight);
        countryCode = countryCodeEditText.getText().toString();//Fetch the selected country code and use to mobile signin
    }

    /**
     * The view is focused first, because showSoftInput acts on the view that currently has focus.
     */
    private void showKeyboardFor(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds a new Google client that requests the email, stores it on the application and
     * launches the sign-in intent under RC_SIGN_IN.
     */
    private void startGoogleSignIn() {

        // Any previous client is disconnected before being replaced, so only one client is active.
        if (OTTApplication.getInstance().getGoogleApiClient() != null) {
            OTTApplication.getInstance().getGoogleApiClient().disconnect();
        }
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        OTTApplication.getInstance().setGoogleApiClient(new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build());
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(
                OTTApplication.getInstance().getGoogleApiClient());
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Logs in with the stored phoneNumber, the numeric code and the promotions opt-in, using the
     * encrypted call when the signin flag is "true".
     */
    private void loginWithOtp(int otp) {
        progressBar.setVisibility(View.VISIBLE);
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        // Both variants report to the same success and failure handlers, so the encryption choice
        // does not change what happens next.
        if (encryptFields != null && encryptFields.getSignin() != null && encryptFields.getSignin().equalsIgnoreCase("true")) {
            ottSdk.getUserManager().loginWithOTPEnc(
                    phoneNumber, otp, promotionsCheckBox.isChecked(), new UserManager.UserCallback<User>() {
                        @Override
                        public void onSuccess(User response) {
                            onOtpLoginSuccess(response);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onOtpLoginFailed(response);
                        }
                    }
            );
        } else {
            ottSdk.getUserManager().loginWithOTP(
                    phoneNumber, otp, promotionsCheckBox.isChecked(), new UserManager.UserCallback<User>() {
                        @Override
                        public void onSuccess(User response) {
                            onOtpLoginSuccess(response);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onOtpLoginFailed(response);
                        }
                    }
            );
        }
    }

    /**
     * Starts the Firebase OAuth flow for the "apple.com" provider with email and name scopes.
     * Success passes the Firebase user to loginWithApple; failure only hides the keyboard and
     * logs.
     */
    private void startAppleSignIn(FirebaseAuth mAuth) {
        final OAuthProvider.Builder provider =
                OAuthProvider.newBuilder("apple.com");

        // Request access to the user's email and name.
        ArrayList<String> scopes = new ArrayList<String>() {{
            add("email");
            add("name");
        }};
        provider.setScopes(scopes);

        // Uses the cached activity, so this must run after onAttach has set it.
        Task<AuthResult> pendingResultTask2 = mAuth.startActivityForSignInWithProvider(activity, provider.build());
        pendingResultTask2
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                // Sign-in successful!
                                Log.d("DEBUG", "activitySignIn:onSuccess:" + authResult.getUser());
                                loginWithApple(authResult.getUser());

                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (getActivity() != null) {
                                    ((LoadScreenActivity) getActivity()).hideKeyBoard(loginView);
                                }
                                Log.w("DEBUG", "activitySignIn:onFailure", e);
                            }
                        });
    }

    /**
     * Reuses a signed-in Firebase user first, then any pending sign-in result, and only then
     * starts a new provider flow.
     */
    private void checkAppleSignIn() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            // User is signed in
            loginWithApple(currentUser);
        } else {
            // A pending result exists when a provider flow started earlier is still completing. If
            // it fails, a new flow is started in its place.
            Task<AuthResult> pendingResultTask = mAuth.getPendingAuthResult();
            if (pendingResultTask != null) {
                // Finish the pending sign-in
                pendingResultTask
                        .addOnSuccessListener(
                                new OnSuccessListener<AuthResult>() {
                                    @Override
                                    public void onSuccess(AuthResult authResult) {
                                        loginWithApple(authResult.getUser());
                                    }
                                })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        // Handle failure.
                                        Log.w("DEBUG", "checkPending:onFailure", e);
                                        startAppleSignIn(mAuth);
                                    }
                                });
            } else {
                // There's no pending result so start the sign-in flow.
                Log.d("DEBUG", "pending: " + "null");
                startAppleSignIn(mAuth);
            }
        }
    }

    /**
     * Called by the SMS receiver with the extracted code. A code that OtpValidator accepts is
     * written into the field and submitted at once, without the length checks of the sign-in
     * button.
     */
    @Override
    public void onOtpReceived(String otp) {
        // Writing the code also fires the OTP watcher, which enables the sign-in button and hides
        // verify.
        if (otpEditText != null && otp != null && OtpValidator.isValidOtp(otp)) {
            otpEditText.setText(otp);
            otpEditText.requestFocus();
            otpEditText.setSelection(otpEditText.getText().toString().length());
            Integer value = Integer.parseInt(getOtpDigits());
            // submitOtp parses getOtpDigits(), so a code accepted by OtpValidator must contain at
            // least one digit.
            submitOtp();
        }
    }

    /**
     * Asks the SmsRetriever client to start listening. A matching message then arrives as the
     * broadcast that smsReceiver handles, and both outcomes are only logged.
     */
    private void startSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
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
     * Shows a per-second countdown in place of the resend link, with verify disabled until it
     * ends. The default 30000 starts at about 30 seconds.
     */
    private void startOtpCountdown() {
        // Timeouts under one second would never tick, so the countdown is skipped and the resend
        // link stays as it was.
        if (otpTimeoutMillis < 1000) {
            return;
        }
        timerText.setVisibility(View.VISIBLE);
        resendOtpText.setVisibility(View.GONE);

        // Each new timer replaces the field without stopping an older one; cancelOtpCountdown
        // stops only the latest.
        otpCountDownTimer = new CountDownTimer(otpTimeoutMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (getActivity() == null)
                    return;
                // Seconds are truncated: 9500 ms shows as 9, and values below 10 get a leading
                // zero, for example " (in 05 sec)".
                int seconds = (int) (millisUntilFinished / 1000);
                // The two branches cover every value, so verify stays disabled for the whole
                // countdown.
                if (seconds > 9) {
                    verifyButton.setEnabled(false);
                    timerText.setText(getActivity().getResources().getString(R.string.otpResendBtn) + "(in " + seconds + " sec)");
                } else if (seconds <= 9) {
                    verifyButton.setEnabled(false);
                    timerText.setText(getActivity().getResources().getString(R.string.otpResendBtn) + " (in 0" + seconds + " sec)");
                } else {
                    verifyButton.setEnabled(true);
                }
            }

            // On expiry the timer hides itself and shows the resend link and the sign-in button,
            // then re-enables verify.
            @Override
            public void onFinish() {
                timerText.setVisibility(View.GONE);
                if (getActivity() != null)
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                resendOtpText.setVisibility(View.VISIBLE);
                signInButton.setVisibility(View.VISIBLE);
                verifyButton.setEnabled(true);
            }

        }.start();
    }

    /**
     * Stops the latest countdown and hides its text. The resend link is left alone, so each caller
     * decides whether to show it.
     */
    private void cancelOtpCountdown() {
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
            timerText.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the event under sourceScreen plus the name, and also through EventTracker with an empty
     * attribute map.
     */
    private void trackSigninEvent(String name) {
        try {
            // A NullPointerException from an unready analytics manager is ignored, so tracking
            // never interrupts login.
            AnalyticsManager.getInstance().logEvent(sourceScreen + name);
        } catch (NullPointerException e) {
        }

        HashMap<String, String> attributeValueMap = new HashMap<>();
        AppLogger.debug("SIGNIN_EVENTS : ", "" + name);
        EventTracker.getInstance().trackEvent(ScreenType.SIGNIN, null, null, null, name, EventTracker.CATEGORY_SIGNIN,
                attributeValueMap);
    }

    /**
     * Logs the event with a reason attribute only when the cause is non-empty, and plainly
     * otherwise.
     */
    private void trackEvent(String server, String cause) {
        try {
            if (cause != null && cause.length() > 0) {
                HashMap<String, String> attribute = new HashMap<>();
                attribute.put(AnalyticsManager.PARAM_REASON, cause);
                AnalyticsManager.getInstance().logEvent(server, attribute);
            } else {
                AnalyticsManager.getInstance().logEvent(server);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Logs a success or failure event named sourceScreen + type + suffix, with a timestamp and the
     * IP-info country code. Failures add a reason, using "" when the cause is null.
     */
    private void trackLoginResult(String type, boolean status, String cause) {
        try {
            HashMap<String, String> attribute = new HashMap<>();
            // A missing IP-info object ends in the caught NullPointerException, so nothing is
            // logged.
            attribute.put(AnalyticsManager.PARAM_TIMESTAMP, ("" + System.currentTimeMillis()));
            attribute.put(AnalyticsManager.PARAM_COUNTRY,
                    OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode());
            if (status)
                AnalyticsManager.getInstance().logEvent(sourceScreen + type + AnalyticsManager.SUFFIX_SUCCESS, attribute);
            else {
                attribute.put(AnalyticsManager.PARAM_REASON, cause == null ? "" : cause);
                AnalyticsManager.getInstance().logEvent(sourceScreen + type + AnalyticsManager.SUFFIX_FAILURE, attribute);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Sends a sign-in or signup outcome to EventTracker under the given category, with the reason
     * attribute only on failure.
     */
    private void trackSigninAnalytics(String type, boolean status, String cause, String signinType) {
        try {
            HashMap<String, String> attributeValueMap = new HashMap<>();
            try {
                if (!status)
                    attributeValueMap.put(EventTracker.ATTRIBUTE_REASON, cause);
                AppLogger.debug("TAG", "#ATTRIBUTE_REASON : " + cause);
            } catch (Exception e) {
            }
            AppLogger.debug("SIGNIN_EVENTS : ", "" + type + " : " + signinType + " : " + cause);
            EventTracker.getInstance().trackEvent(ScreenType.SIGNIN, null, null, null, type, signinType,
                    attributeValueMap);
        } catch (Exception exception) {

        }
    }

    /**
     * Shows the Facebook and Google buttons only when their configuration flag is "true". The "or"
     * divider is hidden when all three social buttons are hidden.
     */
    private void updateSocialButtons() {
        if (ottSdk != null
                && ottSdk.getApplicationManager() != null
                && ottSdk.getApplicationManager().getAppConfigurations() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("false"))
            facebookButton.setVisibility(View.GONE);

        // This block alone decides Facebook visibility, because its else branch hides the button
        // whenever the flag is not "true".
        if (ottSdk != null
                && ottSdk.getApplicationManager() != null
                && ottSdk.getApplicationManager().getAppConfigurations() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("true"))
            facebookButton.setVisibility(View.VISIBLE);
        else
            facebookButton.setVisibility(View.GONE);
        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin() != null &&
                OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin().equalsIgnoreCase("true")) {
            googleSignInButton.setVisibility(View.VISIBLE);
        } else {
            googleSignInButton.setVisibility(View.GONE);
        }

        // The Apple button's visibility was set earlier in bindViews, so this check must run after
        // it.
        if (facebookButton.getVisibility() == View.GONE &&
                googleSignInButton.getVisibility() == View.GONE
                && appleSignInButton.getVisibility() == View.GONE
        ) {
            if (orLayout != null)
                orLayout.setVisibility(View.GONE);
        } else {
            if (orLayout != null)
                orLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts signup validation for phoneNumber, with empty referral fields and cookie. Success
     * stores the server's referenceKey and otpReferenceId and shows the code layout, so the next
     * submitOtp completes signup; any exception is swallowed.
     */
    private void validateSignup() {
        try {

            JSONObject body = new JSONObject();
            JSONObject feature_data = new JSONObject();
            JSONObject json_data1 = new JSONObject();
            String cookieCodeVal = "";

            json_data1.put("password", "<PASSWORD>");
            // The promotions opt-in travels inside additional_params as the string "true" or
            // "false".
            body.put("isOptedForPromotions", promotionsCheckBox.isChecked() ? "true" : "false");

            json_data1.put("mobile", phoneNumber);
            json_data1.put("referral_type", "");
            json_data1.put("referral_id", "");
            json_data1.put("cookie", cookieCodeVal);

            // Without an SDK user manager nothing is sent and the screen stays on the code step.
            if (ottSdk != null && ottSdk.getUserManager() != null) {
                if (OttSDK.getInstance() != null
                        && OttSDK.getInstance().getPreferenceManager() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase("true")
                ) {
                    // The encrypted call takes additional_params as a JSON string and
                    // is_header_enrichment as the string "false".
                    json_data1.put("additional_params", body.toString());
                    json_data1.put("is_header_enrichment", "false");
                    Log.v(
                            "signup request", json_data1.toString());
                    // Only the encrypted success path saves user details at validation time.
                    ottSdk.getUserManager().signupValidateEnc(
                            json_data1, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse response) {
                                    if (response != null && response.getUserDetails() != null) {
                                        saveUserDetails(response.getUserDetails());
                                    }
                                    AppLogger.debug(
                                            "validateSignUpResponse ",
                                            "response " + response.toString());

                                    // The reference id arrives as a string and is converted with
                                    // Integer.valueOf, which throws for non-numeric text; the
                                    // surrounding catch does not reach into this callback.
                                    referenceKey = response.getValidateUserDetails().getReferenceKey();
                                    otpReferenceId = Integer.valueOf(response.getValidateUserDetails().getOtpReferenceId());
                                    if (otpLayout != null)
                                        otpLayout.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error response) {
                                    AppLogger.debug(
                                            "validateSignUpResponse",
                                            "response " + response.toString());
                                    if (response.getMessage() != null && activity != null && !activity.isFinishing()) {
                                        if (response != null && response.getCode() != null && response.getMessage() != null)
                                            EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));
                                        Toast.makeText(activity, " " + response.getMessage(), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                    );
                } else {
                    // The plain call takes additional_params as a nested object and
                    // is_header_enrichment as a boolean.
                    json_data1.put("additional_params", body);
                    json_data1.put("is_header_enrichment", false);
                    ottSdk.getUserManager().signupValidate(
                            json_data1, new UserManager.UserCallback<UserResponse>() {
                                @Override
                                public void onSuccess(UserResponse response) {
                                    AppLogger.debug(
                                            "validateSignUpResponse",
                                            "response " + response.toString());

                                    referenceKey = response.getValidateUserDetails().getReferenceKey();
                                    otpReferenceId = Integer.valueOf(response.getValidateUserDetails().getOtpReferenceId());
                                    if (otpLayout != null)
                                        otpLayout.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error response) {
                                    AppLogger.debug("validateSignUpResponse", "response " + response.toString());
                                    if (response.getMessage() != null && getActivity() != null && isAdded()) {
                                        Toast.makeText(requireContext(), " " + response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    if (response != null && response.getCode() != null && response.getMessage() != null)
                                        EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));
                                }
                            }
                    );
                }
            }

        } catch (Exception exception) {
        }

    }

    /**
     * Logs the failed signup, records it in analytics and shows the server message.
     */
    private void onSignupFailed(com.evberen.ottsdk.model.Error response) {
        progressBar.setVisibility(View.GONE);
        trackLoginResult(AnalyticsManager.OTP_VERIFY_FAILED, false, response.getMessage());
        trackSigninAnalytics(EventTracker.SIGNUP_FAILURE, false, response.getMessage(), EventTracker.CATEGORY_SIGNUP);
        if (activity != null && !activity.isFinishing()) {
            if (response != null && response.getCode() != null && response.getMessage() != null)
                EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));

            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Completes signup: saves the user and applies language preferences. It logs first-time
     * registration with the last ten characters of phoneNumber, then continues to
     * onLoginCompleted.
     */
    private void onSignupComplete(UserResponse response) {
        AppLogger.debug("", response.toString());
        saveUserDetails(response.getUserDetails());
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null)
            return;
        trackSigninEvent(AnalyticsManager.OTP_VERIFIED);
        trackSigninAnalytics(EventTracker.SIGNUP_SUCCESS, true, response.getUserDetails().getMessage(), EventTracker.CATEGORY_SIGNUP);
        if (response.getUserDetails() != null && response.getUserDetails().getLanguages() != null) {
            ottSdk.getPreferenceManager().setPreferedLanguages(response.getUserDetails().getLanguages());
        }
        if (FeatureFlags.multiLanguageEnabled && OTTApplication.getInstance() != null && response.getUserDetails() != null) {
            OTTApplication.getInstance().updateDisplayLanguage(getActivity(), response.getUserDetails());
        }
        // For example, "15551234567" becomes "5551234567", and a null number becomes "".
        String phoneNo = phoneNumber;
        if (phoneNo != null) {
            if (phoneNo.trim().length() > 10)
                phoneNo = phoneNo.substring(phoneNo.length() - 10);
        } else
            phoneNo = "";
        // true marks the user as new, so trackLoginCompleted also sends the first-registration
        // events.
        trackLoginCompleted(true, phoneNo);

        onLoginCompleted();

    }

    /**
     * Hides the soft keyboard using the window token of the given view, or of a new View when none
     * is given.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = v;
        // Fall back to a fresh view when none is given
        if (view == null && activity != null) {
            // A freshly created View is not attached to a window, so its token is null.
            view = new View(activity);
        }
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Requests a code for the given number. It starts the countdown and the SMS retriever before
     * the request, then calls the encrypted or plain generator depending on the getOtp flag.
     */
    void sendOtp(String mobile) {
        // The stored number is cleaned below, but the countdown starts first so the resend link is
        // hidden at once.
        this.phoneNumber = mobile;
        startOtpCountdown();

        progressBar.setVisibility(View.VISIBLE);
        if (ottSdk == null && getActivity() != null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        // For example, "+1-5551234567" becomes "15551234567", the form sent to the server and
        // later reused by loginWithOtp.
        phoneNumber = phoneNumber.replace("-", "");
        if (phoneNumber.contains("+"))
            phoneNumber = phoneNumber.replace("+", "");


        // The retriever is started before the request, so it is already listening when the message
        // arrives.
        startSmsRetriever();
        registerSmsReceiver();
        // Both variants send the current referenceKey and report to onOtpGenerated or
        // onLoginFailed.
        if (encryptFields != null && encryptFields.getGetOtp() != null
                && encryptFields.getGetOtp().equalsIgnoreCase("true")) {
            ottSdk.getUserManager()
                    .generateOTPEnc(phoneNumber, referenceKey, new UserManager.UserCallback<OTP>() {
                        @Override
                        public void onSuccess(OTP response) {
                            onOtpGenerated(response);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onLoginFailed(response);
                        }
                    });
        } else {
            ottSdk.getUserManager()
                    .generateOTP(phoneNumber, referenceKey, new UserManager.UserCallback<OTP>() {
                        @Override
                        public void onSuccess(OTP response) {
                            onOtpGenerated(response);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onLoginFailed(response);
                        }
                    });
        }
    }

    /**
     * Logs a resend event with the last ten characters of the number, re-requests the code and
     * hides the resend link until the countdown ends.
     */
    public void resendOtp() {
        String phone = phoneNumber;
        // The resend is requested even when no number is stored; only the analytics event needs
        // one.
        if (phone != null && phone.trim().length() > 0) {
            if (phone != null) {
                if (phone.trim().length() > 10)
                    phone = phone.substring(phone.length() - 10);
                else
                    phone = phone;
            } else
                phone = "";
            EventTracker.getInstance().logFirebaseEvent(EventTracker.OTP_RESENT,
                    EventAttributes.getInstance().buildMobileNumber(phone,
                            EventAttributes.PLATFORM));
        }
        resendOtpRequest();
        // INVISIBLE keeps the link's space, so the layout does not shift while the timer replaces
        // it.
        resendOtpText.setVisibility(View.INVISIBLE);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Re-sends the code for otpReferenceId, restarting the countdown and the SMS retriever. The
     * encrypted call is used when the resendOtp flag is "true".
     */
    void resendOtpRequest() {
        // Without a reference from a previous code request there is nothing to resend, so no
        // countdown starts.
        if (otpReferenceId == null) {
            return;
        }
        startOtpCountdown();
        progressBar.setVisibility(View.VISIBLE);
        trackSigninEvent(AnalyticsManager.OTP_RESENT);
        startSmsRetriever();
        if (encryptFields != null && encryptFields.getResendOtp() != null
                && encryptFields.getResendOtp().equalsIgnoreCase("true")
        ) {
            ottSdk.getUserManager().resendOTPEnc(
                    otpReferenceId, new UserManager.UserCallback<String>() {

                        @Override
                        public void onSuccess(String response) {
                            onResendOtpSuccess();
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onResendOtpFailed(response);
                        }
                    });
        } else {
            ottSdk.getUserManager().resendOTP(
                    otpReferenceId, new UserManager.UserCallback<String>() {

                        @Override
                        public void onSuccess(String response) {
                            onResendOtpSuccess();
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error response) {
                            onResendOtpFailed(response);
                        }
                    });
        }
    }

    /**
     * Called when the country list has loaded, so the picker can finally be drawn.
     */
    @Override
    public void onLoaded() {
        setupCountryCodePicker();
    }

    /**
     * Stops the countdown and reloads application configuration. Navigation continues in
     * onConfigLoaded.
     */
    void onLoginCompleted() {
        cancelOtpCountdown();
        if (getActivity() == null)
            return;
        loadAppConfiguration();
    }

    /**
     * Records the current time under USRSUB_OFFER_POPUP_SHOWTIME and then chooses the next screen.
     */
    void onConfigLoaded() {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        PrefsManager.getInstance(getActivity()).setLong("USRSUB_OFFER_POPUP_SHOWTIME", System.currentTimeMillis());

        OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        navigateAfterLogin();
    }

    /**
     * Submits the entered code: loginWithOtp for the "login" reference key, otherwise a
     * signup-complete request built from referenceKey and the code.
     */
    void submitOtp() {
        trackSigninEvent(AnalyticsManager.OTP_SUBMITTED);
        progressBar.setVisibility(View.VISIBLE);
        // Integer.parseInt rejects digit strings outside the int range, such as eleven digits, and
        // also rejects "".
        Integer value = Integer.parseInt(getOtpDigits());

        // An empty or null referenceKey counts as a login code, and any key other than "login"
        // counts as a signup code.
        if (otpType == null) {
            otpType = referenceKey != null && referenceKey.trim().length() > 0
                    ? (referenceKey.equalsIgnoreCase("login")
                    ? OTPType.LOGIN_OTP.getValue()
                    : OTPType.SIGNUP_OTP.getValue())
                    : OTPType.LOGIN_OTP.getValue();
        }
        // A null or blank referenceKey skips both branches, leaving the progress bar shown.
        if (referenceKey != null && referenceKey.trim().length() > 0) {
            if (referenceKey.equalsIgnoreCase("login")) {
                loginWithOtp(value);
            } else {
                // The encrypted signup call sends the code as a digit string; the plain call sends
                // it as a long.
                try {
                    final JSONObject body = new JSONObject();
                    body.put("reference_key", referenceKey);
                    if (OttSDK.getInstance() != null
                            && OttSDK.getInstance().getPreferenceManager() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null
                            && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase("true")
                    ) {
                        body.put("otp", getOtpDigits());
                        ottSdk.getUserManager().signupCompleteEnc(
                                body, new UserManager.UserCallback<UserResponse>() {
                                    @Override
                                    public void onSuccess(UserResponse response) {
                                        onSignupComplete(response);
                                    }

                                    @Override
                                    public void onFailure(com.evberen.ottsdk.model.Error response) {
                                        onSignupFailed(response);
                                    }
                                }
                        );
                    } else {
                        // This success handler sets navFrom to "signup"; the encrypted path relies
                        // on onLoginFailed having already set it.
                        body.put("otp", Long.parseLong(getOtpDigits()));
                        ottSdk.getUserManager().signupComplete(
                                body, new UserManager.UserCallback<UserResponse>() {
                                    @Override
                                    public void onSuccess(UserResponse response) {
                                        navFrom = "signup";
                                        onSignupComplete(response);
                                    }

                                    @Override
                                    public void onFailure(com.evberen.ottsdk.model.Error response) {
                                        onSignupFailed(response);
                                    }
                                }
                        );
                    }
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Handles a failed resend: shows the server message, stops the countdown and restores the
     * resend link and verify button.
     */
    private void onResendOtpFailed(com.evberen.ottsdk.model.Error response) {
        progressBar.setVisibility(View.INVISIBLE);
        if (getActivity() == null) {
            return;
        }
        if (response != null && response.getCode() != null && response.getMessage() != null)
            EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));
        trackEvent(AnalyticsManager.OTP_RESEND_FAILED, response.getMessage());
        if (activity != null && !activity.isFinishing())
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();

        if (timerText != null)
            timerText.setVisibility(View.INVISIBLE);
        cancelOtpCountdown();
        resendOtpText.setVisibility(View.VISIBLE);
        verifyButton.setEnabled(true);
        // Code -203 sets otpLimitReached; a later successful resend clears it.
        if (response.getCode().intValue() == -203)
            otpLimitReached = true;
    }

    /**
     * Clears otpLimitReached when the server accepts a resend.
     */
    private void onResendOtpSuccess() {
        progressBar.setVisibility(View.INVISIBLE);
        if (getActivity() == null) {
            return;
        }
        otpLimitReached = false;
    }

    /**
     * Records the failed code login in both analytics paths and shows the server message; the code
     * field stays so the user can retry.
     */
    private void onOtpLoginFailed(com.evberen.ottsdk.model.Error response) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) {
            return;
        }
        if (response != null && response.getCode() != null && response.getMessage() != null)
            EventTracker.getInstance().logFirebaseEvent("login_errors", EventAttributes.getInstance().buildError("" + response.getCode().toString(), response.getMessage()));

        trackLoginResult(AnalyticsManager.ACCOUNT_VERIFICATION, false, response == null ? "" : response.getMessage());
        trackSigninAnalytics(EventTracker.SIGNIN_FAILURE, false, response.getMessage(), EventTracker.CATEGORY_SIGNIN);
        Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Finishes a code login: saves the user, records success, applies languages, then continues to
     * onLoginCompleted.
     */
    private void onOtpLoginSuccess(User response) {
        if (getActivity() == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        if (response == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        AppLogger.info("invoke 1", response.getFirstName() + "");
        // Saved before navigation, so navigateAfterLogin and later screens can read the logged
        // user.
        saveUserDetails(response);
        trackLoginResult(AnalyticsManager.ACCOUNT_VERIFICATION, true, response.getMessage());
        trackSigninAnalytics(EventTracker.SIGNIN_SUCCESS, true, response.getMessage(), EventTracker.CATEGORY_SIGNIN);

        if (response != null && response.getLanguages() != null) {
            OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(response.getLanguages());
        }
        if (FeatureFlags.multiLanguageEnabled && OTTApplication.getInstance() != null) {
            OTTApplication.getInstance().updateDisplayLanguage(getActivity(), response);
        }
        progressBar.setVisibility(View.GONE);

        // false marks an existing user, so no first-registration events are sent.
        trackLoginCompleted(false, "");

        onLoginCompleted();
    }

    /**
     * Sends the logged-in analytics. signin_completed is sent only for the "login" reference key,
     * and the registration events only for new users, where a null number is logged as "-1".
     */
    void trackLoginCompleted(boolean isNew, String phoneNo) {
        //Post "logged in" analytics
        EventTracker.getInstance().onUserLogin(getActivity(), null);
        // Signup completions carry the server's reference key instead of "login", so they skip
        // signin_completed.
        if (referenceKey != null && referenceKey.equalsIgnoreCase("login")) {
            EventTracker.getInstance().logFirebaseEvent("signin_completed",
                    EventAttributes.getInstance().buildSigninCompleted(EventAttributes.getInstance().getUserId()));
        }

        // New users get one first_time_register event in each of the two analytics paths.
        if (isNew) {
            HashMap<String, Object> traits = new HashMap<>();
            traits.put("mobile_number", phoneNo == null ? "-1" : phoneNo);
            EventTracker.getInstance().logFirebaseEvent("first_time_register",
                    traits);
            EventTracker.getInstance().pushCleverTapEvent("first_time_register",
                    EventAttributes.getInstance().buildFirstRegistration(EventAttributes.getInstance().getUserId(), EventAttributes.REGISTRATION_MOBILE));
        }
        EventTracker.getInstance().pushCleverTapEvent("Sign_in_Success",
                EventAttributes.getInstance().buildSigninSuccess(EventAttributes.getInstance().getUserId()));
    }
}
