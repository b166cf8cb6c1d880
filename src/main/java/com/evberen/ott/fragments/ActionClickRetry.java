/*
 * Action click listener built on BottomTemplateCallback. It does nothing while the fragment
 * reports visible layouts. Otherwise it shows the progress bar, highlights the tapped button in
 * the action layout and asks the fragment to load form buttons with the callback's views and this
 * listener's params, theme and drawables. Its body matches ActionClickProgressFirst step for step.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

class ActionClickRetry implements View.OnClickListener {
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams primaryParams;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams secondaryParams;
    final LinearLayout.LayoutParams extraParams;
    final BottomTemplateCallback callback;

    ActionClickRetry(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams primaryParams, ContextThemeWrapper theme, LinearLayout.LayoutParams secondaryParams, LinearLayout.LayoutParams extraParams) {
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
        // Early exit while the fragment reports visible layouts means this tap starts no load.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }

        // Progress is shown before the highlight, the same order as ActionClickProgressFirst.
        callback.fragment.setProgressVisible(true, callback.progressBar);
        callback.fragment.highlightButton(callback.actionLayout, button);
        // managers[0] must be present; every other argument comes from the callback, this
        // listener's fields or the two drawable ids.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View, callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
