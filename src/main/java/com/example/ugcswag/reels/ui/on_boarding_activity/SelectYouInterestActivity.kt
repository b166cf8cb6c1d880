/*
 * Shows a two-column grid of interests, requires at least three selections, then either passes the
 * chosen ids on to PersonalDetailActivity or asks the view model to save them. onCreate binds the
 * layout and calls initUI, which builds the view model, requests the interest list, reads the
 * intent flags, and wires the callback, observers and save button. When the list arrives, an
 * adapter is built around selectedItemIdsList, and the callback handed to it drives
 * buttonBackgroundChange. The navigateSettingToInterestPage flag decides both the button label and
 * what saving does.
 */
package com.example.ugcswag.reels.ui.on_boarding_activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.utils.showLoading
import com.ralrirex.reels.config.InterestListItem
import com.ralrirex.reels.networking.ApiInterface
import com.ralrirex.reels.ui.on_boarding_activity.adapter.SelectYourInterestAdapter
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.databinding.ActivitySelectYouInterestBinding
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.ItemClickListener
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible

class SelectYouInterestActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectYouInterestBinding
    private lateinit var selectYourInterestAdapter: SelectYourInterestAdapter
    private lateinit var itemClickCallback: ItemClickListener
    var preferenceProvider: PreferenceProvider? = null
    private lateinit var viewModel: ProfileViewModel
    private var wIconClickListener: WatchoIconListener? = null
    /**
     * Number of interests still to pick, shown in the label; it starts at 3, so the first label
     * reads "Select min 3 interest".
     */
    private var counterDecrease = 3
    /**
     * Read from the intent in initUI. When true, the label is always Save and saving updates
     * interests through the view model instead of moving on to the next screen.
     */
    private var navigateSettingToInterestPage: Boolean = false
    private lateinit var factory: ProfileViewModelFactory
    /**
     * Kept so the save handler can map the selected ids back to interest names for analytics.
     */
    private var interestListForAnalytics: ArrayList<InterestListItem>? = null

    /**
     * counter is the current selection count and change is the remaining count. For example,
     * counter 2 and change 1 gives a disabled button labelled "Select min 1 interest", while
     * counter 3 and change 0 enables it with the Save label.
     */
    private fun buttonBackgroundChange(counter: Int, change: Int) {
        counterDecrease = change
        try {
            if (counter >= 3) {
                binding.saveButton.setTextColor(resources.getColor(R.color.white))
                binding.saveButton.setBackground(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.button_rounded_shape_background_swag
                    )
                )
                binding.saveButton.setEnabled(true)
            } else if (counter < 3) {
                binding.saveButton.setTextColor(resources.getColor(R.color.colorAccent))
                binding.saveButton.setBackground(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.unselected_button_background_swag
                    )
                )
                binding.saveButton.setEnabled(false)
            }
            // Called after the colours are set, so the text colour chosen here overrides the one
            // above.
            setButtonText(counterDecrease)
        } catch (e: Exception) {
            Logger.e("exception", e.toString())
        }
    }

    private fun hideToolBarButton() {
        // The close button appears only when the caller sets back_button_show to true.
        if (intent != null && intent.getBooleanExtra("back_button_show", false)) {
            binding.closeBtn.setVisible()
            binding.closeBtn.setOnClickListener { finish() }
        } else {
            binding.closeBtn.setGone()
        }
    }

    private fun setButtonText(counterDecrease: Int) {
        if (!navigateSettingToInterestPage) {
            if (counterDecrease > 0) {
                Log.d("counterDecrease", "setButtonTextCounterDecrease: $counterDecrease")
                binding.saveButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
                binding.saveButton.text = "Select min $counterDecrease interest"
            } else {
                binding.saveButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(this, R.color.white)
                )
                binding.saveButton.text = getString(R.string.save)
            }
        } else {
            binding.saveButton.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.saveButton.text = getString(R.string.save)
        }
    }

    /**
     * Shared with the adapter. It is pre-filled from the profile's interestIds, and the contains
     * check keeps ids from being added twice when the list is delivered again.
     */
    val selectedItemIdsList = ArrayList<Int>()

    private fun setInterestAdapter(interestListForAnalytics: ArrayList<InterestListItem>) {
        this.interestListForAnalytics = interestListForAnalytics
        // A null profile or a null or empty interestIds list leaves no default selections.
        val defaultSelectedItemId = viewModel.userProfileData?.interestIds
        if (defaultSelectedItemId?.isNotEmpty() == true) {
            defaultSelectedItemId.forEach {
                if (!selectedItemIdsList.contains(it)) {
                    selectedItemIdsList.add(it)
                }
            }
        }
        // A new adapter is built on every emission of allInterestData. It relies on
        // itemClickCallback already being assigned.
        selectYourInterestAdapter = SelectYourInterestAdapter(
            interestListForAnalytics,
            selectedItemIdsList,
            this@SelectYouInterestActivity,
            itemClickCallback
        )
        // The checkLayoutParams override sets each cell's width to the RecyclerView width divided
        // by the span count. A 1080 px wide list gives 540 px cells, and returning true accepts
        // every item.
        object : GridLayoutManager(this@SelectYouInterestActivity, 2) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / spanCount
                return true
            }
        }.also { binding.interestRecyclerView.layoutManager = it }
        binding.interestRecyclerView.adapter = selectYourInterestAdapter
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setObserver(profileViewModel: ProfileViewModel) {
        profileViewModel.allInterestData.observe(this) {
            // A null or empty list leaves the grid unchanged. The cast assumes the list is already
            // an ArrayList.
            if (it.interestList != null && it.interestList.isNotEmpty()) {
                Log.d("interestListData", it.toString())
                setInterestAdapter(it.interestList as ArrayList<InterestListItem>)
            }
        }
        profileViewModel.isLoading().observe(this) {
            if (it == true) binding.progressBarLayout.progressBar.setVisible()
            else binding.progressBarLayout.progressBar.setGone()
        }
        // Any emission closes the screen, whatever the response holds.
        profileViewModel.updateInterestResponseData.observe(this) {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_select_you_interest)
        initUI()
    }

    fun initUI() {
        val apiService: ApiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        wIconClickListener = BaseConfigurationForWatchoIcon.getInstance().clients?.swagListener
        preferenceProvider = PreferenceProvider(this)
        val mRepository = Repository(apiService, preferenceProvider!!)
        factory = ProfileViewModelFactory(mRepository)
        // getAllInterestList is requested on each onCreate, and results arrive through the
        // observers set up below.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        viewModel.getAllInterestList()
        if (intent != null) {
            navigateSettingToInterestPage =
                intent.getBooleanExtra("navigate_Setting_To_Interest_Page", false)
            // Sets the initial label before any selection, using the starting count of 3.
            setButtonText(counterDecrease)
        }
        hideToolBarButton()

        // Must be assigned before setObserver, because setInterestAdapter passes this lateinit
        // field to the adapter.
        itemClickCallback = object : ItemClickListener {
            override fun onItemCompleteSelectListener(counter: Int, change: Int) {
                buttonBackgroundChange(counter, change)
            }
        }
        setObserver(viewModel)
        // Enable the save button when enough interests are already selected by default
        if (KsPreferenceKeys.getInstance().seletedItemDefalut > 2) {
            // Greater than 2 is the same threshold of 3 used in buttonBackgroundChange. Only
            // colours and the enabled state change here, so the label from setButtonText stays.
            binding.saveButton.setTextColor(getColor(R.color.white))
            binding.saveButton.background = androidx.core.content.ContextCompat.getDrawable(
                this,
                R.drawable.button_rounded_shape_background_swag
            )
            binding.saveButton.setEnabled(true)
        }
        binding.saveButton.setOnClickListener {
            // If save is tapped before the list has loaded, the lateinit adapter is still
            // uninitialised. The resulting exception is caught and logged here.
            try {
                if (!navigateSettingToInterestPage) {
                    // Report the selected interests to analytics
                    val selectedIds = selectYourInterestAdapter.getSelectedIdsList()
                    val listOfInterest = interestListForAnalytics?.filter {
                        selectedIds.contains(it.id)
                    }
                    val listString = listOfInterest?.map { it.interest }
                    var result = ""
                    // Selected names are joined with a trailing ", ". For ["Music", "Travel"] this
                    // builds "Music, Travel, ", trim gives "Music, Travel,", and dropLast(1) below
                    // yields "Music, Travel".
                    listString?.forEach { result += it + ", " }
                    result = result.trim()

                    // Analytics events are sent only when the host configuration provided a
                    // listener. The same name and map go to both calls.
                    if (wIconClickListener != null) {
                        val mHashMap = mapOf<String, Any>(
                            "swag_interests" to result.dropLast(1)
                        )
                        val eventName = "swag_select_interest"
                        wIconClickListener?.firebaseAnalyticsEvent(eventName, mHashMap)
                        wIconClickListener?.cleverTapAnalyticsEvent(eventName, mHashMap)
                    }
                    val intentNext = Intent(this, PersonalDetailActivity::class.java)
                    // The selected ids are passed on under SelectedItemsIdsKey. This activity is
                    // not finished, so it stays on the back stack.
                    intentNext.putExtra(
                        "SelectedItemsIdsKey",
                        selectYourInterestAdapter.getSelectedIdsList()
                    )
                    startActivity(intentNext)
                } else {
                    // The loader stays up until updateInterestResponseData emits, which finishes
                    // the activity.
                    binding.progressBarLayout.progressBar.showLoading(true, this)
                    viewModel.updateUserInterest(selectYourInterestAdapter.getSelectedIdsList())
                }
            } catch (ex: Exception) {
                Logger.e("exception", ex.toString())
            }
        }
    }
}
