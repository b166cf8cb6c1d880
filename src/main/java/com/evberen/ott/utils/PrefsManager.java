/*
 * Wraps the app's private "Ott_Prefs" SharedPreferences file in a singleton. getInstance builds it
 * on the first call, and every caller after that shares one SharedPreferences handle and one
 * Editor. Setters stage a value on that shared editor and then write it, mostly with commit, so
 * the write has finished when they return. Getters read straight from the preferences with a fixed
 * default per method. Some keys are fixed names shared by a setter and a getter, while the generic
 * setX and getX methods take the key from the caller.
 */
package com.evberen.ott.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PrefsManager {
    /**
     * Held statically so all callers get the same object; only getInstance assigns it.
     */
    private static PrefsManager instance;
    public boolean dirty = false;
    public static String installReferrerKey = "IS_INSTALL_REFERRER";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    private PrefsManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        prefs = context.getSharedPreferences("Ott_Prefs", 0);
        // One Editor is kept for the object's whole life; each setter stages its put on it, and
        // the commit or apply that follows writes it out.
        editor = prefs.edit();
    }

    public static PrefsManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public void setEnableOfflineDownload(Boolean value) {
        editor.putBoolean("EnableOfflineDownload", value).commit();
    }

    public void setFcmToken(String value) {
        editor.putString("FCMToken", value).commit();
    }

    /**
     * The key carries the number as a suffix, e.g. value 2 stores under "GDBRCookiePolicy2";
     * getGdbrCookiePolicy builds the same key and returns "false" when nothing is stored there.
     */
    public void setGdbrCookiePolicy(int value, String value1) {
        editor.putString("GDBRCookiePolicy" + value, value1).commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value).commit();
    }

    /**
     * Writes under "display_Language", a different key from the "displayLanguage" that
     * setDisplayLanguage writes and getDisplayLanguage reads.
     */
    public void setDisplayLanguagePref(String language) {
        editor.putString("display_Language", language).commit();

    }

    public void remove(String key) {
        // Unlike most setters, this writes with apply, which returns before the change reaches
        // disk.
        editor.remove(key);
        editor.apply();
    }

    /**
     * The Long is unboxed for putLong, so a null argument throws NullPointerException; the same
     * holds for the Boolean setters.
     */
    public void setLong(String key, Long value) {
        editor.putLong(key, value).commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void setStringSet(String key, Set<String> value) {
        editor.putStringSet(key, value);
        editor.commit();
        editor.apply();
    }

    public void setTargetPath(String value) {
        editor.putString("targetPath", value).commit();
    }

    public void setVideoQuality(String value) {
        editor.putString("VideoQuality", value).commit();
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    /**
     * An absent key reads as true; getBooleanDefaultFalse gives false for an absent key instead.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }
    public long getAfterDarkExpiry() {
        return prefs.getLong("AfterDarkExpiry", 0L);
    }
    public Boolean getAgeGender() {
        return prefs.getBoolean("AgeGender", true);
    }
    public Boolean getBooleanDefaultFalse(String key) {
        return prefs.getBoolean(key, false);
    }
    public Boolean getBooleanDefaultTrue(String key) {
        return prefs.getBoolean(key, true);
    }
    public String getCookiePolicy() {
        return prefs.getString("CookiePolicy", "false");
    }
    public String getDisplayLanguage() {
        return prefs.getString("displayLanguage", "ENG");
    }
    public Boolean isOfflineDownloadEnabled() {
        return prefs.getBoolean("EnableOfflineDownload", true);
    }
    public String getFcmToken() {
        return prefs.getString("FCMToken", "");
    }
    public String getGdbrCookiePolicy(int value) {
        return prefs.getString("GDBRCookiePolicy" + value, "false");
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }
    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }
    public String getHeaderMobileNumber() {
        return prefs.getString("headermobilenumber", "");
    }
    public Long getLongValue(String key) {
        return prefs.getLong(key, 0);
    }
    public String getString(String key) {
        return prefs.getString(key, "");
    }
    public Set<String> getStringSet(String key) {
        // The default is a new empty HashSet, so a missing key gives an empty set rather than
        // null.
        return prefs.getStringSet(key, new HashSet<>());
    }
    public String getTargetPath() {
        return prefs.getString("targetPath", "");
    }
    public String getVideoQuality() {
        return prefs.getString("VideoQuality", "");
    }

    public void setAfterDarkExpiry(long value) {
        editor.putLong("AfterDarkExpiry", value).commit();
    }
    public void setAgeGender(Boolean value) {
        editor.putBoolean("AgeGender", value).commit();
    }
    public void setAppUpdateAvailable(Boolean value) {
        editor.putBoolean("AppUpdateAvailable", value).commit();
    }
    public void setBoolean(String key, Boolean value) { editor.putBoolean(key, value).commit(); }
    public void setCookiePolicy(String value) { editor.putString("CookiePolicy", value).commit(); }
    public void setDisplayLanguage(String language) {
        editor.putString("displayLanguage", language).commit();
    }

    /** The display language chosen before signing in, kept apart from the signed-in user's. */
    public void setGuestDisplayLanguage(String language) {
        editor.putString("guestDisplayLanguage", language).commit();
    }
}
