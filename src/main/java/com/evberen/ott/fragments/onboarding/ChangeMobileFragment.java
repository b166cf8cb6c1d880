/*
 * Lets the logged-in user change the stored mobile number: setupViews shows the stored value,
 * takes its ISD prefix from a "code-number" string, and shows OTP helper text when the system
 * features ask for verification. The country-code fields are preselected by populateCountryCodes,
 * which runs right away if OTTApplication.countryList is already filled, or later through onLoaded
 * after AppUtils.fetchCountries. Either code field opens a country picker on click or focus. On
 * continue, the new code and number are joined, stripped of spaces, normalised and validated
 * before being sent with updateMobile. The callback then goes back on status 1, opens a mobile or
 * email OTP screen on status 2 or 4, or shows the server message.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.OTPType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.OTP;

import java.util.HashMap;

/**
 * Implements CountriesCallback so that AppUtils.fetchCountries can report back through onLoaded
 * once the shared country list is ready.
 */
public class ChangeMobileFragment extends Fragment implements AppUtils.CountriesCallback{
    private View rootView;
    private Activity activity;
    private Resources resources;
    private TitleHost titleHost;
    private ScreenType screenType;
    private String sourceTag;
    private TextInputLayout currentMobileLayout,newMobileLayout;
    private TextInputEditText currentMobileInput,currentCountryCodeInput,newCountryCodeInput,newMobileInput;
    private AppCompatButton saveButton;
    private String currentMobileNumber,newMobileNumber;
    private OttSDK ottSdk;
    private TextView otpText;
    private ProgressBar progressBar;


