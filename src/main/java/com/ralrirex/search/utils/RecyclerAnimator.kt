/*
 * Sets a RecyclerView's layout animation from one of two animation resources, one falling down and
 * one sliding in from the right, loaded with the activity as context. Both methods do nothing when
 * the activity is null, leaving the view's current layout animation in place.
 */
package com.ralrirex.search.utils

import android.app.Activity
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.example.ugcswag.reels.R

class RecyclerAnimator(private val activity: Activity?) {
    fun animate(myRecyclerView: RecyclerView) {
        val controller = R.anim.layout_animation_fall_down
        if (activity == null) {
            return
        }
        val animation = AnimationUtils.loadLayoutAnimation(activity, controller)
        // The assigned layout animation plays the next time the RecyclerView lays out its
        // children.
        myRecyclerView.layoutAnimation = animation
    }

    fun fromRightAnimate(myRecyclerView: RecyclerView) {
        val controller = R.anim.layout_animation_from_right
        if (activity == null) {
            return
        }
        val animation = AnimationUtils.loadLayoutAnimation(activity, controller)
        myRecyclerView.layoutAnimation = animation
    }

}
