/*
 * Open AppCompat activity marked as a Hilt entry point for injection; its onCreate only calls the
 * superclass.
 */
package com.ralrirex.reel.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
