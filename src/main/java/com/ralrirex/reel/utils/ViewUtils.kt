package com.ralrirex.reel.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.example.ugcswag.reels.R
import com.google.android.material.tabs.TabLayout

/** View helpers of the reels part, also used by the ugc screens. */
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/** Shows the loader and blocks touches on the window until dismissLoading; show false hides it as dismissLoading does. */
fun ProgressBar.showLoading(show: Boolean, activity: FragmentActivity) {
    if (show) {
        visibility = View.VISIBLE
        bringToFront()
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        dismissLoading(activity)
    }
}

fun ProgressBar?.dismissLoading(activity: FragmentActivity) {
    this?.let {
        it.visibility = View.INVISIBLE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

fun Context.showWarningMsg(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** True while a Wi-Fi, cellular or Ethernet network is up. */
fun Context.isInternetAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

@JvmName("isInternetAvailableIn")
fun isInternetAvailable(context: Context): Boolean = context.isInternetAvailable()

fun EditText.isNotEmpty(): Boolean = text.trim().isNotEmpty()

fun EditText.showKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun ImageView.setGlideImage(context: Context, url: String?) {
    if (context is Activity && (context.isDestroyed || context.isFinishing)) return
    Glide.with(context).load(url).placeholder(R.drawable.profile_icon).circleCrop().into(this)
}

/** 999 stays "999", 1200 gives "1.2K", 3400000 gives "3.4M". */
fun likeCountFormat(count: Long): String = when {
    count >= 1_000_000 -> trimZero(count / 1_000_000.0) + "M"
    count >= 1_000 -> trimZero(count / 1_000.0) + "K"
    else -> count.toString()
}

private fun trimZero(value: Double): String =
    String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0")

fun Int.likeCountFormat(): String = likeCountFormat(toLong())

/** The image address for a list thumbnail: a relative path is served by the image CDN that the settings name. */
fun getListPRImage(url: String, context: Context): String {
    if (url.startsWith("http") || url == "null") return url
    val cdn = SharedPrefHelperRalrirexReel.getInstance(context).imageHandlerCDNUrl
    return if (cdn.isNullOrEmpty()) url else cdn.trimEnd('/') + "/" + url.trimStart('/')
}

/** Selected and unselected backgrounds for the two tabs of a two-tab layout. */
fun TabLayout.setTabLayoutBackground(first: Int, second: Int) {
    val strip = getChildAt(0) as ViewGroup
    strip.getChildAt(0)?.setBackgroundResource(first)
    strip.getChildAt(1)?.setBackgroundResource(second)
}

fun TabLayout.setTabLayoutItemMargin() {
    val strip = getChildAt(0) as ViewGroup
    val margin = (4 * resources.displayMetrics.density).toInt()
    for (i in 0 until strip.childCount) {
        (strip.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, 0)
    }
    requestLayout()
}
