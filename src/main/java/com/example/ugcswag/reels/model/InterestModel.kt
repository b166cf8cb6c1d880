package com.example.ugcswag.reels.model

/**
 * Mutable pair of a display title and an image resource id.
 */
data class InterestModel(

var title: String,

var imgid: Int
)
