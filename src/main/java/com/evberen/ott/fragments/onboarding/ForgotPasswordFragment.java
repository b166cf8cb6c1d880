/*
 * Collects a mobile number or email address for password recovery, asks the SDK to generate a
 * forgot-password OTP for it, and opens the verification screen with the returned reference id.
 * The login type argument fixes the form when the view is created: 1 shows a country code field
 * for phone numbers, and 2 switches to an email field. A text watcher decides from the typed text
 * whether the input counts as mobile. The click listener then validates the input, builds the
 * identifier and makes the SDK call. The country code comes from the countries dialog or the
 * loaded country list through onResultMap, onLoaded and updateCountryCode, which all refresh the
 * cached countryCode used to build the number.
 */
package com.evberen.ott.fragments.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.OTPType;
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
import com.evberen.ottsdk.model.OTP;

import java.util.HashMap;

public class ForgotPasswordFragment extends Fragment implements AppUtils.CountriesCallback, ResultListener {

    private TextInputEditText inputEditText, countryCodeEditText;
    private TextInputLayout inputLayout, countryCodeLayout;
    private ProgressBar progressBar;
    private AppCompatButton sendOtpButton, cancelButton;
    private String countryCode;
    /**
     * Set only by the text watcher. It decides whether sendOTP builds a phone identifier from the
     * country code plus digits or sends the raw text as an email.
     */
    private boolean isMobile;
    private TextView subtitleText;

