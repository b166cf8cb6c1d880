/*
 * Lets the user pick one reason from a fixed list and submit it through ProfileViewModel as a
 * report against either a user or a reel. onCreate fills the reason list, builds the view model
 * and its observers, and wires the UI. It then reads the user id, the reel id and the report type
 * from the intent. Tapping a reason stores its name and enables Submit, and Submit checks
 * connectivity before calling the matching view-model method. A successful user-report response
 * sends analytics through the optional WatchoIconListener, shows a thank-you message and closes
 * the screen.
 */
package com.example.ugcswag.reels.ui.reportUser

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.OnTabClickListener
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.databinding.ActivityUserReportBinding
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.reportUser.adapter.AdapterUserReport
import com.example.ugcswag.reels.ui.reportUser.model.ItemReason
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.dismissLoading
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showLoading
import com.example.ugcswag.reels.view_utils.showWarningMsg

class UserReportActivity : AppCompatActivity(), OnTabClickListener {
    private lateinit var binding: ActivityUserReportBinding
    private val itemData = ArrayList<ItemReason>()
    /**
     * True selects a user report and false a reel report. It stays false when the intent has no
     * userReport extra.
     */
    private var reportUser: Boolean = false
    /**
     * Holds the name of the chosen reason. It is empty until a reason is tapped, and while it is
     * empty submission is refused.
     */
    private var selectedUserReport: String = ""
    private lateinit var factory: ProfileViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    private var selectedUserId: Int = 0
    private var selectedReelId: String = ""
    private var wIconClickListener: WatchoIconListener? = null

    /**
     * Both branches refuse to submit with an empty reason. The flag only decides whether the user
     * id or the reel id is sent.
     */
    private fun callApiCreateUserReport() {
        if (reportUser) {
            if (selectedUserReport.isNotEmpty()) {
                viewModel.updateUserReport(selectedUserId, selectedUserReport)
            } else {
                showWarningMsg(this, getString(R.string.please_select_any_reason))
            }
        } else {
            if (selectedUserReport.isNotEmpty()) {
                viewModel.contentUserReport(selectedReelId, selectedUserReport)
            } else {
                showWarningMsg(this, getString(R.string.please_select_any_reason))
            }
        }

    }

    private fun initUI() {
        setVisible(binding.midTitle)
        binding.midTitle.text = "Select Reason"
        binding.titleSkip.text = "Submit"
        // Submit stays disabled until onTabClickChanged runs for the first time.
        binding.titleSkip.isEnabled = false
        binding.titleSkip.setTextColor(resources.getColor(R.color.white))
        setVisible(binding.titleSkip)
        // The adapter shares itemData, so selection flags set in onTabClickChanged show up after
        // the notify call there.
        binding.rvReason.adapter = AdapterUserReport(this, itemData)
        binding.titleSkip.setOnClickListener {
            if (isInternetAvailable(this)) {
                callApiCreateUserReport()
            } else {
                showWarningMsg(this, getString(R.string.no_internet_connection))
            }
        }
        binding.closeBtn.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTabClickChanged(position: Int, id: Int) {
        // Selection is matched by id, but the name is read by position. For example, tapping
        // "Inappropriate" gives position 2 and id 3: this marks only the item with id 3 and stores
        // "Inappropriate".
        for (i in 0 until itemData.size) {
            itemData[i].isSelected = id == itemData[i].id
        }
        selectedUserReport = itemData[position].name
        binding.titleSkip.isEnabled = true
        binding.titleSkip.setTextColor(resources.getColor(R.color.white))
        binding.rvReason.adapter?.notifyDataSetChanged()
    }


    /**
     * List order is display order. The ids are 0, 1, 3, 4 and 5, so an item's id equals its index
     * only for the first two items.
     */
    private fun loadTagData() {
        itemData.add(ItemReason(0, "Anti Social", R.drawable.anti_social_icon, false))
        itemData.add(ItemReason(1, "Privacy", R.drawable.piracy_icon, false))
        itemData.add(ItemReason(3, "Inappropriate", R.drawable.inappropriate_icon, false))
        itemData.add(ItemReason(4, "Mature content", R.drawable.mature_content_icon, false))
        itemData.add(ItemReason(5, "Hate Speech", R.drawable.hate_speech_icon, false))

    }

    private fun modelCall() {
        val apiInterface = RetrofitUtil.getInstance().create(
            ApiInterface::class.java
        )
        val preferenceProvider = PreferenceProvider(this)
        val repository = Repository(apiInterface, preferenceProvider)
        factory = ProfileViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        setObserver(viewModel)
    }

    /**
     * Only updateUserReportResponse is handled here for success. A response with null data is
     * ignored.
     */
    private fun setObserver(viewModel: ProfileViewModel) {
        viewModel.updateUserReportResponse.observe(this, Observer {
            if (it.data != null) {
                if (it.status == true) {
                    val extras: Bundle? = intent.extras
                    if (extras != null) {
                        val b = Bundle()
                        // A report_reason extra already in the intent wins. Otherwise the reason
                        // chosen on this screen is used.
                        val value: String? =
                            extras.getString("report_reason", selectedUserReport)
                        b.putString("report_reason", value)
                        extras.putAll(b)
                        extras.remove("userId")
                        // Analytics events go out only when the intent carried extras and a
                        // listener was configured. On success, the thank-you message and finish
                        // happen either way.
                        if (wIconClickListener != null) {
                            val map = emptyMap<String, Any?>() + Pair("report_reason", value)
                            wIconClickListener?.firebaseAnalyticsEvent(
                                "swag_select_reason",
                                map as Map<String, Any>
                            )
                            wIconClickListener?.cleverTapAnalyticsEvent(
                                "swag_select_reason",
                                map as Map<String, Any>
                            )
                        }
                    }
                    showWarningMsg(
                        this,
                        "Thank you for your report. We'll review it and get back to you."
                    )
                    finish()
                } else {
                    showWarningMsg(this, getString(R.string.oops_somethings_went_wrong))
                }
            }
        })
        // Any error hides the progress bar and shows a generic message, leaving the screen open
        // for another try.
        viewModel.errorMsg.observe(this, Observer {
            dismissLoading(binding.progressBar, this)
            showWarningMsg(this, getString(R.string.oops_somethings_went_wrong))
        })
        viewModel.isLoading.observe(this, Observer {
            // A null value is treated like false and hides the progress bar.
            if (it == true) {
                showLoading(binding.progressBar, true, this)
            } else {
                dismissLoading(binding.progressBar, this)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_user_report
        )
        wIconClickListener =
            BaseConfigurationForWatchoIcon.getInstance().clients?.swagListener
        // Reasons are loaded before initUI so the adapter receives a filled list. Observers are
        // attached in modelCall before any submission can happen.
        loadTagData()
        modelCall()
        initUI()
        // Get the intent if available
        if (intent != null) {
            // Missing extras leave userId at 0 and reportUser false. These values are only read
            // when Submit is pressed, so reading them after initUI is early enough.
            val userId = intent.getIntExtra("userId", 0)
            val reelId: String? = intent.getStringExtra("reelId")
            reportUser = intent.getBooleanExtra("userReport", false)
            selectedUserId = userId
            Log.d("reelid", "onCreatereelid: " + reelId)
            // A missing reelId becomes the text "null" here.
            selectedReelId = reelId.toString()
        }

    }
}
