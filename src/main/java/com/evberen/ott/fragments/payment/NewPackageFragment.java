/*
 * Lists subscription packages for a chosen duration, lets the user pick one, and takes the
 * purchase through Google Play billing, a card screen, a Stripe screen or Razorpay checkout, then
 * polls the backend for the order outcome. fetchPackages picks an SDK endpoint from the purchase
 * type and flow source. packageCallback turns the response into duration buttons and a flat list
 * of PurchaseItem rows shown by the adapter. Picking a row through onItemRemoved enables the add
 * button, whose handler copies the row into fields such as price, currency and selectedGateway;
 * later order, tracking and checkout calls read those fields. An order request ends in
 * handleOrderResponse, which opens a payment screen or starts orderStatusPoller, and gateway
 * callbacks return to the backend and then to that same poller, which checkOrderStatus stops on a
 * success or failure status. When the arguments carry extraParams, the package list is skipped and
 * the flow goes straight to createOrderAndProceed.
 */
package com.evberen.ott.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.InAppType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.InAppStatusListener;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.models.PurchaseDetails;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.packagefeature.Package;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.model.payments.packagefeature.PackageResponse;
import com.evberen.ottsdk.model.payments.packagefeature.SupportedGateway;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;

/**
 * setProgressVisible, showPlainError and bindViews are not declared in this class. Row events
 * arrive through RecyclerItemListener and in-app purchase results through InAppStatusListener.
 * Most state lives in instance fields that one step writes and a later step reads, so the order of
 * calls between them matters.
 */
