package com.example.ugcswag.reels.ui.leaderboard.model

/**
 * One leaderboard measure: its name and its icon.
 */
data class ModelLeaderBord(val name: String, val image: Int)
