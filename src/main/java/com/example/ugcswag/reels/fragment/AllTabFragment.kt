/*
 * Runs the "all" search tab. Once the view exists it reads the saved search keyword, waits 300 ms
 * on a main-thread Handler, then starts three searches for profiles, hashtags and reels, each from
 * offset 0 with a limit of 3, and binds each result to its own RecyclerView. The fragment passes
 * itself to every adapter as the click callback, so taps come back to onItemClick,
 * hashtagItemclick or reelClickItem. A section's title and "more" link are visible only when its
 * result list has items. onDestroyView drops the delayed search if it has not run yet.
 */
package com.example.ugcswag.reels.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrirex.reels.MainActivity
import com.example.ugcswag.reels.databinding.FragmentAllTabBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.search.adapter.HashTagAdapter
import com.example.ugcswag.reels.search.adapter.ProfileAdapter
import com.example.ugcswag.reels.search.adapter.VideosAdapter
import com.example.ugcswag.reels.search.callbacks.HashTagCallBack
import com.example.ugcswag.reels.search.callbacks.ProfileclickCallback
import com.example.ugcswag.reels.search.callbacks.ReelClickCallback
import com.example.ugcswag.reels.search.model.DiscoverResponseModel
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.showLoading

/**
 * Each adapter built below is given this fragment, so the three callback interfaces it implements
 * are how list taps reach it.
 */
class AllTabFragment : Fragment(), ProfileclickCallback, HashTagCallBack, ReelClickCallback {
    private lateinit var binding: FragmentAllTabBinding
    /**
     * These hold the latest response of each search and are set from the matching observer.
     */
    private var disCoverDataResponseUser: DiscoverResponseModel? = null
    private var disCoverDataResponseTag: DiscoverResponseModel? = null
    private var disCoverDataResponseReel: DiscoverResponseModel? = null

    /**
     * These flags are passed unchanged to every adapter; in this tab allTabsClick is true, the
     * other three are false, and nothing here changes them.
     */
    private var allTabsClick = true
    private var isHashTagClick = false
    private var isProfileClick = false
    private var isVideosClick = false

    private var keyword : String? = null
    /**
     * This keeps a reference to the Handler so onDestroyView can cancel the pending search.
     */
    private var searchHandler : Handler? = null

    private var showListReelsData: ArrayList<ItemsItem>? = null
    private var listner : ProfileclickCallback? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned only here, so every later use depends on
        // onCreateView having run first.
        binding = FragmentAllTabBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onItemClick(profileId : String?, position : Int) {

        // A null id does nothing; otherwise the string is parsed to an Int and sent as the
        // "profileId" extra, for example "42" becomes 42.
        profileId?.toInt()?.let {
            val i = Intent(requireActivity(), FollowFollowingProfileActivity::class.java)
            i.putExtra("profileId", it)
            startActivity(i)
        }
    }


    override fun hashtagItemclick(hashtag : String, position : Int) {

    }


    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no Looper argument, Handler binds to the current thread's Looper, which is the main
        // thread here, so the posted block can touch views.
        val handler = Handler()
        searchHandler = handler
        binding.progressBar.showLoading(true, requireActivity())
        // Without a saved keyword, no search is posted.
        if(KsPreferenceKeys.getInstance().keyword != null){
            val keyword = KsPreferenceKeys.getInstance().keyword
            // Search profiles, hashtags and reels for the saved keyword after a short delay
            handler.postDelayed({
                // Each result is observed with the view's lifecycle, so a result that arrives
                // after the view is gone is dropped.
                APIServiceLayer.getInstance().hitSearchByKeyword(keyword, 0, 3).observe(viewLifecycleOwner){ data ->
                    disCoverDataResponseUser = data
                    // The adapter receives the response items as an ArrayList, with this fragment
                    // as its ProfileclickCallback.
                    binding.profileRecycler.adapter = ProfileAdapter(isProfileClick, this@AllTabFragment, data.data?.items as ArrayList<ItemsItem>, allTabsClick)
                    // With 3 items the title and "more" link are shown; with 0 both are GONE,
                    // which removes the section from the layout.
                    if(data.data.items.size > 0){
                        binding.profileText.visibility = View.VISIBLE
                        binding.profileMoreText.visibility = View.VISIBLE
                    } else {
                        binding.profileText.visibility = View.GONE
                        binding.profileMoreText.visibility = View.GONE
                    }

                }
                APIServiceLayer.getInstance().hitSearchByKeywordTag(keyword, 0, 3).observe(viewLifecycleOwner){ data ->
                    disCoverDataResponseTag = data
                    // The hashtag adapter gets this fragment as its HashTagCallBack, so hashtag
                    // taps arrive in hashtagItemclick.
                    binding.hashtagRecycler.adapter = if (disCoverDataResponseTag != null) HashTagAdapter(isHashTagClick, this@AllTabFragment, data.data?.items as ArrayList<ItemsItem>, allTabsClick) else null
                    if(data.data?.items?.size!! > 0){
                        binding.hashtag.visibility = View.VISIBLE
                        binding.hashtagMoreText.visibility = View.VISIBLE
                    } else {
                        binding.hashtag.visibility = View.GONE
                        binding.hashtagMoreText.visibility = View.GONE
                    }
                }
                APIServiceLayer.getInstance().hitSearchByKeywordReel(keyword, 0, 3).observe(viewLifecycleOwner){ data ->
                    disCoverDataResponseReel = data
                    try {
                        // Reels use a three-column grid; with a request limit of 3, that is at
                        // most one row.
                        binding.videosRecycler.layoutManager = GridLayoutManager(context, 3)
                        binding.videosRecycler.adapter = VideosAdapter(isVideosClick, this@AllTabFragment, data.data?.items as ArrayList<ItemsItem>, allTabsClick)
                        if(data.data?.items?.size!! > 0){
                            binding.videos.visibility = View.VISIBLE
                            binding.videosTagMoreText.visibility = View.VISIBLE
                        } else {
                            binding.videos.visibility = View.GONE
                            binding.videosTagMoreText.visibility = View.GONE
                        }
                    } catch (e : Exception) {
                        Log.d("error Exception", "onViewCreated: $e")
                    }
                }
                // This runs as soon as the three observers are registered inside the posted block,
                // not when their data arrives.
                binding.progressBar.dismissLoading(requireActivity())
            }, 300)
        }


        binding.profileMoreText.setOnClickListener {

        }
        binding.hashtagMoreText.setOnClickListener {

        }
        binding.videosTagMoreText.setOnClickListener {

        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed search.
        searchHandler?.removeCallbacksAndMessages(null)
        searchHandler = null
        super.onDestroyView()
    }

    /**
     * The reel id, the source marker "FROM_SEARCH" and the current keyword are stored in shared
     * preferences. MainActivity is then started with no extras, so the selection travels only
     * through these stored values.
     */
    override fun reelClickItem(value : String?, reelId : Int) {
        SharedPrefHelper.getInstance().setReelId(reelId)
        SharedPrefHelper.getInstance().setReelValue("FROM_SEARCH")
        val keyword = KsPreferenceKeys.getInstance().keyword
        SharedPrefHelper.getInstance().setKeyword(keyword)
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
    }
}
