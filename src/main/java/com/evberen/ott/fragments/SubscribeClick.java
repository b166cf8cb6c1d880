/*
 * Subscribe button handler that passes the tapped button to the fragment's handleButtonAction as a
 * SUBSCRIBE action with a null target and the flag set to true.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;

class SubscribeClick implements View.OnClickListener {
    final AppCompatButton button;
    final BottomTemplateCallback callback;

    SubscribeClick(BottomTemplateCallback callback, AppCompatButton button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        callback.fragment.handleButtonAction(button, null, ButtonType.SUBSCRIBE, true);
    }
}
