/*
 * Runs the first step of onboarding sign-up. It collects first and last name, a day-month-year
 * birth date and a gender, validates them, and hands them in a Bundle to the SIGNUP2 onboarding
 * screen. It also takes Facebook and Google sign-in results: these first try a social login and,
 * when that fails with error code -1000, register the social account instead. Arguments read in
 * onCreateView and the source read in onAttach decide where each success path goes: back to a host
 * opened for a result, to MainActivity as a new task, or to verification, payment or package
 * screens. The host is cast to LoadScreenActivity and to TitleHost in several places without a
 * type check.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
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
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//SIGN UP SCREEN
public class SignupFragment
        extends Fragment implements ResultListener, AppUtils.CountriesCallback {
    /**
     * Set from the context in onAttach and used in onResume for the screen title, so onResume
     * depends on onAttach having run first.
     */
    private TitleHost titleHost;
    /**
     * Resources of the attached context, taken in onAttach; every validation and watcher error
     * message reads its strings from here, so those paths need the fragment attached.
     */
    private Resources resources;
    /**
     * Created in bindViews and registered with the Facebook LoginManager; onActivityResult
     * forwards every request code other than 9001 to it so the Facebook callback can fire.
     */
    public CallbackManager callbackManager;
    private OttSDK sdkInstance;
    /**
     * Prepended to analytics event names in logEvent and logPageEvent and passed on to the
     * verification screens; it comes from the KEY_EVENT_PREFIX argument and is otherwise empty.
     */
    private String eventPrefix = "";

    private View rootView;
    private TextInputEditText firstNameInput, lastNameInput, mobileInput, dateInput, monthInput, yearInput, passwordInput,
            confirmPasswordInput;
    private TextInputLayout firstNameLayout, lastNameLayout, mobileLayout, countryCodeLayout, dateLayout, monthLayout,
            yearLayout, passwordLayout, confirmPasswordLayout;
    private ProgressBar progressBar;
    private AppCompatButton signUpButton, facebookButton, googleSignInButton;
    private TextView headerTitle, showPasswordButton, showConfirmPasswordButton, termsText;
    private TextView signInHint, signInLink;
    private LinearLayout orLayout, secondOrLayout;
    private Activity hostActivity;
    private List<Country> countries = new ArrayList<>();
    private Typeface passwordTypeface;
    private CheckBox maleCheckbox, femaleCheckbox;
    private String firstName, lastName, mobileNumber, password, userId;
    private String dob, gender;
    private String tag = "SignupFragment";
    private String signupSource = "";
    private int inputMode;
    /**
     * Mobile number read from preferences in onCreate; ageVerified records whether ValidationUtils
     * accepts it, and stays false when no number is stored.
     */
    private String headerMobileNumber = null;
    private boolean ageVerified = false;
    /**
     * Both come from the fragment arguments; in handleRegisterSuccess a packages source opens the
     * packages screen only when hasPurchase is true, passing referralCode along.
     */
    private boolean hasPurchase = false;
    private String referralCode = "";
    private PaymentsFragment.PurchaseItem purchaseItem;

    private OttSDK sdk;
    private PrefsManager prefs;

    public SignupFragment() {
    }

    // TextWatchers for input validations
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Strips every space. When something was removed, setText fires this watcher again,
            // but the second pass finds no spaces, so the re-entry stops after one round.
            String newText = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(newText)) {
                passwordInput.setText(newText);
                passwordInput.setSelection(newText.length()); // move cursor at end
                // Flags only the field just edited: the invalid-password error is shown here while
                // the mobile and confirm-password errors are cleared.
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                mobileLayout.setErrorEnabled(false);
                confirmPasswordLayout.setErrorEnabled(false);
                passwordInput.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Any keystroke clears the error, but afterTextChanged runs after this and sets it
            // again when a space was stripped, so a typed space still leaves the error showing.
            passwordLayout.setErrorEnabled(false);
        }
    };

    TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the password watcher for the confirmation field, with the same single
            // re-entry when setText replaces the text.
            String newText = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(newText)) {
                confirmPasswordInput.setText(newText);
                confirmPasswordInput.setSelection(newText.length()); // move cursor at end
                // Shows the error on the confirmation field and clears the mobile and password
                // errors, keeping one flagged field at a time.
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                mobileLayout.setErrorEnabled(false);
                passwordLayout.setErrorEnabled(false);
                confirmPasswordInput.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            confirmPasswordLayout.setErrorEnabled(false);

        }
    };

    private TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A value of only digits and plus signs, for example "+12", shows the country code
            // field and switches the hint. Any other non-empty value, for example "ab1", shows the
            // wrong-mobile error. An empty value only clears errors.
            String number = s.toString().trim();
            mobileLayout.setErrorEnabled(false);
            countryCodeLayout.setErrorEnabled(false);
            if (number.matches("[0-9+]+")) {
                countryCodeLayout.setVisibility(View.VISIBLE);
                mobileLayout.setHint(getString(R.string.mobileNumber));
                mobileInput.setText(mobileNumber, TextView.BufferType.EDITABLE);
                inputMode = 1;
            } else if (number.length() != 0) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                inputMode = 1;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    private TextWatcher firstNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            firstNameLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    private TextWatcher lastNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastNameLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    private TextWatcher dateWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            dateLayout.setErrorEnabled(false);
            // Once the day holds two non-space characters focus jumps to the month; for example,
            // typing "0" then "5" moves on after the 5.
            if (s.toString().trim().length() == 2) {
                monthLayout.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    private TextWatcher monthWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            monthLayout.setErrorEnabled(false);
            // Same two-character auto-advance, here from month to year; the year watcher has none
            // because the year is the last part.
            if (s.toString().trim().length() == 2) {
                yearLayout.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    private TextWatcher yearWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            yearLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };
    // /TextWatchers for input validations

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = OttSDK.getInstance();
        // Read before any view exists; when preferences hold no number the value stays null and
        // ageVerified keeps its false default.
        headerMobileNumber = PrefsManager.getInstance(getActivity()).getHeaderMobileNumber();
        if (headerMobileNumber != null) {
            // A value longer than 10 characters is checked without its first two characters, so a
            // 12-character value is validated as its last 10; shorter or equal values are checked
            // whole.
            if (headerMobileNumber.length() > 10) {
                ageVerified = ValidationUtils.isValidMobile(headerMobileNumber.substring(2, headerMobileNumber.length()));
            } else {
                ageVerified = ValidationUtils.isValidMobile(headerMobileNumber);
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so layout parameters on the layout root are not resolved
        // against the container.
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.signup_fragment_new, null);
        // Each argument falls back to a default when absent, so a fragment created with no
        // arguments gets an empty prefix, no purchase and an empty referral code; purchaseItem
        // stays null instead.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(AppKeys.KEY_EVENT_PREFIX)) {
            eventPrefix = bundle.getString(AppKeys.KEY_EVENT_PREFIX);
        } else {
            eventPrefix = "";
        }
        if (bundle != null && bundle.containsKey(AppKeys.KEY_HAS_PURCHASE)) {
            hasPurchase = bundle.getBoolean(AppKeys.KEY_HAS_PURCHASE);
        } else {
            hasPurchase = false;
        }
        if (bundle != null && bundle.containsKey(AppKeys.KEY_REFERRAL_CODE)) {
            referralCode = bundle.getString(AppKeys.KEY_REFERRAL_CODE);
        } else {
            referralCode = "";
        }
        if (bundle != null && bundle.containsKey("purchaseItem")) {
            purchaseItem = bundle.getParcelable("purchaseItem");
        }
        prefs = PrefsManager.getInstance(getContext());
        // bindViews assigns every widget field, so the click listener, watchers and register
        // handlers all rely on this call having run.
        bindViews(rootView);
        return rootView;
    }

    void bindViews(View rootView) {
        progressBar = rootView.findViewById(R.id.progressBar);
        termsText = rootView.findViewById(R.id.termAndConditionText);

        firstNameLayout = rootView.findViewById(R.id.firstNameTextInputLayout);
        lastNameLayout = rootView.findViewById(R.id.lastNameTextLayout);
        dateLayout = rootView.findViewById(R.id.dateSupportLayout);
        monthLayout = rootView.findViewById(R.id.monthSupportLayout);
        yearLayout = rootView.findViewById(R.id.yearSupportLayout);

        firstNameInput = rootView.findViewById(R.id.firstNameEditText);
        // Each watcher is attached right after its lookup, so editing a name or date field clears
        // that field's error from the first keystroke.
        firstNameInput.addTextChangedListener(firstNameWatcher);
        lastNameInput = rootView.findViewById(R.id.lastNameEditText);
        lastNameInput.addTextChangedListener(lastNameWatcher);
        dateInput = rootView.findViewById(R.id.dateEditText);
        dateInput.addTextChangedListener(dateWatcher);
        monthInput = rootView.findViewById(R.id.monthEditText);
        monthInput.addTextChangedListener(monthWatcher);
        yearInput = rootView.findViewById(R.id.yearEditText);
        yearInput.addTextChangedListener(yearWatcher);

        maleCheckbox = rootView.findViewById(R.id.maleCheckbox);
        femaleCheckbox = rootView.findViewById(R.id.femaleCheckbox);

        signUpButton = rootView.findViewById(R.id.sign_up_button);
        // The spinner starts hidden; social login and register paths show it, and their callbacks
        // hide it again.
        progressBar.setVisibility(View.GONE);

        signInHint = rootView.findViewById(R.id.actionSupportText);
        signInHint.setText(getResources().getString(R.string.have_a_acct));
        signInLink = rootView.findViewById(R.id.footerActionsignupButton);
        signInLink.setText(getResources().getString(R.string.sign_in));

        facebookButton = rootView.findViewById(R.id.facebookButton);
        facebookButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fb_button));
        orLayout = rootView.findViewById(R.id.or_layout);

        secondOrLayout = rootView.findViewById(R.id.second_or_layout);

        googleSignInButton = rootView.findViewById(R.id.google_sign_in_button);
        googleSignInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_google_button));

        headerTitle = rootView.findViewById(R.id.headerTitle);

        sdkInstance = OttSDK.getInstance();
        sdkInstance.getApplicationManager().getAppConfigurations().getSigninTitle();
        Configs appConfigs = OTTApplication.getConfigForLanguage();
        // Title source order: first the language-specific config when app config is enabled and a
        // multilingual list exists, then the SDK app configuration, then the bundled string. A
        // source is skipped when its title is null or blank after trimming.
        if (FeatureFlags.appConfigEnabled && OTTApplication.multilingualConfigList != null && appConfigs != null && appConfigs.getSignupTitle() != null && appConfigs.getSignupTitle().trim().length() > 0) {
            headerTitle.setText(appConfigs.getSignupTitle());
        } else if (sdkInstance.getApplicationManager() != null && sdkInstance.getApplicationManager().getAppConfigurations() != null && sdkInstance.getApplicationManager().getAppConfigurations().getSignupTitle() != null && sdkInstance.getApplicationManager().getAppConfigurations().getSignupTitle().trim().length() > 0) {
            headerTitle.setText(sdkInstance.getApplicationManager().getAppConfigurations().getSignupTitle());
        } else {
            headerTitle.setText(getResources().getString(R.string.signupTitle));
        }

        // Only the sign-in link and the sign-up button get the shared listener here; the Facebook
        // and Google buttons get no click handler in this method.
        signInLink.setOnClickListener(clickListener);
        signUpButton.setOnClickListener(clickListener);

        // terms and condition
        String termsConditionsText = getResources().getString(R.string.by_signing_in_you_agree_to_client_s_t_c_and_privacy_policy);
        // Read once and captured by both span click handlers, which open its terms and privacy
        // URLs when tapped.
        Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();

        Spannable wordtoSpan = new SpannableString(termsConditionsText);
        // Clickable word in the terms sentence; a tap logs TERMS_CLICKED and opens the terms URL
        // in a web view titled "Terms".
        ClickableSpan termsConditionsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                logEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigurations.getTermsConditionsPageUrl(), "Terms");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan draws by default, leaving the colour
                // span as the only highlight.
                ds.setUnderlineText(false);
            }
        };
        // Only the first occurrence of the literal word is linked, and only when the localized
        // text contains it. For the text "Read Terms" the span covers indexes 5 to 10. A
        // translation without the English word gets no link.
        if (termsConditionsText.contains("Terms")) {
            wordtoSpan.setSpan(termsConditionsSpan, wordtoSpan.toString().indexOf("Terms"), termsConditionsText.indexOf("Terms") + "Terms".length(), 0);
            // A second span over the same range sets the colour; without it the word would take
            // the default link colour from ClickableSpan.
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), wordtoSpan.toString().indexOf("Terms"), termsConditionsText.indexOf("Terms") + "Terms".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The privacy link logs the same TERMS_CLICKED event as the terms link.
                logEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navPrivacyTerms, appConfigurations.getPrivacyPolicyPageUrl(), "Conditions");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Same first-occurrence rule for the word "Conditions", which opens the privacy policy
        // URL.
        if (termsConditionsText.contains("Conditions")) {
            wordtoSpan.setSpan(privacyPolicySpan, wordtoSpan.toString().indexOf("Conditions"), termsConditionsText.indexOf("Conditions") + "Conditions".length(), 0);
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), wordtoSpan.toString().indexOf("Conditions"), termsConditionsText.indexOf("Conditions") + "Conditions".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        termsText.setText(wordtoSpan);
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick
        // handlers.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // A new manager is created each time the view is built, and it is registered with the
        // LoginManager singleton.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleFacebookLogin(loginResult);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Facebook errors surface only as a toast; a cancelled login does nothing
                        // and leaves the screen as it was.
                        Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Tries a login with the social account id. On success it stores the user's languages and
     * leaves the screen. On error code -1000 it hands the same data to registerWithSocial. On any
     * other error it hides the spinner and shows the message.
     */
    private void socialLogin(final String socialId, final String email, final String name, final String socialProvider) {
        progressBar.setVisibility(View.VISIBLE);
        // The provider is "facebook" or "google", depending on the caller; the literal 5 is passed
        // to the SDK unchanged.
        sdk.getUserManager().doSocialLoginEnc(socialId, socialProvider, 5, new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User user) {
                progressBar.setVisibility(View.GONE);
                // Stops after hiding the spinner when the fragment is no longer attached, because
                // navigation needs the activity.
                if (getActivity() == null) {
                    return;
                }
                if (user != null && user.getLanguages() != null) {
                    OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(user.getLanguages());
                }
                if (FeatureFlags.appConfigEnabled && OTTApplication.getInstance() != null) {
                    OTTApplication.getInstance().updateDisplayLanguage(getActivity(), user);
                }
                // A host opened for a result gets result code 12 and is closed through its back
                // handling; otherwise the whole task is replaced by MainActivity.
                if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.SOURCE_FOR_RESULT)) {
                    getActivity().setResult(12);
                    ((LoadScreenActivity) getActivity()).onBackPressed();
                } else {
                    openHome();
                }

            }

            @Override
            public void onFailure(Error error) {
                if (getActivity() == null) {
                }else{
                    // The spinner stays visible on this path, because registerWithSocial shows it
                    // again and its callbacks hide it.
                    if (error != null && error.getCode() == -1000) {
                        registerWithSocial(socialId, email, name, socialProvider);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void handleFacebookLogin(LoginResult loginResult) {
        // Asks the Graph API for the logged-in user's profile, using the access token from the
        // login result.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        Log.v("LoginActivity", response.toString());
                        // Fields missing from the response stay empty strings; an empty email
                        // later makes registerWithSocial refuse the sign-up.
                        String email = "";
                        String id = "";
                        String name = "";
                        try {
                            if (object.has("email")) {
                                email = object.getString("email");
                            }
                            if (object.has("id")) {
                                id = object.getString("id");
                            }
                            if (object.has("name")) {
                                name = object.getString("name");
                            }
                        } catch (JSONException e) {
                            // A parse error is only printed; socialLogin still runs with the
                            // fields read so far.
                            e.printStackTrace();
                        }
                        socialLogin(id, email, name, "facebook");
                    }
                });
        Bundle parameters = new Bundle();
        // Only id, name and email from this field list are used by the callback.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Starts MainActivity in a fresh task and finishes the host, so Back cannot return to
     * onboarding.
     */
    private void openHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The fromSignup extra is added only when the source is "signup" and the SDK already holds
        // a logged-in user; a "signin" source also qualifies, because onAttach rewrites it to
        // "signup".
        if (signupSource != null && signupSource.equalsIgnoreCase("signup") && sdk.getPreferenceManager().getLoggedUser() != null) {
            intent.putExtra("fromSignup", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before
        // MainActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Reads the form and validates it in order, stopping at the first failing field. When
     * everything passes, it forwards the values to SIGNUP2 and returns. Only a failing date part
     * lets execution continue to the userId and password check after the validation.
     */
    private void submitSignup() {
        firstName=firstNameInput.getText().toString();
        lastName=lastNameInput.getText().toString();
        // Joined as day-month-year with hyphens before any check; for example, 5, 07 and 1990 give
        // "5-07-1990", with no padding or range checks.
        dob=dateInput.getText().toString()+"-"+monthInput.getText().toString()+"-"+yearInput.getText().toString();

        // Male wins if both boxes are checked; with neither checked the gender is empty, which is
        // rejected after the date checks.
        if (maleCheckbox.isChecked()) {
            gender = "Male";
        } else if (femaleCheckbox.isChecked()) {
            gender = "Female";
        } else {
            gender = "";
        }

        // validation logic here
        if (firstName.length() == 0) {
            // Name checks use the raw length, so a name of only spaces passes; the date checks
            // below trim first.
            firstNameLayout.setErrorEnabled(true);
            firstNameLayout.setError(resources.getString(R.string.error_invalid_first_name));
            return;
        }
        if (lastName.length() == 0) {
            lastNameLayout.setErrorEnabled(true);
            lastNameLayout.setError(resources.getString(R.string.error_invalid_last_name));
            return;
        }
        // Date errors show one at a time, on the first empty part only. This branch does not
        // return, so execution falls through to the userId and password check.
        if (dateInput.getText().toString().trim().isEmpty()) {
            dateLayout.setErrorEnabled(true);
            dateLayout.setError(resources.getString(R.string.error_invalid_date));
        } else if (monthInput.getText().toString().trim().isEmpty()) {
            monthLayout.setErrorEnabled(true);
            monthLayout.setError(resources.getString(R.string.error_invalid_month));
        } else if (yearInput.getText().toString().trim().isEmpty() || yearInput.getText().toString().trim().length() != resources.getInteger(R.integer.year_max)) {
            yearLayout.setErrorEnabled(true);
            yearLayout.setError(resources.getString(R.string.error_invalid_year));
        } else {
            // Gender is checked only once the whole date is present, so a missing gender is
            // reported last.
            if (gender.length() == 0) {
                Toast.makeText(getActivity(), "Please select the gender", Toast.LENGTH_LONG).show();
                return;
            }

            firstNameLayout.setErrorEnabled(false);
            lastNameLayout.setErrorEnabled(false);
            dateLayout.setErrorEnabled(false);
            monthLayout.setErrorEnabled(false);
            yearLayout.setErrorEnabled(false);
            // The keys firstName, lastName, dob and gender are what the SIGNUP2 screen receives.
            Bundle bundle=new Bundle();
            bundle.putString("firstName",firstName);
            bundle.putString("lastName",lastName);
            bundle.putString("dob",dob);
            bundle.putString("gender",gender);
            NavigationUtils.showOnboardingScreen(getActivity(), bundle, ScreenType.SIGNUP2);
            return;
        }
        // Registration needs both values; when either is null the method ends quietly, after the
        // date error shown above.
        if (userId == null || password == null) {
            return;
        }

        // Hides the keyboard before the network call; getView must be non-null here, so this needs
        // the view to still exist.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        // The encrypted register call is used only when the SDK system features mark the signup
        // field as "true", ignoring case. Any null link in this chain, or any other value, selects
        // registerUserV2.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase("true")) {
            // Both register calls report to the same two handlers, so success and error routing do
            // not depend on which API was used.
            sdk.getUserManager().registerUserEnc("", userId, password, "", "", "", new UserManager.UserCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    handleRegisterSuccess(user);
                }

                @Override
                public void onFailure(Error error) {
                    handleRegisterError(error);
                }
            });
        } else {
            sdk.getUserManager().registerUserV2("", userId, password, "", "", false, new UserManager.UserCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    handleRegisterSuccess(user);
                }

                @Override
                public void onFailure(Error error) {
                    handleRegisterError(error);
                }
            });
        }
    }

    /**
     * Registers a social account after a failed social login. An email is mandatory: a null or
     * blank one signs out the social sessions, hides the spinner and shows the email-mandatory
     * message instead of calling the SDK.
     */
    private void registerWithSocial(String authId, final String email, String name, String socialProvider) {
        if (email == null || email.trim().length() < 1) {
            // Signing out is guarded by an instanceof check and a finishing check, unlike the
            // casts on the success path.
            if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoadScreenActivity) {
                ((LoadScreenActivity) getActivity()).signOutSocialLogins();
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.email_mandatory), Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Sends the name, email, social id and provider; the remaining string arguments are sent
        // empty.
        sdk.getUserManager().registerWithSocialLoginEnc(name, email, "", authId, socialProvider, "", "", new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User user) {
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                if (user != null && user.getLanguages() != null) {
                    OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(user.getLanguages());
                }
                if (FeatureFlags.appConfigEnabled && OTTApplication.getInstance() != null) {
                    OTTApplication.getInstance().updateDisplayLanguage(getActivity(), user);
                }
                if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.SOURCE_FOR_RESULT)) {
                    getActivity().setResult(12);
                    ((LoadScreenActivity) getActivity()).onBackPressed();
                } else {
                    openHome();
                }

            }

            @Override
            public void onFailure(Error error) {
                progressBar.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                // On failure the social sessions are signed out too, so the next attempt starts
                // with a fresh provider login.
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity) getActivity()).signOutSocialLogins();
                }
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared click handler for the screen's buttons; it debounces through flags and a handler
     * owned by the LoadScreenActivity host.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadScreenActivity mainActivity = (LoadScreenActivity) getActivity();
            // While clickEnabled is false every click is dropped. After a handled click, the
            // host's enableClickRunnable is posted 2000 ms later, so two taps within two seconds
            // run the action once.
            if (!mainActivity.clickEnabled) {
                return;
            } else {
                mainActivity.clickEnabled = false;
                mainActivity.uiHandler.postDelayed(mainActivity.enableClickRunnable, 2000);
                switch (v.getId()) {

                    case R.id.sign_up_button:
                        // Hides the keyboard, logs SIGNUP_CLICKED, then validates and submits the
                        // form.
                        if (getActivity() != null) {
                            ((LoadScreenActivity) getActivity()).hideSoftInput();
                        }
                        logEvent(EventTracker.SIGNUP_CLICKED);
                        submitSignup();
                        break;
                    case R.id.footerActionsignupButton:
                        // Pops the top back stack entry, if there is one, before showing the
                        // sign-in screen with this fragment's arguments, so sign-in receives the
                        // same source and prefix.
                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        logEvent(EventTracker.CATEGORY_SIGNIN);
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.SIGNIN, getArguments());
                        break;
                    // Both country code views open the countries dialog with this fragment as
                    // listener; the choice comes back in onResultMap.
                    case R.id.userCountryCodeEditText:
                    case R.id.mobileCodeLayout:
                        HashMap dataMap = new HashMap();
                        NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, dataMap, SignupFragment.this);
                        break;

                    case R.id.showPasswordSignUp:
                        // The button label doubles as the state, compared ignoring case. When it
                        // reads the hide text the field is masked and relabelled show; otherwise
                        // it is unmasked and relabelled hide.
                        if (showPasswordButton.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.hide))) {
                            showPasswordButton.setText(getActivity().getResources().getString(R.string.show));
                            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            // The typeface is set again because changing the input type can change
                            // it, and the cursor is put back at the end.
                            passwordInput.setTypeface(passwordTypeface);
                            passwordInput.setSelection(passwordInput.length());

                        } else {
                            showPasswordButton.setText(getActivity().getResources().getString(R.string.hide));
                            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                            passwordInput.setTypeface(passwordTypeface);
                            passwordInput.setSelection(passwordInput.length());
                        }
                        break;

                    case R.id.showConfirmPasswordSignUp:
                        if (showConfirmPasswordButton.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.hide))) {
                            showConfirmPasswordButton.setText(getActivity().getResources().getString(R.string.show));
                            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            confirmPasswordInput.setTypeface(passwordTypeface);
                            confirmPasswordInput.setSelection(confirmPasswordInput.length());

                        } else {
                            showConfirmPasswordButton.setText(getActivity().getResources().getString(R.string.hide));
                            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                            confirmPasswordInput.setTypeface(passwordTypeface);
                            confirmPasswordInput.setSelection(confirmPasswordInput.length());
                        }
                        break;
                    // Opens the privacy terms page without a title and logs the same event as the
                    // terms span.
                    case R.id.privacyPolicyTV:
                        logEvent(AnalyticsManager.TERMS_CLICKED);
                        NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                        break;
                }
            }
        }
    };

    /**
     * Lets AppUtils set the country code in the mobile field using index -1, then caches the
     * resulting text in mobileNumber.
     */
    private void refreshMobileNumber() {
        AppUtils.setupCountryCode(getActivity(), mobileInput, -1);
        mobileNumber = mobileInput.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9001 carries a Google sign-in result. On success the account id, email and
        // display name go to socialLogin with provider "google"; a failed result is ignored.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                OTTApplication.getInstance().getGoogleApiClient();
                GoogleSignInAccount acct = result.getSignInAccount();
                String personName = acct.getDisplayName();
                String personGivenName = acct.getGivenName();
                String personFamilyName = acct.getFamilyName();
                String personEmail = acct.getEmail();
                String personId = acct.getId();
                socialLogin(personId, personEmail, personName, "google");
            }

        } else {
            // Any other request code goes to the Facebook CallbackManager, which dispatches it to
            // the callback registered in bindViews.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResultCode(boolean resultSuccess, int selectedIndex, int fragmentContainer) {

    }

    @Override
    public void onResultMap(boolean resultSuccess, int fragmentContainer, HashMap dataMap) {
        // Receives the country picked in the dialog; the third argument is passed to AppUtils as
        // the selection, and the field text is cached as in refreshMobileNumber.
        AppUtils.setupCountryCode(getActivity(), mobileInput, fragmentContainer);
        mobileNumber = mobileInput.getText().toString();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses titleHost and resources from onAttach, which the framework runs before onResume.
        titleHost.setTitle(resources.getString(R.string.sign_up));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostActivity is kept for the toast in handleRegisterError's no-OTP branch; resources
        // serves every error string in this class.
        hostActivity = getActivity();
        resources = context.getResources();
        // A host that does not implement TitleHost fails here with a ClassCastException.
        titleHost = (TitleHost) context;
        // The source comes from the KEY_SOURCE argument, and "signin" is stored as "signup", so
        // later routing treats the two the same.
        if (getArguments() != null && getArguments().getString(AppKeys.KEY_SOURCE) != null) {
            signupSource = getArguments().getString(AppKeys.KEY_SOURCE);
        }
        if (signupSource.equalsIgnoreCase("signin")) {
            signupSource = "signup";
        }
    }

    @Override
    public void onLoaded() {
        // Called by the countries loader; it refreshes the country code in the mobile field.
        refreshMobileNumber();
    }

    /**
     * Sends the event twice. AnalyticsManager gets it with eventPrefix prepended, and a
     * NullPointerException there is swallowed. EventTracker gets it without the prefix, under the
     * signup category, with an empty attribute map.
     */
    private void logEvent(String eventName) {
        try {
            AnalyticsManager.getInstance().logEvent((eventPrefix + eventName));
        } catch (NullPointerException ignored) {
        }
        HashMap<String, String> attributes = new HashMap<String, String>();
        AppLogger.debug("SIGNUP_EVENTS", eventName + "");
        EventTracker.getInstance().trackEvent(ScreenType.SIGNUP, null, null, null, eventName, EventTracker.CATEGORY_SIGNUP, attributes);
    }

    /**
     * When the flag is true, the name gets the success suffix and no attributes. When it is false,
     * the name gets the failure suffix and the value as reason, or an empty string when the value
     * is null.
     */
    private void logPageEvent(String eventName, boolean error, String value) {
        try {
            HashMap attributes = new HashMap<>();

            if (error) {
                AnalyticsManager.getInstance().logEvent(eventPrefix + eventName + AnalyticsManager.SUFFIX_SUCCESS);
            } else {
                attributes.put(AnalyticsManager.PARAM_REASON, value != null ? value : "");
                AnalyticsManager.getInstance().logEvent(eventPrefix + eventName + AnalyticsManager.SUFFIX_FAILURE, attributes);
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Adds the value as the reason attribute only when the flag is false, then tracks the event
     * under the given category; every exception is swallowed, so analytics cannot break the
     * caller.
     */
    private void logSignupEvent(String eventName, boolean error, String value, String category) {
        try {
            HashMap<String, String> attributes = new HashMap<String, String>();
            try {
                if (!error) {
                    attributes.put(EventTracker.ATTRIBUTE_REASON, value);
                }
                AppLogger.debug("TAG", "#ATTRIBUTE_REASON : " + value);
            } catch (Exception e) {
            }
            AppLogger.debug("SIGNUP_EVENTS", eventName + " " + value + " " + category);
            EventTracker.getInstance().trackEvent(ScreenType.SIGNUP, null, null, null, eventName, category, attributes);
        } catch (Exception ignored) {
        }
    }

    /**
     * Routes a register failure by error code after hiding the spinner; a null error does nothing
     * more.
     */
    private void handleRegisterError(Error error) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) {
            return;
        }
        String deviceId = null;
        if (error != null) {
            switch (error.getCode()) {
                // With OTP supported, -40 opens mobile verification. The contact defaults to
                // userId but is replaced by a non-blank phone number from the details. A non-blank
                // reference id is passed on as the device id.
                case -40:
                    if (AppUtils.otpSupported) {
                        String userContact = userId;
                        if (error.getDetails() != null && error.getDetails().getReferenceId() != null &&
                                error.getDetails().getReferenceId().trim().length() > 0) {
                            deviceId = error.getDetails().getReferenceId();
                        }
                        if (error.getDetails() != null && error.getDetails().getPhoneNumber() != null &&
                                error.getDetails().getPhoneNumber().trim().length() > 0) {
                            userContact = error.getDetails().getPhoneNumber();
                        }
                        // The five listed sources are passed to the verification screen unchanged;
                        // any other source, including an empty one, is sent as "signup".
                        if (signupSource.equalsIgnoreCase(AppKeys.SOURCE_GO_BACK) || signupSource.equalsIgnoreCase(AppKeys.SOURCE_PACKAGES) || signupSource.equalsIgnoreCase("signin") || signupSource.equalsIgnoreCase("my_library") || signupSource.equalsIgnoreCase(AppKeys.SOURCE_FOR_RESULT)) {
                            NavigationUtils.openVerifyMobileScreen(getActivity(), userContact,
                                    OTPType.VERIFY_MOBILE, signupSource, eventPrefix, deviceId, getArguments());
                        } else {
                            NavigationUtils.openVerifyMobileScreen(getActivity(), userContact,
                                    OTPType.VERIFY_MOBILE, "signup", eventPrefix, deviceId, getArguments());
                        }
                    } else {
                        // Without OTP support, the error is logged with the success flag set and
                        // the message is shown as a toast.
                        logPageEvent(AnalyticsManager.ACCOUNT_VERIFICATION, true, error.getMessage());
                        Toast.makeText(hostActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // -600 parses a non-blank reference id into AppUtils.defaultIndex, then opens
                // payments when the source is payments and the payment gateways screen otherwise.
                case -600:
                    if (error.getDetails() != null && error.getDetails().getReferenceId() != null &&
                            error.getDetails().getReferenceId().trim().length() > 0) {
                        AppUtils.defaultIndex = Integer.parseInt(error.getDetails().getReferenceId());
                    }
                    if (signupSource.equalsIgnoreCase(AppKeys.SOURCE_PAYMENTS)) {
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.PAYMENTS, getArguments());
                    } else {
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.PAYMENT_GATEWAYS, getArguments());
                    }
                    break;
                // The default case sits before -17, but switch matching does not depend on case
                // order. It logs SIGNUP_FAILURE with the message as reason and shows a toast.
                default:
                    logSignupEvent(EventTracker.SIGNUP_FAILURE, false, error.getMessage(), EventTracker.CATEGORY_SIGNUP);
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                // -17 generates a new SDK session and, once that succeeds, runs submitSignup
                // again, which re-reads and re-validates the form; a failed session is logged and
                // shown as in the default case.
                case -17:
                    OttSDK.getInstance().generateNewSession(new OttSDK.OttSDKCallback() {
                        @Override
                        public void onProgressChanged(double v) {
                        }

                        @Override
                        public void onSuccess(Object o) {
                            submitSignup();
                        }

                        @Override
                        public void onFailure(Error error) {
                            logSignupEvent(EventTracker.SIGNUP_FAILURE, false, error.getMessage(), EventTracker.CATEGORY_SIGNUP);
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Records the signup in analytics and stores the user's languages and Crashlytics id. It then
     * either sends an unverified phone to the update-mobile screen or routes a verified user by
     * source.
     */
    private void handleRegisterSuccess(User signupResponce) {
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) {
            return;
        }
        // Passing true selects the success suffix in logPageEvent; the user's message is logged
        // when there is one.
        logPageEvent(AnalyticsManager.SIGNUP_RESULT, true, signupResponce == null ? "" : signupResponce.getMessage());
        EventTracker.getInstance().onUserLogin(getActivity(), null);
        logSignupEvent(EventTracker.SIGNUP_SUCCESS, false, (signupResponce != null ? signupResponce.getMessage() : ""), EventTracker.CATEGORY_SIGNUP);
        if (signupResponce != null && signupResponce.getLanguages() != null) {
            OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(signupResponce.getLanguages());
        }
        if (FeatureFlags.appConfigEnabled && OTTApplication.getInstance() != null) {
            OTTApplication.getInstance().updateDisplayLanguage(getActivity(), signupResponce);
        }
        if (signupResponce != null && signupResponce.getUserId() != null) {
            // Crashlytics gets the user id as a string, so later crash reports carry it.
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(signupResponce.getUserId()));
        }
        if (!signupResponce.getIsPhoneNumberVerified()) {
            if (signupResponce.getIsPhoneNumberVerified()) {
                openHome();
            } else {
                // Uses the same five-source list as the verification route in handleRegisterError:
                // listed sources pass through unchanged and any other becomes "signup".
                if (signupSource.equalsIgnoreCase(AppKeys.SOURCE_GO_BACK) || signupSource.equalsIgnoreCase(AppKeys.SOURCE_PACKAGES) || signupSource.equalsIgnoreCase("signin") || signupSource.equalsIgnoreCase("my_library") || signupSource.equalsIgnoreCase(AppKeys.SOURCE_FOR_RESULT)) {
                    NavigationUtils.openUpdateMobileScreen(getActivity(), signupResponce.getPhoneNumber(),
                            OTPType.VERIFY_MOBILE, signupSource, eventPrefix, getArguments());
                } else {
                    NavigationUtils.openUpdateMobileScreen(getActivity(), signupResponce.getPhoneNumber(),
                            OTPType.VERIFY_MOBILE, "signup", eventPrefix, getArguments());
                }
            }
        } else {
            // A verified user returns result 12 to a host opened for a result. Otherwise empty,
            // "signup" and "signin" sources open home, go-back uses back handling, and packages
            // opens the packages screen only when hasPurchase is true. Any other source leaves
            // this screen showing.
            if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.SOURCE_FOR_RESULT)) {
                getActivity().setResult(12);
                ((LoadScreenActivity) getActivity()).onBackPressed();
            } else {
                if (signupSource.isEmpty()) {
                    openHome();
                } else {
                    if (signupSource.equalsIgnoreCase("signup")) {
                        openHome();
                    } else if (signupSource.equalsIgnoreCase("signin")) {
                        openHome();
                    } else if (signupSource.equalsIgnoreCase(AppKeys.SOURCE_GO_BACK)) {
                        ((LoadScreenActivity) getActivity()).onBackPressed();
                    } else if (signupSource.equalsIgnoreCase(AppKeys.SOURCE_PACKAGES) && hasPurchase) {
                        NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.PACKAGES_MAIN, AppKeys.SOURCE_PACKAGES, referralCode, 20, false, hasPurchase);
                    }
                }
            }
        }
    }

    /**
     * Asks whether to leave the app through the leave-page dialog. A second answer argument of 0
     * does nothing; any other value pops one fragment when more than one is stacked, and otherwise
     * sets RESULT_CANCELED and finishes the host.
     */
    public void confirmExit() {
        HashMap<String, String> dataMap = new HashMap<>();
        // msg1 carries the question shown in the dialog, while msg2 is left empty.
        dataMap.put("msg2", "");
        dataMap.put("msg1", "Do you want to exit the App?");
        NavigationUtils.showDialogByType(getActivity(), DialogType.LEAVE_PAGE_DIALOG, dataMap, new ResultListener() {
            @Override
            public void onResultCode(boolean updateAvailable, int isforceupdate, int isupdate) {

            }

            @Override
            public void onResultMap(boolean updateAvailable, int isforceupdate, HashMap dataMap) {
                if (isforceupdate == 0) {
                    return;
                }
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                } else {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        });
    }

}
