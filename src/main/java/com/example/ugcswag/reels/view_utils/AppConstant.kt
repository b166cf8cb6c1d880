/*
 * Holds compile-time constants in one object so every caller reads the same values. Most are
 * strings that match or echo their own names, two are Int values, and a few carry literal content
 * instead of a name-like value. Because each is a const val, its value is inlined into callers at
 * compile time, so a change only takes effect where the calling code is rebuilt.
 */
package com.example.ugcswag.reels.view_utils

object AppConstant {

    const val THUMBNAIL_PATH = "THUMBNAIL_PATH"
    const val VIDEO_PATH = "VIDEO_PATH"
    const val VIDEO_LINK = "VIDEO_LINK"
    const val VIDEO_BUCKET_NAME = "VIDEO_BUCKET_NAME"
    const val IMAGE_HANDLER_CDN_URL = "IMAGE_HANDLER_CDN_URL"
    const val BASE_URL = "BASE_URL"
    const val VIDEO_THUMBNAIL_URI = "VIDEO_THUMBNAIL_URI"
    const val COGNITO_POOL_ID = "COGNITO_POOL_ID"
    const val CONTENT_BUCKET_NAME = "CONTENT_BUCKET_NAME"
    const val PROFILE_PICTURE_PATH = "PROFILE_PICTURE_PATH"
    const val AWS_S3_REGION = "AWS_S3_REGION"
    const val CAPTION_TEXT = "CAPTION_TEXT"
    const val USER_NAME = "USER_NAME"
    const val FOLLOW_COUNT = "FOLLOW_COUNT"
    const val FOLLOWER_LIST_SIZE = "FOLLOWER_LIST_SIZE"
    /**
     * PAGE_SIZE and PAGE are the only Int constants here; all the others are strings.
     */
    const val PAGE_SIZE = 3
    const val PAGE = 10
    const val REEL_ID = "REEL_ID"
    /**
     * Holds an opaque literal rather than a name-like value, so it must stay unchanged character
     * for character.
     */
    const val UT_ID =
        "Ymk9PT00MGE5MmU2OC1mZWNmLWJmYmUtZDRiYS02YTcxYjMxNzJlZTEmJiZzaT09PWQ1MWFiODBlLTI1YjktNDA1Ni05ZjllLTE5YjMzNGZlNGVlMiYmJmNpPT09NSYmJnJlZGlyZWN0PT09aG9tZSYmJnZhbGlkaXR5PT09MTY5NTQ2ODIyMjgwMSYmJk9UVFNNU0lEPT09NTc2MjMyODEmJiZ1dG1fc291cmNlPT09V2ViJiYmbW9iaWxlPT09OTgzMDU4MDg0NSYmJmF1dGhfaWQ9PT1leUpoYkdjaU9pSklVekkxTmlJc0luUjVjQ0k2SWtwWFZDSjkuZXlKMWJtbHhkV1ZmYm1GdFpTSTZJams0TXpBMU9EQTRORFVpTENKdVltWWlPakUyT1RRMk5qazJNVEVzSW1WNGNDSTZNVGM0TVRBMk9UWXhNU3dpYVdGMElqb3hOamswTmpZNU5qRXhMQ0pwYzNNaU9pSkVhWE5vVDFSVUlpd2lZWFZrSWpvaVJHbHphRTlVVkNKOS42YlJIakxXQ0UzN2hDeUFIYjZGbmUyY2FQVkg4RG9zeU1iZ3dvSzFfcHVn"
    const val FOLLOWING_SIZE = "FOLLOWING_SIZE"
    /**
     * This value differs from the constant's name, so any code that uses the literal string
     * directly must use "SelectedItemsIdsKey", not the name.
     */
    const val SELECTED_ITEMS_IDS = "SelectedItemsIdsKey"
    const val BUNDLE_DATA = "bundle_data"
    const val TOTAL_POINTS = "TOTAL_POINTS"
    const val USER_PROFILE_DETAILS = "user_profile_details"
    const val FOLLOW_FOLLOWING_PROFILE_DATA = "follow_following_profile_data"
    const val FOLLOWING_CLICKED = "FOLLOWING_CLICKED"
    const val ANOTHER_USER_ID = "ANOTHER_USER_ID"
    /**
     * OTHER_USER_ID and ANOTHER_USER_ID have different values, so they address different entries
     * and are not interchangeable.
     */
    const val OTHER_USER_ID = "other_user_id"
    const val NAVIGATE_SETTING_TO_INTEREST_PAGE = "navigate_Setting_To_Interest_Page"
    const val FROM_PROFILE = "FROM_PROFILE"
    const val FROM_FAVOURITE = "FROM_FAVOURITE"
    const val REEL_VALUE = "REEL_VALUE"
    const val HASH_TAG_DESCRIPTION = "HASH_TAG_DESCRIPTION"
    const val HASHTAG_VALUE = "HASHTAG_VALUE"
    const val OPEN_PROFILE_FRAGMENT = "OPEN_PROFILE_FRAGMENT"
    const val DISCOVER = "discover"
    const val PROFILE = "Profile"
    const val OTHER_USER_FOLLOW_FOLLOWING_LIST = "other_user_follow_follow_list"
    const val SHOW_FOLLOW_FOLLOWING_LIST = "show_follow_following_list"
    const val SELECTED_VIDEO_GONER = "SELECTED_VIDEO_GONER"
    const val PLAY_LIST_ID = "PLAY_LIST_ID"
    const val OWN_PROFILE = "OWN_PROFILE"
    const val TAB_INDEX = "TAB_INDEX"
    /**
     * BYTE_STRING has the same value as REEL_ID, so wherever both serve as keys they read and
     * write the same entry.
     */
    const val BYTE_STRING = "REEL_ID"
    const val BUNDLE_HASH_TAG = "hashtag"
    const val TITLE_TEXT = "title_text"
    /**
     * Unlike its neighbours, this holds a full web address rather than a key.
     */
    const val WEB_VIEW_URL = "https://web-qa.sample-portal.example/th/welcome"
    const val BACK_BUTTON_SHOW = "back_button_show"
    const val WEBSITE_URL = "WEBSITE_URL"
    /**
     * As with SELECTED_ITEMS_IDS, the value differs from the constant's name.
     */
    const val PROFILE_URL = "profilePicUrlKey"
    const val BIO_NAME = "BIO_NAME"
    const val WEB_VIEW_KEY = "web_view_key"
}
