/*
 * Video display data; every field defaults to an empty string.
 */
package com.ralrirex.reel.data

data class VideoDetail(val mediaId:String= "", val defaultThumbnail:String= "", val songUrl:String= "", val subTitle: String= "", val title:String= "")
