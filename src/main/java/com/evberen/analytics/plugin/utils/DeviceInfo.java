package com.evberen.analytics.plugin.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Provides to retrieve network and device information
 */
public class DeviceInfo {

	/**
	 * Returns the given customer id if it is not empty, otherwise the Android Identifier
	 *
	 * @param context
	 */
	public static final String getAndroidId(Context context, String customerId) {
		try {

			// A null or empty customer id falls back to the Android id.
			if (customerId != null) {
				if (customerId.length() > 0) {
					return customerId;
				} else {
					return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				}
			}
			return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (final Exception ex) {
			// Any failure, such as a null context, yields "-1".
			return "-1";
		}
	}

	/**
	 * Returns application version
	 *
	 * @param context
	 */
	public static String getAppVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returned when the package cannot be found.
		return "";
	}

	/**
	 * Returns the current cdn
	 *
	 * @param cdn_host
	 *            : the cdn host
	 * @return : the formatted cdn
	 */
	public static String getCdnName(String cdn_host) {
		// Substring matches are checked in this order, so a host containing both "akamai" and
		// "lime" reports akamai.
		if (cdn_host == null)
			return "others";
		else if (cdn_host.contains("akamai"))
			return "akamai";
		else if (cdn_host.contains("lime"))
			return "limelight";
		else if (cdn_host.contains("bitgravity"))
			return "bitgravity";

		return "others";
	}

	public static final String getNetworkType(Context context) {
		// Unused; only connectivity is consulted.
		TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		/* Gets an instance of the ConnectivityManager */
		ConnectivityManager conectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		/* Check if there is a connectivity */
		NetworkInfo activeNetInfo = conectivityManager.getActiveNetworkInfo();

		/* Active network queried again for the ethernet check */
		NetworkInfo wifiInfo = conectivityManager.getActiveNetworkInfo();

		// WIFI is connected
		boolean connectionState1 = (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI);

		// Mobile data network is connected
		boolean connectionState2 = (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE);

		// Ethernet network is connected
		boolean connectionState3 = wifiInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET;

		/* Ethernet first, then wifi, then mobile data */
		if (connectionState3) {
			// Both info objects come from the same call, so non-null wifiInfo implies
			// activeNetInfo is non-null here.
			return "Ethernet";
		} else if (connectionState1) {
			return "Wifi";
		} else if (connectionState2) {
			return "MobileData";
		} else {
			// Also returned when there is no active network.
			return "Unknown";
		}
	}

	/**
	 * Fetches carrier name
	 *
	 * @param context
	 *            : Application Context
	 * @return carrier name, "-1" if it is empty
	 */
	public static String getSimOperatorName2(Context context) {
		TelephonyManager telMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String carrierName = telMan.getSimOperatorName();

		// A null name is returned as null; only an empty name becomes "-1".
		if (carrierName != null && carrierName.length() == 0) {
			carrierName = "-1";
		}
		return carrierName;
	}

}
