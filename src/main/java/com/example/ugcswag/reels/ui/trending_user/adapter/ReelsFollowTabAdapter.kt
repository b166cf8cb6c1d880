/*
 * Supplies a two-page pager. Page 0 always yields a ReelFragment with followingClicked cleared.
 * Page 1 yields a ReelFragment with followingClicked set when followerCount is above zero, and a
 * TrendingUserListFragment otherwise. The flag lives on the shared KsPreferenceKeys instance and
 * is written when a page is created, not when it is shown, so it holds whatever the most recently
 * created page set.
 */
package com.example.ugcswag.reels.ui.trending_user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrirex.reel.fragment.ReelFragment
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.ui.trending_user.TrendingUserListFragment

class ReelsFollowTabAdapter(fragmentManager: FragmentManager , lifecycle: Lifecycle ) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {

            0 -> {
                KsPreferenceKeys.getInstance().followingClicked = false
                ReelFragment()
            }

            1 -> {
                // A followerCount of 0 or below falls through to the trending list. For example, 0
                // gives TrendingUserListFragment with the flag false.
                if (KsPreferenceKeys.getInstance().followerCount > 0){
                    KsPreferenceKeys.getInstance().followingClicked = true
                    ReelFragment()
                }else{
                    KsPreferenceKeys.getInstance().followingClicked = false
                    TrendingUserListFragment()
                }

            }
            else -> {
                KsPreferenceKeys.getInstance().followingClicked = false
                ReelFragment()
            }
        }
    }
}
