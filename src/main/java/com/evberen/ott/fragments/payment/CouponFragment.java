/*
 * Shows an order summary for one package and lets the user apply a coupon before moving on to the
 * payment gateways. onCreateView reads the package, pricing and free-trial values from the
 * arguments and fills in the summary, with payableAmount starting as the original amount. Applying
 * a coupon calls the SDK payment manager with the package id and the typed code; on success
 * payableAmount becomes the discounted amount, and the cancel icon clears the code and restores
 * the original amount. The proceed button passes whatever payableAmount holds at that moment,
 * together with the other argument values, to the payment gateways screen.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.watcho.R;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.payments.AppliedCoupon;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends ErrorStateFragment {

    /**
     * Filled from the argument list stored under gatewayKey and passed on unchanged to the
     * gateways screen.
     */
    private List packageItems = new ArrayList<>();
    private String packageId;
    /**
     * These argument values are kept only to be shown in the summary or forwarded to the gateways
     * screen.
     */
    Object parcelableExtra;
    String originalAmount, packageName, channelsMovies, currencySymbol, extraString;
    private String currency;
    private TextView applyHintText, couponApplyButton, couponPricingText, selectedPackText;
    private RelativeLayout couponRootLayout;
    private TextView packageNameText, packageDataText, packagePricingText, totalAmountText, couponStatusText;
    private LinearLayout couponLayout;
    private AppCompatButton proceedButton;
    private EditText couponEditText;
    RelativeLayout.LayoutParams couponLayoutParams;
    private ImageView cancelActionIcon;
    /**
     * The coupon request takes a list of package ids; this list holds only the current package's
     * id, added once in onCreateView.
     */
    private List<Long> couponPackageIds = new ArrayList<>();
    /**
     * The amount handed to the gateways screen: the original amount until a coupon succeeds, the
     * coupon's pay amount after that, and the original amount again after cancel.
     */
    private String payableAmount;
    private String freeTrialText = "";
    private String extraText = "";
    /**
     * fromTab is read with getBoolean, so a missing key gives false; freeTrial keeps its false
     * default unless its key is present.
     */
    private Boolean fromTab;
    private Boolean freeTrial = false;
    private TitleHost titleSetter;

    @Override

    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        // The host context must implement TitleHost, or the cast throws ClassCastException.
        this.titleSetter = (TitleHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coupon_code, container, false);
        applyHintText = rootView.findViewById(R.id.textView);
        couponApplyButton = rootView.findViewById(R.id.coupon_apply);
        couponEditText = rootView.findViewById(R.id.coupon_code);
        couponStatusText = rootView.findViewById(R.id.subtitle_coupon_code);
        cancelActionIcon = rootView.findViewById(R.id.cancel_action);
        couponRootLayout = rootView.findViewById(R.id.relative_layout);
        applyHintText.setOnClickListener(clickListener);
        couponApplyButton.setOnClickListener(clickListener);
        cancelActionIcon.setOnClickListener(clickListener);
        packageNameText = rootView.findViewById(R.id.package_name);
        packageDataText = rootView.findViewById(R.id.package_data);
        packagePricingText = rootView.findViewById(R.id.package_pricing);
        totalAmountText = rootView.findViewById(R.id.total_amount);
        couponLayout = rootView.findViewById(R.id.coupon);
        couponPricingText = rootView.findViewById(R.id.coupon_pricing);
        selectedPackText = rootView.findViewById(R.id.selectedPackText);

        // The arguments bundle must exist and hold the gateway list, because addAll throws
        // NullPointerException when that list is missing.
        packageItems.addAll(getArguments().getParcelableArrayList(AppKeys.gatewayKey));
        packageId = getArguments().getString(AppKeys.purchaseIdsKey);
        packageName = getArguments().getString(AppKeys.purchasedPackagesKey);
        parcelableExtra = getArguments().getParcelable(AppKeys.packageKey);
        originalAmount = getArguments().getString(AppKeys.purchaseValueKey);
        payableAmount = originalAmount;
        extraString = getArguments().getString(AppKeys.purchasePackTypeKey);
        currencySymbol = getArguments().getString(AppKeys.currencySymbolKey);
        channelsMovies = getArguments().getString("ChannelsMovies");
        currency = getArguments().getString("Currency");
        fromTab = getArguments().getBoolean("FromTab");
        // The free-trial keys are optional, so each one only replaces its default when it is
        // present.
        if (getArguments().containsKey(AppKeys.purchaseFreeTrialKey)) {
            freeTrial = getArguments().getBoolean(AppKeys.purchaseFreeTrialKey);
        }

        if (getArguments().containsKey(AppKeys.purchaseFreeTrialTextKey)) {
            freeTrialText = getArguments().getString(AppKeys.purchaseFreeTrialTextKey);
        }
        if (getArguments().containsKey(AppKeys.purchaseFreeTrialExpiryKey)) {
            extraText = getArguments().getString(AppKeys.purchaseFreeTrialExpiryKey);
        }
        packageDataText.setText(channelsMovies);

        // packageId must be a numeric string, because it is parsed to a long for the coupon
        // request.
        couponPackageIds.add(Long.parseLong(packageId));
        packageNameText.setText(packageName);
        // Prices show the currency code, a space, then the symbol joined to the amount, for
        // example 'USD', '$' and '9.99' give 'USD $9.99'.
        packagePricingText.setText(currency + " " + currencySymbol + payableAmount);
        totalAmountText.setText(currency + " " + currencySymbol + payableAmount);
        proceedButton = rootView.findViewById(R.id.action_proceed);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // payableAmount is read at click time, so applying or cancelling a coupon after
                // the view is built changes what the gateways screen receives.
                NavigationUtils.openPaymentGatewaysScreen(getActivity(), packageItems, packageId, payableAmount, packageName, parcelableExtra, extraString, currencySymbol, fromTab, freeTrial, freeTrialText, extraText);

            }
        });

        // All three callbacks apply the same rule: non-blank text shows the apply button, blank
        // text hides it, and the cancel icon hides while typing; beforeTextChanged sees the old
        // text, so the final state comes from the two later calls, which see the new text.
        couponEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    couponApplyButton.setVisibility(View.GONE);
                    cancelActionIcon.setVisibility(View.GONE);
                } else {
                    couponApplyButton.setVisibility(View.VISIBLE);
                    cancelActionIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    couponApplyButton.setVisibility(View.GONE);
                    cancelActionIcon.setVisibility(View.GONE);
                } else {
                    couponApplyButton.setVisibility(View.VISIBLE);
                    cancelActionIcon.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() == 0) {
                    couponApplyButton.setVisibility(View.GONE);
                    cancelActionIcon.setVisibility(View.GONE);
                } else {
                    couponApplyButton.setVisibility(View.VISIBLE);
                    cancelActionIcon.setVisibility(View.GONE);
                }
            }
        });

        // For a free trial, the summary line is filled in with the trial text and the proceed
        // button gets the free-trial label.
        if(freeTrial){
            selectedPackText.setText(String.format(getActivity().getResources().getString(R.string.selected_pack_text_in_coupon), freeTrialText));
            selectedPackText.setVisibility(View.VISIBLE);
            proceedButton.setText(getActivity().getResources().getString(R.string.btn_freetrial));
        }else {
            selectedPackText.setVisibility(View.GONE);
            proceedButton.setText(getActivity().getResources().getString(R.string.btn_proceed));
        }
        return rootView;
    }

    /**
     * One handler serves the hint text, the apply button and the cancel icon, and dispatches by
     * view id.
     */
    View.OnClickListener clickListener = (v) -> {
        int id = v.getId();
        if (id == R.id.textView) {
            // Tapping the hint replaces it with the coupon field and focuses that field.
            applyHintText.setVisibility(View.GONE);
            couponEditText.setVisibility(View.VISIBLE);
            couponEditText.requestFocus();
        } else if (id == R.id.coupon_apply) {
            // The apply button hides and the cancel icon shows before any response arrives, so the
            // user can clear the code whether the call succeeds or fails.
            couponApplyButton.setVisibility(View.GONE);
            couponStatusText.setVisibility(View.VISIBLE);
            couponEditText.clearFocus();
            cancelActionIcon.setVisibility(View.VISIBLE);
            couponLayoutParams = (RelativeLayout.LayoutParams) couponEditText.getLayoutParams();
            OttSDK.getInstance().getPaymentManager().applyCoupon(couponPackageIds, couponEditText.getText().toString().trim(), new PaymentManager.PaymentCallback<AppliedCoupon>() {
                @Override
                public void onSuccess(AppliedCoupon result) {
                    // Coupon callbacks can arrive after the fragment has left its activity, so
                    // they stop here when there is no activity.
                    if (getActivity() == null) return;
                    couponLayout.setVisibility(View.VISIBLE);
                    couponEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.coupon_text_color));
                    couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.rm_theme_color));
                    couponStatusText.setText(getActivity().getResources().getString(R.string.coupon_applied));
                    // The discount is shown negated with the same currency prefix, for example
                    // '-USD $2.00'; payableAmount takes the pay amount, so proceed sends the
                    // discounted value.
                    couponPricingText.setText("-" + currency + " " + currencySymbol+ result.getDiscountAmount());
                    totalAmountText.setText(currency + " " + currencySymbol + result.getPayAmount());
                    payableAmount = result.getPayAmount().toString();
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    if (getActivity() == null) return;
                    // On failure payableAmount stays as it was, and the error's message is shown
                    // in the error colour.
                    couponStatusText.setVisibility(View.VISIBLE);
                    couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.errorcolor));
                    couponStatusText.setText(error.getMessage());

                }
            });
        } else if (id == R.id.cancel_action) {
            // Clearing the text triggers the text watcher, which hides the apply button and the
            // cancel icon; the discount row is then hidden and payableAmount is reset to
            // originalAmount.
            couponEditText.getText().clear();
            couponEditText.requestFocus();
            couponEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            couponStatusText.setText("");
            couponLayout.setVisibility(View.GONE);
            payableAmount = originalAmount;
            totalAmountText.setText(currency + " " + payableAmount);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back after returning from another screen
        // that changed it.
        titleSetter.setTitle(getActivity().getResources().getString(R.string.order_summary));
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
