/*
 * Shows one page at a time in content_frame, swapped by the bottom bar through show, and
 * openFirstTab picks the first page just once. With a token in the intent, opening waits for a
 * chain of view model calls driven by observers; without a token, the first tab opens at once.
 */
package com.ralrirex.reels

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrirex.reel.SwagConnection
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.DiscoverFragment
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.profile.ProfileFragment
import com.example.ugcswag.reels.ui.trending_user.ReelsAndFollowFragment
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reels section's home, which the app's menu and the ugc screens open (swag_home): in content_frame the reels
 * (the feed and the creators one follows), discover or the user's profile, chosen in the bottom navigation. The app hands over its user
 * in the extra EXTRA_TOKEN (the user's swag token): the section makes its own session of it at the reels backend
 * (create-session), loads the profile and then shows the reels, on the reel and list that a caller left in the
 * settings. The backend's address is the settings' base URL. "OPEN_PROFILE_FRAGMENT" opens the profile.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var navigation: BottomNavigationView
    private lateinit var viewModel: FollowFlowerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.swag_home)
        navigation = findViewById(R.id.swagBottomNavigationView)
        // Each onCreate builds a new repository, but ViewModelProvider calls the factory only when
        // this activity has no FollowFlowerViewModel yet, so after a rotation the old view model
        // and its repository stay.
        val repository = FollowFlowerRepository(RetrofitUtil.instance.create(ApiInterface::class.java), PreferenceProvider(this))
        viewModel = ViewModelProvider(this, FollowFlowerViewModelFactory(repository))[FollowFlowerViewModel::class.java]
        navigation.setOnItemSelectedListener { item ->
            show(item.itemId)
            // Returning true marks the tapped item selected; the listener also fires when
            // openFirstTab sets selectedItemId.
            true
        }
        val token = intent.getStringExtra(EXTRA_TOKEN)
        if (token == null) {
            // On recreation the fragment manager restores the page that was in content_frame, so a
            // tab is opened only on a fresh start.
            if (savedInstanceState == null) openFirstTab()
            return
        }
        // A session answer starts the profile request, and the profile's answer builds the client
        // setup below.
        viewModel.createSessionResponseData.observe(this) { viewModel.getUserProfile() }
        viewModel.fetchAuthResponseData.observe(this) {
            val user = it.data
            BaseConfiguration.getInstance().clientSetup(
                SwagConnection.Builder().authToken(PreferenceProvider(this).authToken.toString())
                    .userId(user?.id.toString()).userName(user?.userName.toString()).profilePic(user?.profilePic.toString())
                    .build()
            )
            // The user is marked logged in only after a profile arrives; the session alone does
            // not set it.
            SharedPrefHelperRalrirexReel.getInstance(this).setUserLoggedIn(true)
            openFirstTab()
        }
        // An error at either the session or the profile step still opens a tab, so a failed
        // sign-in shows a page.
        viewModel.errorMsg.observe(this) { openFirstTab() }
        // The request is sent once. After a rotation, the retained view model's LiveData hands its
        // last values to the newly attached observers.
        if (savedInstanceState == null) viewModel.getCreateSession(token)
    }

    private fun openFirstTab() {
        // A page already in content_frame means a tab was opened or restored, so a later profile
        // or error event leaves the user's page alone.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) != null) return
        // Only the extra's presence is checked; its value is ignored.
        navigation.selectedItemId = if (intent.hasExtra(OPEN_PROFILE_FRAGMENT)) R.id.reels_nav_profile else R.id.reels_nav_home
    }

    private fun show(itemId: Int) {
        val page: Fragment = when (itemId) {
            R.id.reels_nav_discover -> DiscoverFragment()
            R.id.reels_nav_profile -> ProfileFragment()
            else -> ReelsAndFollowFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, page).commit()
    }

    companion object {
        const val EXTRA_TOKEN = "token"
        const val OPEN_PROFILE_FRAGMENT = "OPEN_PROFILE_FRAGMENT"
    }
}
