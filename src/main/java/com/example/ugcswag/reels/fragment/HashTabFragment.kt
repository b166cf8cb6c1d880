/*
 * Shows hashtag results for a stored search keyword in a list that loads 20 items per request.
 * onViewCreated resets the paging state, fetches page 0 and attaches a scroll listener. Each
 * response appends its items to showListHashTagData, creates the HashTagAdapter on the first
 * response and only notifies it afterwards. The listener asks for the next page when scrolling
 * down reaches the end of the loaded rows while fewer rows are loaded than the server total.
 * mIsLoading is cleared when a request starts and set again when its response arrives, so the
 * listener starts no new request until then.
 */
package com.example.ugcswag.reels.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.databinding.FragmentHashTabBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.search.adapter.HashTagAdapter
import com.example.ugcswag.reels.search.callbacks.HashTagCallBack
import com.example.ugcswag.reels.search.model.DiscoverResponseModel
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.showLoading

class HashTabFragment : Fragment(), HashTagCallBack {

    /**
     * Backing list for the adapter; every page's items are appended here, so rows build up across
     * pages instead of being replaced.
     */
    private var showListHashTagData: ArrayList<ItemsItem>? = null
    private var hashtagAdapter: HashTagAdapter? = null
    private var receivedData: String? = null

    /**
     * Holds the most recent page response and is overwritten on every result.
     */
    private var disCoverDataResponse: DiscoverResponseModel? = null

    private lateinit var binding: FragmentHashTabBinding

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
     * Server-reported total number of results; it stays 0 until a response carries a positive
     * total, and while it is 0 the check itemCount < totalMainCount fails, so no further page is
     * requested.
     */
    private var totalMainCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var isHashTagClick: Boolean = true

    /**
     * Requests page itemPage for the stored keyword and handles each result while the view
     * lifecycle is active. The progress bar is shown before the keyword check but dismissed only
     * inside the result callback.
     */
    private fun getHashTagPaginated() {
        showLoading(binding.progressBar, true, requireActivity())

        if (KsPreferenceKeys.getInstance().keyword != null) {
            val keyword: String = KsPreferenceKeys.getInstance().keyword
            APIServiceLayer.getInstance().hitSearchByKeywordTag(keyword, itemPage, 20).observe(
                viewLifecycleOwner
            ) { model ->
                disCoverDataResponse = model
                model.data?.items?.let { showListHashTagData?.addAll(it) }
                // The adapter is built on the first response so the RecyclerView gets one only
                // once data exists; later pages just refresh it.
                if (hashtagAdapter == null) {

                    hashtagAdapter = HashTagAdapter(
                        isHashTagClick,
                        this,
                        showListHashTagData,
                        allTabsClick
                    )
                    binding.hashtagRecycler.adapter = hashtagAdapter
                } else {
                    hashtagAdapter!!.notifyDataSetChanged()
                }
                // Sets the gate again now that this page has arrived, after the scroll listener
                // cleared it before requesting.
                mIsLoading = true
                // A missing or non-positive total keeps the previous value.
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
     * Loads the next page when a downward scroll reaches the end. Example: 5 rows on screen, first
     * visible position 15 and 20 items loaded give 5 + 15 >= 20; with a total of 45, 20 < 45, so
     * itemPage goes from 0 to 1 and page 1 is requested.
     */
    private fun setScrolling() {
        binding.hashtagRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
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
                                val itemCount = binding.hashtagRecycler.adapter?.itemCount
                                itemCount?.let {
                                    Log.d("paginated ", "onScrolled:1 $it")
                                    if (it < totalMainCount) {

                                        Log.d("painatedvalues", "onScrolled:2 $it")
                                        Log.d("painatedvalues", "onScrolled:3 $totalMainCount")

                                        // Cleared before fetching so that further scroll events
                                        // ignore the end of the list until the response sets it
                                        // back to true.
                                        mIsLoading = false

                                        itemPage += 1
                                        mScrollY = mScrollY?.plus(dy)

                                        getHashTagPaginated()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A null layout manager (through !!) or one that is not a LinearLayoutManager
                    // throws inside the try; the exception is logged and that scroll event is
                    // skipped.
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentHashTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset every time the view is created, so a recreated view starts again at page 0 with a
        // fresh adapter and does not append to the old list.
        showListHashTagData = ArrayList()
        hashtagAdapter = null
        itemPage = 0
        totalMainCount = 0

        // binding was set in onCreateView, which runs before this method; the first fetch starts
        // before the scroll listener is attached.
        getHashTagPaginated()
        setScrolling()

    }

    override fun hashtagItemclick(hashtag: String, index: Int) {
    }

}
