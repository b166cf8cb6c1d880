/*
 * Drives a payment-gateway step. onCreateView reads the gateways, package, amount, name prefix and
 * suffix, payment mode and free-trial fields from the arguments bundle, writes the step title and
 * selected-pack summary, and wraps each PaymentGateWay in a LabelHolder. A result then arrives by
 * one of two paths. handlePaymentResult executes a PayPal payment through the SDK payment manager
 * when the result bundle is VERIFIED. statusPoller, posted on the shared handler, queries the
 * order status for orderId every 10 seconds until checkOrderStatus sets pollingDone or the
 * 60-second budget runs out; statusPoller reads orderId, so setOrderId has to run before it is
 * posted. showProgress and hideProgress tie the loading indicator to the host activity's
 * secure-screen flag.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.models.DummyModel;
import com.evberen.ott.models.LabelHolder;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.payments.CCDetails;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.PackageInfo;
import com.evberen.ottsdk.model.payments.PaymentGateWay;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PaymentGatewayFragment extends ErrorStateFragment {

    TextView titleText , selectedPackText, privacyPolicyText;
    /**
     * Held as Object; it is only read when it is a PackageInfo.Package, and other types leave the
     * summary text unset.
     */
    Object selectedPackage;
    String amount;
    private String packageLabel;
    private String namePrefix;
    private String nameSuffix;
    private Activity activity;
    private String logTag = PaymentGatewayFragment.class.getCanonicalName();
    /**
     * Raw list from the arguments bundle; only elements that are PaymentGateWay become entries in
     * gatewayItems.
     */
    private List gateways = new ArrayList<>();
    private List gatewayItems = new ArrayList();
    private String paymentMode = "";
    /**
     * Set to true by a terminal order status, a detached activity or a timeout, so the next
     * statusPoller run stops instead of querying again.
     */
    public boolean pollingDone = false;
    private long pollTimeoutMs = 60 * 1000; // 60 seconds
    /**
     * Advanced by 10000 per query rather than read from a clock. Against the 60000 budget, runs at
     * 0 through 50000 each query (six queries), and the run at 60000 takes the timeout branch.
     */
    private long pollElapsedMs = 0;
    private String orderId = "";
    private String freeTrialText = "";
    private String trialUnit = "";

    /**
     * Built in the field initializer, so it uses the looper of the thread that constructs the
     * fragment; statusPoller and its reposts run there.
     */
    final Handler handler = new Handler();

    private String sessionToken = "";
    private String currency = "";
    private Resources resources;
    private boolean freeTrial = false;
    private int selectedIndex = -1;
    private List<CCDetails> cardDetails = new ArrayList<>();
    private TitleHost activityCallback;

	private OttSDK sdk;
    private String origin = "";


    public PaymentGatewayFragment() {
        // Required empty public constructor
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.resources = context.getResources();
        // The host activity must implement TitleHost, or this cast throws at attach time; onResume
        // relies on it to set the title.
        this.activityCallback = (TitleHost) context;

		 //Get instance
        sdk = OttSDK.getInstance();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_gateways, container, false);
        bindViews(view);
        titleText =  view.findViewById(R.id.title);
        selectedPackText =  view.findViewById(R.id.selectedPackText);
        privacyPolicyText =  view.findViewById(R.id.privacyPolicyTV);
        // Assumes an arguments bundle is always supplied; a missing bundle throws here.
        origin = getArguments().getString(AppKeys.navFromKey);

        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
            }
        });

        // The gateway list under gatewayKey is required, because addAll throws on a null
        // collection.
        gateways.addAll(getArguments().getParcelableArrayList(AppKeys.gatewayKey));
        packageLabel = getArguments().getString(AppKeys.purchaseIdsKey);
        amount = getArguments().getString(AppKeys.purchasedPackagesKey);
        selectedPackage = getArguments().getParcelable(AppKeys.packageKey);
        nameSuffix = getArguments().getString(AppKeys.purchaseValueKey);
        namePrefix = getArguments().getString(AppKeys.currencySymbolKey);
        paymentMode = getArguments().getString(AppKeys.purchasePackTypeKey);
        // Optional keys are read only when present, so absent ones keep the defaults of false and
        // "".
        if(getArguments().containsKey(AppKeys.purchaseFreeTrialKey)) {
            freeTrial = (boolean) getArguments().getBoolean(AppKeys.purchaseFreeTrialKey);
        }

        if(getArguments().containsKey(AppKeys.purchaseFreeTrialTextKey)) {
            freeTrialText = getArguments().getString(AppKeys.purchaseFreeTrialTextKey);
        }

        if(getArguments().containsKey(AppKeys.purchaseFreeTrialExpiryKey)) {
            trialUnit = getArguments().getString(AppKeys.purchaseFreeTrialExpiryKey);
        }

        if(selectedPackage != null) {
            if (selectedPackage instanceof PackageInfo.Package) {
                PackageInfo.Package selectedpack = (PackageInfo.Package) selectedPackage;
                currency = selectedpack.getCurrency();
                String packname = selectedpack.getName();

                if(!freeTrial) {
                    // The name prefix is added only when the pack name lacks it. For example,
                    // amount "99", currency "INR", prefix "Pro " and name "Gold" give "99 INR Pro
                    // Gold". Both branches need namePrefix to be non-null, because startsWith
                    // throws on null.
                    selectedPackText.setText(String.format(resources.getString(R.string.selected_pack_text), (amount +" " + currency + " " + (packname.startsWith(namePrefix) ? packname : (namePrefix + packname))), currency, " " + namePrefix  + nameSuffix));
                }else{
                    selectedPackText.setText(String.format(resources.getString(R.string.selected_pack_text_freetrial), (amount +" " + currency + " " + (packname.startsWith(namePrefix) ? packname : (namePrefix + packname))), currency, " " + namePrefix  + nameSuffix, freeTrialText, trialUnit));
                }

            }
        }

        // The step count fills both placeholders of the header: 3 when coupons are allowed, since
        // that adds a step, otherwise 2.
        if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getAllowPaymentCoupons().equalsIgnoreCase("true")) {
            titleText.setText(String.format(getActivity().getResources().getString(R.string.headerStaticTitle2), "3", "3"));
        }else {
            titleText.setText(String.format(getActivity().getResources().getString(R.string.headerStaticTitle2), "2", "2"));
        }


        // One single-element list is shared by every LabelHolder built below.
        List<DummyModel> modelList = new ArrayList<>();
        for (int k = 0; k < 1; k++)
            modelList.add(new DummyModel());
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        if(gateways != null)
            for (int i = 0; i < gateways.size(); i++) {
                if (gateways.get(i) instanceof PaymentGateWay) {
                    PaymentGateWay gatewayObj = (PaymentGateWay) gateways.get(i);
                    LabelHolder groupItem = new LabelHolder(gatewayObj.getName(), gatewayObj.getCode(), modelList);
                    gatewayItems.add(groupItem);
                }
            }
            return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending statusPoller run, so no status query fires after the fragment is
        // destroyed.
        if(handler!=null)
            handler.removeCallbacks(statusPoller);
    }


    @Override
    public void onResume() {
        super.onResume();
        activityCallback.setTitle(resources.getString(R.string.payment));
    }

    private void checkOrderStatus(final String orderId) {
        // The indicator stays visible through "P" and unrecognised statuses; only "S", "F", a
        // detached activity or a failed request hide it.
        showProgress();
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId , new  PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse response) {

                        // A response that arrives after detach stops polling, because nothing can
                        // be shown.
                        if(getActivity() == null){
                            pollingDone = true;
                            hideProgress();
                            handler.removeCallbacks(statusPoller);
                            return;
                        }
                    // Upper-casing makes the status match case-insensitive. Any status other than
                    // S, F or P leaves pollingDone unchanged, so polling continues.
                    switch (response.getStatus().toUpperCase()){
                        case "S":
                            pollingDone = true;
                            hideProgress();
                            if(handler != null) {
                                handler.removeCallbacks(statusPoller);
                            }
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                            // Closes the payment flow according to the host: a LoadScreenActivity
                            // pops and finishes, a MainActivity goes back, and any other host only
                            // shows the toast.
                            if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
                                ((LoadScreenActivity) getActivity()).popAllAndFinish();
                            }
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).onBackPressed();
                            }
                            break;
                        case "F":
                            hideProgress();
                            pollingDone = true;
                            if(handler != null) {
                                handler.removeCallbacks(statusPoller);
                            }
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                            break;
                        case "P":
                            // Keeps polling and warns the user not to press back while the order
                            // is pending.
                            pollingDone = false;
                            Toast.makeText(getActivity(), response.getMessage() + " . " + getActivity().getResources().getString(R.string.donotpressback), Toast.LENGTH_LONG).show();
                            break;
                        default:
                            break;
                    }
                    }

          // A failed request leaves polling running: the next scheduled run queries again until
          // the timeout.
          @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                hideProgress();
                    if(getActivity()==null){
                        pollingDone = true;
                        hideProgress();
                        handler.removeCallbacks(statusPoller);
                                return;
                    }
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    public void handlePaymentResult(Bundle data) {
        if(data!=null){
            // Only a VERIFIED status proceeds; a missing status or any other value shows the
            // unsuccessful message. A null bundle does nothing.
            if(data.containsKey(AppKeys.statusKey) && data.getString(AppKeys.statusKey).equalsIgnoreCase("VERIFIED")) {
                showProgress();
                Toast.makeText(activity, R.string.payment_processing, Toast.LENGTH_LONG).show();
                boolean recurring = false;
                if (paymentMode != null && paymentMode.equalsIgnoreCase("Recurring")) {
                    recurring = true;
                }
                String payerID = null, paymentID = null;

                // For recurring mode the payer id stays null even if the bundle has one. For
                // example, paymentMode "recurring" gives recurring=true and payerID=null.
                if (data.getString(AppKeys.payerIdKey) != null && !recurring) {
                    payerID = data.getString(AppKeys.payerIdKey);
                }

                if (data.getString(AppKeys.paymentIdKey) != null) {
                    paymentID = data.getString(AppKeys.paymentIdKey);
                }


                OttSDK.getInstance().getPaymentManager().executePayPalPayment(paymentID , payerID, "true", recurring, new PaymentManager.PaymentCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                                hideProgress();
                        // Uses the activity captured in onAttach and skips UI work once that
                        // activity is finishing.
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, R.string.payment_success, Toast.LENGTH_LONG).show();
                            if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
                                ((LoadScreenActivity) getActivity()).popAllAndFinish();
                            }
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        hideProgress();
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }else{
                hideProgress();
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                }
            }

        }
    }


    /**
     * Does nothing when loadingProgress is null, so the secure flag is cleared only together with
     * hiding the indicator.
     */
    public void hideProgress(){
        if(loadingProgress != null){
            loadingProgress.setVisibility(View.GONE);

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity)  getActivity()).setSecureScreen(false);
                }

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSecureFlag(false);
                }
            }
        }

    }

    /**
     * Mirrors hideProgress: the secure flag is set only when the indicator is actually shown.
     */
    public void showProgress(){
        if(loadingProgress != null){
            loadingProgress.setVisibility(View.VISIBLE);

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getActivity() instanceof LoadScreenActivity) {
                    ((LoadScreenActivity) getActivity()).setSecureScreen(true);
                }

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSecureFlag(true);
                }
            }
        }
    }

    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            OttLog.error(logTag, "checking order status " + pollElapsedMs);
            // Stops rescheduling once the fragment is detached, so the loop cannot run against a
            // missing activity.
            if (getActivity() == null) {
                pollingDone = true;
                hideProgress();
                handler.removeCallbacks(this);
                return;
            }
            // Each run queries once and then reposts itself. Because checkOrderStatus answers
            // asynchronously, a terminal status only takes effect on the next run.
            if (!pollingDone && pollElapsedMs < pollTimeoutMs) {
                // Continue polling
                checkOrderStatus(orderId);
                pollElapsedMs = pollElapsedMs + 10000;

                handler.postDelayed(this, 10000);
            } else {
                // pollingDone is cleared on every stop and set again only on timeout. After a
                // terminal status it therefore ends up false, while pollElapsedMs keeps its count.
                pollingDone = false;
                handler.removeCallbacks(this);
                if (pollElapsedMs >= pollTimeoutMs) {
                    // Polling timed out
                    pollingDone = true;
                    hideProgress();
                    if(getActivity() != null)
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                }
            }

        }
    };

}
