/*
 * Payloads arrive untyped as Any; receivers must cast them to what they expect.
 */
package com.example.ugcswag.reels.commonCallBacks

/**
 * Receives each rail as it loads, a failure, and the end of the loading.
 */
interface CommonApiCallBack {
    fun onSuccess(data: Any)
    fun onFailure(t: Throwable?)
    fun onFinish()
}
