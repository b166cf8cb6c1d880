/*
 * Shows the summary of a package passed in by an earlier screen and drives its purchase.
 * Proceeding asks for confirmation, then requests an order id from the SDK payment manager, using
 * the encrypted endpoint when a system feature flag says so. A returned order id starts a
 * Handler-driven loop that fetches the order status until it succeeds, fails or times out. Success
 * swaps in PaymentSuccessFragment, and failure shows the server message. On timeout a last
 * payment-status request is made, whose success closes the flow. The order id, elapsed time and
 * pollingStopped flag are shared by startPolling, the poll runnable and the status callbacks.
 */
package com.evberen.ott.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.watcho.R;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;

public class OrderSummaryFragment extends ErrorStateFragment {

    private Resources resources;
    private TextView packageNameView;
    private TextView descriptionView;
    private TextView priceView;
    private TextView totalAmountView;
    private TextView freeTrialView;
    private TextView recurrenceView;
    private TextView taxesView;

    private Bundle arguments;
    private TitleHost titleListener;
    /**
     * Package being bought, read from the PurchaseItem argument in onCreateView; the proceed
     * button is wired only when it is present, and status handling and the final check read it.
     */
    private PaymentsFragment.PurchaseItem purchaseItem;
    private AppCompatButton proceedButton;
    private ProgressBar progressBar;

    /**
     * Set true to make the next poll tick exit without fetching; the runnable resets it to false
     * on that exit, and the timeout branch sets it true again before the final check.
     */
    public boolean pollingStopped = false;
    private long pollTimeout = 45000; // Timeout duration in milliseconds
    private long pollInterval = 10000;
    /**
     * Advanced by pollInterval after each fetch rather than by measured time, so slow responses
     * don't count toward the timeout.
     */
    private long elapsedPollTime = 0;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment, and the poll runnable runs on that thread.
     */
    final Handler handler = new Handler();
    /**
     * orderId is the order being polled, set by startPolling; referenceType is the navigation
     * origin from the arguments and decides what navigateBack does.
     */
    private String orderId = "", referenceType = "";
    private String logTag = getClass().getSimpleName();

    /**
     * One poll tick. It ends the loop if the fragment is detached. On a stop request or timeout it
     * also exits, and only the timeout triggers checkPaymentStatus. Otherwise it fetches the
     * status and reschedules itself. Worked through: startPolling posts the first tick after 1 s,
     * fetches run at about 1, 11, 21, 31 and 41 s with elapsedPollTime 0 to 40000, and the tick at
     * about 51 s sees 50000 ≥ 45000 and makes the final check.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + elapsedPollTime);
            // A detached fragment has no activity for toasts or fragment transactions, so the loop
            // ends here.
            if (getActivity() == null) {
                pollingStopped = true;
                hideProgress();
                handler.removeCallbacks(this);
                return;
            }
            // The flag check covers a tick that is still queued, or posted again, after a status
            // callback has already called removeCallbacks.
            if (pollingStopped || elapsedPollTime >= pollTimeout) {
                pollingStopped = false;
                handler.removeCallbacks(this);

                if (elapsedPollTime >= pollTimeout) {
                    // Marked stopped before the final check; the callbacks of that last request
                    // hide the progress bar.
                    pollingStopped = true;
                    checkPaymentStatus();
                }
                return; // Exit polling
            }
            fetchOrderStatus(orderId);

            // The next tick is scheduled as soon as the request is sent, not when its answer
            // arrives.
            elapsedPollTime += pollInterval;
            handler.postDelayed(this, pollInterval);
        }
    };

    /**
     * Requests the order's status and acts on its single-letter code, upper-cased so s, f and p
     * match too. Each call shows the progress bar; success and failure hide it, while pending
     * leaves it visible for the next tick.
     */
    private void fetchOrderStatus(String orderId) {
        showProgress();
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse data) {
                if (getActivity() == null) {
                    pollingStopped = true;
                    hideProgress();
                    handler.removeCallbacks(pollRunnable);
                    return;
                }
                switch (data.getStatus().toUpperCase()) {
                    // Success stops the loop and replaces this fragment with
                    // PaymentSuccessFragment, passing the start time, reference id and purchased
                    // item; no back-stack entry is added.
                    case "S": // Success
                        hideProgress();
                        pollingStopped = true; // Stop polling
                        if (handler != null) {
                            handler.removeCallbacks(pollRunnable);
                        }

                        trackPurchaseResult(EventTracker.PAYMENT_STATUS, purchaseItem.masterName, "", true);
                        Bundle arguments = new Bundle();
                        arguments.putLong("StartTime", data.getStartTime());
                        arguments.putString("referenceId", data.getReferenceId());
                        arguments.putParcelable("purchasedItem", purchaseItem);
                        PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
                        paymentSuccessFragment.setArguments(arguments);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").commitAllowingStateLoss();
                        break;
                    // Failure stops polling and shows the server message; the user stays on the
                    // summary and can proceed again.
                    case "F": // Failure
                        hideProgress();
                        pollingStopped = true; // Stop polling
                        if (handler != null) {
                            handler.removeCallbacks(pollRunnable);
                        }

                        trackPurchaseResult(EventTracker.PAYMENT_STATUS, purchaseItem.masterName, data.getMessage(), false);
                        Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    // Pending keeps the loop going, and the server message is shown again on each
                    // pending reply.
                    case "P": // Pending
                        pollingStopped = false; // Continue polling
                        Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    // Any other code is ignored, and polling continues until a decisive status or
                    // the timeout.
                    default:
                        break;
                }

            }

