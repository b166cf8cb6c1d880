/*
 * Collects a recipient mobile number and country code, checks the number, and asks the SDK payment
 * manager to gift the pack named in the fragment arguments to that number. onCreateView reads the
 * pack id, gateway, price and name from the arguments and uses the name and price for the
 * confirmation text. The country field is filled straight away when OTTApplication.countryList
 * already has entries; otherwise it is filled when AppUtils.loadCountries calls onLoaded. It is
 * set again whenever the countries dialog reports a choice through onResultMap. On success the
 * selected payments fragment is popped and a web view opens for the returned order; on failure a
 * toast shows the error.
 */
package com.evberen.ott.fragments;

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

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.utils.OttLog;

import java.util.HashMap;

public class PayForOthersFragment extends ErrorStateFragment implements ResultListener, AppUtils.CountriesCallback {
    private TextInputLayout enterMobileLayout;
    private TextInputEditText mobileNumberEdit;
    private TextView privacyPolicyView;
    private TitleHost titleHost;
    private AppCompatButton cancelButton, submitButton;
    private OttSDK ottSdk;
    private TextView packConfirmationView;
    /**
     * The empty defaults stay only when there are no arguments; otherwise each value comes from
     * Bundle.getString, which returns null for a missing key.
     */
    private String packId = "";
    private String packName = "", packPrice = "";
    private String gateway = "";
    private Bundle arguments;
    private String mobileNumber = "";
    private ProgressBar progressBar;
    private TextInputEditText countryCodeEdit;
    /**
     * Text of the country field, re-read after every setupCountryCode call so that
     * submitGiftPayment sends the code currently shown.
     */
    private String countryCode;
    private TextInputLayout mobileCodeLayout;
    /**
     * Tag used for logging.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Root view of the screen.
     */
    private ViewGroup rootView;
    private Resources resources;
    private Activity activity;

