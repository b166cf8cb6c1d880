package com.ralrirex.reels

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralrirex.reel.SwagConnection
import com.ralrirex.reel.fragment.ReelFragment
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.preferences.PreferenceProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reels section's host, which the ugc screens open: it shows the reels feed, on the reel and
 * list that the caller left in the settings. The app hands the section its user through the extras
 * (EXTRA_AUTH_TOKEN, the token the reels backend issued, with EXTRA_USER_ID, EXTRA_USER_NAME,
 * EXTRA_PROFILE_PIC) and the backend's address (EXTRA_BASE_URL); without them the section keeps the
 * user and address it was given before.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        takeUserFromExtras()
        DataBindingUtil.setContentView<com.ralrirex.reel.databinding.ActivityMainBinding>(this, R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.reels_container, ReelFragment()).commit()
        }
    }

    private fun takeUserFromExtras() {
        val settings = SharedPrefHelperRalrirexReel.getInstance(this)
        intent.getStringExtra(EXTRA_BASE_URL)?.let { settings.setBaseUrl(it) }
        val token = intent.getStringExtra(EXTRA_AUTH_TOKEN) ?: return
        val client = SwagConnection.Builder().authToken(token)
        intent.getStringExtra(EXTRA_USER_ID)?.let { client.userId(it) }
        intent.getStringExtra(EXTRA_USER_NAME)?.let { client.userName(it) }
        intent.getStringExtra(EXTRA_PROFILE_PIC)?.let { client.profilePic(it) }
        BaseConfiguration.getInstance().clientSetup(client.build())
        PreferenceProvider(this).authToken = token
        settings.setUserLoggedIn(true)
    }

    companion object {
        const val EXTRA_AUTH_TOKEN = "authToken"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_USER_NAME = "userName"
        const val EXTRA_PROFILE_PIC = "profilePic"
        const val EXTRA_BASE_URL = "baseUrl"
    }
}
