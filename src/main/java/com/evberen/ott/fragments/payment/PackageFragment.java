/*
 * Shows subscription packages and their billing durations, lets the user pick one, and runs the
 * purchase through the Razorpay checkout. loadPackages fetches the catalogue into packageList
 * through packageCallback, which also builds a row of duration buttons whose choice is kept in
 * selectedDurationCode. The adapter maps that code to a per-package index each time it binds a row
 * or handles a click. Tapping a row copies the chosen package's id, price, duration and currency
 * into fragment fields. The continue button then either sends the user to sign-up with those
 * details, or requests an order id, stores the gateway order fields and opens checkout. Afterwards
 * startOrderStatusPolling repeatedly asks the server to complete the payment until a completion
 * callback stops it or the timeout passes, while onPaymentFailed reports a failed checkout to the
 * server.
 */
package com.evberen.ott.fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.TenantBuildType;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.packagefeature.Duration;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.model.payments.packagefeature.PackageResponse;
import com.evberen.ottsdk.model.payments.packagefeature.SupportedGateway;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;

public class PackageFragment extends ErrorStateFragment {
    private RecyclerView featureRecyclerView;
    private TextView titleText;
    private AppCompatButton continueButton;
    private TextView subtitleText;
    private LinearLayout freeButtonArrow, basicButtonArrow, standardButtonArrow, premiumButtonArrow, durationButtonLayout;
    private TextView billingCycleText;
    private TextView priceOfferText;
    private TextView freeButtonText;
    private TextView basicButtonText;
    private TextView standardButtonText;
    private TextView premiumButtonText;
    private PackageFragment.PackageAdapter packageAdapter;
    private boolean hasLoadedPackages = false;
    private boolean isPaymentInProgress = false;
    private boolean isCheckoutOpen = false;
    private boolean isRequestPending = false;
    /**
     * Packages of the current catalogue, indexed by adapter position and by selectedPackageIndex;
     * its contents are replaced on each successful load.
     */
    private List<PackageResponse> packageList = new ArrayList<>();
    /**
     * selectedPackageIndex stays -1 until a row is tapped, which the continue button checks.
     * selectedDurationIndex is one index shared by all rows, rewritten from selectedDurationCode
     * whenever a row binds or is clicked, so it reflects the last package examined.
     */
    private int unusedIndex = -1, selectedPackageIndex = -1, selectedDurationIndex = -1;
    /**
     * selectedDurationCode holds the code of the highlighted duration button, set from the
     * catalogue default or the first duration; it is what ties the duration bar to the package
     * rows.
     */
    private String selectedDurationCode = "", selectedGatewayCode = "", checkoutStatus = "";
    /**
     * Details of the chosen package at its selected duration, filled by selectPackage and used for
     * order creation, analytics and the sign-up screen; currency is later overwritten with the
     * currency returned on the order.
     */
    String packageId = "", packageName = "", durationCode = "", currency = "";
    private String originScreen = "";
    private String unusedLabel = "", packageType = "";
    List<SupportedGateway> supportedGateways = new ArrayList<>();
    private long freeTrialExpiry = 0;
    private double salePrice = 0;
    /**
     * Order fields taken from the order id response, read by openCheckout and by the completion
     * and failure calls; paymentGateway is sent as the gateway when the order is created.
     */
    private String paymentGateway = "razorpay", orderId = "", razorpayOrderId = "",
            orderAmount = "", paymentReference = "";
    /**
     * pollingStopped is set by the completion callbacks so polling ends at its next run;
     * pollingFinished is true when polling ended that way and false when it ended on timeout or a
     * detached activity.
     */
    public boolean pollingStopped = false, pollingFinished = false;
    /**
     * Polling budget in milliseconds; each run adds 10 000 to elapsedPollTime, so with 60 000 the
     * completion call is made at most six times.
     */
    private long pollTimeout = 60000, elapsedPollTime = 0;
    private String razorpayPaymentId = "", razorpaySignature = "";
    private String tenantSource = "";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; the first poll and every repeat go through it.
     */
    final Handler handler = new Handler();

