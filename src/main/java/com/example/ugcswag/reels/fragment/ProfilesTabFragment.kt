/*
 * Shows profile results for a stored search keyword in a list that loads 20 items per request, and
 * opens a profile screen when a row is clicked. onViewCreated resets the list, adapter and page,
 * fetches page 0 and attaches a scroll listener. Each response appends its items to
 * showListProfileData, creates the ProfileAdapter on the first response and only notifies it
 * afterwards. The listener asks for the next page when scrolling down reaches the end of the
 * loaded rows while fewer rows are loaded than the server total. mIsLoading is cleared when a
 * request starts and set again when its response arrives, so no new request starts until then.
 */
package com.example.ugcswag.reels.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.databinding.FragmentProfilesTabBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.search.adapter.ProfileAdapter
import com.example.ugcswag.reels.search.callbacks.ProfileclickCallback
import com.example.ugcswag.reels.search.model.DiscoverResponseModel
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.showLoading

class ProfilesTabFragment : Fragment(), ProfileclickCallback {

    /**
     * Backing list for the adapter; each page's items are appended, so rows build up across pages.
     */
    private var showListProfileData: ArrayList<ItemsItem>? = null
    private var profileAdapter: ProfileAdapter? = null
    private var receivedData: String? = null
    private var listner: ProfileclickCallback? = null

    private var disCoverDataResponse: DiscoverResponseModel? = null

    private lateinit var binding: FragmentProfilesTabBinding

    private var allTabsClick: Boolean = false  //For all tabs click selected

    private var mScrollY: Int? = null

    // Paginated values
    private var mIsLoading = false
    /**
     * Page index sent with each request; it starts at 0 and the scroll listener increments it
     * before each further fetch.
     */
    private var itemPage = 0
    private var visibleItemCount = 0
    /**
     * Server total of results; only a positive total from a response replaces it, and no further
     * page is requested while itemCount is not below it.
     */
    private var totalMainCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var isProfileClick: Boolean = true

    /**
     * Requests page itemPage for the stored keyword and handles each result while the view
     * lifecycle is active. The progress bar is shown before the keyword check and dismissed only
     * in the result callback.
     */
    private fun getProfilePaginated() {
        showLoading(binding.progressBar, true, requireActivity())

        if (KsPreferenceKeys.getInstance().keyword != null) {
            val keyword: String = KsPreferenceKeys.getInstance().keyword
            APIServiceLayer.getInstance().hitSearchByKeyword(keyword, itemPage, 20).observe(
                viewLifecycleOwner
            ) { model ->
                model.data?.items?.let { showListProfileData?.addAll(it) }
                // The adapter is created once, on the first response; later responses only refresh
                // it with notifyDataSetChanged.
                if (profileAdapter == null) {
                    mIsLoading = true
                    model.data?.pageInfo?.total?.let {
                        if (it > 0) {
                            totalMainCount = it
                        }
                    }
                    profileAdapter = ProfileAdapter(
                        isProfileClick,
                        this,
                        showListProfileData,
                        allTabsClick
                    )
                    binding.profileRecycler.adapter = profileAdapter
                } else {
                    profileAdapter!!.notifyDataSetChanged()
                }
                // Sets the pagination gate again after each page arrives; the scroll listener
                // cleared it before requesting.
                mIsLoading = true
                model.data?.pageInfo?.total?.let {
                    if (it > 0) {
                        totalMainCount = it
                    }
                }
                dismissLoading(binding.progressBar, requireActivity())

            }
        }
    }

    /**
     * Requests the next page when a downward scroll shows the last loaded row. Example: 6 rows
     * visible from position 14 with 20 loaded gives 6 + 14 >= 20; with a total of 33, 20 < 33, so
     * itemPage goes from 0 to 1 and page 1 is fetched.
     */
    private fun setScrolling() {
        binding.profileRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?

                    // Scrolling down then hit if condition.
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager!!.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                        if (mIsLoading) {
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                val itemCount = binding.profileRecycler.adapter?.itemCount
                                itemCount?.let {
                                    Log.d("paginated ", "onScrolled:1 $it")
                                    if (it < totalMainCount) {

                                        Log.d("painatedvalues", "onScrolled:2 $it")
                                        Log.d("painatedvalues", "onScrolled:3 $totalMainCount")

                                        // Cleared before fetching so repeated scroll events at the
                                        // end start no new request until the response arrives.
                                        mIsLoading = false

                                        itemPage += 1
                                        mScrollY = mScrollY?.plus(dy)

                                        getProfilePaginated()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A null layout manager (through !!) or a wrong layout manager type throws
                    // inside the try; the exception is only logged.
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentProfilesTabBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * Opens FollowFollowingProfileActivity with the clicked id as an Int extra named profileId.
     */
    override fun onItemClick(id: String?, index: Int) {
        // A null id skips navigation; an id that is not a valid integer makes toInt throw
        // NumberFormatException, which is not caught here.
        val profileId: Int? = id?.toInt()
        if (profileId != null) {
            val intent = Intent(requireActivity(), FollowFollowingProfileActivity::class.java)
            intent.putExtra("profileId", profileId)
            startActivity(intent)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh list and a null adapter on each view creation make the first response build a
        // new adapter.
        showListProfileData = ArrayList()
        profileAdapter = null
        itemPage = 0

        // Runs after onCreateView has set binding; the first fetch starts before the scroll
        // listener is attached.
        getProfilePaginated()
        setScrolling()

    }

}
