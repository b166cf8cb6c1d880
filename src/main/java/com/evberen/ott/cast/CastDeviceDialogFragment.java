/*
 * Builds the cast picker as an AlertDialog each time it is shown. The list rows come from a
 * snapshot of CastManager's compatible devices, and the extra button is picked from the casting
 * state at build time. CastManager's connection is checked first, then the Google Cast session
 * from CastSessionHolder, and only when neither is active is the framework's
 * MediaRouteChooserDialog offered. At most one of those three buttons therefore appears beside
 * Cancel.
 */
package com.evberen.ott.cast;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteChooserDialog;

import com.connectsdk.device.ConnectableDevice;
import com.evberen.ott.utils.CastMediaHelper;
import com.evberen.ott.utils.CastUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.watcho.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast device picker: the compatible devices CastManager knows (a tap connects one), and while
 * a device or a Google Cast session plays, a button that stops the cast; where the Cast framework is
 * there, its own chooser of Google Cast devices.
 */
public class CastDeviceDialogFragment extends DialogFragment {

    public static void showDevicePicker(FragmentManager fragmentManager) {
        new CastDeviceDialogFragment().show(fragmentManager, "cast_device_picker");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CastManager castManager = CastManager.getInstance(requireContext());
        // The map's values are copied into a list so that a tapped row index finds the same device
        // the name array was built from, in the same order.
        final List<ConnectableDevice> devices = new ArrayList<>(castManager.getCompatibleDevices().values());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.cast_select_device);
        if (devices.isEmpty()) {
            builder.setMessage(R.string.cast_no_devices_found);
        } else {
            String[] names = new String[devices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = devices.get(i).getFriendlyName();
            }
            // The click index is the row position, which equals the list index because the names
            // were filled in list order.
            builder.setItems(names, (dialog, which) -> castManager.connectDevice(devices.get(which)));
        }
        // Read once when the dialog is built, so the disconnect button below stops the media of
        // this captured session and not one fetched at click time.
        final CastSession session = CastSessionHolder.getInstance().getSession();
        if (castManager.isConnected()) {
            // stopping the cast ends the device's media and hides its controls, then lets the device go
            builder.setPositiveButton(R.string.cast_disconnect, (dialog, which) -> {
                castManager.stopCasting();
                castManager.disconnect();
            });
        } else if (session != null) {
            builder.setPositiveButton(R.string.cast_disconnect, (dialog, which) -> {
                CastMediaHelper.stopRemoteMedia(session);
                CastSessionHolder.getInstance().disconnect();
            });
        } else if (CastUtils.isCastAvailable(requireActivity())) {
            // Google Cast devices are chosen in the Cast framework's own chooser; a session it starts gets the playing item
            builder.setNeutralButton(R.string.cast_chromecast, (dialog, which) -> {
                MediaRouteChooserDialog chooser = new MediaRouteChooserDialog(requireContext());
                // The shared CastContext's merged route selector makes the chooser list the routes
                // the Cast framework discovers.
                chooser.setRouteSelector(CastContext.getSharedInstance(requireContext()).getMergedSelector());
                chooser.show();
            });
        }
        // A null listener just closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
