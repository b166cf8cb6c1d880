/*
 * Sign-in button handler for the bottom overlay: it records "bottom_overlay" as the sign-in
 * trigger on the event attributes singleton, then hands the button to the fragment as a SIGNIN
 * action with an empty target.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.enums.ButtonType;

class SignInOverlayClick implements View.OnClickListener {
    final AppCompatButton button;
    final BottomTemplateCallback callback;

    SignInOverlayClick(BottomTemplateCallback callback, AppCompatButton button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        EventAttributes.getInstance().setSigninTrigger("bottom_overlay");
        callback.fragment.handleButtonAction(button, "", ButtonType.SIGNIN, true);
    }
}
