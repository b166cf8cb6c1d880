/*
 * Shows the SDK's network list as a four-column selectable grid and saves the user's choice.
 * onCreateView reads the SDK and preferences, builds the grid, then marks networks as selected
 * from the comma-separated codes stored under SUBSCRIBED_CONTENT_PARTNERS before handing the list
 * to the adapter. Tapping save reads the adapter's selected codes, logs an analytics event, stores
 * the codes locally and sends them to the server as the "networks" preference. A successful reply
 * relaunches MainActivity in a fresh task.
 */
package com.evberen.ott.fragments.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.adapters.ContentPartnerAdapter;
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.IndexedItemListener;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Networks;

import java.util.ArrayList;
import java.util.HashMap;

public class NetworkSelectionFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, IndexedItemListener {
    View rootView;
    GridLayoutManager gridManager;
    RecyclerView partnersRecycler;
    AppCompatButton saveButton;
    ContentPartnerAdapter adapter;
    PrefsManager preferences;
    private OttSDK ottSdk;
    /**
     * Filled from the SDK's network list on each load; the adapter is built on this same list, so
     * the selection flags set during loading are what the grid shows.
     */
    private ArrayList<Networks> networks = new ArrayList();
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveButton) {
            if (preferences != null && adapter != null) {
                String contentPartnersWithDelimiter = adapter.getSelectedCodes();
                AppLogger.log("contentPartnersWithDelimiter", " " + contentPartnersWithDelimiter);
                // The selected codes arrive as one comma-separated string; an empty or null string
                // means nothing is ticked and shows the select-one toast.
                if (contentPartnersWithDelimiter != null && contentPartnersWithDelimiter.length() > 0 && !contentPartnersWithDelimiter.equalsIgnoreCase("")) {
                    HashMap<String, Object> partners = EventAttributes.getInstance().build("channel_partner", contentPartnersWithDelimiter);
                    EventTracker.getInstance().logFirebaseEvent("filter_channel_partner_select", partners);
                    // A string of only commas, such as ",", splits to an empty array because
                    // Java's split drops trailing empty strings, so it gets the toast instead of
                    // being saved. For "a,b" the array has two items and the whole string is
                    // stored unchanged.
                    if (contentPartnersWithDelimiter.contains(",")) {
                        String[] contentList = contentPartnersWithDelimiter.split(",");
                        if (contentList.length > 0) {
                            // The local copy is written before the server call, so it holds the
                            // new choice even when the server update fails.
                            preferences.setString("SUBSCRIBED_CONTENT_PARTNERS", contentPartnersWithDelimiter);
                            saveNetworkPreference(contentPartnersWithDelimiter);
                        } else {
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.select_one_partner), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (contentPartnersWithDelimiter.length() > 0) {
                            preferences.setString("SUBSCRIBED_CONTENT_PARTNERS", contentPartnersWithDelimiter);
                            saveNetworkPreference(contentPartnersWithDelimiter);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.select_one_partner), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    /**
     * If the SDK instance is null, nothing is sent and no feedback appears. On success the
     * server's message is toasted and the app returns to MainActivity; on failure only the error
     * message is toasted and the user stays on this screen.
     */
    public void saveNetworkPreference(String contentPartnersWithDelimiter) {
        if (ottSdk != null) {
            ottSdk.getUserManager().updateUserPreference("networks", contentPartnersWithDelimiter, new UserManager.UserCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // returnToMainActivity dereferences getActivity, so the reply is dropped when
                    // the fragment has left its activity or the activity is closing.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    Toast.makeText(getActivity(), " " + result, Toast.LENGTH_SHORT).show();
                    returnToMainActivity();
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    if (error != null && error.getMessage() != null) {
                        AppLogger.log("", error.getMessage() + " \n\n " + error.getCode());
                        if (getContext() != null) {
                            Toast.makeText(getContext(), " " + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Touch is restored on the window before leaving. CLEAR_TASK with NEW_TASK makes the new
     * MainActivity the only activity in a fresh task, and finish closes the current host.
     */
    private void returnToMainActivity() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initViews needs rootView, and loadSelectedNetworks needs the SDK, the
        // preferences and the recycler that initViews sets up.
        rootView = inflater.inflate(R.layout.content_partner_fragment, container, false);
        ottSdk = OttSDK.getInstance();
        preferences = PrefsManager.getInstance(getContext());
        initViews();
        loadSelectedNetworks();
        return rootView;
    }

    /**
     * Saved codes are matched to network codes ignoring case, and a saved code with no matching
     * network is ignored. Only true is ever set here, so unlisted networks keep whatever flag they
     * already carry. Example: saved "news,Sports" selects the networks coded NEWS and sports.
     */
    private void loadSelectedNetworks() {
        if (ottSdk != null && ottSdk.getApplicationManager() != null && ottSdk.getApplicationManager().getNetworkList() != null && networks != null) {
            networks.clear();
            networks.addAll(ottSdk.getApplicationManager().getNetworkList());
            String subscribedPartners = PrefsManager.getInstance(getActivity()).getString("SUBSCRIBED_CONTENT_PARTNERS");
            String[] delimiterSeperatedPartners = null;
            int length;
            // Nothing saved yet: every network starts selected
            if (subscribedPartners.length() == 0 && subscribedPartners.equalsIgnoreCase("")) {
                for (int index = 0; index < networks.size(); index++) {
                    networks.get(index).setIsSelected(true);
                }
            } else {
                if (subscribedPartners.contains(",")) {
                    delimiterSeperatedPartners = subscribedPartners.split(",");
                    length = delimiterSeperatedPartners.length;
                    for (int index = 0; index < networks.size(); index++) {
                        for (int i = 0; i < delimiterSeperatedPartners.length; i++) {
                            if (delimiterSeperatedPartners[i].equalsIgnoreCase(networks.get(index).getCode())) {
                                networks.get(index).setIsSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < networks.size(); i++) {
                        if (subscribedPartners.equalsIgnoreCase(networks.get(i).getCode())) {
                            networks.get(i).setIsSelected(true);
                        }
                    }
                }
            }
            // Reached only when the SDK supplied a network list; otherwise no adapter exists and
            // the grid stays empty.
            initAdapter();
        }
    }

    private void initViews() {
        partnersRecycler = rootView.findViewById(R.id.viewContentPartners);
        saveButton = rootView.findViewById(R.id.saveButton);
        gridManager = new GridLayoutManager(getContext(), 4);
        partnersRecycler.setLayoutManager(gridManager);
        partnersRecycler.setHasFixedSize(false);
        partnersRecycler.setClipToPadding(false);
        saveButton.setOnClickListener(this);
    }

    private void initAdapter() {
        if (getContext() != null) {
            adapter = new ContentPartnerAdapter(getContext(), ScreenType.CONTENT_FILTER, networks);
            partnersRecycler.setAdapter(adapter);
            adapter.setItemListener(NetworkSelectionFragment.this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onItemAdded(int pos, Object obj) {

    }

    /**
     * When the adapter reports onItemDeleted for a position, only that cell is rebound.
     */
    @Override
    public void onItemDeleted(int pos, Object obj) {
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }


}
