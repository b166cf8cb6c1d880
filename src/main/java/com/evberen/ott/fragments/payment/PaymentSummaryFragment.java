/*
 * Runs the order-summary and checkout screen for a subscription or rental package. When the view
 * is created, it fetches an order summary, with or without a coupon. The proceed button then
 * either changes an existing plan or requests an order id, using the encrypted or plain call
 * depending on a system feature flag. The order response decides the next step: hand off to a
 * Stripe screen, open Razorpay checkout, or poll the order status through statusPoller until
 * success, failure or the time limit. Razorpay results arrive through onRazorpaySuccess and
 * onRazorpayFailure, which read the orderId and Razorpay ids stored by handleOrderIdResponse.
 * Vouchers are redeemed through a bottom dialog, and outcomes such as a successful status or an
 * order error are shown on PaymentSuccessFragment.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.razorpay.Checkout;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.BottomDialogFragment;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.OrderSummaryResponse;
import com.evberen.ottsdk.model.payments.RedeemStatus;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects a LoadScreenActivity host, because the click listener and the progress methods cast
 * getActivity() to it. onAttach also requires the context to implement TitleHost.
 */
public class PaymentSummaryFragment extends ErrorStateFragment {

    /**
     * Created in the constructor, so it is bound to the Looper of that thread. It runs
     * statusPoller and is the only thing here that schedules the repeated status checks.
     */
    private final Handler pollHandler;
    /**
     * Gateway name from the arguments, sent with every summary, order and change-plan request. The
     * value "stripe" (in any case) routes a capture-call order to the Stripe screen instead of
     * Razorpay.
     */
    private String gateway = "";
    private OttSDK sdk;
    private TextView couponCodeText, discountAmountText, promoHint, packagePrice, inclTaxText, packageName, promoAmount, promoMessage,
            totalAmount, couponSuccessText;
    private AppCompatButton promoApplyButton, proceedButton;
    private CardView planCard, voucherCard;
    private EditText couponEditText;
    private ImageView clearTextImage, statusImage, infoImage;
    private String source = "";
    private String purchaseType = "";
    private String contentType = "";
    private TextView planLabel;
    /**
     * Package id from the purchaseIdsKey argument. It is sent as the "packages" field of summary
     * and order requests and is also used when redeeming vouchers.
     */
    private String packageId = "";
    private String planName2 = "";
    private String durationCode2 = "";
    private String currency = "";
    /**
     * Coupon currently accepted for the order; empty means none. requestOrderId sends whatever is
     * stored here, so it follows the last summary response or the last code typed.
     */
    private String couponCode = "";

    /**
     * Tax breakdown from the latest order summary, handed to the tax info dialog. It stays null
     * until the first summary succeeds.
     */
    private OrderSummaryResponse.TaxInfo taxInfo;
    private Double amount = 0.0;
    /**
     * Filled from the purchaseFreeTrialExpiryKey argument and passed on under the same key in the
     * order extras; nothing else here reads it.
     */
    private Long planId = 0L;
    /**
     * Expiry timestamp from the arguments, left null when the key is absent. openRazorpayCheckout
     * formats it as dd/MM/yyyy for the subscription description.
     */
    private Long expiryTimestamp;

    private ProgressBar progressBar;
    private LinearLayout promoLayout, promoTextLayout;
    private TextView promoLinkText;
    /**
     * Backend order id for the current purchase. It is set from the order response or by
     * startPolling, and read by statusPoller and both Razorpay callbacks.
     */
    private String orderId = "";
    /**
     * Razorpay order and subscription ids from the order response, reset to empty in onCreate.
     * Wherever both are checked, the order id is tried before the subscription id.
     */
    private String razorpayOrderId = "";
    private String razorpaySubscriptionId = "";
    private TitleHost titleListener;
    /**
     * Optional extras from genericItemKey. When present, the Razorpay checkout is labelled as a
     * rental using its title, item name and image URL; otherwise it is labelled as a subscription.
     */
    HashMap paymentExtras;
    /**
     * Held so the redeem callbacks can dismiss the voucher dialog; set each time showVoucherDialog
     * runs.
     */
    private BottomDialogFragment voucherDialog;
    /**
     * Id of the plan being replaced, taken from the orderIdKey argument and sent as the first
     * argument of changePlan.
     */
    private String currentPlanId = "";

    /**
     * Polling starts in the stopped state, so statusPoller does nothing useful until startPolling
     * clears the flag.
     */
    public PaymentSummaryFragment() {
        pollingStopped = true;
        pollHandler = new Handler();
        orderId = "";
    }

    /**
     * Tag used by the status poller and the change-plan logs.
     */
    private String logTag = PaymentSummaryFragment.class.getCanonicalName();

    /**
     * Client secret from the order response, forwarded to the Stripe screen under
     * paymentClientIdKey.
     */
    private String clientSecret = "";

    LinearLayout couponSuccessLayout, totalDiscountLayout;
    /**
     * Prevents a second voucher dialog from opening; set when the dialog is shown and cleared in
     * its onDismiss.
     */
    private boolean isVoucherDialogShowing = false;