            @Override
            public void onFailure(Error error) {
                hideProgress();
                // A failed status request leaves polling running: the next scheduled tick polls
                // again, and the timeout still ends with the final payment status check.
                if (getActivity() == null) {
                    pollingStopped = true;
                    hideProgress();
                    handler.removeCallbacks(pollRunnable);
                    return;
                } else {
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Maps a duration code to its localised label, matching only the listed spellings; any other
     * value, such as hY or 3M, is returned unchanged. Example: Hy gives the halfyearly string.
     */
    private String getDurationLabel(String days) {
        switch (days) {
            case "D":
            case "d":
                return getString(R.string.daily);
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "M":
            case "m":
                return getString(R.string.montly);
            case "HY":
            case "Hy":
            case "hy":
                return getString(R.string.halfyearly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
        }

        return days;
    }

    /**
     * Final status request after the polling timeout, using the polled order id and the item's
     * gateway code. On success the returned text is shown and popAllAndFinish closes the flow; on
     * failure only the error is shown and the user stays here.
     */
    private void checkPaymentStatus() {

        // Without an SDK instance, the payment is reported as unsuccessful.
        if (OttSDK.getInstance() != null) {
            OttSDK.getInstance().getPaymentManager().getPaymentStatus(orderId, purchaseItem.gatewayCode, new PaymentManager.PaymentCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    hideProgress();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), data, Toast.LENGTH_LONG).show();
                        ((LoadScreenActivity) getActivity()).popAllAndFinish();
                    }

                }

                @Override
                public void onFailure(Error error) {
                    hideProgress();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            });
        } else {
            hideProgress();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared by both order-id endpoints: the progress bar is hidden first, and the error is shown
     * only while attached.
     */
    private void handleOrderIdFailure(Error error) {
        hideProgress();
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();

    }

    /**
     * A null response, or an empty order id rejected by startPolling, ends the attempt silently
     * with the progress bar hidden.
     */
    private void handleOrderIdResponse(OrderIdResponse data) {
        hideProgress();
        if (data != null) {
            startPolling(data.getOrderId());
        }
    }

    /**
     * Asks the user to confirm before any order is created. Result position 0 cancels; any other
     * position requests the order id with the values captured when the view was built. %1$S and
     * %2$S upper-case their arguments, so master name gold and display name monthly read GOLD for
     * MONTHLY.
     */
    private void confirmPurchase(final String str, final String masterNAme, final String gateWayCode, final double salePrice) {
        String packageNameRcvd = "";
        if (purchaseItem != null) {
            packageNameRcvd = purchaseItem.displayName;
        }
        final String packageName = packageNameRcvd;
        HashMap data = new HashMap<>();
        data.put("msg2", "");
        data.put("msg1", String.format("Do you want to Subscribe %1$S for %2$S ? ", masterNAme, packageName));
        NavigationUtils.showDialogByType(getActivity(), DialogType.PAYMENT_CONFIRMATION_DIALOG, data, new ResultListener() {
            @Override
            public void onResultMap(boolean isResultError, int requestPosition, HashMap data) {
                if (requestPosition == 0) {
                    return;
                }
                requestOrderId(str, masterNAme, gateWayCode, salePrice);
            }

            @Override
            public void onResultCode(boolean isResultError, int requestPosition, int errorCode) {

            }
        });

    }

    /**
     * Logs the ORDER_SUMMARY analytics event with the three given values; a NullPointerException
     * is swallowed so analytics does not block the purchase.
     */
    private void trackPurchaseStart(String pckName, String masterName, String price) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(AnalyticsManager.PARAM_PACKAGE_NAME, pckName);
            hashMap.put(AnalyticsManager.PARAM_PACKAGE_MASTER_NAME, masterName);
            hashMap.put(AnalyticsManager.PARAM_PRICE, price);
            AnalyticsManager.getInstance().logEvent(AnalyticsManager.ORDER_SUMMARY, hashMap);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same map as a PAYMENTS result event, plus the duration label and package type when
     * purchaseItem is set. A NullPointerException, including one from a null duration code in
     * getDurationLabel's switch, is swallowed.
     */
    private void trackPurchaseResult(String action, String packName, String message, Boolean eventStatus) {
        try {
            HashMap<String, String> valueMap = new HashMap<>();
            if (packName != null && packName.trim().length() > 0) {
                valueMap.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packName);
            }
            AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packName);

            if (message != null && message.trim().length() > 0) {
                valueMap.put(EventTracker.ATTRIBUTE_REASON, message);
            }
            if (purchaseItem != null) {
                valueMap.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getDurationLabel(purchaseItem.packageDetails.getDurationCode()));
                valueMap.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, purchaseItem.packageType);
                AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_DURATION : " + getDurationLabel(purchaseItem.packageDetails.getDurationCode()));
                AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_TYPE : " + purchaseItem.packageType);
            }

            if (eventStatus != null) {
                valueMap.put(EventTracker.ATTRIBUTE_STATUS, eventStatus ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, action, EventTracker.NOT_AVAILABLE, valueMap);
        } catch (NullPointerException e) {
        }
    }


    /**
     * Starts a fresh polling run: null or empty ids are ignored, the elapsed time and stop flag
     * are reset, and the first tick runs after 1 s.
     */
    public void startPolling(String orderId) {
        if (orderId == null || orderId.length() < 1) {
            return;
        }
        elapsedPollTime = 0;
        pollingStopped = false;
        this.orderId = orderId;
        handler.postDelayed(pollRunnable, 1000);
    }

    /**
     * Builds the order request: packages holds the package id text, gateway holds the gateway
     * code, and phone_number is added only for a logged-in user who has a number. The price is
     * tracked as text, so 199 is logged as 199.0.
     */
    public void requestOrderId(String str, String masterNAme, String gateWayCode, double price) {
        OttLog.error("Purchase ids", str);
        trackPurchaseStart(gateWayCode, masterNAme, price + "");
        showProgress();
        JSONObject data = new JSONObject();
        try {
            data.put("packages", str);
            data.put("gateway", gateWayCode);
            if (OttSDK.getInstance() != null) {
                User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                if (user != null && user.getPhoneNumber() != null) {
                    data.put("phone_number", user.getPhoneNumber());
                }

            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        // Each link of the feature chain is null-checked. The encrypted getOrderIdEnc is used only
        // when the payment field reads true in any letter case; otherwise the plain getOrderId is
        // used. Both report to the same two handlers.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment() != null &&
                OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment().equalsIgnoreCase("true")) {
            //encrypt
            OttSDK.getInstance().getPaymentManager().getOrderIdEnc(data, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse orderIdResponse) {
                    handleOrderIdResponse(orderIdResponse);
                }

                @Override
                public void onFailure(Error error) {
                    handleOrderIdFailure(error);
                }
            });
        } else {
            //Non Encrypt
            OttSDK.getInstance().getPaymentManager().getOrderId(data, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse orderIdResponse) {
                    handleOrderIdResponse(orderIdResponse);
                }

                @Override
                public void onFailure(Error error) {
                    handleOrderIdFailure(error);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here and read again in onCreateView if still null.
        arguments = getArguments();
        resources = context.getResources();
        // The activity is cast to TitleHost; a host that doesn't implement it throws
        // ClassCastException here.
        titleListener = (TitleHost) getActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_summary_page, container, false);
        packageNameView = (TextView) view.findViewById(R.id.package_name);
        descriptionView = (TextView) view.findViewById(R.id.package_description);
        priceView = (TextView) view.findViewById(R.id.package_price);
        recurrenceView = (TextView) view.findViewById(R.id.package_Recurance);
        totalAmountView = (TextView) view.findViewById(R.id.total_amount);
        freeTrialView = (TextView) view.findViewById(R.id.free_trail_text);
        taxesView = (TextView) view.findViewById(R.id.taxes);
        proceedButton = (AppCompatButton) view.findViewById(R.id.action_proceed);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The tax message from the app configuration takes precedence; the tax_message string is
        // used when there is no manager, configuration or message.
        AppManager appManager=OttSDK.getInstance().getApplicationManager();
        Configs configs=null;
        if(appManager!=null) {

            configs = appManager.getAppConfigurations();
        }

        if (configs!=null && configs.getTaxMessage()!=null) {
            taxesView.setText(configs.getTaxMessage());
        } else {
            taxesView.setText(resources.getString(R.string.tax_message));
        }

        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            purchaseItem = (PaymentsFragment.PurchaseItem) arguments.getParcelable("PurchaseItem");
            referenceType = arguments.getString(AppKeys.navFromKey);
            // Without a purchase item, the screen shows only the tax line and the proceed button
            // has no listener.
            if (purchaseItem != null) {
                final Double salePrice = purchaseItem.salePrice;
                final String packageIds = String.valueOf(purchaseItem.packageId);
                final String masterName = purchaseItem.masterName;
                final String gateway = purchaseItem.gatewayCode;
                String freeText = purchaseItem.freeTrialText;
                packageNameView.setText(purchaseItem.masterName);
                // Every occurrence of the substring and becomes a dash, so Movies and Sports shows
                // as Movies - Sports.
                descriptionView.setText(purchaseItem.message.replace("and", "-"));
                // salePrice is a Double, so concatenation keeps the decimal: 99 shows as 99.0
                // after the currency.
                priceView.setText(purchaseItem.currency + " " + salePrice);
                recurrenceView.setText(purchaseItem.packageType);
                totalAmountView.setText(purchaseItem.currency + " " + salePrice);
                if (freeText != null && freeText.trim().length() > 0) {
                    freeTrialView.setText(String.format(getActivity().getResources().getString(R.string.pack_free_trail_text),purchaseItem.freeTrialText));
                    freeTrialView.setVisibility(View.VISIBLE);
                } else {
                    freeTrialView.setVisibility(View.GONE);
                }

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the values captured when the view was built.
                        confirmPurchase(packageIds, masterName, gateway, salePrice);
                    }
                });
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the title back to packages and removes any queued poll tick so the runnable doesn't
        // run after destruction.
        titleListener.setTitle(resources.getString(R.string.packages));
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleListener.setTitle(resources.getString(R.string.order_summary));
    }


    /**
     * Acts only once the view exists; besides hiding the bar it turns off the host's secure-screen
     * mode, which showProgress turns on.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (((LoadScreenActivity) getActivity()) != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(false);

        }
    }

    /**
     * Chooses how to leave based on the navigation origin: from details the activity finishes with
     * RESULT_OK, from payment with result code 12; otherwise this screen is popped only when the
     * back stack holds more than one entry.
     */
    public void navigateBack() {
        if (referenceType.equalsIgnoreCase(AppKeys.navFromDetails)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (referenceType.equalsIgnoreCase(AppKeys.navFromPayment)) {
            getActivity().setResult(12);
            getActivity().finish();
        } else {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    /**
     * Shows the bar and turns on the host's secure-screen mode while a request runs; does nothing
     * before the view is created.
     */
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            if (((LoadScreenActivity) getActivity()) != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(true);
        }
    }
}
