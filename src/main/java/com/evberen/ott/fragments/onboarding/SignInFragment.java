/*
 * Drives the onboarding sign-in screen, which a user can finish by mobile number, by email, or by
 * a Facebook, Google or Apple account. onCreateView reads the launch arguments into fields such as
 * entryPoint and screenSource. It then calls bindViews, which wires the views, applies remote page
 * configuration and picks the starting login mode. The sign-in button checks the typed identifier
 * and passes it to the OTP verification screen, so no password is sent from here. Every social
 * provider ends in socialLogin, which calls the SDK and then uses entryPoint to choose between
 * opening MainActivity and returning a result to the caller. The fields loginType, identifier and
 * countryCode are shared by the click listener, the text watchers, updateLoginTypeUi and the
 * country-picker callbacks, and these keep the fields in step.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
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
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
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
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResultListener so the countries dialog can report a choice through onResultMap, and
 * CountriesCallback so an asynchronous country load can report through onLoaded; both paths end by
 * rewriting countryCode.
 */
public class SignInFragment extends Fragment implements ResultListener, AppUtils.CountriesCallback {

    public static ArrayList<Country> countries = new ArrayList<>();
    private Resources resources;
    /**
     * Holds the navFromKey argument from onCreateView, with empty meaning none was given and
     * "signup" rewritten to "signin". After a social login, empty or navFromHome opens
     * MainActivity and any other value returns a result to the caller; the guest button also
     * checks it.
     */
    private String entryPoint = "";

    private String screenSource = "";
    private String referralSource = "";
    private String campaignId = "";
    private boolean fromSignUp = false;

    private PaymentsFragment.PurchaseItem purchaseItem;

    /**
     * Shared by updateLoginTypeUi and the sign-in click. It first holds the raw text from the
     * input field, then for mobile login the country code plus the digits, and finally the value
     * after ValidationUtils.normalizePhone has been applied before it goes to the OTP screen.
     */
    String identifier;

    private TextInputLayout emailMobileLayout;
    private TextInputLayout passwordSupportLayout;

    private TextInputEditText emailMobileEditText;

    private TextInputEditText countryCodeEditText;

    private TextInputEditText passwordEditText;

    private TextView forgotPasswordText;
    private TextView showPasswordText;

    private Typeface passwordTypeface;

    private AppCompatCheckBox ageConfirmationCheckBox;
    private AppCompatCheckBox promotionsCheckBox;

    private AppCompatButton signInButton;

    private Activity hostActivity;
    /**
     * Selects the input mode, where 1 is mobile number and 2 is email. It starts at 1, is set from
     * FeatureFlags in bindViews, is flipped by the signin_flag_button toggle, and is read by the
     * text watcher, which enables the sign-in button only in mode 1.
     */
    private int loginType = 1;

    private ViewGroup rootView;
    private AppCompatButton facebookButton;
    private AppCompatButton googleSignInButton;

    private LinearLayout appleSignInLayout;

    private LinearLayout footerActionLayout;

    /**
     * Created near the end of bindViews; onActivityResult forwards every result whose request code
     * is not the Google one to it, which is how the Facebook callback registered in the button
     * listener gets its result.
     */
    protected CallbackManager callbackManager;
    private TextView helpText;
    private TextView signUpText;
    private TextView termsText;
    private TextView privacyPolicyText;
    private LinearLayout footerLayout;
    private RelativeLayout headerPreviewLayout;

    private TextView headerTitle;
    private TextView descriptionText;
    private TextView promotionsLabel;
    private TextView ageConfirmationLabel;
    private AppCompatImageView headerImage;

    private AppCompatButton guestButton;
    private LinearLayout orLayout;
    private LinearLayout secondOrLayout;

    private HashMap extraParams;
    private ProgressBar progressBar;

    private String backgroundImageUrl;

    private AppCompatButton signInToggleButton;

    /**
     * Read from PrefsManager in onCreateView; storedNumberValid records whether it passes
     * ValidationUtils.isValidMobile after the length-based trim done there.
     */
    private String storedMobileNumber = null;
    private boolean storedNumberValid = false;
    OttSDK sdk;

    private TitleHost listener;

    /**
     * Index of the country picked in the countries dialog, or -1 until the user picks one;
     * refreshCountryCode passes it to AppUtils.setupCountryCode so a later refresh keeps the
     * user's choice.
     */
    int selectedCountryIndex = -1;

    /**
     * Taken from the BACK_NAVIGATION_REFERENCE argument if present, otherwise -1, and passed
     * unchanged to the OTP verification screen.
     */
    private int backNavigationReference = -1;

    /**
     * Mirrors the text of the country code field. It is re-read after every
     * AppUtils.setupCountryCode call, prefixed to the mobile digits on sign-in, and used by
     * updateLoginTypeUi to strip a leading code from a stored identifier.
     */
    String countryCode;
    private OttSDK ottSdk;

    private TextView otpText, appleText;

