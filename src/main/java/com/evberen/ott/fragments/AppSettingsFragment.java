/*
 * Builds the app settings page from the shared choice layout: the title is set, then one switch
 * per setting is appended to the layout's row group, each created already showing the current
 * static value. Flipping a switch writes the new state straight into that static field, so every
 * reader sees the change at once and nothing here stores it anywhere else.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.watcho.R;

/**
 * The app's toggles: autoplay (OTTApplication.isAutoPlayEnabled) and downloads over Wi-Fi only
 * (FeatureFlags.isDownloadThroughWifiEnabled, which the download tracker reads).
 */
public class AppSettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_choice_fragment, container, false);
        ((TextView) view.findViewById(R.id.settings_title)).setText(R.string.app_settings);
        RadioGroup rows = view.findViewById(R.id.settings_choices);
        // Each listener is attached only after toggle has set the starting state, so building the
        // page never writes the values back.
        SwitchCompat autoplay = toggle(rows, R.string.autoplay, OTTApplication.isAutoPlayEnabled);
        autoplay.setOnCheckedChangeListener((button, on) -> OTTApplication.isAutoPlayEnabled = on);
        SwitchCompat wifi = toggle(rows, R.string.download_over_wifi_only, FeatureFlags.isDownloadThroughWifiEnabled);
        wifi.setOnCheckedChangeListener((button, on) -> FeatureFlags.isDownloadThroughWifiEnabled = on);
        return view;
    }

    /**
     * Creates a switch with the given label and starting state and appends it to rows; the caller
     * attaches the listener.
     */
    private SwitchCompat toggle(ViewGroup rows, int label, boolean on) {
        SwitchCompat toggle = new SwitchCompat(requireContext());
        toggle.setText(label);
        toggle.setTextColor(getResources().getColor(R.color.text_primary));
        toggle.setChecked(on);
        rows.addView(toggle);
        return toggle;
    }
}
