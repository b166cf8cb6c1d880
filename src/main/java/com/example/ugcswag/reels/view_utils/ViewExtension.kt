/*
 * Gathers extension and top-level helpers that the screens share: view visibility, trimmed text
 * reads, a loader that blocks window touches, Glide image loading, date conversions through
 * Calendar and SimpleDateFormat, connectivity checks, intents and keyboard control. showLoading
 * and dismissLoading share the window's FLAG_NOT_TOUCHABLE state, so every show needs a matching
 * dismiss on the same activity, or touches stay blocked. Each Glide helper first calls
 * isValidContextForGlide and loads nothing when that check fails.
 */
package com.example.ugcswag.reels.view_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.ugcswag.reels.R
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Trims before checking, so text made only of spaces or newlines counts as empty; isNotEmpty,
 * getEditText and getEditTextLength trim the same way.
 */
val EditText.isEmpty: Boolean
    get() = text.trim().isEmpty()

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInVisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun EditText.isNotEmpty(): Boolean {
    return text.trim().isNotEmpty()
}

fun EditText.getEditText(): String {
    return text.trim().toString()
}

fun EditText.getEditTextLength(): Int {
    return text.trim().length
}


/*
* shows the loader and blocks touches on the window
* */
fun showLoading(progressBar: ProgressBar, show: Boolean, requireActivity: FragmentActivity) {
    // When show is false, the loader hides as dismissLoading hides it.
    if (show) {
        progressBar.visibility = View.VISIBLE
        // bringToFront keeps the bar drawn above its siblings in the same parent.
        progressBar.bringToFront()
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until dismissLoading clears it,
        // so nothing behind the loader can be tapped.
        requireActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        progressBar.dismissLoading(requireActivity)
    }
}

/*
* Hide the Loader
* */
fun ProgressBar?.dismissLoading(requireActivity: FragmentActivity) {
    // A null bar skips the whole block, so in that case the touch-blocking flag set by showLoading
    // also stays on.
    this?.let {
        it.visibility = View.INVISIBLE
        requireActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

/**
 * Loads only when isValidContextForGlide accepts the context; otherwise the view keeps whatever it
 * already showed. The image is center-cropped and then given 5-pixel rounded corners, and
 * clipToOutline clips the view itself to its outline.
 */
fun ImageView.setGlideImage(context: Context, url: String?) {
    if (isValidContextForGlide(context)) {
        Glide.with(context).load(url).placeholder(R.drawable.profile_icon)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
        this.clipToOutline = true
    }
}

/**
 * Same pipeline as setGlideImage; only the placeholder drawable differs.
 */
fun ImageView.setGlideSwagPlaceholder(context: Context, url: String?) {
    if (isValidContextForGlide(context)) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_circle)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
        this.clipToOutline = true
    }
}

/**
 * Same pipeline as setGlideImage, with a portrait placeholder.
 */
fun ImageView.setGlidePortraitImage(context: Context, url: String?) {
    if (isValidContextForGlide(context)) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_potrait)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
        this.clipToOutline = true
    }
}

fun TextView.getEditText(): String {
    return text.trim().toString()
}

/**
 * showWaningMessage
 */
fun Context.showWarningMsg(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@SuppressLint("SimpleDateFormat", "SuspiciousIndentation")
fun simpleDateFormat(year: Int, month: Int, monthOfYear: Int): String {
    // The zero padding only affects the string: mth.toInt() parses it back, so Calendar receives
    // month unchanged.
    val mth = if (month > 10) {
        month.toString()
    } else {
        "0$month"
    }
    //formated the date
    val sdf = SimpleDateFormat("yyyy-MMM-dd")
    val calendar = Calendar.getInstance()
    // Calendar months start at 0, so month 2 gives the third month, which the MMM pattern prints
    // as a short name in the default locale; monthOfYear is used as the day of the month.
    calendar.set(year, mth.toInt(), monthOfYear)
    return sdf.format(calendar.time)
}

/*
* datetime converted to millisecond
* */
fun dateFormatConvertToMilliSeconds(day: Int, month: Int, year: Int): Long {
    // Starts from the current instant, so the hour, minute, second and millisecond of now are
    // kept; only the day, the month (0-based) and the year are replaced.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.YEAR, year)
    return calendar.timeInMillis
}

/*
* milliseconds to date convert
* */
fun milliSecondsConvertToDate(l: Long?): String {
    val sdf = SimpleDateFormat("yyyy-MMM-dd")
    // A null input returns an empty string before any formatting happens.
    val date = l?.let { Date(it) } ?: return ""
    return sdf.format(date)
}

/**
 * Bottom navigation resize the icon of the item at the given index
 */
fun BottomNavigationView.resizeIcon(index: Int, dimension: Float) {
    // Assumes the menu view is the first child and that each item holds a view with id icon;
    // otherwise the cast or the icon lookup fails.
    val menuViews = this.getChildAt(0) as BottomNavigationMenuView
    val bottomNavigationItemView = menuViews.getChildAt(index)
    val icon = bottomNavigationItemView.findViewById<View>(R.id.icon)

    val layoutParams = icon.layoutParams
    // Converts dp to pixels for this screen; for example, 24 dp at density 2.0 becomes 48 pixels,
    // truncated by toInt.
    val diffIconSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimension, this.resources.displayMetrics
        ).toInt()
    layoutParams.height = diffIconSize
    layoutParams.width = diffIconSize
    // The icon ends up with new centered FrameLayout params of that square size, which replace the
    // params adjusted just above.
    icon.layoutParams = FrameLayout.LayoutParams(
        diffIconSize,
        diffIconSize,
        Gravity.CENTER
    )
}

