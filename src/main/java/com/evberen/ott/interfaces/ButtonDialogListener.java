/*
 * Receives a dialog button click with the button, an untyped payload and a ButtonType, and a
 * separate dismissal callback.
 */
package com.evberen.ott.interfaces;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;

public interface ButtonDialogListener {
    void onButtonClicked(AppCompatButton appCompatButton, Object object, ButtonType type);

    void onDismiss();
}
