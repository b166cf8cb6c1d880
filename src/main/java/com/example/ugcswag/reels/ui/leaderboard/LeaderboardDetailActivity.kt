/*
 * Shows a leaderboard detail screen with the user's saved name and profile picture, a coin total
 * passed in the launching intent, and a four-row list of point rules. onCreate reads the intent,
 * fills the fixed row list and sets up the header. It then builds ProfileViewModel through a
 * factory over a Repository, observes it, and only then asks it to fetch the detail analytics.
 * When a response with non-null data arrives, a new ItemLeaderBoardDetail adapter pairs the fixed
 * rows with that response and replaces the list's adapter, while the loading flag shows or hides
 * the progress bar.
 */
package com.example.ugcswag.reels.ui.leaderboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.LeaderboardDetailLayoutBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.leaderboard.adapter.ItemLeaderBoardDetail
import com.example.ugcswag.reels.ui.leaderboard.model.ModelLeaderBord
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible

class LeaderboardDetailActivity : AppCompatActivity() {
    private lateinit var binding: LeaderboardDetailLayoutBinding
    /**
     * Fixed row list, filled once by loadDataLeaderBoard; its order must match the position
     * branches in ItemLeaderBoardDetail.bind.
     */
    private var itemLeaderBord = ArrayList<ModelLeaderBord>()
    private lateinit var viewModel: ProfileViewModel
    private lateinit var factory: ProfileViewModelFactory
    /**
     * Coin count from the "TOTAL_POINTS" extra, 0 when the extra is missing; initUI displays it,
     * so the extra has to be read before initUI runs.
     */
    private var totalCoin: Int = 0

    // call api Get Point
    private fun callApiGetPoint() {
        viewModel.getLeaderBoardDetailAnalyticsApi()
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        // An alpha of 00 makes the toolbar fully transparent.
        binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
        binding.closeBtn.setOnClickListener {
           finish()
        }
        binding.coinNumber.text = totalCoin.toString()

        val saveUserName = KsPreferenceKeys.getInstance().saveUserName

        Log.d("saveDisplayName", "initUI: $saveUserName")
        binding.titleName.text = saveUserName.toString()

        val profilePic: String? =
            KsPreferenceKeys.getInstance().getProfilePicUrlToSharedPreferences()

        // Circle-cropped avatar; the profile icon shows while the image loads and if loading
        // fails.
        val options = RequestOptions()
            .circleCrop()
            .placeholder(R.drawable.profile_icon)
            .error(R.drawable.profile_icon)
        Glide.with(this)
            .load(profilePic).apply(options)
            .into(binding.ProfileImage)
    }

    /**
     * Row order here fixes the positions the detail adapter reads: 0 Like, 1 Comment, 2 Share, 3
     * View.
     */
    private fun loadDataLeaderBoard() {
        itemLeaderBord.add(ModelLeaderBord("Like", R.drawable.like_white_icon))
        itemLeaderBord.add(ModelLeaderBord("Comment", R.drawable.comment_white_icon))
        itemLeaderBord.add(ModelLeaderBord("Share", R.drawable.share_white_icon))
        itemLeaderBord.add(ModelLeaderBord("View", R.drawable.download_white_icon))
    }

    private fun setObserver(model: ProfileViewModel) {
        model.fetchLeaderBoardDetailsAnalyticsResponseData.observe(this) { response ->
            if (response.data != null) {
                val modelAuthorDetailsAdapter = ItemLeaderBoardDetail(itemLeaderBord, response)
                binding.rvLeaderBoardDetail.adapter = modelAuthorDetailsAdapter
                Log.d("DetailResponseData","setObserver: "+response.data)
            }
        }
        // check progress for loading
        model.isLoading().observe(this) { isLoading ->
            if (isLoading == true) setVisible(binding.progressBar)
            else setGone(binding.progressBar)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.leaderboard_detail_layout)

        //getting data from intent
        if (intent != null) {
            totalCoin = intent.getIntExtra("TOTAL_POINTS", 0)
            Log.d("totalCoin", "totalCoinsValue : $totalCoin")
        }
        // Rows must be filled before the observer hands the list to the adapter, and initUI must
        // follow the intent read so the coin count is not left at 0.
        loadDataLeaderBoard()
        initUI()
        val ai = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val provider = PreferenceProvider(this)
        val repository = Repository(ai, provider)
        factory = ProfileViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)

        // Observers are registered before the request starts, so both the loading flag and the
        // result reach the views.
        setObserver(viewModel)
        callApiGetPoint()
    }
}
