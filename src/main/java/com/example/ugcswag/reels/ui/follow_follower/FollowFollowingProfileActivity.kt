/*
 * Shows another user's profile: header details, a follow/unfollow button and a paged three-column
 * grid of that user's uploaded reels. On start it builds the repository, factory and view model,
 * registers LiveData observers, then picks a user id from the intent extras and asks for the
 * profile, the follow state and the first page of reels. The observers fill the views. The reel
 * observer creates the adapter for the first non-empty result and appends rows for later pages.
 * mIsLoading gates paging: a page arriving sets it true, and the scroll listener sets it false
 * when it requests the next page, so only one page request is outstanding.
 */
package com.example.ugcswag.reels.ui.follow_follower

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.utils.likeCountFormat
import com.ralrirex.reels.MainActivity
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.ralrirex.reels.ui.follow_follower.adapter.ProfileReelsAdapter
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.SwagConnector
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.databinding.ActivityFollowFollowingProfileBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.ReelsClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.OtherUserProfileData
import com.example.ugcswag.reels.networking.response.ReelsItemsData
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.ui.reportUser.UserReportActivity
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.example.ugcswag.reels.view_utils.setGlideImage
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg
import com.google.android.material.bottomsheet.BottomSheetDialog

class FollowFollowingProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFollowFollowingProfileBinding
    private lateinit var viewModel: FollowFlowerViewModel
    private lateinit var factory: FollowFlowerViewModelFactory
    private var  userName:String=""
    private var  followerListSize:Int=0
    private var followingListSize:Int=0
    /**
     * Starts at 0 and is replaced by the id from the loaded profile. Later pages, follow and
     * unfollow calls use it, so before the profile arrives they target 0.
     */
    private var otherUserId:Int? =0
    private lateinit var reelsClickListener: ReelsClickListener
    private var showOtherReelsData: ArrayList<ReelsItemsData>? = null
    /**
     * True once a page of reels has arrived and false after the scroll listener asks for another.
     * The listener only requests while it is true.
     */
    private var mIsLoading = false
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * After each page request, dy is added to it when it is non-null. After an append it is passed
     * to scrollToPosition as an adapter position when it is non-null.
     */
    private var mScrollY : Int? =null
    /**
     * Zero-based page index sent with a page size of 40. It is incremented just before each
     * further page is requested.
     */
    private var itemPage = 0
    private var wIconClickListener: WatchoIconListener? = null
    /**
     * Total reels reported by the server. Paging stops once the adapter holds this many, and while
     * it is 0 no further page is requested.
     */
    private var totalMainCount = 0
    private var totalCommentCount = 0
    /**
     * Mirrors the button state and decides whether a tap follows or unfollows.
     */
    private var isFollowCheck = false
    private var contentId:Int? =null
    private var profileId:Int? =null
    private var adapter: ProfileReelsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra returns 0 for a missing extra, so contentId and profileId are never null
        // after onCreate.
        contentId = intent.getIntExtra("contentId", 0)
        profileId = intent.getIntExtra("profileId", 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_following_profile)
        initUI()
    }

    private fun initUI() {
        val clients: SwagConnector? = BaseConfigurationForWatchoIcon.getInstance().clients
        wIconClickListener = clients?.swagListener
        val apiInterface: ApiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val local = PreferenceProvider(this)
        val followFlowerRepository = FollowFlowerRepository(apiInterface, local)

        factory = FollowFlowerViewModelFactory(followFlowerRepository)
        viewModel = ViewModelProvider(this, factory).get(FollowFlowerViewModel::class.java)
        setObserver(viewModel)
        // The id is chosen in this order: other_user_id if non-zero, then contentId if positive,
        // else profileId. Because profileId is non-null, the last branch runs even when it is 0.
        // For example, with all three extras absent, every request is made for id 0.
        if(intent != null){
            val userId = intent.getIntExtra("other_user_id", 0)
            if (userId != 0){
                viewModel.getOtherUserProfile(userId)
                viewModel.isFollowCheck(userId)
                apiCallOtherFollower(userId)
            }else if(contentId != null && contentId!! > 0){
                viewModel.getOtherUserProfile(contentId!!)
                viewModel.isFollowCheck(contentId!!)
                apiCallOtherFollower(contentId!!)
            }else if(profileId != null){
                viewModel.getOtherUserProfile(profileId!!)
                viewModel.isFollowCheck(profileId!!)
                apiCallOtherFollower(profileId!!)
            }
        }

        binding.followingView.setOnClickListener {
            redirectToFollowerFollowingActivity(1)
        }
        binding.followerView.setOnClickListener {
            redirectToFollowerFollowingActivity(0)
        }

        // Loads the next page once the list is scrolled to its end
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if(dy > 0) {
                        visibleItemCount = layoutManager!!.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        if(mIsLoading) {
                            if(visibleItemCount + pastVisibleItems >= totalItemCount) {
                                val itemCount = binding.reelsRecyclerView.adapter?.itemCount
                                if (itemCount != null && itemCount < totalMainCount) {
                                    // Cleared before the request so that further scroll events do
                                    // not fire duplicate requests before the observer sets it true
                                    // again.
                                    mIsLoading = false
                                    itemPage++
                                    mScrollY = mScrollY?.plus(dy)
                                    otherUserId?.let { apiCallOtherFollower(it) }
                                }
                            }
                        }
                    }
                } catch (e:Exception) {
                    // Any exception here is only logged, including the NullPointerException thrown
                    // if the recycler has no layout manager.
                    Log.e("tag", "onScrolled: $e")
                }
            }
        }
        binding.reelsRecyclerView.addOnScrollListener(scrollListener)

        // The button text and colour change only when createFollowData or createUnFollowData
        // emits, not on the tap itself.
        binding.followUnfollowBtn.setOnClickListener {
            if (isFollowCheck){
                viewModel.createUnFollowUser(otherUserId)
            }else {
                viewModel.createFollowUser(otherUserId)
            }
        }
        binding.closeBtn.setOnClickListener {
            onBackPressed()
        }
        reelsClickListener = object : ReelsClickListener {

            override fun onReelCardClick(thumnailUrl: String) {
            }

            // Stores the position, the reel id as an int, a source marker and a following flag in
            // SharedPrefHelper before starting MainActivity. toInt throws NumberFormatException
            // for a non-numeric id.
            override fun onReelsItemClickListener(position: Int, reelId: String?) {
                SharedPrefHelper.getInstance().setReelId(position)
                reelId?.let { SharedPrefHelper.getInstance().setAntherUserId(it.toInt()) }
                SharedPrefHelper.getInstance().setReelValue("FROM_FOLLOWING_PROFILE")
                SharedPrefHelper.getInstance().setFollowingClicked(true)
                val intent = Intent(this@FollowFollowingProfileActivity, MainActivity::class.java)
                startActivity(intent)
            }

            override fun onThreeDotItemClickListener(position: Int) {
            }

            override fun threeDotItemClickListener(
                reelsData: ReelsItemsData?,
                position: Int
            ) {
            }
        }
    }

    private fun apiCallOtherFollower(userId:Int) {
        // Each call fetches 40 reels for the current itemPage.
        viewModel.getOtherUserUploadedReels(userId, itemPage, 40)
    }

    private fun isCheckFollowUnfollow(isFollow: Boolean?) {
        // Null is treated the same as false, that is, as not following.
        if (isFollow == true){
            binding.followUnfollowBtn.background = ContextCompat.getDrawable(this, R.drawable.grey_color_background)
            binding.followUnfollowBtn.text = getString(R.string.followings)
            isFollowCheck = true
        }else {
            binding.followUnfollowBtn.background = ContextCompat.getDrawable(this, R.drawable.pink_color_background)
            binding.followUnfollowBtn.text = getString(R.string.follow)
            isFollowCheck = false
        }
    }

    private fun setObserver(viewModel: FollowFlowerViewModel) {
        viewModel.otherUserProfileData.observe(this){
            setOtherUserProfile(it.data)
        }

        viewModel.checkFollowData.observe(this){
            isCheckFollowUnfollow(it.data?.isFollowing)
        }

        viewModel.createFollowData.observe(this){
            isCheckFollowUnfollow(true)
        }

        viewModel.createUnFollowData.observe(this){
            isCheckFollowUnfollow(false)
        }

        viewModel.otherUserUploadedReelsData.observe(this){
            // Responses whose status is not true are ignored, and mIsLoading stays false, so
            // paging halts.
            if (it.status == true) {
                mIsLoading = true
                // A list that is null or empty means no grid has been filled yet. In that case the
                // response replaces the list and a new adapter is built. Otherwise the items are
                // appended to the existing adapter.
                if (showOtherReelsData != null && showOtherReelsData!!.size > 0){
                    if (adapter != null) {
                        // The !! throws if data or items is null; no exception handler surrounds
                        // this observer code.
                        adapter?.updateListItems(it.data?.items!!)
                    }
                    if (adapter != null) {
                        // itemCount is read after the update, so the new rows start that many rows
                        // before it.
                        val position = adapter!!.itemCount - (it.data?.items?.size ?: 0)
                        // For example, with 40 rows already shown and 40 new ones, itemCount
                        // becomes 80 and rows 40 to 79 are announced as inserted.
                        adapter?.notifyItemRangeInserted(position, it.data?.items?.size ?: 0)
                    }
                    if (mScrollY != null) {
                        binding.reelsRecyclerView.scrollToPosition(mScrollY!!)
                    }
                }else{
                    updateHashTagReels(it)
                    setAdapterData()
                }

            }
        }

        // Every error, whatever its cause, hides the progress bar and shows the same generic
        // message.
        viewModel.errorMsg.observe(this) {
            setGone(binding.progressBar)
            showWarningMsg(
                this,
                getString(R.string.oops_somethings_went_wrong)
            )
        }

        viewModel.isLoading.observe(this){
            if (it == true){
                setVisible(binding.progressBar)
            }else{
                setGone(binding.progressBar)
            }
        }

    }

    private fun setAdapterData() {
        // The adapter receives the list set by updateHashTagReels and lays it out three items per
        // row.
        adapter = ProfileReelsAdapter(this, false, reelsClickListener,  showOtherReelsData)
        binding.reelsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.reelsRecyclerView.adapter = adapter
    }

    private fun setOtherUserProfile(data: OtherUserProfileData?) {
        binding.userProfileImage.setGlideImage(this@FollowFollowingProfileActivity,data?.profilePic)
        // The displayed user's name is saved here and later shown as the third row of the report
        // bottom sheet.
        KsPreferenceKeys.getInstance().setUserName(data?.userName)

        binding.moreIconBtn.setOnClickListener {
            openBottomSheetDialog(data)
        }
        binding.midTitle.text = data?.displayName
        binding.userName.text = data?.userName
        binding.followerNumber.text = data?.followerCount?.likeCountFormat()
        binding.followingNumber.text = data?.followingCount?.likeCountFormat()
        // A null list counts as 0. The sizes are forwarded to FollowerFollowingActivity.
        followerListSize = if(data?.followerList == null){
            0
        } else{
            data.followerList!!.size
        }
        followingListSize = if(data?.followingList == null){
            0
        } else{
            data.followingList!!.size
        }
        // From here on, paging and follow actions use the loaded profile's id instead of the
        // intent extra.
        otherUserId = data?.id

        // The analytics event is sent only for a non-empty user name. The counts are stored as
        // strings, so a null count becomes the text "null".
        if(!data?.userName.isNullOrEmpty()){
            userName = data?.userName.toString()
            binding.userName.text = userName
            val map: MutableMap<String, Any> = HashMap()
            map.put("following", data?.followingCount.toString())
            map.put("followers", data?.followerCount.toString())
            map.put("view_user_name", userName)

            if (wIconClickListener != null) wIconClickListener!!.firebaseAnalyticsEvent(
                "swag_profile_view",
                map
            )
            if (wIconClickListener != null) wIconClickListener!!.cleverTapAnalyticsEvent(
                "swag_profile_view",
                map
            )
        }

    }

    @SuppressLint("SuspiciousIndentation")
    private fun redirectToFollowerFollowingActivity(fragmentPos: Int) {
        // True when the shown profile's id equals the current user's profile id held by the view
        // model.
        val showFolllow:Boolean = otherUserId == viewModel.getUserProfileData()?.id
         startActivity(Intent(this, FollowerFollowingActivity::class.java)
            .putExtra("FOLLOWING_SIZE", followingListSize)
            .putExtra("FOLLOWER_LIST_SIZE", followerListSize)
             .putExtra("show_follow_following_list", showFolllow)
            .putExtra("USER_NAME", userName)
            .putExtra("other_user_id", otherUserId)
            .putExtra("TAB_INDEX", fragmentPos)
        )
        // This screen is finished, so going back from the list screen skips it.
        finish()
    }

    private fun openBottomSheetDialog(myProfileData: OtherUserProfileData?) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.user_report_dialog)
        val cancel: TextView? = dialog.findViewById<TextView>(R.id.cancel)
        val reportUser: TextView? = dialog.findViewById<TextView>(R.id.reportUser)
        // The third row does not report anything; its text is set to the user name saved by
        // setOtherUserProfile.
        val reportSpam: TextView? = dialog.findViewById<TextView>(R.id.rogerCalzoni)
        cancel?.setOnClickListener {
            dialog.dismiss()
        }
        reportUser?.text = getString(R.string.report_user)
        reportUser?.setOnClickListener {
            // putExtras copies all of this activity's intent extras into the report intent,
            // alongside the userId and userReport extras.
            startActivity(
                Intent(this, UserReportActivity::class.java)
                    .putExtra("userId", myProfileData?.id)
                    .putExtra("userReport", true)
                    .putExtras(intent)
            )
            dialog.dismiss()
        }
        reportSpam?.text = KsPreferenceKeys.getInstance().userName
        dialog.show()
    }

    /**
     * The list is replaced by this response's items. totalMainCount changes only when
     * totalElements is positive. The !! throws if data or totalElements is null.
     */
    private fun updateHashTagReels(response: UploadedReelsResponse) {
        showOtherReelsData = response.data?.items
        if(response.data?.totalElements!! > 0){
            totalMainCount = response.data?.totalElements!!
        }
    }

}