    /**
     * One handler shared by the proceed button, apply button, clear icon, promo link and info
     * icon.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            LoadScreenActivity loadScreenActivity1 = (LoadScreenActivity) getActivity();
            // Debounces taps across the activity. A click is ignored while clickEnabled is false;
            // otherwise the flag is cleared and the activity's enableClickRunnable is posted to
            // run 500 ms later.
            if (!loadScreenActivity1.clickEnabled)
                return;
            loadScreenActivity1.clickEnabled = false;
            loadScreenActivity1.uiHandler.postDelayed(loadScreenActivity1.enableClickRunnable, 500);

            switch (v.getId()) {

                case R.id.action_proceed:
                    // Progress is shown before the purchase path is chosen, so the screen looks
                    // busy while the request is in flight.
                    showProgress();
                    startPurchase(packageId);
                    break;


                case R.id.promoApplyBtn:
                    loadScreenActivity1.hideKeyBoard(v);
                    promoTextLayout.setVisibility(View.VISIBLE);
                    // Only a non-blank, trimmed code is sent. A blank field shows an inline error
                    // without any request, so couponCode keeps its previous value.
                    if (couponEditText.getText() != null && couponEditText.getText().toString().trim().length() > 0) {
                        applyCoupon(couponEditText.getText().toString().trim());
                    } else {
                        promoMessage.setText("Please enter valid coupon");
                        promoMessage.setTextColor(getResources().getColor(R.color.errorcolor1));
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                    }
                    break;

                case R.id.clear_text_img:
                    // Puts the coupon entry views back into the state shown before any code was
                    // applied, with the field re-enabled and emptied.
                    loadScreenActivity1.hideKeyBoard(v);
                    couponEditText.setEnabled(true);
                    couponEditText.getText().clear();
                    promoMessage.setText("");
                    statusImage.setImageDrawable(null);
                    promoLinkText.setVisibility(View.VISIBLE);
                    promoLayout.setVisibility(View.GONE);
                    promoHint.setVisibility(View.GONE);
                    promoTextLayout.setVisibility(View.GONE);
                    couponEditText.setVisibility(View.VISIBLE);
                    couponSuccessLayout.setVisibility(View.GONE);
                    promoApplyButton.setVisibility(View.VISIBLE);
                    totalDiscountLayout.setVisibility(View.GONE);
                    // The empty code makes applyCoupon store "" and fetch the summary without a
                    // discount, which refreshes name, price, total and button text from the
                    // server.
                    applyCoupon("");
                    break;

                case R.id.havePromoText:
                    // Reveals the coupon entry field behind the promo link without sending any
                    // request.
                    promoLinkText.setVisibility(View.GONE);
                    promoLayout.setVisibility(View.VISIBLE);
                    promoHint.setVisibility(View.VISIBLE);
                    promoApplyButton.setVisibility(View.VISIBLE);
                    promoTextLayout.setVisibility(View.GONE);
                    promoAmount.setVisibility(View.GONE);
                    break;
                case R.id.info_img:
                    // The tax dialog opens only when the activity's isClickEnabled() returns
                    // false. It then sets the flag false again, posts enableClickRunnable after
                    // 2000 ms and passes the taxInfo from the last summary.
                    if (!loadScreenActivity1.isClickEnabled()) {
                        loadScreenActivity1.setClickEnabled(false);
                        loadScreenActivity1.uiHandler.postDelayed(loadScreenActivity1.enableClickRunnable, 2000);
                        HashMap<String, Object> inputMap = new HashMap<>();
                        inputMap.put("TaxInfo", taxInfo);
                        // Both result callbacks are empty, so closing the tax dialog changes
                        // nothing on this screen.
                        NavigationUtils.showDialogByType(getActivity(), DialogType.TAX_INFO_DIALOG, inputMap, new ResultListener() {
                            @Override
                            public void onResultMap(boolean success, int resultCode, HashMap result) {

                            }

                            @Override
                            public void onResultCode(boolean success, int resultCode, int result) {

                            }
                        });
                    }
                    break;

            }
        }
    };


    /* Redeems the given voucher code for the current package */
    private void redeemVoucher2(String voucherCode) {
        // Uses the shared OttSDK instance, unlike applyCoupon, which keeps its own sdk. Success
        // opens the result screen without a back-stack entry and marks the payment successful.
        // Failure opens the voucher failure dialog, which offers a retry or card payment.
        showProgress();
        OttSDK.getInstance().getPaymentManager()
                .redeemVoucher(voucherCode, packageId, new PaymentManager.PaymentCallback<RedeemStatus>() {
                    @Override
                    public void onSuccess(RedeemStatus response) {

                        // The dialog is dismissed before the result screen replaces this fragment;
                        // this depends on voucherDialog having been set by showVoucherDialog.
                        voucherDialog.dismiss();
                        hideProgress();
                        String message2 = response.getMessage2() != null ? response.getMessage2() : "";
                        String message1 = response.getMessage() != null ? response.getMessage() : "";
                        showPaymentResult(false, "", message1, message2, true);
                    }

                    @Override
                    public void onFailure(Error error) {

                        voucherDialog.dismiss();
                        hideProgress();
                        String message1 = error.getMessage() != null ? error.getMessage() : "";
                        // The second message falls back to an empty string when either the details
                        // or their description is missing. showVoucherFailureDialog then
                        // substitutes its default text for it.
                        String message2 = error.getDetails() != null ? error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "" : "";
                        showVoucherFailureDialog(message1, message2);
                    }
                });
    }

