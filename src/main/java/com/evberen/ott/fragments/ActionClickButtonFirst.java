/*
 * Handles a tap on an action button in the bottom template dialog by delegating to
 * BottomDialogFragment through the shared BottomTemplateCallback. Unless the fragment reports
 * visible layouts, it highlights the tapped button inside the action layout, shows the progress
 * bar, then starts a form-button load. That load uses every view held by the callback plus the
 * layout params and theme captured at construction.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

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
        // Returning early leaves the highlight, progress bar and form load untouched while the
        // fragment reports visible layouts.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }

        callback.fragment.highlightButton(callback.actionLayout, button);
        callback.fragment.setProgressVisible(true, callback.progressBar);
        // Reads managers[0], so the callback's managers array must hold at least one entry; the
        // two drawable ids choose the button and radio backgrounds.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View, callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
