package com.example.ugcswag.reels.ui.reportUser.model

/**
 * A report reason: its id, its name, its icon and whether it is the chosen one.
 */
data class ItemReason(val id: Int, val name: String, val imageName: Int, var isSelected: Boolean)
