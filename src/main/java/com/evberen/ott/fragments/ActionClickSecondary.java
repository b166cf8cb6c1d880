/*
 * Click listener for the secondary button of the bottom template dialog. Unlike the other action
 * listeners, it highlights the button inside the expiry layout rather than the action layout, and
 * it does not show the progress bar itself. It then requests the same form-button load through
 * BottomDialogFragment with the callback's views and this listener's params and theme.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;

class ActionClickSecondary implements View.OnClickListener {
    final AppCompatButton button;
    final Resources resources;
    final LinearLayout.LayoutParams primaryParams;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams secondaryParams;
    final LinearLayout.LayoutParams extraParams;
    final BottomTemplateCallback callback;

    ActionClickSecondary(BottomTemplateCallback callback, AppCompatButton button, Resources resources, LinearLayout.LayoutParams primaryParams, ContextThemeWrapper theme, LinearLayout.LayoutParams secondaryParams, LinearLayout.LayoutParams extraParams) {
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
        // The tap is ignored while the fragment reports visible layouts.
        if (callback.fragment.hasVisibleLayouts()) {
            return;
        }
        // expiryLayout is the container passed for the highlight here; no setProgressVisible call
        // precedes the load.
        callback.fragment.highlightButton(callback.expiryLayout, button);
        // Still passes the progress bar and managers[0], so the managers array must not be empty.
        callback.fragment.loadFormButtons(button, callback.actionLayout, callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3, callback.titleView, callback.descriptionView, callback.subtitleView, callback.subtitle1View, callback.subtitle2View, callback.showImageView, callback.networkIconView, callback.progressBar, resources, callback.managers[0], callback.spareString1, primaryParams, theme, secondaryParams, extraParams, R.drawable.bg_tv_action_button_background, R.drawable.bg_tv_action_radio_background, callback.errorView, callback.spareString2, callback.spareString3);
    }
}
