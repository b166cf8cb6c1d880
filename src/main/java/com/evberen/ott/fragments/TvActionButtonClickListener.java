/*
 * Handles a tap on a TV action button by starting a form load in the fragment. The tap is ignored
 * while the fragment reports visible layouts. Otherwise the progress bar is shown, the tapped
 * button is highlighted within the action layout, and loadFormButtons receives the callback's
 * views, the first manager, the three spare strings, the stored layout params and theme wrapper,
 * and both TV drawables.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

class TvActionButtonClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams params;
    final ContextThemeWrapper colorState;
    final LinearLayout.LayoutParams params1;
    final LinearLayout.LayoutParams params2;

    TvActionButtonClickListener(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams params, ContextThemeWrapper colorState, LinearLayout.LayoutParams params1, LinearLayout.LayoutParams params2) {
        this.callback = callback;
        this.button = button;
        this.resources = resources;
        this.params = params;
        this.colorState = colorState;
        this.params1 = params1;
        this.params2 = params2;
    }

    @Override
    public void onClick(View view) {
        // A tap made while this returns true changes nothing: no progress, highlight or load.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }
        callback.fragment.setProgressVisible(true, callback.progressBar);
        callback.fragment.highlightButton(callback.actionLayout, button);
        // managers must hold at least one element, since index 0 is read. Both the button and
        // radio drawables are passed on every tap.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2,
                callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View,
                callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1,
                params, colorState, params1, params2, R.drawable.bg_tv_action_button_background,
                R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
