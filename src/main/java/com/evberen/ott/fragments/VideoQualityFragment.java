/*
 * Shows one radio button per quality name, checks the one that matches the stored quality ignoring
 * case, and stores a name as soon as its button is clicked. The names come from the SDK app
 * configuration, or from the bundled video_qualities array when that setting is missing or blank.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.user.Configs;
import com.watcho.R;

/**
 * The video quality setting: the qualities that the app configuration lists (comma separated in
 * videoQualitySettings), kept with PrefsManager.setVideoQuality.
 */
public class VideoQualityFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_choice_fragment, container, false);
        ((TextView) view.findViewById(R.id.settings_title)).setText(R.string.video_quality);
        RadioGroup choices = view.findViewById(R.id.settings_choices);
        PrefsManager prefs = PrefsManager.getInstance(requireContext());
        String current = prefs.getVideoQuality();
        for (String quality : qualities()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(quality);
            button.setTextColor(getResources().getColor(R.color.text_primary));
            choices.addView(button);
            // With nothing stored yet the first button is checked: the child count is 1 only while
            // the first button is being added.
            button.setChecked(quality.equalsIgnoreCase(current) || (current.isEmpty() && choices.getChildCount() == 1));
            button.setOnClickListener(v -> prefs.setVideoQuality(quality));
        }
        return view;
    }

    /**
     * Splits the configured list on commas and trims each part, so "Auto, HD ,SD" gives Auto, HD
     * and SD; an empty part between two commas stays as a blank name.
     */
    private String[] qualities() {
        Configs configs = OttSDK.getInstance() != null ? OttSDK.getInstance().getApplicationManager().getAppConfigurations() : null;
        String listed = configs != null ? configs.getVideoQualitySettings() : null;
        if (listed == null || listed.trim().isEmpty()) {
            return getResources().getStringArray(R.array.video_qualities);
        }
        String[] qualities = listed.split(",");
        for (int i = 0; i < qualities.length; i++) {
            qualities[i] = qualities[i].trim();
        }
        return qualities;
    }
}
