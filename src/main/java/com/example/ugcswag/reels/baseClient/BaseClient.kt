package com.example.ugcswag.reels.baseClient

/**
 * What the host app tells the category service about itself.
 */
class BaseClient(
    val deviceType: String?,
    val platform: String?,
    val apiKey: String?,
    val gateway: String?
)
