/*
 * Shows a points screen for the signed-in user, with their stored name and profile picture and a
 * list of four fixed categories (Like, Comment, Share, View). onCreate builds the view model from
 * the Retrofit API and a preference-backed repository, then observes its LiveData. It asks for
 * analytics for a default range, and asks again whenever dateItemListener picks a new day count.
 * Each analytics response recomputes totalCoin and rebuilds the RecyclerView adapter. totalCoin is
 * also the value passed on when the detail screen is opened.
 */
package com.example.ugcswag.reels.ui.leaderboard

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.LeaderboardActivityBinding
import com.example.ugcswag.reels.douvideo.MyInsightFragment
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.leaderboard.adapter.ItemLeaderBordAdapter
import com.example.ugcswag.reels.ui.leaderboard.model.ModelLeaderBord
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.getCalculatedDate

/**
 * The view model, binding and fragment are lateinit, so onCreate must set all three before initUI
 * or the observers touch them.
 */
class LeaderboardActivity : AppCompatActivity() {
    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: LeaderboardActivityBinding
    private lateinit var myInsightFragment:MyInsightFragment
    private lateinit var factory: ProfileViewModelFactory
    /**
     * Starts at 0 and is only replaced when a response with non-null data arrives, so opening the
     * detail screen earlier passes 0.
     */
    private var totalCoin =0
    /**
     * Filled once in onCreate and shared by every adapter built in the observer; only the response
     * changes between adapters.
     */
    private val itemLeaderBord = ArrayList<ModelLeaderBord>()
    private val verticalItemSpace = 16f
    private val horizontalItemSpace = 8f

