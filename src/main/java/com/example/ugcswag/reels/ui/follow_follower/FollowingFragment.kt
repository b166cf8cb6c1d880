/*
 * Shows a paged list of the users someone follows, with a follow/unfollow toggle on each row and
 * navigation to profiles. initUI builds the view model over a Retrofit ApiInterface and
 * preferences, reads the user id and a display flag from the hosting FollowerFollowingActivity,
 * and requests page 0. It then registers observers. A successful response either creates the
 * adapter, when no rows are held yet, or appends to it. A scroll listener asks for the next page
 * once the last row is in view, the previous response has succeeded and fewer rows are loaded than
 * the server's reported total.
 */
package com.example.ugcswag.reels.ui.follow_follower

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reels.MainActivity
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.FragmentFollowingBinding
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.AllFollowingListResponse
import com.example.ugcswag.reels.networking.response.FollowingList
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.follow_follower.adapter.FollowingAdapter
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg

class FollowingFragment : Fragment() {

    private lateinit var binding: FragmentFollowingBinding
    private lateinit var viewModel: FollowFlowerViewModel
    private lateinit var factory: FollowFlowerViewModelFactory
    private lateinit var adapter: FollowingAdapter
    private lateinit var itemClickListener: FollowFollowingClickListener

    /**
     * Total rows reported by the server; it only changes when a response reports more than zero,
     * and it caps paging.
     */
    private var totalMainCount = 0
    private var userId: String? = null
    /**
     * First-page items handed to the adapter; whether this is non-empty decides if later responses
     * append or rebuild the adapter.
     */
    private var showTotalFollowerData: ArrayList<FollowingList>? = null
    private var showOtherUserFollowFollowing: Boolean = false
    /**
     * Row of the most recent follow/unfollow tap; the create observers read it when a reply
     * arrives, so two quick taps make both replies update the later row.
     */
    private var selectedPosition = 0

    /**
     * True once a page has arrived and another may be requested; the scroll listener clears it
     * before requesting, which keeps a single page request outstanding.
     */
    private var mIsLoading = false
    private var itemPage = 0
    private var mScrollY: Int? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var totalCommentCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_following, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {

        factory = FollowFlowerViewModelFactory(
            FollowFlowerRepository(
                RetrofitUtil.getInstance().create(ApiInterface::class.java),
                PreferenceProvider(requireContext())
            )
        )
        viewModel = ViewModelProvider(
            this, factory
        )[FollowFlowerViewModel::class.java]

        itemClickListener = object : FollowFollowingClickListener {
            override fun itemClickedListener(position: Int) {

                // The position indexes viewModel.followingListData, so that list must line up with
                // the adapter's rows; a missing row or flag counts as not followed.
                val isFollowed = viewModel.followingListData?.get(position)?.isFollowing
                val followingUserId = viewModel.followingListData?.get(position)?.id

                // Only an explicit true unfollows; false or null sends a follow request.
                if (isFollowed == true) {
                    viewModel.createUnFollowUser(followingUserId)
                } else {
                    viewModel.createFollowUser(followingUserId)
                }

                selectedPosition = position
            }

            override fun followFollowingItemClickListener(position: Int) {
                // Tapping the logged-in user opens their own profile in MainActivity
                if (BaseConfiguration.instance.clients?.userId != "null" && BaseConfiguration.instance.clients?.userId?.toInt() == viewModel.followingListData?.get(position)?.id) {
                    // NEW_TASK together with CLEAR_TASK discards the current task, so MainActivity
                    // starts alone with an extra whose key and value are both
                    // OPEN_PROFILE_FRAGMENT.
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    intent.putExtra(
                        "OPEN_PROFILE_FRAGMENT",
                        "OPEN_PROFILE_FRAGMENT"
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)

                } else {
                    // Any other row opens FollowFollowingProfileActivity with that row's id under
                    // "other_user_id".
                    val intent =
                        Intent(requireActivity(), FollowFollowingProfileActivity::class.java)
                    intent.putExtra(
                        "other_user_id",
                        viewModel.followingListData?.get(position)?.id
                    )
                    startActivity(intent)
                }
            }
        }


        // Offline, no request is made and userId stays unset, but observers and the scroll
        // listener are still attached; since mIsLoading stays false, scrolling requests nothing.
        if (requireContext().isInternetAvailable()) {
            // The host must be a FollowerFollowingActivity or this cast throws; a null id becomes
            // the string "null".
            userId = (activity as FollowerFollowingActivity).userId.toString()
            showOtherUserFollowFollowing =
                (activity as FollowerFollowingActivity).showOtherUserFollowFollowing
            callApiFollower()
        } else {
            requireContext().showWarningMsg(getString(R.string.no_internet_connection))
        }

        setObserver(viewModel)

        binding.followingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager!!.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                        if (mIsLoading) {
                            // Example: 6 visible children starting at position 4 with 10 items
                            // gives 6 + 4 >= 10, so the end of the list is in view.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                val loadedCount = binding.followingRecyclerView.adapter?.itemCount
                                // Example: with 10 rows loaded and a total of 25, page 1 is
                                // requested; once the loaded count reaches 25, requests stop.
                                if (loadedCount != null && loadedCount < totalMainCount) {
                                    mIsLoading = false
                                    itemPage++
                                    mScrollY = if (mScrollY != null) mScrollY!! + dy else null
                                    callApiFollower()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })


    }

