/*
 * Shows the signed-in user's profile: header details, follower and following counts, and a
 * three-column grid of their uploaded reels that loads more pages on scroll. initUI builds
 * ProfileViewModel from a Repository and fires the first profile and page-0 reel requests, then
 * setObserver ties each ViewModel LiveData to the views. Paging state lives in itemPage,
 * mIsLoading and totalMainCount, which the scroll listener reads and the uploadReelsData observer
 * updates. The three-dot menu records the chosen reel's metadata and position in fields, and the
 * delete-success observer later reads them for analytics and to remove that grid cell.
 */
package com.example.ugcswag.reels.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrirex.reel.utils.DownloadFileAsync
import com.ralrirex.reel.utils.likeCountFormat
import com.ralrirex.reel.viewModel.ReelsViewModel
import com.ralrirex.reels.MainActivity
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.ui.follow_follower.adapter.ProfileReelsAdapter
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.databinding.FragmentProfileBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.CardClickListener
import com.example.ugcswag.reels.interface_.ReelsClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.ReelsItemsData
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.follow_follower.FollowerFollowingActivity
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.showLoading
import com.example.ugcswag.reels.view_utils.showWarningMsg
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProfileFragment : Fragment() {
    /**
     * Zero-based page index sent to userUploadReels; it is reset to 0 in initUI and raised by one
     * per extra page.
     */
    private var itemPage: Int = 0
    private var totalCommentCount: Int = 0
    private lateinit var reelsClickListener: ReelsClickListener
    /**
     * Set just before a download starts so the completion callback refers to the same name passed
     * to DownloadFileAsync.
     */
    var fileName = ""
    private var visibleItemCount: Int = 0
    private lateinit var adapterProfile: ProfileReelsAdapter
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    /**
     * True only after a page has arrived and no newer page has been asked for, which keeps a long
     * fling from firing duplicate page requests.
     */
    private var mIsLoading = false
    /**
     * Total reel count reported by the server; paging stops once the adapter holds this many
     * items.
     */
    private var totalMainCount: Int = 0
    /**
     * Grid position of the reel whose menu was last opened, removed from the adapter when the
     * delete succeeds.
     */
    private var selectionPosition = 0
    private var reelsViewModel: ReelsViewModel? = null
    private var showUploadedReelsData: ArrayList<ReelsItemsData>? = null
    private var mScrollY: Int? = null
    lateinit var binding: FragmentProfileBinding
    private var userName = ""
    private var bioName = ""
    private var followerListSize: Int = 0
    private var followingListSize: Int = 0
    private var gender = ""
    private var assetTitle = ""
    private var videoDescription = ""
    private var likesCount = ""
    private var commentsCount = ""
    private var swagShareCount = ""
    /**
     * Request code for EditProfileActivity; onActivityResult compares the result code, not the
     * request code, against this value.
     */
    private val ACTION_CODE = 1010
    private lateinit var viewModel: ProfileViewModel
    private var wIconClickListener: WatchoIconListener? = null
    /**
     * Starts at 0 and takes the profile id once the profile response arrives, so it does not match
     * a real id before then.
     */
    private var userId: Int? = 0
    private var userProfileDetails: UserAccountData? = null
    private lateinit var factory: ProfileViewModelFactory
    private var cardClickListener: CardClickListener? = null
    /**
     * Last uploaded-reels response already handled, kept so the same object delivered again is
     * ignored.
     */
    private var lastUploadReelsResponse: UploadedReelsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Data binding inflation with attachToRoot false, since the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI();
    }

    /**
     * Requests the page in itemPage with a page size of 20 and shows the loader; only the scroll
     * listener calls this.
     */
    private fun getApiUploadedReelsVideos() {
        showLoading(binding.progressBar, true, requireActivity())
        viewModel.userUploadReels(itemPage, 20)
    }

    /**
     * Resets paging, builds the ViewModel, starts the first loads and wires every click and scroll
     * handler.
     */
    private fun initUI() {
        // Clearing the list and resetting the page lets a recreated view start again from page 0.
        showUploadedReelsData?.clear()
        itemPage = 0
        wIconClickListener = BaseConfigurationForWatchoIcon.getInstance().getClients()?.swagListener
        val apiService = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val preferenceProvider = PreferenceProvider(requireContext())
        factory = ProfileViewModelFactory(
            Repository(
                apiService, preferenceProvider
            )
        )
        // Scoped to this fragment, so the ViewModel and its last LiveData values outlive a view
        // rebuild.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        // Observers are attached only on this branch, so without a connection at start-up no later
        // response updates the screen.
        if (requireContext().isInternetAvailable()) {
            viewModel.getUserProfile()
            // Page 0 is requested directly without the loader that getApiUploadedReelsVideos
            // shows.
            viewModel.userUploadReels(0, 20)
            setObserver(viewModel)
        } else showWarningMsg(requireActivity(), getString(R.string.no_internet_connection))

        binding.editButton.setOnClickListener {
            // Analytics fire only once gender is known from the profile response; the edit screen
            // opens either way, with userProfileDetails possibly still null.
            if (gender.isNotEmpty()) {
                val bundle = (Bundle())
                bundle.putString("gender", gender)
                if (wIconClickListener != null) {
                    val map = mapOf("gender" to gender)
                    wIconClickListener?.firebaseAnalyticsEvent("swag_profile_edit", map)
                    wIconClickListener?.cleverTapAnalyticsEvent("swag_profile_edit", map)
                    Logger.e("swag_profile", "swag_profile_edit")
                }
            }
            val intent = Intent(requireContext(), EditProfileActivity::class.java)
            intent.putExtra("user_profile_details", userProfileDetails)
            startActivityForResult(intent, ACTION_CODE)
        }

        binding.followingView.setOnClickListener {
            // Tab index 1 opens the following tab; the follower view below passes 0.
            redirectToFollowerFollowingActivity(1)
        }

        binding.followerView.setOnClickListener {
            redirectToFollowerFollowingActivity(0)
        }

        binding.moreImageView.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileSettingActivity::class.java))
        }

        // Pages forward when scrolling down reaches the end. The cast works because
        // GridLayoutManager extends LinearLayoutManager.
        binding.reelsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val mLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (dy > 0) {
                        visibleItemCount = mLayoutManager!!.childCount
                        totalItemCount = mLayoutManager.itemCount
                        pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                        // Example: 9 children visible with the first at position 12 gives 21,
                        // which meets a total of 21 items, so the end is reached.
                        if (mIsLoading && visibleItemCount + pastVisibleItems >= totalItemCount
                        ) {
                            val max1 = binding.reelsRecyclerView.adapter?.itemCount
                            if (max1 != null) {
                                Log.d("pagingdebug ", "onScrolled:1 " + max1)
                                // With 21 items loaded and totalMainCount 50 this requests page 1;
                                // once 50 are loaded no request is made.
                                if (max1 < totalMainCount) {
                                    Log.d("pagingdebug", "onScrolled:2 " + max1)
                                    Log.d("pagingdebug", "onScrolled:3 " + totalMainCount)
                                    // Cleared before the request so further scroll events cannot
                                    // request the same page again until the response sets it back.
                                    mIsLoading = false
                                    itemPage += 1
                                    mScrollY = mScrollY?.plus(dy)
                                    getApiUploadedReelsVideos()
                                }
                            }
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("tag", "onScrolled: $ex")
                }
            }
        })

        reelsClickListener = object : ReelsClickListener {
            override fun onReelsItemClickListener(position: Int, value: String?) {
                // The tapped position and origin tag go through SharedPrefHelper rather than
                // intent extras for MainActivity.
                SharedPrefHelper.getInstance().setReelId(position)
                SharedPrefHelper.getInstance().setReelValue("FROM_PROFILE")
                val intent = Intent(requireActivity(), MainActivity::class.java)
                startActivity(intent)
            }

            override fun onReelCardClick(thumnailurl: String) {

            }

            override fun threeDotItemClickListener(data: ReelsItemsData?, position: Int) {
                val reelId = data?.id
                // toString on a missing value gives the text "null", which is not empty and so
                // still reaches the delete analytics map.
                assetTitle = data?.caption.toString()
                likesCount = data?.likeCount.toString()
                commentsCount = data?.commentCount.toString()
                swagShareCount = data?.shareCount.toString()
                // The dialog only captures reelId; selectionPosition is set right after, before
                // any tap in the dialog can use it.
                openBottomSheetDialog(reelId)
                selectionPosition = position
            }

            override fun onThreeDotItemClickListener(position: Int) {

            }
        }


    }

    /**
     * Reuses the user report sheet: the report entry is relabelled as delete and the rogerCalzoni
     * entry is hidden.
     */
    private fun openBottomSheetDialog(reelId: String?) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.user_report_dialog)
        var cancel = bottomSheetDialog.findViewById<TextView>(R.id.cancel)
        var reportUserView = bottomSheetDialog.findViewById<TextView>(R.id.reportUser)
        val rogerCalzoniView = bottomSheetDialog.findViewById<TextView>(R.id.rogerCalzoni)

        cancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        rogerCalzoniView?.visibility = View.GONE
        reportUserView?.text = getString(R.string.delete_reel)
        reportUserView?.setOnClickListener {
            // The result arrives through simpleResponseData, whose observer removes the grid cell
            // at selectionPosition.
            viewModel.myUploadedReelsDelete(reelId)
            bottomSheetDialog.dismiss()
        }
        rogerCalzoniView?.setOnClickListener {
            viewModel.getDownloadVideos(reelId)
            bottomSheetDialog.dismiss()

        }
        bottomSheetDialog.show()
    }

    /**
     * Passes counts and names already held from the profile response so the next screen can show
     * them at once.
     */
    private fun redirectToFollowerFollowingActivity(tabIndex: Int) {
        // True when the id stored from the profile response equals the ViewModel's cached profile
        // id; before the response userId is 0.
        val showFollowingList = (userId == viewModel.getUserProfileData()?.id)
        val intent = Intent(requireContext(), FollowerFollowingActivity::class.java)
        intent.putExtra("FOLLOWING_SIZE", followingListSize)
        intent.putExtra("FOLLOWER_LIST_SIZE", followerListSize)
        intent.putExtra("show_follow_following_list", showFollowingList)
        intent.putExtra("USER_NAME", userName)
        intent.putExtra("BIO_NAME", bioName)
        intent.putExtra("other_user_id", userId)
        intent.putExtra("TAB_INDEX", tabIndex)
        startActivity(intent)
    }

    /**
     * Builds the adapter over showUploadedReelsData and a three-column grid; only the first
     * successful page calls this.
     */
    private fun setAdapterData() {
        adapterProfile =
            ProfileReelsAdapter(requireContext(), true, reelsClickListener, showUploadedReelsData)
        binding.reelsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.reelsRecyclerView.adapter = adapterProfile
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setObserver(viewModel: ProfileViewModel) {
        // A response without data hides the profile layout and shows the error image instead.
        viewModel.fetchAuthResponseData.observe(viewLifecycleOwner) {
            if (it.data != null) {
                binding.rootLayout.visibility = View.VISIBLE
                binding.errorImage.visibility = View.GONE
                userProfileDetails = it.data
                // Counts come from the sizes of the returned lists, 0 when a list is absent.
                followerListSize = it.data.followerList?.size ?: 0
                followingListSize = it.data.followingList?.size ?: 0
                //Update user name
                KsPreferenceKeys.getInstance().setSaveUserName(it.data.displayName)
                //Update profile pic
                KsPreferenceKeys.getInstance()
                    .setProfilePicUrlToSharedPreferences(it.data.profilePic)
                binding.displayName.text = it.data.displayName
                if (it.data.gender?.isNotEmpty() == true) {
                    gender = it.data.gender.toString()
                }
                if (it.data.userName?.isNotEmpty() == true) {
                    userName = it.data.userName.toString()
                    // The stored user id is written only when a username is present, and the id
                    // must then be non-null or this throws.
                    KsPreferenceKeys.getInstance().setUserId(it.data.id!!)
                    binding.userName.text = "@${userName}"
                    if (wIconClickListener != null) {
                        val map = mapOf(
                            "following" to "${followingListSize}",
                            "followers" to "${followerListSize}",
                            "view_user_name" to userName
                        )
                        wIconClickListener?.firebaseAnalyticsEvent("swag_profile_view", map)
                        wIconClickListener?.cleverTapAnalyticsEvent("swag_profile_view", map)
                    }
                }
                if (it.data.bio?.isNotEmpty() == true) {
                    bioName = it.data.bio.toString()
                    binding.subtitle.text = bioName
                    binding.subtitle.visibility = View.VISIBLE
                } else binding.subtitle.visibility = View.GONE
                val options = RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.profile_icon)
                    .error(R.drawable.profile_icon)
                Glide.with(this).load(it.data.profilePic)
                    .apply(options)
                    .into(binding.userProfileImage)
                binding.followerNumber.text = followerListSize.likeCountFormat()
                binding.followingNumber.text = followingListSize.likeCountFormat()
                // Set last, so redirectToFollowerFollowingActivity compares against this id after
                // the first response.
                userId = it.data.id
            } else {
                binding.rootLayout.visibility = View.GONE
                binding.errorImage.visibility = View.VISIBLE
            }
        }

        // A second errorMsg observer is added further down, so both run for each error.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            dismissLoading(binding.progressBar, requireActivity())
            showWarningMsg(requireContext(), getString(R.string.oops_somethings_went_wrong))
        }
        viewModel.uploadReelsData.observe(viewLifecycleOwner) {
            // Identity check: LiveData hands its latest value to each new observer, so without it
            // a re-attached observer would append the same page twice.
            if (it === lastUploadReelsResponse) return@observe
            lastUploadReelsResponse = it

            if (it.status == true) {
                mIsLoading = true
                // A non-empty list means the grid already exists, so the new page is appended;
                // otherwise this is the first page and the adapter is built.
                if ((showUploadedReelsData?.size ?: 0) > 0) {
                    adapterProfile.updateListItems(it.data?.items!!)
                    // Start is itemCount minus the new page size, e.g. 60 - 20 = 40, so the range
                    // covers the last 20 rows.
                    adapterProfile.notifyItemRangeInserted(
                        adapterProfile.itemCount - it.data.items.size, it.data.items.size
                    )
                    if (mScrollY != null) {
                        binding.reelsRecyclerView.scrollToPosition(mScrollY!!)
                    }

                } else {
                    updateUploadReels(it)
                    setAdapterData()
                }
            }
            // Downloads the returned link to a timestamped .mp4 file, showing percent progress and
            // a toast with the outcome.
            viewModel.downloadResponseData.observe(viewLifecycleOwner) {
                if (it.status == true) {
                    if (it.data1?.downloadLink != null) {
                        val videoUrl = it.data1.downloadLink
                        Logger.e("downloadlink", videoUrl!!)
                        val downloadFileAsync =
                            DownloadFileAsync(object : DownloadFileAsync.DownloadListener {
                                override fun onPostExecute(success: Boolean) {
                                    dismissLoading(binding.progressBar, requireActivity())
                                    if (success) {
                                        binding.progressBar.visibility = View.GONE
                                        val path =
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS
                                            ).toString() + "/" + fileName
                                        Toast.makeText(
                                            requireActivity(),
                                            "Video Downloaded Successfully",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Log.d("MusicAdapter", "onProgressUpdate: Failed")
                                        Toast.makeText(
                                            requireActivity(),
                                            "Video Download Failed",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                override fun onProgressUpdate(progress: Int) {
                                    binding.progressText.visibility = View.VISIBLE
                                    binding.progressText.text = "$progress%"
                                    Log.d("MusicAdapter", "onProgressUpdate: $progress")
                                }
                            })
                        // A millisecond timestamp keeps the names of successive downloads apart,
                        // e.g. video_ followed by the current time and .mp4.
                        fileName = "video_" + System.currentTimeMillis() + ".mp4"

                        downloadFileAsync.execute(videoUrl.toString(), fileName)

                    }
                }
            }

        }
        // On success, sends the deleted reel's stored metadata to both analytics callbacks,
        // leaving out empty fields, then removes its grid cell.
        viewModel.simpleResponseData.observe(viewLifecycleOwner) {
            if (it.status == true) {
                var hashMap = HashMap<String, String>()
                if (assetTitle.isNotEmpty()) {
                    hashMap.put("asset_title", assetTitle)
                }
                if (likesCount.isNotEmpty()) {
                    hashMap.put("likes", likesCount)
                }
                if (commentsCount.isNotEmpty()) {
                    hashMap.put("comments", commentsCount)
                }
                if (swagShareCount.isNotEmpty()) {
                    hashMap.put("swag_share", swagShareCount)
                }
                wIconClickListener?.firebaseAnalyticsEvent("swag_post_delete", hashMap)
                wIconClickListener?.cleverTapAnalyticsEvent("swag_post_delete", hashMap)
                // Relies on selectionPosition still pointing at the deleted reel; a grid change
                // between tap and response shifts that index.
                adapterProfile.removeReelsVideo(selectionPosition)

            }
        }
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            showWarningMsg(requireActivity(), getString(R.string.oops_somethings_went_wrong))
        }
        // A null value counts as not loading and hides the progress bar.
        viewModel.isLoading.observe(viewLifecycleOwner) { it1 ->
            val isLoading = it1 == true
            if (isLoading) {
                showLoading(binding.progressBar, true, requireActivity())
            } else {
                dismissLoading(binding.progressBar, requireActivity())
            }
        }

    }

    /**
     * Keeps the first page's items and the server total; data and totalElements must be non-null
     * or this throws.
     */
    private fun updateUploadReels(it: UploadedReelsResponse) {
        showUploadedReelsData = it.data?.items
        // A total of 0 leaves totalMainCount unchanged, 0 on a first load, so the scroll listener
        // never asks for another page.
        if (it.data?.totalElements!! > 0) {
            totalMainCount = it.data.totalElements
            Log.d("updateUploadReelsitem", "updateUploadReels: $totalMainCount")
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EditProfileActivity must return ACTION_CODE as its result code for the profile to be
        // fetched again; any other result leaves the screen as is.
        if (resultCode == ACTION_CODE) {
            if (requireContext().isInternetAvailable()) {
                viewModel.getUserProfile()
            } else showWarningMsg(requireActivity(), getString(R.string.no_internet_connection))
        }

    }


}
