/*
 * Shows a discover screen as a RecyclerView of rails that RailInjectionHelper delivers one at a
 * time through CommonApiCallBack, with a shimmer placeholder until the first rail arrives.
 * onViewCreated shows the shimmer, starts the load when a connection exists and wires
 * pull-to-refresh. Each rail that loads is appended to railCommonDataList; the adapter is created
 * on the first one and told of later insertions. The swipeToRefresh field gates refreshes: 0
 * before the first load finishes, 1 once onFinish has run, and 2 while a refresh is in flight or
 * when there was no connection at start. Taps on a rail item or on a rail's more action pass the
 * selection through SharedPrefHelper or intent extras and open MainActivity, GridActivity or
 * FollowFollowingProfileActivity.
 */
package com.example.ugcswag.reels

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrirex.reel.utils.isInternetAvailable
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.ralrirex.reel.utils.showWarningMsg
import com.ralrirex.reels.MainActivity
import com.ralrirex.search.utils.RecyclerAnimator
import com.example.ugcswag.reels.adapters.commonRails.CommonAdapterNew
import com.example.ugcswag.reels.adapters.shimmer.ShimmerAdapter
import com.example.ugcswag.reels.beanModelV3.RailCommonData
import com.example.ugcswag.reels.commonCallBacks.CommonApiCallBack
import com.example.ugcswag.reels.commonCallBacks.CommonRailtItemClickListner
import com.example.ugcswag.reels.commonCallBacks.MoreClickListner
import com.example.ugcswag.reels.databinding.FragmentDiscoverBinding
import com.example.ugcswag.reels.helper.RailInjectionHelper
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ShimmerDataModel
import com.example.ugcswag.reels.listing.ui.GridActivity
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity
import com.example.ugcswag.reels.utils.UiUtil
import com.google.gson.Gson

class DiscoverFragment : Fragment(),CommonRailtItemClickListner, MoreClickListner {

    private lateinit var binding: FragmentDiscoverBinding
    private var tabId: String? = null
    var railInjectionHelper: RailInjectionHelper? = null
    private var railCommonDataList = mutableListOf<RailCommonData>()
    private var adapterNew: CommonAdapterNew? = null
    /**
     * Refresh gate: only the value 1, set in onFinish, lets a pull start a new load, so pulls
     * during an unfinished load are ignored.
     */
    private var swipeToRefresh: Int = 0

    private var mScrollY = 0
    private var stringFirst = ""
    private var stringSecond = ""

    private fun callShimmer() {
        // Placeholder adapter; getBaseCategory swaps in CommonAdapterNew when the first rail
        // arrives.
        binding.myRecyclerView.adapter =
            ShimmerAdapter(
                activity,
                ShimmerDataModel(activity).getList(0),
                ShimmerDataModel(activity).getSlides()
            )
    }

