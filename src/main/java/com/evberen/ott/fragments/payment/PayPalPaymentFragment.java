/*
 * Shows a summary of the chosen subscription plan and runs a gateway checkout that ends in a
 * polled order-status result. onCreateView reads the purchase arguments, binds the views and shows
 * the sales-tax text. It then asks the SDK for package pre-info to fill the renewal or refund line
 * and the description. When an order id reaches orderIdCallback, startOrderPolling stores it and
 * the handler runs statusPoller, which calls checkOrderStatus until a final status, a request
 * failure, a detached activity or the 60 second limit ends it. Final results replace the content
 * frame with PaymentSuccessFragment and a result bundle.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.PackagePreInfo;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.utils.OttLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;

public class PayPalPaymentFragment extends ErrorStateFragment {

    private Activity activity;
    private Resources resources;
    private View rootView;
    private Bundle arguments;
    private OttSDK ottSdk;
    private ImageView paypalButton;

    private TextView subheaderText;
    private TextView packageNameText;
    private TextView packagePriceText;
    private TextView freeTrialText;
    private TextView freeTrialDateText;
    private TextView taxInfoText;
    private TextView packDescriptionText;

    private View lineDivider;

    /**
     * Package ids sent as the "packages" value in the pre-info request; read from the same
     * argument key as packageIds.
     */
    private String packages="";
    private String planName ="";
    private String billingCycle ="";
    /**
     * Filled from the argument under AppKeys.currencyKey and passed as the argument of
     * getClientToken in startPayPalPayment.
     */
    private String clientToken ="";
    String packageIds = "";
    String packageLabel = "";

    private String gateway = "";
    private String price="";
    private String currencyCode="";
    private String referenceId="";
    private String planCode = "";
    private String periodCode = "";
    /**
     * Trial expiry timestamp in milliseconds; zero means none, and only a positive value is
     * formatted into the renewal date when pre-info fails.
     */
    private Long trialEndMillis =0L;
    private int retryCount = -1;

    /**
     * Set when a final status, a request failure or a detached activity ends polling; statusPoller
     * reads it on its next run and stops rescheduling.
     */
    public boolean stopPolling  = false;
    /**
     * Set on the button tap and by a pending status; cleared on failures, on timeout and on a
     * success status.
     */
    public boolean paymentPending =false;


    /**
     * Polling budget; with a 10 second step the poller checks at elapsed 0 to 50 seconds, six
     * calls, and the run at 60 seconds ends with the unsuccessful toast.
     */
    private long pollTimeoutMs = 60_000;
    private long elapsedMs = 0;
    /**
     * Order id queried by statusPoller; startOrderPolling sets it before the runnable is posted.
     */
    private String currentOrderId = "";

    /**
     * Messages from the order-id response's target params, kept until a success status so they can
     * be passed to the result screen.
     */
    private String successMessage1="";
    private String successMessage2="";
    private String successMessage3="";

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment; statusPoller is scheduled and cancelled through it.
     */
    final Handler handler = new Handler();

    /**
     * Receives the created order and acts only for a non-null response when the selected gateway
     * matches AppKeys.paypalGateway ignoring case; otherwise nothing happens.
     */
    PaymentManager.PaymentCallback<OrderIdResponse> orderIdCallback = new PaymentManager.PaymentCallback<OrderIdResponse>() {
        @Override
        public void onSuccess(OrderIdResponse orderIdresponse) {
            if(orderIdresponse != null && gateway.equalsIgnoreCase(AppKeys.paypalGateway)) {

                PayPalPaymentFragment.this.successMessage1  = orderIdresponse.getTargetParams().getMsg1();
                PayPalPaymentFragment.this.successMessage2  = orderIdresponse.getTargetParams().getMsg2();
                PayPalPaymentFragment.this.successMessage3  = orderIdresponse.getTargetParams().getMsg3();

                // An empty or null order id is ignored by startOrderPolling, so no status check is
                // scheduled.
                startOrderPolling(orderIdresponse.getOrderId());

            }
        }

        @Override
        public void onFailure(Error error) {
            // Progress and the pending flag are reset before the attachment check, so they are
            // cleared even when no toast can be shown.
            hideProgress();
            paymentPending =false;
            if(getActivity() ==null)  return;
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };


    // Checks the order status every 10 seconds until a final status arrives or the timeout is reached.
    public final Runnable statusPoller = new Runnable() {
        @Override public void run() {
            OttLog.error("TAG", "checking order status "+elapsedMs);
            // A null activity means the fragment is detached; polling stops and the callback is
            // removed so the runnable is not run again.
            if (getActivity() == null) {
                stopPolling = true;
                paymentPending =false;
                hideProgress();
                handler.removeCallbacks(this);
                return;
            }
            // Reached either because a result set stopPolling or because the budget ran out; the
            // callback is removed and the method returns without a new post, which ends the loop.
            if (stopPolling || elapsedMs >= pollTimeoutMs) {
                stopPolling = false;
                paymentPending =true;
                handler.removeCallbacks(this);

                // Only the timeout path shows the unsuccessful toast; a stop caused by a result
                // leaves the screen to the result handlers.
                if (elapsedMs >= pollTimeoutMs) {
                    paymentPending =false;
                    stopPolling =true;
                    hideProgress();
                    if(getActivity() != null)
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The status request is asynchronous, so the next run is posted without waiting for
            // its answer. Example: the first run comes at 1 second with elapsedMs 0, then runs
            // follow at 11, 21, 31, 41 and 51 seconds, and the run at 61 seconds finds elapsedMs
            // 60000 and stops.
            checkOrderStatus(currentOrderId);
            elapsedMs += 10_000;
            handler.postDelayed(this, 10_000);
        }
    };


    /**
     * Queries one order's status and routes the answer: "S" and "F" end polling and open the
     * result screen, "P" keeps polling with a toast, and any other code does nothing, so the next
     * scheduled run asks again. The status is upper-cased first, so "s" also counts as success.
     */
    private void checkOrderStatus(String subscriptionId) {
        OttSDK.getInstance().getPaymentManager().getOrderStatus(subscriptionId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse orderStatusResponse) {
                // If the fragment has detached, polling is stopped here as well, since the
                // fragment transaction below needs the activity.
                if (getActivity() == null) {
                    stopPolling = true;
                    hideProgress();
                    handler.removeCallbacks(statusPoller);
                    return;
                }
                Bundle bundle = new Bundle();
                switch (orderStatusResponse.getStatus().toUpperCase()) {
                    case "S":
                        paymentPending =false;
                        stopPolling = true;
                        hideProgress();
                        if (handler != null)
                            handler.removeCallbacks(statusPoller);

                        // Tracked before navigation so the event carries the current package label
                        // and the server message.
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageLabel, orderStatusResponse.getMessage(), Boolean.valueOf(true));
                        bundle.putBoolean("IS_PAYMENT_SUCCESS", true);
                        bundle.putString(AppKeys.navFromKey, referenceId);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", successMessage1);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", successMessage2);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE3", successMessage3);
                        Fragment fragment = new PaymentSuccessFragment();
                        fragment.setArguments(bundle);

                        // Unlike the failure paths, this replacement is not added to the back
                        // stack.
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.layout_frame, fragment, "paymentSuccess")
                                .commit();

                        break;
                    case "F":
                        hideProgress();
                        paymentPending = false;
                        stopPolling = true;
                        if (handler != null)
                            handler.removeCallbacks(statusPoller);

                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageLabel, orderStatusResponse.getMessage(), Boolean.valueOf(false));
                        // The failure screen reuses the success fragment with the flag set to
                        // false; the server message becomes its first line and the second line is
                        // blanked.
                        bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", orderStatusResponse.getMessage());
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", "");
                        Fragment failFragement = new PaymentSuccessFragment();
                        failFragement.setArguments(bundle);

                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.layout_frame, failFragement, "paymentSuccess")
                                .addToBackStack("paymentSuccess")
                                .commit();
                        break;
                    // A pending status leaves the handler's scheduled run in place, so polling
                    // continues; the toast joins the server message with the do-not-press-back
                    // string.
                    case "P":
                        paymentPending = true;
                        stopPolling = false;
                        Toast.makeText(getActivity(),
                                orderStatusResponse.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback),
                                Toast.LENGTH_LONG).show();
                        break;
                }
            }

            // A request error is treated as a final failure. The flags are cleared before the
            // activity check, so the next poller run exits, and the error details' description,
            // when present, becomes the second message line.
            @Override
            public void onFailure(Error error) {
                hideProgress();
                paymentPending = false;
                stopPolling = true;

                if (getActivity() == null) {
                    stopPolling = true;
                    hideProgress();
                    handler.removeCallbacks(statusPoller);
                    return;
                }

                trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageLabel, error.getMessage(), Boolean.valueOf(false));
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                bundle.putString("PAYMENT_SUCCESS_MESSAGE1", error.getMessage());
                bundle.putString("PAYMENT_SUCCESS_MESSAGE2", error.getDetails() != null ?
                        error.getDetails().getDescription() : "");
                Fragment fragment = new PaymentSuccessFragment();
                fragment.setArguments(bundle);

                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.layout_frame, fragment, "paymentSuccess")
                        .addToBackStack("paymentSuccess")
                        .commit();
            }
        });
    }


    /**
     * Maps the duration code to a localised label for analytics. Each spelling must match exactly,
     * so "hy", "Hy" and "HY" give the half-yearly text, while "hY" or an unknown code such as "Q"
     * is returned unchanged.
     */
    private String getPeriodLabel(String periodCode) {
        switch (periodCode) {
            case "M":
            case "m":
                return getString(R.string.montly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "Hy":
            case "hy":
            case "HY":
                return getString(R.string.halfyearly);
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "D":
            case "d":
                return getString(R.string.daily);
            default:
                return periodCode; // fallback
        }
    }


    private void loadPackagePreInfo() {
        packageNameText.setText(planName+" Plan");
        // The price text depends on the cycle: with price "9.99", a cycle of "M" or "m" shows
        // "$9.99/month", and any other cycle shows "9.99/annual" with no currency sign.
        if(billingCycle.equalsIgnoreCase("M"))
            packagePriceText.setText("$"+price+"/month");
        else
            packagePriceText.setText(price+"/annual");

        // Falls back to a new mobile SDK instance when the shared instance cached in onAttach was
        // null.
        if(ottSdk == null) ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);

        if (ottSdk != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("gateway", gateway);
                params.put("packages", packages);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ottSdk.getPaymentManager().getPackagePreInfo(params, new PaymentManager.PaymentCallback<PackagePreInfo>() {
                @Override
                public void onSuccess(PackagePreInfo packagePreInfoResponse) {
                    if (packagePreInfoResponse != null) {
                        // Priority order: a non-blank next billing date shows the auto-renew label
                        // with that date; otherwise a non-null refund amount shows the refund
                        // label with a "$" prefix; otherwise only the label is hidden and the date
                        // view keeps its state.
                        if(packagePreInfoResponse.getNextBillingDate() != null && packagePreInfoResponse.getNextBillingDate().trim().length() > 0){
                            freeTrialText.setText(getString(R.string.will_auto_renew));
                            freeTrialDateText.setText(packagePreInfoResponse.getNextBillingDate());
                        }else if(packagePreInfoResponse.getRefundAmount() !=null){
                            freeTrialText.setText(getString(R.string.refund_amount));
                            freeTrialDateText.setText("$"+packagePreInfoResponse.getRefundAmount());
                        }
                        else{
                            freeTrialText.setVisibility(View.GONE);
                        }

                        // The description and its divider are shown or hidden together, and shown
                        // only for a non-blank message.
                        if(packagePreInfoResponse.getMessage() !=null && packagePreInfoResponse.getMessage().trim().length() >0 ){
                            packDescriptionText.setText(packagePreInfoResponse.getMessage());
                            packDescriptionText.setVisibility(View.VISIBLE);
                            lineDivider.setVisibility(View.VISIBLE);
                        }else{
                            packDescriptionText.setVisibility(View.GONE);
                            lineDivider.setVisibility(View.GONE);
                        }
                    }
                }

                // Without pre-info, the renewal line comes from the trial expiry argument,
                // formatted with the pattern dd MMMM, yyyy; with no positive expiry both renewal
                // views are hidden.
                @Override
                public void onFailure(Error error) {
                    packDescriptionText.setVisibility(View.GONE);
                    lineDivider.setVisibility(View.GONE);
                    if(trialEndMillis > 0) {
                        freeTrialDateText.setText(DateFormatUtils.formatTimestamp("" + trialEndMillis, "dd MMMM, yyyy"));
                        freeTrialText.setText(getString(R.string.will_auto_renew));
                        freeTrialDateText.setVisibility(View.VISIBLE);
                        freeTrialText.setVisibility(View.VISIBLE);
                    } else {
                        freeTrialDateText.setVisibility(View.GONE);
                        freeTrialText.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * Builds the analytics attribute map for one payment event. Package name and reason are added
     * only when non-blank, duration is the period label, type is planCode, purchase type is
     * currencyCode, and status is added only when isSuccess is non-null. The event is sent under
     * the payments screen with referenceId.
     */
    private void trackPaymentEvent(String analyticString1, String analyticString2,
                                   String Reason, Boolean isSuccess) {
        try{
            HashMap<String, String> params = new HashMap<>();
            if(analyticString2 != null && analyticString2.trim().length() > 0)
                params.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, analyticString2);
            AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_NAME : "+analyticString2);
            if(Reason != null && Reason.trim().length() > 0)
                params.put(EventTracker.ATTRIBUTE_REASON, Reason);
            params.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getPeriodLabel(periodCode));
            params.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, planCode);
            params.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, currencyCode);
            params.put(EventTracker.ATTRIBUTE_GATEWAY, gateway);
            if(isSuccess !=null)
                params.put(EventTracker.ATTRIBUTE_STATUS, isSuccess ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);


            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, analyticString1, referenceId, params);

        }catch (NullPointerException e){}
        
    }

    /**
     * Resets the elapsed time and the stop flag so a new order gets the full 60 second budget; the
     * first check runs one second after this call.
     */
    public void startOrderPolling(String orderId) {
        if (orderId == null || orderId.length()<1)
            return;
        elapsedMs = 0;
        stopPolling = false;
        currentOrderId = orderId;
        handler.postDelayed(statusPoller, 1000);
    }


    /**
     * Caches the SDK singleton, the host activity and its resources; onCreateView uses ottSdk for
     * the tax text.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ottSdk = OttSDK.getInstance();
        this.activity = getActivity();
        this.resources = context.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_pal_payment, container, false);
        bindViews(rootView);
        // packages and packageIds share one key, as do planName and packageLabel, and billingCycle
        // and periodCode.
        arguments = getArguments();
        if (arguments != null) {
            packages = arguments.getString(AppKeys.purchaseIdsKey);
            planName = arguments.getString(AppKeys.purchasedPackagesKey);
            billingCycle = arguments.getString(AppKeys.purchaseDurationKey);
            gateway = arguments.getString(AppKeys.selectedGatewayKey);
            if(arguments.containsKey(AppKeys.paymentTypeKey))
                currencyCode = arguments.getString(AppKeys.paymentTypeKey);

            if(arguments.containsKey(AppKeys.purchaseFreeTrialExpiryKey))
                trialEndMillis = arguments.getLong(AppKeys.purchaseFreeTrialExpiryKey);

            if (arguments.containsKey(AppKeys.navFromKey)) {
                referenceId = arguments.getString(AppKeys.navFromKey);
            }
            if (arguments.containsKey(AppKeys.currencyKey)) {
                clientToken = arguments.getString(AppKeys.currencyKey);
            }
            if (arguments.containsKey(AppKeys.purchaseValueKey)) {
                // String.valueOf on the double keeps its decimal form, so 10 becomes "10.0" and
                // 9.99 stays "9.99"; without the key, price stays empty.
                price = String.valueOf(arguments.getDouble(AppKeys.purchaseValueKey));
            }
            if (arguments.containsKey(AppKeys.purchaseIdsKey)) {
                packageIds = arguments.getString(AppKeys.purchaseIdsKey);
            }
            if (arguments.containsKey(AppKeys.purchasedPackagesKey)) {
                packageLabel = arguments.getString(AppKeys.purchasedPackagesKey);
            }
            if (arguments.containsKey(AppKeys.purchasePackTypeKey)) {
                planCode = arguments.getString(AppKeys.purchasePackTypeKey);
            }
            if (arguments.containsKey(AppKeys.purchaseDurationKey)) {
                periodCode = arguments.getString(AppKeys.purchaseDurationKey);
            }
        }

        subheaderText = rootView.findViewById(R.id.subheaderTitle);
        packageNameText = rootView.findViewById(R.id.packageName);
        packagePriceText = rootView.findViewById(R.id.packagePrice);
        taxInfoText = rootView.findViewById(R.id.tax_info_text);
        // Sales-tax text comes from the app configuration, and the view is shown only for a
        // non-blank value.
        String taxMessage =  ottSdk.getApplicationManager().getAppConfigurations().getSalesTaxText();
        if(taxMessage !=null && taxMessage.trim().length() > 0){
            taxInfoText.setText(taxMessage);
            taxInfoText.setVisibility(View.VISIBLE);
        }else
            taxInfoText.setVisibility(View.GONE);
        freeTrialText = rootView.findViewById(R.id.free_trail_availability_text);
        freeTrialDateText = rootView.findViewById(R.id.free_trail_availability_date);
        packDescriptionText = rootView.findViewById(R.id.pack_description);
        lineDivider =rootView.findViewById(R.id.line_divider);

        paypalButton = rootView.findViewById(R.id.paypal_button);
        paypalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marked pending before the request starts, so the flag covers the whole checkout.
                paymentPending =true;
                startPayPalPayment();
            }
        });


        // Called after every view is bound, because both pre-info callbacks write to those views.
        loadPackagePreInfo();

        return rootView;
    }


    /**
     * Shows progress and requests a client token. On failure the pending flag is cleared, and the
     * error is toasted only while the activity is attached and not finishing.
     */
    public void startPayPalPayment() {
        showProgress();
        ottSdk.getPaymentManager().getClientToken(clientToken, new PaymentManager.PaymentCallback<String>() {
            @Override
            public void onSuccess(String response) {

                if (getActivity() != null && getActivity().isFinishing()) {

                }

            }

            @Override
            public void onFailure(Error error) {
                paymentPending =false;
                if ((getActivity() == null) || (getActivity().isFinishing()) ) {
                    return;
                }
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Hides the loading view from the parent class and clears the host activity's secure-screen
     * setting, using the method each host type provides; nothing changes when the loading view is
     * null.
     */
    public void hideProgress() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity)getActivity()).setSecureScreen(false);
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).setSecureFlag(false);
                }
            }
        }
    }

    /**
     * Mirror of hideProgress: shows the loading view and turns the host's secure-screen setting
     * on, skipping the host when it is missing or finishing.
     */
    public void showProgress() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity)getActivity()).setSecureScreen(true);
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).setSecureFlag(true);
                }
            }
        }
    }

}
