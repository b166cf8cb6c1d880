/*
 * Wraps the private SharedPreferences file "app_prefs" in a lazily created singleton that stores
 * strings encrypted through CryptUtil and reads them back decrypted. setString encrypts before
 * writing, except for the key ENV_SEARCH or an empty value, which are stored as given. getString
 * tries decryption first and returns the raw stored text when that yields null or empty, or when
 * the key is ENV_SEARCH. The recent search list goes through these helpers under one key.
 */
package com.ralrirex.search.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreference(context: Context) {
    private val mPreferences: SharedPreferences
    private val mEditor: SharedPreferences.Editor
    private val cryptUtil: CryptUtil
    private var recentSearchList: String? = null

    fun getRecentSearchList(): String? {
        return getString(RECENT_SEARCH_LIST, "")
    }

    fun setRecentSearchList(recentSearchList: String?) {
        this.recentSearchList = recentSearchList
    }

    /**
     * Persists the list under RECENT_SEARCH_LIST through setString, so a non-empty value is stored
     * encrypted.
     */
    fun setRecentSearchList1(fcmToken: String) {
        setString(RECENT_SEARCH_LIST, fcmToken)
    }

    fun setString(key: String, value: String) {
        val encryptValue = cryptUtil.encrypt(value, "ENCRYPTION_KEY_PLACEHOLDER").toString()
        if (key.equals("ENV_SEARCH", ignoreCase = true) || value.equals("", ignoreCase = true)) {
            mEditor.putString(key, value)
        } else {
            mEditor.putString(key, encryptValue)
        }
        // commit writes synchronously, so the value is saved by the time setString returns, unlike
        // the apply used in removeKey.
        mEditor.commit()
    }

    private fun getString(key: String, value: String): String? {
        val decryptString = cryptUtil.decrypt(mPreferences.getString(key, value), "ENCRYPTION_KEY_PLACEHOLDER")
        return if (decryptString == null || decryptString.equals("", ignoreCase = true) || key.equals("ENV_SEARCH", ignoreCase = true)) {
            mPreferences.getString(key, value)
        } else {
            decryptString
        }
    }

    fun clear() {
        mEditor.clear().commit()
        // Dropping the cached instance makes the next getInstance build a fresh wrapper.
        appPreferenceInstance = null
    }

    fun removeKey(key: String?) {
        mEditor.remove(key).apply()
    }

    companion object {
        private const val APP_PREFS = "app_prefs"
        private var appPreferenceInstance: AppPreference? = null
        private const val RECENT_SEARCH_LIST = "recent_search_list"

        /**
         * Builds the wrapper on the first call and returns that same object afterwards.
         */
        fun getInstance(context: Context): AppPreference? {
            if (appPreferenceInstance == null) {
                appPreferenceInstance = AppPreference(context)
            }
            return appPreferenceInstance
        }
    }

    init {
        mPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
        mEditor = mPreferences.edit()
        // The !! throws if CryptUtil.getInstance returns null, so construction fails instead of
        // leaving cryptUtil unset.
        cryptUtil = CryptUtil.getInstance()!!
    }
}
