/*
 * Lets the user type a voucher code and redeem it through the SDK payment manager. The apply click
 * rejects an empty field, then calls redeemVoucher asynchronously. On success it builds a message
 * from today's date and the package's end time, records an analytics event and replaces the redeem
 * container with PaymentSuccessFragment. On failure it records the event and shows the error. A
 * text watcher clears the error state as soon as the field gets text, and onAttach reads the
 * navigation argument and dismisses any shared dialog that is still open.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.RedeemStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import com.evberen.ott.analytics.EventTracker;

public class VoucherRedeemFragment extends ErrorStateFragment {
    private FrameLayout cornersLayout;
    private LinearLayout redeemLayout;
    private TextView redeemLayoutTitle,errorText;
    private AppCompatButton applyButton;
    private EditText voucherEditText;
    private Resources resources;
    /**
     * Read once in onAttach; argumentValue becomes the navigation-source string, "" when the key
     * is absent, and stays null when there are no arguments.
     */
    private Bundle arguments;
    private String argumentValue;
    TitleHost titleHost;
    private ProgressBar progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resources = context.getResources();
        titleHost = (TitleHost) context;
        arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey((AppKeys.navFromKey))) {
                argumentValue = arguments.getString(AppKeys.navFromKey);
            } else
                argumentValue = "";
        }
        // Clears the shared static dialog host so an earlier dialog does not stay on top of this
        // screen; the reference is nulled whether or not one existed.
        if (DialogHostFragment.instance != null) {
            DialogHostFragment.instance.dismissIf(true);
        }
        DialogHostFragment.instance = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        View v = inflater.inflate(R.layout.redeem_voucher_fragment, null);
        cornersLayout = (FrameLayout) v.findViewById(R.id.revcorners);
        redeemLayout = (LinearLayout) v.findViewById(R.id.redeemlayout);
        redeemLayoutTitle = (TextView) v.findViewById(R.id.redeemlayoutTV);
        voucherEditText = (EditText) v.findViewById(R.id.voucher_edit_text);
        errorText = (TextView) v.findViewById(R.id.error);
        applyButton = (AppCompatButton) v.findViewById(R.id.applyButton);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        applyButton.setOnClickListener(buttonClickListener);
        voucherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing at least one character clears the red border and the error; deleting
                // back to empty does not show the error again until the next apply.
                if (s.length() > 0){
                    errorText.setVisibility(View.GONE);
                    voucherEditText.setBackground(resources.getDrawable(R.drawable.button_border));
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleHost.setTitle("Redeem Voucher");
    }

    /**
     * Hides the soft keyboard first, then branches on the clicked view's id; only the apply path
     * starts a network call.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getActivity() != null) {
                ((LoadScreenActivity) getActivity()).hideSoftInput();
            }
            switch (v.getId()) {
                case R.id.cancelButton:
                    getActivity().onBackPressed();
                    break;
                case R.id.applyButton:
                    // Only a zero length counts as empty, so a code made only of spaces passes
                    // this check and is sent as typed.
                    if (voucherEditText.length() == 0) {
                        errorText.setVisibility(View.VISIBLE);
                        voucherEditText.setBackground(resources.getDrawable(R.drawable.button_red_border));
                    } else {
                        String voucherCode = voucherEditText.getText().toString();
                        progressBar.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            ((LoadScreenActivity) getActivity()).hideSoftInput();
                        }
                        OttSDK.getInstance().getPaymentManager().redeemVoucher(voucherCode, null, new PaymentManager.PaymentCallback<RedeemStatus>() {
                            @Override
                            public void onSuccess(RedeemStatus response) {
                             // Like onFailure, onSuccess returns early when the fragment is
                             // detached, so the Toast and getResources calls below run only
                             // while it is attached.
                             if (getActivity() == null) {
                                 return;
                             }
                             progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(getActivity(),  ""+response.getMessage(), Toast.LENGTH_LONG).show();
                                // Both dates use a two-digit day, a short English month name and a
                                // four-digit year; the start date is the device's current date,
                                // not a value from the response.
                                SimpleDateFormat formate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                                String startDate = formate.format(new Date());
                                // The end time comes from the first redeemed package of the first
                                // activated package and is treated as epoch milliseconds by new
                                // Date(long).
                                long rlong = response.getActivatedPackages().get(0).getRedeemedPackages().get(0).getActivationDuration().getEffectiveTo();
                                String endDate = formate.format(new Date(rlong));
                                String subsPackageName = "";
                                String statusMessage = "";
                                // Defaults to "" so the analytics call and the success screen
                                // never receive a null package name.
                                if(response.getActivatedPackages().get(0).getRedeemMasterPack().getName()!= null){
                                    subsPackageName = response.getActivatedPackages().get(0).getRedeemMasterPack().getName();
                                }
                                if(response.getMessage()!= null){
                                    statusMessage = response.getMessage();
                                }
                                trackPaymentEvent(EventTracker.PROMO_CODE_APPLIED,subsPackageName,statusMessage,true);
                                // The resource string takes three arguments in this order: package
                                // name, start date, end date.
                                String paymentMessage = String.format(getActivity().getResources().getString(R.string.redeem_subscribed_pack), subsPackageName, startDate, endDate);
                                // The parameters carry these values in place: the package name
                                // fills amount, the status message fills paymentMethod, and the
                                // built text fills supportMessage, with no back-stack entry and an
                                // empty transaction id.
                                showPaymentSuccess(false, "", subsPackageName, statusMessage, paymentMessage, true);
                            }

                            @Override
                            public void onFailure(Error error) {
                                if (getActivity() == null) {
                                    return;
                                }
                                String statusMessage = "";

                                if(error.getMessage()!= null){
                                    statusMessage = error.getMessage();
                                }
                                // Failure is tracked with an empty package name, so
                                // trackPaymentEvent leaves the package attribute out and records
                                // only the reason and status.
                                trackPaymentEvent(EventTracker.PROMO_CODE_APPLIED,"",statusMessage,false);
                                progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(getActivity(),  error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Packs the results into the success fragment's arguments and swaps it into
     * R.id.redeemfragment under the tag "paymentSuccess". commitAllowingStateLoss lets the swap go
     * through even after the activity has saved its state, as can happen when a network callback
     * arrives late. Every string argument must be non-null because each one is trimmed.
     */
    private void showPaymentSuccess(boolean addToBackStack, String transactionID, String amount, String paymentMethod, String supportMessage, boolean isSuccess) {
        FragmentManager fm = getActivity().getSupportFragmentManager();

        Bundle args = new Bundle();
        args.putBoolean("IS_PAYMENT_SUCCESS", isSuccess);
        args.putString(AppKeys.navFromKey, "");
        if(transactionID.trim().length() <= 0){
            transactionID = "";
        }
        args.putString("PAYMENT_TRANSACTION_ID", transactionID);
        // A blank amount is replaced by the generic payment-success string; otherwise it is
        // trimmed, so "  Gold " becomes "Gold".
        if(amount.trim().length() <= 0){
            amount = getResources().getString(R.string.payment_success);
        }else{
            amount = amount.trim();
        }
        args.putString("PAYMENT_SUCCESS_MESSAGE1", amount);
        if(paymentMethod.trim().length() <= 0){
            paymentMethod = "";
        }else{
            paymentMethod = paymentMethod.trim();
        }

        args.putString("PAYMENT_SUCCESS_MESSAGE2", paymentMethod);
        args.putString("PAYMENT_SUCCESS_MESSAGE3", supportMessage);

        Fragment df = new PaymentSuccessFragment();
        df.setArguments(args);
        // With addToBackStack true, Back returns to the redeem screen; the redeem flow passes
        // false, so the success screen simply replaces it.
        if (addToBackStack == true) {
            fm.beginTransaction().replace(R.id.redeemfragment, df, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
        } else {
            fm.beginTransaction().replace(R.id.redeemfragment, df, "paymentSuccess").commitAllowingStateLoss();
        }
    }


    /**
     * Builds the attribute map from non-blank inputs only: the package name and the reason are
     * added just when they contain non-space text, and the status only when isSuccess is non-null.
     * A NullPointerException anywhere in the tracking call is caught and ignored, so an analytics
     * failure never breaks the redeem flow.
     */
    private void trackPaymentEvent(String paymentStatusAction, String packName, String paymentFailedReason,Boolean isSuccess){
        try {
            HashMap<String, String> map = new HashMap<>();
            if(packName != null && packName.trim().length() > 0){
                map.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packName);
            }
            // Logged before the blank check, so an empty package name is still written to the log.
            AppLogger.debug("TAG","#ATTRIBUTE_PACKAGE_NAME : "+packName);
            if(paymentFailedReason != null && paymentFailedReason.trim().length() > 0){
                map.put(EventTracker.ATTRIBUTE_REASON, paymentFailedReason);
            }
            if(isSuccess != null){
                map.put(EventTracker.ATTRIBUTE_STATUS, isSuccess?EventTracker.STATUS_SUCCESS:EventTracker.STATUS_FAILURE);
            }
            // Sent under the PAYMENTS screen type with NOT_AVAILABLE as the value argument; the
            // three null arguments are passed through unchanged.
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null,paymentStatusAction, EventTracker.NOT_AVAILABLE, map);
        } catch (NullPointerException e){

        }

    }

}
