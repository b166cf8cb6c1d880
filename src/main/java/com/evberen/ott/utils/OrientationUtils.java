/*
 * Lets a screen lock the activity into landscape or portrait, then hands rotation back to the
 * system once the user physically turns the device back. watchLandscape and watchPortrait set the
 * starting state and enable a single, lazily created OrientationEventListener. The listener moves
 * sensorState through a two-step sequence. On the last step it sets
 * SCREEN_ORIENTATION_UNSPECIFIED, clears the state and disables itself.
 */
package com.evberen.ott.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

public class OrientationUtils {

    Activity activity;
    OrientationEventListener orientationListener;
    private SensorStateChangeActions sensorState;

    private enum SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES, //device is still in landscape mode..watch for user turning it back to the standard mode
        SWITCH_FROM_LANDSCAPE_TO_STANDARD, //device is in the process of switching back to standard mode
        WATCH_FOR_POTRAIT_CHANGES, //device is still in potrait mode..watch for user turning it back to the standard mode
        SWITCH_FROM_POTRAIT_TO_STANDARD //device is in the process of switching back to standard mode
    }

    public OrientationUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener; the callers create one only when none exists and otherwise
     * re-enable the existing one.
     */
    private void setupOrientationListener(boolean shouldEnable) {
        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                //stop listening once the activity is closing
                if (activity.isFinishing()) {
                    sensorState = null;
                    orientationListener.disable();
                    return;
                }

                //exit if auto-rotation is disabled by the device
                if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
                    return;
                }

                // Landscape flow: a reading of 60–120 or 240–300 degrees (device on its side) arms
                // the switch. A later reading within 40 degrees of upright, such as 10 or 350,
                // then unlocks. The -1 reported while the device lies flat matches no range.
                if (sensorState != null && sensorState == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES
                        && ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))) {
                    sensorState = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
                } else if (sensorState != null && sensorState == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD
                        && ((orientation <= 40 || orientation >= 320)) ) {

                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    sensorState = null;

                    orientationListener.disable();
                }else if (sensorState != null && sensorState == SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES
                        && ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))) {
                    // Portrait flow: a near-upright reading (300–359 or 0–45) arms the switch, and
                    // a sideways reading of 240–300 or 60–130 then unlocks. A reading of 300 fits
                    // both ranges, so the current state decides which step it counts for.
                    sensorState = SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;
                } else if (sensorState != null && sensorState == SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD
                        && (((orientation <= 300) && (orientation >= 240)) || (orientation <= 130) && (orientation >= 60)) ) {

                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    sensorState = null;

                    orientationListener.disable();
                }
            }
        };

        if (shouldEnable) {
            orientationListener.enable();
        }
    }


    /**
     * With shouldSwitchNow false, the current requested orientation is kept and only the watching
     * starts. Calling this again resets the sequence to its first step.
     */
    public void watchLandscape(boolean shouldSwitchNow) {
        if (shouldSwitchNow) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        sensorState = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;

        if (orientationListener == null) {
            setupOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }



    /**
     * Unlike watchLandscape, this always forces portrait right away before it starts watching.
     */
    public void watchPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sensorState = SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;

        if (orientationListener == null) {
            setupOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }
}