    /**
     * Pages are zero-based with 10 items each; itemPage is advanced only by the scroll listener.
     */
    private fun callApiFollower() {
        viewModel.getFollowList(
            userId.toString(),
            itemPage,
            10
        )
    }

    private fun setObserver(viewModel: FollowFlowerViewModel) {

        // Observing with the view's lifecycle as owner ties the observers to the current view; a
        // recreated view replaces them.
        viewModel.allFollowingListData.observe(viewLifecycleOwner) {
            com.google.android.exoplayer2.util.Log.d("followingData", it.toString())

            // A response whose status is not true leaves mIsLoading false, so scrolling requests
            // no further pages.
            if (it.status == true) {
                mIsLoading = true

                if (showTotalFollowerData != null && showTotalFollowerData?.size ?: 0 > 0) {

                    adapter.updateListItems(it.data!!.items as ArrayList<FollowingList>)
                    // Example: 10 rows held and 10 new ones give itemCount 20, so rows 10 to 19
                    // are announced as inserted.
                    val itemCount = adapter.itemCount

                    // itemCount is read after the update, so the new rows start that many rows
                    // before it.
                    adapter.notifyItemRangeInserted(itemCount - it.data!!.items.size, it.data!!.items.size)
                    mScrollY?.let { it1 -> binding.followingRecyclerView.scrollToPosition(it1) }

                } else {
                    // Must precede setFollowerAdapter, which builds the adapter from
                    // showTotalFollowerData; a first page with no items rebuilds the adapter on
                    // each such response.
                    updateFollower(it)
                    setFollowerAdapter()
                }
            }
        }

        viewModel.createFollowData.observe(viewLifecycleOwner) {

            // Any emission marks the row at selectedPosition as followed; the payload is not
            // inspected.
            val item = viewModel.followingListData?.get(selectedPosition)
            item?.isFollowing = true

            adapter.notifyItemChanged(selectedPosition)

        }

        viewModel.createUnFollowData.observe(viewLifecycleOwner) {

            // Mirrors the follow observer, clearing the flag on the same selected row.
            val item = viewModel.followingListData?.get(selectedPosition)
            item?.isFollowing = false

            adapter.notifyItemChanged(selectedPosition)

        }

        // Hides the spinner and shows a generic message; mIsLoading is left as it was.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            setGone(binding.progressBar)
            requireContext().showWarningMsg(getString(R.string.oops_somethings_went_wrong))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                setVisible(binding.progressBar)
            } else {
                setGone(binding.progressBar)
            }
        }
    }

    private fun setFollowerAdapter() {
        // Each call installs a new layout manager and adapter, replacing whatever the list showed.
        binding.followingRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter =
            FollowingAdapter(
                requireContext(),
                itemClickListener,
                showTotalFollowerData,
                showOtherUserFollowFollowing
            )
        binding.followingRecyclerView.adapter = adapter
    }

    private fun updateFollower(it: AllFollowingListResponse) {
        showTotalFollowerData = it.data?.items
        // A missing or zero total leaves totalMainCount at its previous value.
        val totalElements = it.data?.totalElements ?: 0
        if (totalElements > 0) {
            totalMainCount = it.data?.totalElements ?: 0
        }
    }

}
