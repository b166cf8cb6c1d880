/*
 * Asks for a billing e-mail, checks it, and then requests an order id for the pack and gateway
 * given in the arguments together with the logged-in user's phone number. The e-mail is checked
 * twice: a TextWatcher flags digit-only input as the user types, and the continue button runs an
 * empty check, that flag and ValidationUtils. A system features flag decides whether the encrypted
 * or the plain order API is called, and both send their results to onOrderSuccess and
 * onOrderFailure. On success the e-mail is appended to the redirection URL, the selected payments
 * fragment is popped, and a web view opens for the order.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.utils.OttLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentEmailFragment extends ErrorStateFragment {
    private Bundle arguments;

    private TextInputLayout emailLayout;
    private ProgressBar progressBar;
    private AppCompatButton continueButton;
    private TextInputEditText emailEdit;
    private OttSDK ottSdk;
    private Activity activity;
    TitleHost titleHost;
    private String packId = "";
    private String gateway = "";
    private String phoneNumber = "";
    private String emailId = "";
    /**
     * Set by emailWatcher on every text change and read by the continue click, so it always
     * reflects the latest text.
     */
    private boolean invalidEmail;
    private Resources resources;

    /**
     * Validates the entered e-mail and requests an order id on continue.
     */
    View.OnClickListener continueClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.continueButton:
                    // Three checks in a row: an empty field, the watcher's flag, then
                    // ValidationUtils; for example "12345" stops at the second check before
                    // isValidEmail is called.
                    if (emailEdit.length() == 0) {
                        emailLayout.setErrorEnabled(true);
                        emailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                        return;
                    } else if (invalidEmail) {
                        emailLayout.setErrorEnabled(true);
                        emailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                        return;
                    }
                    String emailText = emailEdit.getText().toString();
                    if (!ValidationUtils.isValidEmail(emailText)) {
                        emailLayout.setErrorEnabled(true);
                        emailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    // Hides the keyboard only while an activity is attached; the order request
                    // goes ahead either way.
                    if(getActivity() != null){
                        ((LoadScreenActivity) getActivity()).hideSoftInput();
                    }
                    emailId = emailText;
                    requestOrderId();
                    break;
            }
        }
    };

    private void requestOrderId() {
        // Reset on each request so that a number from an earlier request is not sent again when no
        // logged-in user or phone number is available.
        phoneNumber = "";
        if (OttSDK.getInstance() != null) {
            User mUser = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
            if (mUser != null && mUser.getPhoneNumber() != null) {
                phoneNumber = mUser.getPhoneNumber();
            }
        }
        // The request body has three string keys: packages, gateway and phone_number.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("packages", packId);
            jobj.put("gateway", gateway);
            jobj.put("phone_number", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Use the encrypted order API when the payment encryption feature is enabled
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment() != null
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment().equalsIgnoreCase("true")) {
            // The encrypted endpoint is used only when every link of the chain is non-null and the
            // payment field equals "true" ignoring case; otherwise the plain getOrderId call is
            // made.
            OttSDK.getInstance().getPaymentManager().getOrderIdEnc(jobj,
                    new PaymentManager.PaymentCallback<OrderIdResponse>() {
                        @Override
                        public void onSuccess(OrderIdResponse result) {
                            onOrderSuccess(result);
                        }

                        @Override
                        public void onFailure(Error error) {
                            onOrderFailure(error);
                        }
                    });
        } else {
            OttSDK.getInstance().getPaymentManager().getOrderId(jobj,
                    new PaymentManager.PaymentCallback<OrderIdResponse>() {
                        @Override
                        public void onSuccess(OrderIdResponse result) {
                            onOrderSuccess(result);
                        }

                        @Override
                        public void onFailure(Error error) {
                            onOrderFailure(error);
                        }
                    });
        }
    }

    /**
     * The progress bar is hidden even after detach; the toast needs an attached activity, so the
     * method returns first when there is none.
     */
    private void onOrderFailure(Error error) {
        progressBar.setVisibility(View.INVISIBLE);
        if(getActivity() == null){
            return;
        }
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void onOrderSuccess(OrderIdResponse result) {
        progressBar.setVisibility(View.INVISIBLE);
        OttLog.error("order ID number", result.getOrderId());
        String redirectUrl = result.getTargetParams().getRedirectionUrl();
        if (redirectUrl != null) {
            OttLog.error("redirection url : ", result.getTargetParams().getRedirectionUrl());
            if (emailId != null) {
                redirectUrl += "&Ecom_BillTo_Online_Email =" + emailId;
            } else {
                redirectUrl += "&Ecom_BillTo_Online_Email =";
            }
        } else {
            // When the response has no redirection URL, an empty string is passed on and the
            // e-mail is not added.
            redirectUrl = "";
        }
        // The check comes after the URL is built, so only the navigation is skipped when the
        // fragment is detached.
        if(getActivity() == null) {
            return;
        }
        ((LoadScreenActivity)getActivity()).popSelectedPaymentsFragment();
        NavigationUtils.openWebViewFromFragment(getActivity(),  result.getOrderId(), redirectUrl, gateway, PaymentEmailFragment.this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Adds nothing to the superclass behaviour.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // When no SDK instance exists yet and an activity is available, a new MOBILE instance is
        // created.
        ottSdk = OttSDK.getInstance();
        if (ottSdk == null && activity != null) {
            ottSdk = OttSDK.getNewInstance(activity, Device.MOBILE);
        }
        resources = context.getResources();
        // The host must implement TitleHost, or the cast throws when the fragment attaches.
        titleHost = (TitleHost)context;
    }

    /**
     * Flags input made only of digits, '/' or '+' as not being an e-mail.
     */
    TextWatcher emailWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s,
                                      int start, int count, int after) {
        }

        // Example: "98765" sets invalidEmail to true; "abc123" clears it and restores the hint;
        // "Ab@x" matches neither pattern, so the flag stays false from the reset above.
        public void onTextChanged(CharSequence s,
                                  int start, int before, int count) {
            String text = s.toString();
            emailLayout.setErrorEnabled(false);
            invalidEmail = false;
            if (text.matches("[0-9/+]+")) {
                invalidEmail = true;
            } else if (text.matches("[a-z0-9]+") || text.length() == 0) {
                invalidEmail = false;
                emailLayout.setErrorEnabled(false);
                emailLayout.setHint(getString(R.string.email_id));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_payment_email, null);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.userEmailLayout);
        emailEdit = (TextInputEditText) rootView.findViewById(R.id.userEmailEdittext);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        continueButton = (AppCompatButton) rootView.findViewById(R.id.continueButton);
        emailEdit.addTextChangedListener(emailWatcher);
        continueButton.setOnClickListener(continueClickListener);
        // When there are no arguments, packId and gateway stay empty and are sent that way in the
        // order request.
        arguments = getArguments();
        if (arguments != null) {
            packId = arguments.getString(AppKeys.purchaseIdsKey);
            gateway = arguments.getString(AppKeys.gatewayKey);
        }
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        titleHost.setTitle(resources.getString(R.string.payment));
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().show();
    }
}