    View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.continue_button) {
                if (selectedPackageIndex < 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_package_selection), Toast.LENGTH_LONG).show();
                    return;
                }
                // Both checks read the selected package at selectedDurationIndex, the duration
                // last resolved from selectedDurationCode; a package that is not selectable, or is
                // already subscribed at that duration, is refused with the same message as no
                // selection.
                if (packageList.get(selectedPackageIndex).getPackageInfo().getPackages().get(selectedDurationIndex).getSelectable() == false || packageList.get(selectedPackageIndex).getPackageInfo().getPackages().get(selectedDurationIndex).getIsSubscribed() == true) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_package_selection), Toast.LENGTH_LONG).show();
                    return;
                }
                // packageType is read here rather than in selectPackage and must be set before
                // trackPaymentEvent so the event carries it.
                packageType = packageList.get(selectedPackageIndex).getPackageInfo().getMaster().getPackageType();
                trackPaymentEvent(EventTracker.PACKAGE_SELECTED, originScreen);
                // An order is created when AppUtils.defaultIndex is above zero or a user is stored
                // as logged in; otherwise the sign-up screen is opened with every selected order
                // detail so the purchase can carry on from there. onDestroy resets defaultIndex to
                // -1.
                if (AppUtils.defaultIndex > 0 || OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
                    setProgressVisible(true);
                    fetchOrderId(packageId);
                } else {
                    NavigationUtils.openScreenWithOrderDetails(getActivity(), ScreenType.SIGNUP,
                            AppKeys.navFromPayment, null,
                            12, packageId, packageName, freeTrialExpiry, supportedGateways,
                            salePrice, durationCode, currency, tenantSource, packageType);
                }
            }
        }
    };

    /**
     * Builds the request body from the package id and gateway, then calls either the encrypted or
     * the plain order-id endpoint; both report to the same success and failure handlers. A
     * JSONException while filling the body is only printed, and the request is still sent.
     */
    private void fetchOrderId(String packageId) {

        final JSONObject parameters = new JSONObject();

        try {
            parameters.put("packages", packageId);
            parameters.put("gateway", paymentGateway);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //for enc Order ID
        if ((OttSDK.getInstance() != null) && (OttSDK.getInstance().getPreferenceManager() != null) && (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null) && (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null)
                && (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null) && (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null)
                && (OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment() != null)
                && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment().equalsIgnoreCase("true")
        ) {
            // The encrypted endpoint is used only when every level of the system features chain is
            // present and its payment flag equals "true" ignoring case; any missing level falls
            // through to the plain call below.
            OttSDK.getInstance().getPaymentManager().getOrderIdEnc(parameters, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse orderIdResponse) {
                    onOrderIdSuccess(orderIdResponse);
                }

                @Override
                public void onFailure(Error error) {
                    onOrderIdFailure(error);
                }
            });
        }
        //for normal Order ID
        else {
            OttSDK.getInstance().getPaymentManager().getOrderId(parameters, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse orderIdResponse) {
                    onOrderIdSuccess(orderIdResponse);
                }

                @Override
                public void onFailure(Error error) {
                    onOrderIdFailure(error);
                }
            });
        }
    }

    /**
     * Completes the Razorpay payment of the given order.
     */
    private void completeRazorpayPayment(String orderId, String transactionType, String razorOrderId, String paymentID, String signature) {

        setProgressVisible(true);
        // The gateway order id, payment id and signature are sent with the server order id. Either
        // callback sets pollingStopped so orderStatusPoller ends at its next run; success then
        // finishes the activity when opened from home and otherwise restarts at MainActivity.
        OttSDK.getInstance().getPaymentManager().completeRazorPayPayment(orderId, transactionType, razorOrderId, paymentID, signature, new PaymentManager.PaymentCallback<OrderIdResponse>() {

            @Override
            public void onSuccess(OrderIdResponse o) {
                setProgressVisible(false);
                pollingStopped = true;
                Toast.makeText(getActivity(), com.watcho.R.string.payment_success, Toast.LENGTH_LONG).show();
                if (originScreen != null && originScreen.equalsIgnoreCase(AppKeys.navFromHome)) {
                    getActivity().finish();
                } else {
                    navigateToHome();
                }
            }

            @Override
            public void onFailure(Error error) {
                setProgressVisible(false);
                pollingStopped = true;
                Toast.makeText(getActivity(), com.watcho.R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Starts MainActivity as the launcher entry in a new task with the existing task cleared, then
     * finishes the current activity so the back stack holds only the home screen.
     */
    private void navigateToHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Progress is hidden before the detached check, so it is cleared even when no toast can be
     * shown.
     */
    private void onOrderIdFailure(Error error) {
        setProgressVisible(false);
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Stores the server order id and the gateway order id, amount and currency from the target
     * params, then opens checkout; nothing is stored once the fragment has lost its activity.
     */
    private void onOrderIdSuccess(OrderIdResponse orderIdResponse) {
        OttLog.error("order ID number", orderIdResponse.getOrderId());
        if (getActivity() == null) {
            return;
        }
        orderId = orderIdResponse.getOrderId();
        razorpayOrderId = orderIdResponse.getTargetParams().getRazorpayOrderId();
        orderAmount = orderIdResponse.getTargetParams().getAmount();
        // Replaces the currency taken from the selected package with the one on the order.
        currency = orderIdResponse.getTargetParams().getCurrency();
        openCheckout();
    }

    /**
     * Track user's events like meta data attributes & values
     *
     * @param eventName this is event name that needs to be track
     */
    private void trackPaymentEvent(String eventName, String from) {
        // The price attribute is the currency string joined straight to salePrice, for example
        // currency X and 199.0 give X199.0. A null from, or any other null dereference while
        // building or sending the event, throws NullPointerException, which is caught so only the
        // event is dropped.
        try {
            HashMap attributes = new HashMap<>();
            attributes.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packageName);
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packageName);
            attributes.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getDurationLabel(durationCode));
            attributes.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, packageType);
            attributes.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, tenantSource);
            attributes.put(EventTracker.ATTRIBUTE_PRICE, currency + salePrice);
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_DURATION : " + getDurationLabel(durationCode));
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_TYPE : " + packageType);
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS,
                    null, null, null, eventName,
                    from.trim().length() > 0 ? from : EventTracker.NOT_AVAILABLE, attributes);

        } catch (NullPointerException ignored) {
        }
    }

    //getting packages
    public void loadPackages() {
        // tenantSource, read from the arguments before this call, picks the source: the upgrade
        // key requests upgrade packages with the flag true, the change-plan key makes the same
        // call with false, and anything else, including the empty default, the generic catalogue.
        // All three deliver to packageCallback, which hides progress.
        setProgressVisible(true);
        if (tenantSource.equalsIgnoreCase(AppKeys.paymentUpgradePlanKey)) {
            OttSDK.getInstance().getPaymentManager().getPackagesToUpgradeDowngrade("true", true, null, packageCallback);
        } else if (tenantSource.equalsIgnoreCase(AppKeys.paymentChangePlanKey)) {
            OttSDK.getInstance().getPaymentManager().getPackagesToUpgradeDowngrade("true", false, null, packageCallback);
        } else {
            OttSDK.getInstance().getPaymentManager().getPackagesGeneric("true", null, packageCallback);
        }
    }

    /**
     * Reports a failed checkout for the current orderId along with the response text; both
     * callbacks only log, so nothing is shown on screen here.
     */
    public void onPaymentFailed(int code, String response) {
        String orderStatus = "";
        // Known Checkout codes become a readable label; any other code leaves the status empty.
        if (code == Checkout.PAYMENT_CANCELED) {
            orderStatus = "Checkout.PAYMENT_CANCELED";
        } else if (code == Checkout.NETWORK_ERROR) {
            orderStatus = "Checkout.NETWORK_ERROR";
        } else if (code == Checkout.INVALID_OPTIONS) {
            orderStatus = "Checkout.INVALID_OPTIONS";
        } else if (code == Checkout.TLS_ERROR) {
            orderStatus = "Checkout.TLS_ERROR";
        }
        //call order failed api
        OttSDK.getInstance().getPaymentManager().completeRazorPayPaymentOnFailure(orderId, orderStatus, response, new PaymentManager.PaymentCallback<OrderIdResponse>() {

            @Override
            public void onSuccess(OrderIdResponse o) {
                AppLogger.debug("orderFialedCallback", "Success");
            }

            @Override
            public void onFailure(Error error) {
                AppLogger.debug("orderFialedCallback", "" + error.toString());
            }
        });
    }

    /**
     * Builds checkout options from the stored package and order fields and opens the checkout over
     * the activity. The key id comes from the app configuration: the test id for the
     * EDUCATIONAL_BETA build type, the live id for every other type.
     */
    public void openCheckout() {
        FragmentActivity activity = getActivity();
        Checkout checkout = new Checkout();
        TenantBuildType buildType = AppUtils.getTenantBuildType(requireContext());
        if (buildType == TenantBuildType.EDUCATIONAL_BETA) {
            checkout.setKeyID(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getRpayTestId());
        } else {
            checkout.setKeyID(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getRpayLiveId());
        }
        try {
            JSONObject options = new JSONObject();
            options.put("name", "" + getResources().getString(R.string.app_name));
            options.put("description", "Package : " + packageName + "  Duration : " + getDurationLabel(durationCode));
            String orderImage = "https://cdn.example/static/images/logo-large.png";
            options.put("image", orderImage);
            // razorpayOrderId, the gateway id from the order response, is passed here, while the
            // server orderId is kept for the completion and failure calls.
            options.put("order_id", razorpayOrderId);

            //Add user contact information
            User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();

            // The stored user's phone number is prefilled as contact; with no user or no number
            // the prefill object is left out.
            if (user != null) {
                String userContact = user.getPhoneNumber();
                if (userContact != null) {
                    JSONObject prefill = new JSONObject();
                    prefill.put("contact", userContact);
                    options.put("prefill", prefill);
                }
            }

            // Progress is hidden only once open returns without an exception.
            checkout.open(activity, options);
            setProgressVisible(false);

        } catch (Exception e) {
            // Any exception from building the options or opening checkout is shown as a short
            // toast with its message and printed.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without an order id from onOrderIdSuccess. Otherwise it resets the elapsed time
     * and stop flag, keeps the payment id and signature for the poller, and schedules the first
     * run one second later.
     */
    public void startOrderStatusPolling(String razorpayPaymentId, String razorpaySignature) {
        if (orderId == null || orderId.length() < 1) return;
        elapsedPollTime = 0;
        pollingStopped = false;
        this.razorpayPaymentId = razorpayPaymentId;
        this.razorpaySignature = razorpaySignature;
        handler.postDelayed(orderStatusPoller, 1 * 1000);
    }

    /**
     * Each run calls completeRazorpayPayment, adds 10 seconds to elapsedPollTime and reschedules
     * itself 10 seconds later. With the 60 000 ms timeout, runs at 0, 10 000 through 50 000 make
     * calls and the run at 60 000 stops with an unsuccessful toast; a completion callback setting
     * pollingStopped ends it sooner without a toast.
     */
    public final Runnable orderStatusPoller = new Runnable() {
        @Override
        public void run() {
            OttLog.error("PackagaFragment", "checking order status " + elapsedPollTime);

            // Once the fragment has no activity, polling is abandoned, marked unfinished, and no
            // further run is posted.
            if (getActivity() == null) {
                pollingStopped = true;
                pollingFinished = false;
                setProgressVisible(false);
                handler.removeCallbacks(this);
                return;
            }

            // Stopping resets pollingStopped and marks polling finished; the timeout branch below
            // reverses both flags so a timed-out poll reads as stopped and unfinished.
            if (pollingStopped || elapsedPollTime >= pollTimeout) {
                pollingStopped = false;
                pollingFinished = true;
                handler.removeCallbacks(this);
                if (elapsedPollTime >= pollTimeout) {
                    pollingFinished = false;
                    pollingStopped = true;
                    setProgressVisible(false);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), com.watcho.R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }

            //complete the payment of the order
            completeRazorpayPayment(orderId, "razorpay_order_id", razorpayOrderId,
                    razorpayPaymentId, razorpaySignature);

            // Time is counted per run, not by clock: each run adds exactly 10 000 ms however long
            // the request takes.
            elapsedPollTime = elapsedPollTime + 10 * 1000;
            handler.postDelayed(this, 10 * 1000);
        }
    };

    /**
     * Binds one row per entry in packageList; all selection state lives in the enclosing fragment,
     * so rows read and write selectedPackageIndex, selectedDurationIndex and the package details
     * directly.
     */
    private class PackageAdapter extends RecyclerView.Adapter<PackageFragment.PackageAdapter.PackageViewHolder> {

        private PackageAdapter() {
        }

        @Override
        public int getItemCount() {
            return packageList.size();
        }

        @Override
        public PackageFragment.PackageAdapter.PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are made non-focusable; clicks are handled by the listeners the view holder
            // puts on the row layout and radio image.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_package_item, parent, false);
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);
            return new PackageFragment.PackageAdapter.PackageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PackageFragment.PackageAdapter.PackageViewHolder packageViewHolder, int i) {
            packageViewHolder.nameText.setText(packageList.get(i).getPackageInfo().getMaster().getName());
            // Resolves selectedDurationIndex by finding this package's entry whose code matches
            // selectedDurationCode ignoring case; the last match wins, and with no match the index
            // keeps whatever the previous row or click left, which is -1 before any match.
            int totItems = packageList.get(i).getPackageInfo().getPackages().size();
            for (int q = 0; q < totItems; q++) {
                if (packageList.get(i).getPackageInfo().getPackages().get(q).getDurationCode().equalsIgnoreCase(selectedDurationCode)) {
                    selectedDurationIndex = q;
                }
            }

            packageViewHolder.priceText.setText(packageList.get(i).getPackageInfo().getPackages().get(selectedDurationIndex).getCurrency() + " " + packageList.get(i).getPackageInfo().getPackages().get(selectedDurationIndex).getSalePrice());
            packageViewHolder.durationText.setText("/" + getDurationLabel(packageList.get(i).getPackageInfo().getPackages().get(selectedDurationIndex).getDurationCode()));
            packageViewHolder.radioImage.setVisibility(View.VISIBLE);
            // A duration already subscribed gets the purchased background and no radio image;
            // otherwise the selected row gets the focused background and filled radio, and every
            // other row the normal ones.
            if (packageList.get(i).getPackageInfo().getPackages().get(selectedDurationIndex).getIsSubscribed().toString().equalsIgnoreCase("true")) {
                packageViewHolder.packageItemLayout.setBackground(getResources().getDrawable(R.drawable.action_background_purchased_pack_bg));
                packageViewHolder.radioImage.setVisibility(View.GONE);
            } else {
                if (selectedPackageIndex == i) {
                    packageViewHolder.packageItemLayout.setBackground(getResources().getDrawable(R.drawable.action_background_onfocus_gradient));
                    packageViewHolder.radioImage.setImageDrawable(getResources().getDrawable(R.drawable.selected_radio_btn));
                } else {
                    packageViewHolder.packageItemLayout.setBackground(getResources().getDrawable(R.drawable.action_background_offfocus));
                    packageViewHolder.radioImage.setImageDrawable(getResources().getDrawable(R.drawable.normal_radio_btn));

                }
            }
        }

        /**
         * Stores the details of the package at the given index for the selected duration.
         *
         * @param index
         */

        private void selectPackage(int index) {
            // Reads the entry at selectedDurationIndex, which the click handler resolves just
            // before calling, together with the package's gateways and name; a missing free trial
            // stores 0 as the expiry.
            supportedGateways = packageList.get(index).getSupportedGateway();
            packageId = String.valueOf(packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getId());
            packageName = packageList.get(index).getPackageInfo().getMaster().getName();
            freeTrialExpiry = packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getFreeTrial() != null
                    ? packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getFreeTrial().getExpiryDate() : 0;
            salePrice = packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getSalePrice();
            durationCode = packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getDurationCode();
            currency = packageList.get(index).getPackageInfo().getPackages().get(selectedDurationIndex).getCurrency();
        }

        class PackageViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout packageItemLayout;
            private TextView nameText;
            private TextView priceText;
            private TextView durationText;
            private ImageView radioImage;

            public PackageViewHolder(View itemView) {
                super(itemView);
                packageItemLayout = itemView.findViewById(R.id.package_item);
                nameText = itemView.findViewById(R.id.packageName);
                priceText = itemView.findViewById(R.id.package_price);
                durationText = itemView.findViewById(R.id.package_duration);
                radioImage = itemView.findViewById(R.id.pack_radio_img);
                // The whole row and its radio image trigger the same listener.
                packageItemLayout.setOnClickListener(itemClickListener);
                radioImage.setOnClickListener(itemClickListener);
            }

            /**
             * Click listener for package items
             */
            View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //if card purchased pass
                    int totItems = packageList.get(getAdapterPosition()).getPackageInfo().getPackages().size();
                    // Same lookup as in binding, so the subscription check uses the duration
                    // currently highlighted in the duration bar.
                    for (int q = 0; q < totItems; q++) {
                        if (packageList.get(getAdapterPosition()).getPackageInfo().getPackages().get(q).getDurationCode().equalsIgnoreCase(selectedDurationCode)) {
                            selectedDurationIndex = q;
                        }
                    }
                    // Tapping a package already subscribed at that duration changes nothing.
                    if (packageList.get(getAdapterPosition()).getPackageInfo().getPackages().get(selectedDurationIndex).getIsSubscribed().toString().equalsIgnoreCase("true")) {
                        return;
                    }

                    // The selection is stored on the fragment so the continue button and later
                    // binds see it.
                    outerAdapter().outerFragment().selectedPackageIndex = getAdapterPosition();
                    selectPackage(outerAdapter().outerFragment().selectedPackageIndex);

                    // Rebinding every row moves the highlight from the previous selection to this
                    // one.
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * gives update about the current fragment from the inner classes
         *
         * @return current fragment
         */
        final PackageFragment outerFragment() {
            return PackageFragment.this;
        }

        final PackageFragment.PackageAdapter outerAdapter() {
            return PackageFragment.PackageAdapter.this;
        }
    }

    /**
     * Fills the header, builds a horizontal row of duration buttons, replaces packageList with the
     * received packages and attaches the adapter. The adapter is attached last, so rows first bind
     * after the button loop has settled selectedDurationCode.
     */
    PaymentManager.PaymentCallback<PackageGeneric> packageCallback = new PaymentManager.PaymentCallback<PackageGeneric>() {

        @Override
        public void onSuccess(PackageGeneric packageGeneric) {
            setProgressVisible(false);
            titleText.setText(packageGeneric.getTitle());
            subtitleText.setText(packageGeneric.getDescription());
            // The description is set but the subtitle view is hidden.
            subtitleText.setVisibility(View.GONE);
            priceOfferText.setText(packageGeneric.getNote());
            // Starts from the default duration, or empty when none is given; the button loop below
            // may overwrite it.
            selectedDurationCode = packageGeneric.getDefaultDuration() != null ? packageGeneric.getDefaultDuration() : "";
            final int durationCount = packageGeneric.getDurations().size();
            billingCycleText.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());
            ViewGroup.LayoutParams scrollViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen35dp));
            scrollView.setLayoutParams(scrollViewParams);
            final LinearLayout horizontalScrollViewLayout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams scrollViewLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.margin_default_100), (int) getResources().getDimension(R.dimen.dimen35dp));
            horizontalScrollViewLayout.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.addView(horizontalScrollViewLayout);
            final List<AppCompatButton> buttons = new ArrayList<>();
            for (int i = 0; i < durationCount; i++) {
                AppCompatButton button = new AppCompatButton(getActivity());
                button.setText(packageGeneric.getDurations().get(i).getTitle());
                button.setAllCaps(false);
                button.setTextColor(getResources().getColor(R.color.text_50_wite_color));
                button.setBackground(getResources().getDrawable(R.drawable.package_button_border_normal));
                // Button ids are the duration positions 0 to durationCount - 1, which the click
                // handler compares against to find the tapped duration.
                button.setId(i);
                button.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
                button.setPadding(0, (int) getResources().getDimension(R.dimen.package_button_padding), 0, (int) getResources().getDimension(R.dimen.package_button_padding));
                button.setGravity(Gravity.CENTER);
                buttons.add(button);
                // With no default, every pass reselects the first button and its code, so the
                // first duration ends highlighted; with a default, only the button whose code
                // matches ignoring case is highlighted and stored. A default matching none leaves
                // no button highlighted and selectedDurationCode at the default.
                if (packageGeneric.getDefaultDuration() == null) {
                    selectedDurationCode = packageGeneric.getDurations().get(0).getCode();
                    AppCompatButton cButton = buttons.get(0);
                    cButton.setTextColor(getResources().getColor(R.color.white));
                    cButton.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                } else if (packageGeneric.getDefaultDuration().equalsIgnoreCase(packageGeneric.getDurations().get(i).getCode())) {
                    selectedDurationCode = packageGeneric.getDurations().get(i).getCode();
                    AppCompatButton cButton = buttons.get(i);
                    cButton.setTextColor(getResources().getColor(R.color.white));
                    cButton.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                }

                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Highlights the tapped button and stores its code, resets the others, and
                        // rebinds the package rows so prices and selectedDurationIndex follow the
                        // new code. Example: tapping id 1 of three buttons stores duration 1's
                        // code and reverts buttons 0 and 2.
                        for (int q = 0; q < durationCount; q++) {
                            if (v.getId() == q) {
                                selectedDurationCode = packageGeneric.getDurations().get(q).getCode();
                                AppCompatButton cButton = (AppCompatButton) buttons.get(q);
                                cButton.setTextColor(getResources().getColor(R.color.white));
                                cButton.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                                packageAdapter.notifyDataSetChanged();
                            } else {
                                AppCompatButton cButton = (AppCompatButton) buttons.get(q);
                                cButton.setTextColor(getResources().getColor(R.color.text_50_wite_color));
                                cButton.setBackground(getResources().getDrawable(R.drawable.package_button_border_normal));
                            }

                        }
                    }
                });
                horizontalScrollViewLayout.addView(button, scrollViewLayoutParams);
            }
            durationButtonLayout.addView(scrollView);
            // The list contents are replaced in place rather than the reference, since the adapter
            // reads packageList directly.
            if (packageList != null && packageList.size() > 0) {
                packageList.clear();
            }
            packageList.addAll(packageGeneric.getPackageResponse());
            featureRecyclerView.setAdapter(packageAdapter);
        }

        @Override
        public void onFailure(Error error) {
            if (getActivity() == null) {
                return;
            }
            setProgressVisible(false);
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Maps a duration code to its localized label, matching only the listed letter cases: "hy" or
     * "Hy" give the half-yearly string, while "hY" or an unknown code such as "Q" is returned
     * unchanged.
     */
    private String getDurationLabel(String value) {
        switch (value) {
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "M":
            case "m":
                return getString(R.string.montly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "HY":
            case "hy":
            case "Hy":
                return getString(R.string.halfyearly);
            case "D":
            case "d":
                return getString(R.string.daily);
            default:
                return value;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preloads the Razorpay checkout with the application context taken from the Facebook SDK,
        // ahead of any order.
        Checkout.preload(com.facebook.FacebookSdk.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.package_new_screen, container, false);
        bindViews(v);
        titleText = v.findViewById(R.id.headerTitle);
        subtitleText = v.findViewById(R.id.headerSubTitle);
        billingCycleText = v.findViewById(R.id.billing_cycle);
        priceOfferText = v.findViewById(R.id.price_offer);
        continueButton = v.findViewById(R.id.continue_button);
        freeButtonArrow = v.findViewById(R.id.free_button_arrow);
        basicButtonArrow = v.findViewById(R.id.basic_button_arrow);
        standardButtonArrow = v.findViewById(R.id.standard_button_arrow);
        premiumButtonArrow = v.findViewById(R.id.premium_button_arrow);
        freeButtonText = v.findViewById(R.id.free_button_text);
        basicButtonText = v.findViewById(R.id.basic_button_text);
        standardButtonText = v.findViewById(R.id.standard_button_text);
        premiumButtonText = v.findViewById(R.id.premium_button_text);
        durationButtonLayout = v.findViewById(R.id.pack_duration_button_layout);
        featureRecyclerView = v.findViewById(R.id.pack_feature_list_recyclerview);
        featureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        featureRecyclerView.setHasFixedSize(true);
        // The adapter is created before loadPackages so the success callback has one to attach.
        packageAdapter = new PackageFragment.PackageAdapter();
        continueButton.setOnClickListener(continueClickListener);

        // Arguments must be read before loadPackages, since tenantSource selects which catalogue
        // is requested; a missing payment type becomes the empty string and so the generic
        // catalogue.
        if (getArguments() != null) {
            this.tenantSource = (getArguments().getString(AppKeys.paymentTypeKey) != null) ?
                    getArguments().getString(AppKeys.paymentTypeKey) : "";
            if (getArguments().containsKey(AppKeys.navFromKey)) {
                originScreen = getArguments().getString(AppKeys.navFromKey);
            }
        }

        loadPackages();
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared index that lets the continue button create an order without a stored
        // user.
        AppUtils.defaultIndex = -1;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