fun Intent.addFreshFlag() {
    // Assignment replaces any flags already set on the intent; together, the two flags start the
    // target in a new task and clear the existing one.
    flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
}

/*
* it gives a calculated date -> current date - days
* */
fun getCalculatedDate(days: Int): String {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, -days)
    // Formatting to a date-only pattern and parsing it back drops the time of day, so the result
    // is local midnight of that day as epoch milliseconds in a string; days = 1 gives the start of
    // yesterday.
    val s = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val parameterDate = s.format(cal.time)
    val mDate = s.parse(parameterDate)
    val timestamp: Long = mDate!!.time
    return timestamp.toString()
}

fun isInternetAvailable(context: Context): Boolean {
    val conManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and above, a network counts only when the active network has a Wi-Fi, cellular or
    // Ethernet transport; no active network, no capabilities or any other transport gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = conManager.activeNetwork ?: return false
        val activeNetwork = conManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Older versions fall back to NetworkInfo, where a connection still being set up also
        // counts as available.
        val networkInfo = conManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}

/**
 * Joins the numbers with no separator, so [1, 23, 4] gives "1234"; a null or empty list gives
 * null, because response is set only inside the loop.
 */
fun listConvertToSubString(subscriptionList: ArrayList<Int>?): String? {
    //string Builder for adding the entire array list to one string
    var response: String? = null

    var values: String? = null
    val sb = StringBuilder("")
    if (subscriptionList != null) {
        for (i in subscriptionList) {
            sb.append(i)
            sb.append("")
            response = sb.toString()
        }
    }
    if (response != null) {
        // substring(0, length) returns the whole string, so values equals response.
        values = response.substring(0, response.length)
    }
    return values
}

/*
* if not open wifi
* */
fun openWifiSetting(context: Context) {
    val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
    context.startActivity(intent)
}

private fun hideKeyboard(view: View, context: Context) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view needs to be attached to a window for the keyboard
    // to be hidden.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/*
* if need show keyboard
* */
fun showKeyboard(view: View, context: Context) {
    // The nullable cast lets a missing input service skip the call instead of throwing.
    val inputMethodManager = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager?
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

// checks that the context is usable for Glide (activity not destroyed or finishing)
fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    // Only a direct Activity is checked; any other context, such as an application context, passes
    // as valid.
    if (context is Activity) {
        val activity = context
        return !(activity.isDestroyed || activity.isFinishing)
    }
    return true
}

// The screens call these both as extensions and with the receiver as the first argument.
@JvmName("setGoneOf") fun setGone(view: View) = view.setGone()
/**
 * Each extension compiles to a static method that takes its receiver first, which would clash with
 * a plain function of the same name and parameters; JvmName gives each wrapper its own JVM name.
 */
@JvmName("setVisibleOf") fun setVisible(view: View) = view.setVisible()
@JvmName("getEditTextOf") fun getEditText(editText: EditText) = editText.getEditText()
@JvmName("getTextOf") fun getEditText(textView: TextView) = textView.getEditText()
@JvmName("showWarningMsgTo") fun showWarningMsg(context: Context, message: String) = context.showWarningMsg(message)
@JvmName("dismissLoadingOf") fun dismissLoading(progressBar: ProgressBar?, requireActivity: FragmentActivity) = progressBar.dismissLoading(requireActivity)
/**
 * Inside this extension, the three-argument call resolves to the top-level showLoading, not to
 * this extension itself.
 */
@JvmName("showLoadingOn") fun ProgressBar.showLoading(show: Boolean, requireActivity: FragmentActivity) = showLoading(this, show, requireActivity)
@JvmName("setGlideImageOn") fun setGlideImage(imageView: ImageView, context: Context, url: String?) = imageView.setGlideImage(context, url)
@JvmName("setGlidePortraitImageOn") fun setGlidePortraitImage(imageView: ImageView, context: Context, url: String?) = imageView.setGlidePortraitImage(context, url)
@JvmName("isInternetAvailableOn") fun Context.isInternetAvailable() = isInternetAvailable(this)
/**
 * A null receiver yields an empty string, just as the wrapped function does for null.
 */
@JvmName("milliSecondsToDate") fun Long?.milliSecondsConvertToDate() = milliSecondsConvertToDate(this)
