/*
 * Hosts the reel feed: onCreate inflates activity_main through data binding and puts a
 * ReelFragment into reels_container.
 */
package com.ralrirex.reel.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralrirex.reel.databinding.ActivityMainBinding
import com.ralrirex.reel.fragment.ReelFragment
import com.example.ugcswag.reels.R
import dagger.hilt.android.AndroidEntryPoint

/** The reel player's own screen (activity_main): the feed of ReelFragment. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing ReelFragment, and adding another would stack two feeds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.reels_container, ReelFragment()).commit()
        }
    }
}
