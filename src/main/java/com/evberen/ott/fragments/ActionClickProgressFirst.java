/*
 * Action-button click listener that differs from ActionClickPrimary only in order: it shows the
 * progress bar before highlighting the tapped button in the action layout. A tap is ignored while
 * the fragment reports visible layouts. Otherwise the fragment loads form buttons using the views
 * stored in BottomTemplateCallback and the params and theme given to the constructor.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

class ActionClickProgressFirst implements View.OnClickListener {
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams primaryParams;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams secondaryParams;
    final LinearLayout.LayoutParams extraParams;
    final BottomTemplateCallback callback;

    ActionClickProgressFirst(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams primaryParams, ContextThemeWrapper theme, LinearLayout.LayoutParams secondaryParams, LinearLayout.LayoutParams extraParams) {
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
        // No highlight, progress or load happens while hasVisibleLayouts() returns true.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }

        // Progress becomes visible first, then the tapped button is highlighted within
        // actionLayout.
        callback.fragment.setProgressVisible(true, callback.progressBar);
        callback.fragment.highlightButton(callback.actionLayout, button);
        // Indexing managers[0] requires a non-empty managers array in the callback; both drawable
        // ids pass through unchanged.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View, callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
