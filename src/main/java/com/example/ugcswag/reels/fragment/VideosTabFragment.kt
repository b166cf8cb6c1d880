/*
 * Shows reels that match the saved search keyword in a list that loads more pages as the user
 * scrolls down. onViewCreated resets the list, adapter and page index, requests page 0 and
 * attaches the scroll listener. Each response appends its items to showListReelsData, builds the
 * adapter once or refreshes it, and records the server's total. The scroll listener asks for the
 * next page only when the last row is visible, the previous response has arrived and fewer rows
 * are shown than that total. Tapping a reel stores its details in SharedPrefHelper and opens
 * MainActivity.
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
import com.ralrirex.reels.MainActivity
import com.example.ugcswag.reels.databinding.FragmentVideosTabBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.search.adapter.VideosAdapter
import com.example.ugcswag.reels.search.callbacks.ReelClickCallback
import com.example.ugcswag.reels.search.model.DiscoverResponseModel
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.showLoading

class VideosTabFragment : Fragment(), ReelClickCallback {
    private var disCoverDataResponse: DiscoverResponseModel? = null
    private var isVideosClick = true
    /**
     * Collects items across pages; the adapter gets this list when it is first built, and later
     * pages are appended to it.
     */
    private var showListReelsData: ArrayList<ItemsItem>? = null
    private var videosAdapter: VideosAdapter? = null
    private var itemPage = 0
    /**
     * True means the last request has answered and another may start; the scroll listener clears
     * it before requesting, so only one page request runs at a time.
     */
    private var mIsLoading = false
    private var pastVisibleItems = 0
    private var totalItemCount = 0
    private var visibleItemCount = 0
    private var mScrollY: Int? = null
    private var receivedData: String? = null
    private lateinit var binding: FragmentVideosTabBinding


    private var allTabsClick = false
    /**
     * The total the server reports, used to stop paging; it stays 0 until a response carries a
     * positive total.
     */
    private var totalMainCount = 0

    /**
     * Fetches page itemPage of 20 results for the stored keyword and observes them against the
     * view's lifecycle; with no stored keyword no request is made.
     */
    private fun getVidoesPaginated() {

        showLoading(binding.progressBar, true, requireActivity())
        if (KsPreferenceKeys.getInstance().getKeyword() != null) {
            APIServiceLayer.getInstance()
            .hitSearchByKeywordReel(
                KsPreferenceKeys.getInstance().getKeyword()!!,
                itemPage,
                20
            ).observe(viewLifecycleOwner) {
                disCoverDataResponse=it
                it.data?.items?.let {valueData->
                    showListReelsData?.addAll(valueData)
                }

                if (videosAdapter == null) {
                    // The adapter is built from the first response only; later responses just
                    // refresh it.
                    videosAdapter = VideosAdapter(isVideosClick, this, showListReelsData,allTabsClick)
                    binding.videosRecycler.adapter =videosAdapter
                } else {
                    videosAdapter!!.notifyDataSetChanged()
                }
                mIsLoading = true
                // A response without a pageInfo total, or with a zero total, leaves the previous
                // totalMainCount in place.
                val total = it.data?.pageInfo?.total
                if (total != null && total > 0) {
                    totalMainCount = total
                }
                dismissLoading(binding.progressBar, requireActivity())
            }
        }
    }
    private fun setScrolling() {
        binding.videosRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                try {
                    val llm =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (dy > 0) {
                        visibleItemCount = llm!!.childCount
                        totalItemCount = llm.itemCount
                        pastVisibleItems = llm.findFirstVisibleItemPosition()
                        if (mIsLoading) {
                            // The last row has been reached, e.g. 5 visible rows starting at
                            // position 15 of 20 gives 20 >= 20.
                            if ((visibleItemCount + pastVisibleItems >= totalItemCount)) {
                                val countShow = binding.videosRecycler.adapter?.itemCount
                                if (countShow != null) {
                                    Log.d("paginatedvalue ", "onScrolled:1 $countShow")
                                    // With a total of 45 and pages of 20, counts of 20 and 40
                                    // request pages 1 and 2; at 45 paging stops.
                                    if (countShow < totalMainCount) {
                                        Log.d("paginatedvalue", "onScrolled:2 $countShow")
                                        Log.d("paginatedvalue", "onScrolled:3 $totalMainCount")
                                        mIsLoading = false
                                        itemPage++
                                        mScrollY = mScrollY?.plus(dy)
                                        getVidoesPaginated()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideosTabBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

                 // Fields outlive the view when the fragment comes back from the back stack, so
                 // the list, adapter and page index are reset before the first request.
                 showListReelsData = ArrayList()
                videosAdapter = null
                itemPage = 0
                getVidoesPaginated()
                setScrolling()
            }


    override fun reelClickItem(playListId: String?, reelId: Int) {
        // Saves the selection and the current keyword to shared preferences before starting
        // MainActivity; the Intent itself carries no extras.
        SharedPrefHelper.getInstance().setReelId(reelId)
        SharedPrefHelper.getInstance().setReelValue("FROM_SEARCH")
        SharedPrefHelper.getInstance().setKeyword(KsPreferenceKeys.getInstance().getKeyword())
        SharedPrefHelper.getInstance().setPlayListId(playListId)
        startActivity(Intent(requireActivity(), MainActivity::class.java))
    }


}