    private Resources resources;
    private String savedLogin = null;
    private String source = "";
    /**
     * True only when the saved header mobile number passes ValidationUtils.isValidMobile; it gates
     * pre-filling the input.
     */
    private boolean hasValidSavedLogin = false;
    // 1 = mobile login, 2 = email login
    private int loginType = 1;
    TitleHost titleHost;
    TextView signInLink;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden on every click, before the specific action runs.
            if(getActivity() != null) {
                ((LoadScreenActivity) getActivity()).hideSoftInput();
            }
            switch (v.getId()){
                // No break, so the sign-in link falls through to the cancel branch and both simply
                // go back.
                case R.id.goToSignin:

                case R.id.cancelButton:
                    if(getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    break;
                // Tapping either the country code layout or its field opens the countries dialog,
                // and this fragment receives the choice in onResultMap.
                case R.id.countryCodeLayout:
                case R.id.usercountryCodeEditText:
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<String, String>(), ForgotPasswordFragment.this);
                    break;

                case R.id.sendOTPButton:
                    String value = "";
                    // An empty field stops here with a message matching the login type. The
                    // country code field is also flagged with an empty error so both fields show
                    // the error state.
                    if (inputEditText.length() == 0) {
                        inputLayout.setErrorEnabled(true);
                        if (loginType == 1) {
                            inputLayout.setError(resources.getString(R.string.errorWrongMobileField));
                        } else if (loginType == 2) {
                            inputLayout.setError(resources.getString(R.string.errorWrongEmailField));
                        }
                        countryCodeLayout.setErrorEnabled(true);
                        countryCodeLayout.setError("");
                        return;
                    }

                    if (isMobile) {
                        // Joins the selected code and the typed number and strips spaces before
                        // normalization and validation, so "+91" and "98765 43210" become
                        // "+919876543210".
                        value = (countryCode + inputEditText.getText().toString()).replace(" ", "");
                        value = ValidationUtils.normalizePhone(value);
                        if (!ValidationUtils.isValidMobileWithFlag(value, true)) {
                            countryCodeLayout.setErrorEnabled(true);
                            countryCodeLayout.setError("");
                            inputLayout.setErrorEnabled(true);
                            inputLayout.setError(resources.getString(R.string.errorWrongMobileField));
                            return;
                        }
                    } else {
                        value = inputEditText.getText().toString();
                        if (!ValidationUtils.isValidEmail(value)) {
                            inputLayout.setErrorEnabled(true);
                            inputLayout.setError(resources.getString(R.string.errorWrongEmailField));
                            return;
                        }
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    if(getActivity() != null) {
                        ((LoadScreenActivity) getActivity()).hideSoftInput();
                    }

                    if (isMobile) {
                        // After validation the identifier is reduced to digits only, so a
                        // normalized "+919876543210" is sent as "919876543210".
                        value = value.replaceAll("[^0-9]", "");
                    }
                    // Copied into a separate local because value is reassigned above and the
                    // anonymous callback needs an effectively final variable.
                    String identifier = value;
                    OttSDK.getInstance().getUserManager().generateOTP(identifier, OTPType.FORGOT_PWD.getValue(), new UserManager.UserCallback<OTP>() {
                        @Override
                        public void onSuccess(OTP otpResponse) {
                            if (getActivity() == null) {
                                return;
                            }
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(getActivity(), otpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            Bundle bundle = new Bundle();
                            // The SDK's reference id travels in the bundle under "reference_id" so
                            // the verification screen can verify or resend against it.
                            bundle.putInt("reference_id", otpResponse.getReferenceId());
                            // Passes the FORGOT_PWD type, a "Forgot Password" label and the source
                            // read from the arguments.
                            NavigationUtils.openVerifyMobileDefault(getActivity(), identifier, OTPType.FORGOT_PWD, "Forgot Password", source, "", false, bundle);
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (getActivity() == null) {
                                return;
                            }
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                            AppLogger.log("Error","++++"+error.getMessage());
                        }
                    });
                    break;
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String username = s.toString();
            // Any edit clears the error state left by a failed submit.
            inputLayout.setErrorEnabled(false);
            countryCodeLayout.setErrorEnabled(false);

            // In mobile mode, text made only of digits and "+" marks the input as mobile, shows
            // the country code field and refills it with the current code. Text such as "abc"
            // leaves isMobile as it was.
            if (loginType == 1 && username.matches("[0-9+]+")) {
                isMobile = true;
                countryCodeLayout.setVisibility(View.VISIBLE);
                inputLayout.setHint(getString(R.string.mobileNumber));
                countryCodeEditText.setText(countryCode, TextView.BufferType.EDITABLE);
            } else if (loginType == 2 && username.matches("[a-z0-9]+")) {
                isMobile = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Fills the country code field with the default entry (type -1) and caches its text.
     */
    private void updateCountryCode() {
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, -1);
        countryCode = countryCodeEditText.getText().toString();
    }

    @Override
    public void onResultMap(boolean result, int type, HashMap map) {
        // The entry chosen in the dialog arrives as type. The field is filled from it, focus
        // returns to the number field and the cached code is updated.
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, type);
        inputEditText.requestFocus();
        countryCode = countryCodeEditText.getText().toString();
    }

    @Override
    public void onResultCode(boolean result, int type, int position) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        // The host activity must implement TitleHost; otherwise this cast throws
        // ClassCastException on attach.
        titleHost = (TitleHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // loginType stays at 1 (mobile) when no "login_type" argument is given.
        if (bundle != null && bundle.containsKey("login_type")) {
            loginType = getArguments().getInt("login_type");
        }
        View view = inflater.inflate(R.layout.forgot_pwd, null);
        subtitleText = view.findViewById(R.id.forgot_pwd_subtitleTV);
        countryCodeLayout = view.findViewById(R.id.countryCodeLayout);
        inputLayout = view.findViewById(R.id.userEmailMobileLayout);
        countryCodeEditText = view.findViewById(R.id.usercountryCodeEditText);
        inputEditText = view.findViewById(R.id.userEmailMobileEdittext);
        progressBar = view.findViewById(R.id.progressBar);
        sendOtpButton = view.findViewById(R.id.sendOTPButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        signInLink = view.findViewById(R.id.goToSignin);
        inputEditText.addTextChangedListener(textWatcher);
        subtitleText.setVisibility(View.VISIBLE);
        // Email mode hides the country code field and switches the hint, keyboard type and
        // subtitle. Mobile mode only changes the subtitle.
        if (loginType == 2) {
            countryCodeLayout.setVisibility(View.GONE);
            inputLayout.setHint(getResources().getString(R.string.email_id));
            inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            subtitleText.setText(getResources().getString(R.string.forgot_pwd_subtext_email));
        } else if (loginType == 1) {
            subtitleText.setText(getResources().getString(R.string.forgot_pwd_subtext));
        }
        // When a user is already logged in, the sign-in link is hidden.
        if(OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            signInLink.setVisibility(View.GONE);
        }
        sendOtpButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        signInLink.setOnClickListener(clickListener);
        countryCodeEditText.setOnClickListener(clickListener);
        countryCodeLayout.setOnClickListener(clickListener);

        // Focusing the country code field opens the same countries dialog as tapping it.
        countryCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<String, String>(), ForgotPasswordFragment.this);
                }
            }
        });

        // With no countries loaded yet, loading starts and onLoaded applies the code later;
        // otherwise the default code is applied at once.
        if (OTTApplication.countryList.size() == 0) {
            AppUtils.loadCountries(this);
        } else {
            updateCountryCode();
        }

        savedLogin = PrefsManager.getInstance(getActivity()).getHeaderMobileNumber();
        if (savedLogin != null) {
            hasValidSavedLogin = ValidationUtils.isValidMobile(savedLogin);
        }

        if (savedLogin != null && hasValidSavedLogin) {
            // A saved number longer than 10 characters loses its first two characters and its last
            // one. A 12-character value keeps characters 2 through 10, nine in all.
            if (savedLogin.length() > 10) {
                inputEditText.setText(savedLogin.substring(2, savedLogin.length() - 1));
            } else {
                inputEditText.setText(savedLogin);
            }
        }
        Bundle argBundle = getArguments();
        // The source defaults to an empty string and is passed on to the verification screen.
        if (argBundle != null && argBundle.containsKey(AppKeys.SOURCE)) {
            source = argBundle.getString(AppKeys.SOURCE);
        } else {
            source = "";
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so returning to this screen restores its title, action bar
        // and client logo.
        titleHost.setTitle(resources.getString(R.string.forgt_pwd));
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded() {
        updateCountryCode();
    }
}