    /**
     * Confirms a Razorpay payment with the backend. paramName is either razorpay_order_id or
     * razorpay_subscription_id, as chosen in onRazorpaySuccess. Success does not end the flow: it
     * starts polling, so progress stays visible until the poller settles the status.
     */
    private void completeRazorpayPayment(String orderId, String paramName, String paramValue, String paymentId, String signature) {
        showProgress();
        OttSDK.getInstance().getPaymentManager()
                .completeRazorPayPayment(orderId, paramName, paramValue, paymentId, signature, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                    @Override
                    public void onSuccess(OrderIdResponse response) {


                        if (getActivity() == null)
                            return;
                        // Here orderId is the method parameter; startPolling also copies it into
                        // the field that the poller reads.
                        startPolling(orderId);
                    }

                    @Override
                    public void onFailure(Error error) {


                        if (getActivity() == null)
                            return;

                        hideProgress();
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, error.getMessage(), Boolean.FALSE);
                        // Passing true for backflag keeps this fragment on the back stack behind
                        // the failure screen, so back returns to the order summary.
                        showPaymentResult(true, "", error.getMessage(), error.getDetails() != null ? error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "" : "", false);

                    }
                });
    }

    /**
     * Switches from currentPlanId to the given package through the gateway. Success shows the
     * result screen with the server's msg1, or a fixed success text when msg1 is null. Failure
     * only hides progress, tracks the event and logs, leaving the user on this screen.
     */
    private void changePlan2(String packageId) {
        showProgress();
        OttSDK.getInstance().getPaymentManager()
                .changePlan(currentPlanId, packageId, gateway, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                    @Override
                    public void onSuccess(OrderIdResponse response) {

                        AppLogger.log(logTag, "ChangePlan Success");
                        if (getActivity() == null)
                            return;
                        hideProgress();
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, "", Boolean.TRUE);
                        String message = response.getTargetParams().getMsg1() != null ? response.getTargetParams().getMsg1() : "Change Plan Successful.";
                        showPaymentResult(false, response.getOrderId(), message, "", true);
                    }

                    @Override
                    public void onFailure(Error error) {

                        if (getActivity() == null)
                            return;
                        hideProgress();
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, error.getMessage(), Boolean.FALSE);
                        AppLogger.log(logTag, "ChangePlan Failure");
                    }
                });
    }

    /**
     * Picks the purchase path from the navigation source, ignoring case. Change-plan goes to
     * changePlan2 and upgrade-plan only shows an error toast. Add-plan and any other source
     * request a new order id.
     */
    private void startPurchase(String packageId) {

        if (source.equalsIgnoreCase(AppKeys.paymentChangePlanKey)) {
            changePlan2(packageId);

        } else if (source.equalsIgnoreCase(AppKeys.paymentAddPlanKey)) {
            requestOrderId(packageId);

        } else if (source.equalsIgnoreCase(AppKeys.paymentUpgradePlanKey)) {
            Toast.makeText(getActivity(), "Error: Upgrade plan not handled", Toast.LENGTH_LONG).show();
        } else {
            requestOrderId(packageId);
        }
    }

    /**
     * Builds the order request from the stored couponCode, package and gateway, then calls either
     * getOrderIdEnc or getOrderId. Both callbacks go to the same two handlers, so the rest of the
     * flow does not depend on which call was made.
     */
    private void requestOrderId(String packageId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("couponCode", couponCode);
            obj.put("packages", packageId);
            obj.put("gateway", gateway);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgress();

        // The encrypted call is used only when every link of the system-features chain exists and
        // the payment field equals "true", ignoring case. A missing link or another value such as
        // "false" falls back to the plain call.
        if (OttSDK.getInstance() != null &&
                OttSDK.getInstance().getPreferenceManager() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment()
                        != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment()
                        .equalsIgnoreCase("true")
        ) {
            OttSDK.getInstance().getPaymentManager()
                    .getOrderIdEnc(obj, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                        @Override
                        public void onSuccess(OrderIdResponse response) {
                            handleOrderIdResponse(response);
                        }

                        @Override
                        public void onFailure(Error error) {
                            handleOrderIdError(error);
                        }
                    });
        } else {
            OttSDK.getInstance().getPaymentManager()
                    .getOrderId(obj, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                        @Override
                        public void onSuccess(OrderIdResponse response) {
                            handleOrderIdResponse(response);
                        }

                        @Override
                        public void onFailure(Error error) {
                            handleOrderIdError(error);
                        }
                    });
        }
    }

    /**
     * One status check, made by statusPoller on each tick. The status is upper-cased first, so "s"
     * counts as "S". "S" stops polling and shows the success screen, "P" keeps polling and "F"
     * stops polling with the server message; any other status leaves the flag and handler
     * unchanged.
     */
    private void checkOrderStatus(String orderId) {
        showProgress();
        OttSDK.getInstance().getPaymentManager()
                .getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
                    @Override
                    public void onSuccess(OrderStatusResponse response) {

                        // A detached fragment stops the poller here, so no further checks are
                        // scheduled while there is no activity.
                        if (getActivity() == null) {
                            pollingStopped = true;
                            hideProgress();
                            pollHandler.removeCallbacks(statusPoller);
                            return;
                        }
                        switch (response.getStatus().toUpperCase()) {
                            case "S":
                                pollingStopped = true;
                                hideProgress();
                                if (pollHandler != null) {
                                    pollHandler.removeCallbacks(statusPoller);
                                }
                                String message1 = "";
                                String message2 = "";
                                if (response.getTargetParams() != null) {
                                    message1 = response.getTargetParams().getMsg1() != null ? response.getTargetParams().getMsg1() : "";
                                    message2 = response.getTargetParams().getMsg2() != null ? response.getTargetParams().getMsg2() : "";
                                }
                                trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, "", Boolean.TRUE);
                                showPaymentResult(false, orderId, message1, message2, true);

                                break;
                            case "P":
                                // Pending keeps the flag false, so the next poller tick, already
                                // posted, checks again. The toast asks the user not to press back
                                // while the order is still open.
                                pollingStopped = false;
                                Toast.makeText(getActivity(), response.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback), Toast.LENGTH_LONG).show();
                                break;
                            case "F":
                                hideProgress();
                                pollingStopped = true;
                                if (pollHandler != null) {
                                    pollHandler.removeCallbacks(statusPoller);
                                }
                                trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, response.getMessage(), Boolean.FALSE);
                                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        // A failed request sets the flag without removing the poller. The next
                        // tick sees pollingStopped and stops rescheduling, without the timeout
                        // toast, because elapsed time is still below the limit.
                        hideProgress();
                        pollingStopped = true;
                        if (getActivity() == null) {
                            pollingStopped = true;
                            hideProgress();
                            pollHandler.removeCallbacks(statusPoller);
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Matches only the listed case spellings. For example, "HY" or "Hy" gives the half-yearly
     * label, while "hY" or an unknown code like "Q" is returned unchanged.
     */
    private String getDurationLabel(String durationCode) {
        switch (durationCode) {
            case "M":
            case "m":
                return getString(R.string.montly);
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "D":
            case "d":
                return getString(R.string.daily);
            case "HY":
            case "hy":
            case "Hy":
                return getString(R.string.halfyearly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            default:
                return durationCode;
        }
    }

    /**
     * Replaces this fragment in layout_frame with PaymentSuccessFragment. The order and redeem
     * error callbacks pass backflag true, so back returns here; success paths and the Razorpay
     * failure report replace it without a back-stack entry. commitAllowingStateLoss lets a late
     * network callback commit even after the activity has saved its state.
     */
    private void showPaymentResult(boolean backflag, String transactionId, String successMessage1, String successMessage2, boolean paymentStatus) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_PAYMENT_SUCCESS", paymentStatus);

        bundle.putString(AppKeys.navFromKey, source);

        bundle.putString("PAYMENT_TRANSACTION_ID", transactionId.trim().length() > 0 ? transactionId : "");
        // A blank first message becomes the payment_success string. A blank second message or
        // transaction id becomes empty.
        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", successMessage1.trim().length() > 0 ? successMessage1.trim() : getResources().getString(R.string.payment_success));
        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", successMessage2.trim().length() > 0 ? successMessage2.trim() : "");

        Fragment paymentSuccessFragment = new PaymentSuccessFragment();
        paymentSuccessFragment.setArguments(bundle);
        if (backflag) {
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").commitAllowingStateLoss();
        }
    }

    /**
     * This method is used to hide keyboard
     */
    private void hideKeyboard() {

        // Hides the soft keyboard using the focused view's window token. It does nothing when the
        // fragment is detached or no view has focus.
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void onVoucherCardClick(View view) {
        // Ignores taps while a voucher dialog is already open.
        if(!isVoucherDialogShowing)
            showVoucherDialog();
    }

    private void navigateToHome() {
        // Starts MainActivity as the launcher entry in a new, cleared task and then finishes this
        // activity, so the payment screens are not kept behind home.
        Intent activityIntent = new Intent(getActivity(), MainActivity.class);
        activityIntent.setAction(Intent.ACTION_MAIN);
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activityIntent);
        getActivity().finish();
    }

    /**
     * Handle OrderIdResponse error
     *
     * @param error Error object
     */
    private void handleOrderIdError(Error error) {
        // Progress is hidden before the detach check. When attached, the error is shown twice:
        // once on a failure result screen placed on the back stack, and once as a toast with the
        // same message.
        hideProgress();
        if (getActivity() == null) {
            return;
        }

        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, error.getMessage(), Boolean.FALSE);
        showPaymentResult(true, "", error.getMessage(), error.getDetails() != null ? error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "" : "", false);
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Handle OrderIdResponse success
     *
     * @param response OrderIdResponse object
     */
    private void handleOrderIdResponse(OrderIdResponse response) {
        hideProgress();

        // The order id is logged before the detach check, so it is recorded even when the fragment
        // has gone.
        OttLog.error("order ID number", response.getOrderId());

        if (getActivity() == null) {
            return;
        }
        // Save order ID
        orderId = response.getOrderId();

        // Save Razorpay order ID if present
        if (response.getTargetParams().getRazorpayOrderId() != null) {
            razorpayOrderId = response.getTargetParams().getRazorpayOrderId();
        }

        // Save currency
        currency = response.getTargetParams().getCurrency();

        // Save Razorpay subscription ID if present
        if (response.getTargetParams().getRazorpay_subscription_id() != null) {
            razorpaySubscriptionId = response.getTargetParams().getRazorpay_subscription_id();
        }

        // Create intent with payment details
        Intent intent = new Intent();
        // Only this intent's extras are used, as the argument bundle for the Stripe screen. The
        // discount price is the total text currently shown, as set by the last order summary.
        intent.putExtra(AppKeys.navFromKey, source);
        intent.putExtra(AppKeys.paymentTypeKey, purchaseType);
        intent.putExtra(AppKeys.purchasePackTypeKey, contentType);
        intent.putExtra(AppKeys.purchaseIdsKey, packageId);
        intent.putExtra(AppKeys.purchaseFreeTrialExpiryKey, planId);
        intent.putExtra(AppKeys.purchasedPackagesKey, planName2);
        intent.putExtra(AppKeys.purchaseValueKey, amount);
        intent.putExtra(AppKeys.purchaseDurationKey, durationCode2);
        intent.putExtra(AppKeys.currencyKey, currency);
        intent.putExtra(AppKeys.orderIdKey, orderId);
        intent.putExtra(AppKeys.expiryDateKey, expiryTimestamp);
        intent.putExtra(AppKeys.gatewayKey, gateway);
        intent.putExtra(AppKeys.discountPriceKey, totalAmount.getText().toString());
        if (response.getTargetParams().getClientSecret() != null) {
            clientSecret = response.getTargetParams().getClientSecret();
            intent.putExtra(AppKeys.paymentClientIdKey, clientSecret);
        }
        if (response.getTargetParams().getSkipCardDetails() != null) {
            intent.putExtra(AppKeys.skipCardDetailsKey, response.getTargetParams().getSkipCardDetails());
        }
        if (response.getTargetParams().getCustomerId() != null) {
            intent.putExtra(AppKeys.customerIdKey, response.getTargetParams().getCustomerId());
        }
        // Check capture call flag
        if (response.getCaptureCall()) {
            if (gateway.equalsIgnoreCase(("stripe"))) {
                // The extras include the client secret, customer id and skip-card flag whenever
                // the response supplied them.
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.STRIPE_PAYMENT, intent.getExtras());
            } else
                openRazorpayCheckout();
        } else {
            // Start polling for order status
            startPolling(orderId);
        }
    }

    /**
     * This method is used to Apply given coupon code
     */
    private void applyCoupon(final String code) {
        // Creates a separate SDK instance on first use, then requests the order summary for the
        // given code. An empty code asks for the plain summary; onCreateView and the clear button
        // both rely on this.
        if (sdk == null)
            sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        // The code is stored before the request so a later order uses it; a successful response
        // can replace it with the server's canonical code, and a rejection or failure clears it.
        couponCode = code;
        if (sdk != null) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("couponCode", code);
                obj.put("gateway", gateway);
                obj.put("packages", packageId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showProgress();
            sdk.getPaymentManager()
                    .getOrderSummary(obj, new PaymentManager.PaymentCallback<OrderSummaryResponse>() {
                        @Override
                        public void onSuccess(OrderSummaryResponse response) {
                            hideProgress();
                            // Progress is hidden before the detach check; no view is touched once
                            // the fragment has no activity.
                            if (getActivity() == null)
                                return;
                            if (response != null) {
                                packageName.setText(response.getPlanName());
                                packagePrice.setText(response.getPlanPrice());
                                taxInfo = response.getTaxInfo();
                                // The coupon counts as accepted only when its status prints as
                                // "true". In that case the server's coupon code replaces the typed
                                // one and the entry views give way to the success row with the
                                // discount. Otherwise couponCode is cleared and the promo link is
                                // shown again.
                                if (response.getCouponInfo() != null && response.getCouponInfo().getStatus().toString().equalsIgnoreCase("true")) {
                                    couponCode = response.getCouponInfo().getCouponCode();
                                    promoHint.setVisibility(View.GONE);
                                    couponEditText.setVisibility(View.GONE);
                                    promoLinkText.setVisibility(View.GONE);
                                    promoApplyButton.setVisibility(View.GONE);
                                    promoTextLayout.setVisibility(View.GONE);
                                    couponSuccessLayout.setVisibility(View.VISIBLE);
                                    totalDiscountLayout.setVisibility(View.VISIBLE);
                                    couponCodeText.setText(couponCode);
                                    discountAmountText.setText(response.getCouponInfo().getCouponDiscount());
                                    couponSuccessText.setTextColor(getResources().getColor(R.color.question_approved_text_color));

                                } else {
                                    couponCode = "";
                                    promoLinkText.setVisibility(View.VISIBLE);
                                    promoApplyButton.setVisibility(View.GONE);
                                    promoTextLayout.setVisibility(View.GONE);
                                    promoLayout.setVisibility(View.GONE);
                                    promoHint.setVisibility(View.GONE);
                                    promoAmount.setVisibility(View.GONE);
                                }
                                // Total and button text are refreshed on both branches, so they
                                // match the server's latest summary whether or not a coupon
                                // applied.
                                totalAmount.setText(response.getFinalTxnAmount());

                                proceedButton.setText(response.getButton());
                            }
                        }

                        @Override
                        public void onFailure(Error error) {
                            // The code is cleared and the error text is set before the detach
                            // check. The colour and icon need resources, so they are skipped once
                            // the fragment is detached.
                            hideProgress();
                            couponCode = "";
                            promoMessage.setText(error.getMessage());
                            if (getActivity() == null)
                                return;
                            promoMessage.setTextColor(getResources().getColor(R.color.errorcolor1));
                            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                        }
                    });
        }
    }


    public boolean pollingStopped;
    /**
     * The limit is 60,000 ms against 10,000 ms ticks. Checks run at elapsed 0, 10000, … 50000, so
     * at most six status requests go out before the tick at 60000 stops with the
     * payment_unsuccessful toast.
     */
    private long pollingTimeoutMs = 6 * 10 * 1000, pollingElapsedMs = 0;
    private boolean isActive = true;
    /**
     * Checks the order status every 10 seconds until polling is stopped or the timeout is reached.
     */
    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + pollingElapsedMs);
            // A detached fragment ends polling at once and removes any queued tick.
            if (getActivity() == null) {
                pollingStopped = true;
                hideProgress();
                pollHandler.removeCallbacks(this);
                return;
            }
            // Stops on either a stop flag or the timeout. The flag is reset to false on entry and
            // set back to true only on timeout, where progress is hidden and the user is told the
            // payment did not succeed.
            if (pollingStopped || pollingElapsedMs >= pollingTimeoutMs) {
                pollingStopped = false;
                pollHandler.removeCallbacks(this);
                if (pollingElapsedMs >= pollingTimeoutMs) {
                    pollingStopped = true;
                    hideProgress();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Elapsed time grows by one interval per request. The next tick is posted 10 s
                // later whether or not the previous response has arrived.
                checkOrderStatus(orderId);
                pollingElapsedMs += 10000;
                pollHandler.postDelayed(this, 10000);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the purchase parameters from the arguments; absent keys leave the field defaults, such
     * as empty strings, 0.0 and 0L. Casting the context to TitleHost throws ClassCastException if
     * the host does not implement it, and onResume uses this listener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        titleListener = (TitleHost) context;
        Bundle args = getArguments();
        if (args != null) {

            if (args.containsKey(AppKeys.navFromKey)) {
                source = args.getString(AppKeys.navFromKey);
            }
            if (args.containsKey(AppKeys.paymentTypeKey)) {
                purchaseType = args.getString(AppKeys.paymentTypeKey);
            }
            if (args.containsKey(AppKeys.purchasePackTypeKey)) {
                contentType = args.getString(AppKeys.purchasePackTypeKey);
            }
            if (args.containsKey(AppKeys.purchaseIdsKey)) {
                packageId = args.getString(AppKeys.purchaseIdsKey);
            }
            if (args.containsKey(AppKeys.purchasedPackagesKey)) {
                planName2 = args.getString(AppKeys.purchasedPackagesKey);
            }
            if (args.containsKey(AppKeys.purchaseDurationKey)) {
                durationCode2 = args.getString(AppKeys.purchaseDurationKey);
            }
            if (args.containsKey(AppKeys.currencyKey)) {
                currency = args.getString(AppKeys.currencyKey);
            }
            if (args.containsKey(AppKeys.gatewayKey)) {
                this.gateway = args.getString(AppKeys.gatewayKey);
            }
            if (args.containsKey(AppKeys.purchaseFreeTrialExpiryKey)) {
                planId = args.getLong(AppKeys.purchaseFreeTrialExpiryKey);
            }
            if (args.containsKey(AppKeys.purchaseValueKey)) {
                amount = args.getDouble(AppKeys.purchaseValueKey);
            }
            if (args.containsKey(AppKeys.expiryDateKey)) {
                expiryTimestamp = args.getLong(AppKeys.expiryDateKey);
            }
            // orderIdKey here holds the existing plan id used for change-plan, not the new order.
            // planName2 is read again, so a name stored as null becomes an empty string.
            currentPlanId = args.getString(AppKeys.orderIdKey) != null ? args.getString(AppKeys.orderIdKey) : "";
            planName2 = args.getString(AppKeys.purchasedPackagesKey) != null ? args.getString(AppKeys.purchasedPackagesKey) : "";
            // The Serializable stored under genericItemKey must be a HashMap for this cast to
            // succeed.
            if (args.getSerializable(AppKeys.genericItemKey) != null) {
                paymentExtras = (HashMap) args.getSerializable(AppKeys.genericItemKey);
            }
        }
    }

    /**
     * Hides the spinner and calls setSecureScreen(false) on the host. Before onCreateView the
     * progress bar is null, and nothing happens.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if ((LoadScreenActivity) getActivity() != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(false);
        }
    }

    /**
     * A null or empty id does nothing. Otherwise it resets elapsed time, clears the stop flag,
     * stores the id and schedules the first check after one second.
     */
    public void startPolling(String orderId) {

        if (orderId == null || orderId.length() < 1)
            return;

        this.pollingElapsedMs = 0;
        this.pollingStopped = false;
        this.orderId = orderId;

        pollHandler.postDelayed(statusPoller, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Preloads Razorpay checkout with the application context and clears both Razorpay ids, so
        // a new order starts without ids from an earlier one.
        super.onCreate(savedInstanceState);

        Checkout.preload(com.facebook.FacebookSdk.getApplicationContext());
        razorpayOrderId = "";
        razorpaySubscriptionId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and wires the shared click listener. It ends by requesting the
        // coupon-free summary, which fills plan name, price, total and button text when it
        // returns.
        View view = inflater.inflate(R.layout.new_order_summary_page, container, false);
        bindViews(view);
        planLabel = view.findViewById(R.id.your_plan);

        planCard = view.findViewById(R.id.cardview);
        voucherCard = view.findViewById(R.id.voucherCardview);
        packageName = view.findViewById(R.id.package_name);
        couponCodeText = view.findViewById(R.id.coupn_success_code);

        couponSuccessText = view.findViewById(R.id.coupon_success_text);
        discountAmountText = view.findViewById(R.id.discount_amount);
        packagePrice = view.findViewById(R.id.package_price);
        inclTaxText = view.findViewById(R.id.incl_tax);
        promoHint = view.findViewById(R.id.promo_hint);
        promoLinkText = view.findViewById(R.id.havePromoText);
        promoLinkText.setOnClickListener(clickListener);
        promoTextLayout = view.findViewById(R.id.promotext_layout);

        promoMessage = view.findViewById(R.id.promosuccess_text);

        statusImage = view.findViewById(R.id.img);

        promoLayout = view.findViewById(R.id.promo_layout);

        couponEditText = view.findViewById(R.id.couponEditText);
        couponEditText.setEnabled(true);
        promoApplyButton = view.findViewById(R.id.promoApplyBtn);
        promoApplyButton.setOnClickListener(clickListener);

        clearTextImage = view.findViewById(R.id.clear_text_img);
        clearTextImage.setOnClickListener(clickListener);

        promoAmount = view.findViewById(R.id.promo_amount);

        infoImage = view.findViewById(R.id.info_img);
        infoImage.setOnClickListener(clickListener);

        totalAmount = view.findViewById(R.id.total_amount);

        proceedButton = view.findViewById(R.id.action_proceed);
        proceedButton.setOnClickListener(clickListener);

        progressBar = view.findViewById(R.id.progressBar);
        couponSuccessLayout = view.findViewById(R.id.coupon_success_layout);
        totalDiscountLayout = view.findViewById(R.id.total_discount);


        // Adds the underline flag to the existing paint flags, so the promo text reads as a link.
        promoLinkText.setPaintFlags(promoLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        planCard.setBackgroundResource(R.drawable.plan_cardview_border);
        voucherCard.setBackgroundResource(R.drawable.plan_cardview_border);

        // The voucher card is made visible here and opens the voucher dialog through
        // onVoucherCardClick.
        voucherCard.setOnClickListener(this::onVoucherCardClick);
        voucherCard.setVisibility(View.VISIBLE);

        applyCoupon("");

        return view;
    }

    /**
     * This Method is used to show voucher dialog,
     * titled from the voucher code params of the configs.
     */

    private void showVoucherDialog() {
        // Sets the flag first so repeated taps are ignored. The language config is read only when
        // the voucher feature flag is on and a multilingual list and non-blank params exist;
        // otherwise the SDK's stored configuration is tried. A missing "title" or "description"
        // key stops parsing at that point, leaving the remaining text empty.
        isVoucherDialogShowing = true;
        Configs configs = OTTApplication.getConfigForLanguage();
        String title = "";
        String description = "";
        if (FeatureFlags.voucherFeatureEnabled && OTTApplication.multilingualConfigList != null &&  configs != null && configs.getVoucherCodeParams() != null && !configs.getVoucherCodeParams().trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(configs.getVoucherCodeParams());
                title = jsonObject.getString("title");
                description = jsonObject.getString("description");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (OttSDK.getInstance() != null &&
                    OttSDK.getInstance().getPreferenceManager() != null &&
                    OttSDK.getInstance().getPreferenceManager().getConfigurationData() != null &&
                    OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs() != null &&
                    OttSDK.getInstance()
                            .getPreferenceManager().getConfigurationData().getConfigs().getVoucherCodeParams() != null &&
                    !OttSDK.getInstance()
                            .getPreferenceManager().getConfigurationData().getConfigs().getVoucherCodeParams().trim().isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(OttSDK.getInstance()
                            .getPreferenceManager().getConfigurationData().getConfigs().getVoucherCodeParams());
                    title = jsonObject.getString("title");
                    description = jsonObject.getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Pass title and description to the voucher dialog
        HashMap<Object, Object> hm = new HashMap<>();
        hm.put(AppConstants2.titleKey, title);
        hm.put(AppConstants2.descriptionKey, description);
        // A button click with a String payload is taken as the entered voucher code and redeemed;
        // other payloads are ignored.
        voucherDialog = NavigationUtils.showVoucherBottomDialog(getActivity(), DialogType.DIALOG_VOUCHER_BOTTOM_RENDERING, hm, null,
                new ButtonDialogListener() {
                    @Override
                    public void onButtonClicked(AppCompatButton b, Object userData, ButtonType buttonType) {
                        if (userData != null && userData instanceof String) {
                            redeemVoucher2((String) userData);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal lets the voucher card open the dialog again and hides the
                        // keyboard in case the code field had focus.
                        isVoucherDialogShowing = false;
                        hideKeyboard();
                    }
                }
        );
    }

    /**
     * This method is used to show failure dialog
     */
    private void showVoucherFailureDialog(String msg1, String msg2) {

        // Null or blank messages are replaced with default texts. In the dialog result, 1 reopens
        // the voucher dialog to retry, 2 skips the voucher and starts the normal purchase, and any
        // other result does nothing.
        HashMap<String, String> inputMap = new HashMap<>();
        String message1 = msg1 == null || msg1.trim().isEmpty() ? "Your Voucher Redemption is not succesful" : msg1;
        String message2 = msg2 == null || msg2.trim().isEmpty() ? "Please check your code and try again or choose\nProceed to Pay by using your cards/Net banking." : msg2;
        inputMap.put("msg1", message1);
        inputMap.put("msg2", message2);
        NavigationUtils.showDialogByType(getActivity(), DialogType.VOUCHER_APPLY_FAILURE_DIALOG, inputMap, new ResultListener() {
            @Override
            public void onResultMap(boolean success, int result, HashMap HashMap) {
                if (result == 1) {
                    showVoucherDialog();
                } else if (result == 2) {
                    showProgress();
                    startPurchase(packageId);
                }
            }

            @Override
            public void onResultCode(boolean success, int result, int resultCode) {

            }
        });
    }

    /**
     * Sends a payments analytics event for the current package
     */
    private void trackPaymentEvent(String eventName, String packageTitle, String errorMessage, Boolean isSuccess) {
        // Builds the analytics attributes. A blank package name or reason is left out, duration
        // goes through getDurationLabel, and status is set only when isSuccess is non-null. A
        // NullPointerException while building or sending is swallowed, so tracking cannot
        // interrupt the payment flow.
        try {
            HashMap<String, String> attributes = new HashMap<>();
            if (packageTitle != null && packageTitle.trim().length() > 0) {
                attributes.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packageTitle);
            }
            AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packageTitle);
            if (errorMessage != null && errorMessage.trim().length() > 0) {
                attributes.put(EventTracker.ATTRIBUTE_REASON, errorMessage);
            }
            attributes.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getDurationLabel(durationCode2));
            attributes.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, contentType);
            attributes.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, purchaseType);
            attributes.put(EventTracker.ATTRIBUTE_GATEWAY, gateway);
            if (isSuccess != null) {
                attributes.put(EventTracker.ATTRIBUTE_STATUS, isSuccess.booleanValue() ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, eventName, EventTracker.NOT_AVAILABLE, attributes);
        } catch (NullPointerException e) {
        }
    }

    /**
     * This method is used to showLoader
     */
    public void showProgress() {
        // Shows the spinner and calls setSecureScreen(true) on the host while a request runs; does
        // nothing before the views are bound.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            if ((LoadScreenActivity) getActivity() != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void navigateBack() {

        // Coming from details or player, back closes the whole activity. From any other source, it
        // pops one entry only when more than one is on the back stack, so the last fragment stays.
        if (getActivity() != null)
            if (source.equalsIgnoreCase(AppKeys.navFromDetails) || source.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                getActivity().finish();
            } else if (source.equalsIgnoreCase(AppKeys.navFromPayment)) {
                if (getActivity().getSupportFragmentManager() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            } else {
                if (getActivity().getSupportFragmentManager() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            }
    }

    /**
     * Reports a failed Razorpay payment, with the Razorpay error code named, to the backend.
     */
    public void onRazorpayFailure(int code, String response) {
        // Codes 0, 2, 3 and 6 are sent as their Checkout constant names, and any other code sends
        // an empty error code. The report uses the stored orderId, so it must come after
        // handleOrderIdResponse.
        String errorCode = "";
        switch (code) {
            case 0:
                errorCode = "Checkout.PAYMENT_CANCELED";
                break;
            case 2:
                errorCode = "Checkout.NETWORK_ERROR";
                break;
            case 3:
                errorCode = "Checkout.INVALID_OPTIONS";
                break;
            case 6:
                errorCode = "Checkout.TLS_ERROR";
                break;
            default:
        }
        OttSDK.getInstance().getPaymentManager()
                .completeRazorPayPaymentOnFailure(orderId, errorCode, response, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                    @Override
                    public void onSuccess(OrderIdResponse response) {

                        if (getActivity() == null)
                            return;
                        // The backend's answer after a reported failure is shown as a failed
                        // result; with no target params the app returns home.
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, "", Boolean.FALSE);
                        if (response != null && response.getTargetParams() != null) {
                            String message1 = response.getTargetParams().getMsg1() != null ? response.getTargetParams().getMsg1() : "";
                            String message2 = response.getTargetParams().getMsg2() != null ? response.getTargetParams().getMsg2() : "";
                            showPaymentResult(false, response.getOrderId(), message1, message2, false);
                        } else
                            navigateToHome();
                        AppLogger.log("orderFialedCallback", "Success");
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null)
                            return;
                        // The error result goes on the back stack, the same handling as a failed
                        // order request.
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, planName2, error.getMessage(), Boolean.FALSE);
                        showPaymentResult(true, "", error.getMessage(), error.getDetails() != null ? error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "" : "", false);
                        AppLogger.log("orderFialedCallback", "" + error.toString());
                    }
                });
    }

    public void onRazorpaySuccess(String razorpaymentID, String razorPaySignature) {

        // Confirms only when a backend order exists, and tries the Razorpay order id before the
        // subscription id. With neither id stored, nothing is sent.
        String paramName = null, paramValue = null;
        if (orderId != null && orderId.length() >= 1) {
            if (!razorpayOrderId.isEmpty()) {
                paramName = "razorpay_order_id";
                paramValue = razorpayOrderId;
                completeRazorpayPayment(orderId, paramName, paramValue, razorpaymentID, razorPaySignature);
            } else if (!razorpaySubscriptionId.isEmpty()) {
                paramName = "razorpay_subscription_id";
                paramValue = razorpaySubscriptionId;
                completeRazorpayPayment(orderId, paramName, paramValue, razorpaymentID, razorPaySignature);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, and the host's action bar is shown.
        this.titleListener.setTitle("Confirm Order");
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }


    /**
     * Clears stored checkout user data, then opens checkout with the live key id from the app
     * configuration. The options carry a rental or subscription description, the Razorpay order or
     * subscription id, prefilled contact details when a phone number exists, a notes name and the
     * theme colour. Any exception, such as a JSON error or a missing extra, is shown as a toast
     * instead.
     */
    public void openRazorpayCheckout() {
        final FragmentActivity activity = getActivity();

        Checkout.clearUserData(activity);
        Checkout checkout = new Checkout();
        checkout.setKeyID(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getRpayLiveId());
        if (paymentExtras == null) {
            // The bundled image is set only when there are no extras; a rental can supply an image
            // URL in the options instead.
            checkout.setImage(R.drawable.image);
        }
        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            /**
             * Merchant Name
             */
            if (paymentExtras != null) {
                options.put("name", "" + paymentExtras.get(AppKeys.screenTitleKey));
                // The item name must be present in paymentExtras; it is formatted into the rental
                // description string.
                String movieName = paymentExtras.get(AppKeys.inputStringKey).toString();
                String razorpayDescription = String.format(getResources().getString(R.string.rent_movie_razorpay_desc), movieName);
                options.put("description", razorpayDescription);
                if (paymentExtras.get(AppKeys.webUrlKey) != null && paymentExtras.get(AppKeys.webUrlKey).toString().length() > 0) {
                    options.put("image", paymentExtras.get(AppKeys.webUrlKey).toString());
                }
            } else {
                options.put("name", "" + getResources().getString(R.string.app_name));
                String description = "Package : " + planName2 + "  Duration : " + getDurationLabel(durationCode2);
                // The expiry timestamp is turned into a dd/MM/yyyy date for the renewal note in
                // the subscription description.
                String autorenewal = DateFormatUtils.formatTimestamp(expiryTimestamp + "", "dd/MM/yyyy");
                String razorpayDescription = String.format(getResources().getString(R.string.subscribe_razorpay_desc), autorenewal);
                options.put("description", razorpayDescription);
            }
            /**
             * Fill order_id here if already got it Or fill in the
             * subscription id
             */
            if (!razorpayOrderId.isEmpty()) {
                options.put("order_id", razorpayOrderId);   //Order Id from create order
            } else if (!razorpaySubscriptionId.isEmpty()) {
                options.put("subscription_id", razorpaySubscriptionId);
            }

            /**
             * Pass the pre filled Contact Details
             */
            User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();

            if (user != null) {
                // Prefill is added only when a phone number exists. The email is put as returned,
                // and org.json drops the key when that value is null.
                if (user.getPhoneNumber() != null) {
                    JSONObject prefill = new JSONObject();
                    prefill.put("contact", user.getPhoneNumber());
                    prefill.put("email", user.getEmail());
                    options.put("prefill", prefill);
                }
            }

            /**
             * Specify any additional note here
             */
            JSONObject notes = new JSONObject();
            if (paymentExtras != null) {
                notes.put("name", "" + paymentExtras.get(AppKeys.screenTitleKey));
            } else {
                notes.put("name", getResources().getString(R.string.app_name));
            }
            options.put("notes", notes);

            /**
             * Pass the color you want to set as your theme color
             */
            JSONObject theme = new JSONObject();
            theme.put("color", "#eb3495");
            options.put("theme", theme);
            checkout.open(activity, options);
            setProgressVisible(false);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

}
