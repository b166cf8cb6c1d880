package com.example.ugcswag.reels.douvideo.watermark

/**
 * A choice of insight period: the number of days back (tab) and its label.
 */
data class InsightModel(val tab: Int, val name: String)