    /**
     * One listener is shared by all the clickable views and picks its action by view id.
     */
    View.OnClickListener clickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.submit_button:
                    mobileNumber = mobileNumberEdit.getText().toString();
                    // An empty number and a number rejected by ValidationUtils get the same
                    // message; the code layout is also given an error with empty text.
                    if (mobileNumber.length() == 0) {
                        mobileCodeLayout.setErrorEnabled(true);
                        mobileCodeLayout.setError("");
                        enterMobileLayout.setErrorEnabled(true);
                        enterMobileLayout.setError(resources.getString(R.string.error_invalid_mobile));
                        return;
                    }
                    if (!ValidationUtils.isValidMobile(mobileNumber)) {
                        mobileCodeLayout.setErrorEnabled(true);
                        mobileCodeLayout.setError("");
                        enterMobileLayout.setErrorEnabled(true);
                        enterMobileLayout.setError(resources.getString(R.string.error_invalid_mobile));
                        return;
                    }
                    // The progress bar is shown before the asynchronous gift request, and both
                    // callbacks hide it again.
                    progressBar.setVisibility(View.VISIBLE);
                    submitGiftPayment();
                    break;
                case R.id.cancel_button:
                    ((LoadScreenActivity) getActivity()).onBackPressed();
                    break;
                case R.id.privacyPolicyTV:
                    NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                    break;
                case R.id.userCountryCodeEditText:
                    // This fragment is passed as the ResultListener, so the chosen country comes
                    // back through onResultMap.
                    NavigationUtils.showDialogByType(getActivity(), DialogType.COUNTRIES_DIALOG, new HashMap<>(), PayForOthersFragment.this);
                    break;
            }
        }
    };
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TitleHost, or the cast below throws ClassCastException when the
        // fragment attaches.
        activity = this.getActivity();
        ottSdk = OttSDK.getInstance();
        resources = context.getResources();
        titleHost = (TitleHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.pay_for_others_layout, null);
        bindViews(rootView);
        arguments = getArguments();
        if (arguments != null) {
            packId = arguments.getString(AppKeys.purchaseIdsKey);
            gateway = arguments.getString(AppKeys.gatewayKey);
            packPrice = arguments.getString(AppKeys.purchasedPackagesKey);
            packName = arguments.getString(AppKeys.purchaseValueKey);
        }
        // The name and price fill the formatted confirmation string; without arguments the empty
        // defaults are used.
        String text = String.format(getResources().getString(R.string.paying_confirmation_text), packName, packPrice);
        packConfirmationView.setText(text);
        return rootView;
    }

    private void bindViews(ViewGroup rootView) {
        progressBar = rootView.findViewById(R.id.progressBar);
        mobileNumberEdit = rootView.findViewById(R.id.mobilenumberEditText);
        privacyPolicyView = rootView.findViewById(R.id.privacyPolicyTV);
        enterMobileLayout = rootView.findViewById(R.id.enterMobileLayout);
        mobileCodeLayout = rootView.findViewById(R.id.mobileCodeLayout);
        countryCodeEdit = rootView.findViewById(R.id.userCountryCodeEditText);
        submitButton = rootView.findViewById(R.id.submit_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        packConfirmationView = rootView.findViewById(R.id.packConfirmationtext);

        // Reads the field before any country setup has run; refreshCountryCode or onResultMap
        // overwrite this later.
        countryCode = countryCodeEdit.getText().toString();

        progressBar.setVisibility(View.GONE);

        enterMobileLayout.setOnClickListener(clickListener);
        privacyPolicyView.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        countryCodeEdit.setOnClickListener(clickListener);
    }

    private void submitGiftPayment() {

        // The number and the code are each normalized and then joined with a hyphen, giving
        // "<code>-<number>" for giftPack.
        mobileNumber = ValidationUtils.normalizePhone(mobileNumber);
        mobileNumber = ValidationUtils.normalizePhone(countryCode) + "-" + mobileNumber;
        PaymentManager paymentManager = OttSDK.getInstance().getPaymentManager();
        paymentManager.giftPack(mobileNumber, packId, new PaymentManager.PaymentCallback<OrderIdResponse>() {
            @Override
            public void onSuccess(OrderIdResponse result) {
                // The callback can arrive after the fragment has detached, so it stops here and
                // leaves the views untouched.
                if (getActivity() == null)
                    return;
                progressBar.setVisibility(View.INVISIBLE);
                ((LoadScreenActivity) getActivity()).popSelectedPaymentsFragment();
                OttLog.error("order ID number",result.getOrderId());
                NavigationUtils.openWebViewFromFragment(getActivity(), result.getOrderId(), result.getTargetParams().getRedirectionUrl(), gateway, PayForOthersFragment.this);
            }

            @Override
            public void onFailure(Error error) {
                if (getActivity() == null)
                    return;
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void refreshCountryCode() {
        // Passes -1 as the type, while onResultMap passes the type reported by the dialog.
        AppUtils.setupCountryCode(getActivity(), countryCodeEdit, -1);
        countryCode = countryCodeEdit.getText().toString();
    }

    @Override
    public void onResultCode(boolean status, int type, int code) {
    }

    @Override
    public void onResultMap(boolean status, int type, HashMap data) {
        // The data map is not read; setupCountryCode receives only the type and refills the field
        // itself.
        AppUtils.setupCountryCode(getActivity(), countryCodeEdit, type);
        countryCode = countryCodeEdit.getText().toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty shared country list means the countries have not been loaded yet, so the field
        // is filled later in onLoaded.
        if(OTTApplication.countryList.size() == 0){
            AppUtils.loadCountries(this);
        }else{
            refreshCountryCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The payment title is set on every resume, so it is shown again whenever this fragment
        // comes back to the foreground.
        titleHost.setTitle(resources.getString(R.string.payment));
    }

    @Override
    public void onLoaded() {
        refreshCountryCode();
    }
}
