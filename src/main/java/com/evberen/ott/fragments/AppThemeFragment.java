/*
 * Lists the three ThemeEnum choices as radio buttons, marks the one in effect, and on a click
 * stores the choice and switches the app's night mode at once through AppCompatDelegate. The
 * stored value counts only while "isThemeEnable" is "true". For that reason choose also sets that
 * flag and clears "weburl_theme_key", so the saved choice becomes the one that applies.
 */
package com.evberen.ott.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.evberen.ott.enums.ThemeEnum;
import com.evberen.ott.utils.PrefsManager;
import com.watcho.R;

/**
 * The theme setting: system default, light or dark. The choice is kept where the application and
 * the pages read it ("THEME_PREFERENCE", followed once "isThemeEnable" is "true" and the
 * web-url flag is off) and applied at once.
 */
public class AppThemeFragment extends Fragment {
    static final String THEME_KEY = "THEME_PREFERENCE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_choice_fragment, container, false);
        ((TextView) view.findViewById(R.id.settings_title)).setText(R.string.theme);
        RadioGroup choices = view.findViewById(R.id.settings_choices);
        PrefsManager prefs = PrefsManager.getInstance(requireContext());
        // Until a theme has been chosen here, so that the flag is not "true", dark is shown as
        // current whatever THEME_KEY holds.
        int current = "true".equalsIgnoreCase(prefs.getString("isThemeEnable")) ? prefs.getInt(THEME_KEY) : ThemeEnum.DARK_THEME.getValue();
        int[] labels = {R.string.theme_system, R.string.theme_light, R.string.theme_dark};
        for (ThemeEnum theme : ThemeEnum.values()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            // Labels are looked up by the theme's value, so each ThemeEnum value must be 0, 1 or
            // 2, matching the system, light, dark order of labels.
            button.setText(labels[theme.getValue()]);
            button.setTextColor(getResources().getColor(R.color.text_primary));
            choices.addView(button);
            // The button is checked after addView so the RadioGroup already holds it as a child
            // and keeps only one button checked.
            button.setChecked(theme.getValue() == current);
            button.setOnClickListener(v -> choose(prefs, theme));
        }
        return view;
    }

    private void choose(PrefsManager prefs, ThemeEnum theme) {
        prefs.setInt(THEME_KEY, theme.getValue());
        prefs.setString("isThemeEnable", "true");
        prefs.setBoolean("weburl_theme_key", false);
        if (theme == ThemeEnum.LIGHT_THEME) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme == ThemeEnum.DARK_THEME) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // System default follows the stored "defaultThemeValue": only
            // Configuration.UI_MODE_NIGHT_YES gives night mode, and any other value gives day
            // mode.
            int night = prefs.getInt("defaultThemeValue");
            AppCompatDelegate.setDefaultNightMode(night == Configuration.UI_MODE_NIGHT_YES
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
