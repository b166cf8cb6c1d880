/*
 * Shows a data-bound screen whose "next" button opens MainActivity from the com.ralrirex.reels
 * package. The binding is assigned in onCreate before either listener is attached, because reading
 * the lateinit field any earlier would throw.
 */
package com.example.ugcswag.reels

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ralrirex.reels.MainActivity
import com.example.ugcswag.reels.databinding.ActivityMainDummyBinding

class MainActivityDummy : AppCompatActivity() {
    private lateinit var binding: ActivityMainDummyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMainDummyBinding>(this, R.layout.activity_main_dummy) as ActivityMainDummyBinding
        binding.StartService.setOnClickListener {
        }

        binding.next.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

    }
}
