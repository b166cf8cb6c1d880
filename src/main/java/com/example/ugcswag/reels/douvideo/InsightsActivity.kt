/*
 * Builds an insights screen from two view models: profile analytics fill four totals, and the
 * user's uploaded reels fill a three-column grid, paged 40 at a time. onCreate requests analytics
 * for a default window and the first reel page, and observers turn each response into UI. The
 * first successful reel response creates the adapter; later pages are appended to it. mIsLoading
 * is shared by the reels observer and the scroll listener, so a scroll asks for a page only after
 * the previous response has arrived. dateItemListener re-requests analytics for a chosen number of
 * days.
 */
package com.example.ugcswag.reels.douvideo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.repository.FollowFlowerRepository
import com.ralrirex.reels.ui.follow_follower.adapter.ProfileReelsAdapter
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.InsightsActivityBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.ReelsClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.ReelsItemsData
import com.example.ugcswag.reels.networking.response.UploadedReelsResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.view_model.FollowFlowerViewModel
import com.example.ugcswag.reels.view_model.FollowFlowerViewModelFactory
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.getCalculatedDate
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsightsActivity : AppCompatActivity() {
    private lateinit var binding: InsightsActivityBinding
    private lateinit var followFlowerViewModel: FollowFlowerViewModel
    private lateinit var followFlowerViewModelFactory: FollowFlowerViewModelFactory
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var profileViewModelFactory: ProfileViewModelFactory

    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Server-reported total of reels; stays 0 until a response reports a positive total, and while
     * it is 0 scrolling never requests another page.
     */
    private var totalMainCount = 0
    private var totalCommentCount = 0
    private var selectionPosition = 0
    private var userId: Int? = 0
    private lateinit var reelsClickListener: ReelsClickListener
    private var mScrollY: Int? = null
    private var showUploadedReelsData: ArrayList<ReelsItemsData>? = null
    private var showOtherReelsData: ArrayList<ReelsItemsData>? = null
    /**
     * Set true by the reels observer on every response and false when the scroll listener requests
     * a page, so scrolling keeps at most one page request outstanding.
     */
    private var mIsLoading: Boolean = false
    /**
     * Zero-based page index sent with each reel request; incremented just before each
     * scroll-triggered request.
     */
    private var itemPage: Int = 0
    private var adapter: ProfileReelsAdapter? = null
    private lateinit var myInsightFragment: MyInsightFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.insights_activity)
        myInsightFragment = MyInsightFragment()
        initUI()

        val apiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val preferenceProvider = PreferenceProvider(this@InsightsActivity)

        val repository = Repository(apiInterface, preferenceProvider)
        val otherUserRepository = FollowFlowerRepository(apiInterface, preferenceProvider)

        followFlowerViewModelFactory = FollowFlowerViewModelFactory(otherUserRepository)
        // Both view models are created before the two initial requests below and the observers
        // attached with them.
        followFlowerViewModel = ViewModelProvider(this, followFlowerViewModelFactory)
            .get(FollowFlowerViewModel::class.java)

        profileViewModelFactory = ProfileViewModelFactory(repository)
        profileViewModel =
            ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)

        // The analytics call attaches its own observer; the reels observer is attached right after
        // its request, and LiveData still delivers a value that arrived earlier.
        profileAnalyticsHitDefaultApi()
        apiCallOtherFollower()
        setObserver(followFlowerViewModel)
    }

    private fun initUI() {
        binding.toolbar.viewBar.setVisible()
        binding.toolbar.titleSkip.setGone()
        binding.toolbar.midTitle.setVisible()
        binding.toolbar.midTitle.setText("Insights")

        binding.toolbar.backIcon.setOnClickListener {
            onBackPressed()
        }

        // Tapping the days label shows MyInsightFragment in the frame that dateItemListener later
        // hides again.
        binding.selectedDays.setOnClickListener {
            binding.mainFrameLayout.setVisible()
            loadFragment(myInsightFragment)
        }

        binding.reelsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                try {
                    // The grid's GridLayoutManager extends LinearLayoutManager, so this cast works
                    // once setAdapterData has run; before that ll is null and ll!! throws, which
                    // the catch below logs.
                    val ll = recyclerView.layoutManager as LinearLayoutManager?

                    if (dy > 0) {
                        visibleItemCount = ll!!.childCount
                        totalItemCount = ll.itemCount
                        pastVisibleItems = ll.findFirstVisibleItemPosition()

                        // Example: 12 visible children, first visible position 30, 40 items
                        // loaded: 12 + 30 >= 40, so the next page is requested if totalMainCount
                        // is above 40.
                        if (mIsLoading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                            val loadedCount = binding.reelsRecyclerView.adapter?.itemCount
                            // Compares against the adapter's count, not the layout count, to stop
                            // once every server item is loaded.
                            if (loadedCount != null && loadedCount < totalMainCount) {
                                mIsLoading = false
                                itemPage++
                                mScrollY = if (mScrollY != null) mScrollY!! + dy else null
                                KsPreferenceKeys.getInstance().userId
                                apiCallOtherFollower()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("tag", "onScrolled: $e")
                }
            }
        })
        reelsClickListener = object : ReelsClickListener {
            override fun threeDotItemClickListener(
                followerItemData: ReelsItemsData?,
                position: Int
            ) {

            }

            override fun onThreeDotItemClickListener(position: Int) {

            }

            // Opens the post insights screen, passing the tapped reel's thumbnail under the
            // "thumbnail" extra.
            override fun onReelCardClick(thumb: String) {
                val intent = Intent(this@InsightsActivity, InsightsPostActivity::class.java)
                intent.putExtra("thumbnail", thumb)
                startActivity(intent)
            }

            override fun onReelsItemClickListener(id: Int, type: String?) {

            }
        }
    }

    /**
     * replace rather than add, so repeated taps keep a single fragment in the frame; commit runs
     * asynchronously.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_frame_layout, fragment)
        transaction.commit()
    }

    private fun datePickerDialog() {
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select a date range")
                .build()

        // The picker reports the range as a pair of epoch milliseconds; both ends are formatted as
        // dd/MM/yyyy in the device locale and joined with " - " into the days label.
        dateRangePicker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener { selection ->
            val startDate: Long = selection.first
            val endDate: Long = selection.second
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val startDateString = dateFormat.format(Date(startDate))
            val endDateString = dateFormat.format(Date(endDate))
            val dateRange = "$startDateString - $endDateString"
            binding.selectedDays.text = dateRange
        })

        dateRangePicker.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Each call builds a fresh adapter over showOtherReelsData, so the grid shows only that list
     * until the observer appends more.
     */
    private fun setAdapterData() {
        adapter = ProfileReelsAdapter(this, false, reelsClickListener, showOtherReelsData)
        val gridLayoutManager = GridLayoutManager(this,3)
        binding.reelsRecyclerView.layoutManager = gridLayoutManager
        binding.reelsRecyclerView.adapter = adapter
    }

    /**
     * Replaces the held list with this page's items; a null data or totalElements throws here, and
     * a zero total leaves totalMainCount unchanged.
     */
    private fun updateHashTagReels(response: UploadedReelsResponse) {
        showOtherReelsData = response.data?.items
        if(response.data?.totalElements!! > 0){
            totalMainCount = response.data?.totalElements!!
        }
    }

    /**
     * Always requests 40 items for the stored user id at the current itemPage.
     */
    private fun apiCallOtherFollower() {
        followFlowerViewModel.getOtherUserUploadedReels(
            KsPreferenceKeys.getInstance().userId,
            itemPage,
            40
        )
    }

    private fun profileAnalyticsHitDefaultApi() {
        // Default analytics window: offsets 7 and 0 passed to getCalculatedDate as start and end.
        val startDate = getCalculatedDate(7)
        val endDate = getCalculatedDate(0)
        profileViewModel.getProfileAnalyticsApi(startDate, endDate)
        setObserver(profileViewModel)
    }

    private fun setObserver(viewModel: FollowFlowerViewModel) {
        // Responses with a false or null status only re-open paging; nothing in the grid changes.
        viewModel.otherUserUploadedReelsData.observe(this) {
            mIsLoading = true
            if (it.status == true) {
                // A non-empty held list means the adapter already exists, so this response is
                // treated as a further page; an empty or missing list sends it to the first-page
                // branch again.
                if (showOtherReelsData != null && showOtherReelsData?.size!! > 0) {
                    adapter?.let { it1 ->
                        it1.updateListItems(it.data?.items!!)
                    }
                    // The insert position is the new count minus the page size; e.g. 40 shown plus
                    // 40 appended gives itemCount 80, so 40 items are reported inserted at 40.
                    adapter?.let { it1 ->
                        adapter?.notifyItemRangeInserted(
                            it1.itemCount - (it.data?.items?.size ?: 0),
                            it.data?.items?.size ?: 0
                        )
                    }
                    if (mScrollY != null) {
                        val y = mScrollY
                        binding.reelsRecyclerView.scrollToPosition(y!!)
                    }
                } else {
                    updateHashTagReels(it)
                    setAdapterData()
                }
            }
        }
    }
    private fun setObserver(viewModel: ProfileViewModel) {
        viewModel.fetchProfileAnalyticsResponseData.observe(this) { data ->
            data.data?.run {
                // The totals are written only when all four values are present; otherwise the
                // previous text stays on screen.
                if(this.totalFollowers!== null && this.totalLikes!== null && this.totalProfileVisits!== null && this.totalVideoViews!== null ){
                    binding.apply {
                        totalFollowerViews.setText(this@run.totalFollowers!!.toString())
                        totalLikeViews.setText(this@run.totalLikes!!.toString())
                        totalViewViews.setText(this@run.totalVideoViews!!.toString())
                        profileVisitView.setText(this@run.totalProfileVisits!!.toString())
                    }
                }
            }
        }
        // The progress bar follows the analytics loading flag only; a null flag hides it like
        // false.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.progressBar.setVisible()
            } else {
                binding.progressBar.setGone()
            }
        }
    }

    /**
     * position is used as a day count for both the label and the start offset; e.g. 30 shows "Last
     * 30 Days" and requests offsets 30 to 0.
     */
    fun dateItemListener(position: Int) {
        binding.selectedDays.setText("Last $position Days")
        binding.mainFrameLayout.setGone()
        val startDate = getCalculatedDate(position)
        val endDate = getCalculatedDate(0)
        profileViewModel.getProfileAnalyticsApi(startDate, endDate)
        setObserver(profileViewModel)
    }
}
