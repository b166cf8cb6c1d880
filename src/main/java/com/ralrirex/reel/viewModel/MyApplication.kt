/*
 * appContext is filled in onCreate; reading it earlier throws, because the lateinit is unset until
 * then.
 */
package com.ralrirex.reel.viewModel

import android.app.Application
import android.content.Context

/** The reels part's application base: keeps the application context for code that has no other. */
open class MyApplication : Application() {
    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
