/*
 * Runs the second signup screen inside LoadScreenActivity. It binds the form and shows or hides
 * fields according to feature flags and server configuration, then validates the input and sends a
 * signup request through the OTT SDK user manager. Facebook, Google and Apple sign-in each end in
 * performSocialLogin, which passes the provider's id to the SDK social login. Arguments read in
 * onCreateView, such as names, purchase item and path keys, are carried into the request and into
 * later navigation. handleSignupResponse maps the server action code to an OTP screen or to an
 * exit chosen from entryPoint, the activity's sourceScreen and argsMap. bindViews reads system
 * features through ottSdk, so it relies on onCreate having set that field before onCreateView
 * runs.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.evberen.ott.utils.BuildConfig;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.systemfeatures.Fields;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.UserResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ResultListener for the countries dialog, which reports the chosen country through
 * onResultMap. Acts as the CountriesCallback so onLoaded can fill the country code once the list
 * arrives. Also listens to the three gender checkboxes so they behave as one exclusive choice.
 */
public class SignupFragmentStep2 extends Fragment implements ResultListener, AppUtils.CountriesCallback, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in bindViews, so it exists before any tap can reach the Facebook case. The Facebook
     * login callback is registered against it, and onActivityResult forwards every result whose
     * request code is not Google's to it.
     */
    public CallbackManager callbackManager;

    private View rootView;
    private TextInputEditText emailEditText, mobileEditText, passwordEditText, dobEditText, confirmPasswordEditText;
    private TextInputEditText countryCodeEditText;
    /**
     * Filled by submitSignup on each submit tap. handleSignupResponse later reuses mobile and
     * email as the target of the OTP screen. mobile is reassigned only when a country code is
     * present and mobile signup is enabled, so otherwise it keeps its earlier value, which starts
     * as null.
     */
    private String email, mobile, password, confirmPassword;
    private AppCompatButton signUpButton, facebookButton;
    private TextView haveAccountText, signInLink, headerTitle, termsText, privacyPolicyView, emailOtpText, mobileOtpText;
    private TextView showPasswordView, showConfirmPasswordView, appleLabel;
    private TextInputLayout emailLayout, mobileLayout, passwordLayout, confirmPasswordLayout;
    private Resources resources;
    private LinearLayout orLayout, secondOrLayout;
    LinearLayout mobileNameLayout;
    private RelativeLayout genderLayout,emailNameLayout;
    private TextInputLayout dobLayout;
    private ProgressBar progressBar;
    private PaymentsFragment.PurchaseItem purchaseItem;
    /**
     * Set to true only when the Userfields configuration gives "2" for age or gender. Nothing in
     * the shown code sets them back to false.
     */
    boolean dobRequired, genderRequired;
    /**
     * Filled from fragment arguments in onCreateView. firstName and lastName go into the signup
     * payload when they are non-null. gender is overwritten in submitSignup with the checkbox
     * selection before the request is built.
     */
    private String firstName, lastName, dob, gender;
    private List<Country> countries = new ArrayList<>();
    private TitleHost titleHost;
    private DatePickerDialog datePickerDialog;
    /**
     * Together with month and day, this is reloaded from calendar on every date-field tap and
     * gives the picker its starting date.
     */
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    private String logTag = "SignupFragment";
    /**
     * Comes from the navFromKey argument in onAttach, and "signin" is rewritten there to "signup".
     * performSocialLogin, navigateAfterSignup and handleSignupResponse all compare against it to
     * choose where the user goes next.
     */
    private String entryPoint = "";
    /**
     * Prefixed to every event name that trackSignupEvent sends to AnalyticsManager, and passed on
     * to the OTP screen.
     */
    private String eventPrefix = "";
    private String referrer = "";
    private Activity activity;
    /**
     * Mobile number read from PrefsManager in onCreate. savedPhoneValid records whether
     * ValidationUtils accepted it.
     */
    private String savedPhone = null;
    private boolean savedPhoneValid = false;
    /**
     * Set from the isTransactionalPack argument in onCreateView, and false when that argument is
     * absent.
     */
    private boolean skipVerification = false;
    private CheckBox maleCheckbox, femaleCheckbox, othersCheckbox;
    private AppCompatButton googleSignInButton;
    private LinearLayout appleSignInButton;
    /**
     * Same OttSDK singleton as ottSdk. This copy is assigned in bindViews, while ottSdk is
     * assigned in onCreate.
     */
    private OttSDK configSdk;

    private Typeface typeface;

    /**
     * Serializable map from the genericItemKey argument. When it is non-null, a completed signup
     * goes to the payments screen unless the user came from details.
     */
    private HashMap argsMap;

    private OttSDK ottSdk;

    /**
     * Clears the password error as soon as the user types. It also removes spaces from the
     * password as they are entered.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            passwordLayout.setErrorEnabled(false);
            showPasswordView.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, "ab c" becomes "abc". The setText below fires this watcher again, but
            // the second pass finds no space and stops, so there is no loop.
            String newString = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(newString)) {
                passwordEditText.setText(newString);
                // setText leaves the cursor at the start, so it is moved back to the end of the
                // cleaned text.
                passwordEditText.setSelection(newString.length());
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                // The nested setText has already made the toggle visible through onTextChanged.
                // Hiding it here keeps it gone until the user's next keystroke.
                showPasswordView.setVisibility(View.GONE);
                emailLayout.setErrorEnabled(false);
                confirmPasswordLayout.setErrorEnabled(false);
                passwordEditText.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }
    };
    /**
     * Does for the confirm field what passwordWatcher does for the password field: it clears the
     * error on typing and strips spaces with an error message.
     */
    TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            confirmPasswordLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, "pa ss" becomes "pass". The re-entrant call from setText finds nothing
            // to strip, so it ends there.
            String newString = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(newString)) {
                confirmPasswordEditText.setText(newString);
                confirmPasswordEditText.setSelection(newString.length());
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                emailLayout.setErrorEnabled(false);
                passwordLayout.setErrorEnabled(false);
                showPasswordView.setVisibility(View.GONE);
                confirmPasswordEditText.requestFocus();

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    /**
     * Clears any email error left by submitSignup the moment the field is edited.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            emailLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Clears any mobile error left by submitSignup the moment the field is edited.
     */
    private TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mobileLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * One listener serves every tappable view on the form and picks the action by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Assumes the host activity is a LoadScreenActivity. Its clickEnabled flag is shared
            // by all views that use this listener.
            LoadScreenActivity activity = ((LoadScreenActivity) getActivity());
            // ignore further taps until the activity re-enables clicks
            if (activity.clickEnabled) {
                activity.clickEnabled = false;
                // The activity's enableClickRunnable is posted to run 1000 ms later. Until it
                // runs, taps on any view using this listener return early.
                activity.uiHandler.postDelayed(activity.enableClickRunnable, 1000);
            } else {
                return;
            }
            switch (v.getId()) {
                case R.id.userCountryCodeEditText:
                case R.id.mobileCodeLayout:
                    // Opens the countries dialog with an empty map. The selection comes back
                    // through onResultMap because this fragment is passed in as the listener.
                    HashMap map = new HashMap();
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, map, SignupFragmentStep2.this);
                    break;
                case R.id.showPasswordSignUp:
                    // The label holds the toggle state. A label reading "hide" means the text is
                    // currently shown, so this branch masks it again and switches the label to
                    // "show".
                    if (showPasswordView.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.hide))) {
                        showPasswordView.setText(getActivity().getResources().getString(R.string.show));
                        // Adding TYPE_TEXT_VARIATION_PASSWORD to TYPE_CLASS_TEXT masks the
                        // characters, while plain TYPE_CLASS_TEXT in the else branch shows them.
                        passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        // Changing a field to a password input type can change its typeface, so
                        // the typeface is applied again after each switch.
                        passwordEditText.setTypeface(typeface);
                        // Moves the cursor back to the end so it does not jump after the input
                        // type changes.
                        passwordEditText.setSelection(passwordEditText.length());

                    } else {
                        showPasswordView.setText(getActivity().getResources().getString(R.string.hide));
                        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        passwordEditText.setTypeface(typeface);
                        passwordEditText.setSelection(passwordEditText.length());
                    }
                    break;
                case R.id.showConfirmPasswordSignUp:
                    // Same show/hide toggle as the password case, using the confirm field's own
                    // label and text.
                    if (showConfirmPasswordView.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.hide))) {
                        showConfirmPasswordView.setText(getActivity().getResources().getString(R.string.show));
                        confirmPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        confirmPasswordEditText.setTypeface(typeface);
                        confirmPasswordEditText.setSelection(confirmPasswordEditText.length());

                    } else {
                        showConfirmPasswordView.setText(getActivity().getResources().getString(R.string.hide));
                        confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        confirmPasswordEditText.setTypeface(typeface);
                        confirmPasswordEditText.setSelection(confirmPasswordEditText.length());
                    }
                    break;
                case R.id.footerActionsignupButton:
                    // If this screen was added to the back stack, it is popped first. The sign-in
                    // screen then receives the same arguments this screen got.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    trackSignupEvent(EventTracker.CATEGORY_SIGNIN);
                    NavigationUtils.showScreenFragment(getActivity(), ScreenType.SIGNIN, getArguments());

                    break;
                case R.id.facebookButton:
                    // Logging out first means each tap starts a new Facebook login instead of
                    // reusing the session already held by LoginManager.
                    LoginManager.getInstance().logOut();
                    LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "email", "user_birthday", "user_friends"));
                    // The callback is registered on every tap. The result reaches it when
                    // onActivityResult hands the result to callbackManager.
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // The login result can arrive after the fragment has left its
                            // activity. In that case nothing is done.
                            if (getActivity() == null) {
                                return;
                            }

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
                            // Shows the SDK's error message to the user.
                            Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case R.id.google_sign_in_button:
                    startGoogleSignIn();
                    break;
                case R.id.apple_sign_in_button:
                    checkPendingAppleSignIn();
                    break;
                case R.id.sign_up_button:
                    // Hides the keyboard before validation, so the field errors and toasts that
                    // follow are not covered.
                    if (getActivity() != null) {
                        ((LoadScreenActivity) getActivity()).hideSoftInput();
                    }
                    trackSignupEvent(EventTracker.SIGNUP_CLICKED);
                    // All validation and the network request happen in submitSignup. Each failed
                    // check stops there with an error on screen.
                    submitSignup();
                    break;
                case R.id.privacyPolicyTV:
                    // bindViews sets privacyPolicyView to GONE, so this case needs that view to be
                    // made visible again before it can fire.
                    trackSignupEvent(AnalyticsManager.TERMS_CLICKED);
                    NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                    break;

            }
        }
    };
    /**
     * Checks the dd/MM/yyyy shape once the field holds ten characters after trimming.
     */
    private TextWatcher dobWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = dobEditText.getText().toString();
            // "12/05/1990" passes because index 2 and index 5 are slashes, while "12-05-1990"
            // shows the format error. Shorter input never shows an error here, and the full date
            // check is left to ValidationUtils.validateDob at submit time.
            if (str.trim().length() == 10) {
                if (str.charAt(2) != '/' || str.charAt(5) != '/') {
                    dobLayout.setErrorEnabled(true);
                    dobLayout.setError("Please enter a valid date format");
                    dobEditText.requestFocus();
                } else {
                    dobLayout.setErrorEnabled(false);
                    dobLayout.setError("");
                    // Puts back the same drawable and white tint that bindViews sets. The error
                    // icon serves as a date-picker button, so it must keep that look when the
                    // error clears.
                    dobLayout.setErrorIconDrawable(getResources().getDrawable(R.drawable.ic_catchup1));
                    dobLayout.getErrorIconDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                }
            } else {
                dobLayout.setErrorEnabled(false);
                dobLayout.setError("");
                dobLayout.setErrorIconDrawable(getResources().getDrawable(R.drawable.ic_catchup1));
                dobLayout.getErrorIconDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

        }
    };

    /**
     * Builds a new DatePickerDialog on every tap of the date field's end icon or error icon.
     */
    View.OnClickListener dateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // calendar is created once in bindViews, so the picker always opens on the date when
            // the view was bound, not on the date last picked.
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialog,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // dd/MM/yyyy with zero-padded day and month
                            dobEditText.setText((dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)) + "/"
                                    + ((monthOfYear > 8 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1)))) + "/" + year);
                        }
                    }, year, month, day);
            // Limits the picker to today or earlier, so a future birth date cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    };

    /**
     * Finds every view, attaches watchers and listeners, and applies feature flags and server
     * configuration to decide what is visible. It reads ottSdk, which onCreate assigns, so it must
     * run after onCreate.
     */
    void bindViews(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        termsText = view.findViewById(R.id.termAndConditionText);
        privacyPolicyView = view.findViewById(R.id.privacyPolicyTV);
        emailOtpText = view.findViewById(R.id.email_otp_text);
        mobileOtpText = view.findViewById(R.id.mobile_otp_text);
        appleLabel = view.findViewById(R.id.tv_apple);
        emailLayout = view.findViewById(R.id.emailTextInputLayout);
        mobileLayout = view.findViewById(R.id.mobileTextInputLayout);
        passwordLayout = view.findViewById(R.id.passwordSupportLayout);
        confirmPasswordLayout = view.findViewById(R.id.confirmPasswordSupportLayout);
        countryCodeEditText = view.findViewById(R.id.userCountryCodeEditText);
        showPasswordView = view.findViewById(R.id.showPasswordSignUp);
        showConfirmPasswordView = view.findViewById(R.id.showConfirmPasswordSignUp);
        genderLayout = view.findViewById(R.id.genderLayout);
        mobileNameLayout = view.findViewById(R.id.mobileNameLayout);
        emailNameLayout = view.findViewById(R.id.emailNameLayout);


        emailEditText = view.findViewById(R.id.emailEditText);
        emailEditText.addTextChangedListener(emailWatcher);
        mobileEditText = view.findViewById(R.id.mobileEditText);
        mobileEditText.addTextChangedListener(mobileWatcher);
        passwordEditText = view.findViewById(R.id.passwordEditText);
        passwordEditText.addTextChangedListener(passwordWatcher);
        confirmPasswordEditText = view.findViewById(R.id.confirmpasswordEditText);
        confirmPasswordEditText.addTextChangedListener(confirmPasswordWatcher);
        // The confirm field and its toggle are only made visible here. When the flag is off, they
        // keep the visibility set in the layout.
        if(FeatureFlags.confirmPasswordEnabled){
            confirmPasswordLayout.setVisibility(View.VISIBLE);
            showConfirmPasswordView.setVisibility(View.VISIBLE);
        }
        signUpButton = view.findViewById(R.id.sign_up_button);
        progressBar.setVisibility(View.GONE);
        haveAccountText = view.findViewById(R.id.actionSupportText);
        haveAccountText.setText(getResources().getString(R.string.have_a_acct));
        signInLink = view.findViewById(R.id.footerActionsignupButton);
        signInLink.setText(getResources().getString(R.string.sign_in));
        facebookButton = view.findViewById(R.id.facebookButton);
        orLayout = view.findViewById(R.id.or_layout);
        secondOrLayout = view.findViewById(R.id.second_or_layout);
        googleSignInButton = view.findViewById(R.id.google_sign_in_button);
        appleSignInButton = view.findViewById(R.id.apple_sign_in_button);

        headerTitle = view.findViewById(R.id.headerTitle);

        dobLayout = view.findViewById(R.id.dobInputLayout);
        dobEditText = view.findViewById(R.id.dobEditText);
        maleCheckbox = view.findViewById(R.id.maleCheckbox);
        femaleCheckbox = view.findViewById(R.id.femaleCheckbox);
        othersCheckbox = view.findViewById(R.id.othersCheckbox);

        maleCheckbox.setOnCheckedChangeListener(this);
        femaleCheckbox.setOnCheckedChangeListener(this);
        othersCheckbox.setOnCheckedChangeListener(this);

        dobEditText.addTextChangedListener(dobWatcher);
        // the error icon opens the date picker dialog
        dobLayout.setErrorIconOnClickListener(dateClickListener);
        dobLayout.setErrorIconDrawable(getResources().getDrawable(R.drawable.ic_catchup1));
        dobLayout.getErrorIconDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // the end icon opens the date picker dialog
        dobLayout.setEndIconOnClickListener(dateClickListener);
        dobLayout.setEndIconDrawable(getResources().getDrawable(R.drawable.ic_catchup1));
        dobLayout.getEndIconDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        // Captured once here and read by dateClickListener on each tap.
        calendar = Calendar.getInstance();

        configSdk = OttSDK.getInstance();
        String signIn = configSdk.getApplicationManager().getAppConfigurations().getSigninTitle();

        // The Apple button is shown only when supportAppleLogin equals "true", ignoring case and
        // surrounding spaces. A missing value or any other value hides it.
        if (configSdk.getApplicationManager() != null && configSdk.getApplicationManager().getAppConfigurations() != null
                && configSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin() != null
                && configSdk.getApplicationManager().getAppConfigurations().getSupportAppleLogin().trim().equalsIgnoreCase("true")) {
            appleSignInButton.setVisibility(View.VISIBLE);
            appleLabel.setText("Sign up with Apple");
        } else {
            appleSignInButton.setVisibility(View.GONE);
        }


        Configs config = OTTApplication.getConfigForLanguage();
        // Looks for a title in the per-language signup title first, then in the app configuration
        // signup title, and finally in the signupTitle string resource.
        if (FeatureFlags.multiLanguageEnabled && OTTApplication.multilingualConfigList != null && config != null && config.getSignupTitle() != null
                && config.getSignupTitle().trim().length() > 0) {
            headerTitle.setText(config.getSignupTitle());
        } else {
            if (configSdk.getApplicationManager() != null && configSdk.getApplicationManager().getAppConfigurations() != null
                    && configSdk.getApplicationManager().getAppConfigurations().getSignupTitle() != null
                    && configSdk.getApplicationManager().getAppConfigurations().getSignupTitle().trim().length() > 0) {
                headerTitle.setText(configSdk.getApplicationManager().getAppConfigurations().getSignupTitle());
            } else {
                headerTitle.setText(getResources().getString(R.string.signupTitle));
            }
        }
        // This assignment runs after the branches above, so the header ends up showing the
        // signupTitle string resource whatever they chose.
        headerTitle.setText(getResources().getString(R.string.signupTitle));
        signInLink.setOnClickListener(clickListener);
        facebookButton.setOnClickListener(clickListener);
        googleSignInButton.setOnClickListener(clickListener);
        appleSignInButton.setOnClickListener(clickListener);
        signUpButton.setOnClickListener(clickListener);
        privacyPolicyView.setVisibility(View.GONE);
        countryCodeEditText.setOnClickListener(clickListener);
        showPasswordView.setOnClickListener(clickListener);
        showConfirmPasswordView.setOnClickListener(clickListener);
        // Focusing the country code field opens the same countries dialog that a click opens, and
        // the keyboard is hidden because the field works as a picker.
        countryCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getActivity() != null) {
                    ((LoadScreenActivity) getActivity()).hideKeyBoard(v);
                }
                if (hasFocus) {
                    HashMap map = new HashMap();
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, map, SignupFragmentStep2.this);
                }
            }
        });
        // Builds the agreement text with two tappable, underlined ranges. One opens the terms page
        // URL from the app configuration, and the other opens the privacy policy page URL.
        String tncStr = getResources().getString(R.string.by_signing_in_you_agree_to_client_s_t_c_and_privacy_policy);
        final Configs appConfigs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        Spannable wordToSpan = new SpannableString(tncStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackSignupEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigs.getTermsConditionsPageUrl(), "Terms");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackSignupEvent(AnalyticsManager.TERMS_CLICKED);
                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, appConfigs.getPrivacyPolicyPageUrl(), "Privacy Policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Each span covers the first place the linked word appears. For example, if the terms text
        // starts at index 27 and is 3 characters long, the link and colour cover index 27 up to
        // 30. If the word is absent, that range gets no link.
        if (tncStr.contains(getResources().getString(R.string.terms))) {
            wordToSpan.setSpan(clickableSpan, wordToSpan.toString().indexOf(getResources().getString(R.string.terms)), tncStr.indexOf(getResources().getString(R.string.terms)) + String.valueOf(getResources().getString(R.string.terms)).length(), 0);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), wordToSpan.toString().indexOf(getResources().getString(R.string.terms)), tncStr.indexOf(getResources().getString(R.string.terms)) + String.valueOf(getResources().getString(R.string.terms)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tncStr.contains(getResources().getString(R.string.privacypolicy))) {
            wordToSpan.setSpan(clickableSpan2, wordToSpan.toString().indexOf(getResources().getString(R.string.privacypolicy)), tncStr.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(), 0);

            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.privacy_policy_text_color)), wordToSpan.toString().indexOf(getResources().getString(R.string.privacypolicy)), tncStr.indexOf(getResources().getString(R.string.privacypolicy)) + String.valueOf(getResources().getString(R.string.privacypolicy)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Runs after the social buttons are bound and uses the app configuration flags to show or
        // hide them.
        updateSocialButtons();
        termsText.setText(wordToSpan);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        callbackManager = CallbackManager.Factory.create();

        // When the shared country list is empty, it is loaded and onLoaded fills the default code
        // later. Otherwise the code is filled right away.
        if(OTTApplication.countryList.size() == 0){
            AppUtils.loadCountries(this);
        }else{
            requestPhoneHint();
        }

        // The mobile and email rows each follow their own flag. submitSignup validates a field
        // only when its flag is on.
        if(FeatureFlags.mobileSignupEnabled){
            mobileNameLayout.setVisibility(View.VISIBLE);
        }else {
            mobileNameLayout.setVisibility(View.GONE);
        }

        if(FeatureFlags.emailSignupEnabled){
            emailNameLayout.setVisibility(View.VISIBLE);
        }else {
            emailNameLayout.setVisibility(View.GONE);
        }

        // OTP helper text follows the configured verification order
        if ( ottSdk.getPreferenceManager() != null && ottSdk.getPreferenceManager().getSystemFeaturesData() != null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder() != null && !ottSdk.getPreferenceManager().getSystemFeaturesData()
                .getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().trim().isEmpty()) {
            // Only exact, case-sensitive "email" or "mobile" shows a helper text. Any other
            // non-blank value hides both.
            if(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().equals("email")){
                emailOtpText.setText(getResources().getString(R.string.otp_helper_email_text));
                emailOtpText.setVisibility(View.VISIBLE);
            }else if(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().equals("mobile")){
                mobileOtpText.setText(getResources().getString(R.string.otp_helper_mobile_text));
                mobileOtpText.setVisibility(View.VISIBLE);
            }else{
                emailOtpText.setVisibility(View.GONE);
                mobileOtpText.setVisibility(View.GONE);
            }
        }else {
            emailOtpText.setVisibility(View.GONE);
            mobileOtpText.setVisibility(View.GONE);
        }

        // "0" hidden, "1" optional, "2" required
        if (ottSdk.getPreferenceManager() != null && ottSdk.getPreferenceManager().getSystemFeaturesData() != null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getUserfields() != null
                && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getUserfields().getFields() != null) {
            Fields fields = ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getUserfields().getFields();
            // Missing or blank age and gender values leave those layouts as inflated, and the
            // matching required flag stays false. Any value other than 0, 1 or 2 hides the layout.
            if (fields.getAge() != null && !fields.getAge().trim().isEmpty()) {
                String optionType = fields.getAge();
                if (optionType.equals("0")) {
                    dobLayout.setVisibility(View.GONE);
                } else if (optionType.equals("1")) {
                    dobLayout.setVisibility(View.VISIBLE);
                } else if (optionType.equals("2")) {
                    dobLayout.setVisibility(View.VISIBLE);
                    dobRequired = true;
                } else {
                    dobLayout.setVisibility(View.GONE);
                }
            }
            if (fields.getGender() != null && !fields.getGender().trim().isEmpty()) {
                String optionType = fields.getGender();
                if (optionType.equals("0")) {
                    genderLayout.setVisibility(View.GONE);
                } else if (optionType.equals("1")) {
                    genderLayout.setVisibility(View.VISIBLE);
                } else if (optionType.equals("2")) {
                    genderLayout.setVisibility(View.VISIBLE);
                    genderRequired = true;
                } else {
                    genderLayout.setVisibility(View.GONE);
                }
            }
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the Google sign-in request code
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    GoogleApiClient googleApiClient = OTTApplication.getInstance().getGoogleApiClient();

                    GoogleSignInAccount acct = result.getSignInAccount();
                    String personName = acct.getDisplayName();
                    String personGivenName = acct.getGivenName();
                    String personFamilyName = acct.getFamilyName();
                    String personEmail = acct.getEmail();
                    String personId = acct.getId();
                    // The Google account id is used as the social id, and "google" is used as the
                    // type. Only id, email and display name are passed on.
                    performSocialLogin(personId, personEmail, personName, "google");
                }
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        titleHost = (TitleHost) context;

        if (getArguments() != null && getArguments().getString(AppKeys.navFromKey) != null) {
            entryPoint = getArguments().getString(AppKeys.navFromKey);
        }
        if (entryPoint.equalsIgnoreCase("signin")) {
            entryPoint = "signup";
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.maleCheckbox:
                if (isChecked) {
                    othersCheckbox.setChecked(false);
                    femaleCheckbox.setChecked(false);
                }
                break;

            case R.id.femaleCheckbox:
                if (isChecked) {
                    othersCheckbox.setChecked(false);
                    maleCheckbox.setChecked(false);
                }
                break;
            case R.id.othersCheckbox:
                if (isChecked) {
                    femaleCheckbox.setChecked(false);
                    maleCheckbox.setChecked(false);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ottSdk = OttSDK.getInstance();

        savedPhone = PrefsManager.getInstance(getActivity()).getHeaderMobileNumber();
        if (savedPhone != null) {
            // A value longer than ten characters loses its first two characters before validation.
            // For example, a 12-character value is checked as its last 10.
            if (savedPhone.length() > 10) {
                savedPhoneValid = ValidationUtils.isValidMobile(savedPhone.substring(2, savedPhone.length()));
            } else {
                savedPhoneValid = ValidationUtils.isValidMobile(savedPhone);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout is not attached to container here, and the
        // fragment manager attaches the returned view.
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.signup_fragment_step_2, null);

        Bundle args = getArguments();
        // Each key that is absent resets its field to an empty or false default, so no earlier
        // value is left behind.
        if (args != null && args.containsKey(AppKeys.navFromPathKey)) {
            eventPrefix = args.getString(AppKeys.navFromPathKey);
        } else {
            eventPrefix = "";
        }
        if (args != null && args.containsKey(AppKeys.isTransactionalPack)) {
            skipVerification = args.getBoolean(AppKeys.isTransactionalPack);
        } else {
            skipVerification = false;
        }
        if (args != null && args.containsKey(AppKeys.pagePathKey)) {
            referrer = args.getString(AppKeys.pagePathKey);
        } else {
            referrer = "";
        }
        if (args != null && args.containsKey("purchaseItem")) {
            purchaseItem = args.getParcelable("purchaseItem");
        }
        if (args != null && args.containsKey("firstName")) {
            firstName = args.getString("firstName");
        }
        if (args != null && args.containsKey("lastName")) {
            lastName = args.getString("lastName");
        }
        if (args != null && args.containsKey("dob")) {
            dob = args.getString("dob");
        }
        if (args != null && args.containsKey("gender")) {
            gender = args.getString("gender");
        }

        if(args != null && args.getSerializable(AppKeys.genericItemKey) != null){
            argsMap = (HashMap) args.getSerializable(AppKeys.genericItemKey);
        }

        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the host's title and the client logo are restored after
        // returning from another screen.
        super.onResume();
        titleHost.setTitle(resources.getString(R.string.sign_up));
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);
    }



    @Override
    public void onResultCode(boolean isSuccess, int resultCode, int requestCode) {

    }
    @Override
    public void onResultMap(boolean isSuccess, int resultCode, HashMap resultMap) {
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, resultCode);
        mobileEditText.requestFocus();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void requestPhoneHint() {
        // Fills the country code field with -1 in place of a dialog result.
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, -1);
    }

    @Override
    public void onLoaded() {
        requestPhoneHint();
    }

    /**
     * Shared end point for Facebook, Google and Apple sign-in. It sends the provider id and type
     * to the SDK. On success it stores the user's languages and leaves the screen. On failure it
     * either sends the user to a screen that collects email or mobile, or shows a toast.
     */
    private void performSocialLogin(final String socialId, final String socialEmail, final String socialName, final String socialType) {
        progressBar.setVisibility(View.VISIBLE);
        if (ottSdk != null && ottSdk.getUserManager() != null) {

            ottSdk.getUserManager().doSocialLogin(socialId, socialType, 5, new UserManager.UserCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    progressBar.setVisibility(View.GONE);
                    if (getActivity() == null) {
                        return;
                    }

                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && user != null && user.getLanguages() != null) {
                        OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(user.getLanguages());
                    }

                    if (FeatureFlags.multiLanguageEnabled && OTTApplication.getInstance() != null) {
                        OTTApplication.getInstance().updateDisplayLanguage(getActivity(), user);
                    }
                    // When the activity was opened from payment, it marks the payment as finished
                    // and closes with result code 12. No other routing runs in that case.
                    if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                        ((LoadScreenActivity) getActivity()).paymentFinished = true;
                        getActivity().setResult(12);
                        getActivity().finish();
                        return;
                    }
                    // Routing by entryPoint: empty or settings goes to home, the player path goes
                    // through navigateAfterSignup, and anything else closes the activity with
                    // RESULT_OK.
                    if (entryPoint.isEmpty()) {
                        navigateToHome();
                    } else if (entryPoint.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                        navigateAfterSignup();
                    } else if (entryPoint.equalsIgnoreCase(AppKeys.navFromSettings)) {
                        navigateToHome();
                    } else {
                        finishWithSuccess();
                    }
                }

                @Override
                public void onFailure(Error error) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Error code -1000 opens UPDATE_EMAIL_MOBILE with the social details and
                    // entryPoint in its bundle. The progress bar is left as it is in that branch.
                    if (error != null && error.getCode().intValue() == -1000) {
                        Bundle bundle = new Bundle();
                        bundle.putString("email", socialEmail);
                        bundle.putString("id", socialId);
                        bundle.putString("name", socialName);
                        bundle.putString("login_type", socialType);
                        bundle.putString(AppKeys.navFromKey, entryPoint);
                        NavigationUtils.showOnboardingScreen(getActivity(), bundle, ScreenType.UPDATE_EMAIL_MOBILE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


    }


    /**
     * Asks the Facebook Graph "me" endpoint for the logged-in user's profile. It then calls
     * performSocialLogin with id, email and name.
     */
    private void handleFacebookToken(LoginResult loginResult) {
        progressBar.setVisibility(View.VISIBLE);
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.v("LoginActivity", response.toString());
                        progressBar.setVisibility(View.GONE);
                        String email, name, id;
                        email = "";
                        id = "";
                        name = "";
                        try {
                            // Each field missing from the response stays an empty string. A JSON
                            // error is logged, and login still goes ahead with whatever was read.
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
                            e.printStackTrace();
                        }
                        performSocialLogin(id, email, name, "facebook");
                    }
                });

        Bundle parameters = new Bundle();
        // gender and birthday are requested but not read from the response.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Starts MainActivity in a cleared task, so no earlier activity stays behind it, and then
     * finishes the current activity.
     */
    private void navigateToHome() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        if (ottSdk != null && ottSdk.getPreferenceManager() != null) {
            // fromSignup is added only when entryPoint is "signup" and a logged-in user exists.
            if (entryPoint != null && entryPoint.equalsIgnoreCase("signup") && ottSdk.getPreferenceManager().getLoggedUser() != null) {
                i.putExtra("fromSignup", true);
            }
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }

    /**
     * Checks fields in a fixed order: email, mobile, password, confirm password, date of birth,
     * then gender. The first failure shows its error and returns. Only after all checks pass does
     * it build the JSON payload and call the plain or encrypted signup API.
     */
    private void submitSignup()
    {
        email = emailEditText.getText().toString().trim();
        // A code longer than one character is required, so a lone sign on its own is not used.
        if (countryCodeEditText != null && countryCodeEditText.getText() != null && countryCodeEditText.getText().toString().trim().length() > 1 && FeatureFlags.mobileSignupEnabled) {
            // country code without its leading sign, followed by the number
            mobile = (countryCodeEditText.getText().toString().trim()).substring(1, countryCodeEditText.getText().toString().length()) + mobileEditText.getText().toString().trim();
        }
        password = passwordEditText.getText().toString();
        confirmPassword = confirmPasswordEditText.getText().toString();

        if(FeatureFlags.emailSignupEnabled){
            // An empty email and a malformed email show the same errorWrongEmailField message.
            if (email.length() == 0) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                return;
            } else if (!ValidationUtils.isValidEmail(email)) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                return;
            }
        }

        if(FeatureFlags.mobileSignupEnabled){
            // A non-null empty mobile and a number that ValidationUtils rejects show the same
            // error.
            if (mobile !=null && mobile.length() == 0) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                return;
            } else if (!ValidationUtils.isValidMobile(mobile)) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                return;
            }
        }


        //  validation for password
        if (password.length() == 0) {
            passwordLayout.setErrorEnabled(true);
            passwordLayout.setError(resources.getString(R.string.error_empty_password));
            emailLayout.setErrorEnabled(false);
            showPasswordView.setVisibility(View.GONE);
            confirmPasswordLayout.setErrorEnabled(false);
            passwordEditText.requestFocus();
            return;
        } else if (password.length() < 4) {
            passwordLayout.setErrorEnabled(true);
            passwordLayout.setError(resources.getString(R.string.errorPasswordField));
            showPasswordView.setVisibility(View.GONE);
            emailLayout.setErrorEnabled(false);
            confirmPasswordLayout.setErrorEnabled(false);
            passwordEditText.requestFocus();
            return;
        }else if(password.contains(" ")) {
            passwordLayout.setErrorEnabled(true);
            passwordLayout.setError(resources.getString(R.string.errorPassworinvalid));
            showPasswordView.setVisibility(View.GONE);
            emailLayout.setErrorEnabled(false);
            confirmPasswordLayout.setErrorEnabled(false);
            passwordEditText.requestFocus();
            return;
        }

        // The confirm field gets the same three checks and must then match the password exactly.
        // These checks run only when the field is enabled.
        if(FeatureFlags.confirmPasswordEnabled) {
            if (confirmPassword.length() == 0) {
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.error_empty_password));
                emailLayout.setErrorEnabled(false);
                passwordLayout.setErrorEnabled(false);
                showPasswordView.setVisibility(View.VISIBLE);
                confirmPasswordEditText.requestFocus();
                return;
            } else if (confirmPassword.length() < 4) {
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                emailLayout.setErrorEnabled(false);
                passwordLayout.setErrorEnabled(false);
                showPasswordView.setVisibility(View.VISIBLE);
                confirmPasswordEditText.requestFocus();
                return;
            }else if(confirmPassword.contains(" ")) {
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                emailLayout.setErrorEnabled(false);
                passwordLayout.setErrorEnabled(false);
                showPasswordView.setVisibility(View.VISIBLE);
                confirmPasswordEditText.requestFocus();
                return;
            }

            if (!password.equals(confirmPassword)) {
                // A mismatch gives a toast, not an error on the field.
                Toast.makeText(activity, R.string.password_mismatch_text, Toast.LENGTH_SHORT).show();
                return;
            }
        }



        // validateDob decides whether the field is required through dobRequired and shows its own
        // error, so here the method only returns on failure.
        if(!ValidationUtils.validateDob(getContext(),dobLayout,dobEditText,dobRequired)) {
            return;
        }

        if(genderRequired) {
            // The local gender here is used only for this required check. The field gender is set
            // from the same checkboxes further down.
            String gender = ValidationUtils.getSelectedGender(maleCheckbox, femaleCheckbox, othersCheckbox);
            if (gender.trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please select the gender", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // All checks have passed, so every field error is cleared before the request is sent.
        emailLayout.setErrorEnabled(false);
        mobileLayout.setErrorEnabled(false);
        passwordLayout.setErrorEnabled(false);
        showPasswordView.setVisibility(View.VISIBLE);
        confirmPasswordLayout.setErrorEnabled(false);


        // Any exception thrown while building or sending the request is caught below, and the
        // method then returns without a message.
        try {
            JSONObject additionalParams = new JSONObject();
            JSONObject signupAPIObject = new JSONObject();

            JSONObject userJSONObject = new JSONObject();
            // email and mobile are added only when non-empty, and the names only when non-null.
            // password is always sent.
            if(email !=null && email.length()>0) {
                userJSONObject.put("email", email);
            }
            userJSONObject.put("password", password);
            if(mobile !=null && mobile.length()>0) {
                userJSONObject.put("mobile", mobile);
            }
            if(firstName !=null) {
                userJSONObject.put("first_name", firstName);
            }
            if(lastName !=null) {
                userJSONObject.put("last_name", lastName);
            }
            if(dobEditText.getText().toString() != null && !dobEditText.getText().toString().isEmpty() ){
                // Turns dd/MM/yyyy into epoch milliseconds for local midnight in the device time
                // zone, sent as a string. SimpleDateFormat is lenient by default, so "31/02/1990"
                // rolls over to 3 March 1990.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                Date date = null;
                try {
                    date = format.parse(dobEditText.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                additionalParams.put("dob", String.valueOf(date.getTime()));
            }
            // Gender always comes from the checkboxes at this point. An empty selection leaves it
            // out of additionalParams.
            gender = ValidationUtils.getSelectedGender(maleCheckbox, femaleCheckbox, othersCheckbox);

            if(gender !=null && !gender.isEmpty()) {
                additionalParams.put("gender", gender);
            }

            // The referral and cookie keys are always sent as empty strings.
            userJSONObject.put("referral_type", "");
            userJSONObject.put("referral_id", "");
            userJSONObject.put("cookie", "");

            // The encrypted API is chosen only when the encryptApisList signup field equals
            // "true", ignoring case. That path sends is_header_enrichment as the string "false",
            // and the plain path sends a JSON object and a boolean. Both paths report success to
            // handleSignupResponse and failure to showError.
            if (ottSdk != null && ottSdk.getUserManager() != null) {
                // the encrypted signup API takes the additional params as a string
                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup() != null
                        && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getSignup().equalsIgnoreCase("true")) {

                    userJSONObject.put("additional_params", additionalParams.toString());
                    userJSONObject.put("is_header_enrichment", "false");

                    ottSdk.getUserManager().signupValidateEnc(userJSONObject, new UserManager.UserCallback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse userResponse) {
                            handleSignupResponse(userResponse);
                        }

                        @Override
                        public void onFailure(Error error) {
                            showError(error);
                        }
                    });

                } else {
                    userJSONObject.put("additional_params", additionalParams);
                    userJSONObject.put("is_header_enrichment", false);

                    ottSdk.getUserManager().signupValidate(userJSONObject, new UserManager.UserCallback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse userResponse) {
                            handleSignupResponse(userResponse);
                        }

                        @Override
                        public void onFailure(Error error) {
                            showError(error);
                        }
                    });
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * From payment, it just goes back through the activity. Otherwise the player path and unknown
     * entry points close with RESULT_OK, while empty, signin, intro, settings and home entry
     * points open MainActivity.
     */
    private void navigateAfterSignup() {
        if (getActivity() != null && ((LoadScreenActivity) getActivity()).sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
            ((LoadScreenActivity) getActivity()).onBackPressed();
        } else {
            if (entryPoint.isEmpty()) {
                navigateToHome();
            } else if (entryPoint.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                finishWithSuccess();
            } else if (entryPoint.equalsIgnoreCase("signin") ||
                    entryPoint.equalsIgnoreCase("from_intro") ||
                    entryPoint.equalsIgnoreCase("nav_from_settings") ||
                    entryPoint.equalsIgnoreCase("nav_from_home")) {
                navigateToHome();
            } else {
                finishWithSuccess();
            }
        }
    }

    /**
     * Closes the host activity with RESULT_OK and a nav_status extra of true for the activity that
     * started it.
     */
    private void finishWithSuccess() {
        Intent mIntent = new Intent();
        mIntent.putExtra("nav_status", true);
        getActivity().setResult(Activity.RESULT_OK, mIntent);
        getActivity().finish();
    }

    /**
     * Disconnects any earlier client and builds a new one that asks for the email. It stores the
     * client on the application and launches the sign-in intent, whose result is read in
     * onActivityResult.
     */
    private void startGoogleSignIn() {
        if (OTTApplication.getInstance().getGoogleApiClient() != null) {
            OTTApplication.getInstance().getGoogleApiClient().disconnect();
        }
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        OTTApplication.getInstance().setGoogleApiClient(googleApiClient);
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(OTTApplication.getInstance().getGoogleApiClient());
        // This request code must match the check in onActivityResult, or the result would be sent
        // to Facebook's callbackManager instead.
        startActivityForResult(signInIntent, 9001);
    }

    /**
     * Reuses a Firebase user who is already signed in. If there is none, it waits for a pending
     * auth result, and only when that is absent or fails does it start a new Apple flow.
     */
    private void checkPendingAppleSignIn() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser user = mAuth.getCurrentUser();
        if (user != null) {
            handleAppleUser(user);
        } else {
            Task<AuthResult> pendingResultTask = mAuth.getPendingAuthResult();
            if (pendingResultTask != null) {
                pendingResultTask
                        .addOnSuccessListener(
                                new OnSuccessListener<AuthResult>() {
                                    @Override
                                    public void onSuccess(AuthResult authResult) {
                                        Log.d("DEBUG", "checkPending:onSuccess:" + authResult);
                                        handleAppleUser(authResult.getUser());
                                    }
                                })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        Log.w("DEBUG", "checkPending:onFailure", e);
                                        startAppleSignIn(mAuth);
                                    }
                                });
            } else {
                Log.d("DEBUG", "pending: null");
                startAppleSignIn(mAuth);
            }
        }
    }

    private void startAppleSignIn(FirebaseAuth mAuth) {
        // Builds an Apple OAuth provider that asks for the email and name scopes. It starts the
        // flow from the activity cached in onAttach.
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
        provider.setScopes(new ArrayList<String>() {
            {
                add("email");
                add("name");
            }
        });
        mAuth.startActivityForSignInWithProvider(this.activity, provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                Log.d("DEBUG", "activitySignIn:onSuccess:" + authResult.getUser());
                                handleAppleUser(authResult.getUser());
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Failure is only logged, and the user sees no message.
                                Log.w("DEBUG", "activitySignIn:onFailure", e);
                            }
                        });
    }

    /**
     * The Firebase uid is used as the social id with type "apple".
     */
    private void handleAppleUser(FirebaseUser appleUser) {
        performSocialLogin(appleUser.getUid(), appleUser.getEmail(), appleUser.getDisplayName(), "apple");
    }

    /**
     * Sends the event to two places. AnalyticsManager gets the name with eventPrefix added, and
     * EventTracker gets the bare name under CATEGORY_SIGNUP with an empty property map. A
     * NullPointerException from the first is swallowed so the second still runs.
     */
    private void trackSignupEvent(String eventName) {
        try {
            AnalyticsManager.getInstance().logEvent(eventPrefix + eventName);
        } catch (NullPointerException ignored) {
        }

        HashMap<String, String> customProps = new HashMap<>();
        AppLogger.debug("SIGNUP_EVENTS", eventName + "");
        EventTracker.getInstance().trackEvent(ScreenType.SIGNUP, null, null, null, eventName, EventTracker.CATEGORY_SIGNUP, customProps);
    }

    /**
     * Facebook is hidden unless its flag is "true". The Google check runs last and sets orLayout
     * again, so the separator follows the Google flag alone. For example, Facebook "true" and
     * Google "false" show the Facebook button with the separator hidden.
     */
    private void updateSocialButtons() {
        if (ottSdk != null && ottSdk.getApplicationManager() != null && ottSdk.getApplicationManager().getAppConfigurations() != null && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("false")) {
            facebookButton.setVisibility(View.GONE);
            orLayout.setVisibility(View.GONE);
        }
        if (ottSdk != null && ottSdk.getApplicationManager() != null && ottSdk.getApplicationManager().getAppConfigurations() != null && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported() != null && ottSdk.getApplicationManager().getAppConfigurations().getIsFacebookLoginSupported().equalsIgnoreCase("true")) {
            facebookButton.setVisibility(View.VISIBLE);
            orLayout.setVisibility(View.VISIBLE);
        } else {
            orLayout.setVisibility(View.GONE);
            facebookButton.setVisibility(View.GONE);
        }
        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportGoogleLogin().equalsIgnoreCase("true")) {
            googleSignInButton.setVisibility(View.VISIBLE);
            orLayout.setVisibility(View.VISIBLE);
        } else {
            googleSignInButton.setVisibility(View.GONE);
            orLayout.setVisibility(View.GONE);
        }
    }

    private void showError(Error error) {
        // Skips the toast once the fragment has no activity, for example when a response arrives
        // after it has left.
        if (getActivity() == null) {
            return;
        }

        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when the fragment is detached or the response is null. It reads the reference
     * key for the OTP screen and treats a missing action code as 5.
     */
    private void handleSignupResponse(UserResponse userResponse) {
        if (getActivity() == null) {
            return;
        }
        if(userResponse == null){
            return;
        }

        String referenceKey = "";

        if (userResponse.getValidateUserDetails() != null){
            referenceKey = userResponse.getValidateUserDetails().getReferenceKey();
        }

        if(userResponse.getActionCode() == null) {
            userResponse.setActionCode(5);
        }

        // 1/2: verify mobile, 3/4: verify email, 5: signed up
        if (userResponse.getActionCode() == 1) {

            // Codes 1 and 2 both open OTP for mobile and differ only in the final boolean passed,
            // false for 1 and true for 2. Codes 3 and 4 do the same for email. Any other code does
            // nothing.
            NavigationUtils.openVerifyMobileDefault(getActivity(), mobile, OTPType.SIGNUP_OTP, "signup", eventPrefix, referenceKey, false, getArguments());

        }else if (userResponse.getActionCode() == 2) {

            NavigationUtils.openVerifyMobileDefault(getActivity(), mobile, OTPType.SIGNUP_OTP, "signup", eventPrefix, referenceKey, true, getArguments());

        }else if (userResponse.getActionCode() == 3) {

            NavigationUtils.openVerifyMobileDefault(getActivity(), email, OTPType.SIGNUP_OTP, "signup", eventPrefix, referenceKey, false, getArguments());

        }else if (userResponse.getActionCode() == 4) {

            NavigationUtils.openVerifyMobileDefault(getActivity(), email, OTPType.SIGNUP_OTP, "signup", eventPrefix, referenceKey, true, getArguments());

        } else if (userResponse.getActionCode() == 5) {

            // On completed signup, the user's languages are stored, and the display language is
            // updated when multi-language is on.
            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && userResponse.getUserDetails() != null && userResponse.getUserDetails().getLanguages() != null) {
                OttSDK.getInstance().getPreferenceManager().setPreferedLanguages(userResponse.getUserDetails().getLanguages());
            }

            if (FeatureFlags.multiLanguageEnabled && OTTApplication.getInstance() != null && userResponse.getUserDetails() != null) {
                OTTApplication.getInstance().updateDisplayLanguage(getActivity(), userResponse.getUserDetails());
            }

            // From payment, the activity closes with result code 12 and no other routing.
            if (getActivity() != null && ((LoadScreenActivity) getActivity())
                    .sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                getActivity().setResult(12);
                getActivity().finish();
            }
                else {

                // With argsMap present, a user from details goes through navigateAfterSignup and
                // everyone else goes to PAYMENTS with the same arguments. Without it, the player
                // path goes through navigateAfterSignup.
                if(argsMap != null){
                    if(entryPoint.equalsIgnoreCase(AppKeys.navFromDetails)){
                        navigateAfterSignup();
                    }else {
                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.PAYMENTS, getArguments());
                    }
                }else if(entryPoint.equalsIgnoreCase(AppKeys.navFromPlayer)){
                    navigateAfterSignup();
                } else{
                    // With the master profile feature on, the user goes to profile creation. The
                    // profile name is the returned email if present, otherwise the phone number,
                    // and it is written into the fragment's own arguments bundle.
                    if (BuildConfig.isMasterProfileFeatureEnable) {
                        Bundle bundle = getArguments();

                        if (userResponse.getUserDetails().getEmail() != null && !userResponse.getUserDetails().getEmail().trim().isEmpty()) {
                            Log.d("DEBUG", "master profile name "+ userResponse.getUserDetails().getEmail());
                            bundle.putString("profile_name", userResponse.getUserDetails().getEmail());
                        } else if (userResponse.getUserDetails().getPhoneNumber() != null && !userResponse.getUserDetails().getPhoneNumber().trim().isEmpty()) {
                            Log.d("DEBUG", "master profile name "+ userResponse.getUserDetails().getPhoneNumber());
                            bundle.putString("profile_name", userResponse.getUserDetails().getPhoneNumber());
                        }

                        NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREATE_USER_PROFILES, bundle);
                    } else {
                        navigateAfterSignup();
                    }
                }
            }

        }
    }
}