public class NewPackageFragment extends ErrorStateFragment implements RecyclerItemListener, InAppStatusListener {
    /**
     * Hidden until a package list arrives, then shown disabled at half opacity; onItemRemoved
     * enables it once a row is picked.
     */
    AppCompatButton addPackageButton;
    /**
     * Every branch of fetchPackages reports here. One PackageGeneric response is turned into the
     * duration buttons and the purchase rows.
     */
    PaymentManager.PaymentCallback<PackageGeneric> packageCallback = new PaymentManager.PaymentCallback<PackageGeneric>() {
        @Override
        public void onSuccess(PackageGeneric packageGeneric) {
            // Returns without touching views when the fragment is detached, since the views and
            // resources below need a live activity.
            if (getActivity() == null)
                return;
            setProgressVisible(false);
            // A null response counts as an empty catalogue: the add button is hidden and the plain
            // error state is shown instead of a list.
            if (packageGeneric == null) {
                addPackageButton.setVisibility(View.GONE);
                showPlainError(true, "No Packages are available", "", null);
                return;
            }
            // Kept disabled until the user selects a row, because the add-button handler indexes
            // purchaseItems with selectedItemIndex.
            addPackageButton.setEnabled(false);
            addPackageButton.setAlpha(0.5f);

            titleView.setText(packageGeneric.getTitle());
            subTitleView.setText(packageGeneric.getDescription());
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
            horizontalScrollView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            (int) getResources().getDimension(R.dimen.dimen35dp)));

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int) getResources().getDimension(R.dimen.dimen35dp)));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            horizontalScrollView.addView(linearLayout);

            // Each duration becomes a toggle button whose id is its index in the durations list.
            // The click handler compares view ids with those indexes to find which entry was
            // tapped.
            if (showDurationButtons) {
                final int max = packageGeneric.getDurations().size();
                final List<AppCompatButton> bannerList = new ArrayList<>();
                for (int i = 0; i < max; i++) {
                    AppCompatButton appCompatButton = new AppCompatButton(getActivity());
                    appCompatButton.setText(packageGeneric.getDurations().get(i).getTitle());
                    appCompatButton.setAllCaps(false);
                    appCompatButton.setTextColor(getResources().getColor(R.color.text_50_wite_color));
                    appCompatButton.setBackground(getResources().getDrawable(R.drawable.package_button_border_normal));
                    appCompatButton.setId(i);
                    appCompatButton.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
                    appCompatButton.setPadding((int) getResources().getDimension(R.dimen.dimen10dp), (int) getResources().getDimension(R.dimen.dimen6dp), (int) getResources().getDimension(R.dimen.dimen10dp), (int) getResources().getDimension(R.dimen.dimen6dp));
                    appCompatButton.setGravity(Gravity.CENTER);
                    bannerList.add(appCompatButton);

                    // With no default duration, each pass re-marks the first button and selects
                    // the first duration code. Otherwise only the button whose code matches the
                    // default, ignoring case, is marked. Example: durations M and Y with default
                    // "y" mark the second button and set selectedDurationCode to "Y".
                    if (packageGeneric.getDefaultDuration() == null) {
                        selectedDurationCode = packageGeneric.getDurations().get(0).getCode();
                        AppCompatButton appCompatButton1 = bannerList.get(0);
                        appCompatButton1.setTextColor(getResources().getColor(R.color.white));
                        appCompatButton1.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                    } else if (packageGeneric.getDefaultDuration().equalsIgnoreCase(packageGeneric.getDurations().get(i).getCode())) {
                        selectedDurationCode = packageGeneric.getDurations().get(i).getCode();
                        AppCompatButton appCompatButton1 = bannerList.get(i);
                        appCompatButton1.setTextColor(getResources().getColor(R.color.white));
                        appCompatButton1.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                    }


                    // Walks every button. The tapped one, matched by id, gets the selected style
                    // and sets selectedDurationCode, and all other buttons are reset to the normal
                    // style.
                    appCompatButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i < max; i++) {
                                if (view.getId() == i) {
                                    selectedDurationCode = packageGeneric.getDurations().get(i).getCode();
                                    AppCompatButton appCompatButton1 = bannerList.get(i);
                                    appCompatButton1.setTextColor(getResources().getColor(R.color.white));
                                    appCompatButton1.setBackground(getResources().getDrawable(R.drawable.package_button_border_selected));
                                    // Recomputes filteredPackageResponses for the new duration. A
                                    // zero count hides the add button and shows the no-packages
                                    // error; otherwise a new adapter is set from packageResponses.
                                    matchingPackageCount = countMatchingPackages();
                                    if (matchingPackageCount > 0) {
                                        packagesAdapter = new com.evberen.ott.adapters.ContentPartnerAdapter(getActivity(), ScreenType.PACKAGES_MAIN, packageResponses);
                                        packagesRecyclerView.setAdapter(packagesAdapter);
                                    } else {
                                        addPackageButton.setVisibility(View.GONE);
                                        showPlainError(true, "No Packages are available", "", null);
                                    }
                                } else {
                                    AppCompatButton appCompatButton1 = bannerList.get(i);
                                    appCompatButton1.setTextColor(getResources().getColor(R.color.text_50_wite_color));
                                    appCompatButton1.setBackground(getResources().getDrawable(R.drawable.package_button_border_normal));
                                }

                            }
                        }
                    });

                    linearLayout.addView(appCompatButton);

                }
            } else
                packDurationButtonLayout.setVisibility(View.GONE);


            // packageResponses is reused across responses, so it is emptied before the new data is
            // added. The refilled list then feeds both the duration count and the row flattening
            // below.
            if (packageResponses != null && packageResponses.size() > 0)
                packageResponses.clear();
            packageResponses.addAll(packageGeneric.getPackageResponse());

            // Runs after the list is refilled, so the count uses the duration selected while the
            // buttons were built.
            matchingPackageCount = countMatchingPackages();

            // Clearing the rows keeps a second response from appending after the old ones, which
            // would shift the positions the adapter reports.
            if (packageResponses != null)
                purchaseItems.clear();

            Gson gson = new Gson();
            // Flattens the nested response into one PurchaseItem per inner package, across all
            // responses, in order. Example: two responses holding 3 and 2 packages give 5 rows,
            // indexes 0 to 4. The add button reads a row by the position passed to onItemRemoved,
            // so the adapter's order must match this list.
            if (packageResponses.size() > 0) {

                for (int i = 0; i < packageResponses.size(); i++) {
                    int masterPackageSize = 0;
                    masterPackageSize = packageResponses.get(i).getPackageInfo().getPackages().size();

                    for (int j = 0; j < masterPackageSize; j++) {
                        PaymentsFragment.PurchaseItem purchaseItem = new PaymentsFragment.PurchaseItem();

                        // displayName keeps its default when the package has no name.
                        if (packageResponses.get(i).getPackageInfo().getPackages().get(j).getName() != null) {
                            purchaseItem.displayName = packageResponses.get(i).getPackageInfo().getPackages().get(j).getName();
                        }
                        purchaseItem.isSelected = false;
                        purchaseItem.isSubscribed = packageResponses.get(i).getPackageInfo().getPackages().get(j).getIsSubscribed();
                        purchaseItem.isSelectable = packageResponses.get(i).getPackageInfo().getPackages().get(j).getSelectable();
                        purchaseItem.position = 0;
                        purchaseItem.packageId = packageResponses.get(i).getPackageInfo().getPackages().get(j).getId();
                        purchaseItem.salePrice = packageResponses.get(i).getPackageInfo().getPackages().get(j).getSalePrice();
                        purchaseItem.packageMasterId = packageResponses.get(i).getPackageInfo().getPackages().get(j).getPackageMasterId();
                        purchaseItem.masterName = packageResponses.get(i).getPackageInfo().getMaster().getName();
                        // Joins the free-trial quantity and text with a space, so 7 and "days"
                        // give "7 days". With no free trial the text is empty.
                        purchaseItem.freeTrialText = packageResponses.get(i).getPackageInfo().getPackages().get(j).getFreeTrial() != null ? packageResponses.get(i).getPackageInfo().getPackages().get(j).getFreeTrial().getDurationQuantity() + " " + packageResponses.get(i).getPackageInfo().getPackages().get(j).getFreeTrial().getDurationText() : "";
                        purchaseItem.currency = packageResponses.get(i).getPackageInfo().getPackages().get(j).getCurrency();
                        purchaseItem.packageType = packageResponses.get(i).getPackageInfo().getMaster().getPackageType();
                        // featurePackage holds the whole Package. The add button copies it into
                        // selectedPackage for the SKU lookups and in-app verification.
                        purchaseItem.featurePackage = packageResponses.get(i).getPackageInfo().getPackages().get(j);
                        purchaseItem.extraText = packageResponses.get(i).getPackageInfo().getPackages().get(j).getDurationCode();
                        purchaseItem.freeTrial = packageResponses.get(i).getPackageInfo().getPackages().get(j).getFreeTrial();
                        // Gateways and master info come from the outer response, so every row
                        // built from one response shares the same gateway list. The add button
                        // uses the first entry of that list.
                        purchaseItem.supportedGateways = packageResponses.get(i).getSupportedGateway();
                        purchaseItem.timestamp = packageResponses.get(i).getPackageInfo().getPackages().get(j).getExpiryDate();
                        purchaseItem.originalPrice = packageResponses.get(i).getPackageInfo().getPackages().get(j).getListPrice();
                        // The package features are stored in extraInfo as a JSON string produced
                        // by Gson.
                        purchaseItem.extraInfo = gson.toJson(packageResponses.get(i).getPackageInfo().getPackages().get(j).getFeatures());
                        purchaseItems.add(purchaseItem);

                        if (purchaseItem.isSubscribed) {
                        }
                    }
                }

                // The adapter gets the flattened rows plus the response-level features. It reports
                // selections back to this fragment, which is registered as its
                // RecyclerItemListener.
                packagesAdapter = new com.evberen.ott.adapters.ContentPartnerAdapter(getActivity(), ScreenType.PACKAGES_MAIN, purchaseItems, packageGeneric.getFeatures());
                packagesAdapter.setRecyclerItemListener(NewPackageFragment.this);
                packagesRecyclerView.setAdapter(packagesAdapter);
                addPackageButton.setVisibility(View.VISIBLE);
            } else {
                addPackageButton.setVisibility(View.GONE);
                showPlainError(true, "No Packages are available", "", null);
            }
        }

        // On a load error the promo-code entry is hidden, the spinner is stopped and the message
        // is shown as a toast; the list area is left as it was.
        @Override
        public void onFailure(Error error) {
            if (getActivity() == null)
                return;
            promoCodeView.setVisibility(View.GONE);
            setProgressVisible(false);
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Its failure path turns the error message into the plain error state.
     */
    private PaymentManager.PaymentCallback<List<PackageGeneric>> packageListCallback = new PaymentManager.PaymentCallback<List<PackageGeneric>>() {
        @Override
        public void onSuccess(List<PackageGeneric> packageGenerics) {

        }

        @Override
        public void onFailure(Error error) {
            setProgressVisible(false);
            showPlainError(true, error.getMessage(), "", null);
        }
    };
    /**
     * Details of the chosen package. The add button copies them from the selected row, or
     * onActivityCreated reads them from extraParams, and order creation, tracking and checkout
     * read them later. planIndex holds the package id argument as text, or is empty when that
     * argument is missing.
     */
    String selectedPackageId = "", packageName = "", durationCode = "", currency = "", paymentId = "", planIndex = "";
    int masterPackId = -1;
    private OttSDK sdk;
    private TitleHost titleHost;
    private TextView subTitleView, titleView;
    private RecyclerView packagesRecyclerView;
    private long freeTrialExpiry = 0;
    private double price = 0;
    List<SupportedGateway> gateways = new ArrayList<>();
    private Activity hostActivity;
    private TextView termsTextView;
    /**
     * selectedDurationCode filters rows by duration. orderId is the backend order id, set by
     * handleOrderResponse or startOrderPolling and read by the Razorpay callbacks and the poller.
     */
    private String selectedDurationCode = "", orderId = "";
    private long expiryDate;
    private com.evberen.ott.adapters.ContentPartnerAdapter packagesAdapter;
    public ImageView imageView;
    private TextView promoCodeView;
    /**
     * Last package response, refilled by packageCallback and scanned by countMatchingPackages.
     */
    private List<PackageResponse> packageResponses = new ArrayList<>();
    private LinearLayout packDurationButtonLayout;
    List<PaymentsFragment.PurchaseItem> purchaseItems = new ArrayList<>();
    private Resources resources;
    /**
     * Read from the fragment arguments. purchaseType and flowSource choose the endpoint in
     * fetchPackages, and contentId is sent on the content details path.
     */
    private String contentId = "", purchaseType = "", flowSource = "", pendingLabel = "";
    /**
     * Gateway code, compared with AppKeys gateway codes and "stripe" to pick the payment route.
     */
    private String selectedGateway = "";
    /**
     * Arguments map for a direct purchase. When present it replaces the package list flow and also
     * changes the Razorpay checkout options and the result screen arguments.
     */
    private HashMap extraParams;
    private String packageType = "";
    private int pendingIndex = -1;
    /**
     * Shared by checkOrderStatus and orderStatusPoller: a status callback sets it to end polling,
     * and the poller clears it again when it stops.
     */
    public boolean orderFinished = false;
    private long pollTimeoutMillis = 60000, elapsedPollMillis = 0; // 60 sec timeout, poll every 10 sec
    private static final int POLL_INTERVAL_MS = 10_000;
    private boolean showDurationButtons = true;
    /**
     * Created without a looper argument, so it posts to the thread that constructs the fragment.
     * orderStatusPoller runs on that thread and reposts itself through this handler.
     */
    final Handler pollHandler = new Handler();
    private String targetAmount = "", extraTargetValue = "";
    private String clientSecret = "";
    /**
     * Set by the add button from the chosen row. getSelectedSku, getSkuType and
     * verifyInAppPurchase read it, so it must be set before in-app billing starts.
     */
    public Package selectedPackage;
    private String logTag = NewPackageFragment.class.getCanonicalName();
    /**
     * Adapter position of the chosen row, or -1 until onItemRemoved sets it; the add button will
     * not proceed while it is negative.
     */
    private int selectedItemIndex = -1;
    /**
     * Set to true at the end of argument parsing in onActivityCreated. createOrderAndProceed
     * checks it and then opens the order summary screen instead of requesting an order itself.
     */
    private boolean argumentsLoaded = false;

    com.evberen.ott.billing.PaymentViewModel paymentViewModel;

    /**
     * Starts order creation with an empty package id.
     */
    View.OnClickListener packageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            createOrderAndProceed("");
        }
    };

    /**
     * Sends the completed Razorpay payment to the backend and then polls the order status.
     *
     * @param paymentId "razorpay_order_id" or "razorpay_subscription_id"
     * @param orderIdValue the Razorpay order id or subscription id
     */
    private void submitRazorpayPayment(String oId, String paymentId, String orderIdValue, String razorpayPaymentId, String razorpaySignature) {
        // The spinner stays on until the backend answers. On success, polling follows on the
        // backend order id oId rather than on the gateway id.
        setProgressVisible(true);
        OttSDK.getInstance().getPaymentManager().completeRazorPayPayment(
                oId,
                paymentId,
                orderIdValue,
                razorpayPaymentId,
                razorpaySignature,
                new PaymentManager.PaymentCallback<OrderIdResponse>() {
                    @Override
                    public void onSuccess(OrderIdResponse response) {
                        if (getActivity() == null) return;

                        setProgressVisible(false);
                        startOrderPolling(oId);
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null) return;

                        setProgressVisible(false);
                        // A failed completion is tracked and shown on the result screen as a
                        // failure. The error details' description, when present, becomes the
                        // second message.
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, error.getMessage(), false);
                        showPaymentResult(true, "", error.getMessage(), error.getDetails() != null && error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "", false);
                    }
                }
        );
    }

    /**
     * Completes a successful Razorpay payment for the current order.
     */
    public void onRazorpayPaymentSuccess(String razorpayPaymentID, String razorpaySignature) {
        // Needs the backend order id set by handleOrderResponse; without it the gateway result is
        // dropped.
        if (this.orderId == null || this.orderId.length() < 1) {
            return; // No order context!
        }
        // The order id takes precedence over the subscription id, the same choice
        // openRazorpayCheckout made for its options. If both are empty, nothing is submitted.
        if (!razorpayOrderId.isEmpty()) {
            submitRazorpayPayment(this.orderId, "razorpay_order_id", razorpayOrderId, razorpayPaymentID, razorpaySignature);
        } else if (!razorpaySubscriptionId.isEmpty()) {
            submitRazorpayPayment(this.orderId, "razorpay_subscription_id", razorpaySubscriptionId, razorpayPaymentID, razorpaySignature);
        }
    }
    /**
     * Reports a failed Razorpay payment for the current order.
     */
    public void onRazorpayPaymentError(int code, String description) {
        // Map the code to the corresponding Razorpay error code string
        String razorpayErrorCode;
        // Turns the Checkout error constant into its name as text for the backend; any other code
        // is sent as an empty string.
        switch (code) {
            case Checkout.PAYMENT_CANCELED:
                razorpayErrorCode = "Checkout.PAYMENT_CANCELED";
                break;
            case Checkout.NETWORK_ERROR:
                razorpayErrorCode = "Checkout.NETWORK_ERROR";
                break;
            case Checkout.INVALID_OPTIONS:
                razorpayErrorCode = "Checkout.INVALID_OPTIONS";
                break;
            case Checkout.TLS_ERROR:
                razorpayErrorCode = "Checkout.TLS_ERROR";
                break;
            default:
                razorpayErrorCode = "";
                break;
        }


        // Reports the failure against the stored backend order id, with the gateway's description.
        OttSDK.getInstance().getPaymentManager().completeRazorPayPaymentOnFailure(orderId, razorpayErrorCode, description, new PaymentManager.PaymentCallback<OrderIdResponse>() {
            @Override
            public void onSuccess(OrderIdResponse response) {
                if (getActivity() == null) return;
                trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, "", true);
                // When the backend returns target params, their messages, empty when null, go to
                // the result screen with the flags used for a finished order and no back-stack
                // entry. Without target params, navigateToMain restarts MainActivity.
                if (response != null && response.getTargetParams() != null) {
                    String msg1 = response.getTargetParams().getMsg1() != null ? response.getTargetParams().getMsg1() : "", msg2 = response.getTargetParams().getMsg2() != null ? response.getTargetParams().getMsg2() : "";
                    showPaymentResult(false, response.getOrderId(), msg1, msg2, true);
                } else navigateToMain();
                AppLogger.debug("orderFialedCallback", "Success");
            }

            @Override
            public void onFailure(Error error) {
                if (getActivity() == null) return;
                trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, error.getMessage(), false);
                showPaymentResult(true, "", error.getMessage(), error.getDetails() != null && error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "", false);
                AppLogger.debug("orderFialedCallback", "" + error.toString());
            }
        });
    }

    /*
     * Requests an order ID and the gateway parameters (razorpayOrderId, subscriptionId, clientSecret)
     */
    private void createOrderAndProceed(String packageId) {
        // Bundles the current selection into intent extras. The extras go either to the order
        // summary screen or, on the order path, to handleOrderResponse, which adds the order id
        // and gateway data before opening a payment screen.
        final Intent intent = new Intent();
        intent.putExtra(AppKeys.navFromKey, flowSource);
        intent.putExtra(AppKeys.paymentTypeKey, purchaseType);
        intent.putExtra(AppKeys.purchasePackTypeKey, packageType);
        intent.putExtra(AppKeys.purchaseIdsKey, packageId);
        intent.putExtra(AppKeys.purchaseFreeTrialExpiryKey, freeTrialExpiry);
        intent.putExtra(AppKeys.purchasedPackagesKey, packageName);
        intent.putExtra(AppKeys.purchaseValueKey, price);
        intent.putExtra(AppKeys.purchaseDurationKey, durationCode);
        intent.putExtra(AppKeys.currencyKey, currency);
        intent.putExtra(AppKeys.expiryDateKey, expiryDate);
        intent.putExtra(AppKeys.gatewayKey, selectedGateway);
        if(extraParams !=null)
            intent.putExtra(AppKeys.genericItemKey, extraParams);

        // onActivityCreated sets argumentsLoaded on every run. Once it has run, this call opens
        // the order summary screen with the extras and returns without an order request.
        if(argumentsLoaded)
        {
            NavigationUtils.showScreenFragment(getActivity(), ScreenType.ORDER_SUMMARY, intent.getExtras());
            return;
        }

        // Request body for the order: the package id and the gateway code. A JSONException is only
        // printed, and whatever keys were already added are sent.
        JSONObject json = new JSONObject();
        try {

            json.put("packages", packageId);
            json.put("gateway", selectedGateway);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setProgressVisible(true);
        // Uses the encrypted order endpoint only when every link of the system-features chain is
        // present and its payment field reads "true" in any letter case; otherwise the plain
        // endpoint is used. Both endpoints share the same result handlers.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment() != null && OttSDK.getInstance().getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getEncryptApisList().getFields().getPayment().equalsIgnoreCase("true")) {
            OttSDK.getInstance().getPaymentManager().getOrderIdEnc(json, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse response) {
                    handleOrderResponse(response, intent);
                }

                @Override
                public void onFailure(Error error) {
                    handlePaymentError(error);
                }
            });
        } else {
            OttSDK.getInstance().getPaymentManager().getOrderId(json, new PaymentManager.PaymentCallback<OrderIdResponse>() {
                @Override
                public void onSuccess(OrderIdResponse response) {
                    handleOrderResponse(response, intent);
                }

                @Override
                public void onFailure(Error error) {
                    handlePaymentError(error);
                }
            });
        }
    }

    /**
     * Returns the Google Play product code for the chosen package: the free-trial code when the
     * package has a free trial, the normal code otherwise. "notavailable" is returned when there
     * is no package, when the code is blank, or when a NullPointerException arises while reading
     * it.
     */
    private String getSelectedSku() {
        String selectedSku = "notavailable";
        if ((this.selectedPackage != null) && (this.selectedPackage instanceof Package)) {
            try {
                String sku = "";
                if (selectedPackage.getFreeTrial() == null)
                    sku = this.selectedPackage.getParameters().getGoogleInAppPackageCode();
                else sku = selectedPackage.getParameters().getGoogleInAppFreeTrailPackageCode();
                if ((sku != null) && (sku.trim().length() >= 1)) {
                    selectedSku = sku;

                }
            } catch (NullPointerException localNullPointerException) {
            }
        }
        Log.d("DEBUG", "selectedSku + " + selectedSku);
        return selectedSku;
    }

    /**
     * Returns the product type from the package parameters. It falls back to the subscription
     * value when there is no package or the type is null or blank; checkOrderStatus and
     * verifyInAppPurchase branch on the result.
     */
    private String getSkuType() {


        String inAppType = InAppType.SUBSCRIPTION.getValue();
        if ((this.selectedPackage != null) && (this.selectedPackage instanceof Package)) {
            try {
                if ((this.selectedPackage.getParameters() != null) && (this.selectedPackage.getParameters().getGoogleInAppPackageType() != null) && (!this.selectedPackage.getParameters().getGoogleInAppPackageType().trim().isEmpty())) {
                    inAppType = this.selectedPackage.getParameters().getGoogleInAppPackageType();

                }
            } catch (NullPointerException localNullPointerException) {
                localNullPointerException.printStackTrace();
            }
        }
        Log.d("DEBUG", "skuType  + " + inAppType);
        return inAppType;
    }

    /**
     * One status check, called by orderStatusPoller. Each call shows the spinner; it stays up
     * while the status is pending and is hidden when the order succeeds, fails or the request
     * errors.
     */
    private void checkOrderStatus(String orderId) {
        setProgressVisible(true);
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse response) {
                // A detached fragment ends polling here: orderFinished is set and the run the
                // poller already posted is removed.
                if (getActivity() == null) {
                    orderFinished = true;
                    setProgressVisible(false);
                    pollHandler.removeCallbacks(orderStatusPoller);
                    return;
                }
                // Statuses are matched after upper-casing. A status other than P, S or F changes
                // nothing, so polling continues until the timeout.
                switch (response.getStatus().toUpperCase()) {
                    // Pending: polling carries on, and a toast asks the user not to press back.
                    case "P":
                        orderFinished = false;
                        Toast.makeText(getActivity(), response.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback), Toast.LENGTH_LONG).show();
                        break;
                    // Success: removing the callback cancels the run the poller already posted, so
                    // no further check is made.
                    case "S":
                        orderFinished = true;
                        setProgressVisible(false);
                        if (pollHandler != null)
                            pollHandler.removeCallbacks(orderStatusPoller);
                        String msg1 = "", msg2 = "";
                        // Google Play purchases go to validateAndAcknowledge for subscription and
                        // non-consumable types and to validateAndConsume otherwise, with true for
                        // success. Other gateways track the success and show the result screen
                        // with the backend messages.
                        if (selectedGateway != null && selectedGateway.equalsIgnoreCase(AppKeys.googleInAppGateway)) {
                            String skuType = getSkuType();
                            if (skuType.equalsIgnoreCase(InAppType.SUBSCRIPTION.getValue()) || skuType.equalsIgnoreCase(InAppType.NONCONSUMABLE.getValue())) {
                                paymentViewModel.validateAndAcknowledge(true,skuType);
                            } else {
                                paymentViewModel.validateAndConsume(true);
                            }
                        } else {
                            if (response.getTargetParams() != null) {
                                msg1 = response.getTargetParams().getMsg1() != null ? response.getTargetParams().getMsg1() : "";
                                msg2 = response.getTargetParams().getMsg2() != null ? response.getTargetParams().getMsg2() : "";
                            }
                            trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, "", true);
                            showPaymentResult(false, orderId, msg1, msg2, true);
                        }
                        break;
                    // Failure mirrors success for the billing view model but passes false; other
                    // gateways only get a toast with the backend message.
                    case "F":
                        setProgressVisible(false);
                        orderFinished = true;
                        if (pollHandler != null)
                            pollHandler.removeCallbacks(orderStatusPoller);
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, response.getMessage(), false);
                        if (selectedGateway != null && selectedGateway.equalsIgnoreCase(AppKeys.googleInAppGateway)) {
                            String skuType = getSkuType();
                            if (skuType.equalsIgnoreCase(InAppType.SUBSCRIPTION.getValue()) || skuType.equalsIgnoreCase(InAppType.NONCONSUMABLE.getValue())) {
                                paymentViewModel.validateAndAcknowledge(false,skuType);
                            } else {
                                paymentViewModel.validateAndConsume(false);
                            }
                        } else
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }
            }

            // A request error marks the order finished but removes no callbacks. The run already
            // posted sees the flag, clears it and stops, so one error ends polling.
            @Override
            public void onFailure(Error error) {
                if (getActivity() == null)
                    return;
                setProgressVisible(false);
                orderFinished = true;
                if (getActivity() == null) {
                    orderFinished = true;
                    setProgressVisible(false);
                    pollHandler.removeCallbacks(orderStatusPoller);
                    return;
                }
                Toast.makeText(getActivity(), R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Failure path shared by both order endpoints. It tracks the failure, replaces the screen with
     * the failed result kept on the back stack, and also toasts the message.
     */
    private void handlePaymentError(Error error) {
        setProgressVisible(false);
        if (getActivity() == null) {
            return;
        }
        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, error.getMessage(), false);
        showPaymentResult(true, "", error.getMessage(), error.getDetails() != null && error.getDetails().getDescription() != null ? error.getDetails().getDescription() : "", false);
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Stores what the order endpoint returned and picks the next step. The Razorpay ids and client
     * secret are overwritten only when the response supplies them; onCreate resets the Razorpay
     * ids, and the amount and currency are copied as given.
     */
    private void handleOrderResponse(OrderIdResponse response, Intent intent) {
        if (getActivity() == null) return;
        setProgressVisible(false);
        OttLog.error("order ID number", response.getOrderId());
        if (getActivity() == null)
            return;
        orderId = response.getOrderId();
        intent.putExtra(AppKeys.orderIdKey, orderId);
        if (response.getTargetParams().getRazorpayOrderId() != null) {
            razorpayOrderId = response.getTargetParams().getRazorpayOrderId();
        }
        targetAmount = response.getTargetParams().getAmount();
        currency = response.getTargetParams().getCurrency();
        if (response.getTargetParams().getRazorpay_subscription_id() != null) {
            razorpaySubscriptionId = response.getTargetParams().getRazorpay_subscription_id();
        }
        if (response.getTargetParams().getClientSecret() != null) {
            clientSecret = response.getTargetParams().getClientSecret();
            // The client secret, skip-card flag and customer id reach the Stripe screen as intent
            // extras.
            intent.putExtra(AppKeys.paymentClientIdKey, clientSecret);
        }
        // Stripe skip card details
        if (response.getTargetParams().getSkipCardDetails() != null) {
            intent.putExtra(AppKeys.skipCardDetailsKey, response.getTargetParams().getSkipCardDetails());
        }
        if (response.getTargetParams().getCustomerId() != null) {
            intent.putExtra(AppKeys.customerIdKey, response.getTargetParams().getCustomerId());
        }
        // A capture call means checkout happens on the device: "stripe", in any letter case, opens
        // the Stripe screen, and any other gateway opens Razorpay checkout. Otherwise no checkout
        // is opened and the order is polled directly.
        if (response.getCaptureCall()) {
            if (selectedGateway.equalsIgnoreCase("stripe")) {
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.STRIPE_PAYMENT, intent.getExtras());
            } else {
                openRazorpayCheckout();
            }
        } else
        {
            startOrderPolling(orderId);
        }
    }

    /**
     * Starts polling the backend for payment completion status.
     *
     * @param oId The order ID to check
     */
    public void startOrderPolling(String oId) {
        if (oId == null || oId.length() < 1) {
            return; // No order ID provided
        }

        // Resetting the elapsed time and the flag lets a new order reuse the poller after an
        // earlier one has stopped. The first check comes one second later, then one every
        // POLL_INTERVAL_MS.
        elapsedPollMillis = 0L;
        orderFinished = false;
        this.orderId = oId;
        // Start polling after initial delay
        pollHandler.postDelayed(orderStatusPoller, 1000L);
    }

    /**
     * Rebuilds filteredPackageResponses and counts inner packages whose duration code equals
     * selectedDurationCode, ignoring case. A response is added once per matching package, so it
     * can appear more than once. Example: response A with M and Y packages and response B with two
     * M packages give, for M, a count of 3 and the list A, B, B.
     */
    private int countMatchingPackages() {
        int packageCount = packageResponses.size();
        if (filteredPackageResponses != null)
            filteredPackageResponses.clear();
        int selectedDuration = 0;
        for (int i = 0; i < packageCount; i++) {
            int durationPackageCount = packageResponses.get(i).getPackageInfo().getPackages().size();
            for (int j = 0; j < durationPackageCount; j++) {
                // Every inner package needs a non-null duration code, since equalsIgnoreCase is
                // called on it.
                if (packageResponses.get(i).getPackageInfo().getPackages().get(j).getDurationCode().equalsIgnoreCase(selectedDurationCode)) {

                    filteredPackageResponses.add(packageResponses.get(i));
                    selectedDuration++;
                }
            }
        }
        return selectedDuration;
    }

    /**
     * Outputs of countMatchingPackages. After a duration tap, matchingPackageCount decides between
     * showing the list and the no-packages error.
     */
    private List<PackageResponse> filteredPackageResponses = new ArrayList<>();
    private int matchingPackageCount = 0;


    /**
     * Handles only a Play Billing Purchase: Gson parses its original JSON into PurchaseDetails,
     * which is sent for verification with the given state. Other objects are ignored.
     */
    @Override
    public void onInAppStatus(Object object, int state) {
        Log.d("DEBUG", "verify payment called");
        OttLog.error(logTag, " verify payment called");
        if (object != null && object instanceof Purchase) {
            String jsonString = ((Purchase) object).getOriginalJson();
            verifyInAppPurchase((PurchaseDetails) new Gson().fromJson(jsonString, new com.google.gson.reflect.TypeToken<PurchaseDetails>(){}.getType()), state);
        }
    }

    /**
     * Gateway ids from the last order response. openRazorpayCheckout and onRazorpayPaymentSuccess
     * prefer the order id and fall back to the subscription id.
     */
    private String razorpayOrderId = "";
    private String razorpaySubscriptionId = "";

    /**
     * Preloads Razorpay checkout with the application context, and starts each new fragment
     * instance with both gateway ids empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preload payment resources
        Checkout.preload(com.facebook.FacebookSdk.getApplicationContext());
        razorpayOrderId = "";
        razorpaySubscriptionId = "";
    }

    /**
     * Sends the Play purchase to the backend through the plain order endpoint, with gateway set to
     * the in-app code. The returned order id is then polled like any other order. selectedPackage
     * must already be set, because its id is read first.
     */
    public void verifyInAppPurchase(final PurchaseDetails transactionData,int state) {
        Log.d("DEBUG","verifyInAppPaymentWithOrderId "+transactionData.getOrderId());
        Log.d("DEBUG","verifyInAppPaymentWithOrderId "+transactionData.getPurchaseToken());
        setProgressVisible(true);

        final JSONObject json = new JSONObject();
        String packageId = ""+selectedPackage.getId();
        try {
            json.put("packages", packageId);
            json.put("orderId", transactionData.getOrderId());
            json.put("packageName", transactionData.getPackageName());
            json.put("productId", transactionData.getProductId());
            // For subscription SKUs the state passed by the billing callback is sent; other types
            // send the purchase's own state. Both go as strings.
            if(getSkuType().equalsIgnoreCase(InAppType.SUBSCRIPTION.getValue()))
            json.put("purchaseState", ""+state);
            else json.put("purchaseState", ""+transactionData.getPurchaseState());
            json.put("purchaseToken", transactionData.getPurchaseToken());
            json.put("purchaseTime", ""+transactionData.getPurchaseTime());
            // The optional booleans are sent as "true" or "false" and left out when the purchase
            // JSON lacks them. The phone number is added only for a logged-in user who has one.
            if(transactionData.getAutoRenewing()!=null)
                json.put("autoRenewing",transactionData.getAutoRenewing()?"true":"false");
            if(transactionData.getAcknowledged()!=null)
                json.put("acknowledged", transactionData.getAcknowledged()? "true":"false");
            json.put("gateway", AppKeys.googleInAppGateway);
            if(OttSDK.getInstance()!=null){
                User logged=OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                if(logged!=null && logged.getPhoneNumber()!=null)
                    json.put("phone_number",logged.getPhoneNumber());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Polling starts only while the activity is alive and not finishing. On failure the
        // spinner is hidden, and the message is toasted under the same condition.
        OttSDK.getInstance().getPaymentManager().getOrderId(json, new PaymentManager.PaymentCallback<OrderIdResponse>() {
            @Override
            public void onSuccess(OrderIdResponse data) {
                setProgressVisible(false);
                Log.d("DEBUG","verifyInAppPaymentWithOrderId onSuccess "+data.toString());
                if (getActivity() != null  && !getActivity().isFinishing()){
                    startOrderPolling(data.getOrderId());
                }
            }
           @Override
            public void onFailure(Error error) {
               setProgressVisible(false);
               Log.d("DEBUG","verifyInAppPaymentWithOrderId onFailure "+error.getMessage());
               if (getActivity() != null  && !getActivity().isFinishing())
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Caches the resources, activity and SDK instance. The context is cast to TitleHost, so the
     * host activity must implement it or attaching throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        hostActivity = getActivity();
        sdk = OttSDK.getInstance();
        titleHost = (TitleHost) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment; checkOrderStatus and the add button call it, so it must exist
        // before any in-app flow.
        paymentViewModel = ViewModelProviders.of(this).get(com.evberen.ott.billing.PaymentViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(AppKeys.navFromKey))
                flowSource = args.getString(AppKeys.navFromKey);
            else flowSource = "";
            // Missing string arguments are replaced by empty strings.
            purchaseType = args.getString(AppKeys.paymentTypeKey) != null ? args.getString(AppKeys.paymentTypeKey) : "";
            paymentId = args.getString(AppKeys.orderIdKey) != null ? args.getString(AppKeys.orderIdKey) : "";
            // The package id argument is an int with -1 as the absent marker. For example, 42
            // becomes "42", and a missing key gives "".
            planIndex = args.getInt(AppKeys.packageIdKey, -1) != -1 ? String.valueOf(args.getInt(AppKeys.packageIdKey)) : "";
            selectedGateway = args.getString(AppKeys.gatewayKey) != null ? args.getString(AppKeys.gatewayKey) : "";
            contentId = args.getString(AppKeys.pagePathKey) != null ? args.getString(AppKeys.pagePathKey) : "";
            if (args.containsKey(AppKeys.navFromKey))
                flowSource = args.getString(AppKeys.navFromKey);
            // The generic item is cast to a String-to-Object map; its keys drive the
            // direct-purchase path below.
            if(args.getSerializable(AppKeys.genericItemKey)!=null){
                extraParams = (HashMap<String,Object>) args.getSerializable(AppKeys.genericItemKey);
            }
        }
        argumentsLoaded=true;
        // Direct purchase: the gateway, title, price and expiry in the map override the argument
        // values, each only when present. Price and expiry are parsed from their text form, so
        // "199.0" becomes 199.0; text that does not parse throws NumberFormatException.
        if (extraParams != null) {
            if(extraParams.get(AppKeys.gatewayKey)!=null)
                selectedGateway = extraParams.get(AppKeys.gatewayKey).toString();
            if(extraParams.get(AppKeys.screenTitleKey)!=null)
            packageName = extraParams.get(AppKeys.screenTitleKey).toString();
            if(extraParams.get(AppKeys.purchaseValueKey)!=null)
            price = Double.valueOf(extraParams.get(AppKeys.purchaseValueKey).toString());
            if(extraParams.get(AppKeys.expiryDateKey)!=null)
            expiryDate = Long.valueOf(extraParams.get(AppKeys.expiryDateKey).toString());
            // The package id key must be present, since toString is called on its value. Without
            // extraParams, the package list is fetched instead.
            createOrderAndProceed(extraParams.get(AppKeys.packageIdKey).toString());
        } else
        fetchPackages();
    }

    /**
     * Maps a duration code to its localized label for analytics and checkout text. Only the listed
     * letter-case variants match, so "hY" or an unknown code is returned unchanged.
     */
    private String getDurationLabel(String duration) {
        switch (duration) {
            case "D":
            case "d":
                return getString(R.string.daily);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "HY":
            case "Hy":
            case "hy":
                return getString(R.string.halfyearly);
            case "M":
            case "m":
                return getString(R.string.montly);
            case "W":
            case "w":
                return getString(R.string.weekly);
            default:
                return duration;
        }
    }

    @Override
    public void onItemChanged(Object object) {

    }

    @Override
    public void onItemClicked(Object object, int pos, View view, int viewType) {

    }

    /**
     * Acts as the selection callback. The row with the same packageId is marked selected and every
     * other row cleared, the position becomes selectedItemIndex, and the add button is enabled.
     * That position later indexes purchaseItems, so it must follow the list's order.
     */
    @Override
    public void onItemRemoved(Object object, int pos) {
        PaymentsFragment.PurchaseItem item = (PaymentsFragment.PurchaseItem) object;
        selectedItemIndex = pos;
        for (int i = 0; i < purchaseItems.size(); i++) {
            if (item.packageId == purchaseItems.get(i).packageId)
                purchaseItems.get(i).isSelected = true;
            else
                purchaseItems.get(i).isSelected = false;

        }
        packagesAdapter.notifyDataSetChanged();

        addPackageButton.setAlpha(1.0f);
        addPackageButton.setEnabled(true);


    }

    /**
     * Inflates the layout and wires the views, the terms link, the add button and the promo-code
     * entry; packageCallback fills the list later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView = inflater.inflate(R.layout.fragment_new_package, container, false);
        bindViews(returnView);
        termsTextView = returnView.findViewById(R.id.termAndConditionText);
        titleView = returnView.findViewById(R.id.title);
        subTitleView = returnView.findViewById(R.id.subTitle);
        packDurationButtonLayout = returnView.findViewById(R.id.pack_duration_button_layout);
        promoCodeView = returnView.findViewById(R.id.promocode);
        packagesRecyclerView = returnView.findViewById(R.id.packagesRecyclerView);
        addPackageButton = returnView.findViewById(R.id.addPackage_button);
        // Hidden until packages load, so nothing can be bought before a list exists.
        if (addPackageButton != null)
            addPackageButton.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        packagesRecyclerView.setLayoutManager(mLayoutManager);
        imageView = returnView.findViewById(R.id.imageView);


        // The terms link is set up only when app configurations are available; the terms URL is
        // read from them when the link is tapped.
        final Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        if (configs != null) {
            String termsAndCondition = OTTApplication.appContext.getResources().getString(R.string.termAndConditionSubscribePackage);
            Spannable spannableString = new SpannableString(termsAndCondition);


            ClickableSpan customClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navFromHamburgerTerms, configs.getTermsConditionsPageUrl(), "Terms");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // The link is added only when the string contains "Terms and Conditions". The
            // clickable and colour spans both cover that 20-character phrase, so for "Agree to
            // Terms and Conditions" they span indexes 9 to 29. A translation without the phrase
            // shows plain text.
            if (termsAndCondition.contains("Terms and Conditions")) {
                spannableString.setSpan(customClickableSpan, spannableString.toString().indexOf("Terms and Conditions"), termsAndCondition.indexOf("Terms and Conditions") + "Terms and Conditions".length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(OTTApplication.appContext, R.color.termAndCondition_subscribe_package_Text_color)), spannableString.toString().indexOf("Terms and Conditions"), termsAndCondition.indexOf("Terms and Conditions") + "Terms and Conditions".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            termsTextView.setText(spannableString);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the phrase would not
            // respond to taps.
            termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        }

        addPackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No row chosen yet: a toast asks for a selection, and nothing else happens.
                if(selectedItemIndex <0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_package_selection), Toast.LENGTH_LONG).show();
                    return;
                }

                    // Copies the chosen row into the fields read by order creation, tracking and
                    // checkout; freeTrialExpiry is zero when the row has no free trial.
                    PaymentsFragment.PurchaseItem currentItem = purchaseItems.get(selectedItemIndex);
                    selectedPackage = purchaseItems.get(selectedItemIndex).featurePackage;
                    selectedPackageId = String.valueOf(currentItem.packageId);
                    masterPackId = currentItem.packageMasterId;
                    freeTrialExpiry = currentItem.freeTrial != null ? currentItem.freeTrial.getExpiryDate() : 0;
                    packageType = currentItem.packageType;
                    price = currentItem.salePrice;
                    durationCode = currentItem.extraText;
                    currency = currentItem.currency;
                    packageName = currentItem.masterName;
                    gateways = currentItem.supportedGateways;
                    // The first supported gateway becomes the payment route, so the row's gateway
                    // list must hold at least one entry.
                    selectedGateway = gateways.get(0).getCode();
                    expiryDate = currentItem.timestamp;
                    // When AppUtils.defaultIndex is not positive and no user is logged in, the
                    // user is sent to sign-up with the order details instead of paying.
                    if (AppUtils.defaultIndex <= 0 && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
                        NavigationUtils.openScreenWithOrderDetails(getActivity(), ScreenType.SIGNUP2, AppKeys.navFromPayment, null, 12, String.valueOf(currentItem.packageMasterId), packageName, freeTrialExpiry, gateways, price, durationCode, currency, purchaseType, packageType);
                    } else {
                        final Intent intent = new Intent();
                        intent.putExtra(AppKeys.navFromKey, flowSource);
                        intent.putExtra(AppKeys.paymentTypeKey, purchaseType);
                        intent.putExtra(AppKeys.purchasePackTypeKey, packageType);
                        intent.putExtra(AppKeys.purchaseIdsKey, selectedPackageId);
                        intent.putExtra(AppKeys.purchaseFreeTrialExpiryKey, freeTrialExpiry);
                        intent.putExtra(AppKeys.purchasedPackagesKey, packageName);
                        intent.putExtra(AppKeys.purchaseValueKey, price);
                        intent.putExtra(AppKeys.purchaseDurationKey, durationCode);
                        intent.putExtra(AppKeys.currencyKey, currency);

                        // This cast needs the gateway list to be an ArrayList of Parcelable items
                        // at runtime.
                        intent.putParcelableArrayListExtra(AppKeys.gatewayKey, (ArrayList<? extends Parcelable>) gateways);

                        // The in-app code is compared case-sensitively, while the other codes
                        // ignore case. Google Play billing receives the SKU, its type and the row
                        // index, with this fragment passed as the listener.
                        if (selectedGateway.equals(AppKeys.googleInAppGateway)) {
                            if(paymentViewModel!=null) {
                                Log.d("DEBUG", "onGroupExpanded");
                                paymentViewModel.launchBillingFlow(getActivity(), NewPackageFragment.this, getSelectedSku(), getSkuType(), selectedItemIndex);
                            }
                        }
                        else if (selectedGateway.equalsIgnoreCase(AppKeys.braintreeGateway)) {
                            // The built extras, plus the selected gateway, go to the credit card
                            // screen.
                            intent.putExtra(AppKeys.selectedGatewayKey, selectedGateway);
                            Bundle bundle = intent.getExtras();
                            NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREDIT_CARD, bundle);
                        }
                        else {
                            // Any other gateway goes through createOrderAndProceed with the
                            // package id.
                            createOrderAndProceed(selectedPackageId);
                        }
                    }


            }
        });

        // The promo-code entry logs an analytics event and opens the coupon screen.
        promoCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, EventTracker.PROMO_CODE_APPLIED, EventTracker.PACKAGE_SELECTED, null);
                showPaymentSuccess();
            }
        });


        return returnView;
    }

    /**
     * Replaces the main frame with CouponCodeFragment under the "paymentSuccess" tag and
     * back-stack name, passing only the flow source. commitAllowingStateLoss lets the commit go
     * through even after state is saved.
     */
    private void showPaymentSuccess() {

        Bundle args = new Bundle();
        args.putString(AppKeys.navFromKey, flowSource);

        Fragment promoCodeFragment = new CouponCodeFragment();
        promoCodeFragment.setArguments(args);

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null)
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, promoCodeFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
    }

    /**
     * Opens PaymentSuccessFragment for both outcomes, and status sets IS_PAYMENT_SUCCESS. The
     * string arguments must be non-null, because they are trimmed.
     */
    private void showPaymentResult(boolean isFailure, String orderId, String msg1, String msg2, boolean status) {
        Bundle args = new Bundle();
        args.putBoolean("IS_PAYMENT_SUCCESS", status);
        args.putString(AppKeys.navFromKey, flowSource);
        args.putString("PAYMENT_TRANSACTION_ID", orderId.trim().length() > 0 ? orderId : "");
        // A blank first message falls back to the payment_success string; a blank order id or
        // second message becomes empty.
        args.putString("PAYMENT_SUCCESS_MESSAGE1", msg1.trim().length() > 0 ? msg1.trim() : getResources().getString(R.string.payment_success));
        args.putString("PAYMENT_SUCCESS_MESSAGE2", msg2.trim().length() > 0 ? msg2.trim() : "");
        if(extraParams!=null)
        args.putSerializable(AppKeys.genericItemKey, extraParams);

        Fragment paymentSuccessFragment = new PaymentSuccessFragment();
        paymentSuccessFragment.setArguments(args);

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Failure screens go on the back stack, so back returns to this fragment; success
            // screens replace it with no back-stack entry.
            if (isFailure) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Starts MainActivity as the root of a new, cleared task and finishes the current activity,
     * dropping the payment screens.
     */
    private void navigateToMain() {
        final Intent showMainIntent = new Intent(getActivity(), MainActivity.class);
        showMainIntent.setAction(Intent.ACTION_MAIN);
        showMainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        showMainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(showMainIntent);
        getActivity().finish();
    }

    /**
     * Builds analytics attributes from the current purchase fields. The package name and reason
     * are added only when non-blank, and status only when isSuccess is non-null. A
     * NullPointerException inside is caught and dropped, so tracking cannot stop the payment flow.
     */
    private void trackPaymentEvent(String status, String sub, String msg, Boolean isSuccess) {
        try {
            HashMap<String, String> adParams = new HashMap<>();
            if (sub != null && sub.trim().length() > 0)
                adParams.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, sub);
            AppLogger.debug("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + sub);
            if (msg != null && msg.trim().length() > 0)
                adParams.put(EventTracker.ATTRIBUTE_REASON, msg);
            adParams.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getDurationLabel(durationCode));
            adParams.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, packageType);
            adParams.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, purchaseType);
            adParams.put(EventTracker.ATTRIBUTE_GATEWAY, selectedGateway);
            if (isSuccess != null) adParams.put(EventTracker.ATTRIBUTE_STATUS,(isSuccess) ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, status, EventTracker.NOT_AVAILABLE, adParams);
        } catch (NullPointerException e) {

        }
    }

    /**
     * On success it toasts, then closes screens by activity type: LoadScreenActivity pops all and
     * finishes, while MainActivity gets a back press. On failure it only toasts.
     */
    @Override
    public void onPaymentFinished(Boolean isSuccess) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (isSuccess) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.payment_success), Toast.LENGTH_LONG).show();
            if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
                ((LoadScreenActivity) getActivity()).popAllAndFinish();
            }
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onBackPressed();
            }
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.payment_unsuccessful), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Returns early when the SDK or its user manager is missing.
     */
    private void fetchUserInfo() {
        if (sdk == null || sdk.getUserManager() == null)
            return;
        sdk.getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User loggedUser) {

            }

            @Override
            public void onFailure(Error error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume. The activity is then cast to LoadScreenActivity,
        // so this fragment must be hosted there.
        titleHost.setTitle(resources.getString(R.string.pricing));
        ((LoadScreenActivity) getActivity()).clientLogoLayout.setVisibility(View.GONE);
        fetchUserInfo();
    }

    /**
     * Checks whether the logged user already holds a package from the chosen master. If so, the
     * package list is reloaded; otherwise an order is created for selectedPackageId. Example: user
     * master ids 5 and 7 with masterPackId 7 reload the list. Nothing happens without a logged
     * user.
     */
    public void checkPackageAndPay() {
        User user = sdk.getPreferenceManager().getLoggedUser();
        if (user == null) {
            return;
        }

        Integer userPackageMasterId;
        boolean userPackAvailable = false;
        int userPackageSize = user.getPackages() != null ? user.getPackages().size() : 0;
        for (int index = 0; index < userPackageSize; index++) {
            if (user.getPackages().get(index) != null) {
                userPackageMasterId = user.getPackages().get(index).getMasterPackId();
                // Null entries and null master ids are skipped; masterPackId stays -1 until a row
                // is chosen.
                if (userPackageMasterId != null && masterPackId == userPackageMasterId) {
                    userPackAvailable = true;
                }
            }
        }
        if (userPackAvailable)
            fetchPackages();
        else createOrderAndProceed(selectedPackageId);
    }

    /**
     * Chooses the endpoint by purchaseType first (upgrade, change or add plan), then by flowSource
     * for the content details path, else the generic list; every branch reports to
     * packageCallback. The change-plan call also passes the current gateway and planIndex.
     */
    public void fetchPackages() {
        setProgressVisible(true);
        if (purchaseType.equalsIgnoreCase(AppKeys.paymentUpgradePlanKey))
            OttSDK.getInstance().getPaymentManager().getPackagesToUpgradeDowngrade("true", true, null, packageCallback);
        else if (purchaseType.equalsIgnoreCase(AppKeys.paymentChangePlanKey))
            OttSDK.getInstance().getPaymentManager().addOrChangePlan("true", true, selectedGateway, planIndex, null, packageCallback);
        else if (purchaseType.equalsIgnoreCase(AppKeys.paymentAddPlanKey))
            OttSDK.getInstance().getPaymentManager().addOrChangePlan("true", false, "", "", null, packageCallback);
        else if (flowSource.equalsIgnoreCase(AppKeys.DETAILS_SOURCE))
            OttSDK.getInstance().getPaymentManager().getPackagesForContentV2(contentId, 1, packageCallback);
        else
            OttSDK.getInstance().getPaymentManager().getPackagesGeneric("true", null, packageCallback);
    }

    /**
     * Self-rescheduling poll loop. Each run checks the order and reposts itself after
     * POLL_INTERVAL_MS until a status callback sets orderFinished or elapsedPollMillis reaches
     * pollTimeoutMillis.
     */
    public final Runnable orderStatusPoller = new Runnable() {
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + elapsedPollMillis);
            // Stops for good once the fragment has left its activity.
            if (getActivity() == null) {
                orderFinished = true;
                setProgressVisible(false);
                pollHandler.removeCallbacks(this);
                return;
            }

            // Stopping clears orderFinished; a timeout then sets it again, hides the spinner and
            // toasts that the payment failed. With a 60000 ms timeout and 10000 ms steps, checks
            // run at elapsed 0 through 50000, six in all, and the seventh run, at 60000, stops.
            if (orderFinished || elapsedPollMillis >= pollTimeoutMillis) {
                orderFinished = false;
                pollHandler.removeCallbacks(this);
                if (elapsedPollMillis >= pollTimeoutMillis) {
                    orderFinished = true;
                    setProgressVisible(false);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // elapsedPollMillis counts scheduled steps, not time spent waiting for
                // checkOrderStatus, which answers asynchronously.
                checkOrderStatus(orderId);
                elapsedPollMillis += POLL_INTERVAL_MS;
                pollHandler.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };
    /**
     * Asks whether to leave the app. A result code of 0 keeps the user here; any other code sets
     * result 0 and finishes the activity.
     */
    public void showExitDialog() {
        HashMap<String, String> map = new HashMap<>();
        String msg1 = "Do you want to exit the App?";
        String msg2 = "";
        map.put("msg2", msg2);
        map.put("msg1", msg1);
        NavigationUtils.showDialogByType(getActivity(), DialogType.LEAVE_PAGE_DIALOG, map, new ResultListener() {
            @Override
            public void onResultMap(boolean isFailure, int requestCode, HashMap data) {
                if (requestCode == 0) {
                } else {
                    getActivity().setResult(0);
                    getActivity().finish();
                }
            }

            @Override
            public void onResultCode(boolean isFailure, int requestCode, int code) {
            }
        });
    }
    /**
     * Opens Razorpay checkout for the order set up in handleOrderResponse. Any exception,
     * including a missing key in extraParams, is caught and shown as an "Error in payment" toast
     * before checkout.open is reached.
     */
    public void openRazorpayCheckout() {
        FragmentActivity activity = getActivity();

        Checkout.clearUserData(activity);
        Checkout checkout = new Checkout();
        // The key id comes from the app configurations, which must be available here. The splash
        // logo is used only when there is no extraParams map.
        checkout.setKeyID(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getRpayLiveId());
        if(extraParams ==null)
           checkout.setImage(R.drawable.logo_splash_login);
        try {
            JSONObject options = new JSONObject();

            // With extraParams, the name, description and image come from the map, so
            // inputStringKey and webUrlKey must be present. The image is set only for a non-empty
            // URL.
            if(extraParams !=null) {
                options.put("name", "" +  extraParams .get(AppKeys.screenTitleKey));
                String description = extraParams.get(AppKeys.inputStringKey).toString();
                options.put("description", String.format(getResources().getString(R.string.rent_movie_razorpay_desc),description));
                if (extraParams.get(AppKeys.webUrlKey).toString().length() > 0)
                    options.put("image", extraParams.get(AppKeys.webUrlKey).toString());
            } else{
                options.put("name", "" +  getResources().getString(R.string.app_name));
                String description = "Package : "+packageName+
                "  Duration : "+getDurationLabel(durationCode);
                // In the package flow the description is the subscribe text formatted with the
                // expiry date as dd/MM/yyyy.
                options.put("description", String.format(getResources().getString(R.string.subscribe_razorpay_desc),DateFormatUtils.formatTimestamp(""+expiryDate,"dd/MM/yyyy")));

            }
                // A Razorpay order ID goes in 'order_id', a subscription ID in 'subscription_id'
                if (!razorpayOrderId.isEmpty()) {
                    // At most one id is sent, with the order id taking precedence; with neither
                    // set, no id option is added.
                    options.put("order_id", razorpayOrderId);

                } else if (!razorpaySubscriptionId.isEmpty()) {

                    options.put("subscription_id", razorpaySubscriptionId);
                }

                // Prefills
                User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                // Prefill is added only when the user has a phone number. The email may be null,
                // and org.json's put removes a key given null.
                if (user != null && user.getPhoneNumber() != null) {
                    JSONObject prefill = new JSONObject();
                    prefill.put("contact", user.getPhoneNumber());
                    prefill.put("email", user.getEmail());
                    options.put("prefill", prefill);
                }

                // "notes" -> custom data
                JSONObject notes = new JSONObject();
            if(extraParams !=null)
                notes.put("name", "" +  extraParams .get(AppKeys.screenTitleKey));
            else notes.put("name", getResources().getString(R.string.app_name));
            options.put("notes", notes);

                JSONObject theme = new JSONObject();

                options.put("theme", theme);

                // Start the checkout flow
                checkout.open(activity, options);
                // The spinner is hidden once checkout has been opened.
                setProgressVisible(false);


        } catch (Exception e) {
            Toast.makeText(
                    activity,
                    "Error in payment: " + e.getMessage(),
                    Toast.LENGTH_SHORT
            ).show();
            e.printStackTrace();
        }
    }
}
