/*
 * Shows analytics for one post. onCreate builds a repository-backed ProfileViewModel, sets up the
 * toolbar and thumbnail, and requests content analytics using getCalculatedDate(7) and
 * getCalculatedDate(0). Tapping the selected-days label shows the container holding
 * MyInsightFragment. dateItemListener then hides that container, relabels it and requests
 * analytics again for the chosen span. setObserver copies four totals into labels and shows or
 * hides the progress bar from the view model's loading LiveData.
 */
package com.example.ugcswag.reels.douvideo

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrirex.reel.utils.getListPRImage
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.InsightsPostActivityBinding
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.getCalculatedDate
import com.example.ugcswag.reels.view_utils.setGlidePortraitImage

class InsightsPostActivity : AppCompatActivity() {
    /**
     * Filled from the "thumbnail" intent extra in onCreate. getStringExtra can return null, and
     * then initUI loads no image.
     */
    private var thumbnailUrl: String? = ""
    private lateinit var binding: InsightsPostActivityBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var factory: ProfileViewModelFactory
    /**
     * Created once in onCreate and reused on every selectedDays tap, so it must exist before
     * initUI wires that click.
     */
    private lateinit var myInsightFragment: MyInsightFragment

    private fun hitContentAnalytics() {
        // The first request uses offsets 7 and 0, the same pair dateItemListener(7) would pass.
        val startDate = getCalculatedDate(7)
        val endDate = getCalculatedDate(0)
        viewModel.geContentAnalyticsApi(startDate, endDate)
        setObserver(viewModel)
    }

    private fun initUI() {
        binding.toolbar.viewBar.setVisible()
        binding.toolbar.titleSkip.setGone()
        binding.toolbar.midTitle.setVisible()
        binding.toolbar.midTitle.text = "Post Insights"
        binding.toolbar.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.selectedDays.setOnClickListener {
            binding.mainFrameLayout.setVisible()
            loadFragment(myInsightFragment)
        }
        // The extra goes through getListPRImage. Only a non-null result is parsed as a Uri, turned
        // back into a string and loaded into mediaImage.
        val thumbNail = thumbnailUrl?.let { getListPRImage(it, this@InsightsPostActivity) }
        if (thumbNail != null) {
            val uri = Uri.parse(thumbNail)
            setGlidePortraitImage(binding.mediaImage, this@InsightsPostActivity, uri.toString())
        }

    }

    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment already sits in main_frame_layout before adding this
        // one.
        transaction.replace(R.id.main_frame_layout, fragment)
        transaction.commit()
    }

    private fun setObserver(model: ProfileViewModel) {
        model.fetchContentAnalyticsResponseData.observe(this) {
            // Labels change only when all four totals are non-null. If any is null, every label
            // keeps its previous text.
            if (it.data?.totalLikeCount == null || it.data?.totalViewCount == null || it.data?.totalShareCount == null || it.data?.totalWatchTime == null) {
            } else {
                binding.totalFollowerViews.text = it.data?.totalLikeCount.toString()
                binding.viewss.text = it.data?.totalViewCount.toString()
                binding.totalViewViews.text = it.data?.totalShareCount.toString()
                binding.profileVisitView.text = it.data?.totalWatchTime.toString()
            }
        }
        model.isLoading().observe(this) {
            // Comparing with true makes a null loading value hide the progress bar.
            if (it == true) {
                binding.progressBar.setVisible()
            } else {
                binding.progressBar.setGone()
            }
        }
    }

    fun dateItemListener(position: Int) {
        // For example, position 30 shows "Last 30 Days" and requests offsets 30 and 0.
        binding.selectedDays.text = "Last $position Days"
        binding.mainFrameLayout.setGone()
        val startDate = getCalculatedDate(position)
        val endDate = getCalculatedDate(0)
        viewModel.geContentAnalyticsApi(startDate, endDate)
        setObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myInsightFragment = MyInsightFragment()
        val apiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val preferenceProvider = PreferenceProvider(this)
        val repo = Repository(apiInterface, preferenceProvider)
        factory = ProfileViewModelFactory(repo)
        viewModel =
            ViewModelProvider(this@InsightsPostActivity, factory).get(ProfileViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.insights_post_activity)
        thumbnailUrl = intent.getStringExtra("thumbnail")
        // The view model, binding and thumbnailUrl are all set above because initUI and
        // hitContentAnalytics read them.
        initUI()
        hitContentAnalytics()

    }
}
