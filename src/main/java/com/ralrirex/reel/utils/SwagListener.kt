/*
 * Every call is one-way: all three return nothing to the reels code.
 */
package com.ralrirex.reel.utils

/** What the reels part asks of the app that hosts it: screens to open, analytics, sign-in state. */
interface SwagListener {
    fun redirectionFromRalrirex(type: String, value: String)

    fun analyticsInstance(eventName: String, params: Map<String, Any>)

    fun isUserLoggedIn(loggedIn: Boolean)
}
