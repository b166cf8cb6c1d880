/*
 * Shows a user's followers and followings as two tabs above a swipeable pager. The follower and
 * following counts, name, user id and starting tab come from the launching intent. Tab taps and
 * page swipes are wired to each other, so the highlighted tab and the visible page stay in step.
 * The public update methods rewrite a tab's label after a count drops.
 */
package com.example.ugcswag.reels.ui.follow_follower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ActivityFollowerFollowingBinding
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.follow_follower.adapter.TabLayoutAdapter
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.google.android.material.tabs.TabLayout

class FollowerFollowingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFollowerFollowingBinding
    private lateinit var factory: FollowFlowerViewModelFactory
    /**
     * Built through the factory and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private var viewModel: FollowFlowerViewModel? = null
    private var followerFragment: FollowerFragment? = null
    private var followerListSize = 0
    private var followingListSize = 0
    private var tabIndex = 0

    var showOtherUserFollowFollowing = false
    /**
     * Exposed as a plain Java field, and holds 0 when the extra is absent.
     */
    @JvmField var userId = 0
    private var userName = ""
    private fun followerTabItem(size: Int) {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("$size ${this.getString(R.string.followers)}"))
    }

    private fun followingTabItem(size: Int) {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("$size ${this.getString(R.string.followings)}"))
    }

    private fun gettingDataFromBundle() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Missing int extras read as 0 and the boolean as false, so absent keys give zero
                // counts and open the first tab.
                followerListSize = bundle.getInt("FOLLOWER_LIST_SIZE")
                followingListSize = bundle.getInt("FOLLOWING_SIZE")
                userName = bundle.getString("USER_NAME").toString()
                userId = bundle.getInt("other_user_id")
                showOtherUserFollowFollowing = bundle.getBoolean("show_follow_following_list", false)
                tabIndex = bundle.getInt("TAB_INDEX")
            }
        }
    }

    private fun initUI() {
        val repository = FollowFlowerRepository(
            RetrofitUtil.getInstance().create(ApiInterface::class.java),
            PreferenceProvider(this)
        )
        factory = FollowFlowerViewModelFactory(repository)
        // The factory supplies the repository, since the view model cannot be built without one.
        viewModel = ViewModelProvider(this, factory)[FollowFlowerViewModel::class.java]
        followerFragment = FollowerFragment()
        // The tabs are added in this order, so followers sit at tab position 0 and followings at
        // position 1.
        followerTabItem(followerListSize)
        followingTabItem(followingListSize)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Setting this to null removes the touch ripple from the tabs.
        binding.tabLayout.tabRippleColor = null
        val tabLayoutAdapter =
            TabLayoutAdapter(supportFragmentManager, this.lifecycle)
        binding.viewPager.adapter = tabLayoutAdapter
        // A tab tap moves the pager, and the page callback below selects the tab again.
        // Reselecting an already selected tab does nothing here, so the two listeners do not loop.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the highlighted tab in step with swipes, including the jump to tabIndex
                // made below.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
        // Set after the callback is registered, so the start tab from the extras is highlighted as
        // well. With tabIndex 1, the followings page opens first.
        binding.viewPager.currentItem = tabIndex
        binding.midTitle.text = userName
        binding.closeBtn.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_follower_following
        )
        // Must run before initUI, which reads the counts, name and tab index that this call fills.
        gettingDataFromBundle()
        initUI()
    }

    /**
     * position picks which tab label to rewrite. A position with no tab leaves the labels
     * unchanged, but the stored count still drops.
     */
    fun updateFollowerTabItem(position: Int) {
        // Each call lowers the stored count by one and shows it (10 in, then "9", "8", ...).
        followerListSize -= 1
        val updated_size = followerListSize
        binding.tabLayout.getTabAt(position)?.text =
            updated_size.toString() + " " + this.getString(R.string.followers)
    }

    fun updateFollowingTabItem(position: Int) {
        // Label shows launch count minus one, with the stored count left as it was.
        val updated_size = followingListSize - 1
        // The safe call means a position without a tab changes nothing.
        binding.tabLayout.getTabAt(position)?.text =
            updated_size.toString() + " " + this.getString(R.string.followings)
    }
}
