/*
 * Static helpers used around casting and navigation. One checks that Play Services and the Cast
 * framework can start, and one turns a selected-option string into a page number. Another runs
 * work on the main thread, and the last builds a key by reversing and joining strings. The methods
 * share no state and can be called in any order.
 */
package com.evberen.ott.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class CastUtils {

    /**
     * Returns true only if Play Services reports SUCCESS and CastContext.getSharedInstance does
     * not throw. The shared instance is requested even after a failed Play Services check, and any
     * exception there counts as unavailable.
     */
    public static boolean isCastAvailable(Activity activity) {

        boolean retVal;
        int googlePlayServicesCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if(googlePlayServicesCode != ConnectionResult.SUCCESS){
            retVal = false;
        } else {
            retVal = true;
        }
        try {
            CastContext.getSharedInstance(activity);
        } catch (Exception e) {
            retVal =  false;
        }
        return retVal;
    }

    /**
     * Three input forms are read in order. OPTION_NUMBER_PREFIX followed by a number returns that
     * number at once. A view or table-view prefix followed by a number is parsed and then folded
     * into a smaller range. An exact class name from the switch below gives 1 to 50. Null yields
     * 0. Integer.parseInt throws NumberFormatException when the text after a prefix is not a plain
     * integer, and String.split reads each prefix as a regular expression.
     */
    public static int getOptionNumber(String selectedOption) {
        int pagePosition = 0;
        if (selectedOption != null && selectedOption.contains(AppConstants2.OPTION_NUMBER_PREFIX)) {
            if(selectedOption.split(AppConstants2.OPTION_NUMBER_PREFIX) != null && selectedOption.split(AppConstants2.OPTION_NUMBER_PREFIX).length > 1 && selectedOption.split(AppConstants2.OPTION_NUMBER_PREFIX)[1] != null) {
                // Only the piece between the first and second occurrence of the prefix is parsed,
                // so the prefix followed by "7" returns 7.
                pagePosition = Integer.parseInt(selectedOption.split(AppConstants2.OPTION_NUMBER_PREFIX)[1]);
            }
            return pagePosition;
        }else{
        // The null check covers both contains calls, so a null
        // here skips this block.
        if (selectedOption != null && (selectedOption.contains(AppConstants2.OPTION_VIEW_PREFIX) || selectedOption.contains(AppConstants2.OPTION_TABLE_VIEW_PREFIX))) {
            // Both prefixes are tried in turn; when both match, the table-view value, assigned
            // second, wins.
            if (selectedOption.split(AppConstants2.OPTION_VIEW_PREFIX) != null && selectedOption.split(AppConstants2.OPTION_VIEW_PREFIX).length > 1 && selectedOption.split(AppConstants2.OPTION_VIEW_PREFIX)[1] != null) {
                pagePosition = Integer.parseInt(selectedOption.split(AppConstants2.OPTION_VIEW_PREFIX)[1]);
            }
            if (selectedOption.split(AppConstants2.OPTION_TABLE_VIEW_PREFIX) != null && selectedOption.split(AppConstants2.OPTION_TABLE_VIEW_PREFIX).length > 1 && selectedOption.split(AppConstants2.OPTION_TABLE_VIEW_PREFIX)[1] != null) {
                pagePosition = Integer.parseInt(selectedOption.split(AppConstants2.OPTION_TABLE_VIEW_PREFIX)[1]);
            }
            // Folds positions 16–19 to 6, 20–23 to 2 and 24–25 to 5. Any other parsed value, such
            // as 12, passes through unchanged.
            switch (pagePosition) {
                case 16:
                case 17:
                case 18:
                case 19:
                    pagePosition = 6;
                    break;
                case 20:
                case 21:
                case 22:
                case 23:
                    pagePosition = 2;
                    break;
                case 24:
                case 25:
                    pagePosition = 5;
                    break;

            }
        }
            // Also runs after the prefix parsing above, so an input equal to one of these names
            // overrides any value found there; unlisted inputs keep the current value.
            if (selectedOption != null) {
            // Logs the raw input at error level on every call that reaches this point.
            Log.e("alex","className "+selectedOption);
            switch (selectedOption) {
                case "WTOptionOutViewController":
                    pagePosition = 1;
                    break;
                case "WTSecOptionOutViewController":
                    pagePosition = 2;
                    break;
                case "WTThirdOptionOutViewController":
                    pagePosition = 3;
                    break;
                case "WTFourOptionOutViewController":
                    pagePosition = 4;
                    break;
                case "WTFiveOptionOutViewController":
                    pagePosition = 5;
                    break;
                case "WTSixOptionOutViewController":
                    pagePosition = 6;
                    break;
                case "WTSevenOptionOutViewController":
                    pagePosition = 7;
                    break;
                case "WTEightOptionOutViewController":
                    pagePosition = 8;
                    break;
                case "WTNineOptionOutViewController":
                    pagePosition = 9;
                    break;
                case "WTTenOptionOutViewController":
                    pagePosition = 10;
                    break;
                case "WTElevenOptionOutViewController":
                    pagePosition = 11;
                    break;
                case "WTTwelveOptionOutViewController":
                    pagePosition = 12;
                    break;
                case "WTThirteenOptionOutViewController":
                    pagePosition = 13;
                    break;
                case "WTFourteenOptionOutViewController":
                    pagePosition = 14;
                    break;
                case "WTFifteenOptionOutViewController":
                    pagePosition = 15;
                    break;
                case "WTSixteenOptionOutViewController":
                    pagePosition = 16;
                    break;
                case "WTSeventeenOptionOutViewController":
                    pagePosition = 17;
                    break;
                case "WTEighteenOptionOutViewController":
                    pagePosition = 18;
                    break;
                case "WTNineteenOptionOutViewController":
                    pagePosition = 19;
                    break;
                case "WTTwentyOptionOutViewController":
                    pagePosition = 20;
                    break;
                case "WTTwentyoneOptionOutViewController":
                    pagePosition = 21;
                    break;
                case "WTTwentytwoOptionOutViewController":
                    pagePosition = 22;
                    break;
                case "WTTwentythreeOptionOutViewController":
                    pagePosition = 23;
                    break;
                case "WTTwentyfourOptionOutViewController":
                    pagePosition = 24;
                    break;
                case "WTTwentyfiveOptionOutViewController":
                    pagePosition = 25;
                    break;
                case "WTTwentysixOptionOutViewController":
                    pagePosition = 26;
                    break;
                case "WTTwentysevenOptionOutViewController":
                    pagePosition = 27;
                    break;
                case "WTTwentyeightOptionOutViewController":
                    pagePosition = 28;
                    break;
                case "WTTwentynineOptionOutViewController":
                    pagePosition = 29;
                    break;
                case "WTThirtyOptionOutViewController":
                    pagePosition = 30;
                    break;
                case "WTThirtyoneOptionOutViewController":
                    pagePosition = 31;
                    break;
                case "WTThirtytwoOptionOutViewController":
                    pagePosition = 32;
                    break;
                case "WTThirtythreeOptionOutViewController":
                    pagePosition = 33;
                    break;
                case "WTThirtyfourOptionOutViewController":
                    pagePosition = 34;
                    break;
                case "WTThirtyfiveOptionOutViewController":
                    pagePosition = 35;
                    break;
                case "WTThirtysixOptionOutViewController":
                    pagePosition = 36;
                    break;
                case "WTThirtysevenOptionOutViewController":
                    pagePosition = 37;
                    break;
                case "WTThirtyeightOptionOutViewController":
                    pagePosition = 38;
                    break;
                case "WTThirtynineOptionOutViewController":
                    pagePosition = 39;
                    break;
                case "WTFourtyOptionOutViewController":
                    pagePosition = 40;
                    break;
                case "WTFourtyoneOptionOutViewController":
                    pagePosition = 41;
                    break;
                case "WTFourtytwoOptionOutViewController":
                    pagePosition = 42;
                    break;
                case "WTFourtythreeOptionOutViewController":
                    pagePosition = 43;
                    break;
                case "WTFourtyfourOptionOutViewController":
                    pagePosition = 44;
                    break;
                case "WTFourtyfiveOptionOutViewController":
                    pagePosition = 45;
                    break;
                case "WTFourtysixOptionOutViewController":
                    pagePosition = 46;
                    break;
                case "WTFourtysevenOptionOutViewController":
                    pagePosition = 47;
                    break;
                case "WTFourtyeightOptionOutViewController":
                    pagePosition = 48;
                    break;
                case "WTFourtynineOptionOutViewController":
                    pagePosition = 49;
                    break;
                case "WTFiftyOptionOutViewController":
                    pagePosition = 50;
                    break;
            }
        }
        }
        return pagePosition;
    }

    /**
     * On the main thread the runnable runs at once, before this method returns. On any other
     * thread it is posted to the main looper and runs later, so callers cannot rely on its effects
     * right after the call.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (!(Thread.currentThread() == Looper.getMainLooper().getThread())) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * A null key passes through unchanged. Otherwise the result is the reversed fixed app key
     * followed by the reversed input key, each transformed as reverse describes.
     */
    public static String buildKey(String key) {
        if (key != null) {
            String appKey = "YOUR_APP_KEY";
            appKey = reverse(appKey);
            key = reverse(key);
            key = appKey + key;
        }
        return key;
    }

    /**
     * Builds the reversed string one character at a time. When the input is shorter than 10
     * characters, its length minus one is put in front, so "abc" becomes "2cba", while a
     * 10-character key is only reversed. If the reversed text is blank, e.g. "" or "   ", the
     * input is returned as it was.
     */
    private static String reverse(String key) {
        String tempKey = "";
        for (int i = 0; i < key.length(); i++) {
            tempKey = key.charAt(i) + tempKey;
        }
        if (tempKey.trim().length() > 0) {
            if (key.length() < 10) {
                tempKey = key.length() - 1 + tempKey;
            }
            key = tempKey;
        }
        return key;
    }
}
