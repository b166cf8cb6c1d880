package com.example.ugcswag.reels.search.model

/**
 * A search tab chip: its id, its label and whether it is the chosen one.
 */
data class TagModel(val id: Int, val tagName: String, var isSelected: Boolean)
