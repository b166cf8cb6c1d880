package com.evberen.ott.cast;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.connectsdk.device.ConnectableDevice;
import com.watcho.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast device picker: the compatible devices CastManager knows (a tap connects one), and while
 * a device is connected a button to disconnect it.
 */
public class CastDeviceDialogFragment extends DialogFragment {

    public static void showDevicePicker(FragmentManager fragmentManager) {
        new CastDeviceDialogFragment().show(fragmentManager, "cast_device_picker");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CastManager castManager = CastManager.getInstance(requireContext());
        final List<ConnectableDevice> devices = new ArrayList<>(castManager.getCompatibleDevices().values());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.cast_select_device);
        if (devices.isEmpty()) {
            builder.setMessage(R.string.cast_no_devices_found);
        } else {
            String[] names = new String[devices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = devices.get(i).getFriendlyName();
            }
            builder.setItems(names, (dialog, which) -> castManager.connectDevice(devices.get(which)));
        }
        if (castManager.isConnected()) {
            builder.setPositiveButton(R.string.cast_disconnect, (dialog, which) -> castManager.disconnect());
        }
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
