package com.example.ugcswag.reels.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ActivityProfileSettingBinding
import com.example.ugcswag.reels.ui.leaderboard.LeaderboardActivity
import com.example.ugcswag.reels.ui.on_boarding_activity.SelectYouInterestActivity

/**
 * The profile's settings menu: it opens the leaderboard and the interest choice.
 */
class ProfileSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_setting)
        binding.midTitle.text = getString(R.string.settings)
        binding.leaderBroadTextView.text = getString(R.string.leaderboard)
        binding.selectInterestTxt.text = getString(R.string.select_interests)
        binding.closeBtn.setOnClickListener { finish() }
        binding.leaderBroadTextView.setOnClickListener {
            startActivity(Intent(this, LeaderboardActivity::class.java))
        }
        binding.selectInterestTxt.setOnClickListener {
            startActivity(Intent(this, SelectYouInterestActivity::class.java))
        }
    }
}