    private fun getBaseCategory() {
        // A fresh list and a null adapter make the next onSuccess build a new adapter instead of
        // appending to the rails of the previous load.
        railCommonDataList = mutableListOf()
        adapterNew = null
        // ViewModelProvider scoped to this fragment returns the same RailInjectionHelper on each
        // refresh rather than a new one.
        railInjectionHelper=ViewModelProvider(this)[RailInjectionHelper::class.java]
        railInjectionHelper?.getScreenWidgets(
            activity,
            "0",
            object :
                CommonApiCallBack {
                override fun onSuccess(data: Any) {
                    // onSuccess runs once per rail, so the list grows one entry per call.
                    if (data is RailCommonData) {
                        railCommonDataList.add(data)
                        binding.swipeContainer.isRefreshing = false
                        // The first rail of a load creates the adapter, makes the list visible and
                        // hides the error image; later rails only notify it.
                        if (this@DiscoverFragment.adapterNew == null) {
                            adapterNew =
                                CommonAdapterNew(
                                    railCommonDataList,
                                    this@DiscoverFragment,
                                    this@DiscoverFragment
                                )
                            binding.myRecyclerView.setVisible()
                            binding.errorImage.setGone()
                            RecyclerAnimator(activity).animate(binding.myRecyclerView)
                            binding.myRecyclerView.adapter = adapterNew

                        } else {
                            synchronized(railCommonDataList) {
                                // The new rail is the last entry, so after a third rail the size
                                // is 3 and index 2 is reported as inserted.
                                this@DiscoverFragment.adapterNew?.notifyItemInserted(railCommonDataList.size - 1)
                                binding.myRecyclerView.scrollToPosition(mScrollY + 500)
                            }
                        }
                    } else {
                        // A result that is not a RailCommonData hides the whole swipe container
                        // and shows the error image instead of the list.
                        binding.swipeContainer.isVisible = false
                        binding.swipeContainer.isRefreshing = false
                        binding.errorImage.setVisible()
                        binding.myRecyclerView.setGone()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    // Only a failure whose message is "No Data", in any letter case, switches to
                    // the error view; other failures leave the current views unchanged.
                    if ("No Data".equals(t?.message, true)) {
                        binding.swipeContainer.isVisible = false
                        binding.errorImage.setVisible()
                        binding.myRecyclerView.setGone()
                        binding.myRecyclerView.isVisible = false
                    }
                }

                override fun onFinish() {
                    // Reopens the refresh gate once the load has ended, whatever its outcome.
                    swipeToRefresh = 1
                    // An empty list after the load ends falls back to the error image, which also
                    // replaces the shimmer adapter still on screen.
                    if (railCommonDataList.size > 0) {
                    } else {
                        binding.errorImage.setVisible()
                        binding.myRecyclerView.setGone()
                        binding.swipeContainer.isRefreshing = false
                        binding.myRecyclerView.isVisible = false
                    }
                }
            })
    }


    private fun initUI() {
        UiUtil.uiInit(
            binding.searchToolBar.backIcon,
            binding.searchToolBar.searchView,
            requireActivity(),
            true
        )
        // Fixed size, a 20-view cache and no nested scrolling tune the rail list, which holds one
        // row per rail.
        binding.myRecyclerView.setHasFixedSize(true)
        binding.myRecyclerView.setItemViewCacheSize(20)
        binding.myRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * checking swipe to refresh widget running ?if possible hide widget
     */
    private fun swipeToRefreshCheck() {
        if (binding.swipeContainer != null && binding.swipeContainer.isRefreshing) {
            binding.swipeContainer.isRefreshing = false
        }
    }

    override fun moreRailClick(
        propOrFilterItem: RailCommonData?,
        position: Int,
        multilingualTitle: String?,
        playListId: String,
    ) {
        Log.d("","propOrFilterItem: "+Gson().toJson(propOrFilterItem))
        val intent = Intent(requireActivity(), GridActivity::class.java)
        // The extras carry the tapped rail, its position, title and playlist id for GridActivity
        // to read.
        intent.putExtra("baseCategory", propOrFilterItem)
        intent.putExtra("position", position)
        intent.putExtra("multilingualTitle", multilingualTitle)
        intent.putExtra("playListId", playListId)
        intent.putExtra(
            "type",
            propOrFilterItem!!.ralrirexVideoItemBeans[0].type
        )
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored in the lateinit field, so this must run before any other method
        // that touches binding.
        val binding: FragmentDiscoverBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false)
        this.binding = binding

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer goes up before the connection check, so it stays on screen when there is no
        // connection.
        callShimmer()
        if (isInternetAvailable(requireContext())) {
            getBaseCategory()
            // The refresh listener is registered only when a connection exists at view creation.
            binding.swipeContainer.setOnRefreshListener {
                if (isInternetAvailable(requireContext())) {
                    if (swipeToRefresh == 1) {
                        // Dropping the adapter and setting the gate to 2 blocks further pulls
                        // until onFinish sets it back to 1.
                        adapterNew = null

                        swipeToRefresh = 2
                        binding.swipeContainer.isRefreshing = true
                        binding.swipeContainer.visibility = View.VISIBLE
                        getBaseCategory()
                    }

                } else {
                    // A pull made while offline only stops the spinner.
                    swipeToRefreshCheck()
                }
            }

        } else {
            binding.swipeContainer.isRefreshing = false
            requireActivity().showWarningMsg(getString(R.string.no_internet_connection))
            swipeToRefresh = 2
        }
        initUI()
    }

    override fun railItemClick(data: RailCommonData?, position: Int) {
        // ctaType "REEL" is matched with case, so "reel" takes the other branch; for reels the
        // tapped position and its playlist id go into SharedPrefHelper before MainActivity opens.
        if(data?.ralrirexVideoItemBeans?.get(position)?.ctaType.equals("REEL", false)){
        SharedPrefHelper.getInstance().reelId=position
        SharedPrefHelper.getInstance().playListId=data?.ralrirexVideoItemBeans?.get(position)?.playListId.toString()
        SharedPrefHelper.getInstance().setReelValue("FROM_RAIL")
        startActivity((Intent(requireActivity(), MainActivity::class.java)))
    }else{
            // Items with ctaType "HASHTAG" do nothing; any other item opens the profile screen
            // with its contentId as an Int, and a null contentId opens nothing.
            if(!data?.ralrirexVideoItemBeans?.get(position)?.ctaType.equals("HASHTAG",false)) {
                data?.ralrirexVideoItemBeans?.get(position)?.contentId?.toInt()?.let {
                    val intent =
                        Intent(requireActivity(), FollowFollowingProfileActivity::class.java)
                    intent.putExtra("contentId", it)
                    startActivity(intent)
                }
            }
    }
}

    override fun railItemClickPotrait(item: RailCommonData, position: Int) {

        // Both branches store the same position, playlist id and "FROM_RAIL" value before opening
        // MainActivity, whatever the item type.
        if(item.ralrirexVideoItemBeans[position].type.equals("reel") || item.ralrirexVideoItemBeans[position].type.equals("user")){
            SharedPrefHelper.getInstance().reelId=position
            SharedPrefHelper.getInstance().playListId=item.ralrirexVideoItemBeans[position].playListId.toString()
            SharedPrefHelper.getInstance().setReelValue("FROM_RAIL")
            startActivity((Intent(requireActivity(), MainActivity::class.java)))
        }else {
            SharedPrefHelper.getInstance().reelId=position
            SharedPrefHelper.getInstance().setReelValue("FROM_RAIL")
            SharedPrefHelper.getInstance().playListId=item.ralrirexVideoItemBeans[position].playListId.toString()
            startActivity((Intent(requireActivity(), MainActivity::class.java)))
        }
    }
}