    /**
     * Only the screen type is stored in the arguments; the bundle parameter is not read, so
     * sourceTag comes out null unless the arguments are changed later.
     */
    public static ChangeMobileFragment newInstance(ScreenType screenType, Bundle bundle) {
        ChangeMobileFragment fragment = new ChangeMobileFragment();
        Bundle args = new Bundle();
        args.putSerializable(AppKeys.screenType, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The host context must implement TitleHost, or attaching throws ClassCastException.
        titleHost = (TitleHost) context;
        ottSdk = OttSDK.getInstance();
        if (getArguments() != null) {
            screenType = (ScreenType) getArguments().getSerializable(AppKeys.screenType);
            sourceTag = getArguments().getString(AppKeys.inputStringKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent leaves the layout's root layout params unresolved against
        // the container.
        rootView = inflater.inflate(R.layout.change_mobile_number, null);
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on each resume restores it whenever this fragment returns to the
        // foreground.
        titleHost.setTitle(resources.getString(R.string.change_mobile_number));
    }

    /**
     * setupViews fills this from the stored number before populateCountryCodes compares each
     * country's ISD code against it, so it must be parsed before the countries are matched.
     */
    String isdCode= "";

    private void setupViews() {
        currentMobileLayout = rootView.findViewById(R.id.currentMobileNoLayout);
        currentMobileInput = rootView.findViewById(R.id.currentMobileNoEditText);
        currentCountryCodeInput = rootView.findViewById(R.id.currentCountryCodeEditText);
        newCountryCodeInput = rootView.findViewById(R.id.newCountryCodeEditText);
        newMobileLayout = rootView.findViewById(R.id.newMobileNoLayout);
        newMobileInput = rootView.findViewById(R.id.newMobileNoEditText);
        saveButton = rootView.findViewById(R.id.saveEmail);
        progressBar = rootView.findViewById(R.id.progressBar);
        otpText = rootView.findViewById(R.id.otp_text);
        progressBar.setVisibility(View.GONE);
        otpText.setVisibility(View.GONE);
        currentMobileLayout.setErrorEnabled(true);
        currentMobileLayout.setError("");
        newMobileLayout.setErrorEnabled(true);
        newMobileLayout.setError("");
        // The current number is shown for display only; the save path never reads it into the
        // request.
        currentMobileInput.setEnabled(false);

        String mobileNumber ="";
        // Assumes a logged user. A missing phone number leaves mobileNumber empty.
        String loggedPhoneNumber = OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber();
        if (loggedPhoneNumber != null) {
            mobileNumber = loggedPhoneNumber;
        }
        // Stored number has the form "<isd code>-<number>"
        if (mobileNumber.contains("-"))
        {
            // For a stored value "91-9876543210" the split gives ["91", "9876543210"], so isdCode
            // becomes "91"; with more dashes only the first segment is used.
            String[] countryCode_mobile = mobileNumber.split("-");
            // split never returns null; the length check matters for a value such as "91-", which
            // splits to just ["91"] because trailing empty strings are dropped, so isdCode keeps
            // its earlier value.
            if (countryCode_mobile!=null && countryCode_mobile.length>1) {
                isdCode = countryCode_mobile[0].toString();
            }
        }
        saveButton.setText(getResources().getString(R.string.continue_text));
        if (ottSdk == null)
            ottSdk = OttSDK.getInstance();

        // Each level of the system-features chain is checked for null, and the helper text is
        // considered only when verifyOtpForMobileUpdate is non-blank; otherwise the text stays
        // hidden.
        if (ottSdk.getPreferenceManager() != null && ottSdk.getPreferenceManager().getSystemFeaturesData() != null
                && (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null)
                && (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null)
                && (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null)
                && (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getVerifyOtpForMobileUpdate() != null)
                && (!ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getVerifyOtpForMobileUpdate().trim().isEmpty())
        )
        {
            // The flag is compared to "true" ignoring case; any other value hides the helper text.
            if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getVerifyOtpForMobileUpdate().equalsIgnoreCase("true"))
            {
                otpText.setVisibility(View.VISIBLE);
                // When the flag is on, getVerificationTypeForMobileUpdate must be non-null because
                // equals is called on it. It is matched case-sensitively to "email" or "mobile",
                // and any other value hides the text.
                if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getVerificationTypeForMobileUpdate().equals("email"))
                {

                    otpText.setText(getResources().getString(R.string.otp_helper_email_text));
                }else if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getVerificationTypeForMobileUpdate().equals("mobile")){

                    otpText.setText(getResources().getString(R.string.otp_helper_mobile_text));
                }
                else {
                    otpText.setVisibility(View.GONE);
                }
            }
            else {
                otpText.setVisibility(View.GONE);
            }
        }else {
            otpText.setVisibility(View.GONE);

        }

        // The whole stored string, with its ISD prefix still in it, is shown in the disabled
        // current-number field.
        currentMobileInput.setText(mobileNumber);

        // An empty shared list starts an asynchronous fetch that ends in onLoaded; otherwise both
        // code fields are filled at once.
        if (OTTApplication.countryList.size() == 0) {
            AppUtils.fetchCountries(this);
        }
        else{
            populateCountryCodes();


        }

        // Click and focus listeners both open the country picker, so a tap that only gives the
        // field focus still opens the dialog.
        currentCountryCodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), new ResultListener() {
                    @Override
                    public void onResultCode(boolean isSuccess, int requestCode, int resultCode) {

                    }

                    @Override
                    public void onResultMap(boolean isPositiveAction, int selectedIndex, HashMap resultMap) {
                        // selectedIndex is applied to the field whatever isPositiveAction is.
                        AppUtils.setupCountryCode(getActivity(), currentCountryCodeInput, selectedIndex);
                    }
                });
            }
        });
        currentCountryCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), new ResultListener() {
                        @Override
                        public void onResultCode(boolean isSuccess, int requestCode, int resultCode) {

                        }

                        @Override
                        public void onResultMap(boolean isPositiveAction, int selectedIndex, HashMap resultMap) {
                            AppUtils.setupCountryCode(getActivity(), currentCountryCodeInput, selectedIndex);
                        }
                    });
                }
            }
        });

        // These listeners do the same for the new country-code field, writing the chosen country
        // into newCountryCodeInput.
        newCountryCodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), new ResultListener() {
                    @Override
                    public void onResultCode(boolean isSuccess, int requestCode, int resultCode) {

                    }

                    @Override
                    public void onResultMap(boolean isPositiveAction, int selectedIndex, HashMap resultMap) {
                        AppUtils.setupCountryCode(getActivity(), newCountryCodeInput, selectedIndex);
                    }
                });
            }
        });
        newCountryCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), new ResultListener() {
                        @Override
                        public void onResultCode(boolean isSuccess, int requestCode, int resultCode) {

                        }

                        @Override
                        public void onResultMap(boolean isPositiveAction, int selectedIndex, HashMap resultMap) {
                            AppUtils.setupCountryCode(getActivity(), newCountryCodeInput, selectedIndex);
                        }
                    });
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both trimmed values are stored in fields, but the request uses the joined string
                // built below.
                currentMobileNumber = currentMobileInput.getText().toString().trim();
                newMobileNumber = newMobileInput.getText().toString().trim();
                // If the code field holds "+1" and the number field "555 0100", this gives "+1555
                // 0100", which becomes "+15550100" once the spaces are removed and is then passed
                // through normalizePhone.
                String mobilenumber = newCountryCodeInput.getText().toString() + newMobileInput.getText().toString();
                mobilenumber =  mobilenumber.replace(" ","");
                mobilenumber =  ValidationUtils.normalizePhone(mobilenumber);
                // Only a number accepted by isValidMobileWithFlag with the flag set to true goes
                // on; any other shows the mobile error and stops the tap.
                if (ValidationUtils.isValidMobileWithFlag(mobilenumber, true)) {
                } else {
                    newMobileLayout.setErrorEnabled(true);
                    newMobileLayout.setError(resources.getString(R.string.errorWrongMobileField));
                    return;
                }

                // Copied to a variable that is never reassigned so the anonymous callback can
                // capture it, because mobilenumber is reassigned above.
                String finalMobilenumber = mobilenumber;
                OttSDK.getInstance().getUserManager().updateMobile(finalMobilenumber, new UserManager.UserCallback<OTP>() {
                    @Override
                    public void onSuccess(OTP data) {
                        // A detached fragment returns here before the progress bar or the
                        // arguments are touched.
                        if (getActivity() == null) return;

                        progressBar.setVisibility(View.INVISIBLE);
                        // Status 1 counts as finished with no verification step: a hosting
                        // LoadScreenActivity is flagged as redirecting and the screen goes back.
                        if (data.getStatusCode() != null && data.getStatusCode() == 1) {
                            if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
                                ((LoadScreenActivity) getActivity()).isRedirecting = true;
                            }
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        } else if (data.getStatusCode() != null && data.getStatusCode() == 2) {
                            // Status 2 stores the reference id, the normalised new number and the
                            // context in this fragment's arguments and passes the whole bundle to
                            // a mobile OTP screen.
                            if (getArguments() != null) {
                                getArguments().putInt("reference_id", data.getReferenceId());
                                getArguments().putString("new_identifier", finalMobilenumber);
                                getArguments().putString("context", data.getContext());

                                NavigationUtils.openVerifyMobileDefault(getActivity(), data.getTarget(), OTPType.VERIFY_MOBILE, "Change Mobile", "", "", false, getArguments());

                            }
                        } else if (data.getStatusCode() != null && data.getStatusCode() == 4) {
                            // Status 4 passes the same keys but opens the OTP screen with
                            // VERIFY_EMAIL, so the code is checked on the email side.
                            if (getArguments() != null) {
                                getArguments().putInt("reference_id", data.getReferenceId());
                                getArguments().putString("new_identifier", finalMobilenumber);
                                getArguments().putString("context", data.getContext());
                                NavigationUtils.openVerifyMobileDefault(getActivity(), data.getTarget(), OTPType.VERIFY_EMAIL, "Change Mobile", "", "", false, getArguments());

                            }
                        } else {
                            // Any other status, including null, only shows the response message.
                            Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        if (getActivity() == null) return;

                        // The progress bar is hidden and the error is shown and logged only while
                        // the fragment is still attached.
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        AppLogger.log("Error", "++++" + error.getMessage());
                    }
                });

            }
        });
    }

    private void populateCountryCodes() {

        // The loop does not break, so if two countries have the ISD code "1", the later index is
        // the one left in both fields.
        if (OTTApplication.countryList.size() > 0) {
            for (int i = 0; i < OTTApplication.countryList.size(); i++) {
                // The ISD code is compared as a string; an isdCode that matches no country leaves
                // both fields as they were.
                if (OTTApplication.countryList.get(i).getIsdCode().toString().equals(isdCode))
                {
                    AppUtils.setupCountryCode(getActivity(), currentCountryCodeInput, i);
                    AppUtils.setupCountryCode(getActivity(), newCountryCodeInput, i);

                }
            }
        }
    }

    /**
     * Reached when the fetch started in setupViews completes; fills both code fields from the
     * newly loaded list.
     */
    @Override
    public void onLoaded() {
        populateCountryCodes();
    }
}
