/*
 * Hands non-injected callers the Retrofit client that ApplicationModule builds; the result can be
 * null.
 */
package com.ralrirex.reel.networking

import com.ralrirex.reel.di.ApplicationModule
import retrofit2.Retrofit

/** The Retrofit client for calls made outside injection: the one ApplicationModule provides. */
object RNetworkSetup {
    fun getClient(): Retrofit? = ApplicationModule.provideRetrofitClient()
}
