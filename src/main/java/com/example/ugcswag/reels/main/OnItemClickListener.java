/*
 * Single callback that receives only the tapped View, not its position.
 */
package com.example.ugcswag.reels.main;

import android.view.View;

/**
 * Receives a tap on a choice of the main pager's strip.
 */
public interface OnItemClickListener {
    void onClick(View view);
}
