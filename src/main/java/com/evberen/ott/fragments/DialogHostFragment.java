/*
 * Builds an AlertDialog whose content and buttons depend on the DialogType and on a key-value map
 * handed in by a factory, and reports the user's choice to a ResultListener. A factory stores the
 * type, map and listener on fields before the fragment is shown. onCreateDialog reads them to pick
 * one of four layouts: a country list, a PIN entry, sign-in-or-sign-up, or a plain message. Every
 * button, list pick or cancel ends in answer, which clears the listener before calling it, so only
 * the first answer gets through. The static instance points at the fragment whose dialog was built
 * most recently.
 */
package com.evberen.ott.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.payments.PackageInfo;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.watcho.R;

import java.util.HashMap;

/**
 * The app's message dialogs, one kind per DialogType, filled from the caller's map: "msg1" (or "title") the title,
 * "msg2" (or "message") the text, "button1"/"button2" the button labels, "PIN" the digits in a PIN
 * field, "errorMsg" a note under a PIN field, "isShowForgot" false to leave out the forgot-PIN choice,
 * "forceupdate" true to leave out the way to decline. The answer goes to the listener as
 * onResultMap(positive, code, map): code 0 for closed or declined, 1 for accepted (for a PIN dialog:
 * 1 for forgot PIN; a submitted PIN answers positive with code 0, its digits as typed under "PIN"),
 * 2 for sign up in the sign-in-or-sign-up dialog, and the chosen index in the countries list.
 */
public class DialogHostFragment extends DialogFragment {
    /** The dialog showing now, which screens that move on dismiss. */
    public static DialogHostFragment instance;

    /**
     * These three are held on fields, not in the arguments bundle, so a fragment the system
     * recreates from saved state comes back with all of them null; onCreateDialog checks
     * dialogType for that case.
     */
    private DialogType dialogType;
    private HashMap data;
    private ResultListener listener;

    public static DialogHostFragment newDataInstance(DialogType dialogType, HashMap data, ResultListener listener) {
        DialogHostFragment fragment = new DialogHostFragment();
        fragment.dialogType = dialogType;
        // A null map becomes an empty one, so text() and the data.get checks never dereference
        // null. This same map object is what answer hands back to the listener, with any submitted
        // PIN written into it.
        fragment.data = data != null ? data : new HashMap();
        fragment.listener = listener;
        return fragment;
    }

    /** A package's details: its name as the title, its description and features as the text. */
    public static DialogHostFragment newPackagesInstance(DialogType dialogType, PackagesV2 packagesV2, ResultListener listener) {
        HashMap<String, Object> data = new HashMap<>();
        // Without a package master, the map keeps only the button flag, so a type that falls to
        // the default layout shows no title or text, just the positive button.
        if (packagesV2 != null && packagesV2.getPackageInfo() != null && packagesV2.getPackageInfo().getMaster() != null) {
            PackageInfo.PackageDetails master = packagesV2.getPackageInfo().getMaster();
            data.put("msg1", master.getName());
            StringBuilder text = new StringBuilder(master.getDescription() != null ? master.getDescription() : "");
            if (master.getFeatures() != null) {
                for (String feature : master.getFeatures()) {
                    // Each feature goes on its own line after a bullet: description "Live TV" with
                    // features "HD" and "4 screens" gives "Live TV\n• HD\n• 4 screens".
                    text.append("\n\u2022 ").append(feature);
                }
            }
            data.put("msg2", text.toString());
        }
        // Boolean false hides the negative button in the default layout and leaves the positive
        // one alone.
        data.put("isButton2Show", false);
        return newDataInstance(dialogType, data, listener);
    }

