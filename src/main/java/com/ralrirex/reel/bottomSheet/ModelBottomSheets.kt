package com.ralrirex.reel.bottomSheet

/**
 * Data class representing a bottom sheet item with name, description, expandable state, and image.
 *
 * @property name Name of the bottom sheet item.
 * @property description Description or details about the bottom sheet item.
 * @property image Integer representing the image resource ID.
 * @property expand Boolean indicating whether the bottom sheet item is expanded
 *                  (false by default).
 */
class ModelBottomSheets(
    val name: String = "",
    val description: String = "",
    val image: Int,
    var expand: Boolean = false,
)
