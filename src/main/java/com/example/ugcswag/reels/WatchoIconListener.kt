/*
 * Callback base class whose hooks all default to doing nothing, so subclasses override only the
 * events they need.
 */
package com.example.ugcswag.reels

abstract class WatchoIconListener {
    open fun isUserNotLoggedIn() {}
    open fun onWatchoIconClicked() {}
    open fun onBackClick(isBackPressed: Boolean) {}
    open fun firebaseAnalyticsEvent(event: String, bundle: Map<String, Any>) {}
    open fun cleverTapAnalyticsEvent(event: String, bundle: Map<String, Any>) {}

}
