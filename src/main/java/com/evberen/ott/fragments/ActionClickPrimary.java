/*
 * Click listener for the primary action button of the bottom template dialog; all its state lives
 * in the shared BottomTemplateCallback and the layout params and theme passed in. A tap is dropped
 * while the fragment reports visible layouts. Otherwise the button is highlighted in the action
 * layout, the progress bar is shown, and the fragment loads the form buttons into the callback's
 * layouts and views.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

class ActionClickPrimary implements View.OnClickListener {
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams primaryParams;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams secondaryParams;
    final LinearLayout.LayoutParams extraParams;
    final BottomTemplateCallback callback;

    ActionClickPrimary(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams primaryParams, ContextThemeWrapper theme, LinearLayout.LayoutParams secondaryParams, LinearLayout.LayoutParams extraParams) {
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
        // Guards against starting a load while the fragment's hasVisibleLayouts() check returns
        // true.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }
        // Highlighting happens before progress is shown; the progress-first handlers in this
        // package swap these two calls.
        callback.fragment.highlightButton(callback.actionLayout, button);
        callback.fragment.setProgressVisible(true, callback.progressBar);
        // managers[0] must exist; the spare strings, error view and both background drawables go
        // straight through to loadFormButtons.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View, callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