    /**
     * Runs before onCreateView, so the cached activity, SDK instance and resources are ready when
     * bindViews uses them. The host must implement TitleHost, or the cast fails with a
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
        sdk = OttSDK.getInstance();
        resources = context.getResources();
        listener = (TitleHost) context;
    }

    /**
     * Called once from onCreateView with the freshly inflated rootView, so looking views up on v
     * and on rootView finds the same tree. Its order matters: Apple visibility is set before
     * updateSocialButtonsVisibility reads it, and callbackManager is created before any Facebook
     * click can run.
     */
    private void bindViews(ViewGroup v) {
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        otpText = (TextView) v.findViewById(R.id.otp_text);
        appleText = (TextView) v.findViewById(R.id.tv_apple);
        showPasswordText = (TextView) v.findViewById(R.id.showPasswordSignIn);
        forgotPasswordText = (TextView) v.findViewById(R.id.signin_forgotPwdTV);
        emailMobileEditText = (TextInputEditText) v.findViewById(R.id.userEmailMobileEdittext);
        countryCodeLayout = (TextInputLayout) v.findViewById(R.id.mobileCodeLayout);
        emailMobileLayout = (TextInputLayout) v.findViewById(R.id.mobileEmailTextInputLayout);
        countryCodeEditText = (TextInputEditText) v.findViewById(R.id.userCountryCodeEditText);
        // Both watchers are attached before any setText call further on, so the text that
        // updateLoginTypeUi puts in the field also runs the button enable and disable logic.
        emailMobileEditText.addTextChangedListener(emailMobileWatcher);
        passwordSupportLayout = (TextInputLayout) v.findViewById(R.id.passwordSupportLayout);
        passwordEditText = (TextInputEditText) v.findViewById(R.id.passwordEditText);
        passwordEditText.addTextChangedListener(passwordWatcher);
        signInButton = (AppCompatButton) v.findViewById(R.id.sign_in_button);
        guestButton = (AppCompatButton) v.findViewById(R.id.continue_as_guest_button);
        signUpText = (TextView) v.findViewById(R.id.footerActionsignupButton);
        facebookButton = (AppCompatButton) rootView.findViewById(R.id.facebookButton);
        orLayout = (LinearLayout) rootView.findViewById(R.id.or_layout);
        secondOrLayout = (LinearLayout) rootView.findViewById(R.id.second_or_layout);
        googleSignInButton = (AppCompatButton) v.findViewById(R.id.google_sign_in_button);
        appleSignInLayout = (LinearLayout) v.findViewById(R.id.apple_sign_in_button);
        termsText = (TextView) v.findViewById(R.id.termAndConditionText);
        privacyPolicyText = (TextView) v.findViewById(R.id.privacyPolicyTV);
        footerActionLayout = (LinearLayout) rootView.findViewById(R.id.footeractionlayout);
        helpText = (TextView) rootView.findViewById(R.id.helpText);
        headerTitle = (TextView) rootView.findViewById(R.id.headerTitle);
        descriptionText = (TextView) rootView.findViewById(R.id.desc);
        signInToggleButton = (AppCompatButton) rootView.findViewById(R.id.signin_flag_button);
        headerPreviewLayout = (RelativeLayout) rootView.findViewById(R.id.signInSignUpHeaderPreview);
        footerLayout = (LinearLayout) rootView.findViewById(R.id.signInSignUpFooterLayout);
        ageConfirmationCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.ageConfirmationCheckBox);
        headerImage = (AppCompatImageView) rootView.findViewById(R.id.signInSignUpHeaderImage);
        promotionsCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.appPromotionsPermissionsCheck);
        ageConfirmationLabel = (TextView) rootView.findViewById(R.id.ageConfirmationLabel);
        promotionsLabel = (TextView) rootView.findViewById(R.id.appPromotionsPermissionsLabel);

        ageConfirmationCheckBox.setOnCheckedChangeListener(ageCheckChangeListener);

        ottSdk = OttSDK.getInstance();

        String signInPageTitle = ottSdk.getApplicationManager().getAppConfigurations().getSigninTitle();

        // Apple sign-in is shown only when the supportAppleLogin config value, trimmed, equals
        // "true" in any case; a null configuration or any other value hides it.
        // updateSocialButtonsVisibility later reads this visibility to decide on the "or" divider.
        if (ottSdk.getApplicationManager() != null && ottSdk.getApplicationManager().getAppConfigurations() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin().trim().equalsIgnoreCase("true")) {
            appleSignInLayout.setVisibility(View.VISIBLE);
            appleText.setText("Sign in with Apple");
        } else {
            appleSignInLayout.setVisibility(View.GONE);
        }

        // A blank or missing configured title falls back to the signinTitle string resource; the
        // sign-in page JSON handled below can still replace it.
        if (ottSdk.getApplicationManager() != null && ottSdk.getApplicationManager().getAppConfigurations() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getSigninTitle() != null
                && ottSdk.getApplicationManager().getAppConfigurations().getSigninTitle().trim().length() > 0) {
            headerTitle.setText(ottSdk.getApplicationManager().getAppConfigurations().getSigninTitle());
        } else {
            headerTitle.setText(getResources().getString(R.string.signinTitle));
        }

        // Sets the first state of the screen: the password field, forgot-password link and
        // show-password toggle are hidden, because sign-in here goes through OTP rather than a
        // password.
        headerPreviewLayout.setVisibility(View.VISIBLE);
        passwordSupportLayout.setVisibility(View.GONE);
        forgotPasswordText.setVisibility(View.GONE);
        showPasswordText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.GONE);
        guestButton.setVisibility(View.VISIBLE);

        // Any key found in the sign-in page JSON overrides the defaults set above. Any exception
        // while parsing is caught at the end, so the keys applied before the failure keep their
        // values and the rest keep their defaults.
        String signInPageInfo = getSignInPageInfo();

        if (null != signInPageInfo && !signInPageInfo.equalsIgnoreCase("") && signInPageInfo.length() > 0 && !signInPageInfo.isEmpty()) {
            try {
                JSONObject signInPageJson = new JSONObject(signInPageInfo);
                // Besides loading the header image, the stored backgroundImageUrl is later passed
                // to the OTP screen. Glide shows login_img if the load fails and cross-fades in a
                // successful one.
                if (signInPageJson.has("mobileBackgroundImage") && !signInPageJson.getString("mobileBackgroundImage").isEmpty() && !signInPageJson.getString("mobileBackgroundImage").equalsIgnoreCase("") && signInPageJson.getString("mobileBackgroundImage").length() > 0) {
                    backgroundImageUrl = signInPageJson.getString("mobileBackgroundImage");
                    com.bumptech.glide.Glide.with(getActivity())
                            .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(backgroundImageUrl))
                            .error(R.drawable.login_img)
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .into(headerImage);
                }
                if (signInPageJson.has("title") && !signInPageJson.getString("title").isEmpty() && !signInPageJson.getString("title").equalsIgnoreCase("") && signInPageJson.getString("title").length() > 0) {
                    headerTitle.setText(signInPageJson.getString("title"));
                }
                // The description text is read from the key "subtitile", spelled exactly as
                // written here.
                if (signInPageJson.has("subtitile") && !signInPageJson.getString("subtitile").isEmpty() && !signInPageJson.getString("subtitile").equalsIgnoreCase("") && signInPageJson.getString("subtitile").length() > 0) {
                    descriptionText.setText(signInPageJson.getString("subtitile"));
                }
                // When the configuration provides termsText, it replaces the age-confirmation
                // label with a spannable whose terms and privacy-policy words open the matching
                // configured page in a web view.
                if (signInPageJson.has("termsText") && !signInPageJson.getString("termsText").isEmpty() && !signInPageJson.getString("termsText").equalsIgnoreCase("") && signInPageJson.getString("termsText").length() > 0) {
                    String termsText = signInPageJson.getString("termsText");
                    Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    Spannable ss = new SpannableString(termsText);
                    // The span logs TERMS_CLICKED with the screenSource prefix through trackEvent
                    // and then opens the configured terms URL under the title "Terms".
                    ClickableSpan termClick = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            trackEvent(com.evberen.ott.analytics.AnalyticsManager.TERMS_CLICKED);
                            NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigurations.getTermsConditionsPageUrl(), "Terms");
                        }

                        // Keeps the normal link drawing from ClickableSpan and makes sure the link
                        // text is underlined.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                        }
                    };

                    ClickableSpan policyClickable = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            trackEvent(com.evberen.ott.analytics.AnalyticsManager.TERMS_CLICKED);
                            NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigurations.getPrivacyPolicyPageUrl(), "Privacy Policy");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                        }
                    };

                    // The presence test ignores case, but the start index and length come from the
                    // plain terms label if the text contains it, and otherwise from the
                    // terms-of-use label. For example, a five-character label found at index 13
                    // gets a click span and a theme-colour span covering 13 to 18.
                    if (termsText.toLowerCase().contains(getResources().getString(R.string.terms).toLowerCase())
                            || termsText.toLowerCase().contains(getResources()
                            .getString(R.string.termsofuse).toLowerCase())) {

                        int startSpan = termsText.indexOf(termsText.contains(getResources()
                                .getString(R.string.terms)) ? getResources().getString(R.string.terms) : getResources().getString(R.string.termsofuse));
                        String text = "";
                        if (termsText.contains(getResources().getString(R.string.terms))) {
                            text = getResources().getString(R.string.terms);
                        } else {
                            text = getResources().getString(R.string.termsofuse);
                        }
                        ss.setSpan(termClick, startSpan, text.length() + startSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(
                                new ForegroundColorSpan(
                                        ContextCompat.getColor(getActivity(), R.color.rm_theme_color)),
                                startSpan,
                                text.length() + startSpan,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Both the index and the length are taken on lowercased strings, and
                    // lowercasing usually keeps the length, so the indices point into the original
                    // text. For example, a 14-character label at index 30 is linked from 30 to 44.
                    if (termsText.toLowerCase().contains(getResources().getString(R.string.privacypolicy).toLowerCase())) {
                        ss.setSpan(policyClickable, termsText.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()), termsText.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()) + String.valueOf(getResources().getString(R.string.privacypolicy).toLowerCase()).length(), 0);
                        ss.setSpan(
                                new ForegroundColorSpan(
                                        ContextCompat.getColor(getActivity(), R.color.rm_theme_color)),
                                termsText.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()),
                                termsText.toLowerCase().indexOf(getResources().getString(R.string.privacypolicy).toLowerCase()) + String.valueOf(getResources().getString(R.string.privacypolicy).toLowerCase()).length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // LinkMovementMethod is required for ClickableSpan taps to reach onClick;
                    // without it the label only looks like a link.
                    ageConfirmationLabel.setText(ss);
                    ageConfirmationLabel.setMovementMethod(LinkMovementMethod.getInstance());
                }
                if (signInPageJson.has("promotionText") && !signInPageJson.getString("promotionText").isEmpty() && !signInPageJson.getString("promotionText").equalsIgnoreCase("") && signInPageJson.getString("promotionText").length() > 0) {
                    promotionsLabel.setText(signInPageJson.getString("promotionText"));
                }
                // The configured button titles replace the default labels only when the value is
                // non-empty; a missing key leaves the layout text as it is.
                if (signInPageJson.has("signinButtonTitle") && signInPageJson.has("signinButtonTitle") && !signInPageJson.getString("signinButtonTitle").isEmpty() && !signInPageJson.getString("signinButtonTitle").equalsIgnoreCase("") && signInPageJson.getString("signinButtonTitle").length() > 0) {
                    signInButton.setText(signInPageJson.getString("signinButtonTitle"));
                }
                if (signInPageJson.has("guestButtonTitle") && signInPageJson.has("guestButtonTitle") && !signInPageJson.getString("guestButtonTitle").isEmpty() && !signInPageJson.getString("guestButtonTitle").equalsIgnoreCase("") && signInPageJson.getString("guestButtonTitle").length() > 0) {
                    guestButton.setText(signInPageJson.getString("guestButtonTitle"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The progress bar's visibility also works as a busy flag: optionsClickListener ignores
        // every click while it is visible, and socialLogin shows it during the SDK call.
        progressBar.setVisibility(View.GONE);
        passwordTypeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular);
        // The typeface is set after the input type so the password field keeps the app font rather
        // than the default one a password input type can apply.
        passwordEditText.setInputType(129);
        passwordEditText.setTypeface(passwordTypeface, Typeface.NORMAL);
        showPasswordText.setText(hostActivity.getResources().getString(R.string.show));
        signInToggleButton.setVisibility(View.VISIBLE);
        // Captures whatever the country code field holds before the countries list is ready;
        // refreshCountryCode and onResultMap overwrite it once a country is known.
        countryCode = countryCodeEditText.getText().toString();
        emailMobileLayout.requestFocus();
        // A single listener serves all these views and tells them apart by view id, so every one
        // of them goes through the same busy check and debounce.
        showPasswordText.setOnClickListener(optionsClickListener);
        forgotPasswordText.setOnClickListener(optionsClickListener);
        signInButton.setOnClickListener(optionsClickListener);
        guestButton.setOnClickListener(optionsClickListener);
        signUpText.setOnClickListener(optionsClickListener);
        signInToggleButton.setOnClickListener(optionsClickListener);
        privacyPolicyText.setVisibility(View.GONE);
        // Tapping the country code layout opens the countries dialog; updateLoginTypeUi makes the
        // inner edit text unfocusable so the tap lands here.
        countryCodeLayout.setOnClickListener(optionsClickListener);

        // With both login kinds enabled the user can toggle, starting on mobile. With only one
        // enabled the toggle is hidden and loginType is fixed. With neither enabled no branch
        // runs, so loginType stays 1 and the toggle stays visible from the line above.
        if (FeatureFlags.mobileLoginEnabled && FeatureFlags.emailLoginEnabled) {
            loginType = 1;
            signInToggleButton.setVisibility(View.VISIBLE);
        } else if (!FeatureFlags.mobileLoginEnabled && FeatureFlags.emailLoginEnabled) {
            loginType = 2;
            signInToggleButton.setVisibility(View.GONE);
        } else if (FeatureFlags.mobileLoginEnabled && !FeatureFlags.emailLoginEnabled) {
            loginType = 1;
            signInToggleButton.setVisibility(View.GONE);
        }

        // Applies loginType to hints, input types, filters and the toggle label; onResume calls it
        // again so the fields stay in step after returning to this screen.
        updateLoginTypeUi();


        // Each tap first logs out any existing Facebook session so the login flow starts fresh,
        // then asks for the listed read permissions. The callback is registered on
        // callbackManager, which receives the result through onActivityResult.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LoginManager.getInstance().logOut();

                LoginManager.getInstance()
                        .logInWithReadPermissions(SignInFragment.this,
                                Arrays.asList("public_profile", "email", "user_birthday", "user_friends"));
                LoginManager.getInstance().registerCallback(callbackManager, new com.facebook.FacebookCallback<com.facebook.login.LoginResult>() {
                    @Override
                    public void onSuccess(com.facebook.login.LoginResult loginResult) {
                        // The Facebook result can arrive after the fragment has been detached;
                        // with no activity there is nothing to navigate from, so the result is
                        // dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        Log.v("LoginActivity", loginResult.toString());

                        handleFacebookLogin(loginResult);

                    }

                    @Override
                    public void onCancel() {
                        Log.v("LoginActivity", "error");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.v("LoginActivity", error.toString());
                        // Login errors are shown to the user with the Facebook exception's
                        // message; a cancel is only logged.
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });


        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoogleSignIn();
            }
        });

        // Apple sign-in goes through Firebase; checkPendingAppleSignIn decides whether to reuse a
        // signed-in user, resume a pending flow or start a new one.
        appleSignInLayout.setOnClickListener(view -> onAppleSignInClick(view));

        // The help view is looked up again and checked for null because the layout may not include
        // it; when it exists, a tap only shows a "Help" toast.
        helpText = (TextView) rootView.findViewById(R.id.helpText);
        if (helpText != null) {
            helpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(), "Help", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Builds the footer terms line from a string resource. Unlike the page-info branch above,
        // these searches match case exactly and use privacy_policy_text_color for the links.
        String termsAndConditions = getResources().getString(R.string.by_signing_in_you_agree_to_client_s_t_c_and_privacy_policy);
        Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();


        Spannable ss = new SpannableString(termsAndConditions);
        ClickableSpan termClick = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackEvent(com.evberen.ott.analytics.AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigurations.getTermsConditionsPageUrl(), "Terms");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan privacyClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                trackEvent(com.evberen.ott.analytics.AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigurations.getPrivacyPolicyPageUrl(), "Privacy Policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };


        // SpannableString keeps the source text, so an index found in ss.toString() equals the one
        // found in termsAndConditions. A label at index 20 with length 5 gets spans from 20 to 25.
        if (termsAndConditions.contains(getResources().getString(R.string.terms))) {
            ss.setSpan(termClick, ss.toString()
                            .indexOf(getResources().getString(R.string.terms)),
                    termsAndConditions.indexOf(getResources().getString(R.string.terms)) + String.valueOf(getResources().getString(R.string.terms)).length(), 0);
            ss.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)),
                    ss.toString()
                            .indexOf(getResources().getString(R.string.terms)),
                    termsAndConditions.indexOf(getResources().getString(R.string.terms)) + String.valueOf(getResources().getString(R.string.terms)).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // Same layout as the terms link: the privacy-policy label, if found with the exact case,
        // gets a click span and a colour span over its own range.
        if (termsAndConditions.contains(getResources().getString(R.string.privacypolicy))) {
            ss.setSpan(privacyClickable, ss.toString().indexOf(getResources().getString(R.string.privacypolicy)), termsAndConditions.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(), 0);
            ss.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)),
                    ss.toString().indexOf(getResources().getString(R.string.privacypolicy)),
                    termsAndConditions.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        termsText.setText(ss);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());


        // Created before this method returns, so it exists before any Facebook click handler or
        // onActivityResult can use it.
        callbackManager = CallbackManager.Factory.create();


        // Must run after the Apple visibility has been decided above, because it hides the "or"
        // divider only when Facebook, Google and Apple are all hidden.
        updateSocialButtonsVisibility();

        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getShowSignup() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations().getShowSignup().equalsIgnoreCase("true")) {
            footerActionLayout.setVisibility(View.VISIBLE);
        } else {
            footerActionLayout.setVisibility(View.VISIBLE);
        }
        // An empty shared country list starts an asynchronous load that calls onLoaded when done;
        // otherwise the country code field is filled straight away.
        if (OTTApplication.countryList.size() == 0) {
            AppUtils.loadCountries(this);
        } else {
            refreshCountryCode();
        }
    }

    /**
     * Always posted from updateLoginTypeUi so it runs after the field's new text is set; placing
     * the cursor before then would use the old length.
     */
    private void moveCursorToEnd() {
        emailMobileEditText.setSelection(emailMobileEditText.getText().length());
    }

    /**
     * Shared by the Facebook, Google and Apple flows: each passes the provider's user id, email,
     * name and a type tag. The SDK call decides between a finished login, routed by the payment
     * source and entryPoint, and a -1000 error that opens the update email/mobile screen.
     */
    private void socialLogin(String socialId, String email, String name, String type) {

        // Rebuilds the SDK instance when onAttach left it null and an activity is available; with
        // neither an instance nor an activity there is nothing to log in with, so it returns.
        if (sdk == null && getActivity() != null) {
            sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }

        if (sdk == null && getActivity() == null) {
            return;
        }

        // Showing the progress bar also makes optionsClickListener ignore taps until the SDK call
        // returns.
        progressBar.setVisibility(View.VISIBLE);

        sdk.getUserManager().doSocialLogin(socialId, type, 5, new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User user) {

                // The progress bar is hidden before the activity check so the spinner stops even
                // if the result arrives late.
                progressBar.setVisibility(View.GONE);

                if (getActivity() == null) {
                    return;
                }

                // Any languages the server returned for the user become the preferred languages;
                // client builds also refresh the display language from the same user.
                if(user != null && user.getLanguages() != null){
                    OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(user.getLanguages());
                }

                if (FeatureFlags.clientBuild && OTTApplication.getInstance() != null) {
                    OTTApplication.getInstance().updateDisplayLanguage(getActivity(), user);
                }

                // The host is cast to LoadScreenActivity, so it must be one. A payment source
                // takes priority over entryPoint: it sets paymentFinished, returns result code 12
                // and closes the host.
                if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {

                    LoadScreenActivity loadScreenActivity = (LoadScreenActivity) getActivity();
                    LoadScreenActivity.paymentFinished = true;
                    getActivity().setResult(12);
                    getActivity().finish();
                }else if (entryPoint.isEmpty()) {
                    navigateToMain();

                } else if (entryPoint.equalsIgnoreCase(AppKeys.ENTRY_POINT_CALLER)) {
                    returnResultToCaller();
                } else if (entryPoint.equalsIgnoreCase(AppKeys.navFromHome)) {
                    navigateToMain();
                } else {
                    returnResultToCaller();
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {

                if (getActivity() == null) {
                    return;
                }

                // Error code -1000 sends the social profile together with entryPoint to the
                // UPDATE_EMAIL_MOBILE screen, so that flow can finish sign-up and still know where
                // to return. Any other error shows its message in a toast.
                if (error != null && error.getCode() == -1000) {

                    Bundle arguments = new Bundle();

                    arguments.putString("email", email);
                    arguments.putString("id", socialId);
                    arguments.putString("name", name);
                    arguments.putString("login_type", type);
                    arguments.putString(AppKeys.navFromKey, entryPoint);

                    NavigationUtils.showOnboardingScreen(getActivity(), arguments, ScreenType.UPDATE_EMAIL_MOBILE);

                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Apple accounts reach the SDK as Firebase users: the Firebase uid is the social id and
     * "apple" is the type tag.
     */
    private void signInWithFirebaseUser(FirebaseUser user) {

        socialLogin(user.getUid(), user.getEmail(), user.getDisplayName(), "apple");

    }

    /**
     * Asks the Graph API for the signed-in user's profile using the fresh access token, then
     * passes id, email and name to socialLogin. The progress bar is shown during the request and
     * hidden when it completes, just before socialLogin shows it again.
     */
    private void handleFacebookLogin(com.facebook.login.LoginResult loginResult) {

        progressBar.setVisibility(View.VISIBLE);

        loginResult.getAccessToken().getToken();
        AppLogger.debug("FB", "token received");

        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {

                // The fields default to empty strings, so a profile without an email, for example,
                // still reaches socialLogin with "" in that slot rather than null.
                String email = "";
                String id = "";
                String name = "";
                Log.v("LoginActivity", response.toString());
                AppLogger.debug("FB", "graph on completed : ");

                progressBar.setVisibility(View.GONE);

                String message = "Email id : ";

                try {
                    if (object.has("email"))
                        email = object.getString("email");
                    if (object.has("id"))
                        id = object.getString("id");
                    if (object.has("name"))
                        name = object.getString("name");
                    AppLogger.debug("FB", "email : " + email);
                    AppLogger.debug("FB", "id : " + id);
                    AppLogger.debug("FB", "name : " + name);

                    socialLogin(id, email, name, "facebook");

                } catch (JSONException e) {
                    // If reading the JSON fails, the toast shows "Email id : " followed by
                    // whatever email was read before the failure, which may be empty.
                    message += email;
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        // The fields parameter limits the Graph response to these profile keys; only id, name and
        // email are read from it.
        parameters.putString("fields", "id,name,email,gender,birthday");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    /**
     * Returns the sign-in page JSON text. Client builds with a multilingual list prefer the
     * configuration for the current language; otherwise the SDK's configuration is used, and an
     * empty string is returned when neither has a non-empty value.
     */
    private String getSignInPageInfo() {
        String signInPageInfo = "";
        Configs appConfigurations = OTTApplication.getConfigForLanguage();
        if (FeatureFlags.clientBuild && OTTApplication.multilingualConfigList != null && appConfigurations != null && appConfigurations.getSigninPageInfo() != null && !appConfigurations.getSigninPageInfo().equalsIgnoreCase("")) {
            signInPageInfo = appConfigurations.getSigninPageInfo();
        } else if (sdk != null && sdk.getApplicationManager() != null && sdk.getApplicationManager().getAppConfigurations() != null && sdk.getApplicationManager().getAppConfigurations().getSigninPageInfo() != null && !sdk.getApplicationManager().getAppConfigurations().getSigninPageInfo().equalsIgnoreCase("")) {
            signInPageInfo = sdk.getApplicationManager().getAppConfigurations().getSigninPageInfo();
        }
        return signInPageInfo;
    }

    /**
     * Makes the input field match loginType without losing what the user typed. In mobile mode the
     * current text, if any, becomes the normalized identifier. In both modes a stored identifier
     * longer than AppConfig2.mobileMaxLength that starts with the country code digits has them
     * removed before it is shown again.
     */
    private void updateLoginTypeUi() {
        if (loginType == 1) {
            emailMobileLayout.setErrorEnabled(false);
            emailMobileLayout.setError("");

            if(emailMobileEditText != null
                    && emailMobileEditText.getText() != null
                    && emailMobileEditText.getText().toString().trim().length() >0){
                this.identifier = emailMobileEditText.getText().toString();
                this.identifier = ValidationUtils.normalizePhone(this.identifier);
                emailMobileEditText.post(() -> moveCursorToEnd());
            }

            countryCodeLayout.setVisibility(View.VISIBLE);
            emailMobileLayout.setHint(getString(R.string.signup_mbl_no));
            if (this.identifier != null && this.identifier.trim().length() > 0) {
                String tempMobile = this.identifier;
                // For example, with countryCode "+44", mobileMaxLength 10 and identifier
                // "441234567890" (12 characters), the "44" prefix is removed and the field shows
                // "1234567890".
                if (tempMobile.length() > AppConfig2.mobileMaxLength && tempMobile.startsWith(countryCode.replace("+", ""))) {
                    tempMobile = tempMobile.substring(countryCode.replace("+", "").length());
                }
                emailMobileEditText.setText(tempMobile);
            } else {
                emailMobileEditText.setText("");
            }
            emailMobileEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            countryCodeEditText.setText(countryCode, TextView.BufferType.EDITABLE);
            // The country code field is made read-only and unfocusable so it cannot be typed into;
            // taps reach countryCodeLayout instead, which opens the countries dialog.
            countryCodeEditText.setFocusable(false);
            countryCodeEditText.setClickable(false);
            countryCodeEditText.setKeyListener(null);
            // Mobile input is limited to 10 characters, which matches the exact length of 10 the
            // sign-in click requires.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(10);
            emailMobileEditText.setFilters(filterArray);
            signInToggleButton.setText(getString(R.string.signin_with_email));

        } else {

            emailMobileLayout.setErrorEnabled(false);
            emailMobileLayout.setError("");

            countryCodeLayout.setVisibility(View.GONE);
            emailMobileLayout.setHint(getString(R.string.email));

            if (this.identifier != null && this.identifier.trim().length() > 0) {
                String tempEmail = this.identifier;
                if (tempEmail.length() > AppConfig2.mobileMaxLength && tempEmail.startsWith(countryCode.replace("+", ""))) {
                    tempEmail = tempEmail.substring(countryCode.replace("+", "").length());
                }
                emailMobileEditText.setText(tempEmail);
            } else {
                emailMobileEditText.setText("");
            }
            signInToggleButton.setText(getString(R.string.signin_with_mobile));
            emailMobileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            // An empty filter array removes the 10-character limit that mobile mode sets, so
            // emails of any length can be entered.
            InputFilter[] filterArray = new InputFilter[0];
            emailMobileEditText.setFilters(filterArray);
            otpText.setVisibility(View.GONE);

        }
    }

    /**
     * Handles every button and link on the screen in one place. It drops clicks while the progress
     * bar is visible or the fragment is detached, hides the keyboard, and passes the click on only
     * while the host's clickEnabled flag is set.
     */
    View.OnClickListener optionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                return;
            }

            LoadScreenActivity loadScreenActivity = (LoadScreenActivity) getActivity();
            if (null == loadScreenActivity) {
                return;
            }

            loadScreenActivity.hideKeyBoard(v);

            if (loadScreenActivity.clickEnabled) {

                // Debounce every click except the login type toggle
                if (v.getId() != R.id.signin_flag_button) {
                    // Clicks are disabled for 1000 ms through the host's handler and
                    // enableClickRunnable, so a double tap cannot open two screens; the mode
                    // toggle is exempt so switching stays responsive.
                    loadScreenActivity.clickEnabled = false;
                    loadScreenActivity.uiHandler.postDelayed(loadScreenActivity.enableClickRunnable,
                            1000L);
                }
                switch (v.getId()) {

                    case R.id.continue_as_guest_button:
                        EventTracker.getInstance().logFirebaseEvent(EventTracker.CONTINUE_AS_GUEST, EventAttributes.getInstance().buildPageView(EventTracker.CONTINUE_AS_GUEST, EventAttributes.PLATFORM));
                        // Launched from home, settings or account, the guest button returns result
                        // 10001 and closes the host. From anywhere else it pops this fragment if
                        // the back stack holds more than one entry, otherwise it returns
                        // RESULT_CANCELED, and in both cases the host is then finished.
                        if (entryPoint != null && entryPoint.trim().length() > 0 && (entryPoint.trim().equalsIgnoreCase(AppKeys.navFromHome) || entryPoint.trim().equalsIgnoreCase(AppKeys.navFromSettings) ||
                                entryPoint.trim().equalsIgnoreCase(AppKeys.navAccount))) {
                            getActivity().setResult(10001);
                            getActivity().finish();
                        } else {
                            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                                getActivity().getSupportFragmentManager().popBackStackImmediate();
                            } else {
                                getActivity().setResult(Activity.RESULT_CANCELED);
                            }
                            getActivity().finish();
                        }
                        break;

                    case R.id.footerActionsignupButton:
                        // Pops the top back-stack entry, if there is one, before opening the
                        // SIGNUP2 screen with this fragment's own arguments, so the two screens
                        // replace each other instead of piling up.
                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        trackEvent(EventTracker.CATEGORY_SIGNUP);
                        NavigationUtils.showOnboardingScreen(getActivity(), getArguments(), ScreenType.SIGNUP2);
                        break;

                    case R.id.sign_in_button:

                        identifier = emailMobileEditText.getText().toString().trim();

                        EventTracker.getInstance().pushCleverTapEvent("Sign_in_Clicks", EventAttributes.getInstance().buildSigninClick("settings"));

                        identifier = emailMobileEditText.getText().toString().trim();

                        if (loginType == 1) {

                            // The first mobile check runs on the bare digits: they must be exactly
                            // 10 characters and match AppConfig2.validMobileRegex, and a null
                            // regex counts as a failure. The empty error on the country code
                            // layout only switches on its error styling next to the message.
                            if (identifier.isEmpty() || identifier.length() != 10 ||
                                    AppConfig2.validMobileRegex == null ||
                                    !ValidationUtils.isValidMobileByRegex(identifier, AppConfig2.validMobileRegex)) {
                                countryCodeLayout.setErrorEnabled(true);
                                countryCodeLayout.setError("");
                                emailMobileLayout.setErrorEnabled(true);
                                emailMobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                                return;
                            } else {
                                emailMobileLayout.setErrorEnabled(false);
                                emailMobileLayout.setError("");
                                countryCodeLayout.setErrorEnabled(false);
                                countryCodeLayout.setError("");
                            }

                            // The age confirmation is enforced only on the mobile path; the email
                            // branch below goes straight on without checking it.
                            if (ageConfirmationCheckBox != null && !ageConfirmationCheckBox.isChecked()) {
                                Toast.makeText(loadScreenActivity, getContext().getResources().getString(R.string.age_confirmation_message), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The second check validates the country code joined to the digits,
                            // for example "+44" with "1234567890" becomes "+441234567890", through
                            // ValidationUtils.isValidMobile.
                            identifier = countryCode + emailMobileEditText.getText().toString();
                            if (!ValidationUtils.isValidMobile(identifier)) {
                                countryCodeLayout.setErrorEnabled(true);
                                countryCodeLayout.setError("");
                                emailMobileLayout.setErrorEnabled(true);
                                emailMobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                                return;
                            } else {
                                emailMobileLayout.setErrorEnabled(false);
                                emailMobileLayout.setError("");
                                countryCodeLayout.setErrorEnabled(false);
                                countryCodeLayout.setError("");
                            }

                        } else if (loginType == 2) {
                            identifier = emailMobileEditText.getText().toString();
                            if (!ValidationUtils.isValidEmail(identifier)) {
                                emailMobileLayout.setErrorEnabled(true);
                                emailMobileLayout.setError(resources.getString(R.string.errorWrongEmailField));
                                return;
                            } else {
                                emailMobileLayout.setErrorEnabled(false);
                                emailMobileLayout.setError("");
                            }
                        }

                        // Normalization is applied to email identifiers as well as mobile ones
                        // before they are logged and handed on.
                        identifier = ValidationUtils.normalizePhone(identifier);

                        // Only the last 10 characters are reported
                        String normalizedIdentifier = identifier != null
                                ? identifier.trim().length() > 10 ? identifier.substring(identifier.length() - 10) : identifier
                                : "";
                        EventTracker.getInstance().logFirebaseEvent(EventTracker.OTP_REQUESTED, EventAttributes.getInstance().buildMobileNumber(normalizedIdentifier, EventAttributes.PLATFORM));
                        // Hands the identifier to the verification screen as a LOGIN_OTP request
                        // together with the screen source, the arguments, the promotions choice as
                        // the string "true" or "false", the background image and the
                        // back-navigation reference.
                        NavigationUtils.openVerifyMobileWithOptions(getActivity(), identifier, OTPType.LOGIN_OTP, "Signin", screenSource, "login", false, getArguments(), promotionsCheckBox.isChecked() ? "true" : "false", backgroundImageUrl, backNavigationReference);
                        break;

                    case R.id.userCountryCodeEditText:
                    case R.id.mobileCodeLayout:
                        // The countries dialog reports the chosen index back through onResultMap
                        // on this fragment.
                        NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), SignInFragment.this);
                        break;

                    case R.id.privacyPolicyTV:
                        NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                        break;
                    case R.id.signin_flag_button:

                        // Switching mode clears both inputs and swaps the hint, input type and
                        // length filter. In email mode the OTP text is also hidden, and focus
                        // returns to the input field afterwards.
                        if (loginType == 2) {
                            emailMobileLayout.setErrorEnabled(false);
                            emailMobileLayout.setError("");

                            countryCodeLayout.setVisibility(View.VISIBLE);
                            emailMobileLayout.setHint(getString(R.string.signup_mbl_no));
                            emailMobileEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            countryCodeEditText.setText(countryCode, TextView.BufferType.EDITABLE);
                            signInToggleButton.setText(getString(R.string.signin_with_email));
                            emailMobileEditText.setText("");
                            passwordEditText.setText("");
                            InputFilter[] filterArray = new InputFilter[1];
                            filterArray[0] = new InputFilter.LengthFilter(10);
                            emailMobileEditText.setFilters(filterArray);
                            loginType = 1;
                        } else {
                            emailMobileLayout.setErrorEnabled(false);
                            emailMobileLayout.setError("");

                            countryCodeLayout.setVisibility(View.GONE);
                            emailMobileLayout.setHint(getString(R.string.email));
                            signInToggleButton.setText(getString(R.string.signin_with_mobile));
                            emailMobileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                            emailMobileEditText.setText("");
                            passwordEditText.setText("");
                            loginType = 2;

                            InputFilter[] filterArray = new InputFilter[0];
                            emailMobileEditText.setFilters(filterArray);

                            if (otpText != null) {
                                otpText.setVisibility(View.GONE);
                            }
                        }
                        emailMobileEditText.requestFocus();
                        break;

                    case R.id.showPasswordSignIn:
                        // The toggle's own label holds the state: when it reads "hide" the
                        // password is visible, so the tap masks it again and relabels to "show".
                        // The cursor is moved to the end because changing the input type can reset
                        // the selection.
                        if (showPasswordText.getText().toString().equalsIgnoreCase(loadScreenActivity.getResources().getString(R.string.hide))) {
                            showPasswordText.setText(loadScreenActivity.getResources().getString(R.string.show));
                            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            passwordEditText.setTypeface(passwordTypeface);
                            passwordEditText.setSelection(passwordEditText.length());
                        } else {
                            showPasswordText.setText(loadScreenActivity.getResources().getString(R.string.hide));
                            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                            passwordEditText.setTypeface(passwordTypeface);
                            passwordEditText.setSelection(passwordEditText.length());
                        }
                        break;
                    case R.id.signin_forgotPwdTV:


                        Bundle bundle = new Bundle();
                        // Defaults to 1 (mobile). Only an otpAuthentication
                        // forgotPasswordIdentifierType of "email", in any case, switches to 2;
                        // "mobile", any other value or a missing path along the chain all keep 1.
                        int forgotPasswordIdentifierType = 1;
                        if (ottSdk == null) {
                            ottSdk = OttSDK.getInstance();
                        }
                        if (ottSdk.getPreferenceManager() != null && ottSdk.getPreferenceManager().getSystemFeaturesData() != null
                                && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                                && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null
                                && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null
                                && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType() != null
                                && !ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().trim().isEmpty()) {

                            if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase("email")) {
                                forgotPasswordIdentifierType = 2;
                            } else if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase("mobile")) {
                                forgotPasswordIdentifierType = 1;
                            } else {
                                forgotPasswordIdentifierType = 1;
                            }
                        }
                        bundle.putInt("login_type", forgotPasswordIdentifierType);
                        NavigationUtils.showOnboardingScreen(getActivity(), bundle, ScreenType.FORGOT_PASSWORD);
                        break;


                    default:
                        break;
                }
            }
        }
    };

    /**
     * The sign-in button is enabled and coloured only when the text is non-blank and loginType is
     * 1. Any edit in email mode, or clearing the field, disables it and greys it out; enabling it
     * also clears earlier validation errors on both layouts.
     */
    TextWatcher emailMobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!(s != null && s.toString().trim().length() >= 1 &&
                    loginType == 1)) {
                signInButton.setEnabled(false);
                signInButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.brownishGrey));
                return;
            }
            if (emailMobileLayout != null) {
                emailMobileLayout.setErrorEnabled(false);
                emailMobileLayout.setError("");
            }
            if (countryCodeLayout != null) {
                countryCodeLayout.setErrorEnabled(false);
                countryCodeLayout.setError("");
            }
            signInButton.setEnabled(true);
            signInButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.banner_watch_now_background));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Clears the error state of the email/mobile layout on every text change.
     */
    private TextWatcher emailErrorWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            emailMobileLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Any edit clears the password error, and the show-password toggle appears only while the
        // password layout itself is visible.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            passwordSupportLayout.setErrorEnabled(false);
            passwordSupportLayout.setError(null);


            AppLogger.debug("userLoginTypeIs2CheckPoint", loginType + " is the user login type");

            if (passwordSupportLayout != null && passwordSupportLayout.getVisibility() == View.VISIBLE) {
                showPasswordText.setVisibility(View.VISIBLE);
            } else {
                showPasswordText.setVisibility(View.GONE);
            }

            // Spaces are not allowed in the password
            String replaced = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(replaced)) {

                passwordEditText.setText(replaced);
                passwordEditText.setSelection(replaced.length());

                passwordSupportLayout.setErrorEnabled(true);
                passwordSupportLayout.setError(resources.getString(R.string.errorPassworinvalid));
                showPasswordText.setVisibility(View.GONE);
                emailMobileLayout.setErrorEnabled(false);
                passwordEditText.requestFocus();


            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Wraps the country code field; assigned in bindViews and used by the validation, the mode
     * switching and the country picker click.
     */
    private TextInputLayout countryCodeLayout;

    CompoundButton.OnCheckedChangeListener ageCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (getContext() == null) {
                return;
            }
        }
    };

    private void onAppleSignInClick(View v) {

        checkPendingAppleSignIn();

    }

    /**
     * Runs through runOnUiThread so the work happens on the main thread whichever thread calls it.
     * The clear-task flags make MainActivity the only activity left, and the host is finished as
     * well.
     */
    private void navigateToMain() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Tells the launching activity that sign-in succeeded with RESULT_OK and the extra nav_status
     * set to true, then closes the host.
     */
    private void returnResultToCaller() {
        Intent intent = new Intent();
        intent.putExtra("nav_status", true);

        hostActivity.setResult(Activity.RESULT_OK, intent);
        hostActivity.finish();
    }

    /**
     * Inflates the layout with no parent, reads every optional argument with a default for when it
     * is absent, checks the stored header mobile number, then calls bindViews and logs the page
     * view. getArguments may be null, which every lookup checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.signin_fragment_new, null);

        Bundle args = getArguments();

        if (args != null && args.containsKey("BACK_NAVIGATION_REFERENCE")) {
            backNavigationReference = args.getInt("BACK_NAVIGATION_REFERENCE");
        }


        //Entry point should be from where the SignIn activity is called.
        // This will determine the next navigation after the result set by SignIn.
        if (args != null && args.containsKey(AppKeys.navFromKey)) {
            entryPoint = args.getString(AppKeys.navFromKey);
        } else {
            entryPoint = "";
        }

        // A "signup" entry point is rewritten to "signin", so any later check on entryPoint treats
        // a sign-up launch as a sign-in launch.
        if (entryPoint.equalsIgnoreCase("signup")) {
            entryPoint = "signin";
        }

        if (args != null && args.containsKey(AppKeys.screenSourceKey)) {
            screenSource = args.getString(AppKeys.screenSourceKey);
        } else {
            screenSource = "";
        }

        if (args != null && args.containsKey(AppKeys.FROM_SIGN_UP)) {
            fromSignUp = args.getBoolean(AppKeys.FROM_SIGN_UP);
        } else {
            fromSignUp = false;
        }

        if (args != null && args.containsKey(AppKeys.REFERRAL_SOURCE)) {
            referralSource = args.getString(AppKeys.REFERRAL_SOURCE);
        } else {
            referralSource = "";
        }

        if (args != null && args.containsKey(AppKeys.CAMPAIGN_ID)) {
            campaignId = args.getString(AppKeys.CAMPAIGN_ID);
        } else {
            campaignId = "";
        }

        if (args != null && args.containsKey("purchaseItem")) {
            purchaseItem = args.getParcelable("purchaseItem");
        }

        if (args != null && args.getSerializable(AppKeys.genericItemKey) != null) {
            extraParams = (HashMap) args.getSerializable(AppKeys.genericItemKey);
        }
        storedMobileNumber = PrefsManager.getInstance(getActivity()).getHeaderMobileNumber();

        // A stored number longer than 10 characters is validated without its first two characters;
        // a 12-character value is checked as its last 10.
        if (storedMobileNumber != null) {
            if (storedMobileNumber.length() > 10) {
                storedNumberValid = ValidationUtils.isValidMobile(storedMobileNumber.substring(2, storedMobileNumber.length()));
            } else {
                storedNumberValid = ValidationUtils.isValidMobile(storedMobileNumber);
            }
        }

        bindViews(rootView);
        EventTracker.getInstance().logFirebaseEvent(EventTracker.SIGNIN_PAGE_VIEWED, EventAttributes.getInstance().buildPageView(EventTracker.SIGNIN_PAGE_VIEWED, EventAttributes.PLATFORM));
        return rootView;
    }

    /**
     * Lets AppUtils fill the country code field for selectedCountryIndex, which is -1 before any
     * pick, and then copies the field's text into countryCode so validation and prefix stripping
     * use the same value.
     */
    private void refreshCountryCode() {
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, selectedCountryIndex);
        countryCode = countryCodeEditText.getText().toString();
    }

    @Override
    public void onResume() {
        super.onResume();

        listener.setTitle(resources.getString(R.string.sign_in));
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);

        updateLoginTypeUi();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Disconnects any Google client left from an earlier attempt, builds a new one that asks for
     * the email and stores it on the application, then starts the sign-in intent with request code
     * 9001, which onActivityResult checks for.
     */
    private void startGoogleSignIn() {

        if (OTTApplication.getInstance().getGoogleApiClient() != null) {
            OTTApplication.getInstance().getGoogleApiClient().disconnect();
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        OTTApplication.getInstance().setGoogleApiClient(new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build());

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(OTTApplication.getInstance().getGoogleApiClient());
        startActivityForResult(signInIntent, 9001);

    }

    /**
     * Opens the Firebase OAuth flow for the "apple.com" provider, asking for email and name, on
     * the host activity. On success the Firebase user goes to socialLogin; on failure the keyboard
     * is hidden and the error is only logged.
     */
    private void startAppleSignIn(FirebaseAuth mAuth) {

        com.google.firebase.auth.OAuthProvider.Builder signInWithAppleProvider = com.google.firebase.auth.OAuthProvider.newBuilder("apple.com");

        List<String> scopes = new ArrayList<String>() {{
            add("email");
            add("name");
        }};
        signInWithAppleProvider.setScopes(scopes);
        mAuth.startActivityForSignInWithProvider(hostActivity, signInWithAppleProvider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                Log.d("DEBUG", "activitySignIn:onSuccess:" + authResult.getUser());
                                FirebaseUser user = authResult.getUser();

                                signInWithFirebaseUser(user);

                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (getActivity() != null) {
                                    ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                                }
                                Log.w("DEBUG", "activitySignIn:onFailure", e);

                            }
                        });
    }

    /**
     * Picks the Apple path in order. A user already signed in to Firebase is used right away with
     * no prompt. A pending result from an interrupted flow is resumed, and if it fails a new flow
     * starts. With nothing pending, a new flow starts straight away.
     */
    private void checkPendingAppleSignIn() {

        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // an already signed-in user is used directly
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            signInWithFirebaseUser(currentUser);
            return;
        }

        // resume a pending sign-in flow, if any
        Task<AuthResult> pending = mAuth.getPendingAuthResult();
        if (pending != null) {
            pending.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    signInWithFirebaseUser(authResult.getUser());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.w("DEBUG", "checkPending:onFailure", e);

                    startAppleSignIn(mAuth);

                }
            });
        } else {
            // no pending sign-in, start a new one
            Log.d("DEBUG", "pending: null");
            startAppleSignIn(mAuth);
        }
    }

    /**
     * Logs the event twice: to AnalyticsManager under screenSource prefixed to the name, and to
     * EventTracker under the sign-in category with an empty attribute map. A NullPointerException
     * from the first call is swallowed so the second still runs.
     */
    private void trackEvent(String eventName) {

        try {
            com.evberen.ott.analytics.AnalyticsManager.getInstance().logEvent(screenSource + eventName);
        } catch (NullPointerException e) {
        }

        HashMap<String, String> analyticsEventMap = new HashMap<String, String>();
        AppLogger.debug("SIGNIN_EVENTS : ", "" + eventName);
        EventTracker.getInstance().trackEvent(ScreenType.SIGNIN, null, null, null, eventName, EventTracker.CATEGORY_SIGNIN, analyticsEventMap);
    }

    /**
     * Facebook and Google buttons are shown only when their configuration values equal "true" in
     * any case; null or any other value hides them. The "or" divider is hidden only when Facebook,
     * Google and Apple are all gone.
     */
    private void updateSocialButtonsVisibility() {

        if (sdk != null && sdk.getApplicationManager() != null
                && sdk.getApplicationManager().getAppConfigurations() != null
                && sdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null && sdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("false")) {
            facebookButton.setVisibility(View.GONE);
        }

        if (sdk != null && sdk.getApplicationManager() != null
                && sdk.getApplicationManager().getAppConfigurations() != null
                && sdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null && sdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("true")) {
            facebookButton.setVisibility(View.VISIBLE);
        } else {
            facebookButton.setVisibility(View.GONE);
        }

        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin().equalsIgnoreCase("true")) {
            googleSignInButton.setVisibility(View.VISIBLE);
        } else {
            googleSignInButton.setVisibility(View.GONE);
        }

        if (facebookButton.getVisibility() == View.GONE && googleSignInButton.getVisibility() == View.GONE && appleSignInLayout.getVisibility() == View.GONE) {
            if (orLayout != null) {
                orLayout.setVisibility(View.GONE);
            }
        } else {
            if (orLayout != null) {
                orLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResultCode(boolean success, int i, int i1) {

    }

    /**
     * Called by the countries dialog. The index is stored so a later refreshCountryCode keeps the
     * choice, the field and countryCode are updated from it, and focus returns to the number
     * input. The success flag and map are not read.
     */
    @Override
    public void onResultMap(boolean success, int index, HashMap hashMap) {
        selectedCountryIndex = index;
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, index);
        countryCode = countryCodeEditText.getText().toString();
        emailMobileEditText.requestFocus();
    }

    /**
     * Request code 9001 is the Google sign-in started by startGoogleSignIn, and a success passes
     * the account id, email and display name to socialLogin. A failed Google result only logs its
     * status code. Every other request code goes to the Facebook callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            AppLogger.debug("GoogleSIgnIn", "" + result.getStatus().getStatusCode());

            if (result.isSuccess()) {
                OTTApplication.getInstance().getGoogleApiClient();

                GoogleSignInAccount signInAccount = result.getSignInAccount();
                String displayName = signInAccount.getDisplayName();
                String first = signInAccount.getGivenName();
                String last = signInAccount.getFamilyName();
                String email = signInAccount.getEmail();
                String id = signInAccount.getId();

                socialLogin(id, email, displayName, "google");

            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Called once AppUtils.loadCountries has filled the list, so the country code field can now be
     * set.
     */
    @Override
    public void onLoaded() {
        refreshCountryCode();
    }
}
