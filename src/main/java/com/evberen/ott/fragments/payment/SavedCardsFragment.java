/*
 * Shows the user's saved payment cards, lets them remove one after a confirmation dialog, and
 * opens the add-card screen. onAttach caches the resources, the SDK singleton and the title host.
 * onCreateView binds the views, reads the card image base path, wires the add button and starts
 * loadSavedCards. That method fetches the card list asynchronously, refills the shared cards list
 * in place and installs a fresh CardsAdapter. A confirmed removal calls deleteCard and, on
 * success, runs loadSavedCards again, so the list always comes from the server's latest answer.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.payments.CCDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardsFragment extends Fragment {

    private RecyclerView cardsRecycler;
    /**
     * Shared with CardsAdapter, which reads it directly by position; loadSavedCards clears and
     * refills this same list rather than handing the adapter a copy.
     */
    private List<CCDetails> cards;
    private AppCompatButton addCardButton;
    /**
     * Base prefix for card images; each row loads cardImagePath + cardType + ".png", so a card
     * type "T" gives cardImagePath + "T.png".
     */
    private String cardImagePath;
    private CardsAdapter cardsAdapter;
    private Resources resources;
    private OttSDK ottSdk;
    private ProgressBar progressBar;
    private String screenTitle = "Payment Method";
    private TextView headerTitleView;

    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * TitleHost or attaching throws ClassCastException.
     */
    TitleHost titleHost;

    /**
     * The list starts empty, not null, so getItemCount and the size check in CardViewHolder work
     * even before the first load returns.
     */
    public SavedCardsFragment() {
        // Required empty public constructor
        cards = new ArrayList<>();
        cardImagePath = "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        ottSdk = OttSDK.getInstance();
        // onCreateView uses ottSdk, so this assignment must happen before the view is created,
        // which the fragment lifecycle guarantees.
        titleHost = (TitleHost)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_cards, container, false);
        headerTitleView = (TextView) view.findViewById(R.id.save_card_header_title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        addCardButton = (AppCompatButton) view.findViewById(R.id.addCard);
        cardsRecycler = (RecyclerView) view.findViewById(R.id.saved_card_recycler);
        // Read before the cards load so that rows bound later can build image URLs from it.
        cardImagePath = ottSdk.getApplicationManager().getAppConfigurations().getSavedCardsImagePath();
        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.ADD_CARD, null);
            }
        });
        // loadSavedCards touches progressBar, headerTitleView and cardsRecycler, so it has to run
        // after the findViewById calls above.
        loadSavedCards();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LoadScreenActivity)getActivity()).getSupportActionBar().show();
        titleHost.setTitle(screenTitle);
    }

    /**
     * Holds no data of its own: it indexes the outer cards list and uses the fragment's activity,
     * progress bar and SDK.
     */
    private class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

        /**
         * Overwritten on each remove click with the message for the card that was tapped.
         */
        private String confirmationMessage="";

        @Override
        public CardsAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_item, parent, false);
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CardsAdapter.CardViewHolder holder, int position) {
            String tempCardNumber = cards.get(position).getPartialCreditCard();
            String cardNumber = tempCardNumber;
            // Expands the mask for display, so "XXXX1234" becomes "XXXX - XXXX - XXXX - 1234"; a
            // number without "XXXX" is shown unchanged.
            if(tempCardNumber.contains("XXXX")){
                cardNumber = cardNumber.replace("XXXX","XXXX - XXXX - XXXX - ");
            }
            holder.cardNumberText.setText(cardNumber);
            // The placeholder shows while the image loads, and the same drawable appears if the
            // load fails, for example when no image exists for that card type.
            com.bumptech.glide.Glide.with(holder.cardItemLayout.getContext())
                    .load(cardImagePath + cards.get(position).getCardType() + ".png")
                    .placeholder(R.drawable.card_no_image)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.card_no_image)
                    .into(holder.cardImage);
        }

        @Override
        public int getItemCount() {
            return cards == null ? 0 : cards.size();
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout cardItemLayout;
            private ImageView cardImage;
            private TextView cardNumberText;
            private TextView removeCardText;
            private ImageView radioImage;

            public CardViewHolder(View itemView) {
                super(itemView);
                cardItemLayout = (RelativeLayout) itemView.findViewById(R.id.saved_card_item);
                cardImage = (ImageView) itemView.findViewById(R.id.saved_card_image);
                radioImage = (ImageView) itemView.findViewById(R.id.radio_image);
                cardNumberText = (TextView) itemView.findViewById(R.id.saved_card_number);
                removeCardText = (TextView) itemView.findViewById(R.id.remove_card);
                // Decided once, when the holder is created, from the list size at that moment
                // rather than on each bind; with a single card the remove link stays hidden, so
                // the only card cannot be removed.
                if(cards.size() > 1){
                    removeCardText.setVisibility(View.VISIBLE);
                }else{
                    removeCardText.setVisibility(View.GONE);
                }
                radioImage.setVisibility(View.GONE);
                removeCardText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap dialogObject = new HashMap();
                        // The position is read at click time, and the card object is captured so
                        // that the dialog callback deletes exactly this card.
                        final CCDetails selectedCard = cards.get(getAdapterPosition());
                        String tempCardNumber = selectedCard.getPartialCreditCard();
                        String cardNumber = tempCardNumber;
                        if(tempCardNumber.contains("XXXX")){
                            // The dialog text uses spaces instead of dashes, so "XXXX1234" reads
                            // "XXXX XXXX XXXX 1234" inside the confirmation string.
                            cardNumber = cardNumber.replace("XXXX","XXXX XXXX XXXX ");
                        }
                        confirmationMessage = String.format(getActivity().getResources().getString(R.string.remove_saved_card_confirmation_message), cardNumber);
                        dialogObject.put(AppConstants2.DIALOG_MESSAGE_KEY, confirmationMessage);
                        dialogObject.put(AppConstants2.DIALOG_POSITIVE_BUTTON_KEY, "Yes, Remove");
                        dialogObject.put(AppConstants2.DIALOG_NEGATIVE_BUTTON_KEY, "No");
                        NavigationUtils.showDialogByType(getActivity(), DialogType.REMOVE_SAVED_CARD_DIALOG, dialogObject, new ResultListener() {
                            @Override
                            public void onResultCode(boolean executed, int requestId, int resultCode) {

                            }

                            @Override
                            public void onResultMap(boolean executed, int requestId, HashMap resultData) {
                                // Only requestId 1 goes on to delete the card; any other id from
                                // the dialog leaves the card untouched.
                                if (requestId == 1) {
                                    JSONObject dataObject = new JSONObject();
                                    try {
                                        // The profile id comes from the card captured at click time,
                                        // because the list may have reloaded while the dialog was open.
                                        dataObject.put("profile_id",selectedCard.getPaymentProfileInfoId().toString());
                                    } catch (JSONException e) {
                                        // If building the JSON fails, the trace is printed and the
                                        // delete request is still sent with whatever the object
                                        // holds.
                                        e.printStackTrace();
                                    }
                                    progressBar.setVisibility(View.VISIBLE);
                                    ottSdk.getPaymentManager().deleteCard(dataObject, new PaymentManager.PaymentCallback<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            progressBar.setVisibility(View.GONE);
                                            // Reloading fetches the list again and builds a new
                                            // adapter, so the removed row disappears and the
                                            // remove-link visibility is recomputed for the new
                                            // count.
                                            loadSavedCards();
                                            Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFailure(Error error) {
                                            progressBar.setVisibility(View.GONE);
                                            // The toast is skipped once the fragment is detached,
                                            // because getActivity() then returns null.
                                            if (getActivity() != null) {
                                                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Falls back to a new SDK instance if none was cached, shows the progress bar, then asks the
     * payment manager for cards under the gateway name passed here; the result arrives in the
     * callback, which updates the shared list and the views.
     */
    private void loadSavedCards() {

        if(ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        if(ottSdk != null) {
            progressBar.setVisibility(View.VISIBLE);
            ottSdk.getPaymentManager().getCCDetails("braintree", new PaymentManager.PaymentCallback<List<CCDetails>>() {
                @Override
                public void onSuccess(List<CCDetails> response) {
                    progressBar.setVisibility(View.GONE);
                    // A non-null, non-empty response replaces the list contents; a null or empty
                    // one hides the header and the list instead.
                    if(response != null && response.size() != 0){
                        if(cards != null) {
                            cards.clear();
                        }
                        if(cards == null) {
                            cards = new ArrayList<>();
                        }
                        cards.addAll(response);
                        cardsRecycler.setVisibility(View.VISIBLE);
                        // A new layout manager and a new adapter are set on every successful load,
                        // so each holder's remove-link visibility is computed afresh.
                        cardsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        cardsRecycler.setHasFixedSize(true);
                        cardsAdapter = new CardsAdapter();
                        cardsRecycler.setAdapter(cardsAdapter);
                    }else{
                        headerTitleView.setVisibility(View.GONE);
                        cardsRecycler.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Error error) {
                    progressBar.setVisibility(View.GONE);
                    // On failure the header and the list are hidden and the error message is shown
                    // only while the fragment is attached.
                    headerTitleView.setVisibility(View.GONE);
                    cardsRecycler.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
