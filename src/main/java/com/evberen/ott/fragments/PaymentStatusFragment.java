/*
 * Shows the payment instructions for a purchase: a bill number, amount, payer number and support
 * number fetched for the purchase IDs passed in the arguments. onCreateView reads the arguments,
 * binds the views, starts the request and sets a description line chosen by gateway. A successful
 * reply fills the card. For one gateway a failed reply still fills the card from fixed values, the
 * logged-in user's phone number and the amount argument. Any other gateway shows the error text
 * instead.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.PayBillDetails;

public class PaymentStatusFragment extends ErrorStateFragment {

    private Resources resources;

    private OttSDK sdk;

    private com.evberen.ott.interfaces.TitleHost host;

    private Bundle arguments;
    private ViewGroup rootView;
    private Activity activity;
    private String purchaseIds = "";
    private String paymentType = "";
    private String paymentTypeCode = "";
    private String statusText = "";
    /**
     * Amount from the arguments, shown only when the bill-details request fails for the
     * fixed-values gateway.
     */
    private String fallbackAmount = "";

    private TextView payBillNumberLabel;
    private TextView payBillNumberValue;
    private TextView amountLabel;
    private TextView amountValue;
    private TextView numberLabel;
    private TextView numberValue;
    private TextView supportLabel;
    private TextView supportValue;
    private TextView descriptionView;
    private TextView errorMessage;
    private AppCompatButton okButton;
    private CardView card;
    private AppCompatImageView logo;
    private RelativeLayout statusLayout;
    private ProgressBar progressBar;

    /**
     * Keeps the status block and spinner hidden until loadBillDetails decides what to show; the OK
     * button goes back through the host activity.
     */
    private void bindViews(ViewGroup v) {
        progressBar = v.findViewById(R.id.progressBar);
        card = v.findViewById(R.id.payment_card);
        payBillNumberLabel = v.findViewById(R.id.payment_paybillnumber);
        payBillNumberValue = v.findViewById(R.id.payment_paybillnumber_value);
        amountLabel = v.findViewById(R.id.payment_amount);
        amountValue = v.findViewById(R.id.payment_amount_value);
        numberLabel = v.findViewById(R.id.payment_number);
        numberValue = v.findViewById(R.id.payment_number_value);
        supportLabel = v.findViewById(R.id.payment_supportnumber);
        supportValue = v.findViewById(R.id.payment_supportnumber_value);
        descriptionView = v.findViewById(R.id.payment_description);
        errorMessage = v.findViewById(R.id.payment_error_message);
        logo = v.findViewById(R.id.payment_logo);
        okButton = v.findViewById(R.id.ok_button);
        statusLayout = v.findViewById(R.id.layout_paymentstatus);
        statusLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoadScreenActivity)activity).onBackPressed();
            }
        });
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Tries the shared SDK instance first and creates a mobile-device instance only when none
        // exists and an activity is available.
        activity = getActivity();
        sdk = OttSDK.getInstance();
        if (sdk == null && activity != null)
            sdk = OttSDK.getNewInstance(activity, Device.MOBILE);
        resources = context.getResources();
        host = (com.evberen.ott.interfaces.TitleHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so layout parameters from a container are not applied to the
        // root.
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_payment_status, null);
        arguments = getArguments();
        if (arguments != null) {
            // The purchase IDs and gateway are read without a presence check and may be null; the
            // duration and amount keep their empty defaults when absent.
            purchaseIds = arguments.getString(AppKeys.purchaseIdsKey);
            paymentType = arguments.getString(AppKeys.gatewayKey);
            if (arguments.getString(AppKeys.purchaseDurationKey) != null)
                statusText = arguments.getString(AppKeys.purchaseDurationKey);
            if (arguments.getString(AppKeys.purchaseValueKey) != null)
                fallbackAmount = arguments.getString(AppKeys.purchaseValueKey);
        }

        final Resources resources = getResources();
        bindViews(rootView);
        super.bindViews(rootView);
        loadBillDetails();
        // A null gateway gives an empty line; the mpesa gateway uses the pay_status_title format
        // and any other uses the airtel variant, each filled with the lower-cased duration, so
        // "Monthly" becomes "monthly".
        String description = paymentType != null ? !paymentType.equalsIgnoreCase(AppKeys.mpesaGateway) ? String.format(resources.getString(R.string.pay_status_title_airtel), statusText.toLowerCase()) : String.format(resources.getString(R.string.pay_status_title), statusText.toLowerCase()) : "";
        descriptionView.setText(description);

        return rootView;
    }

    private void loadBillDetails() {
        progressBar.setVisibility(View.VISIBLE);
        OttSDK.getInstance().getPaymentManager().getPayBillNumber(purchaseIds, new PaymentManager.PaymentCallback<PayBillDetails>() {
            @Override
            public void onSuccess(PayBillDetails result) {
                // Returns early when the fragment is no longer attached, so late replies do not
                // touch views of a detached fragment.
                if (getActivity() == null)
                    return;
                progressBar.setVisibility(View.GONE);
                card.setVisibility(View.VISIBLE);
                if (result != null) {
                    payBillNumberValue.setText(result.getPayBillNum() != null ? result.getPayBillNum() : "");
                    amountValue.setText(result.getAmount() != null ? result.getAmount() : "");
                    // Prefixes a zero when missing: a mobile value of "5551234" is shown as
                    // "05551234", one already starting with "0" is kept, and null gives an empty
                    // field.
                    numberValue.setText(result.getMobile() != null ? result.getMobile().startsWith("0") ? result.getMobile() : ("0" + result.getMobile()) : "");
                    supportValue.setText(result.getContactNum() != null ? result.getContactNum() : "");
                    statusLayout.setVisibility(View.VISIBLE);
                }
                card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Error error) {

                if (getActivity() == null)
                    return;

                progressBar.setVisibility(View.GONE);

                // Only the airtel gateway falls back to fixed bill and support numbers; every
                // other gateway hides the card and shows the error's message.
                if (paymentType != null && paymentType.equalsIgnoreCase(AppKeys.airtelGateway)) {
                    payBillNumberValue.setText("724177");
                    supportValue.setText("0700 123 456");

                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                            && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null
                            && OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber() != null) {
                        String phoneNumber = OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber();
                        // A number containing "-" keeps only the part after the first hyphen, so
                        // "AB-CD" shows as "CD"; without a hyphen the stored number is used whole.
                        if (phoneNumber.contains("-")) {
                            String[] value = phoneNumber.split("-");
                            if (value != null && value.length > 1) {
                                phoneNumber = value[1].toString();
                            }
                        }
                        numberValue.setText(phoneNumber);
                    }

                    if (fallbackAmount != null) {
                        amountValue.setText(fallbackAmount);
                    }
                    card.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.VISIBLE);
                } else {
                    card.setVisibility(View.GONE);
                    errorMessage.setVisibility(View.VISIBLE);
                    errorMessage.setText(error.getMessage());
                }
            }
        });
    }

    /**
     * Retry hook that simply reruns the bill-details request, which shows the spinner again.
     */
    com.evberen.ott.interfaces.RefreshListener retryListener = new com.evberen.ott.interfaces.RefreshListener() {
        @Override
        public void onRefresh() {
            loadBillDetails();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        host.setTitle(resources.getString(R.string.payment));
    }
}
