/*
 * An activity that links a device by scanning a code with a barcode scanner view or by typing the
 * code by hand, and sends the code to the SDK's user manager for checking. onCreate checks a
 * non-blank code from the intent at once, then shows the scanner, binds the views and starts the
 * CaptureManager. Clicks switch between the scanner and the code-entry layout. The scanning flag
 * records which of the two is showing, and it decides both what back does and whether capture
 * state is saved. Each lifecycle and permission callback is passed on to the CaptureManager.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.evberen.ott.analytics.EventTracker;
import com.watcho.R;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.activity.AdBaseActivity;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ott.analytics.EventAttributes;

public class ActivateDeviceFragment extends AdBaseActivity implements DecoratedBarcodeView.TorchListener,
        View.OnClickListener {

    /**
     * True while the scanner view is showing; the camera state is saved only while this holds.
     */
    private boolean scanning;


    /**
     * Starts empty and is replaced either by the intent extra in onCreate or by the typed text
     * when the activate button is pressed.
     */
    String activationCode = "";

    private TextInputEditText activationCodeInput;
    private AppCompatButton activateButton;

    private DecoratedBarcodeView barcodeView;
    private ImageView backButton;
    private TextView connectWithCodeView;
    private RelativeLayout activateWithCodeLayout;
    private TextView scanQrView;
    private String language;
    /**
     * Set only when the intent carries a non-blank code; initViews then copies that code into the
     * input field.
     */
    private boolean fromDeeplink = false;
    private CaptureManager captureManager;

    public void switchFlashlight(View view) {

    }

    /**
     * Does nothing when the SDK or its user manager is null. On success it shows the server's
     * reply and closes the screen. On failure the screen stays open, and a toast appears only when
     * both the error and its message are non-null.
     */
    private void activateWithPasscode(String activationCode) {
        OttSDK ottSDK = OttSDK.getInstance();
        if (ottSDK != null && ottSDK.getUserManager() != null) {

            ottSDK.getUserManager().validatePasscode(activationCode, new UserManager.UserCallback<String>() {

                @Override
                public void onSuccess(String response) {
                    Toast.makeText(ActivateDeviceFragment.this, " " + response, Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    if (error != null && error.getMessage() != null) {
                        Toast.makeText(ActivateDeviceFragment.this, " " + error.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    /**
     * Null-guarded because the manager exists only after startCapture; this runs both from the
     * back button and from onDestroy.
     */
    private void releaseCapture() {
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    /**
     * Needs barcodeView to be bound already, so initViews must run first. The missing-permission
     * dialog is turned off before decoding starts.
     */
    private void startCapture(Bundle savedInstanceState) {
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.setShowMissingCameraPermissionDialog(false);
        captureManager.decode();
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout, and before
     * startCapture, which uses barcodeView.
     */
    private void initViews() {
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        backButton = findViewById(R.id.goBackToPreviousScreen);
        connectWithCodeView = findViewById(R.id.connectWithDeviceActivationCode);
        activateWithCodeLayout = findViewById(R.id.activateWithCodeRelativeLayout);
        scanQrView = findViewById(R.id.scanQRCode);

        activateButton = findViewById(R.id.activateDeviceUsingCode);
        activationCodeInput = findViewById(R.id.activationCode);


        barcodeView.setTorchListener(this);
        //if activation code is passed while scanning deeplink
        if (fromDeeplink) {
            activationCodeInput.setText(activationCode);
        }
        // Any pending feature-flag value is reset to an empty string, not to null, whenever this
        // screen opens.
        if (FeatureFlags.pendingValue != null) {
            FeatureFlags.pendingValue = "";
        }

        barcodeView.setStatusText(getResources().getString(R.string.scan_with_app));

        backButton.setOnClickListener(this);
        connectWithCodeView.setOnClickListener(this);
        scanQrView.setOnClickListener(this);
        activateButton.setOnClickListener(this);
        // The locale is applied only while the override flag is set, and the language code is read
        // from the application instance.
        if (FeatureFlags.localeOverrideEnabled) {
            if (OTTApplication.getInstance() != null)
                language = OTTApplication.getInstance().getLanguageCode();
            applyLocale(language);
        }
    }

    /**
     * Maps the three-letter codes BEN, HIN, TEL and TAM to the matching locale on both the
     * application and the SDK. Any other code falls through to English; for example "TAM" sets
     * Tamil on both, while "FRA" sets English.
     */
    public void applyLocale(String lang) {
        switch (lang) {
            case "BEN" -> {
                OTTApplication.setBengaliLocale(this);
                OttSDK.getInstance().setLocaleBengali(this);
            }
            case "HIN" -> {
                OTTApplication.setHindiLocale(this);
                OttSDK.getInstance().setLocaleHindi(this);
            }
            case "TEL" -> {
                OTTApplication.setTeluguLocale(this);
                OttSDK.getInstance().setLocaleTelugu((this));
            }
            case "TAM" -> {
                OTTApplication.setTamilLocale(this);
                OttSDK.getInstance().setLocaleTamil(this);
            }
            default -> { //"ENG"
                OTTApplication.setEnglishLocale(this);
                OttSDK.setLocaleEnglish(this);
            }
        }
    }

    /**
     * While code entry is showing, back returns to the scanner; otherwise the parent back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (!scanning) {
            // Restoring scanning here keeps onSaveInstanceState saving the capture state again
            // once the scanner is back.
            scanning = true;
            activateWithCodeLayout.setVisibility(View.GONE);
            barcodeView.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Switching views also flips scanning, so back handling and state saving follow whichever
        // panel is visible.
        switch (view.getId()) {
            case R.id.connectWithDeviceActivationCode -> {
                scanning = false;
                barcodeView.setVisibility(View.GONE);
                activateWithCodeLayout.setVisibility(View.VISIBLE);
            }

            case R.id.scanQRCode -> {
                scanning = true;
                activateWithCodeLayout.setVisibility(View.GONE);
                barcodeView.setVisibility(View.VISIBLE);
            }

            case R.id.goBackToPreviousScreen -> {
                releaseCapture();
                finish();
            }

            case R.id.activateDeviceUsingCode -> {
                // Blank input is rejected by its trimmed length, but the untrimmed text is what
                // gets sent; for example "  ab12 " passes the check and is sent with its spaces.
                if (activationCodeInput != null && activationCodeInput.getText().toString().trim().length() > 0) {
                    activationCode = activationCodeInput.getText().toString();
                    // The activation event is logged before the server answers, so it is recorded
                    // even when validation fails.
                    EventTracker.getInstance().logFirebaseEvent("activate_TV_completed", EventAttributes.getInstance().buildTvActivation(false));
                    activateWithPasscode(activationCode);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.enter_code), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activate_device);
        // The extra must be present and non-blank after trimming; the deep-link flag is read only
        // in that case.
        if (getIntent() != null && getIntent().hasExtra("activationCode") && getIntent().getStringExtra("activationCode").trim().length() > 0) {
            activationCode = getIntent().getStringExtra("activationCode");
            fromDeeplink = getIntent().getBooleanExtra("isFromDeeplink", false);
            activateWithPasscode(activationCode);
        }
        // The scanner is always the first view shown, even when a code from the intent is already
        // being validated.
        scanning = true;
        initViews();
        startCapture(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCapture();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the activity's own handling runs only when the
        // scanner does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null)
            captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null)
            captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Capture state is written only while the scanner is showing, so the code-entry view saves
        // none.
        if (captureManager != null && scanning)
            captureManager.onSaveInstanceState(outState);
    }

}