    /**
     * Converts dp to pixels with the screen density, e.g. 16dp at density 2.0 gives 32f, which
     * callers truncate with toInt.
     */
    private fun dpToPx( dp: Float, context: DisplayMetrics): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context)
    }
    /**
     * Adds the same bottom gap under every item, including the last one.
     */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Apply the space only to the bottom of each item
            outRect.bottom = verticalSpaceHeight
        }
    }
    /**
     * Only adapter positions 0 to 3 get a horizontal offset. Later positions, and views whose
     * position is not yet known, get none.
     */
    class HorizontalSpaceItemDecoration(private val horizontalItemSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(

            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Apply space only to specific positions
                if (parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 3) {
                // Items at positions 1 and 3 get space on their left
                outRect.left = horizontalItemSpace
            } else if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 2) {
                // Items at positions 0 and 2 get space on their right
                outRect.right = horizontalItemSpace
            }
        }
    }
    private fun initUI(){
        // Makes the toolbar background fully transparent.
        binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
        binding.questionImage.visibility= View.VISIBLE
        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Convert 16dp to px for vertical spacing
        val verticalSpacePx = dpToPx(verticalItemSpace, resources.displayMetrics).toInt()
        binding.rvLeaderBoard.addItemDecoration(
            VerticalSpaceItemDecoration(
                verticalSpacePx
            )
        )

        // Convert 8dp to px for horizontal spacing
        val horizontalSpacePx = dpToPx(horizontalItemSpace, resources.displayMetrics).toInt()
        binding.rvLeaderBoard.addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpacePx))

        // Shows the fragment container and puts the insight fragment in it, so the user can pick a
        // range; dateItemListener hides the container again.
        binding.selectedDays.setOnClickListener {
            binding.mainFrameLayout.setVisible()
            loadFragment(myInsightFragment)
        }
        // Sends the current totalCoin under the key "TOTAL_POINTS"; the receiving screen must read
        // the same key.
        binding.questionImage.setOnClickListener {
            val intent = Intent(this, LeaderboardDetailActivity::class.java)
            intent.putExtra("TOTAL_POINTS",totalCoin)
            startActivity(intent)       }
        var saveDisplayName = KsPreferenceKeys.getInstance().saveUserName
        Log.d("saveDisplayName", "initUI: $saveDisplayName")
        binding.titleName.setText(saveDisplayName.toString())

        // Loads the stored picture URL cropped to a circle; profile_icon is shown while loading
        // and if the load fails.
        val profilePicUrlToSharedPreferences =
            KsPreferenceKeys.getInstance().profilePicUrlToSharedPreferences
        val requestOptions = RequestOptions().circleCrop().placeholder(R.drawable.profile_icon)
            .error(R.drawable.profile_icon)
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(profilePicUrlToSharedPreferences)
            .apply(requestOptions)
        requestBuilder.into(binding.ProfileImage)

    }
    /**
     * The first request uses the same call as dateItemListener, with getCalculatedDate(7) as the
     * start and getCalculatedDate(0) as the end.
     */
    private fun leaderBordAnalyticsHitDefaultApi() {
        val defaultValue = 7
        val startDate = getCalculatedDate(defaultValue)
        val endDate = getCalculatedDate(0)
        viewModel.getProfileAnalyticsTimeApi(
            startDate = (startDate),
            endDate = (endDate)
        )
    }

    /**
     * These labels and icons are the list rows. The adapter gets them together with the response,
     * so their order is the order the rows appear in.
     */
    private fun loadDataLeaderBoard() {
        // Sample data for the list
        itemLeaderBord.add(ModelLeaderBord("Like", R.drawable.like_white_icon))
        itemLeaderBord.add(ModelLeaderBord("Comment", R.drawable.comment_white_icon))
        itemLeaderBord.add(ModelLeaderBord("Share", R.drawable.share_white_icon))
        itemLeaderBord.add(ModelLeaderBord("View", R.drawable.download_white_icon))

    }

    /**
     * Uses replace, not add, so any fragment already in main_frame_layout is removed first.
     */
    private fun loadFragment(fragment: Fragment) {
        // load fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_frame_layout, fragment)
        transaction.commit()
    }
    private fun setObserver(model: ProfileViewModel) {
        model.fetchLeaderBoardAnalyticsResponseData.observe(this) { leaderBoardResponse ->
            if (leaderBoardResponse.data != null) {

                // Each count is weighted by its points value and summed. For example, 10 likes × 2
                // + 50 views × 1 + 3 shares × 5 + 4 comments × 3 = 20 + 50 + 15 + 12 = 97.
                totalCoin = leaderBoardResponse.data.totalLikes * leaderBoardResponse.data.pointsForLikes +
                leaderBoardResponse.data.totalViews * leaderBoardResponse.data.pointsForViews +
                leaderBoardResponse.data.totalShare * leaderBoardResponse.data.pointsForShares +
                leaderBoardResponse.data.totalComment * leaderBoardResponse.data.pointsForComment
                leaderBoardResponse.data.pointsForLikes
                leaderBoardResponse.data.pointsForViews
                leaderBoardResponse.data.pointsForShares
                leaderBoardResponse.data.pointsForComment
                binding.coinNumber.setText(totalCoin.toString())
                Log.d("coinNumber", "setObservercoinNumber: ${totalCoin}")
                Log.d("coinNumber", "setObservercoinNumber: ${leaderBoardResponse.data}")

                binding.coinNumber.setText(totalCoin.toString())




                // Initialize the adapter and set it to the RecyclerView
                val adapter =
                ItemLeaderBordAdapter(itemLeaderBord, leaderBoardResponse )
                // A new adapter is attached on every non-null response, so changing the range
                // redraws the list with the new data.
                binding.rvLeaderBoard.adapter = adapter
            }
        }


        // The progress bar is shown only for true; false or null hides it.
        model.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.progressBar.setVisible()
            } else {
                binding.progressBar.setGone()
            }
        }
    }
    /**
     * Takes a day count, for example 30, shows "Last 30 Days", closes the picker container and
     * asks for analytics from getCalculatedDate(30) to getCalculatedDate(0). The result arrives
     * through the observer set in setObserver.
     */
    fun dateItemListener(item: Int) {
        binding.selectedDays.text = "Last $item Days"
        binding.mainFrameLayout.setGone()
        val dateData = getCalculatedDate(item)
        val startDate = dateData
        val endDate = getCalculatedDate(0)
        viewModel.getProfileAnalyticsTimeApi(
            startDate = (startDate),
            endDate = (endDate)
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the rest of onCreate, since the observers and initUI write
        // to its views.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.leaderboard_activity)
        // The rows must be in the list before the first response builds an adapter from it.
        loadDataLeaderBoard()
        myInsightFragment= MyInsightFragment()

        val apiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val preferenceProvider = PreferenceProvider(this)
        val repository = Repository(apiInterface, preferenceProvider)
        factory = ProfileViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)

        // The observers are attached before the first request, so its loading state and result
        // update the screen.
        setObserver(viewModel)

        leaderBordAnalyticsHitDefaultApi()

        // initUI runs last, after myInsightFragment and the view model are set, which its click
        // listener and its views rely on.
        initUI()
    }
}
