/*
 * Shows a vertical pager of short videos and loads them page by page from one of several sources.
 * It connects playback, likes, favourites, follows, sharing and a comments sheet to a view model.
 * onViewCreated binds the view, builds the view model and calls callInitialMethods. That method
 * picks the source from shared preferences, sends the first request and attaches one LiveData
 * observer per response. Each list observer appends to mutableList, whose indices match pager
 * positions, and action observers find their reel there through currentPosition. Reel paging
 * starts when the pager settles on its last loaded item; comment paging starts when the bottom
 * sheet's list is scrolled to its end.
 */
package com.ralrirex.reel.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ralrirex.reel.bottomSheet.AdapterBottomSheet
import com.ralrirex.reel.bottomSheet.SeeAllClickListener
import com.ralrirex.reel.bottomSheet.commentModel.CommentItemData
import com.ralrirex.reel.bottomSheet.commentModel.FirstLevelComment
import com.ralrirex.reel.data.ItemsItem
import com.ralrirex.reel.data.VideoDetail
import com.ralrirex.reel.databinding.ViewPagerFragmentBinding
import com.ralrirex.reel.networking.ReelsRepository
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reel.utils.DownloadFileAsync
import com.ralrirex.reel.utils.Helper
import com.ralrirex.reel.utils.PlayerViewAdapter
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.ralrirex.reel.utils.SwagListener
import com.ralrirex.reel.utils.isInternetAvailable
import com.ralrirex.reel.utils.isNotEmpty
import com.ralrirex.reel.utils.likeCountFormat
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.ralrirex.reel.utils.showKeyboard
import com.ralrirex.reel.utils.showLoading
import com.ralrirex.reel.utils.dismissLoading
import com.ralrirex.reel.utils.showWarningMsg
import com.ralrirex.reel.viewModel.ReelsViewModel
import com.ralrirex.reel.viewModel.ReelsViewModelFactory
import com.example.ugcswag.reels.R
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Extends the Hilt-generated base class and passes the layout id to the Fragment constructor, so
 * repository is field-injected before onViewCreated builds the view model. The suppression covers
 * deprecated calls used below, such as startActivityForResult and onActivityResult.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class ViewPagerFragment : Hilt_ViewPagerFragment(R.layout.view_pager_fragment) {
    /**
     * Assigned in onViewCreated and read by nearly every member that touches views, so none of
     * them may run before onViewCreated.
     */
    lateinit var binding: ViewPagerFragmentBinding
    /**
     * Scaled playback position last written by updateProgress. It is reset to 0 whenever the pager
     * settles, so each new reel starts its bar from empty.
     */
    private var currentProgress = 0

    /**
     * Injected by Hilt before the view exists and handed to ReelsViewModelFactory in
     * onViewCreated.
     */
    @Inject
    lateinit var repository: ReelsRepository

    private lateinit var reelsViewModel: ReelsViewModel
    /**
     * Number of reels held in mutableList, refreshed after every append. The pager treats position
     * allReelsSize - 1 as the last loaded reel: with 40 loaded, settling on index 39 triggers the
     * next-page check.
     */
    private var allReelsSize = 0
    /**
     * Total number of reels the server reports for the current source. Paging continues only while
     * this exceeds the adapter's item count.
     */
    var totalReelsItemCount = 0
    /**
     * False until the first list response after start or after a refresh. That response clears
     * mutableList before appending; later responses only append.
     */
    private var isSwiped = false
    /**
     * Guards the one-time jump to reelPosition for reels opened from another screen.
     */
    private var isScrolledToPosition = false

    /**
     * Zero-based page of reels last requested. The pager callback increments it on reaching the
     * last loaded reel, and swipe-to-refresh resets it to 0.
     */
    var page = 0
    /**
     * Makes each list observer fetch the user's like, favourite and follow state for position 0
     * once, because the pager callback skips position 0. It is cleared on refresh so the new first
     * reel is fetched too.
     */
    private var fetchUserActionAPIFirstTime = false

    /**
     * Name of the last downloaded share video, relative to the public Downloads directory. It gets
     * a new timestamped value before each download starts.
     */
    var fileName: String = ""
    /**
     * Selects the branch in shareVideoOnWhatsApp. True limits the share intent to the package in
     * whatsAppPackageName; false opens the general chooser.
     */
    private var withWhatsAppSharing = false
    /**
     * Bound to the main looper so download callbacks can post view changes and activity launches
     * onto the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var commentsItemObject: CommentItemData? = null
    private var adapterBottomSheet: AdapterBottomSheet? = null
    private var itemSeeAllClick: SeeAllClickListener? = null
    /**
     * Zero-based page of top-level comments. It is reset when the sheet closes and after a
     * top-level post, and incremented by the sheet's scroll listener.
     */
    private var commentPage = 0
    /**
     * Zero-based page of replies for the comment at childCommentPosition. Page 0 replaces the
     * replies shown; later pages are appended to them.
     */
    var childCommentPage = 0
    /**
     * These sheet views are looked up again each time openCommentDialog builds a new dialog. They
     * stay null until the first dialog opens, which is why most comment paths reach them through
     * safe calls.
     */
    private var commentText: EditText? = null
    private var replyCrossImage: ImageView? = null
    private var replyingLayout: ConstraintLayout? = null
    private var replyingText: TextView? = null
    private var noDataFound: LinearLayout? = null
    private var totalComment: TextView? = null
    private var progressBar: CircularProgressIndicator? = null
    private var progressBar1: CircularProgressIndicator? = null
    private var rvList: RecyclerView? = null

    /**
     * Scratch values for the end-of-list check in the comment list's onScrolled.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    /**
     * Set to true by each successful top-level comment response and to false when the scroll
     * listener starts the next page, so at most one page request is outstanding.
     */
    private var mIsLoading = false
    /**
     * Working copy of the current reel's comment count while commentOnReelResponseObserve raises
     * it by one.
     */
    private var commentCount = 0

    /**
     * Id of the reel that comment, share-link, view-count and user-action calls refer to. It is
     * set when a reel starts playing, when the comment button is used, and by fetchUserActionAPI.
     */
    private var reelId: String? = null
    /**
     * Records which follow call was sent, so creatorFollowResponseObserver knows whether to add or
     * subtract one follower.
     */
    private var followOrUnfollowAPI = ""

    // for analytics instance
    private var swagShare: Int? = 0
    private var comments: Int? = 0
    private var likes: Long? = 0L
    private var genre: String? = ""
    private var assetTitle: String? = ""

    /**
     * Player paused when the comments sheet opened. The sheet's dismiss listener and the
     * plain-text share path resume it.
     */
    private var playerApp: Player? = null
    /**
     * Comment count shown in the sheet title. It is taken from the reel's commentCount, raised by
     * one per posted comment, and reset to 0 when the sheet closes.
     */
    private var totalCommentCount = 0
    /**
     * Source screen name read from shared preferences. Empty means the default feed or, when the
     * following flag is set, the following feed.
     */
    private var fromWhichScreen = ""
    /**
     * Pager index to open at when arriving from another screen. Only values above 0 cause a jump.
     */
    private var reelPosition = 0

    // from rail
    private var videoDuration: String? = ""
    /**
     * Playlist id sent for the FROM_RAIL source.
     */
    private var playListId = ""

    // from search
    private var keyword = ""
    /**
     * Total number of top-level comments reported by the server. The sheet's scroll listener stops
     * paging once the list holds this many.
     */
    private var totalMainCommentCount = 0

    // for hash tag
    private var hashTabValue: String? = null

    // click on replying for main comment
    private var clickedOnMainCommentReply = ""
    /**
     * Index into commentsItemData of the comment whose replies are being loaded.
     * updateChildComments writes the replies back at this index.
     */
    private var childCommentPosition: Int? = 0

    /**
     * User id whose uploads are listed for the FROM_FOLLOWING_PROFILE source.
     */
    private var otherId = 0
    /**
     * Page-size override for the default and following feeds. fetchReelsData and
     * fetchFollowingRealListing send 40 when it is 0 or above 40, and set it back to 0 after every
     * request.
     */
    private var pageSizeToSend = 0

    /**
     * Pager adapter. Each setAdapter call builds a new one, so a refresh produces a new instance.
     */
    private lateinit var musicAdapter: MusicAdapter
    /**
     * Kept so setAdapter can unregister the previous callback before registering a new one;
     * otherwise every refresh would add another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Loaded reels in pager order, where the index is the pager position. Response observers look
     * up the affected reel with mutableList[currentPosition].
     */
    private var mutableList = mutableListOf<ItemsItem?>()

    private val whatsAppPackageName = "com.whatsapp"

    /**
     * Reel being shared. onActivityResult passes it to hitShareAPI when the chooser returns
     * RESULT_OK.
     */
    private var sharingModel: ItemsItem? = null

    /**
     * Host listener for analytics events and redirections. setAdapter takes it from
     * BaseConfiguration and it may be null, so every use is a safe call.
     */
    private var searchListener: SwagListener? = null

    /**
     * Top-level comments shown in the sheet. The list is cleared when the sheet closes or when a
     * new top-level comment is posted.
     */
    private var commentsItemData: ArrayList<CommentItemData>? = null
    private var commentsChildItemData: ArrayList<CommentItemData>? = null

    private var counterLimit = 1
    /**
     * Id of the comment being replied to; empty means the next post is top-level. The REPLY_UI
     * click sets it, and a successful post or the reply cross clears it.
     */
    private var parentId = ""
    /**
     * Id of the comment whose replies were last requested.
     */
    private var parentIdToShowChildComment = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before callInitialMethods, because setAdapter and the observers
        // all use it.
        binding = ViewPagerFragmentBinding.bind(view)
        // The view model is scoped to this fragment, and the factory supplies the injected
        // repository.
        reelsViewModel = ViewModelProvider(this, ReelsViewModelFactory(repository)).get(
            ReelsViewModel::class.java
        )
        callInitialMethods()
    }

    /**
     * Order matters here. getValesFromSP fills fromWhichScreen and the source parameters first,
     * because the request branch below reads them. The first request goes out before the observers
     * attach; LiveData hands its latest value to an observer once that observer is active, so a
     * response that arrives in between is still delivered. When offline, no request is sent, but
     * the adapter and observers are still set up.
     */
    private fun callInitialMethods() {
        getValesFromSP()
        // Source priority: a named source screen wins, then the following feed if its preference
        // flag is set, then the default feed. The pager callback and swipe-to-refresh repeat this
        // same order.
        if (requireContext().isInternetAvailable()) {
            if (fromWhichScreen != "") {
                fetchFavouriteOrUploadReelsListing(page)
            } else if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getFollowingClicked()) {
                fetchFollowingRealListing()
            } else {
                fetchReelsData(page)
            }
        } else {
            requireContext().showWarningMsg(getString(R.string.no_internet_connection))
        }
        // Must run before the observers attach, because each list observer calls
        // updateAdapterList, which needs the lateinit musicAdapter to be initialised.
        setAdapter()
        swipeToRefresh()
        fetchUserActionResponseObserve()
        fetchViewCountObserve()
        fetchFistLevelCommentObserver()
        fetchChildLevelCommentObserver()
        likeDislikeResponseObserver()
        creatorFollowResponseObserver()
        markFavouriteResponseObserver()
        removeFavouriteResponseObserver()
        commentOnReelResponseObserve()
        fetchReelResponseObserve()
        myUploadedOrFavouriteReelsObserver()
        fetchPlayListResponseObserver()
        fetchSearchApiViaKeyword()
        fetchUserHashTagObserve()
        downloadVideoResponseObserver()
    }

    /**
     * Sends a page request through the view model call that matches fromWhichScreen. Hashtag lists
     * and another user's uploads ask for 40 reels per page; the other sources ask for 100. A name
     * that matches no branch sends nothing.
     */
    private fun fetchFavouriteOrUploadReelsListing(page: Int) {
        when (fromWhichScreen) {
            "FROM_HASHTAG" -> {
                // hashTabValue.toString() turns a null hashtag into the text null instead of
                // throwing.
                reelsViewModel.fetchUserHashTag(page, 40, hashTabValue.toString())
            }

            "FROM_RAIL" -> {
                reelsViewModel.playListAPI(playListId, page, 100)
            }

            "FROM_SEARCH" -> {
                reelsViewModel.searchApi(keyword, page, 100)
            }

            "FROM_FAVOURITE" -> {
                // Favourites and the user's own uploads use the same call and differ only in the
                // path string.
                reelsViewModel.fetchMyUploadedReels("favourite-reel-list", page, 100)
            }

            "FROM_FOLLOWING_PROFILE" -> {
                reelsViewModel.fetchOtherUserUploadedReels(otherId, page, 40)
            }

            "FROM_PROFILE" -> {
                reelsViewModel.fetchMyUploadedReels("my-uploaded-reels", page, 100)
            }
        }
    }

    /**
     * Builds a new MusicAdapter and a new pager callback, both at start and on every refresh. The
     * adapter gets four callbacks: a tap toggles play/pause, likeDislikeShareListener handles item
     * actions, one opens a fixed web address, and the last forwards hashtag text to the host
     * listener.
     */
    private fun setAdapter() {
        val reelsObject = BaseConfiguration.getInstance().clients
        searchListener = reelsObject?.swagListener
        musicAdapter = MusicAdapter(
            { videoDetail ->
                // Toggle play/pause of the current video
                if (currentPosition == RecyclerView.NO_POSITION) {
                    // currentPosition starts at -1, the value of RecyclerView.NO_POSITION, so taps
                    // before any page has been selected are ignored.
                    return@MusicAdapter
                }
                PlayerViewAdapter.playPauseCurrentVideo(binding.playPause)
            },
            likeDislikeShareListener,
            {
                val uri = Uri.parse("https://www.google.com/")
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                startActivity(likeIng)
            },
            { text ->
                searchListener?.redirectionFromRalrirex(
                    "REDIRECT_HASH_TAG_SCREEN",
                    text.toString()
                )
            }
        )

        binding.pager.apply {
            adapter = musicAdapter
        }

        binding.pager.setCurrentItem(1, true)
        binding.pager.setCurrentItem(0, true)
        // setAdapter runs again on refresh, so the old callback is removed first to keep exactly
        // one registered.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Runs on every scroll state change. When the pager settles, the progress bar is reset
            // and the user's state for the settled reel is fetched. Position 0 is skipped here
            // because the list observers fetch it once through fetchUserActionAPIFirstTime.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (requireContext().isInternetAvailable()) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        currentProgress = 0
                        binding.seekbarProgress.progress = 0
                        if (currentPosition != 0) {
                            fetchUserActionAPI(currentPosition)
                        }
                        // Next-page rule: the pager has settled on the last loaded reel and the
                        // server total exceeds what the adapter holds. For example, with a total
                        // of 95 and 40 loaded, settling on index 39 moves page from 0 to 1 and
                        // requests the next reels; with 95 loaded, nothing more is requested.
                        if (allReelsSize - 1 == currentPosition) {
                            Log.d("MusicAdapter", "fetchReelResponseObserve: Success123")
                            Log.d("MusicAdapter", "fetchReelResponseObserve: $totalReelsItemCount")
                            Log.d("MusicAdapter", "fetchReelResponseObserve: ${musicAdapter.itemCount}")
                            if (totalReelsItemCount > musicAdapter.itemCount) {
                                Log.d("MusicAdapter", "fetchReelResponseObserve: Success1234")
                                // The request keeps the default page size so the page number lines
                                // up with the pages already loaded. With 95 reels in total and 80
                                // loaded, the server returns the 15 that remain.
                                pageSizeToSend = 0
                                page++
                                if (requireContext().isInternetAvailable()) {
                                    if (fromWhichScreen != "") {
                                        fetchFavouriteOrUploadReelsListing(page)
                                    } else if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getFollowingClicked()) {
                                        Log.d("MusicAdapter", "fetchReelResponseObserve: Success12345")
                                        fetchFollowingRealListing()
                                    } else {
                                        // Only the default feed shows progressBar1 here;
                                        // fetchReelResponseObserve hides it again when the page
                                        // arrives.
                                        binding.progressBar1.visibility = View.VISIBLE
                                        if (totalReelsItemCount != musicAdapter.itemCount) {
                                            fetchReelsData(page)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // While online, repaints the current item with the FOLLOW_HIDE payload on
                    // every state change; the adapter decides what that payload affects.
                    musicAdapter.notifyItemChanged(currentPosition, "FOLLOW_HIDE")
                } else {
                    requireContext().showWarningMsg(getString(R.string.no_internet_connection))
                }
            }

            // Switches playback while the user drags. Once Helper.isScreenHalfScrolled reports the
            // offset past its threshold, the next index plays and the previous player pauses;
            // otherwise the current index keeps playing. For example, dragging from position 3
            // past the threshold starts index 4.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (requireContext().isInternetAvailable()) {
                    if (Helper.isScreenHalfScrolled(positionOffset)) {
                        PlayerViewAdapter.playIndexThenPausePreviousPlayer(position + 1)
                    } else {
                        PlayerViewAdapter.playIndexThenPausePreviousPlayer(position)
                    }
                } else {
                    requireContext().showWarningMsg(getString(R.string.no_internet_connection))
                }
            }

            // Records currentPosition, which every response observer uses to find its reel in
            // mutableList, and starts the player at that index. At index 0, the play/pause icon
            // fades out.
            override fun onPageSelected(position: Int) {
                if (requireContext().isInternetAvailable()) {
                    if (position == 0) binding.playPause.fadeOut()
                    currentPosition = position
                    if (position != RecyclerView.NO_POSITION) {
                        // Play the video at the specified index
                        PlayerViewAdapter.playIndexPlayer(position)
                    }
                } else {
                    requireContext().showWarningMsg(getString(R.string.no_internet_connection))
                }
            }
        }.also { binding.pager.registerOnPageChangeCallback(it) }
    }

    /**
     * Requests the user's like, favourite and follow state for the reel at pos and stores its id
     * in reelId. fetchUserActionResponseObserve applies the answer at currentPosition, not at pos.
     * An empty list sends nothing.
     */
    fun fetchUserActionAPI(pos: Int) {
        if (mutableList.size > 0) {
            reelsViewModel.fetchUserAction(mutableList[pos]?.id.toString())
            reelId = mutableList[pos]?.id
        }
    }

    /**
     * Requests the following feed at the current page. Page size is 40 when pageSizeToSend is 0 or
     * above 40, and the override otherwise: 25 sends 25, while 60 sends 40. The override is
     * cleared after a single use.
     */
    fun fetchFollowingRealListing() {
        if (pageSizeToSend > 40) {
            reelsViewModel.fetchMyUploadedReels("user/following-reel-list", page, 40)
        } else if (pageSizeToSend == 0) {
            reelsViewModel.fetchMyUploadedReels("user/following-reel-list", page, 40)
        } else {
            reelsViewModel.fetchMyUploadedReels("user/following-reel-list", page, pageSizeToSend)
        }
        pageSizeToSend = 0
    }

    /**
     * Builds the link attached to shares: the stored website base with home?reelId= and the
     * current reelId appended directly, so the base must end with its own separator. A missing
     * base, or the literal text null, gives an empty string and the share carries no link.
     */
    private fun getSharingUrl(): String {
        return if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getWebsiteUrl().isNullOrEmpty() ||
            SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getWebsiteUrl().toString() == "null"
        ) {
            ""
        } else {
            val clientWebsite = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getWebsiteUrl()
            "${clientWebsite}home?reelId=$reelId"
        }
    }

    /**
     * Handles hashtag pages. On the first response after start or refresh, mutableList is cleared;
     * then each page is appended, allReelsSize is updated and a copy is submitted to the adapter.
     * A response with items must carry totalElements, or the !! throws. A missing or empty page
     * hides the pager container instead.
     */
    private fun fetchUserHashTagObserve() {
        reelsViewModel.fetchUserHashTagResponse.observe(viewLifecycleOwner, { reelsList ->
            if (!reelsList?.data?.items.isNullOrEmpty()) {
                Log.d("MusicAdapter", "fetchReelResponseObserve: Enter789")
                totalReelsItemCount = reelsList?.data?.totalElements!!
                if (!reelsList.data?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(reelsList.data?.items!!)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.progressBar1.visibility = View.GONE
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else {
                binding.playPause.setGone()
                binding.swipeContainer.setGone()
            }
        })
    }

    private fun getMusicList(): List<VideoDetail> {
        return listOf(
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/hrmztad803za1/HLSPlaylist.m3u8?a=1686383154%2COGE2NTQ0ZWE2MWY2MWE3ZDgyMzU4YzJiMTIzZmJjNmZkOWNjZTc0ZmRmNGIwNmUwZTVlOTM5OGFhZGEyNDNhZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/513onloig1za1/HLSPlaylist.m3u8?a=1686383154%2CY2JiMTI3Mjc1ZjdkOTU0MzMyZjMzZjhkYzkzNDEyNDY5NTJiZDA2YWU3MTJhZDU4NDk5MTA1ODAwNzU2OGE3ZQ%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/v7wsxiwzc2za1/HLSPlaylist.m3u8?a=1686383372%2CMzZmYzE4YjlhN2JiNjAxYmU5YTNiOGY5YjJlMmY2MzgyYzAwMmI3MjI1YzEwOTIyMDZhNmRkOTkzNTg5N2NmMQ%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/ji4zzw8xb2za1/HLSPlaylist.m3u8?a=1686383372%2CNzhlMjdhNzBkODc2N2NkNDY2NzQ2YmYwODBhZjk2Y2VmZjY0ZDZjOGJjNzZlNjViYzViZmIyMTI2ZjBiMzBkZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/hrmztad803za1/HLSPlaylist.m3u8?a=1686383154%2COGE2NTQ0ZWE2MWY2MWE3ZDgyMzU4YzJiMTIzZmJjNmZkOWNjZTc0ZmRmNGIwNmUwZTVlOTM5OGFhZGEyNDNhZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/hrmztad803za1/HLSPlaylist.m3u8?a=1686383154%2COGE2NTQ0ZWE2MWY2MWE3ZDgyMzU4YzJiMTIzZmJjNmZkOWNjZTc0ZmRmNGIwNmUwZTVlOTM5OGFhZGEyNDNhZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/513onloig1za1/HLSPlaylist.m3u8?a=1686383154%2CY2JiMTI3Mjc1ZjdkOTU0MzMyZjMzZjhkYzkzNDEyNDY5NTJiZDA2YWU3MTJhZDU4NDk5MTA1ODAwNzU2OGE3ZQ%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/v7wsxiwzc2za1/HLSPlaylist.m3u8?a=1686383372%2CMzZmYzE4YjlhN2JiNjAxYmU5YTNiOGY5YjJlMmY2MzgyYzAwMmI3MjI1YzEwOTIyMDZhNmRkOTkzNTg5N2NmMQ%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/ji4zzw8xb2za1/HLSPlaylist.m3u8?a=1686383372%2CNzhlMjdhNzBkODc2N2NkNDY2NzQ2YmYwODBhZjk2Y2VmZjY0ZDZjOGJjNzZlNjViYzViZmIyMTI2ZjBiMzBkZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            ),
            VideoDetail(
                "3",
                "https://mixkit.imgix.net/videos/preview/mixkit-portrait-of-a-fashion-woman-with-silver-makeup-39875-0.jpg?q=80&auto=format%2Ccompress&w=860",
                "https://v.redd.it/hrmztad803za1/HLSPlaylist.m3u8?a=1686383154%2COGE2NTQ0ZWE2MWY2MWE3ZDgyMzU4YzJiMTIzZmJjNmZkOWNjZTc0ZmRmNGIwNmUwZTVlOTM5OGFhZGEyNDNhZg%3D%3D&v=1&f=sd",
                "SongId3",
                "Mp4 Audio"
            )
        )
    }

    /**
     * Dispatches item actions from MusicAdapter by their action string. Actions that lead to a
     * server call store assetTitle, genre, likes, comments and swagShare first, because the
     * matching response observer reads those fields when it logs its analytics event.
     */
    private val likeDislikeShareListener: MusicAdapter.LikeDislikeShareListener = object : MusicAdapter.LikeDislikeShareListener {
        override fun likeDislike(data: ItemsItem?, str: String, musicVideoPlayer: Player?) {
            when (str) {
                "WHATS_APP" -> {
                    // First tries to share the file from the last download. shareVideoOnWhatsApp
                    // returns false when that file is absent or sharing fails, and only then is a
                    // download link requested; downloadVideoResponseObserver then downloads the
                    // file and shares it.
                    musicVideoPlayer?.pause()
                    sharingModel = data
                    withWhatsAppSharing = true
                    val downloadedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName
                    if (!shareVideoOnWhatsApp(downloadedFilePath)) {
                        reelsViewModel.downloadVideo(data?.id.toString())
                    }
                }

                "ON_STARTED_PLAYING" -> {
                    // Runs when playback actually starts. The thumbnail is hidden, reelId is
                    // updated before fetchViewCount reads it, and a play event is sent with the
                    // player's duration as text.
                    binding.videoThumbnailImg.visibility = View.GONE
                    data?.id?.let { reelId = it }
                    fetchViewCount()
                    if (searchListener != null) {
                        val bundle = Bundle()
                        assetTitle = data?.caption
                        genre = data?.genre
                        videoDuration = musicVideoPlayer?.duration.toString()
                        searchListener?.analyticsInstance(
                            "swag_video_play", mapOf(
                                "asset_title" to assetTitle,
                                "media_type" to "UGC",
                                "genre" to genre,
                                "video_description" to videoDuration
                            ) as Map<String, Any>
                        )
                    }
                }

                "ADD_FAV" -> {
                    // data must be non-null here. The favourite request targets the reel at
                    // currentPosition, and markFavouriteResponseObserver logs the stored fields.
                    assetTitle = data!!.caption
                    genre = data.genre
                    likes = data.likeCount
                    comments = data.commentCount
                    swagShare = data.shareCount
                    reelsViewModel.markFavouriteAction(mutableList[currentPosition]?.id.toString())
                }

                "LIKE", "DISLIKE" -> {
                    // These fields are assigned before the debounce check, so even a rejected tap
                    // updates them.
                    assetTitle = data!!.caption
                    genre = data.genre
                    likes = data.likeCount
                    comments = data.commentCount
                    swagShare = data.shareCount
                    // Set last click time to the current time
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1200L) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val jsonObject = JsonObject() // Create a JsonObject
                    jsonObject.addProperty(
                        "reelId",
                        data.id
                    ) // Add properties to the JSON object
                    // type carries LIKE or DISLIKE; likeDislikeResponseObserver reacts to the
                    // message text the server sends back.
                    jsonObject.addProperty("type", str)
                    assetTitle = data.caption
                    genre = data.genre
                    likes = data.likeCount
                    comments = data.commentCount
                    swagShare = data.shareCount
                    reelsViewModel.likeDislikeShareAction(jsonObject) // Pass the JSON object directly
                }

                "PLAYING" -> {
                    // Called repeatedly during playback to move the progress bar.
                    updateProgress(musicVideoPlayer)
                }

                "REMOVE_FAV" -> {
                    // Like ADD_FAV, this acts on the reel at currentPosition rather than on data.
                    reelsViewModel.removeFavouriteAction(mutableList[currentPosition]?.id.toString())
                }

                "COMMENT" -> {
                    // reelId must be set before openCommentDialog, because the dialog immediately
                    // requests the first comment page for reelId. The player is kept in playerApp
                    // so that closing the sheet can resume it.
                    reelId = data!!.id
                    openCommentDialog()
                    genre = data.genre
                    likes = data.likeCount
                    comments = data.commentCount
                    swagShare = data.shareCount
                    if (searchListener != null) {
                        searchListener?.analyticsInstance(
                            "comment", mapOf(
                                "media_type" to "UGC",
                                "genre" to genre,
                                "likes" to likes.toString(),
                                "comments" to comments.toString(),
                                "swag_share" to swagShare.toString()
                            ) as Map<String, Any>
                        )
                    }
                    if (musicVideoPlayer != null) {
                        playerApp = musicVideoPlayer
                        playerApp!!.pause()
                    }
                }

                "SHARE" -> {
                    // Text-only share of the reel link. Afterwards withWhatsAppSharing is false,
                    // so a later file share uses the general chooser unless the WHATS_APP action
                    // sets it again.
                    musicVideoPlayer?.pause()
                    sharingModel = data
                    shareTheDetails(false, data)
                    withWhatsAppSharing = false
                }

                "FOLLOW" -> {
                    // The direction is stored before the call so the response observer can change
                    // the stored follower count by +1 or -1.
                    followOrUnfollowAPI = "FOLLOW"
                    reelsViewModel.creatorFollow("follow-creator", data!!.userId.toString())
                }

                "UNFOLLOW" -> {
                    followOrUnfollowAPI = "UNFOLLOW"
                    reelsViewModel.creatorFollow("unfollow-creator", data!!.userId.toString())
                }
            }
        }
    }

    /**
     * Shares a local video file through a FileProvider content URI, with the reel link as extra
     * text. The loading overlay is shown on entry and dismissed on each path that starts a
     * chooser; when the file is missing, the overlay stays up and the download callbacks dismiss
     * it. Returns true only when a chooser was started, which the WHATS_APP action uses to decide
     * whether to download.
     */
    fun shareVideoOnWhatsApp(startPlaying: String): Boolean {
        binding.progressBar1.showLoading(true, requireActivity())
        val videoFile = File(startPlaying)
        var shared = false

        if (videoFile.exists() && videoFile.isFile) {
            val videoURI: Uri =
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", videoFile)
            try {
                // Create an Intent to share the video
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                intent.putExtra(Intent.EXTRA_STREAM, videoURI)
                intent.putExtra(Intent.EXTRA_TEXT, getSharingUrl())
                // Lets the receiving app read the content URI without needing a storage permission
                // of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (withWhatsAppSharing) {
                    binding.progressBar1.dismissLoading(requireActivity())
                    val packageManager = requireContext().packageManager
                    // getPackageInfo throws NameNotFoundException when the package is absent. The
                    // catch below logs it and the method returns false, so the caller falls back
                    // to downloading.
                    val info = packageManager.getPackageInfo(whatsAppPackageName, PackageManager.GET_META_DATA)
                    if (info != null) {
                        intent.setPackage(whatsAppPackageName)
                        startActivity(Intent.createChooser(intent, "Share via..."))
                        shared = true
                    } else {
                        // WhatsApp is not installed, handle accordingly or display a message to the user.
                        Log.d("MusicAdapter", "WhatsApp is not installed.")
                        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$whatsAppPackageName"))
                        startActivity(goToMarket)
                    }
                } else {
                    binding.progressBar1.dismissLoading(requireActivity())
                    startActivity(Intent.createChooser(intent, "Share via..."))
                    shared = true
                }
            } catch (e: Exception) {
                Log.e("MusicAdapter", "shareVideoOnWhatsApp: Error sharing video", e)
            }
        } else {
            Log.e("MusicAdapter", "shareVideoOnWhatsApp: Video file does not exist or is not a file.")
        }

        return shared
    }

    /**
     * On a successful download-link response, downloads the file into Downloads and then shares
     * it. fileName gets a new name of the form video_<millis>.mp4 before execute, and
     * onDownloadSuccess reads fileName when it runs, so the share uses the file that was just
     * written.
     */
    private fun downloadVideoResponseObserver() {
        reelsViewModel.downloadVideoResponse.observe(viewLifecycleOwner, { downloadResponse ->
            if (downloadResponse?.status == true) {
                val downloadAsyncTask = DownloadFileAsync(object : DownloadFileAsync.Callback {
                    override fun onDownloadSuccess() {
                        // File downloaded successfully
                        withWhatsAppSharing = true
                        val downloadedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName
                        // Both callbacks post through handler, so the share and the overlay
                        // dismissal run on the main thread.
                        handler.post {
                            shareVideoOnWhatsApp(downloadedFilePath)
                        }
                    }

                    override fun onDownloadFailure() {
                        handler.post {
                            binding.progressBar1.dismissLoading(requireActivity())
                        }
                    }
                })

                // Always provide a new filename
                fileName = "video_${System.currentTimeMillis()}.mp4" // Use a timestamp to create a unique filename
                // downloadLink.toString() yields the text null when the link is missing.
                downloadAsyncTask.execute(downloadResponse.data?.downloadLink.toString(), fileName)
            }
        })
    }

    /**
     * Submits a copy made by toList, so later appends to mutableList do not change the list
     * already handed to the adapter. For reels opened from another screen, it then jumps once to
     * reelPosition.
     */
    private fun updateAdapterList(mutableList: MutableList<ItemsItem?>) {
        musicAdapter.submitList(mutableList.toList())
        if (fromWhichScreen != "") {
            if (!isScrolledToPosition) {
                // The target must lie inside the loaded range: reelPosition 12 with 40 items jumps
                // straight to index 12 without animation. Position 0 needs no jump because the
                // pager already starts there.
                if (reelPosition > 0 && reelPosition < musicAdapter.itemCount) {
                    binding.pager.setCurrentItem(reelPosition, false)
                    // Set only after the jump, so a later page can still bring the reel into range.
                    isScrolledToPosition = true
                }
            }
        }
    }

    /**
     * Last accepted SystemClock.elapsedRealtime value for two debounces: 1200 ms for like/dislike
     * and 1000 ms for sending comments. Both compare against this single value.
     */
    private var mLastClickTime: Long = 0
    /**
     * After a successful follow call, changes the follower count kept in shared preferences by one
     * in the direction stored in followOrUnfollowAPI (10 becomes 11 after a follow). It also sets
     * the current reel's following flag and repaints it with the LIKE payload. Only follows send
     * an analytics event.
     */
    private fun creatorFollowResponseObserver() {
        reelsViewModel.creatorFollowResponse.observe(viewLifecycleOwner, { followFollowing ->
            if (followFollowing?.status == true) {
                val total = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getFollowerCount()
                if (followOrUnfollowAPI == "FOLLOW") {
                    if (searchListener != null) {
                        searchListener?.analyticsInstance(
                            "follow", mapOf(
                                "follow_user" to followFollowing.data.userName
                            ) as Map<String, Any>
                        )
                    }
                    SharedPrefHelperRalrirexReel.getInstance(requireActivity()).setFollowerCount(total + 1)

                    mutableList[currentPosition]?.following = true
                } else if (followOrUnfollowAPI == "UNFOLLOW") {
                    SharedPrefHelperRalrirexReel.getInstance(requireActivity()).setFollowerCount(total - 1)
                    mutableList[currentPosition]?.following = false
                }
                musicAdapter.notifyItemChanged(currentPosition, "LIKE")
            }
        })
    }

    /**
     * Receives each page of top-level comments. dismissLoading hides the sheet spinner and clears
     * the not-touchable window flag that fetchFirstLevelComments set. A successful page sets
     * mIsLoading so the scroll listener may request the next one. status must be non-null, or the
     * !! throws.
     */
    private fun fetchFistLevelCommentObserver() {
        reelsViewModel.fetchFirstCommentResponse.observe(this) {
            dismissLoading(progressBar)
            if (it.status!!) {
                mIsLoading = true
                // If comments already exist, the new page is appended and reported as inserted.
                // An empty or cleared list is rebuilt from scratch through updateFirstComments.
                if (commentsItemData != null && commentsItemData?.size!! > 0) {
                    adapterBottomSheet?.updateListItems(it.data?.items!!)
                    // The inserted range starts at the new item count minus the page size: 20
                    // shown plus 20 new gives a count of 40 and inserts positions 20 to 39.
                    adapterBottomSheet?.notifyItemRangeInserted(
                        adapterBottomSheet?.itemCount!! - it.data?.items?.size!!, it.data?.items?.size!!
                    )
                } else {
                    updateFirstComments(it)
                    // The sheet's adapter is created only here, when a first page arrives for an
                    // empty list.
                    showCommentDialog()
                }
            }
        }
    }

    /**
     * Stores the first page and sets the counters the sheet uses. The title count comes from the
     * reel's own commentCount, while the paging limit totalMainCommentCount comes from the
     * server's totalElements. For example, a reel with commentCount 7 and 5 top-level comments
     * shows 7 in the title and pages until 5 are loaded. When the count is 0, the empty view
     * replaces the list.
     */
    private fun updateFirstComments(it: FirstLevelComment) {
        commentsItemData = it.data?.items
        if (it.data?.totalElements!! > 0) {
            totalCommentCount = mutableList[currentPosition]?.commentCount!!
            totalMainCommentCount = it.data.totalElements
        }
        if (totalCommentCount == 0) {
            noDataFound!!.setVisible()
            rvList!!.setGone()
        } else {
            rvList?.setVisible()
            noDataFound?.setGone()
        }
    }

    /**
     * Observes reply pages with the fragment, not the view lifecycle, as owner. A false status is
     * ignored, and a null status throws.
     */
    private fun fetchChildLevelCommentObserver() {
        reelsViewModel.updateChildLevelCommentResponse.observe(this) {
            if (it.status!!) {
                updateChildComments(it)
            }
        }
    }

    /**
     * Merges a page of replies into the comment at childCommentPosition. Pages after 0 are
     * appended to the replies already shown, so 20 shown plus 12 new gives 32; page 0 replaces
     * them. totalChildCommentSize takes the server total, and the row is repainted with the
     * SHOW_CHILD_COMMENTS payload.
     */
    private fun updateChildComments(it: FirstLevelComment) {
        val shownReplies = commentsItemData?.get(childCommentPosition!!)?.childLevelComment
        commentsChildItemData = if (childCommentPage > 0 && shownReplies != null) {
            // Builds a new ArrayList, so the merged result is a separate list from the one the row
            // held.
            ArrayList<CommentItemData>(shownReplies).apply { addAll(it.data?.items.orEmpty()) }
        } else {
            it.data?.items
        }
        commentsItemData?.get(childCommentPosition!!)?.childLevelComment = commentsChildItemData
        commentsItemData?.get(childCommentPosition!!)?.totalChildCommentSize = it.data?.totalElements!!

        adapterBottomSheet?.notifyItemChanged(childCommentPosition!!, "SHOW_CHILD_COMMENTS")
    }

    /**
     * Runs after a comment is posted. The reel's commentCount is raised by one and its row is
     * repainted. A top-level post (empty parentId) clears the sheet and reloads page 0. A reply
     * started from REPLY_UI reloads reply page 0 for its parent. The analytics events read
     * commentText before it is cleared further down.
     */
    private fun commentOnReelResponseObserve() {
        reelsViewModel.commentOnReelResponse.observe(viewLifecycleOwner, { addComment ->
            if (addComment?.status == true) {
                commentCount = mutableList[currentPosition]?.commentCount!!
                commentCount++
                mutableList[currentPosition]?.commentCount = commentCount
                musicAdapter.notifyItemChanged(currentPosition, "LIKE")
                // current date and time in UTC
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val formattedTimeStamp = format.format(Date(System.currentTimeMillis()))
                if (parentId == "") {
                    if (searchListener != null) {
                        if (commentText != null && commentText?.isNotEmpty()!!) {
                            searchListener?.analyticsInstance(
                                "add_comment", mapOf(
                                    "comment_text" to commentText?.text.toString().trim()
                                        .toString(),
                                    "likes" to likes.toString(),
                                    "comments" to comments.toString(),
                                    "swag_share" to swagShare.toString()
                                ) as Map<String, Any>
                            )
                        }
                    }
                    // Resetting commentPage and clearing the list before fetching makes
                    // fetchFistLevelCommentObserver take its rebuild path for the response.
                    commentPage = 0
                    commentsItemData?.clear()
                    adapterBottomSheet?.notifyDataSetChanged()
                    fetchFirstLevelComments()
                } else {
                    if (searchListener != null) {
                        if (commentText != null && commentText?.isNotEmpty()!!) {
                            searchListener?.analyticsInstance(
                                "reply", mapOf(
                                    "reply_text" to commentText?.text.toString().trim()
                                        .toString(),
                                    "likes" to likes.toString(),
                                    "comments" to comments.toString(),
                                    "swag_share" to swagShare.toString()
                                ) as Map<String, Any>
                            )
                        }
                    }
                    if (clickedOnMainCommentReply == "REPLY_UI") {
                        commentsItemObject = CommentItemData(
                            0,
                            commentText?.text.toString().trim().toString(),
                            formattedTimeStamp,
                            0,
                            "",
                            "",
                            BaseConfiguration.getInstance().clients?.profilePic.toString(),
                            reelId.toString(),
                            0,
                            BaseConfiguration.getInstance().clients?.userName.toString()
                        )
                        childCommentPage = 0
                        reelsViewModel.fetchChildLevelComment(
                            parentId,
                            childCommentPage,
                            20
                        )
                    }
                }
                commentText?.setText("")
                totalCommentCount++
                val title = if (totalCommentCount > 1) {
                    "${totalCommentCount.likeCountFormat()} Comments"
                } else {
                    "Comments"
                }
                // The title shows a number only above one comment: going from 1 to 2 changes
                // Comments to a formatted count followed by Comments, while a first comment keeps
                // the plain title.
                totalComment?.text = title
                rvList?.setVisible()
                noDataFound?.setGone()
                // Clearing parentId makes the next post top-level unless another reply is chosen.
                parentId = ""
            }
        })
    }

    /**
     * After a successful removal, clears the favourite flag on the reel at currentPosition and
     * repaints it with the LIKE payload.
     */
    private fun removeFavouriteResponseObserver() {
        reelsViewModel.removeFavouriteResponse.observe(viewLifecycleOwner, { removeFav ->
            if (removeFav?.status == true) {
                mutableList[currentPosition]?.favourite = false
                musicAdapter.notifyItemChanged(currentPosition, "LIKE")
            }
        })
    }

    /**
     * Sends the favourite analytics event on every response, successful or not, using the fields
     * stored by the ADD_FAV action. Only a successful status marks the current reel as a
     * favourite.
     */
    private fun markFavouriteResponseObserver() {
        reelsViewModel.markFavouriteResponse.observe(viewLifecycleOwner, { addFav ->
            if (searchListener != null) {
                val bundle = Bundle()
                searchListener?.analyticsInstance(
                    "add to favorite", mapOf(
                        "asset_title" to assetTitle,
                        "media_type" to "UGC",
                        "genre" to genre,
                        "likes" to likes.toString(),
                        "comments" to comments.toString(),
                        "swag_share" to swagShare.toString()
                    ) as Map<String, Any>
                )
            }
            if (addFav?.status == true) {
                mutableList[currentPosition]?.favourite = true
                musicAdapter.notifyItemChanged(currentPosition, "LIKE")
            }
        })
    }

    /**
     * Branches on the exact message text the server returns in data. The like message logs a like
     * event, Disliked does nothing, and Shared logs a share event and repaints the current reel
     * with the SHARE_COUNT payload. Any other text is ignored.
     */
    private fun likeDislikeResponseObserver() {
        reelsViewModel.likeDislikeShareActionResponse.observe(viewLifecycleOwner, { likeDislike ->
            when (likeDislike.data) {
                "Like performed successfully" -> {
                    if (searchListener != null) {
                        searchListener?.analyticsInstance(
                            "like", mapOf(
                                "asset_title" to assetTitle,
                                "media_type" to "UGC",
                                "genre" to genre,
                                "likes" to likes.toString(),
                                "comments" to comments.toString(),
                                "swag_share" to swagShare.toString()
                            ) as Map<String, Any>
                        )
                    }
                }

                "Disliked" -> {
                }

                "Shared" -> {
                    if (searchListener != null) {
                        searchListener?.analyticsInstance(
                            "share_content", mapOf(
                                "asset_title" to assetTitle,
                                "media_type" to "UGC",
                                "genre" to genre,
                                "likes" to likes.toString(),
                                "comments" to comments.toString(),
                                "swag_share" to swagShare.toString()
                            ) as Map<String, Any>
                        )
                    }
                    musicAdapter.notifyItemChanged(currentPosition, "SHARE_COUNT")
                }
            }
        })
    }

    private fun shareTheDetails(whatsApp: Boolean, data: ItemsItem?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, getSharingUrl())
        shareIntent.type = "text/plain"
        if (whatsApp) {
            if (isAppInstalled()) {
                shareIntent.setPackage(whatsAppPackageName)
                startActivityForResult(Intent.createChooser(shareIntent, "Share via..."), 1)
                sharingModel = data
            } else {
                val openStore = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$whatsAppPackageName"))
                startActivity(openStore)
            }
        } else {
            playerApp?.play()
            startActivityForResult(Intent.createChooser(Intent.createChooser(shareIntent, null), "Share via..."), 1)
            sharingModel = data
        }
    }

    /**
     * Request code 1 comes from shareTheDetails. On RESULT_OK, the stored sharingModel is reported
     * through hitShareAPI; a cancelled chooser is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                hitShareAPI(sharingModel)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("MusicAdapter", "User canceled the sharing operation: ")
            }
        }
    }

    /**
     * Checks for the package by name; NameNotFoundException means it is not installed.
     */
    private fun isAppInstalled(): Boolean {
        return try {
            requireActivity().packageManager.getPackageInfo(whatsAppPackageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Reports a SHARE action for the given reel, after storing the analytics fields that the
     * Shared branch of likeDislikeResponseObserver logs. data must be non-null, so sharingModel
     * has to be set before the chooser returns.
     */
    private fun hitShareAPI(data: ItemsItem?) {
        val jsonObject = JsonObject() // Create a JsonObject
        jsonObject.addProperty("reelId", data!!.id) // Add properties to the JSON object
        jsonObject.addProperty("type", "SHARE")
        assetTitle = data.caption
        genre = data.genre
        likes = data.likeCount
        comments = data.commentCount
        swagShare = data.shareCount
        reelsViewModel.likeDislikeShareAction(jsonObject) // Pass the JSON object directly
    }

    /**
     * Same append-and-submit flow as fetchUserHashTagObserve, for myUploadedReelsResponse. Unlike
     * the hashtag and default-feed observers, it does not hide progressBar1.
     */
    private fun myUploadedOrFavouriteReelsObserver() {
        reelsViewModel.myUploadedReelsResponse.observe(viewLifecycleOwner, { reelsList ->
            if (!reelsList?.data?.items.isNullOrEmpty()) {
                totalReelsItemCount = reelsList?.data?.totalElements!!
                if (!reelsList.data?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(reelsList.data?.items!!)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else {
                binding.playPause.setGone()
                binding.swipeContainer.setGone()
            }
        })
    }

    /**
     * Same flow for the default feed, and it also hides progressBar1, which the pager callback
     * shows while the next page loads. Items are read with a safe call compared against true, so a
     * null list counts as empty.
     */
    private fun fetchReelResponseObserve() {
        reelsViewModel.fetchReelResponse.observe(viewLifecycleOwner, { reelsList ->
            if (reelsList?.data?.items?.isNotEmpty() == true) {
                Log.d("MusicAdapter", "fetchReelResponseObserve: Enter789")
                totalReelsItemCount = reelsList.data?.totalElements!!
                if (!reelsList.data?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(reelsList.data!!.items)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.progressBar1.visibility = View.GONE
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else {
                binding.playPause.setGone()
                binding.swipeContainer.setGone()
            }
        })
    }

    /**
     * A playlist response may carry reels, tags or banners; the first non-empty group is used, in
     * that order. Reel and tag items are appended as they are. For banners, only those holding a
     * reel are appended: 10 banners of which 7 hold a reel add 7 items.
     */
    private fun fetchPlayListResponseObserver() {
        Log.d("MusicAdapter", "fetchReelResponseObserve: Success12345")
        reelsViewModel.fetchPlayListResponse.observe(viewLifecycleOwner, { playList ->
            Log.d("MusicAdapter", "fetchReelResponseObserve: Success1234567")
            if (!playList?.data?.reels?.items.isNullOrEmpty()) {
                Log.d("MusicAdapter", "fetchReelResponseObserve: Success12345678")
                totalReelsItemCount = playList?.data?.reels?.totalElements!!
                if (!playList.data?.reels?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(playList.data?.reels?.items!!)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else if (!playList?.data?.tags?.items.isNullOrEmpty()) {
                totalReelsItemCount = playList?.data?.tags?.totalElements!!
                if (!playList.data?.tags?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(playList.data?.tags?.items!!)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else if (!playList?.data?.banners?.items.isNullOrEmpty()) {
                totalReelsItemCount = playList?.data?.banners?.totalElements!!
                if (!playList.data?.banners?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    val reels = mutableListOf<ItemsItem?>()
                    for (banner in playList.data!!.banners.items) {
                        banner.reel?.let { reels.add(it) }
                    }
                    mutableList.addAll(reels)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else {
                binding.playPause.setGone()
                binding.swipeContainer.setGone()
            }
        })
    }

    /**
     * Same flow for keyword search, except the total comes from pageInfo.total instead of
     * totalElements.
     */
    private fun fetchSearchApiViaKeyword() {
        reelsViewModel.fetchSearchKeywordResponse.observe(viewLifecycleOwner, { searchResult ->
            if (!searchResult?.data?.items.isNullOrEmpty()) {
                totalReelsItemCount = searchResult?.data?.pageInfo?.total!!
                if (!searchResult.data?.items.isNullOrEmpty()) {
                    if (!isSwiped) {
                        mutableList.clear()
                        isSwiped = true
                    }
                    mutableList.addAll(searchResult.data?.items!!)
                    allReelsSize = mutableList.size
                    updateAdapterList(mutableList)
                    binding.errorImage.setGone()
                    binding.playPause.setGone()
                    binding.swipeContainer.setVisible()
                } else {
                    binding.playPause.setGone()
                    binding.swipeContainer.setGone()
                }
                @Suppress("KotlinConstantConditions")
                if (!fetchUserActionAPIFirstTime) {
                    fetchUserActionAPI(0)
                    fetchUserActionAPIFirstTime = true
                }
            } else {
                binding.playPause.setGone()
                binding.swipeContainer.setGone()
            }
        })
    }

    /**
     * Requests a page of the default feed using the same page-size rule as
     * fetchFollowingRealListing: 40 unless pageSizeToSend is between 1 and 40. The override is
     * cleared after each call.
     */
    private fun fetchReelsData(page: Int) {
        if (pageSizeToSend > 40) {
            reelsViewModel.fetchReels(page, 40)
        } else if (pageSizeToSend == 0) {
            reelsViewModel.fetchReels(page, 40)
        } else {
            reelsViewModel.fetchReels(page, pageSizeToSend)
        }
        pageSizeToSend = 0
    }

    /**
     * Shows the sheet spinner through the private ProgressBar.showLoading, which also makes the
     * activity window ignore touches until the response calls dismissLoading. Pages hold 20
     * comments and are indexed by commentPage.
     */
    private fun fetchFirstLevelComments() {
        progressBar?.showLoading(true)
        reelsViewModel.fetchFirstLevelComment(reelId.toString(), commentPage, 20)
    }

    /**
     * Builds a fresh bottom sheet each time, rebinds the shared view fields to it, shows it, and
     * requests the first comment page for reelId. The adapter is attached later, in
     * showCommentDialog, once that page arrives.
     */
    private fun openCommentDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(R.layout.fragments_comments_dailog)
        rvList = dialog.findViewById(R.id.rvList)
        replyingLayout = dialog.findViewById(R.id.replyingView)
        replyingText = dialog.findViewById(R.id.replyingText)
        noDataFound = dialog.findViewById(R.id.no_data_found)
        val cross = dialog.findViewById<ImageView>(R.id.crossBtu)
        replyCrossImage = dialog.findViewById(R.id.replyingCrossImage)
        val sendCommentBtn = dialog.findViewById<ImageView>(R.id.sendCommentBtn)
        commentText = dialog.findViewById(R.id.addCommentET)
        totalComment = dialog.findViewById(R.id.commentsTitle)
        progressBar = dialog.findViewById(R.id.progressBar)
        progressBar1 = dialog.findViewById(R.id.progressBar1)
        dialog.show()
        fetchFirstLevelComments()
        // However the sheet closes, this resets comment paging, the reply flag and the title
        // count, and resumes the player that the COMMENT action paused.
        dialog.setOnDismissListener {
            // dialog dismiss
            commentPage = 0
            commentsItemData?.clear()
            childCommentPage = 0
            commentsChildItemData?.clear()
            clickedOnMainCommentReply = ""
            totalCommentCount = 0
            playerApp?.play()
        }
        // The cross resets the same state and then dismisses, which also runs the dismiss
        // listener.
        cross?.setOnClickListener {
            // dialog dismiss
            commentPage = 0
            commentsItemData?.clear()
            childCommentPage = 0
            commentsChildItemData?.clear()
            clickedOnMainCommentReply = ""
            totalCommentCount = 0
            dialog.dismiss()
        }
        sendCommentBtn?.setOnClickListener {
            // Set last click time to the current time
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (commentText!!.isNotEmpty()) {
                replyingLayout?.setGone()
                reelsViewModel.commentOnReel(
                    commentText?.text.toString().trim().toString(),
                    reelId.toString(),
                    parentId
                )
            }
        }
        // Cancels reply mode so the next post is top-level.
        replyCrossImage?.setOnClickListener {
            parentId = ""
            replyingLayout?.setGone()
        }
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (dy > 0) { //check for scroll down
                        visibleItemCount = layoutManager!!.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        if (mIsLoading) {
                            // Loads the next page when a downward scroll reaches the end, the
                            // previous page has arrived (mIsLoading), and fewer items are shown
                            // than the server total. For example, with 20 of 45 loaded and the
                            // last row visible, commentPage becomes 1 and the next 20 are
                            // requested; at 45 of 45, nothing is sent. With no adapter, the count
                            // falls back to the total, which stops paging.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount && (rvList?.adapter?.itemCount ?: totalMainCommentCount) < totalMainCommentCount) {
                                mIsLoading = false
                                commentPage++
                                fetchFirstLevelComments()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the check, such as the layout manager being absent, is
                    // logged and scrolling continues.
                    Log.e(tag, "onScrolled: $e")
                }
            }
        })
    }

    /**
     * Creates the comment adapter and the click listener for its rows, adds a divider that matches
     * the list's orientation, and sets the title. The listener's type string selects the action,
     * and position indexes commentsItemData.
     */
    private fun showCommentDialog() {
        itemSeeAllClick = object : SeeAllClickListener {
            override fun onSeeAllClickListener(position: Int?, type: String) {
                childCommentPosition = position
                when (type) {
                    "SHOW_CHILD_COMMENTS" -> {
                        // Opening replies always starts from page 0 and clears any replies loaded
                        // earlier.
                        commentsChildItemData?.clear()
                        childCommentPage = 0
                        parentIdToShowChildComment = commentsItemData?.get(position!!)?.id.toString()
                        reelsViewModel.fetchChildLevelComment(
                            parentIdToShowChildComment,
                            childCommentPage,
                            20
                        )
                    }

                    "LOAD_MORE_CHILD_COMMENTS" -> {
                        // Requests the next page of replies for the same row; updateChildComments
                        // appends it.
                        childCommentPage++
                        parentIdToShowChildComment = commentsItemData?.get(position!!)?.id.toString()
                        reelsViewModel.fetchChildLevelComment(
                            parentIdToShowChildComment,
                            childCommentPage,
                            20
                        )
                    }

                    "REPLY_UI" -> {
                        // set parent id on click of main comment reply
                        parentId = commentsItemData?.get(position!!)?.id.toString()
                        // Enters reply mode. The parentId set above routes the next post as a
                        // reply, the banner names the author, and the keyboard opens on the
                        // comment field.
                        replyingLayout?.setVisible()
                        replyingText?.text = "Replying to ${commentsItemData?.get(position!!)?.userName}"
                        clickedOnMainCommentReply = type
                        commentText?.requestFocus()
                        commentText!!.showKeyboard(requireContext())
                    }

                    "REDIRECT_PROFILE_FRAGMENT" -> {
                        // Passes position, as text, to the host listener for redirection.
                        searchListener?.redirectionFromRalrirex(
                            "REDIRECT_PROFILE_FRAGMENT",
                            position.toString()
                        )
                    }
                }
            }
        }
        // Create list and add the adapter
        rvList!!.addItemDecoration(
            DividerItemDecoration(
                requireActivity(), (rvList!!.layoutManager as LinearLayoutManager?)!!.orientation
            )
        )
        adapterBottomSheet = AdapterBottomSheet(commentsItemData, itemSeeAllClick!!)
        rvList?.adapter = adapterBottomSheet

        // Uses the count stored by updateFirstComments; any positive value shows a formatted
        // number.
        val title = if (totalCommentCount > 0) {
            "${totalCommentCount.likeCountFormat()} Comments"
        } else {
            "Comments"
        }
        totalComment?.text = title
    }

    /**
     * Index of the reel last selected in the pager, -1 until the first selection. Action observers
     * use it to find their reel in mutableList, so each applies to whichever reel is showing when
     * its response arrives.
     */
    var currentPosition: Int = -1

    /*********************************DEFAULT METHODS OVERRIDE SECTION***********************************/
    override fun onDestroy() {
        // Releases every player that PlayerViewAdapter holds when the fragment itself is
        // destroyed.
        super.onDestroy()
        PlayerViewAdapter.releaseAllPlayers()
    }

    /**
     * Playback follows the fragment's visibility: paused here and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        PlayerViewAdapter.pauseCurrentPlayingVideo()
    }

    override fun onResume() {
        super.onResume()
        PlayerViewAdapter.playCurrentPlayingVideo()
    }

    override fun onStop() {
        super.onStop()
        // Detaches the adapter's player. musicAdapter is lateinit, and onViewCreated always runs
        // setAdapter before the fragment can stop.
        musicAdapter.detachPlayer()
    }

    /**
     * Pull-to-refresh restarts the current source from page 0. The pager is hidden, and isSwiped
     * and fetchUserActionAPIFirstTime are cleared so the next response replaces mutableList and
     * fetches state for reel 0. The request is then sent, and setAdapter builds a new adapter and
     * callback. The old reels stay in mutableList until that response arrives.
     */
    private fun swipeToRefresh() {
        binding.swipeContainer.setOnRefreshListener {
            if (requireContext().isInternetAvailable()) {
                binding.pager.visibility = View.GONE
                fetchUserActionAPIFirstTime = false
                binding.seekbarProgress.progress = 0
                isSwiped = false
                page = 0
                if (fromWhichScreen != "") {
                    fetchFavouriteOrUploadReelsListing(page)
                } else if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getFollowingClicked()) {
                    fetchFollowingRealListing()
                } else {
                    fetchReelsData(page)
                }
                setAdapter()
                swipeToRefreshCheck()
            } else {
                requireContext().showWarningMsg(getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Reads the source screen from shared preferences. Each known name sets reelPosition from
     * getReelId, copies the name into fromWhichScreen, and loads whatever that source needs:
     * hashtag, playlist id, keyword or other user id. An empty or unknown value leaves
     * fromWhichScreen empty, which selects the default or following feed.
     */
    private fun getValesFromSP() {
        SharedPrefHelperRalrirexReel.getInstance(activity)
        if (!SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue().isNullOrEmpty()) {
            when (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()) {
                "FROM_HASHTAG" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                    hashTabValue = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getHashTagValue()
                }

                "FROM_RAIL" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                    playListId = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getPlayListId()
                }

                "FROM_SEARCH" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                    keyword = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getKeyword()
                }

                "FROM_FAVOURITE" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                }

                "FROM_FOLLOWING_PROFILE" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                    otherId = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getAntherUserId()
                }

                "FROM_PROFILE" -> {
                    reelPosition = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelId()
                    fromWhichScreen = SharedPrefHelperRalrirexReel.getInstance(requireActivity()).getReelValue()
                }
            }
        }
    }

    private fun asMetaDataDesc(item: ItemsItem): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder()
            .setDescription(item.userName)
            .setMediaId(item.userId.toString())
            .setMediaUri(Uri.parse(item.url))
            .setTitle(item.userName)
            .setIconUri(Uri.parse(""))
            .build()
    }

    private fun asMetaDataDesc(videoDetail: VideoDetail): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder()
            .setDescription(videoDetail.subTitle)
            .setMediaId(videoDetail.mediaId)
            .setMediaUri(Uri.parse(videoDetail.songUrl))
            .setTitle(videoDetail.title)
            .setIconUri(Uri.parse(videoDetail.defaultThumbnail))
            .build()
    }

    /**
     * Reports a view for reelId for logged-in users only. reelId must be set, and the client's
     * userId text must parse as a Long, or toLong throws NumberFormatException.
     */
    private fun fetchViewCount() {
        if (SharedPrefHelperRalrirexReel.getInstance(requireActivity()).isUserLoggedIn()) { // user login check
            reelsViewModel.fetchViewCount(
                reelId!!,
                BaseConfiguration.getInstance().clients?.userId.toString().toLong()
            )
        }
    }

    private fun fetchViewCountObserve() {
        reelsViewModel.fetchViewCount.observe(viewLifecycleOwner) {
            if (it.status) {
                it.data?.isNotEmpty()
            }
        }
    }

    /**
     * Applies the liked, favourite and following flags to the reel at currentPosition and repaints
     * it with the LIKE payload. All three flags must be present, or the !! throws.
     */
    private fun fetchUserActionResponseObserve() {
        reelsViewModel.fetchUserActionResponse.observe(viewLifecycleOwner, { userAction ->
            if (userAction?.data != null) {
                mutableList[currentPosition]?.isLiked = userAction.data.isLiked!!
                mutableList[currentPosition]?.favourite = userAction.data.isFavourite!!
                mutableList[currentPosition]?.following = userAction.data.isFollowing!!
                musicAdapter.notifyItemChanged(currentPosition, "LIKE")
            }
        })
    }

    /**
     * Scales duration and position, both in milliseconds, by 100; the ratio stays the same.
     * Duration 15000 and position 6000 give max 1,500,000 and progress 600,000, so the bar is 40%
     * full. The Int result fits only while the duration is below 21,474,836 ms. A position of 0
     * leaves the bar unchanged.
     */
    private fun updateProgress(musicVideoPlayer: Player?) {
        if (musicVideoPlayer != null) {
            binding.seekbarProgress.max = ((musicVideoPlayer.duration) * 100).toInt()
            currentProgress = ((musicVideoPlayer.currentPosition) * 100).toInt()
            if (currentProgress > 0) binding.seekbarProgress.progress = currentProgress
        }
    }

    /**
     * Acts only while the refresh spinner is showing: it stops the spinner at once and makes the
     * pager visible 400 ms later, through a new main-looper handler.
     */
    private fun swipeToRefreshCheck() {
        if (binding.swipeContainer.isRefreshing) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.pager.visibility = View.VISIBLE
            }, 400)
            binding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Private overload used for the comment sheet's spinners. Besides showing the bar, it sets
     * FLAG_NOT_TOUCHABLE on the activity window, so the whole screen ignores touches until
     * dismissLoading clears the flag. Passing false dismisses directly.
     */
    private fun ProgressBar.showLoading(b: Boolean) {
        if (b) {
            visibility = View.VISIBLE
            bringToFront()
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            dismissLoading(this)
        }
    }

    /**
     * Hides the bar with INVISIBLE, so it keeps its space in the layout, and restores touch input.
     * A null bar, as before the sheet's views are bound, does nothing.
     */
    private fun dismissLoading(progressBar: ProgressBar?) {
        if (progressBar != null) {
            progressBar.visibility = View.INVISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
