/*
 * Shows the user's saved payment cards in a list and lets them replace the details of an
 * updateable one. loadCards fetches the cards into cardList, which CardAdapter renders; tapping a
 * card's update button calls selectCard, which hides the list, shows the entry form and records
 * selectedIndex and gateway. The continue button validates the form field by field, builds a JSON
 * body whose keys depend on gateway, and sends it through the payment manager. On success
 * onCardUpdated writes the new masked number back into cardList and returns to the list, while the
 * edit button returns to the list without saving.
 */
package com.evberen.ott.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.payments.CCDetails;
import com.evberen.ottsdk.model.payments.CCInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCardFragment extends ErrorStateFragment {
    private OttSDK ottSdk;
    private TitleHost titleHost;
    private Resources resources;
    private TextView cardNameErrorText, cardNumberErrorText, cardExpiryErrorText, cvvErrorText, zipcodeErrorText, privacyPolicyText, zipcodeText, addressText, addressErrorText, selectedCardText;
    private RecyclerView recyclerView;
    /**
     * Shared by the fragment and CardAdapter; list positions are the indices that selectCard,
     * selectedIndex and onCardUpdated use.
     */
    private List<CCDetails> cardList = new ArrayList<>();
    final Handler handler = new Handler();
    private AppCompatButton continueButton;
    AppCompatEditText nameOnCardEditText, cardNumberEditText, cardExpiryEditText, cvvEditText, zipcodeEditText, addressEditText;
    private String lastValue = "";
    private Activity activity;
    private RelativeLayout selectedCardLayout;
    private LinearLayout billingInfoLayout, paymentLayout;
    private AppCompatButton editButton;
    /**
     * Taken from the chosen card in selectCard and reset to empty after an update; it decides
     * whether the zipcode is required and which extra keys go into the request.
     */
    private String gateway = "";
    /**
     * -1 means no card is selected; selectCard sets it to the tapped position and onCardUpdated
     * resets it.
     */
    private int selectedIndex = -1;

    public UpdateCardFragment() {
    }

    /**
     * Fetches the cards asynchronously with a progress indicator; the callbacks refill cardList
     * and refresh the adapter, or show a plain error message in place of the content.
     */
    private void loadCards() {
        if (ottSdk == null) {
            // Created lazily so repeated loads reuse the same SDK object.
            ottSdk = OttSDK.getNewInstance(activity, Device.MOBILE);
        }

        if (ottSdk != null) {
            setProgressVisible(true);

            ottSdk.getPaymentManager().getCCDetails(new PaymentManager.PaymentCallback<List<CCDetails>>() {
                @Override
                public void onSuccess(List<CCDetails> ccDetailsList) {
                    setProgressVisible(false);
                    // A null or empty result is reported with the not-available message instead of
                    // leaving an empty list.
                    if (ccDetailsList != null && ccDetailsList.size() != 0) {
                        // Cleared in place rather than replaced so the adapter, which reads
                        // cardList directly, sees the new contents.
                        if (cardList != null)
                            cardList.clear();

                        if (cardList == null)
                            cardList = new ArrayList<>();

                        cardList.addAll(ccDetailsList);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    } else
                        showPlainError(true, resources.getString(R.string.billing_info_not_available), "", null);
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error e) {
                    setProgressVisible(false);
                    // On failure both content layouts are hidden so only the error message
                    // remains.
                    if (selectedCardLayout != null)
                        selectedCardLayout.setVisibility(View.GONE);
                    if (billingInfoLayout != null)
                        billingInfoLayout.setVisibility(View.GONE);
                    showPlainError(true, e.getMessage(), "", null);
                }
            });
        }
    }

    /**
     * Empties every input and every error message; called after a successful update and when the
     * user goes back to the list, so an old entry never carries over to another card.
     */
    private void clearFields() {
        nameOnCardEditText.setText("");
        cardNumberEditText.setText("");
        cardExpiryEditText.setText("");
        cvvEditText.setText("");
        zipcodeEditText.setText("");
        addressEditText.setText("");

        zipcodeErrorText.setText("");
        addressErrorText.setText("");
        cardNameErrorText.setText("");
        cvvErrorText.setText("");
        cardNumberErrorText.setText("");
        cardExpiryErrorText.setText("");

    }

    /**
     * Applies the server's response to the selected card and switches back to list mode.
     */
    private void onCardUpdated(CCInfo ccInfo) {
        if (cardList != null) {
            // Must run before selectedIndex is reset below, since it uses that index to find the
            // card whose masked number changes.
            cardList.get(selectedIndex).setPartialCreditCard(ccInfo.getPartialCardNumber());
            if (recyclerView != null)
                recyclerView.setVisibility(View.VISIBLE);
            if (billingInfoLayout != null)
                billingInfoLayout.setVisibility(View.VISIBLE);
            if (selectedCardLayout != null)
                selectedCardLayout.setVisibility(View.GONE);
            if (paymentLayout != null)
                paymentLayout.setVisibility(View.GONE);
            gateway = "";
            selectedIndex = -1;
            // Rebinds the list so the row shows the new masked number.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Switches from list mode to form mode and remembers which card is being edited.
     */
    private void selectCard(int index) {
        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);
        if (billingInfoLayout != null)
            billingInfoLayout.setVisibility(View.GONE);
        if (selectedCardLayout != null)
            selectedCardLayout.setVisibility(View.VISIBLE);
        if (paymentLayout != null)
            paymentLayout.setVisibility(View.VISIBLE);
        selectedIndex = index;

        // The bounds check guards against a stale position; an out-of-range index still switches
        // the view but leaves the label, gateway and expiry filter unchanged.
        if (index > -1 && index < cardList.size()) {
            selectedCardText.setText(cardList.get(index).getPartialCreditCard());
            gateway = cardList.get(index).getGateway();
            // The six-character YYYYMM format set here matches the length check and the hyphen
            // inserted at index 4 during validation.
            cardExpiryEditText.setHint("YYYYMM");
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(6);
            cardExpiryEditText.setFilters(filters);
        }
    }

    /**
     * Cards are loaded only once the view exists, because the callbacks touch recyclerView and the
     * layouts created in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCards();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        // The host activity must implement TitleHost, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        titleHost = (TitleHost) context;
        activity = getActivity();
        titleHost.setTitle(getActivity().getResources().getString(R.string.billing_info));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_card, container, false);
        bindViews(view);
        selectedCardLayout = view.findViewById(R.id.selectedcard_layout);
        billingInfoLayout = view.findViewById(R.id.billinginfo_layout);
        recyclerView = view.findViewById(R.id.billing_info);
        paymentLayout = view.findViewById(R.id.paymentLayout);
        editButton = view.findViewById(R.id.edit_button);
        selectedCardText = view.findViewById(R.id.selectedcard);
        nameOnCardEditText = view.findViewById(R.id.nameOnYourCardEditText);
        cardNumberEditText = view.findViewById(R.id.cardNumberEditText);
        cardExpiryEditText = view.findViewById(R.id.cardExpiryDate);
        cvvEditText = view.findViewById(R.id.cvvEditText);
        zipcodeEditText = view.findViewById(R.id.zipcodeEditText);
        addressEditText = view.findViewById(R.id.addressEditText);
        zipcodeText = view.findViewById(R.id.zipcodeText);
        addressText = view.findViewById(R.id.addressText);
        zipcodeErrorText = view.findViewById(R.id.zipcodeErrorText);
        addressErrorText = view.findViewById(R.id.addressErrorText);
        cardNameErrorText = view.findViewById(R.id.cardnameErrorText);
        cardNumberErrorText = view.findViewById(R.id.cardNumberErrorText);
        cardExpiryErrorText = view.findViewById(R.id.cardExpiryDateErrorText);
        privacyPolicyText = view.findViewById(R.id.privacyPolicyTV);
        cvvErrorText = view.findViewById(R.id.cardCVVErrorText);
        continueButton = view.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(clickListener);
        privacyPolicyText.setOnClickListener(clickListener);

        // Returns from form mode to the card list and wipes the form, without sending anything.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentLayout != null && paymentLayout.getVisibility() == View.VISIBLE) {
                    paymentLayout.setVisibility(View.GONE);
                    if (selectedCardLayout != null)
                        selectedCardLayout.setVisibility(View.GONE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (billingInfoLayout != null)
                        billingInfoLayout.setVisibility(View.VISIBLE);
                }
                clearFields();
            }
        });

        // Nested scrolling is turned off so the list scrolls together with its enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        CardAdapter adapter = new CardAdapter(activity);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager _linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(_linearLayoutManager);
        // The fragment always starts in list mode: list and billing info shown, selected card and
        // form hidden.
        recyclerView.setVisibility(View.VISIBLE);
        billingInfoLayout.setVisibility(View.VISIBLE);
        selectedCardLayout.setVisibility(View.GONE);
        paymentLayout.setVisibility(View.GONE);
        return view;
    }

    /**
     * One listener serves both the continue button and the privacy policy text, and tells them
     * apart by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.continueButton) {

                if (getActivity() != null) {
                    if (getActivity() instanceof LoadScreenActivity)
                        ((LoadScreenActivity) getActivity()).hideSoftInput();
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).hideKeyboard();
                }


                // All error labels are hidden first, so after a click at most one error is
                // visible, the one for the first field that fails.
                cardNameErrorText.setVisibility(View.INVISIBLE);
                cardNumberErrorText.setVisibility(View.INVISIBLE);
                cardExpiryErrorText.setVisibility(View.INVISIBLE);
                cvvErrorText.setVisibility(View.INVISIBLE);
                zipcodeErrorText.setVisibility(View.INVISIBLE);
                addressErrorText.setVisibility(View.INVISIBLE);

                // Holds the raw YYYYMM text, which becomes yyyy-MM below and is sent as
                // expiration_date.
                String expire = cardExpiryEditText.getText().toString();
                // Fields are checked in screen order: name, number, expiry, CVV, address, then
                // zipcode; the first failure shows its message and stops the submit.
                if (nameOnCardEditText.getText().length() == 0) {
                    cardNameErrorText.setVisibility(View.VISIBLE);
                    cardNameErrorText.setText(resources.getString(R.string.error_card_name));
                    return;
                }
                if (cardNumberEditText.getText().length() == 0) {
                    cardNumberErrorText.setVisibility(View.VISIBLE);
                    cardNumberErrorText.setText(resources.getString(R.string.error_card_number));
                    return;
                }
                if (cardExpiryEditText.getText().length() < 6) {
                    cardExpiryErrorText.setVisibility(View.VISIBLE);
                    cardExpiryErrorText.setText(resources.getString(R.string.error_card_expiry_date));
                    return;
                } else {
                    // Inserting a hyphen at index 4 turns, for example, "202611" into "2026-11" to
                    // match the pattern below.
                    expire = new StringBuilder(expire).insert(4, '-').toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    // Strict parsing rejects impossible months, so "202613" becomes "2026-13",
                    // throws ParseException and shows the expiry error.
                    sdf.setLenient(false);
                    boolean isExpired = false;
                    try {
                        // The parsed date falls on the first day of the given month and is
                        // compared with the current moment.
                        isExpired = sdf.parse(expire).before(new Date());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        cardExpiryErrorText.setVisibility(View.VISIBLE);
                        cardExpiryErrorText.setText(resources.getString(R.string.error_card_expiry_date));
                        return;
                    }
                    if (isExpired) {
                        cardExpiryErrorText.setVisibility(View.VISIBLE);
                        cardExpiryErrorText.setText(resources.getString(R.string.error_card_expiry_date));
                        return;
                    }
                }
                if (cvvEditText.getText().length() == 0) {
                    cvvErrorText.setVisibility(View.VISIBLE);
                    cvvErrorText.setText(resources.getString(R.string.error_card_cvv));
                    return;
                }
                if (addressEditText.getText().length() == 0) {
                    addressErrorText.setVisibility(View.VISIBLE);
                    addressErrorText.setText(resources.getString(R.string.enter_your_address));
                    return;
                }

                // The zipcode is required for every gateway except the one that matches
                // AppKeys.iveriGateway; a null gateway skips the check.
                if (gateway != null && !gateway.equalsIgnoreCase(AppKeys.iveriGateway)) {
                    if (zipcodeEditText.getText().length() == 0) {
                        zipcodeErrorText.setVisibility(View.VISIBLE);
                        zipcodeErrorText.setText(resources.getString(R.string.enter_your_zipcode));
                        return;
                    }
                }

                // The earlier returns already guarantee that these three fields are not empty, so
                // this block always runs once validation passes.
                if (cardNumberEditText.getText().length() != 0 && cardExpiryEditText.getText().length() != 0 && cvvEditText.getText().length() != 0) {
                    // Parsing rejects non-numeric input; the card number is not logged
                    Long.parseLong(cardNumberEditText.getText().toString());
                    int expYear = Integer.parseInt(cardExpiryEditText.getText().toString());
                    int cvvCode = Integer.parseInt(cvvEditText.getText().toString());
                    setProgressVisible(true);

                    // Request body for the update; the keys vary with the gateway, and location
                    // fields come from the SDK's stored IP information when present.
                    JSONObject billingAddress = new JSONObject();
                    try {
                        // Identifies which saved payment profile is replaced, using the card
                        // picked in selectCard.
                        billingAddress.put("payment_profile_info_id", "" + cardList.get(selectedIndex).getPaymentProfileInfoId());
                        billingAddress.put("gateway", gateway);
                        billingAddress.put("cvv", cvvEditText.getText());
                        billingAddress.put("card_number", cardNumberEditText.getText());
                        billingAddress.put("expiration_date", expire);
                        billingAddress.put("address", addressEditText.getText());
                        billingAddress.put("first_name", nameOnCardEditText.getText());
                        billingAddress.put("last_name", nameOnCardEditText.getText());
                        // Gateways other than the two matched here receive state, line1 and
                        // card_type; those two receive zip_code instead.
                        if (!AppKeys.braintreeGateway.equalsIgnoreCase(gateway) && !AppKeys.authorizeGateway.equalsIgnoreCase(gateway)) {
                            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion().isEmpty()) {
                                billingAddress.put("state", OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion());
                            }
                            billingAddress.put("line1", addressEditText.getText());
                            billingAddress.put("card_type", AppUtils.getCardBrand(cardNumberEditText.getText().toString()));
                            // Only the gateway matching AppKeys.iveriGateway gets the
                            // transaction_type value.
                            if (AppKeys.iveriGateway.equalsIgnoreCase(gateway)) {
                                billingAddress.put("transaction_type", "3dsecure");
                            }
                            // Only the gateway matching AppKeys.paypalGateway gets postal_code
                            // inside this branch.
                            if (AppKeys.paypalGateway.equalsIgnoreCase(gateway)) {
                                billingAddress.put("postal_code", zipcodeEditText.getText());
                            }
                        }
                        if (AppKeys.braintreeGateway.equalsIgnoreCase(gateway) || AppKeys.authorizeGateway.equalsIgnoreCase(gateway)) {
                            billingAddress.put("zip_code", zipcodeEditText.getText());
                        }
                        // Country and city are added only when the stored IP information has
                        // non-empty values; otherwise the keys are left out entirely.
                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode().isEmpty()) {
                            billingAddress.put("country", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode());
                        }
                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity() != null && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity().isEmpty()) {
                            billingAddress.put("city", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity());
                        }
                        // Both callbacks end the progress indicator; success also clears the form,
                        // applies the result and shows a confirmation toast.
                        OttSDK.getInstance().getPaymentManager().updateCCDetailsEnc(billingAddress, new PaymentManager.PaymentCallback<CCInfo>() {
                            @Override
                            public void onSuccess(CCInfo ccInfo) {
                                setProgressVisible(false);
                                // The form is cleared even when ccInfo is null, but the list is
                                // refreshed and the view restored only when a result is returned.
                                clearFields();
                                if (ccInfo != null)
                                    onCardUpdated(ccInfo);
                                // The toast is skipped if the activity is gone or finishing.
                                if (activity != null && !activity.isFinishing()) {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.update_card_success), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error e) {
                                setProgressVisible(false);
                                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (i == R.id.privacyPolicyTV) {
                // Opens the privacy and terms page in the app's web view.
                NavigationUtils.openWebView(getActivity(), AppKeys.navPrivacyTerms, null);
            }
        }
    };

    /**
     * The title is set again on each resume, because another screen may have changed it while this
     * one was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        titleHost.setTitle(getActivity().getResources().getString(R.string.billing_info));
    }

    /**
     * Reads the outer fragment's cardList directly instead of holding a copy, so refreshing it
     * only needs notifyDataSetChanged.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

        Context context;

        public CardAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, final int position) {
            if (cardList != null) {
                holder.cardText.setText(cardList.get(position).getPartialCreditCard());
                // The update button appears only for cards the server marks as updateable; in
                // other rows it is hidden.
                if (cardList.get(position).getIsUpdateable()) {
                    holder.updateButton.setVisibility(View.VISIBLE);
                    holder.updateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position bound here is the one passed to selectCard and later
                            // used as selectedIndex.
                            selectCard(position);
                        }
                    });
                } else {
                    holder.updateButton.setVisibility(View.GONE);
                }
            }

        }

        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_card_item, parent, false);
            // Rows cannot take focus, so only the update button inside each row responds to input.
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);

            return new CardViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the list stays empty instead of failing before
            // loading.
            return (cardList == null) ? 0 : cardList.size();
        }


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            private TextView cardText;
            private AppCompatButton updateButton;

            CardViewHolder(View itemView) {
                super(itemView);
                cardText = itemView.findViewById(R.id.selectedcard);
                updateButton = itemView.findViewById(R.id.update_button);
            }
        }
    }

}
