package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

/**
 * Click handler for the primary target that changes the colours before showing the progress bar.
 */
class ActionClickButtonFirst implements View.OnClickListener {
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams primaryParams;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams secondaryParams;
    final LinearLayout.LayoutParams extraParams;
    final BottomTemplateCallback callback;

    ActionClickButtonFirst(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams primaryParams, ContextThemeWrapper theme, LinearLayout.LayoutParams secondaryParams, LinearLayout.LayoutParams extraParams) {
        this.callback = callback;
        this.button = button;
        this.resources = resources;
        this.primaryParams = primaryParams;
        this.theme = theme;
        this.secondaryParams = secondaryParams;
        this.extraParams = extraParams;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while form layouts are visible, which stops the same form from
        // loading twice.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }

        // The button colour is set for the primary target path before loading starts.
        callback.fragment.updateButtonColors(callback.targetPath, button);
        callback.fragment.setProgressVisible(true, callback.progressBar);
        // The drawables passed here set the background of the buttons and radio options that the
        // form creates.
        callback.fragment.loadFormButtons(button, callback.targetPath, callback.secondaryTargetPath, callback.contentType, callback.contentCode, callback.formId, callback.buttonLayout, callback.textParams, callback.primaryParams, callback.theme, callback.secondaryParams, callback.radioLayout, callback.textLayout, callback.progressBar, resources, callback.selectedRadio[0], callback.formName, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.footerLayout, callback.extraLayout, callback.firstLabel);
    }
}
