/*
 * Collects new-card or saved-card details for a package purchase, sends them through the SDK
 * payment manager, and follows the resulting order until it settles. onCreateView reads the
 * purchase arguments and then calls bindViews. bindViews wires the form, loads package pre-info
 * and the saved cards, and shows either the new-card form or the saved-card list. The continue
 * button validates the input, builds a JSON request, and then pays directly, pays with a saved
 * card, or signs up with payment. A returned order id starts a Handler loop that checks the order
 * status every ten seconds until it succeeds, fails or runs out of time, and the outcome is shown
 * in PaymentSuccessFragment. The poll flags, the pending order id and the success messages are
 * fields shared by the callbacks and the runnable.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.PackagePreInfo;
import com.evberen.ottsdk.model.SignUPWithPaymentResponse;
import com.evberen.ottsdk.model.payments.CCDetails;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.utils.OttLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a LoadScreenActivity, because several handlers cast to it, and it must have a
 * support action bar, which onResume shows. Results are shown by replacing the content of the
 * host's R.id.layout_frame with a PaymentSuccessFragment.
 */
public class PaymentDetailsFragment extends ErrorStateFragment {

    private static final String TAG = PaymentDetailsFragment.class.getSimpleName();
    /**
     * Set true when a final status, a status-request error or the timeout ends polling. Set false
     * by startOrderPolling and by a pending status. pollRunnable reposts itself only while this is
     * false.
     */
    public boolean pollingStopped = false;
    /**
     * True from the moment a payment request is sent until a success, failure or timeout settles
     * it. A pending status keeps it true.
     */
    public boolean paymentInProgress = false;
    AppCompatEditText zipCodeInput, nameOnCardInput, cardNumberInput, cvvInput;
    RecyclerView savedCardsRecycler;
    private Activity activity;
    private Bundle arguments;
    /**
     * The purchase fields default to empty strings and are overwritten in onCreateView. packageId,
     * packageName, billingPeriod and gateway are read from the arguments without a containsKey
     * check, so a missing key sets them to null.
     */
    private String packageId = "";
    private String packageName = "";
    private String billingPeriod = "";
    private String frequency = "";
    private String price = "";
    private String purchaseType = "";
    private String subscriptionName = "";
    private String planType = "";
    /**
     * Filled from AppKeys.purchasedPackagesKey, the same key as packageName. It is passed to
     * sendPaymentEvent as that method's package-name argument.
     */
    private String userId = "";
    private String gateway = "";
    /**
     * Free-trial expiry timestamp from the arguments. It is read only by the pre-info failure
     * path, which shows it only when it is above zero.
     */
    private Long trialDate = 0L;
    /**
     * Polling budget. pollRunnable adds 10000 to the elapsed time for each status check, so a
     * budget of 60000 allows at most six checks before the timeout is reported.
     */
    private long pollTimeoutMillis = 60000;
    private long pollElapsedMillis = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. onDestroy and the final-status branches remove pollRunnable from
     * it.
     */
    final Handler pollHandler = new Handler();
    /**
     * The order being polled. startOrderPolling sets it, and each run of pollRunnable passes it to
     * checkOrderStatus.
     */
    private String pendingOrderId = "";
    private String currency = "";
    private View rootView;
    private Resources resources;
    private ProgressBar progressBar;
    private LinearLayout paymentLayout;
    private LinearLayout newCardPaymentLayout;
    private LinearLayout saveCardRememberLayout;
    private LinearLayout savedCardLayout;
    private TextView headerTitle;
    private TextView headerDynamicTitle;
    private TextView subheaderTitle;
    private TextView packageNameText;
    private TextView packagePriceText;
    private TextView taxInfoText;
    private TextView freeTrialAvailabilityText;
    private TextView freeTrialDateText;
    private TextView packageDescriptionText;
    private TextView termsPrivacyText;
    private TextView zipCodeErrorText;
    private TextView zipCodeLabel;
    private TextView cardNameErrorText;
    private TextView cardNumberErrorText;
    private TextView expiryDateErrorText;
    private TextView expiryYearErrorText;
    private TextView expiryMonthSupportText;
    private TextView expiryYearSupportText;
    private TextView cvvErrorText;
    private CheckBox rememberCardCheckBox;
    private OttSDK ottSdk;
    private AppCompatButton addNewCardButton, continueButton;
    private String expiryMonth = "", expiryYear = "";
    private Spinner expiryMonthSpinner, expiryYearSpinner;
    private SavedCardsAdapter savedCardsAdapter;
    /**
     * Filled by the getCCDetails callback. The adapter, the continue handler and the pay button
     * all index into it with selectedCardIndex.
     */
    private List<CCDetails> savedCards = new ArrayList<>();
    /**
     * Index of the highlighted saved card. It starts at 0, so the first card is preselected, and a
     * row click replaces it with that row's adapter position.
     */
    private int selectedCardIndex = 0;
    /**
     * URL prefix for brand images. The adapter appends the card type and ".png" to it.
     */
    private String savedCardImagePath = "";
    /**
     * Filled only by paymentCallback from the response's target params. The success status branch
     * of checkOrderStatus copies them into the result screen's arguments.
     */
    private String successMessage1 = "", successMessage2 = "", successMessage3 = "";
    /**
     * Worked timeline: startOrderPolling posts the first run after 1000 ms with the elapsed time
     * at 0. The runs at about 1 s, 11 s, 21 s, 31 s, 41 s and 51 s each check the status and add
     * 10000. After the sixth run the elapsed time is 60000. The run at about 61 s finds the budget
     * used up and shows payment_unsuccessful.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            OttLog.error(TAG, "checking order status " + pollElapsedMillis);
            // A detached fragment has no activity to show a result in, so the loop cancels itself
            // and clears the flags instead of checking again.
            if (getActivity() == null) {
                pollingStopped = true;
                paymentInProgress = false;
                hideProgress();
                pollHandler.removeCallbacks(this);
                return;
            }

            // The next run is queued as soon as the request goes out, not when its answer arrives.
            // A final status therefore has to remove the run that is already queued.
            if (pollingStopped == false && pollElapsedMillis < pollTimeoutMillis) {
                checkOrderStatus(pendingOrderId);
                pollElapsedMillis = pollElapsedMillis + 10000;
                pollHandler.postDelayed(this, 10000);
            } else {
                pollingStopped = false;
                paymentInProgress = true;
                pollHandler.removeCallbacks(this);
                if (pollElapsedMillis >= pollTimeoutMillis) {
                    pollingStopped = true;
                    paymentInProgress = false;
                    hideProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();

                }
            }
        }
    };
    /**
     * Shared callback for the upgradePackage and changePackage requests. A non-null response must
     * carry target params. Its three messages are kept for the success screen, and its order id
     * starts polling.
     */
    PaymentManager.PaymentCallback<OrderIdResponse> paymentCallback = new PaymentManager.PaymentCallback<OrderIdResponse>() {
        @Override
        public void onSuccess(OrderIdResponse data) {
            if (data != null) {
                successMessage1 = data.getTargetParams().getMsg1();
                successMessage2 = data.getTargetParams().getMsg2();
                successMessage3 = data.getTargetParams().getMsg3();
                // Start polling for order status
                startOrderPolling(data.getOrderId());
            }
        }

        // Polling never started on this path, so there is no queued run to remove. The spinner is
        // hidden and the server message is shown.
        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
            hideProgress();
            paymentInProgress = false;
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();

        }
    };
    /**
     * Dispatches on the clicked view's id. The continue case picks its flow by whether
     * newCardPaymentLayout is visible, and the getCCDetails callback decides that visibility.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.continueButton: {
                    // The keyboard is hidden first so that the error labels and the spinner are
                    // not covered by it.
                    if (getActivity() != null) {
                        ((LoadScreenActivity) getActivity()).hideSoftInput();
                        ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                    }
                    // The new-card form is visible when no saved cards were returned. All error
                    // labels are reset first so that only the first failing check shows its
                    // message.
                    if (newCardPaymentLayout.getVisibility() == View.VISIBLE) {
                        cardNameErrorText.setVisibility(View.GONE);
                        cardNumberErrorText.setVisibility(View.GONE);
                        expiryDateErrorText.setVisibility(View.GONE);
                        expiryYearErrorText.setVisibility(View.GONE);
                        cvvErrorText.setVisibility(View.GONE);
                        zipCodeErrorText.setVisibility(View.GONE);
                        String mRequest;
                        // Worked example: month "07" and year "2027" give "0727". If the year
                        // spinner is still on its placeholder, characters 2 to 4 of "Expiry Year"
                        // give "pi", and the date parse below rejects that.
                        mRequest = expiryMonth + expiryYear.substring(2, 4);
                        // The checks run in order and stop at the first failure: name, card
                        // number, month, year, expiry date, CVV and then zip.
                        if (nameOnCardInput.getText().toString().trim().length() == 0) {
                            nameOnCardInput.requestFocus();
                            cardNameErrorText.setVisibility(View.VISIBLE);
                            cardNameErrorText.setText(resources.getString(R.string.error_card_name));
                        } else if (cardNumberInput.getText().length() == 0) {
                            cardNumberInput.requestFocus();
                            cardNumberErrorText.setVisibility(View.VISIBLE);
                            cardNumberErrorText.setText(resources.getString(R.string.error_card_number));
                        } else if (expiryMonth.length() > 2) {
                            expiryMonthSpinner.requestFocus();
                            expiryDateErrorText.setVisibility(View.VISIBLE);
                            expiryDateErrorText.setText(resources.getString(R.string.error_card_expiry_month));
                        } else if (expiryYear.length() > 4) {
                            expiryYearSpinner.requestFocus();
                            expiryYearErrorText.setVisibility(View.VISIBLE);
                            expiryYearErrorText.setText(resources.getString(R.string.error_card_expiry_Year));
                        } else {
                            // Worked example: "0727" becomes "07/27". It is parsed as MM/yy to the
                            // first instant of July 2027, which is then compared with the current
                            // time. A month such as 13 makes the parse throw, and the catch shows
                            // the expiry error.
                            String expiryDate = new StringBuilder(mRequest).insert(2, '/').toString();
                            String str = "MM/yy";
                            SimpleDateFormat format = new SimpleDateFormat(str);

                            boolean isExpired;

                            // If leniency were left on, SimpleDateFormat would roll an
                            // out-of-range month such as 13 into the following year instead of
                            // throwing.
                            format.setLenient(false);
                            try {
                                isExpired = format.parse(expiryDate).before(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                                expiryDateErrorText.setVisibility(View.VISIBLE);
                                expiryDateErrorText.setText(resources.getString(R.string.error_card_expiry_month));
                                return;
                            }
                            if (isExpired) {
                                expiryDateErrorText.setVisibility(View.VISIBLE);
                                expiryDateErrorText.setText(resources.getString(R.string.error_card_expiry_month));
                                return;
                            } else {
                                String cvv = cvvInput.getText().toString().trim();
                                // Rejects CVVs shorter than three characters and the all-zero
                                // values 000 and 0000. For AppKeys.iveriGateway, the input is also
                                // capped at three characters by the filter set in onCreateView.
                                if (cvv.length() == 0 || cvv.length() < 3 || cvv.equalsIgnoreCase("000") || cvv.equalsIgnoreCase("0000")) {
                                    cvvInput.requestFocus();
                                    cvvErrorText.setVisibility(View.VISIBLE);
                                    cvvErrorText.setText(resources.getString(R.string.error_card_cvv));
                                } else {

                                    // A zip code is required for every gateway except
                                    // AppKeys.iveriGateway, whose zip field onCreateView hides. A
                                    // null gateway also skips this check.
                                    if (gateway != null && !gateway.equalsIgnoreCase(AppKeys.iveriGateway)) {
                                        if (zipCodeInput.getText().length() == 0) {
                                            zipCodeInput.requestFocus();
                                            zipCodeErrorText.setVisibility(View.VISIBLE);
                                            zipCodeErrorText.setText(resources.getString(R.string.enter_your_zipcode));
                                            return;

                                        }
                                    }
                                    if (cardNumberInput.getText().length() != 0 && cvvInput.getText().length() != 0) {
                                        // Parsing rejects non-numeric card numbers and CVVs
                                        Long cardNumber = Long.parseLong(cardNumberInput.getText().toString());
                                        int cvvCode = Integer.parseInt(cvvInput.getText().toString());
                                        // showProgress also asks the host to enter secure-screen
                                        // mode until hideProgress turns it off.
                                        showProgress();
                                        paymentInProgress = true;

                                        // Request body for every new-card path. first_name and
                                        // last_name both receive the full name on the card, line1
                                        // and address hold a fixed literal, and card_type comes
                                        // from detectCardType.
                                        final JSONObject jsonCardDetails = new JSONObject();
                                        try {
                                            jsonCardDetails.put("packages", packageId);
                                            jsonCardDetails.put("gateway", gateway);
                                            jsonCardDetails.put("cvv", cvvInput.getText());
                                            jsonCardDetails.put("card_number", cardNumberInput.getText());
                                            jsonCardDetails.put("expiration_date", expiryDate);
                                            jsonCardDetails.put("currency", currency);
                                            jsonCardDetails.put("line1", "address");
                                            jsonCardDetails.put("address", "address");
                                            jsonCardDetails.put("card_type", detectCardType(cardNumberInput.getText().toString()));
                                            jsonCardDetails.put("first_name", nameOnCardInput.getText());
                                            jsonCardDetails.put("last_name", nameOnCardInput.getText());
                                            // AppKeys.iveriGateway requests ask for a 3dsecure
                                            // transaction. When that response includes an ACS URL,
                                            // handleOrderIdResponse sends the user to a web view.
                                            if (gateway.equalsIgnoreCase(AppKeys.iveriGateway)) {
                                                jsonCardDetails.put("transaction_type", "3dsecure");
                                            }
                                            // The postal code goes under zip_code for
                                            // AppKeys.braintreeGateway and under postal_code for
                                            // every other gateway.
                                            if (gateway.equalsIgnoreCase(AppKeys.braintreeGateway)) {
                                                jsonCardDetails.put("zip_code", zipCodeInput.getText());
                                            } else {
                                                jsonCardDetails.put("postal_code", zipCodeInput.getText());
                                            }
                                            // To Save the card details on server
                                            jsonCardDetails.put("remember", "true");
                                            // The location fields come from the SDK's stored IP
                                            // info and are added only when present and non-empty,
                                            // so any of country, city and state may be missing
                                            // from the request.
                                            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode().isEmpty())
                                                jsonCardDetails.put("country", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode());
                                            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity().isEmpty())
                                                jsonCardDetails.put("city", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity());
                                            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion().isEmpty())
                                                jsonCardDetails.put("state", OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion());
                                        } catch (JSONException e) {
                                            // A JSONException is only logged. The request is still
                                            // sent with the keys that were added before the
                                            // exception.
                                            e.printStackTrace();
                                        }
                                        // A logged-in user, or a defaultIndex of zero or less,
                                        // pays directly. Otherwise the purchase is completed as
                                        // part of signup through signupWithPaymentComplete, which
                                        // receives defaultIndex.
                                        if (ottSdk.getPreferenceManager().getLoggedUser() != null || AppUtils.defaultIndex <= 0) {
                                            // For AppKeys.braintreeGateway, purchaseType chooses
                                            // between upgrade and change, and both results go to
                                            // paymentCallback.
                                            if (gateway.equalsIgnoreCase(AppKeys.braintreeGateway)) {
                                                if (purchaseType.equalsIgnoreCase(AppKeys.paymentUpgradePlanKey)) {
                                                    ottSdk.getPaymentManager().upgradePackage(jsonCardDetails, paymentCallback);
                                                } else {
                                                    ottSdk.getPaymentManager().changePackage(jsonCardDetails, paymentCallback);
                                                }
                                            } else {
                                                // Every link of the system-features chain is
                                                // null-checked. The encrypted order-id call is used
                                                // only when the payment field equals "true",
                                                // ignoring case. Missing configuration falls back to
                                                // the plain call, and both calls share the same
                                                // response and error handling.
                                                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment().equalsIgnoreCase("true")) {
                                                    ottSdk.getPaymentManager().getOrderIdEnc(jsonCardDetails, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                                                        @Override
                                                        public void onSuccess(OrderIdResponse data) {
                                                            handleOrderIdResponse(data);
                                                        }

                                                        @Override
                                                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                                                            showPaymentError(error);
                                                        }
                                                    });
                                                } else {
                                                    ottSdk.getPaymentManager().getOrderId(jsonCardDetails, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                                                        @Override
                                                        public void onSuccess(OrderIdResponse data) {
                                                            handleOrderIdResponse(data);
                                                        }

                                                        @Override
                                                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                                                            showPaymentError(error);
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            // Signup with payment returns its outcome directly,
                                            // without an order id to poll, so both callbacks go
                                            // straight to PaymentSuccessFragment.
                                            OttSDK.getInstance().getUserManager().signupWithPaymentComplete(AppUtils.defaultIndex, null, jsonCardDetails, new UserManager.UserCallback<SignUPWithPaymentResponse>() {
                                                @Override
                                                public void onSuccess(SignUPWithPaymentResponse data) {

                                                    hideProgress();
                                                    paymentInProgress = false;
                                                    // The spinner and flag are reset before this check,
                                                    // so they are correct even when the activity is gone
                                                    // and nothing else is shown.
                                                    if (getActivity() == null || getActivity().isFinishing()) {
                                                        return;
                                                    }
                                                    // An empty reason is reported when the response has
                                                    // no login response.
                                                    sendSignupEvent(EventTracker.SIGNUP_SUCCESS, true, data.getLoginResponse() == null ? "" : data.getLoginResponse().getMessage(), EventTracker.CATEGORY_SIGNUP);
                                                    sendPaymentEvent(EventTracker.PAYMENT_STATUS, userId, "", true);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putBoolean("IS_PAYMENT_SUCCESS", true);
                                                    bundle.putString(AppKeys.navFromKey, subscriptionName);
                                                    bundle.putString("PAYMENT_SUCCESS_MESSAGE1", data.getMessage());
                                                    bundle.putString("PAYMENT_SUCCESS_MESSAGE2", data.getSubscriptionMessage());
                                                    bundle.putString("PAYMENT_SUCCESS_MESSAGE3", data.getFreeTrailMessage());

                                                    PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
                                                    paymentSuccessFragment.setArguments(bundle);
                                                    // Success replaces this screen without a back-stack
                                                    // entry. The failure branch below adds a
                                                    // "paymentSuccess" entry, so Back returns to this
                                                    // form.
                                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").commitAllowingStateLoss();
                                                }

                                                @Override
                                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                                    hideProgress();
                                                    paymentInProgress = false;
                                                    if (getActivity() == null || getActivity().isFinishing()) {
                                                        return;
                                                    }

                                                    sendPaymentEvent(EventTracker.PAYMENT_STATUS, userId, error.getMessage(), false);

                                                    Bundle bundle = new Bundle();
                                                    bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                                                    bundle.putString("PAYMENT_SUCCESS_MESSAGE1", error.getMessage());
                                                    bundle.putString("PAYMENT_SUCCESS_MESSAGE2", error.getDetails() != null ? error.getDetails().getDescription() : "");

                                                    PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
                                                    paymentSuccessFragment.setArguments(bundle);

                                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
                                                }
                                            });
                                        }

                                    } else {
                                        Toast.makeText(getActivity(), R.string.input_empty, Toast.LENGTH_LONG).show();

                                    }
                                }

                            }
                        }
                    } else {
                        // A row click on a holder with no adapter position stores
                        // RecyclerView.NO_POSITION, which is -1, and this check rejects it.
                        if (selectedCardIndex < 0) {
                            Toast.makeText(getActivity(), "Please select any of the above cards", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A saved-card payment sends only the package, the card's gateway and its
                        // stored payment profile id. purchaseType chooses upgrade or change, and
                        // the result comes back in paymentCallback.
                        showProgress();
                        paymentInProgress = true;
                        JSONObject jsonCardDetails = new JSONObject();
                        // Any exception thrown while building or sending this request is caught
                        // and ignored.
                        try {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.payment_processing), Toast.LENGTH_LONG).show();
                            jsonCardDetails.put("packages", packageId);
                            jsonCardDetails.put("gateway", savedCards.get(selectedCardIndex).getGateway());
                            jsonCardDetails.put("userPaymentId", savedCards.get(selectedCardIndex).getPaymentProfileInfoId().toString());

                            if (purchaseType.equalsIgnoreCase(AppKeys.paymentUpgradePlanKey)) {
                                ottSdk.getPaymentManager().upgradePackage(jsonCardDetails, paymentCallback);
                            } else {
                                ottSdk.getPaymentManager().changePackage(jsonCardDetails, paymentCallback);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }

                // Opens the ADD_CARD screen through NavigationUtils, with no arguments.
                case R.id.addNewCardButton: {
                    NavigationUtils.showScreenFragment(getActivity(), ScreenType.ADD_CARD, null);
                    break;
                }

                // Opens the privacy and terms page in a web view through NavigationUtils.
                case R.id.privacyPolicyTV: {
                    NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
                    break;
                }
            }
        }
    };

    /**
     * Returns a brand label from the leading digits, or an empty string for null input, input
     * shorter than 13 characters, or no match. Example: 4111111111111111 has the prefix 4111,
     * which matches the first pattern and gives "visa"; 378282246310005 has 3782 and gives "amex".
     */
    private String detectCardType(String creditCardNumber) {


        // Only the first four characters are matched. The patterns are tried in the order written,
        // and the first match wins.
        if (creditCardNumber != null && creditCardNumber.length() >= 13) {
            String beginingDigits = creditCardNumber.substring(0, 4);
            if (Pattern.compile("^4.*").matcher(beginingDigits).matches())
                return "visa";
            else if (Pattern.compile("^5[1-5].*").matcher(beginingDigits).matches())
                return "mastercard";
            else if (Pattern.compile("^3[47].*").matcher(beginingDigits).matches())
                return "amex";
            else if (Pattern.compile("^(6011|622(12[6-9]|1[3-9][0-9]|[2-8][0-9]{2}|9[0-1][0-9]|92[0-5]|64[4-9])|65).*").matcher(beginingDigits).matches())
                return "discover";
            else if (Pattern.compile("^36.*").matcher(beginingDigits).matches())
                return "diners";
            else if (Pattern.compile("^30[0-5].*").matcher(beginingDigits).matches())
                return "diners - darte blanche";
            else if (Pattern.compile("^35(2[89]|[3-8][0-9]).*").matcher(beginingDigits).matches())
                return "jcb";
            else if (Pattern.compile("^(4026|417500|4508|4844|491(3|7)).*").matcher(beginingDigits).matches())
                return "visa electron";
        }
        return "";
    }

    /**
     * Requests the status of one order. pollRunnable has already queued the next check, so this
     * callback only has to cancel it on a final status or an error.
     */
    private void checkOrderStatus(String orderId) {
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse data) {
                // A detached fragment stops the loop here as well, because the response can arrive
                // after the activity is gone.
                if (getActivity() == null) {
                    pollingStopped = true;
                    paymentInProgress = false;
                    hideProgress();
                    pollHandler.removeCallbacks(pollRunnable);
                    return;
                }
                Bundle bundle = new Bundle();
                // The status is upper-cased before matching, so s, p and f act like S, P and F.
                // Any other value matches no case, and polling continues on its schedule.
                switch (data.getStatus().toUpperCase()) {
                    // Success ends polling and opens the result screen with the messages stored by
                    // paymentCallback, without a back-stack entry.
                    case "S":
                        hideProgress();
                        pollingStopped = true;
                        paymentInProgress = false;
                        if (pollHandler != null) {
                            pollHandler.removeCallbacks(pollRunnable);
                        }
                        sendPaymentEvent(EventTracker.PAYMENT_STATUS, userId, "", true);

                        bundle.putBoolean("IS_PAYMENT_SUCCESS", true);
                        bundle.putString(AppKeys.navFromKey, subscriptionName);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", successMessage1);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", successMessage2);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE3", successMessage3);

                        PaymentSuccessFragment paymentSuccessFragment_free = new PaymentSuccessFragment();
                        paymentSuccessFragment_free.setArguments(bundle);
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment_free, "paymentSuccess").commitAllowingStateLoss();
                        break;
                    // Pending leaves the queued run in place and keeps the flags active. The
                    // server message is shown briefly and the spinner is hidden.
                    case "P":
                        hideProgress();
                        pollingStopped = false;
                        paymentInProgress = true;
                        Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    // Failure ends polling, reports a failed payment event with the server
                    // message, and opens the result screen in its failure state with a back-stack
                    // entry.
                    case "F":
                        hideProgress();
                        pollingStopped = true;
                        paymentInProgress = false;
                        if (pollHandler != null) {
                            pollHandler.removeCallbacks(pollRunnable);
                        }
                        sendPaymentEvent(EventTracker.PAYMENT_STATUS, userId, data.getMessage(), false);
                        bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", data.getMessage());
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", "");

                        PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
                        paymentSuccessFragment.setArguments(bundle);
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
                        break;
                }
            }

            // A failed status request ends the flow as a payment failure. pollingStopped is set
            // before the queued run fires, so that run takes its stop branch and does not queue
            // another.
            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                hideProgress();
                paymentInProgress = false;
                pollingStopped = true;
                if (getActivity() == null) {
                    pollingStopped = true;
                    hideProgress();
                    pollHandler.removeCallbacks(pollRunnable);
                    return;
                }

                sendPaymentEvent(EventTracker.PAYMENT_STATUS, userId, error.getMessage(), false);

                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                bundle.putString("PAYMENT_SUCCESS_MESSAGE1", error.getMessage());
                bundle.putString("PAYMENT_SUCCESS_MESSAGE2", error.getDetails() != null ? error.getDetails().getDescription() : "");

                PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
                paymentSuccessFragment.setArguments(bundle);
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
            }
        });
    }

    /**
     * Maps a duration code to its localized label. Y, M, HY, D and W are accepted in the listed
     * spellings, and any other string, such as hY, is returned unchanged. Example: Hy gives the
     * halfyearly string.
     */
    private String getFrequencyLabel(String frequency) {
        switch (frequency) {
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "M":
            case "m":
                return getString(R.string.montly);
            case "HY":
            case "hy":
            case "Hy":
                return getString(R.string.halfyearly);
            case "D":
            case "d":
                return getString(R.string.daily);
            case "W":
            case "w":
                return getString(R.string.weekly);
            default:
                return frequency;
        }
    }

    /**
     * Error path for the order-id requests: stops the spinner, clears the in-progress flag and
     * shows the server message. No polling has started at this point.
     */
    private void showPaymentError(com.evberen.ottsdk.model.Error error) {
        hideProgress();
        paymentInProgress = false;
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Routes an order-id response from the non-braintree new-card path. AppKeys.iveriGateway with
     * an ACS URL goes to a web challenge. AppKeys.iveriGateway without one, and
     * AppKeys.paypalGateway, start polling. Other gateways and a null response go no further here.
     */
    private void handleOrderIdResponse(OrderIdResponse data) {
        if (data != null) {
            if (gateway.equalsIgnoreCase(AppKeys.iveriGateway)) {
                // An ACS URL means the card needs a 3-D Secure challenge. The spinner is hidden
                // and the host pops its selected-payments fragment before the web view opens.
                if (data.getTargetParams() != null && data.getTargetParams().getAcsUrl() != null && data.getTargetParams().getAcsUrl().length() > 0) {
                    hideProgress();
                    ((LoadScreenActivity) getActivity()).popSelectedPaymentsFragment();

                    // Each query value is URI-encoded so that characters in the ACS URL, the
                    // PAReq, the request id and the term URL cannot break the query string. The
                    // request id is sent as md.
                    String webUrl = "https://web.example/iveri-payment.html?acs_url=" + Uri.encode(data.getTargetParams().getAcsUrl()) + "&pareq=" + Uri.encode(data.getTargetParams().getPAReq()) + "&md=" + Uri.encode(data.getTargetParams().getRequestId()) + "&term_url=" + Uri.encode(data.getTargetParams().getTermUrl());

                    AppLogger.debug(TAG, "redirection url : " + webUrl);
                    NavigationUtils.openWebViewFromFragment(getActivity(), data.getOrderId(), webUrl, gateway, this);
                } else {
                    startOrderPolling(data.getOrderId());
                }
            } else if (gateway.equalsIgnoreCase(AppKeys.paypalGateway)) {
                startOrderPolling(data.getOrderId());
            }
        }
    }

    /**
     * Logs a single named event. A NullPointerException from the analytics manager is swallowed so
     * that tracking cannot interrupt the screen.
     */
    private void trackEvent(String eventName) {
        try {
            AnalyticsManager.getInstance().logEvent(eventName);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Builds the attribute map for a payments event. The package name and failure reason are added
     * only when non-blank. Duration label, plan type, purchase type and gateway are always added,
     * and the status is added unless isSuccess is null. A NullPointerException while tracking is
     * swallowed so the payment flow continues.
     */
    private void sendPaymentEvent(String eventName, String packageName, String failureMsg, Boolean isSuccess) {
        try {
            HashMap<String, String> attr = new HashMap<>();
            if (packageName != null && packageName.trim().length() > 0) {
                attr.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packageName);
            }
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packageName);
            if (failureMsg != null && failureMsg.trim().length() > 0) {
                attr.put(EventTracker.ATTRIBUTE_REASON, failureMsg);
            }
            attr.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getFrequencyLabel(frequency));
            attr.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, planType);
            attr.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, purchaseType);
            attr.put(EventTracker.ATTRIBUTE_GATEWAY, gateway);
            if (isSuccess != null) {
                attr.put(EventTracker.ATTRIBUTE_STATUS, isSuccess ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, eventName, EventTracker.NOT_AVAILABLE, attr);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Reports a signup outcome under ScreenType.SIGNUP with the given category and the reason
     * attribute. Any exception is caught and ignored.
     */
    private void sendSignupEvent(String eventName, boolean isSuccess, String reason, String category) {
        try {
            HashMap<String, String> attr = new HashMap<>();
            try {
                attr.put(EventTracker.ATTRIBUTE_REASON, reason);
                AppLogger.debug("TAG", "#ATTRIBUTE_REASON : " + reason);
            } catch (Exception ignored) {
            }
            AppLogger.debug("SIGNUP_EVENTS", "" + eventName + " " + reason + " " + category);
            EventTracker.getInstance().trackEvent(ScreenType.SIGNUP, null, null, null, eventName, category, attr);
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts a fresh polling cycle. A null or empty id is ignored. The elapsed budget and stop
     * flag are reset, the id is stored, and the first check runs one second later.
     */
    public void startOrderPolling(String orderId) {
        if (orderId == null || orderId.length() < 1)
            return;
        pollElapsedMillis = 0;
        pollingStopped = false;
        pendingOrderId = orderId;
        pollHandler.postDelayed(pollRunnable, 1000);
    }

    /**
     * Hides the spinner. While the activity is attached and not finishing, it also turns off
     * secure-screen mode on the host. When no progress bar is bound, it does nothing.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (getActivity() != null && !getActivity().isFinishing() && (LoadScreenActivity) getActivity() != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(false);
        }
    }

    /**
     * Must run after rootView is inflated and the arguments are read, because it fills labels from
     * packageName, price, billingPeriod and gateway. Besides finding views, it starts two SDK
     * requests, package pre-info and saved cards, and builds both expiry spinners.
     */
    void bindViews() {
        headerTitle = rootView.findViewById(R.id.headerTitle);
        headerDynamicTitle = rootView.findViewById(R.id.headerDynamicTitle);
        paymentLayout = rootView.findViewById(R.id.paymentLayout);
        newCardPaymentLayout = rootView.findViewById(R.id.newcard_payment_layout);
        saveCardRememberLayout = rootView.findViewById(R.id.save_card_remember_layout);
        progressBar = rootView.findViewById(R.id.progressBar);
        nameOnCardInput = rootView.findViewById(R.id.nameOnYourCardEditText);
        cardNumberInput = rootView.findViewById(R.id.cardNumberEditText);
        expiryMonthSpinner = rootView.findViewById(R.id.cardExpiryMonthSpinner);
        cvvInput = rootView.findViewById(R.id.cvvEditText);
        expiryYearSpinner = rootView.findViewById(R.id.cardExpiryYearSpinner);
        zipCodeInput = rootView.findViewById(R.id.zipcodeEditText);
        zipCodeLabel = rootView.findViewById(R.id.zipcodeText);
        subheaderTitle = rootView.findViewById(R.id.subheaderTitle);
        packageNameText = rootView.findViewById(R.id.packageName);
        packagePriceText = rootView.findViewById(R.id.packagePrice);
        taxInfoText = rootView.findViewById(R.id.tax_info_text);
        // The sales-tax text from the app configuration is shown only when it is non-blank.
        String salesTax = ottSdk.getApplicationManager().getAppConfigurations().getSalesTaxText();
        if (salesTax != null && salesTax.trim().length() > 0) {
            taxInfoText.setText(salesTax);
            taxInfoText.setVisibility(View.VISIBLE);
        } else {
            taxInfoText.setVisibility(View.GONE);
        }
        freeTrialAvailabilityText = rootView.findViewById(R.id.free_trail_availability_text);
        freeTrialDateText = rootView.findViewById(R.id.free_trail_availability_date);
        packageDescriptionText = rootView.findViewById(R.id.pack_description);
        termsPrivacyText = rootView.findViewById(R.id.termAndCondition_privacyPolicyText);
        zipCodeErrorText = rootView.findViewById(R.id.zipcodeErrorText);
        expiryMonthSupportText = rootView.findViewById(R.id.cardExpiryMonthSupportText);
        expiryYearSupportText = rootView.findViewById(R.id.cardExpiryYearSupportText);
        cardNameErrorText = rootView.findViewById(R.id.cardnameErrorText);
        cardNumberErrorText = rootView.findViewById(R.id.cardNumberErrorText);
        expiryDateErrorText = rootView.findViewById(R.id.cardExpiryDateErrorText);
        expiryYearErrorText = rootView.findViewById(R.id.cardExpiryYearErrorText);
        rememberCardCheckBox = rootView.findViewById(R.id.check_remember);
        savedCardsRecycler = rootView.findViewById(R.id.saving_card_recycler);
        // The saved-card views start hidden. The getCCDetails callback shows them when at least
        // one card comes back.
        if (savedCardsRecycler != null)
            savedCardsRecycler.setVisibility(View.GONE);
        savedCardLayout = rootView.findViewById(R.id.saved_card_layout);
        savedCardLayout.setVisibility(View.GONE);
        cvvErrorText = rootView.findViewById(R.id.cardCVVErrorText);
        continueButton = rootView.findViewById(R.id.continueButton);
        addNewCardButton = rootView.findViewById(R.id.addNewCardButton);

        // Only the continue and add-card buttons are given the shared click listener here.
        continueButton.setOnClickListener(buttonClickListener);
        addNewCardButton.setOnClickListener(buttonClickListener);

        packageNameText.setText(packageName + " Plan");

        // Example: price 9.99 with billing period M shows "$9.99/month". Any other period shows
        // "9.99/annual", without the dollar sign.
        if (billingPeriod.equalsIgnoreCase("M")) {
            packagePriceText.setText("$" + price + "/month");
        } else {
            packagePriceText.setText(price + "/annual");
        }


        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        if (ottSdk != null) {
            JSONObject mJson = new JSONObject();
            try {
                mJson.put("gateway", gateway);
                mJson.put("packages", packageId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A next billing date takes priority over a refund amount. With neither, only the
            // availability label is hidden. A non-blank server message replaces the package
            // description.
            ottSdk.getPaymentManager().getPackagePreInfo(mJson, new PaymentManager.PaymentCallback<PackagePreInfo>() {
                @Override
                public void onSuccess(PackagePreInfo data) {
                    if (data != null) {

                        if (data.getNextBillingDate() != null && data.getNextBillingDate().trim().length() > 0) {
                            freeTrialAvailabilityText.setText(getString(R.string.will_auto_renew));
                            freeTrialDateText.setText(data.getNextBillingDate());
                        } else if (data.getRefundAmount() != null) {
                            freeTrialAvailabilityText.setText(getString(R.string.refund_amount));
                            freeTrialDateText.setText("$" + data.getRefundAmount());
                        } else {
                            freeTrialAvailabilityText.setVisibility(View.GONE);
                        }

                        if (data.getMessage() != null && data.getMessage().trim().length() > 0) {
                            packageDescriptionText.setText(data.getMessage());
                            packageDescriptionText.setVisibility(View.VISIBLE);
                        } else {
                            packageDescriptionText.setVisibility(View.GONE);
                        }


                    }


                }

                // Falls back to the trial expiry from the arguments, formatted as "dd MMMM, yyyy",
                // or hides both labels when no positive trial date was passed.
                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {

                    packageDescriptionText.setVisibility(View.GONE);
                    if (trialDate > 0) {
                        freeTrialDateText.setText(DateFormatUtils.formatTimestamp("" + String.valueOf(trialDate), "dd MMMM, yyyy"));
                        freeTrialAvailabilityText.setText(getString(R.string.will_auto_renew));
                        freeTrialDateText.setVisibility(View.VISIBLE);
                        freeTrialAvailabilityText.setVisibility(View.VISIBLE);
                    } else {
                        freeTrialDateText.setVisibility(View.GONE);
                        freeTrialAvailabilityText.setVisibility(View.GONE);
                    }
                }
            });

            setProgressVisible(true);
            // Saved cards are requested for the literal gateway name "braintree", whatever gateway
            // was chosen. An empty list or an error shows the new-card form and hides the add-card
            // button.
            ottSdk.getPaymentManager().getCCDetails("braintree", new PaymentManager.PaymentCallback<List<CCDetails>>() {
                @Override
                public void onSuccess(List<CCDetails> data) {
                    setProgressVisible(false);
                    if (data == null || data.size() == 0) {
                        newCardPaymentLayout.setVisibility(View.VISIBLE);
                        saveCardRememberLayout.setVisibility(View.GONE);
                        addNewCardButton.setVisibility(View.GONE);
                    } else {
                        // The list is cleared and refilled in place. The adapter reads savedCards
                        // directly, so the same list serves display, selection and payment.
                        if (savedCards != null) {
                            savedCards.clear();
                        }
                        if (savedCards == null) {
                            savedCards = new ArrayList<>();
                        }
                        savedCards.addAll(data);
                        newCardPaymentLayout.setVisibility(View.GONE);
                        saveCardRememberLayout.setVisibility(View.GONE);
                        addNewCardButton.setVisibility(View.VISIBLE);
                        savedCardLayout.setVisibility(View.VISIBLE);
                        savedCardsRecycler.setVisibility(View.VISIBLE);
                        savedCardsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        savedCardsRecycler.setHasFixedSize(true);

                        savedCardsAdapter = new SavedCardsAdapter();
                        savedCardsRecycler.setAdapter(savedCardsAdapter);
                    }
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    setProgressVisible(false);
                    newCardPaymentLayout.setVisibility(View.VISIBLE);
                    saveCardRememberLayout.setVisibility(View.GONE);
                    addNewCardButton.setVisibility(View.GONE);
                }
            });
        }

        // Index 0 is the "Expiry Year" placeholder, followed by the current year and the next
        // hundred years, which makes 102 entries.
        List<String> yearList = new ArrayList<String>();
        yearList.add("Expiry Year");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = thisYear; year <= thisYear + 100; year++) {
            yearList.add(Integer.toString(year));
        }
        Spinner mExpiryYearSpinner = rootView.findViewById(R.id.cardExpiryYearSpinner);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item, yearList) {
            // Called for each row as the drop-down opens. It hides the keyboard, moves focus to
            // the spinner, shows the support label and paints the row background.
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                if (getActivity() != null)
                    ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                mExpiryYearSpinner.requestFocus();
                mExpiryYearSpinner.setFocusable(true);
                mExpiryYearSpinner.setFocusableInTouchMode(true);
                expiryYearSupportText.setVisibility(View.VISIBLE);
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setBackgroundColor(getActivity().getResources().getColor(R.color.spinner_txt_bg_color));
                return view;
            }
        };
        mExpiryYearSpinner.setPrompt("Expiry Year");
        yearAdapter.setDropDownViewResource(R.layout.spinner_item);
        mExpiryYearSpinner.setAdapter(yearAdapter);
        mExpiryYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Stores the raw item, so index 0 stores the placeholder text that the continue
            // handler rejects by length. A real year changes the shown text to the content color,
            // and the placeholder hides the support label.
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                expiryYear = (String) adapter.getItemAtPosition(position);
                TextView spinnerText = (TextView) v;
                if (position > 0 && spinnerText != null) {
                    spinnerText.setTextColor(resources.getColor(R.color.content_title_color));
                } else {
                    expiryYearSupportText.setVisibility(View.INVISIBLE);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Index 0 is the "Expiry Month" placeholder, followed by the twelve months.
        List<String> monthList = new ArrayList<String>();
        Spinner mExpiryMonthSpinner = rootView.findViewById(R.id.cardExpiryMonthSpinner);
        monthList.add("Expiry Month");
        // Months are zero-padded, for example 3 becomes "03", so that month plus the two-digit
        // year always forms the four-character MMyy value the continue handler expects.
        for (int month = 1; month <= 12; month++) {
            if (month < 10) {
                monthList.add("0" + month);
            } else {
                monthList.add(String.valueOf(month));
            }
        }
        // Same drop-down behaviour as the year spinner: hide the keyboard, focus the spinner, show
        // the support label and paint each row.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item, monthList) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                if (getActivity() != null)
                    ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                mExpiryMonthSpinner.requestFocus();
                mExpiryMonthSpinner.setFocusable(true);
                mExpiryMonthSpinner.setFocusableInTouchMode(true);
                expiryMonthSupportText.setVisibility(View.VISIBLE);
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setBackgroundColor(getActivity().getResources().getColor(R.color.spinner_txt_bg_color));
                return view;
            }
        };
        mExpiryMonthSpinner.setPrompt("Expiry Month");
        monthAdapter.setDropDownViewResource(R.layout.spinner_item);
        mExpiryMonthSpinner.setAdapter(monthAdapter);
        mExpiryMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // As with the year spinner, the placeholder is stored as typed and is caught by the
            // length check when continue is pressed.
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                expiryMonth = (String) adapter.getItemAtPosition(position);
                TextView spinnerText = (TextView) v;
                if (position > 0 && spinnerText != null) {
                    spinnerText.setTextColor(resources.getColor(R.color.content_title_color));
                } else {
                    expiryMonthSupportText.setVisibility(View.INVISIBLE);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Shows the spinner and asks the host to enter secure-screen mode. hideProgress reverses both,
     * and neither does anything when no progress bar is bound.
     */
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            if ((LoadScreenActivity) getActivity() != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Captures the host activity, the resources and the SDK instance before onCreateView, which
     * uses ottSdk to read the saved-card image path.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        ottSdk = OttSDK.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null root, so the layout's root element does not get layout parameters
        // from the container.
        rootView = inflater.inflate(R.layout.fragment_payment_details, null);
        arguments = getArguments();
        savedCardImagePath = ottSdk.getApplicationManager().getAppConfigurations().getSavedCardsImagePath();
        // Without arguments, every purchase field keeps its empty-string default.
        if (arguments != null) {
            packageId = arguments.getString(AppKeys.purchaseIdsKey);
            packageName = arguments.getString(AppKeys.purchasedPackagesKey);
            billingPeriod = arguments.getString(AppKeys.purchaseDurationKey);
            gateway = arguments.getString(AppKeys.selectedGatewayKey);
            if (arguments.containsKey(AppKeys.paymentTypeKey)) {
                purchaseType = arguments.getString(AppKeys.paymentTypeKey);
            }
            if (arguments.containsKey(AppKeys.purchaseFreeTrialExpiryKey)) {
                trialDate = arguments.getLong(AppKeys.purchaseFreeTrialExpiryKey);
            }
            if (arguments.containsKey(AppKeys.navFromKey)) {
                subscriptionName = arguments.getString(AppKeys.navFromKey);
            }
            if (arguments.containsKey(AppKeys.currencyKey)) {
                currency = arguments.getString(AppKeys.currencyKey);
            }
            if (arguments.containsKey(AppKeys.purchaseValueKey)) {
                // The price arrives as a double and becomes its string form, so 10 shows as 10.0.
                price = String.valueOf(arguments.getDouble(AppKeys.purchaseValueKey));
            }
            // userId receives the same value as packageName, because both are read from
            // AppKeys.purchasedPackagesKey.
            if (arguments.containsKey(AppKeys.purchasedPackagesKey)) {
                userId = arguments.getString(AppKeys.purchasedPackagesKey);
            }
            if (arguments.containsKey(AppKeys.purchasePackTypeKey)) {
                planType = arguments.getString(AppKeys.purchasePackTypeKey);
            }
            if (arguments.containsKey(AppKeys.purchaseDurationKey)) {
                frequency = arguments.getString(AppKeys.purchaseDurationKey);
            }
        }
        bindViews();

        // For AppKeys.iveriGateway the CVV is capped at three characters and the zip field, its
        // label and its error are hidden. The continue handler skips the zip check for this
        // gateway.
        if (gateway != null && gateway.equalsIgnoreCase(AppKeys.iveriGateway)) {
            if (cvvInput != null)
                cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            zipCodeErrorText.setVisibility(View.GONE);
            zipCodeInput.setVisibility(View.GONE);
            zipCodeLabel.setVisibility(View.GONE);
            // Before Lollipop, the whole payment layout is hidden for this gateway.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                paymentLayout.setVisibility(View.GONE);
            }
        }
        trackEvent(AnalyticsManager.PAYMENT_DETAILS_VIEWED);
        return rootView;
    }

    /**
     * Removing the queued run stops further status checks after destruction. A status request
     * already in flight still calls back, and its callback checks getActivity() before acting.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollHandler != null) {
            pollHandler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Assumes the host is an AppCompatActivity with a support action bar, which is shown each time
     * the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Renders savedCards with the row at selectedCardIndex highlighted. It reads the outer fields
     * directly, so a selection change needs a notify call before it shows.
     */
    private class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.SavedCardViewHolder> {
        @Override
        public void onBindViewHolder(SavedCardViewHolder holder, final int position) {
            // Masked numbers are spread into groups. For example, XXXX1111 becomes "XXXX - XXXX -
            // XXXX - 1111". Every occurrence of XXXX is replaced.
            String cardNumber = savedCards.get(position).getPartialCreditCard();
            if (cardNumber.contains("XXXX")) {
                cardNumber = cardNumber.replace("XXXX", "XXXX - XXXX - XXXX - ");
            }
            holder.cardNumberText.setText(cardNumber);
            // The brand image URL is the configured prefix plus the card type plus ".png". ic_card
            // is shown while it loads and if it fails.
            Glide.with(holder.cardItemLayout.getContext()).load(savedCardImagePath + savedCards.get(position).getCardType() + ".png").placeholder(R.drawable.ic_card).transition(DrawableTransitionOptions.withCrossFade()).error(R.drawable.ic_card).into(holder.cardImageView);
            // Only the selected row gets the selector background and the checked radio image. All
            // other rows get the unselected pair.
            if (position == selectedCardIndex) {
                holder.cardItemLayout.setBackground(getResources().getDrawable(R.drawable.saved_card_selector));
                holder.radioImageView.setImageResource(R.drawable.ic_checked_radio);
            } else {
                holder.cardItemLayout.setBackground(getResources().getDrawable(R.drawable.saved_card_nonselector));
                holder.radioImageView.setImageResource(R.drawable.ic_check_img);
            }
        }

        /**
         * Item views are made non-focusable so that the click handlers, not focus, decide the
         * selection.
         */
        @Override
        public SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_item, parent, false);
            itemView.setFocusableInTouchMode(false);
            itemView.setFocusable(false);
            return new SavedCardViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Returns zero while savedCards is null.
            return savedCards == null ? 0 : savedCards.size();
        }


        /**
         * Holds one row's views. Its row click changes the selection, and its pay button starts an
         * encrypted order for the selected card.
         */
        class SavedCardViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout cardItemLayout;
            private ImageView cardImageView, radioImageView;
            private TextView cardNumberText;
            private AppCompatButton payButton;

            public SavedCardViewHolder(View view) {
                super(view);
                // notifyDataSetChanged rebinds every row, so the previous highlight clears and the
                // new one appears.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedCardIndex = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });

                cardItemLayout = view.findViewById(R.id.saved_card_item);
                cardImageView = view.findViewById(R.id.saved_card_image);
                radioImageView = view.findViewById(R.id.radio_image);
                cardNumberText = view.findViewById(R.id.saved_card_number);
                payButton = view.findViewById(R.id.pay_button);
                // Pays with the card at selectedCardIndex rather than this holder's position,
                // through getEncryptedOrderId. Success starts polling. On failure the spinner is
                // hidden and the message is shown while the activity is alive. Exceptions while
                // building the request are ignored.
                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JSONObject jsonCardDetails = new JSONObject();
                        try {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.payment_processing), Toast.LENGTH_LONG).show();
                            jsonCardDetails.put("packages", packageId);
                            jsonCardDetails.put("gateway", savedCards.get(selectedCardIndex).getGateway());
                            jsonCardDetails.put("userPaymentId", savedCards.get(selectedCardIndex).getPaymentProfileInfoId().toString());
                            ottSdk.getPaymentManager().getEncryptedOrderId(jsonCardDetails, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                                @Override
                                public void onSuccess(OrderIdResponse data) {
                                    if (data != null) {
                                        // Start polling for order status
                                        startOrderPolling(data.getOrderId());
                                    }
                                }

                                @Override
                                public void onFailure(com.evberen.ottsdk.model.Error error) {
                                    hideProgress();
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        if (error != null) {
                                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }


    }
}
