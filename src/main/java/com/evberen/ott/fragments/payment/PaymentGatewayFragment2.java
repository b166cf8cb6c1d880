/*
 * Shows the payment gateways passed in the fragment arguments as one button each, plus a list of
 * payment instructions, and opens the credit-card or PayPal screen for the tapped gateway.
 * onCreateView must run first: it reads the arguments into fields and the gateway list, sets the
 * header, and then builds the buttons. The PayPal order flow runs through paymentCallback,
 * startStatusPolling, statusChecker and checkOrderStatus. These share orderId, elapsedTime and the
 * isStopped/isPending flags, and they poll until a final status or the timeout. A final status
 * swaps in PaymentSuccessFragment and records a payment analytics event with the plan details read
 * from the arguments.
 */
package com.evberen.ott.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.packagefeature.SupportedGateway;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.evberen.ott.analytics.EventTracker;

public class PaymentGatewayFragment2 extends ErrorStateFragment {
    private TitleHost listener;
    private Activity activity;
    private TextView titleView, subtitleView;
    private OttSDK ottSdk;
    private LinearLayout gatewayButtonsLayout, featuresLayout;
    private Resources resources;
    private String logTag = PaymentGatewayFragment2.class.getCanonicalName();
    /**
     * Raw list filled from the gateway parcelable array in the arguments. onCreateView casts each
     * element to SupportedGateway and copies it into supportedGateways, whose indexes also serve
     * as the button view ids.
     */
    private List gatewayParcels = new ArrayList();
    private List<SupportedGateway> supportedGateways = new ArrayList<SupportedGateway>();
    String itemId = "";
    String packageName = "";
    /**
     * Free-trial expiry in milliseconds. Only a value above zero shows the cancellation subtitle.
     */
    private long chargeDateMillis = 0;
    private Bundle arguments;
    /**
     * Posts statusChecker. removeCallbacks(statusChecker) on this handler cancels the next queued
     * check.
     */
    final Handler handler = new Handler();
    /**
     * Code of the gateway last tapped. paymentCallback only starts polling when it matches the
     * PayPal code, and trackPaymentEvent reports it as the gateway.
     */
    private String gatewayCode = "";
    private String contentType = "";
    private String sourceScreen = "";
    private String planDescription = "";
    private String planPrice = "";
    private String periodCode = "";
    private int selectedIndex = -1;
    /**
     * Set by statusChecker and the order-status callbacks: success, failure and request errors set
     * isStopped, while a "P" status sets isPending and keeps polling.
     */
    public boolean isStopped = false;
    public boolean isPending = false;
    /**
     * With the 10-second step, elapsedTime reaches this after six status requests, and the next
     * run reports the payment as unsuccessful.
     */
    private long pollTimeout = 60_000; // 1 minute timeout
    private long elapsedTime = 0;
    private String orderId = "";
    /**
     * Taken from the order response's target params and held until a success status passes them to
     * PaymentSuccessFragment.
     */
    private String message1 = "", message2 = "", message3 = "";


    /**
     * Builds a square image view sized by dimen20dp on each side; Glide loads the catalog's
     * absolute path for the URL into it asynchronously.
     */
    private View createIconView(String imageUrl, Activity activity, MediaCatalogManager mediaCatalogManager, RequestManager requestManager) {
        ImageView imageView = new ImageView(activity);
        int widthAndHeight = (int) getResources().getDimension(R.dimen.dimen20dp);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(widthAndHeight, widthAndHeight));
        requestManager.load(mediaCatalogManager.getImageAbsolutePath(imageUrl)).into(imageView);

