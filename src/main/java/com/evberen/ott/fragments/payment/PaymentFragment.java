/*
 * Runs a card checkout through Stripe for one package and then confirms the order with the
 * backend. The arguments read in onAttach supply the price, the client secret and the order id.
 * The pay button confirms the PaymentIntent, and onActivityResult passes Stripe's result to
 * PaymentResultCallback. When the intent reaches Succeeded or RequiresConfirmation, capturePayment
 * posts the intent id to the payment manager. The order status is then polled every 10 seconds for
 * up to 60 seconds. A success status replaces this screen with PaymentSuccessFragment, while
 * failures show a toast or a failure screen.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.ott.analytics.EventTracker;
import com.razorpay.Checkout;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Address;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.utils.OttLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment to make payment
 */

public class PaymentFragment extends ErrorStateFragment implements View.OnFocusChangeListener {
    private TitleHost toolbarHost;
    private String flowType = "";
    private String sourceType = "";
    private String sourceId = "";
    private String couponId = "";
    private String packageTitle = "";
    private String billingPeriod = "";
    private String currency = "";
    private String planId = "";
    private String packageDescription = "";
    TextView packageNameText;
    TextView packAmountText;
    TextView renewalMessageText;
    TextInputEditText firstNameEditText, cityEditText, addressEditText, stateEditText, countryEditText;
    LinearLayout nextBillingLayout;
    HorizontalScrollView addressLayout;
    String skipCardDetails = "";
    String customerId = "";
    private Double amount = 0d;
    private String displayPrice = "";
    private Long pendingId = 0l;
    private String orderId = "";
    private AppCompatButton payButton;
    private AppCompatButton cancelButton;
    private String couponCode = "", pendingCouponCode = "";
    /**
     * Stripe client secret taken from the arguments in onAttach, or "" if absent; used both to
     * confirm the intent and to run its next action.
     */
    private String clientSecret;
    private String packageId = "";
    private long renewalDate = 0l;

    /**
     * Assigned only when the pay button is tapped, so onActivityResult and the RequiresAction
     * branch depend on a payment having been started first.
     */
    Stripe stripe;
    CardInputWidget cardInputWidget;
    private ProgressBar progressBar;

    /**
     * Hides the spinner and turns secure-screen mode off, mirroring showProgress; neither does
     * anything before onCreateView has set progressBar.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);

            if (((LoadScreenActivity) getActivity()) != null) {
                ((LoadScreenActivity) getActivity()).setSecureScreen(false);
            }
        }
    }
    /**
     * A details-screen flow closes the whole activity. Every other flow pops this fragment only
     * when the back stack holds more than one entry, so the last entry is never popped.
     */
    public void navigateBack() {
        if (flowType.equalsIgnoreCase(AppKeys.navFromDetails)) {
            getActivity().finish();
        } else if (flowType.equalsIgnoreCase(AppKeys.navFromPayment)) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }else {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);

