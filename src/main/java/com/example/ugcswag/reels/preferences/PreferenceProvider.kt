/*
 * Wraps a private SharedPreferences file named after the app package. It holds the login flag, the
 * auth token, and two objects stored as Gson JSON strings. Setters write with apply(), so the
 * change is visible in memory at once and reaches disk in the background. Readers fall back to
 * false or null when a key is absent.
 */
package com.example.ugcswag.reels.preferences

import android.content.Context
import android.content.SharedPreferences
import com.example.ugcswag.reels.networking.response.SessionData
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.google.gson.Gson

class PreferenceProvider(context: Context) {

    private var preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    var isLoggedIn: Boolean
        get() = preferences.getBoolean("is_login", false)
        /**
         * Without this, Kotlin would name the Java setter for an "is" property setLoggedIn.
         */
        @JvmName("setIsLoggedIn")
        set(value) = preferences.edit().putBoolean("is_login", value).apply()


    var authToken: String?
        get() = preferences.getString("auth_token", null)
        set(value) = preferences.edit().putString("auth_token", value).apply()

    fun saveUserProfileData(userAccountData: UserAccountData?) {
        // A null argument is stored as the JSON text "null", which reads back as null.
        val sessionKey = Gson().toJson(userAccountData)
        preferences.edit().putString("profile_data", sessionKey).apply()
    }

    /**
     * Parses the stored JSON on every access, so each read returns a new object.
     */
    val userProfileData: UserAccountData? get() {
        val sessionDataJson = preferences.getString("profile_data", null)
        return Gson().fromJson(sessionDataJson,  UserAccountData::class.java)
    }


    fun saveCreateSessionData(sessionData: SessionData?) {
        val sessionKey = Gson().toJson(sessionData)
        preferences.edit().putString("create_session_key", sessionKey).apply()
    }

    fun getCreateSessionData(): SessionData? {
        val sessionDataJson = preferences.getString("create_session_key", null)
        return Gson().fromJson(sessionDataJson, SessionData::class.java)
    }
}
