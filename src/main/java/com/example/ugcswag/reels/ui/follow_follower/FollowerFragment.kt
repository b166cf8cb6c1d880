/*
 * Shows a paged list of a user's followers in a RecyclerView and lets the viewer remove a follower
 * or open a follower's profile. initUI builds the view model over a repository that wraps the
 * Retrofit ApiInterface, requests page 0 with 10 items, registers the LiveData observers and adds
 * a scroll listener. Later pages are requested from the scroll listener through callApiFollower.
 * The first successful response creates the adapter and later ones append to it. The host must be
 * FollowerFollowingActivity, because the fragment casts its activity to read userId and to update
 * the follower tab.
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
import com.ralrirex.reels.MainActivity
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.ralrirex.reel.utils.BaseConfiguration
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.databinding.FragmentFollowerBinding
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.AllFollowerListResponse
import com.example.ugcswag.reels.networking.response.FollowerList
import com.example.ugcswag.reels.networking.response.RemoveFollowerResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.follow_follower.adapter.FollowerAdapter
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg

class FollowerFragment : Fragment() {
    /**
     * Copied from the host activity and read only when the adapter is created.
     */
    private var showOtherUserFollowFollowing: Boolean = false
    /**
     * Server-reported total from totalElements; paging continues only while the adapter holds
     * fewer items than this.
     */
    private var totalMainCount = 0
    /**
     * List handed to a new adapter; while it is null or empty, the next successful response builds
     * the adapter instead of appending.
     */
    private var showTotalFollowerData: ArrayList<FollowerList>? = null
    /**
     * Set true when a page arrives and false when the next page is requested, so at most one extra
     * page request is made until a response comes back.
     */
    private var mIsLoading = false
    private var totalItemCount: Int = 0
    private var totalCommentCount: Int = 0
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    private var userId: String? = null
    /**
     * Zero-based page index sent with a page size of 10.
     */
    private var itemPage = 0
    private var mScrollY : Int? = null
    private var removedProfileName: String? = ""
    /**
     * Adapter position of the row whose removal was last requested; the removeFollowerData
     * observer reads it when the response arrives.
     */
    private var selectedPosition: Int? = 0 /* Remove on each item*/
    private var wIconClickListener: WatchoIconListener ? = null

    private lateinit var binding: FragmentFollowerBinding
    private lateinit var viewModel: FollowFlowerViewModel
    private lateinit var factory: FollowFlowerViewModelFactory
    private lateinit var adapter: FollowerAdapter

    private lateinit var itemClickListener: FollowFollowingClickListener

    // call follower list
    private fun callApiFollower(){
        binding.progressBar.setVisible()
        viewModel.getFollowerList(
            userId.toString(),
            itemPage,
            10
        )
    }

    private fun initUI() {
        // Can be null, in which case the removal analytics are skipped.
        wIconClickListener = BaseConfigurationForWatchoIcon.getInstance().clients?.swagListener

        // init network call
        val apiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)

        factory =
            FollowFlowerViewModelFactory(
                FollowFlowerRepository(
                    apiInterface,
                    PreferenceProvider(requireContext())
                )
            )
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation.
        viewModel = ViewModelProvider(this, factory).get(FollowFlowerViewModel::class.java)


        // item follow click listener
        itemClickListener = object : FollowFollowingClickListener {
            // Starts a removal; the result is handled by the removeFollowerData observer, which
            // relies on the name and position stored here.
            override fun itemClickedListener(position: Int) {
                Log.e("itemClickListener", ": ", )
                var profileName : String?= ""
                // The name is stored only when non-empty, which is the condition for sending the
                // analytics events later.
                if (!viewModel.followerListData?.get(position)?.userName.isNullOrEmpty()){
                    profileName = viewModel.followerListData?.get(position)?.userName
                    removedProfileName = profileName
                }
                    viewModel.removeFollower(
                        viewModel.followerListData?.get(position)?.id
                    )
                    selectedPosition = position
            }

            // Compares the tapped follower's id with the signed-in user's id parsed as an Int. On
            // a match it restarts MainActivity as a new task that opens the user's own profile.
            // Otherwise it opens FollowFollowingProfileActivity with the follower's id. The
            // comparison is skipped when the stored id is the text "null".
            override fun followFollowingItemClickListener(position: Int) {
                if (BaseConfiguration.getInstance().clients?.userId != "null"){
                    val userIdForCheck = BaseConfiguration.getInstance().clients?.userId?.let { Integer.parseInt(it) }

                    if (userIdForCheck == viewModel.followerListData?.get(position)?.id){
                        val intent = Intent(requireActivity(), MainActivity::class.java)
                        intent.putExtra("OPEN_PROFILE_FRAGMENT", "OPEN_PROFILE_FRAGMENT")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        return
                    }
                }
                val intent = Intent(requireActivity(), FollowFollowingProfileActivity::class.java)
                intent.putExtra("other_user_id", viewModel.followerListData?.get(position)?.id)
                startActivity(intent)
            }
        }

        // call get follower list
        if (requireContext().isInternetAvailable())  {
            // toString turns a null userId into the text "null", which is then sent to the API.
            userId = (activity as FollowerFollowingActivity).userId.toString()
            showOtherUserFollowFollowing = (activity as FollowerFollowingActivity).showOtherUserFollowFollowing

            viewModel.getFollowerList(
            userId.toString(),
            itemPage,
            10
        )} else {
            // With no connection nothing is requested, but the observers and the scroll listener
            // below are still registered.
            requireContext().showWarningMsg(getString(R.string.no_internet_connection))
        }

        //set Observer and Set adapter
        setObserver(viewModel)

        // on view scroll listener
        binding.followerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any exception here, such as a failed LinearLayoutManager cast, is logged and
                // scrolling carries on.
                try {
                    // get layout manager current position
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager)

                    if (dy > 0) //check for scroll down
                    {

                        visibleItemCount = firstVisibleItemPosition.childCount
                        totalItemCount = firstVisibleItemPosition.itemCount
                        pastVisibleItems = firstVisibleItemPosition.findFirstVisibleItemPosition()

                        if (mIsLoading) {
                            // Example: 5 children visible, first visible position 15 and 20 items
                            // give 5 + 15 >= 20, so the end of the list has been reached.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                // If the adapter is null, the elvis yields totalMainCount and the
                                // check is false. Example: 20 shown of 35 total requests the next
                                // page.
                                if ((binding.followerRecyclerView.adapter?.itemCount ?: totalMainCount) < totalMainCount){
                                    mIsLoading = false
                                    itemPage += 1
                                    mScrollY = mScrollY?.plus(dy)

                                    // call Get follower list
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

    private fun setFollowerAdapter() {
        // Creates a fresh layout manager and adapter, which replaces any earlier ones.
        binding.followerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = FollowerAdapter(
            requireContext(),
            itemClickListener,
            showTotalFollowerData,
            showOtherUserFollowFollowing
        )
        binding.followerRecyclerView.adapter = adapter
    }

    private fun setObserver(viewModel: FollowFlowerViewModel) {
        // get follower data
        viewModel.allFollowerListData.observe(viewLifecycleOwner) { response ->
            if (response.status == true) {
                // Re-enables paging after each successful page.
                mIsLoading = true
                if (showTotalFollowerData != null) {
                    // A non-empty stored list means the adapter already exists, so the new page is
                    // appended rather than rebuilt.
                    if (showTotalFollowerData?.size!! > 0) {
                        adapter.updateListItems(response.data?.items!!)
                        // Example: the adapter had 10 rows and appends 10, so itemCount is 20 and
                        // rows 10 to 19 are announced as inserted.
                        val startPositionOfNewLot = adapter.itemCount - response.data.items.size
                        adapter.notifyItemRangeInserted(
                            startPositionOfNewLot,
                            response.data.items.size
                        )

                        mScrollY?.let { binding.followerRecyclerView.scrollToPosition(it) }

                    } else {
                        // An earlier empty page left no rows, so the adapter is built from this
                        // response.
                        updateFollower(response)
                        setFollowerAdapter()
                    }
                } else {
                    updateFollower(response)
                    setFollowerAdapter()
                }
            }
        }

        // Remove follower data
        viewModel.removeFollowerData.observe(viewLifecycleOwner) {
            // Only a non-null data field counts as success; the row at selectedPosition is then
            // removed.
            if (it.data != null) {
                adapter.removeFollowerUser(selectedPosition)

                (activity as FollowerFollowingActivity).updateFollowerTabItem(0)
                // Sends the same event name and removed profile name to both analytics calls, only
                // when a name was captured and the listener exists.
                if (!removedProfileName.isNullOrEmpty() && wIconClickListener != null){
                    wIconClickListener?.firebaseAnalyticsEvent("swag_profile_followers_remove", mapOf("removed_profile_name" to removedProfileName!!))
                    wIconClickListener?.cleverTapAnalyticsEvent("swag_profile_followers_remove", mapOf("removed_profile_name" to removedProfileName!!))
                }

            }
        }

        // handle message
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Every error shows the same generic warning, whatever the message holds.
            binding.progressBar.setGone()
            requireContext().showWarningMsg(getString(R.string.oops_somethings_went_wrong))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.progressBar.setVisible()
            } else {
                binding.progressBar.setGone()
            }
        }
    }

    // store the loaded follower list and its total count
    private fun updateFollower(response: AllFollowerListResponse) {
        showTotalFollowerData = response.data?.items
        // The elvis binds tighter than the comparison, so a missing or zero total leaves the
        // previous totalMainCount unchanged.
        if (response.data?.totalElements ?: 0 > 0) {
            totalMainCount = response.data?.totalElements ?: 0
        }
    }

    fun getFollowerList(): Int {
        // Returns 0 when the view model has no list yet.
        return viewModel.followerListData?.size ?: 0
    }

    // override method
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding inflation; initUI uses this binding, so it must exist before onViewCreated
        // runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the observers need viewLifecycleOwner and the binding, which are only
        // ready once the view is created.
        initUI()
    }
}
