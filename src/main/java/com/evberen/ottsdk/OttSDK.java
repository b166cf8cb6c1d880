package com.evberen.ottsdk;

import android.content.Context;

import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.enums.TenantBuildType;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;

public class OttSDK {
    public static OttSDK sInstance;

    public interface OttSDKCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);

        void onProgressChanged(double progress);
    }

    public static void init(Context context, Device device, TenantBuildType buildType, String appVersion, String langCode, OttSDKCallback<String> callback) {
    }

    public static OttSDK getInstance() {
        return sInstance;
    }

    public static OttSDK getNewInstance(Context context, Device device) {
        return sInstance;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setLocaleEnglish(Context context) {
    }

    public static void setLocalePortuguese(Context context) {
    }

    public void setLocaleHindi(Context context) {
    }

    public void setLocaleTelugu(Context context) {
    }

    public void setLocaleTamil(Context context) {
    }

    public void setLocaleBengali(Context context) {
    }

    public void cancelAllRequests() {
    }

    public void generateNewSession(OttSDKCallback<String> callback) {
    }

    public UserManager getUserManager() { return null; }
    public MediaCatalogManager getMediaManager() { return null; }
    public AppManager getApplicationManager() { return null; }
    public PaymentManager getPaymentManager() { return null; }
    public PreferenceManager getPreferenceManager() { return null; }
}
