/*
 * Supplies the two pages of a ViewPager2: followers at position 0 and following at position 1,
 * creating a new fragment on each request.
 */
package com.example.ugcswag.reels.ui.follow_follower.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.ugcswag.reels.ui.follow_follower.FollowerFragment
import com.example.ugcswag.reels.ui.follow_follower.FollowingFragment

class TabLayoutAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Any other position falls back to the follower page.
        return when (position) {
            0 -> FollowerFragment()
            1 -> FollowingFragment()
            else -> FollowerFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
