/*
 * Shows a two-tab header whose selection swaps a child screen into the activity's R.id.compilePage
 * container. Tab 0 always shows a ReelFragment. Tab 1 shows either the followed users' reels or a
 * TrendingUserListFragment. onViewCreated reads the SwagListener from BaseConfiguration and then
 * calls initUI, which builds the view model, attaches the tab listener and shows a ReelFragment at
 * once. For a logged-in user with a non-empty following list, getFollowingList requests the reel
 * list, and its observer picks the fragment from totalElements. Tab changes reset or set shared
 * preference values: reel id, reel value, hashtag and a following-clicked flag.
 */
package com.example.ugcswag.reels.ui.trending_user

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralrirex.reel.fragment.ReelFragment
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.ralrirex.reel.utils.SwagListener
import com.ralrirex.reel.utils.setTabLayoutBackground
import com.ralrirex.reel.utils.setTabLayoutItemMargin
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.FragmentReelsAndFollowBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.google.android.material.tabs.TabLayout

class ReelsAndFollowFragment : Fragment() {

    /**
     * Assigned only in initUI, so getFollowingList and the tab listener can run only after initUI
     * has run.
     */
    private lateinit var viewModel: FollowFlowerViewModel
    private lateinit var binding: FragmentReelsAndFollowBinding

    /**
     * Stays null when BaseConfiguration has no instance or no clients; a logged-out tab-1 tap then
     * has no effect.
     */
    private var searchListener: SwagListener? = null


    /**
     * Replaces the content of the activity's container rather than a child of this fragment, and
     * does nothing when the fragment is detached and activity is null.
     */
    private fun callReelsAndTrendingFragment(fragment: Fragment){
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.compilePage, fragment)?.commit()
    }


    private fun getFollowingList() {
        viewModel.fetchMyUploadedReels("v1/fe-ugc/user/following-reel-list", 40, 40)
        viewModel.fetchUploadedReelsData.removeObservers(this)
        viewModel.fetchUploadedReelsData.observe(this) {
            // Each tab-1 selection replaces this fragment's observer on fetchUploadedReelsData, so
            // only one observer reacts to each new value. totalElements is force-unwrapped, so a
            // response with null data throws here.
            if (it.data?.totalElements!! > 0) {
                // Clears the stored reel id and reel value before showing ReelFragment, as tab 0
                // does; tab 0 also clears the hashtag value.
                SharedPrefHelperRalrirexReel.getInstance(activity).reelId = 0
                SharedPrefHelperRalrirexReel.getInstance(activity).reelValue = ""

                val reelFragment = ReelFragment()
                callReelsAndTrendingFragment(reelFragment)
            } else {
                val trendingFragment = TrendingUserListFragment()
                callReelsAndTrendingFragment(trendingFragment)
            }
        }
    }


    private fun initUI() {
        binding.tabLayoutView.setTabLayoutItemMargin()
        binding.tabLayoutView.bringToFront()
        // A new service and repository are built on every initUI call, but ViewModelProvider
        // scoped to this fragment returns an existing view model if there is one, so the factory
        // is only used the first time.
        val apiService = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val repository =
            FollowFlowerRepository(apiService, PreferenceProvider(requireActivity()))
        val viewModelFactory = FollowFlowerViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FollowFlowerViewModel::class.java)


        // Shows ReelFragment straight away, so the content matches tab 0, which is painted as
        // selected at the end of initUI; any exception from the transaction is logged and
        // swallowed.
        try {
            val reelFragment: ReelFragment = ReelFragment()
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.compilePage, reelFragment)?.commit();


        } catch (e: Exception) {
            Logger.e("exception", e.toString())
        }

        binding.tabLayoutView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the layout's selected position instead of the tab argument; every position
                // other than 0 goes to the following branch.
                if (binding.tabLayoutView.selectedTabPosition == 0) {
                    KsPreferenceKeys.getInstance().setFollowingClicked(false)
                    SharedPrefHelperRalrirexReel.getInstance(requireActivity()).reelId = 0
                    SharedPrefHelperRalrirexReel.getInstance(requireActivity()).reelValue = ""
                    SharedPrefHelperRalrirexReel.getInstance(requireActivity()).hashTagValue = ""
                    tabLayoutFirstPositionSelected()
                    val reelFragment = ReelFragment()
                    callReelsAndTrendingFragment(reelFragment)

                } else {
                    if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).isUserLoggedIn) {

                        // A null profile or following list changes no fragment but still paints
                        // tab 1 as selected. A size of 0 shows the trending list, while a size of
                        // 5 sets the flag and fetches reels.
                        val followingList = viewModel.userProfileData?.followingList
                        if (followingList != null) {
                            if (followingList.size > 0) {
                                KsPreferenceKeys.getInstance().setFollowingClicked(true)
                                getFollowingList()
                            } else {
                                KsPreferenceKeys.getInstance().setFollowingClicked(false)
                                val trendingFragment = TrendingUserListFragment()
                                callReelsAndTrendingFragment(trendingFragment)
                            }
                        }
                        tabLayoutSecondPositionSelected()
                    } else {
                        // A logged-out user only triggers the listener callback; the tab
                        // backgrounds are not repainted.
                        searchListener?.let {
                            searchListener?.isUserLoggedIn(false)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })


        // Fills the width with the tabs and turns off the ripple, then paints tab 0 as selected to
        // match the ReelFragment shown above.
        binding.tabLayoutView.setTabGravity(TabLayout.GRAVITY_FILL)
        binding.tabLayoutView.setTabRippleColor(null)
        tabLayoutFirstPositionSelected()

    }


    /**
     * The first drawable styles the left tab and the second the right;
     * tabLayoutSecondPositionSelected swaps which one is highlighted.
     */
    private fun tabLayoutFirstPositionSelected() {
        binding.tabLayoutView.setTabLayoutBackground(
            R.drawable.tab_left_selected,
            R.drawable.tab_unselected_background
        )
    }

    private fun tabLayoutSecondPositionSelected() {
        binding.tabLayoutView.setTabLayoutBackground(
            R.drawable.tab_unselected_background,
            R.drawable.tab_right_selected
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentReelsAndFollowBinding>(inflater, R.layout.fragment_reels_and_follow, container, false)
        // The binding must exist before onViewCreated, because initUI reads binding.tabLayoutView.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets the listener before initUI, so the tab listener attached there sees it.
        val context = BaseConfiguration.getInstance()?.clients
        searchListener = context?.swagListener

        initUI()
    }


}