            if (((LoadScreenActivity) getActivity()) != null) {
                ((LoadScreenActivity) getActivity()).setSecureScreen(true);
            }
        }
    }
    /**
     * Handles both buttons. Pay builds the confirmation request from the card widget and the
     * optional address fields; cancel defers to the activity's back handling.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadScreenActivity activity = (LoadScreenActivity) getActivity();
            // Debounce shared through the activity: the first tap clears clickEnabled and the
            // activity's runnable restores it 2000 ms later, so any tap inside that window is
            // dropped entirely.
            if (activity.clickEnabled) {
                activity.clickEnabled = false;
                activity.uiHandler.postDelayed(activity.enableClickRunnable, 2000);
                switch (v.getId()) {
                    case R.id.payButton:
                        String firstName = firstNameEditText.getEditableText().toString();
                        String city = cityEditText.getEditableText().toString();
                        String line1 = addressEditText.getEditableText().toString();
                        String country = countryEditText.getEditableText().toString();
                        String state = stateEditText.getEditableText().toString();
                        // The postal code comes from the card widget's own postal field, not from
                        // the address form.
                        String postalCode = cardInputWidget.getPostalCodeEditText$stripe_release().getText().toString();

                        if (getActivity() instanceof LoadScreenActivity) {
                            ((LoadScreenActivity) getActivity()).hideKeyBoard(payButton);
                        }
                        try {
                            // The Stripe widget yields null when the card entry is incomplete or
                            // invalid, and in that case nothing happens: no spinner and no
                            // request.
                            PaymentMethodCreateParams cardParams = cardInputWidget.getPaymentMethodCreateParams();
                            Map<String, String> mapParams = new HashMap<>();
                            // Passed as extra params so the confirmed card is saved for
                            // off-session use.
                            mapParams.put("setup_future_usage", "off_session");

                            if (cardParams != null) {
                                showProgress();
                                ConfirmPaymentIntentParams confirmPaymentIntentParams =
                                        ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(cardParams, clientSecret,
                                                null, false, mapParams);

                                Context context = com.facebook.FacebookSdk.getApplicationContext();
                                if (!firstName.isEmpty() && !country.isEmpty() && !line1.isEmpty()) {
                                    Address address = new Address(city, country, line1, "", postalCode, state);

                                    ConfirmPaymentIntentParams.Shipping shipping = new ConfirmPaymentIntentParams.Shipping(address, firstName);
                                    confirmPaymentIntentParams.setShipping(shipping);
                                }

                                // A fresh Stripe client is built on each tap with the publishable
                                // key from the app configuration, and the field keeps it for the
                                // result handling that follows.
                                stripe = new Stripe(context,
                                        OttSDK.getInstance().getApplicationManager().getAppConfigurations().getStripeKey());

                                // Starts confirmation against the host activity; the outcome comes
                                // back through onActivityResult.
                                stripe.confirmPayment(PaymentFragment.this.getActivity(), confirmPaymentIntentParams);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // Cancel goes through the activity's back handling rather than navigateBack.
                    case R.id.cancelButton:
                        if (getActivity() != null)
                            getActivity().onBackPressed();
                        break;
                }
            }
        }
    };

    /**
     * Sends the confirmed intent id together with the order id, the skipCardDetails flag and the
     * customer id to the backend. On success it starts status polling; on failure it leaves the
     * payment flow for the result screen.
     */
    private void capturePayment(String orderId, String intentId, String skipCardDetails, String customerId) {
        try {
            final JSONObject payment = new JSONObject();
            payment.put("paymentintent_id", intentId);
            payment.put("order_id", orderId);
            payment.put("skipCardDetails", skipCardDetails);
            payment.put("customerId", customerId);
            OttSDK.getInstance().getPaymentManager().doPaymentCapture(payment, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse data) {
                    if (getActivity() == null) {
                        return;
                    }

                    // The spinner raised on the pay tap stays visible here; polling takes over and
                    // clears it.
                    startPolling(orderId);
                }

                @Override
                public void onFailure(Error error) {
                    if (getActivity() == null) {
                        return;
                    }
                    hideProgress();

                    trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageTitle, error.getMessage(), false);

                    String responseMessage2 = "";
                    if (error.getDetails() != null && error.getDetails().getDescription() != null) {
                        responseMessage2 = error.getDetails().getDescription();
                    }
                    // The failure screen is put on the back stack with the error message as its
                    // first line and the error detail description, if any, as its second.
                    showPaymentSuccess(true, "", error.getMessage(), responseMessage2, false);
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * Counts 10000 ms per poll issued, not wall-clock time.
     */
    private long elapsedPollTime = 0l;
    /**
     * With a 10 s step, at most six polls run before the timeout branch fires.
     */
    private long pollTimeout = 60 * 1000;//60 secs
    /**
     * False while a poll cycle should continue. startPolling clears it, and an "S" or "F" result
     * or a lost activity sets it back to true.
     */
    public boolean pollingIdle = true;
    /**
     * Makes one status request. It shows the spinner each time, so an in-progress result keeps the
     * spinner up until a final status or the timeout.
     */
    private void pollOrderStatus(String orderId) {
        showProgress();
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse data) {
                if (getActivity() == null) {
                    pollingIdle = true;
                    hideProgress();
                    handler.removeCallbacks(statusPoller);
                    return;
                }
                // Upper-casing lets "s" or "p" match too. Any status other than P, S or F changes
                // nothing, so polling continues until the timeout.
                switch (data.getStatus().toUpperCase()) {
                    // Keeps polling and warns the user with the server message plus a
                    // do-not-press-back string.
                    case "P"://payment in progress
                        pollingIdle = false;
                        Toast.makeText(getActivity(), data.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback), Toast.LENGTH_LONG).show();
                        break;
                    // Stops the poller before navigating, so no later run fires against the
                    // replaced screen.
                    case "S"://payment success
                        pollingIdle = true;
                        hideProgress();
                        if (handler != null)
                            handler.removeCallbacks(statusPoller);
                        String responseMessage1 = "";
                        String responseMessage2 = "";
                        if (data.getTargetParams() != null) {
                            responseMessage1 = data.getTargetParams().getMsg1() != null ? data.getTargetParams().getMsg1() : "";
                            responseMessage2 = data.getTargetParams().getMsg2() != null ? data.getTargetParams().getMsg2() : "";
                        }

                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageTitle, "", true);
                        // Success replaces this screen without adding to the back stack, so back
                        // does not return to the card form.
                        showPaymentSuccess(false, orderId, responseMessage1, responseMessage2, true);
                        break;
                    // Failure only stops polling and shows a toast; the user stays on the card
                    // form and can retry.
                    case "F"://failed
                        hideProgress();
                        pollingIdle = true;
                        if (handler != null)
                            handler.removeCallbacks(statusPoller);

                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageTitle, data.getMessage(), false);

                        Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }
            }

            @Override
            public void onFailure(Error error) {
                // A failed status request leaves polling running: the next scheduled run polls
                // again, and the timeout still ends with the final payment status check.
                hideProgress();

                if (getActivity() == null) {
                    pollingIdle = true;
                    hideProgress();
                    handler.removeCallbacks(statusPoller);
                    return;
                }
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Bound to the thread that creates the fragment, so statusPoller runs there and may touch
     * views.
     */
    final Handler handler = new Handler();
    /**
     * Each run either issues one poll and reschedules itself, or ends the cycle. Trace:
     * startPolling posts the first run at 1 s. Runs at 1, 11, 21, 31, 41 and 51 s poll with
     * elapsed 0 to 50000. The run at 61 s sees 60000 and shows the unsuccessful toast.
     */
    public final Runnable statusPoller = new Runnable() { //Creating new callback function
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + elapsedPollTime);

            if (getActivity() == null) {
                pollingIdle = true;
                hideProgress();
                handler.removeCallbacks(statusPoller);
                return;
            }

            if (!pollingIdle && elapsedPollTime < pollTimeout) {
                /*call api only here*/
                pollOrderStatus(orderId);

                // The elapsed time is advanced before the reply arrives, so slow or failed
                // requests still count toward the timeout.
                elapsedPollTime = elapsedPollTime + 10 * 1000;

                handler.postDelayed(this, 10 * 1000); //Recalling Same function every 10 secs
            } else {
                // This branch is reached either after an "S"/"F" result set pollingIdle to true,
                // or after the timeout. Only the timeout case resets it to
                // true and tells the user the payment was unsuccessful.
                pollingIdle = false;
                //Removing this runnable from the handler
                handler.removeCallbacks(this);
                if (elapsedPollTime >= pollTimeout) {
                    pollingIdle = true;
                    hideProgress();
                    if (getActivity() != null)

                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();

                }
            }

        }
    };

    /**
     * Resets the elapsed time and the idle flag before the first post, so a second payment on the
     * same fragment gets a full 60 s window.
     */
    public void startPolling(String orderId) {
        // An empty or null order id starts no polling, and the spinner from the pay tap is not
        // cleared here.
        if (orderId != null && orderId.length() >= 1) {
            elapsedPollTime = 0l;
            pollingIdle = false;
            this.orderId = orderId;
            // The one-second delay before the first status check.
            handler.postDelayed(statusPoller, 1000);
        }
    }
    private String logTag = PaymentSummaryFragment.class.getCanonicalName();



    /**
     * Turns a duration code into a localized label, case-insensitively. For example "hy" and "HY"
     * both give the half-yearly string. Any unlisted code, such as "Q", is returned unchanged.
     */
    private String getBillingLabel(String duration) {
        switch (duration) {
            case "M":
            case "m":
                duration = getString(R.string.montly);
                break;
            case "W":
            case "w":
                duration = getString(R.string.weekly);
                break;
            case "Y":
            case "y":
                duration = getString(R.string.yearly);
                break;
            case "D":
            case "d":
                duration = getString(R.string.daily);
                break;
            case "HY":
            case "Hy":
            case "hy":
                duration = getString(R.string.halfyearly);
                break;
        }

        return duration;
    }

    /**
     * Builds the arguments for PaymentSuccessFragment and swaps it into layout_frame. State loss
     * is allowed because this can run from async callbacks after the state is saved.
     */
    private void showPaymentSuccess(boolean putOnBackStack, String orderId, String responseMessage1, String responseMessage2, boolean isPaymentSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_PAYMENT_SUCCESS", isPaymentSuccess);
        bundle.putString(AppKeys.navFromKey, flowType);
        bundle.putString("PAYMENT_TRANSACTION_ID", orderId.trim().length() > 0 ? orderId : "");
        // A blank first message falls back to the generic payment-success string; the second
        // message falls back to "".
        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", responseMessage1.trim().length() > 0 ? responseMessage1.trim() : getResources().getString(R.string.payment_success));
        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", responseMessage2.trim().length() > 0 ? responseMessage2.trim() : "");
        PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
        paymentSuccessFragment.setArguments(bundle);
        // Callers pass true only from the capture failure path, so back from a failure screen
        // returns to this form.
        if (putOnBackStack) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess")
                    .addToBackStack("paymentSuccess")
                    .commitAllowingStateLoss();
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess")
                    .commitAllowingStateLoss();
        }
    }

    /*tracks a payment event for the current package*/
    private void trackPaymentEvent(String trackEventBeginCheckout, String packageName, String packageCode, Boolean status) {
        // The package name and reason are added only when non-blank. Duration, pack type, purchase
        // type, gateway and status always come from the fragment's own fields, and the event is
        // sent for the payments screen.
        try {
            HashMap<String, String> eventTrackParams;
            eventTrackParams = new HashMap<>();
            if (packageName != null && packageName.trim().length() > 0) {
                eventTrackParams.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packageName);
            }
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packageName);
            if (packageCode != null && packageCode.trim().length() > 0) {
                eventTrackParams.put(EventTracker.ATTRIBUTE_REASON, packageCode);
            }
            // This goes through getBillingLabel, so a null billingPeriod would throw inside the
            // switch; the NullPointerException catch below absorbs that and drops the event.
            eventTrackParams.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getBillingLabel(billingPeriod));
            eventTrackParams.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, sourceId);
            eventTrackParams.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, sourceType);
            // The gateway attribute is filled from planId, which onAttach reads from the gateway
            // argument.
            eventTrackParams.put(EventTracker.ATTRIBUTE_GATEWAY, planId);
            if (status != null) {
                eventTrackParams.put(EventTracker.ATTRIBUTE_STATUS, status ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }

            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, trackEventBeginCheckout, EventTracker.NOT_AVAILABLE, eventTrackParams);
        }catch (NullPointerException e){

        }
    }

    /**
     * Fills the summary views from the fields set in onAttach. It runs after onCreateView, so the
     * views are bound by now.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        packageNameText.setText(packageTitle);
        // Without a display price the label is built from the currency and amount. For example,
        // currency "USD" and amount 4.99 give "USD " plus the formatted amount, and the button
        // reads "PAY USD " plus the same text.
        if (displayPrice.isEmpty()) {
            packAmountText.setText(currency + " " + AppUtils.formatAmount(amount));
            payButton.setText("PAY " + currency + " " + AppUtils.formatAmount(amount));
        } else {
            packAmountText.setText(displayPrice);
            payButton.setText("PAY " + displayPrice);
        }
        // The renewal timestamp is turned into a string and shown as day, short month and year.
        String dateString = DateFormatUtils.formatTimestamp("" + renewalDate, "dd MMM, yyyy");
        renewalMessageText.setText(dateString);

    }

    /**
     * Handles Stripe's result for the confirmed PaymentIntent. It holds the activity weakly, so a
     * result arriving after the activity is gone is ignored.
     */
    private final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        @NonNull
        private final WeakReference<FragmentActivity> activityRef;

        PaymentResultCallback(
                @NonNull FragmentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(
                @NonNull PaymentIntentResult result) {
            final FragmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // In the Succeeded branch the spinner stays up, because capture and polling hide it
            // later.
            if (status == StripeIntent.Status.Succeeded) {
                // Payment completed successfully
                new com.google.gson.GsonBuilder().setPrettyPrinting().create();


                /*capture the payment and poll the order status*/
                capturePayment(orderId, paymentIntent.getId(), skipCardDetails, customerId);

            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Payment failed
                hideProgress();
                // The payment method was declined; the spinner is cleared and Stripe's last error
                // message is shown.
                Toast.makeText(getContext(), paymentIntent.getLastPaymentError().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (status == StripeIntent.Status.RequiresAction) {
                hideProgress();
                // Runs the extra step, such as authentication, with the same client secret, and
                // its result returns through onActivityResult.
                stripe.handleNextActionForPayment(PaymentFragment.this.getActivity(), clientSecret);

            } else if (status == StripeIntent.Status.RequiresConfirmation) {
                hideProgress();
                // After handling a required action on the client, the status of the PaymentIntent is
                // RequiresConfirmation. The PaymentIntent ID is sent to the backend to capture the payment.

                capturePayment(orderId, paymentIntent.getId(), skipCardDetails, customerId);


            } else {
                // Other statuses, such as Processing or Canceled, only clear the spinner and show
                // an error when Stripe reports one.
                hideProgress();
                if (paymentIntent.getLastPaymentError() != null) {
                    Toast.makeText(getContext(), paymentIntent.getLastPaymentError().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(
                @NonNull Exception e) {
            // A failure to retrieve the result clears the spinner and shows the exception message,
            // without capture or polling.
            hideProgress();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to Stripe, which handles only its own request codes, along with a
        // new weakly held callback for the current activity.
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(getActivity()));
    }

    /**
     * Arguments are read here, before any view exists. Each value is copied only when its key is
     * present, so missing keys leave the field defaults ("" or 0).
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TitleHost, or this cast throws.
        toolbarHost = (TitleHost) context;

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.navFromKey))
                flowType = arguments.getString(AppKeys.navFromKey);
            if (arguments.containsKey(AppKeys.paymentTypeKey))
                sourceType = arguments.getString(AppKeys.paymentTypeKey);
            if (arguments.containsKey(AppKeys.purchasePackTypeKey))
                sourceId = arguments.getString(AppKeys.purchasePackTypeKey);
            if (arguments.containsKey(AppKeys.purchaseIdsKey))
                couponId = arguments.getString(AppKeys.purchaseIdsKey);
            if (arguments.containsKey(AppKeys.purchasedPackagesKey))
                packageTitle = arguments.getString(AppKeys.purchasedPackagesKey);
            if (arguments.containsKey(AppKeys.purchaseDurationKey))
                billingPeriod = arguments.getString(AppKeys.purchaseDurationKey);
            if (arguments.containsKey(AppKeys.currencyKey))
                currency = arguments.getString(AppKeys.currencyKey);
            if (arguments.containsKey(AppKeys.gatewayKey))
                planId = arguments.getString(AppKeys.gatewayKey);
            if (arguments.containsKey(AppKeys.purchaseFreeTrialExpiryKey))
                pendingId = arguments.getLong(AppKeys.purchaseFreeTrialExpiryKey);
            if (arguments.containsKey(AppKeys.purchaseValueKey))
                amount = arguments.getDouble(AppKeys.purchaseValueKey);
            if (arguments.containsKey(AppKeys.discountPriceKey))
                displayPrice = arguments.getString(AppKeys.discountPriceKey);
            if (arguments.containsKey(AppKeys.expiryDateKey))
                renewalDate = arguments.getLong(AppKeys.expiryDateKey);

            // The coupon code is read from the same order-id key as orderId below, with "" when
            // absent.
            couponCode = arguments.getString(AppKeys.orderIdKey) != null ? arguments.getString(AppKeys.orderIdKey) : "";
            customerId = arguments.getString(AppKeys.customerIdKey) != null ? arguments.getString(AppKeys.customerIdKey) : "";
            skipCardDetails = arguments.getString(AppKeys.skipCardDetailsKey) != null ? arguments.getString(AppKeys.skipCardDetailsKey) : "";

            clientSecret = arguments.getString(AppKeys.paymentClientIdKey) != null ? arguments.getString(AppKeys.paymentClientIdKey) : "";
            // This order id is what capture and polling use unless startPolling later replaces it.
            orderId = arguments.getString(AppKeys.orderIdKey) != null ? arguments.getString(AppKeys.orderIdKey) : "";
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preloads the Razorpay checkout resources with the application context.
        Checkout.preload(com.facebook.FacebookSdk.getApplicationContext());

        pendingCouponCode = "";
         packageId = "";
    }
    /**
     * Inflates the checkout layout, binds every view this fragment touches, wires both buttons to
     * one listener and puts every address field under the scroll-on-focus listener.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_checkout, container, false);
        bindViews(view);

        cardInputWidget = view.findViewById(R.id.cardInputWidget);
        firstNameEditText = view.findViewById(R.id.firstNameEditText);
        cityEditText = view.findViewById(R.id.cityEditText);
        addressEditText = view.findViewById(R.id.addressEditText);
        stateEditText = view.findViewById(R.id.stateEditText);
        countryEditText = view.findViewById(R.id.countryEditText);

        payButton = view.findViewById(R.id.payButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        packageNameText = view.findViewById(R.id.packageName);
        packAmountText = view.findViewById(R.id.packAmount);
        renewalMessageText = view.findViewById(R.id.renewal_message);
        nextBillingLayout = view.findViewById(R.id.nextBillingLayout);
        addressLayout = view.findViewById(R.id.addressLayout);

        payButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        firstNameEditText.setOnFocusChangeListener(this);
        cityEditText.setOnFocusChangeListener(this);
        addressEditText.setOnFocusChangeListener(this);
        countryEditText.setOnFocusChangeListener(this);
        stateEditText.setOnFocusChangeListener(this);

        // Applies the same font to all four card widget fields through the widget's release-build
        // accessors.
        cardInputWidget.getPostalCodeEditText$stripe_release().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_regular));
        cardInputWidget.getCvcEditText$stripe_release().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_regular));
        cardInputWidget.getExpiryDateEditText$stripe_release().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_regular));
        cardInputWidget.getCardNumberEditText$stripe_release().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_regular));

        // Pan mode keeps the focused card or address field visible above the keyboard without
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scrolls the address strip so the field lands half its width left of the strip's edge.
        // For example, left 600 and width 200 scroll to 500. It runs on focus gain and loss alike.
        addressLayout.getWidth();

        // Calculate the new scroll position
        int newScrollPosition = v.getLeft() - (v.getWidth() / 2);
        // Scroll the HorizontalScrollView to the view entering focus
        addressLayout.smoothScrollTo(newScrollPosition, 0);
    }

    /**
     * Sets the title and shows the action bar every time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarHost.setTitle("Payment");
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Hides the action bar whenever this screen stops, undoing onResume for the screens that
     * follow.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }
}