    /**
     * Does nothing unless dismiss is true and the fragment is attached; dismissAllowingStateLoss
     * still works after the activity has saved its state.
     */
    public void dismissIf(boolean dismiss) {
        if (dismiss && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on every build, including the empty rebuild below, so instance is the fragment whose
        // dialog was built last.
        instance = this;
        if (dialogType == null) {
            // recreated by the system without its caller: nothing to ask
            setShowsDialog(false);
            dismissAllowingStateLoss();
            // The superclass dialog only satisfies the non-null return; with showsDialog off and
            // the fragment being dismissed, it is not displayed.
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // msg1 wins over title, and msg2 over message; if both are missing, the dialog has no
        // title or no text.
        builder.setTitle(text("msg1") != null ? text("msg1") : text("title"));
        String message = text("msg2") != null ? text("msg2") : text("message");
        switch (dialogType) {
            case COUNTRIES_DIALOG: {
                // The items follow OTTApplication.countryList in order, so the index passed to the
                // listener as code is also the index into that list; an empty list gives a dialog
                // with no items.
                String[] names = new String[OTTApplication.countryList.size()];
                for (int i = 0; i < names.length; i++) {
                    Country country = OTTApplication.countryList.get(i);
                    names[i] = country.getName();
                }
                builder.setItems(names, (dialog, which) -> answer(true, which));
                break;
            }
            case AFTER_DARK_PASSCODE_DIALOG:
            case PARENTAL_CONTROL_PASSCODE_DIALOG:
            case USER_PROFILE_PASSCODE_DIALOG:
            case ADD_USER_PROFILE_PASSCODE_DIALOG: {
                LinearLayout layout = new LinearLayout(requireActivity());
                layout.setOrientation(LinearLayout.VERTICAL);
                int padding = getResources().getDimensionPixelSize(R.dimen.card_spacing);
                layout.setPadding(padding, padding, padding, padding);
                if (message != null) {
                    TextView messageView = new TextView(requireActivity());
                    messageView.setText(message);
                    layout.addView(messageView);
                }
                final EditText pinField = new EditText(requireActivity());
                // Number-password input brings up a digit keypad and masks what is typed.
                pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                if (text("PIN") != null) {
                    pinField.setText(text("PIN"));
                }
                layout.addView(pinField);
                if (text("errorMsg") != null) {
                    TextView errorView = new TextView(requireActivity());
                    errorView.setText(text("errorMsg"));
                    layout.addView(errorView);
                }
                builder.setView(layout);
                builder.setPositiveButton(R.string.submit, (dialog, which) -> {
                    String pin = pinField.getText().toString().trim();
                    // Only a non-empty run of ASCII digits after trimming counts. " 1234 " stores
                    // "1234" under PIN and answers positive with code 0. An empty field or "12a4"
                    // answers negative with code 0, just like Cancel, and leaves PIN in the map
                    // unchanged.
                    if (pin.matches("[0-9]+")) {
                        data.put("PIN", pin);
                        answer(true, 0);
                    } else {
                        answer(false, 0);
                    }
                });
                // The forgot choice shows unless isShowForgot is exactly Boolean false, so a
                // missing key or the string "false" still shows it.
                if (!Boolean.FALSE.equals(data.get("isShowForgot"))) {
                    builder.setNeutralButton(R.string.forgot_pin_title, (dialog, which) -> answer(true, 1));
                }
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> answer(false, 0));
                break;
            }
            case SIGNIN_SIGNUP_INFO_DIALOG: {
                builder.setMessage(message);
                builder.setPositiveButton(R.string.sign_in, (dialog, which) -> answer(true, 1));
                builder.setNeutralButton(R.string.sign_up, (dialog, which) -> answer(true, 2));
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> answer(false, 0));
                break;
            }
            default: {
                builder.setMessage(message);
                // The positive button follows the same rule: only Boolean false hides it.
                if (!Boolean.FALSE.equals(data.get("isButton1Show"))) {
                    builder.setPositiveButton(text("button1") != null ? text("button1") : getString(R.string.ok), (dialog, which) -> answer(true, 1));
                }
                // forceupdate true hides the negative button even when isButton2Show would allow
                // it.
                if (!Boolean.TRUE.equals(data.get("forceupdate")) && !Boolean.FALSE.equals(data.get("isButton2Show"))) {
                    builder.setNegativeButton(text("button2") != null ? text("button2") : getString(R.string.cancel), (dialog, which) -> answer(false, 0));
                }
            }
        }
        // With forceupdate true, back presses and outside touches no longer cancel, so onCancel
        // cannot answer for the user.
        setCancelable(!Boolean.TRUE.equals(data.get("forceupdate")));
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or an outside touch answers negative with code 0, the same as a decline.
        answer(false, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fragment that is still instance clears it, so a newer dialog built in the
        // meantime keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * String.valueOf turns any stored value into text, so a number or Boolean works as a label. A
     * missing key or a null value gives null, which callers treat as absent.
     */
    private String text(String key) {
        Object value = data.get(key);
        return value != null ? String.valueOf(value) : null;
    }

    private void answer(boolean positive, int code) {
        // The listener is taken and cleared before the call, so any later answer from this
        // fragment finds null and sends nothing.
        ResultListener resultListener = listener;
        listener = null;
        if (resultListener != null) {
            resultListener.onResultMap(positive, code, data);
        }
    }
}
