/*
 * Lets the user redeem a voucher code. The apply button checks that the input isn't empty and
 * sends the code to the SDK payment manager's redeemVoucher. On success it records an analytics
 * event and replaces the current screen with a PaymentSuccessFragment built by openSuccessScreen.
 * On failure it records a failure event and shows the server message as a toast. The navigation
 * origin read in onAttach is passed on to the success screen under the same key, and the screen
 * title is set each time the fragment resumes.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

import java.util.HashMap;
import com.evberen.ott.analytics.EventTracker;

public class CouponCodeFragment extends ErrorStateFragment { 

    /**
     * Fragment arguments captured in onAttach and read only there.
     */
    private Bundle arguments;
    private Resources resources;
    /**
     * The host activity cast to TitleHost in onAttach; a host that doesn't implement it throws
     * ClassCastException at attach time.
     */
    TitleHost titleListener;

    private AppCompatButton applyButton;
    private TextInputLayout promoCodeLayout;
    private TextInputEditText promoCodeInput;
    private ProgressBar progressBar;
    /**
     * Navigation origin from the arguments' navFromKey entry, forwarded unchanged to the success
     * screen; stays empty when there are no arguments or the key is absent.
     */
    String referenceId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources=context.getResources();
        titleListener=(TitleHost)context;
        arguments = getArguments();
            if (arguments != null) {
                // Resetting to an empty string when the key is absent gives openSuccessScreen a
                // value to forward under navFromKey.
                if (arguments.containsKey(AppKeys.navFromKey)) {
                    referenceId = arguments.getString(AppKeys.navFromKey);
                }else{
                    referenceId = "";
                }
            }
        // Any dialog still held in the shared static DialogHostFragment.instance gets
        // dismissIf(true), and the static reference is then cleared so later code sees no open
        // dialog.
        if (DialogHostFragment.instance != null) {
            DialogHostFragment.instance.dismissIf(true);
        }
        DialogHostFragment.instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters on the root of coupon_code are not
        // resolved against the container.
        View view=inflater.inflate(R.layout.coupon_code,null);
        promoCodeLayout = (TextInputLayout) view.findViewById(R.id.userPrpmoCodeLayout);
        promoCodeInput = (TextInputEditText) view.findViewById(R.id.userPromoCodeEdittext);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        applyButton = (AppCompatButton) view.findViewById(R.id.applyCouponButton);
        // The listener field is initialised when the fragment is constructed, so it is already set
        // by the time the view is created.
        applyButton.setOnClickListener(applyClickListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resources comes from onAttach; the title is reapplied on every resume, so returning to
        // this screen restores it.
        titleListener.setTitle(resources.getString(R.string.voucher));
    }

    /**
     * Applies promocode filled by the user
     */
    View.OnClickListener applyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden on any click before the input is checked; the cast requires
            // the host to be a LoadScreenActivity.
            if(getActivity()!=null){
                ((LoadScreenActivity)getActivity()).hideSoftInput();
            }
            switch (v.getId()){
                case R.id.applyCouponButton:
                    // length() counts characters as typed, so a code made only of spaces passes
                    // this check and is sent as is.
                    if (promoCodeInput.length() == 0) {
                        promoCodeLayout.setErrorEnabled(true);
                        promoCodeLayout.setError(resources.getString(R.string.errorWrongCouponCode));
                    } else {
                        String promoCodeNumber = promoCodeInput.getText().toString();
                        // Stays visible until one of the callbacks below hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        if(getActivity()!=null){
                            ((LoadScreenActivity)getActivity()).hideSoftInput();
                        }
                        // The second argument is passed as null; onSuccess builds the success
                        // screen, while onFailure only reports and tracks the error.
                        OttSDK.getInstance().getPaymentManager().redeemVoucher(promoCodeNumber, null, new PaymentManager.PaymentCallback<RedeemStatus>() {
                            @Override
                            public void onSuccess(RedeemStatus data) {

                                // Like onFailure, this path returns early when the fragment is no
                                // longer attached when the callback runs.
                                if(getActivity()==null){
                                    return;
                                }
                                progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(getActivity(), ""+data.getMessage(), Toast.LENGTH_LONG).show();
                                    String purchaseItem = "";
                                    String message = "";
                                    // The pack name comes from the first activated package only;
                                    // if that name is null, purchaseItem stays empty, and the
                                    // success screen then falls back to its default first message.
                                    if(data.getActivatedPackages().get(0).getRedeemMasterPack().getName()!=null) {
                                        purchaseItem = data.getActivatedPackages().get(0).getRedeemMasterPack().getName();
                                    }
                                    if(data.getMessage()!=null) {
                                        message = data.getMessage();
                                    }
                                    trackPaymentEvent(EventTracker.PROMO_CODE_APPLIED, purchaseItem, message, true);
                                    String msg2="";
                                    // Example: a pack named Gold gives subscribed_to_text
                                    // formatted with Gold; a blank name leaves msg2 empty.
                                    if (purchaseItem.trim().length() > 0) {
                                        msg2 = String.format(getResources().getString(R.string.subscribed_to_text), purchaseItem);
                                    }
                                    // Argument order matters: msg2 becomes the success screen's
                                    // first message and the server message becomes its second;
                                    // false swaps the screen without a back-stack entry.
                                    openSuccessScreen(false, "", msg2, message, true);
                            }

                            @Override
                            public void onFailure(Error error) {
                                if(getActivity()==null){
                                    return;
                                }
                                // Failure events carry no package name, only the error message as
                                // the reason.
                                trackPaymentEvent(EventTracker.PROMO_CODE_APPLIED, "", error.getMessage(), false);
                                progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    break;
                case R.id.cancelButton:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    /**
     * Builds the arguments for PaymentSuccessFragment and swaps it into layout_frame. Blank inputs
     * are normalised: a blank txnId is stored as empty, a blank msg1 is replaced by the
     * payment_success string, and a blank msg2 stays empty. Non-blank messages are trimmed. When
     * value is true, the swap is added to the back stack as paymentSuccess so Back returns here;
     * the only call in this class passes false.
     */
    private void openSuccessScreen(boolean value, String txnId, String msg1, String msg2, boolean status) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("IS_PAYMENT_SUCCESS", status);
        arguments.putString(AppKeys.navFromKey, referenceId);
        if (txnId.trim().length() > 0) {
            arguments.putString("PAYMENT_TRANSACTION_ID", txnId);
        } else {
            arguments.putString("PAYMENT_TRANSACTION_ID", "");
        }
        if (msg1.trim().length() > 0) {
            arguments.putString("PAYMENT_SUCCESS_MESSAGE1", msg1.trim());
        } else {
            arguments.putString("PAYMENT_SUCCESS_MESSAGE1", getResources().getString(R.string.payment_success));
        }

        if (msg2.trim().length() > 0) {
            arguments.putString("PAYMENT_SUCCESS_MESSAGE2", msg2.trim());
        } else {
            arguments.putString("PAYMENT_SUCCESS_MESSAGE2", "");
        }
        PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
        paymentSuccessFragment.setArguments(arguments);
        // commitAllowingStateLoss lets the swap go ahead even after the activity has saved its
        // state, at the cost that the transaction can be lost if that state is restored.
        if (value == true)
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess").addToBackStack("paymentSuccess").commitAllowingStateLoss();
        else
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout_frame, paymentSuccessFragment,"paymentSuccess").commitAllowingStateLoss();
    }

    /**
     * Builds the value map for a PAYMENTS analytics event. Package name and reason are added only
     * when non-blank, and status maps true or false to STATUS_SUCCESS or STATUS_FAILURE and is
     * skipped when null. A NullPointerException while building or sending the event is swallowed,
     * so tracking does not interrupt the redeem flow.
     */
    private void trackPaymentEvent(String action, String packName, String message, Boolean eventStatus) {
        try {
            HashMap<String, String> valueMap = new HashMap<>();
            if (packName != null && packName.trim().length() > 0) {
                valueMap.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packName);
            }
            AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packName);

            if (message != null && message.trim().length() > 0) {
                valueMap.put(EventTracker.ATTRIBUTE_REASON, message);
            }

            if (eventStatus != null) {
                valueMap.put(EventTracker.ATTRIBUTE_STATUS, eventStatus ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, action, EventTracker.NOT_AVAILABLE, valueMap);
        } catch (NullPointerException e) {
        }
    }
}
