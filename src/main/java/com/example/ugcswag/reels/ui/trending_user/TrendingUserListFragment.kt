/*
 * Shows a paged list of trending users in a RecyclerView and lets the user follow or unfollow each
 * one. initUI builds the view model, asks for page 0 when online, registers the LiveData observers
 * and installs a scroll listener that asks for further pages. The first non-empty response creates
 * the adapter, and later responses are appended to it. Follow and unfollow results flip the
 * isFollowing flag of the row stored in selectedPosition and redraw that row. mIsLoading is set
 * true when a page arrives and reset before the next request, so scrolling fires at most one
 * request per received page.
 */
package com.example.ugcswag.reels.ui.trending_user

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.FragmentTrendingUserListBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.TrendingUserItem
import com.example.ugcswag.reels.networking.response.TrendingUserResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.trending_user.adapter.TrendingUserListAdapter
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg

import java.util.ArrayList

class TrendingUserListFragment : Fragment() {

    private lateinit var binding: FragmentTrendingUserListBinding
    private lateinit var factory: FollowFlowerViewModelFactory
    private lateinit var viewModel: FollowFlowerViewModel
    /**
     * Zero-based page index sent with each request; only the scroll listener increments it.
     */
    private var itemPage: Int = 0
    private lateinit var adapter: TrendingUserListAdapter
    /**
     * List from the first response, handed to the adapter; once it is non-null and non-empty,
     * later responses take the append path.
     */
    private var showTotalTrendingUserData: ArrayList<TrendingUserItem>? =
        null
    /**
     * Server-reported total element count; scrolling stops requesting once the adapter holds this
     * many rows, and while it is 0 no further page is requested.
     */
    private var totalMainCount: Int = 0
    private var mIsLoading = false
    private var mScrollY: Int? = null
    private var totalTrendingCount: Int = 0
    /**
     * Row last tapped; the follow and unfollow observers apply their result to whatever position
     * is stored here when the result arrives.
     */
    private var selectedPosition: Int = 0
    private lateinit var itemClickListener: FollowFollowingClickListener
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because initUI and every observer reach
        // views through it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_trending_user_list, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

    }

    @SuppressLint("SuspiciousIndentation", "NotifyDataSetChanged")
    private fun initUI() {
        val apiService = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val repository =
            FollowFlowerRepository(apiService, PreferenceProvider(requireContext()))
        factory = FollowFlowerViewModelFactory(repository)
        // The factory supplies the repository, and the view model is scoped to this fragment's
        // ViewModelStore.
        viewModel =
            ViewModelProvider(this as ViewModelStoreOwner, factory).get(
                FollowFlowerViewModel::class.java
            )
        Log.d("followerItem count", "initUI: " + KsPreferenceKeys.getInstance().followerCount)
        /** Fetch the list only when online **/
        if (isInternetAvailable(requireContext())) {
            trendingUserApiCalling()
        } else {
            showWarningMsg(requireContext(), getString(R.string.no_internet_connection))
        }
        // Observers are registered after the request is sent; LiveData still delivers a value
        // posted earlier once the observer becomes active.
        setObserver(viewModel)

        /** For Pagination **/
        binding.followRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast to LinearLayoutManager throws if another layout manager is set; the
                // exception is caught and logged, so no page is requested.
                try {
                    val mLayoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = mLayoutManager.childCount
                        totalItemCount = mLayoutManager.itemCount
                        pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                        if (mIsLoading) {
                            // Example: with 8 children, first visible position 32 and 40 items, 8
                            // + 32 >= 40, so the list is at its end; if totalMainCount is 95 and
                            // the adapter holds 40 rows, itemPage becomes 1 and the next request
                            // fires.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {

                                val adapterItemCount =
                                    binding.followRecyclerView.adapter?.itemCount
                                if (adapterItemCount != null && adapterItemCount < totalMainCount) {
                                    mIsLoading = false

                                    itemPage++
                                    mScrollY = mScrollY?.plus(dy)
                                    trendingUserApiCalling()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })

        itemClickListener = object : FollowFollowingClickListener {
            override fun followFollowingItemClickListener(position: Int) {}
            override fun itemClickedListener(position: Int) {
                // The row is read from the view model's list rather than from the adapter, and the
                // tapped user's current isFollowing value decides whether to unfollow or follow.
                val dataId = viewModel.trendingUserListData?.get(position)?.id
                val isUserFollowedOrNot =
                    viewModel.trendingUserListData?.get(position)?.isFollowing == true
                if (isUserFollowedOrNot) {
                    viewModel.createUnFollowUser(dataId)
                } else {
                    viewModel.createFollowUser(dataId)
                }
                selectedPosition = position
            }
        }
    }

    /**
     * Each call builds a new adapter over showTotalTrendingUserData and replaces the one on the
     * RecyclerView.
     */
    private fun setAdapterData() {
        adapter =
            TrendingUserListAdapter(
                requireActivity(),
                showTotalTrendingUserData,
                itemClickListener
            )
        binding.followRecyclerView.adapter = adapter
    }


    private fun setObserver(viewModel: FollowFlowerViewModel) {
        // Responses whose status is not true are ignored here; the spinner is handled by the
        // isLoading observer.
        viewModel.trendingUserFollowerData.observe(this as LifecycleOwner) {
            com.google.android.exoplayer2.util.Log.d("trendingUserList", it.toString())
            if (it.status == true) {
                mIsLoading = true

                if (showTotalTrendingUserData != null) {
                    if (showTotalTrendingUserData!!.size > 0) {
                        // A successful page with null items throws here. The inserted range starts
                        // at the count before the append: with 80 rows after adding 40, rows 40 to
                        // 79 are announced.
                        adapter.updateListItems(it.data?.items!!)
                        // The new rows start where the list ended before the append.
                        adapter.notifyItemRangeInserted(
                            adapter.itemCount - (it.data?.items?.size ?: 0),
                            it.data?.items?.size ?: 0
                        )
                        mScrollY?.let { scrollY ->
                            binding.followRecyclerView.scrollToPosition(scrollY)
                        }
                    } else {
                        // An empty first list is replaced by the new response and gets a fresh
                        // adapter instead of an append.
                        updateTrendingUserList(it)
                        setAdapterData()
                    }
                } else {
                    updateTrendingUserList(it)
                    setAdapterData()
                }
            }
        }

        viewModel.createFollowData.observe(this) {
            // The flag is changed on the view model's list, and notifyItemChanged redraws only
            // that row.
            viewModel.trendingUserListData?.get(selectedPosition)?.isFollowing = true
            adapter.notifyItemChanged(selectedPosition)
        }
        viewModel.createUnFollowData.observe(this) {
            viewModel.trendingUserListData?.get(selectedPosition)?.isFollowing = false
            adapter.notifyItemChanged(selectedPosition)
        }

        // Any error hides the spinner and shows one generic message, whatever the error holds.
        viewModel.errorMsg.observe(viewLifecycleOwner) {

            binding.progressBar.setGone()
            showWarningMsg(requireContext(), getString(R.string.oops_somethings_went_wrong))
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->

            if (show == true) {
                binding.progressBar.setVisible()
            } else {

                binding.progressBar.setGone()

            }
        }
    }


    private fun trendingUserApiCalling() {
        // The page size is fixed at 40 rows per request.
        viewModel.getTrendingUserList(itemPage, 40)
    }

    private fun updateTrendingUserList(value: TrendingUserResponse) {
        showTotalTrendingUserData = value.data?.items
        // totalElements is force-unwrapped, so a response without it throws; a total of 0 leaves
        // the previous value in place.
        if (value.data?.totalElements!! > 0) {
            totalMainCount = value.data?.totalElements!!
        }


    }
}
