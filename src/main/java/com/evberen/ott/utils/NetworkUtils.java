/*
 * Reports whether the device has a network connection and what kind, as one of the labels WIFI,
 * 2G, 3G, 4G or OTHER. getConnectionType combines the other methods: it checks whether the active
 * network is connected, then whether it is Wi-Fi, and only for a non-Wi-Fi connection reads the
 * cellular type code from the telephony service. Each check fetches the active network info again,
 * so a change between two calls shows up in the later one.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.evberen.ottsdk.utils.OttLog;

public class NetworkUtils {


    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        if (context == null) {
            return null;
        } else {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null context returns
            // null above, which the callers treat as no network.
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
            return connectivity.getActiveNetworkInfo();
        }
    }

    public static String getNetworkTypeName(Context context) {
        String str = "OTHER";
        if (context == null) {
            return str;
        } else {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Codes 1, 2, 4, 7 and 11 give 2G; 3, 5, 6, 8, 9, 10, 12, 14 and 15 give 3G; 18
                // gives 4G. Any other code, including 0, gives OTHER without logging.
                switch (tm.getNetworkType()) {
                    case 1:
                        AppLogger.log("network type ","2G");
                        return "2G";
                    case 2:
                        AppLogger.log("network type ","2G");
                        return "2G";
                    case 3:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 5:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 6:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 8:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 9:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 10:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 12:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 13:
                        // Code 13 is the only case that leaves the switch, so it reaches the 4G
                        // return after it.
                        break;
                    case 14:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 15:
                        AppLogger.log("network type ","3G");
                        return "3G";
                    case 4:
                        AppLogger.log("network type ","2G");
                        return "2G";
                    case 7:
                        AppLogger.log("network type ","2G");
                        return "2G";
                    case 11:
                        AppLogger.log("network type ","2G");
                        return "2G";
                    case 18:
                        AppLogger.log("network type ","4G");
                        return "4G";
                    default:
                        return str;
                }

                AppLogger.log("network type ","4G");
                return "4G";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return str;
    }

    public static String getConnectionType(Context context) {

        String str = "OTHER";
        if (isNetworkConnected(context)) {
            if (isWifiConnected(context)) {
                str = "WIFI";
            } else {
                str = getNetworkTypeName(context);
            }
        }

        // Logged at error level on every call, whatever the result. For example, a connected
        // non-Wi-Fi network with telephony code 13 gives "4G", while no active network gives
        // "OTHER" without querying telephony at all.
        OttLog.error("NetworkUtils", "Network type : " + str);

        return str;
    }


    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        // isConnectedOrConnecting is also true while a connection is still being set up, so
        // "connected" here includes that state.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        // Type 1 is ConnectivityManager.TYPE_WIFI.
        return networkInfo != null && networkInfo.isConnectedOrConnecting() && networkInfo.getType() == 1;
    }

}
