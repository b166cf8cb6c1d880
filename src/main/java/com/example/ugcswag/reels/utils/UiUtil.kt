/*
 * Holds two helpers: one builds rounded, stroked backgrounds and the other wires up a search bar.
 * strokeBgDrawable converts every dp input to pixels through dpToPx before applying it. uiInit
 * sets up a back icon and a SearchView so that submitting a query longer than two characters opens
 * SearchActivity.
 */
package com.example.ugcswag.reels.utils

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.example.ugcswag.reels.view_utils.setGone
import search.ui.SearchActivity

object UiUtil {
    private fun dpToPx(value: Float, displayMetrics: DisplayMetrics): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)
    }

    @JvmStatic
    fun strokeBgDrawable(color: Int, strokeColor: Int, strokeWidth: Int, radiusLeft: Float, radiusRight: Float, displayMetrics: DisplayMetrics): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so radiusLeft rounds both left corners and radiusRight both right ones. For
        // example, radiusLeft 8 with radiusRight 0 rounds only the left side.
        drawable.cornerRadii = floatArrayOf(
            dpToPx(radiusLeft, displayMetrics), dpToPx(radiusLeft, displayMetrics),
            dpToPx(radiusRight, displayMetrics), dpToPx(radiusRight, displayMetrics),
            dpToPx(radiusRight, displayMetrics), dpToPx(radiusRight, displayMetrics),
            dpToPx(radiusLeft, displayMetrics), dpToPx(radiusLeft, displayMetrics)
        )
        // The width is truncated by toInt(), so 1 dp at density 1.5 becomes 1.5 and then 1 px.
        drawable.setStroke(dpToPx(strokeWidth.toFloat(), displayMetrics).toInt(), strokeColor)
        drawable.setColor(color)
        return drawable
    }

    fun uiInit(
        backIcon: ImageView,
        searchView: SearchView,
        activity: Activity,
        hideBackIcon: Boolean
    ) {
        backIcon.setOnClickListener { activity.finish() }
        // When the back icon is hidden, the search view is not given focus.
        if (hideBackIcon) {
            backIcon.setGone()
        } else {
            searchView.requestFocus()
        }
        val searchTextView: TextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        // These paddings are raw pixels, not dp, unlike the sizes in strokeBgDrawable.
        searchTextView.setPadding(6, 0, 0, 0)
        val searchButton: ImageView = searchView.findViewById(androidx.appcompat.R.id.search_close_btn)
        searchButton.setPadding(0, 0, 6, 0)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchTextView.isCursorVisible = true
                // A query of 1 or 2 characters is ignored and stays in the field. A query of 3 or
                // more opens SearchActivity with the text under the "SearchKey" extra. The field
                // is then emptied without resubmitting and loses focus.
                if (query.length > 2) {
                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("SearchKey", query)
                    activity.startActivity(intent)
                    searchView.setQuery("", false)
                    searchView.clearFocus()
                }
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }
}