        return imageView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ottSdk = OttSDK.getInstance();
        activity = getActivity();
        resources = context.getResources();
        // The cast throws ClassCastException when the host does not implement TitleHost, so this
        // fragment can only attach to such hosts.
        listener = (TitleHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_new_gateways, container, false);
        bindViews(view);
        titleView = (TextView) view.findViewById(R.id.headerTitle);
        subtitleView = (TextView) view.findViewById(R.id.headerSubTitle);
        featuresLayout = (LinearLayout) view.findViewById(R.id.features_layout);
        gatewayButtonsLayout = (LinearLayout) view.findViewById(R.id.gateway_buttons_layout);
        // Both lists are cleared before refilling, so a recreated view rebuilds them from the
        // arguments instead of appending duplicates.
        arguments = getArguments();
        if (gatewayParcels != null) {
            gatewayParcels.clear();
        }
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.gatewayKey)) {
                gatewayParcels.addAll(arguments.getParcelableArrayList(AppKeys.gatewayKey));
            }
            if (arguments.containsKey(AppKeys.purchaseIdsKey)) {
                itemId = arguments.getString(AppKeys.purchaseIdsKey);
            }
            if (arguments.containsKey(AppKeys.purchasedPackagesKey)) {
                packageName = arguments.getString(AppKeys.purchasedPackagesKey);
            }
            if (arguments.containsKey(AppKeys.purchaseFreeTrialExpiryKey)) {
                chargeDateMillis = arguments.getLong(AppKeys.purchaseFreeTrialExpiryKey);
            }
            if (arguments.containsKey(AppKeys.currencyKey)) {
                contentType = arguments.getString(AppKeys.currencyKey);
            }
            if (arguments.containsKey(AppKeys.navFromKey)) {
                sourceScreen = arguments.getString(AppKeys.navFromKey);
            }
            if (arguments.containsKey(AppKeys.paymentTypeKey)) {
                // planDescription, planPrice and periodCode are only read by trackPaymentEvent,
                // which reports them as purchase type, package type and duration label.
                planDescription = arguments.getString(AppKeys.paymentTypeKey);
            }
            if (arguments.containsKey(AppKeys.purchasePackTypeKey)) {
                planPrice = arguments.getString(AppKeys.purchasePackTypeKey);
            }
            if (arguments.containsKey(AppKeys.purchaseDurationKey)) {
                periodCode = arguments.getString(AppKeys.purchaseDurationKey);
            }
            int count = gatewayParcels.size();
            if (supportedGateways != null) {
                supportedGateways.clear();
            }

            for (int i = 0; i < count; i++) {
                SupportedGateway gateway = (SupportedGateway) gatewayParcels.get(i);
                supportedGateways.add(gateway);
            }

            // The first gateway's description becomes the header title, so the arguments must
            // carry at least one gateway.
            titleView.setText(supportedGateways.get(0).getDescription());
        }
        if (chargeDateMillis > 0) {
            // The expiry is formatted as month/day and inserted into the cancellation string
            // resource.
            String cancellationBuffer = String.format(getResources().getString(R.string.cancel_before_not_be_charged), DateFormatUtils.formatTimestamp(chargeDateMillis + "", "M/d"));
            Spannable spannable = new SpannableString(cancellationBuffer);
            // Colours the text from just after the word "before" (6 characters) to one character
            // before the first "to". For a text such as "Cancel before 5/3 to avoid", "before"
            // starts at 7 and "to" at 18, so the span covers 13 to 17, " 5/3".
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white)),
                    spannable.toString().indexOf("before") + 6,
                    spannable.toString().indexOf("to") - 1, // end of match
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitleView.setText(spannable);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }


        // Runs after supportedGateways is filled; building the buttons earlier would create none.
        buildGatewayButtons();
        return view;
    }

    /**
     * Maps the listed upper- and lower-case period codes to localized labels, e.g. "M" gives the
     * monthly string. Any other code, such as "Q" or "hY", comes back unchanged. A null code
     * throws NullPointerException from the switch, which trackPaymentEvent's catch absorbs.
     */
    private String getPeriodLabel(String periodCode) {
        switch (periodCode) {
            case "D":
            case "d":
                return getString(R.string.daily);
            case "w":
            case "W":
                return getString(R.string.weekly);
            case "m":
            case "M":
                return getString(R.string.montly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "hy":
            case "Hy":
            case "HY":
                return getString(R.string.halfyearly);
        }
        return periodCode;
    }

    /**
     * Creates the text view for one payment instruction line.
     *
     * @param feature The instruction text.
     * @param context The context.
     */
    private View createFeatureView(String feature, Activity context) {
        TextView mFeature;
        mFeature = new TextView(context);
        LinearLayout.LayoutParams mFeatureParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        mFeatureParams.gravity = Gravity.CENTER;
        mFeature.setLayoutParams(mFeatureParams);
        mFeature.setTextColor(getResources().getColor(R.color.white));
        mFeature.setText(feature.trim());
        mFeature.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
        // The 30-pixel left padding separates the text from the icon placed before it in the same
        // row.
        mFeature.setPadding(30, 0, 0, 0);
        mFeature.setTextSize(14f);
        return mFeature;
    }

    /**
     * Runs on the handler. Each run either ends polling or requests the order status once and
     * reschedules itself 10 seconds later, adding 10 seconds to elapsedTime.
     */
    public final Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + elapsedTime);

            // Stop checking if fragment is no longer attached
            if (getActivity() == null) {
                isStopped = true;
                isPending = false;
                hideLoader();
                handler.removeCallbacks(this);
                return;
            }

            // When stopped without timing out, this clears isStopped, marks isPending and does not
            // reschedule. Only the timeout case hides the loader and shows the unsuccessful toast.
            if (isStopped || elapsedTime >= pollTimeout) {
                isStopped = false;
                isPending = true;
                handler.removeCallbacks(this);
                if (elapsedTime >= pollTimeout) {
                    isPending = false;
                    isStopped = true;
                    hideLoader();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Check again after 10 seconds
                checkOrderStatus(orderId);
                // The time is counted per request rather than measured. Runs at 1s, 11s, 21s, 31s,
                // 41s and 51s each send a request; the run at 61s sees 60000 and times out.
                elapsedTime += 10 * 1000;
                handler.postDelayed(this, 10 * 1000);
            }
        }

    };

    /**
     * Empty or null ids are ignored. Otherwise the counter and stop flag are reset, so a new order
     * gets a full minute, and the first check runs after one second.
     */
    public void startStatusPolling(String orderId) {
        if (orderId == null || orderId.length() < 1) return;
        elapsedTime = 0;
        isStopped = false;
        this.orderId = orderId;
        handler.postDelayed(statusChecker, 1000); // Start after 1s
    }

    /**
     * Result of creating an order. Only a non-null response while the PayPal gateway is selected
     * stores the success messages and starts polling that order id. A failure hides the loader and
     * shows the error message if the fragment is still attached.
     */
    PaymentManager.PaymentCallback<OrderIdResponse> paymentCallback = new PaymentManager.PaymentCallback<OrderIdResponse>() {
        @Override
        public void onSuccess(OrderIdResponse response) {
            if (response != null && gatewayCode.equalsIgnoreCase(AppKeys.paypalGateway)) {
                message1 = (response.getTargetParams().getMsg1());
                message2 = (response.getTargetParams().getMsg2());
                message3 = (response.getTargetParams().getMsg3());
                String orderId = response.getOrderId();
                startStatusPolling(orderId);
            }
        }

        @Override
        public void onFailure(Error error) {
            hideLoader();
            isPending = false;
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Fetches one status for the order. "P" keeps polling, "S" and "F" stop it and open the result
     * screen, and any other status does nothing, so polling continues until timeout.
     */
    private void checkOrderStatus(String orderId) {
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse response) {
                // A detached fragment stops polling here, since the toast and fragment transaction
                // below need the activity.
                if (getActivity() == null) {
                    isStopped = true;
                    hideLoader();
                    handler.removeCallbacks(statusChecker);
                    return;
                }
                Bundle bundle = new Bundle();
                switch (response.getStatus().toUpperCase()) {
                    case "P":
                        isPending = true;
                        isStopped = false;
                        // Appends the "do not press back" string to the server message while the
                        // payment is still pending.
                        Toast.makeText(getActivity(), response.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback), Toast.LENGTH_LONG).show();
                        break;
                    case "S":
                        isPending = false;
                        isStopped = true;
                        hideLoader();
                        // Queued checks are cancelled before navigating, so no further status
                        // request fires after success.
                        if (handler != null) handler.removeCallbacks(statusChecker);
                        // track payment
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, response.getMessage(), true);

                        bundle.putBoolean("IS_PAYMENT_SUCCESS", true);
                        bundle.putString(AppKeys.navFromKey, sourceScreen);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", message1);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", message2);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE3", message3);

                        // Replaces the frame without adding to the back stack, so Back does not
                        // return to the gateway list from the success screen.
                        Fragment paymentSuccessFragment = new PaymentSuccessFragment();
                        paymentSuccessFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess")
                                .commit();
                        break;
                    case "F":
                        hideLoader();
                        isPending = false;
                        isStopped = true;
                        if (handler != null) handler.removeCallbacks(statusChecker);
                        trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, response.getMessage(), false);
                        // bind data to bundle
                        bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE1", response.getMessage());
                        bundle.putString("PAYMENT_SUCCESS_MESSAGE2", "");

                        // The same PaymentSuccessFragment shows the failure, switched by
                        // IS_PAYMENT_SUCCESS false. It is added to the back stack, so Back returns
                        // here.
                        Fragment errorFragment = new PaymentSuccessFragment();
                        errorFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.layout_frame, errorFragment, "paymentSuccess")
                                .addToBackStack("paymentSuccess")
                                .commit();
                        break;
                }
            }

            @Override
            public void onFailure(Error error) {
                hideLoader();
                isPending = false;
                isStopped = true;
                if (getActivity() == null) {
                    isStopped = true;
                    hideLoader();
                    handler.removeCallbacks(statusChecker);
                    return;
                } else {
                    trackPaymentEvent(EventTracker.PAYMENT_STATUS, packageName, error.getMessage(), false);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_PAYMENT_SUCCESS", false);
                    bundle.putString("PAYMENT_SUCCESS_MESSAGE1", error.getMessage());
                    bundle.putString("PAYMENT_SUCCESS_MESSAGE2", error.getDetails() != null ? error.getDetails().getDescription() : "");

                    Fragment errorFragment = new PaymentSuccessFragment();
                    errorFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.layout_frame, errorFragment, "paymentSuccess")
                            .addToBackStack("paymentSuccess")
                            .commit();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the inherited loadingProgress view. While the activity is alive, it also clears the
     * secure-screen flag on either host activity type. Nothing happens when loadingProgress is
     * null.
     */
    public void hideLoader() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity) getActivity()).setSecureScreen(false);
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSecureFlag(false);
                }
            }
        }
    }


    /**
     * Adds one button per supported gateway to gatewayButtonsLayout. It then adds one row to
     * featuresLayout for each comma-separated instruction, each row holding the instruction icon
     * and its text.
     */
    public void buildGatewayButtons() {
        int count = supportedGateways.size();
        int childWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        int childHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        // This single params object, with its top margin, is shared by every button and every
        // instruction row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(childWidth, childHeight);
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dimen15dp);
        for (int i = 0; i < count; i++) {
            // add buttons to linear layout
                AppCompatButton button = new AppCompatButton(getActivity());
                button.setText(supportedGateways.get(i).getName());
                button.setAllCaps(false);
                button.setTextColor(getResources().getColor(R.color.white));
                button.setBackgroundColor(getResources().getColor(R.color.package_button_bg_color));
                // The id is the gateway's index, which the click handler uses to look the gateway
                // up again.
                button.setId(i);
                button.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/FontStyle-SemiBold.ttf"));
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_right_ll), null);
                int padding = (int) getResources().getDimension(R.dimen.dimen25dp);
                int paddingTopBottom = (int) getResources().getDimension(R.dimen.dimen15dp);
                int paddingRight = (int) getResources().getDimension(R.dimen.dimen20dp);
                button.setPadding(padding, paddingTopBottom, paddingRight, paddingTopBottom);
                button.setGravity(Gravity.START);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Writes the chosen gateway code into the fragment's own arguments bundle
                        // and passes that bundle on. Codes other than Braintree and PayPal only
                        // update gatewayCode and navigate nowhere.
                        Bundle bundle = getArguments();
                        gatewayCode = supportedGateways.get(view.getId()).getCode();
                        bundle.putString(AppKeys.selectedGatewayKey, gatewayCode);
                        if (supportedGateways.get(view.getId()).getCode().equalsIgnoreCase(AppKeys.braintreeGateway)) {
                            NavigationUtils.showScreenFragment(getActivity(), ScreenType.CREDIT_CARD, bundle);
                        }
                        if (supportedGateways.get(view.getId()).getCode().equalsIgnoreCase(AppKeys.paypalGateway)) {
                            NavigationUtils.showScreenFragment(getActivity(), ScreenType.PAY_PAL_PAYMENT, bundle);
                        }
                    }
                });
                gatewayButtonsLayout.addView(button, layoutParams);
        }

        String instructionsUrl = OttSDK.getInstance().getApplicationManager().getAppConfigurations().getImageUrlForPaymentInstructions();
        String uiArray;

        Configs configs = OTTApplication.getConfigForLanguage();
        // The language-specific instructions are used only when multilingual support is on and the
        // config list, the current config and its instructions are all non-null; otherwise the
        // app-wide configuration supplies them.
        if (FeatureFlags.multilingualEnabled) {
            if (OTTApplication.multilingualConfigList != null && configs != null && configs.getInstructionsForPayment() != null) {
                uiArray = configs.getInstructionsForPayment();
            } else {
                AppLogger.debug("testcase2", "text " + OttSDK.getInstance().getApplicationManager().getAppConfigurations().getInstructionsForPayment());

                uiArray = OttSDK.getInstance().getApplicationManager().getAppConfigurations().getInstructionsForPayment();
            }
        } else {
            AppLogger.debug("testcase2", "text " + OttSDK.getInstance().getApplicationManager().getAppConfigurations().getInstructionsForPayment());

            uiArray = OttSDK.getInstance().getApplicationManager().getAppConfigurations().getInstructionsForPayment();
        }

        // Each comma separates one instruction, e.g. "A, B" gives two rows whose texts are trimmed
        // to "A" and "B".
        String[] uiItems = uiArray.split(",");
        int childCount = uiItems.length;

        RequestManager requestManager = Glide.with(getActivity());
        MediaCatalogManager mediaCatalogManager = OttSDK.getInstance().getMediaManager();
        for (int i = 0; i < childCount; i++) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            // add icon and textview to linearlayout
            linearLayout.addView(createIconView(instructionsUrl,getActivity(), mediaCatalogManager,requestManager));
            linearLayout.addView(createFeatureView(uiItems[i], getActivity()));
            // add linearLayout to featuresLayout
            featuresLayout.addView(linearLayout);
        }
    }

    /**
     * Builds the analytics attribute map. Package name and reason are added only when non-blank,
     * and status becomes the success or failure constant. A NullPointerException while building or
     * sending is swallowed, so an analytics fault cannot interrupt the payment flow.
     */
    private void trackPaymentEvent(String eventName, String packageName, String errorMessage, Boolean status) {
        try {
            HashMap<String, String> map = new HashMap<>();
            if (packageName != null && packageName.trim().length() > 0) {
                map.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packageName);
            }
            AppLogger.info("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packageName);
            if (errorMessage != null && errorMessage.trim().length() > 0) {
                map.put(EventTracker.ATTRIBUTE_REASON, errorMessage);
            }
            map.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getPeriodLabel(periodCode));
            map.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, planPrice);
            map.put(EventTracker.ATTRIBUTE_PURCHASE_TYPE, planDescription);
            map.put(EventTracker.ATTRIBUTE_GATEWAY, gatewayCode);

            if (status != null) {
                map.put(EventTracker.ATTRIBUTE_STATUS, status ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, eventName, sourceScreen, map);
        } catch (NullPointerException ex) {
        }
    }
}
