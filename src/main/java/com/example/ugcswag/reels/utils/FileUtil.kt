/*
 * Gives a readable path for a picked uri, copying content-scheme data into the app cache when
 * there is no direct file path.
 */
package com.example.ugcswag.reels.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files for content the user picked.
 */
object FileUtil {

    /**
     * A file path for the picked content: the file itself for a file uri, else a copy of the
     * content in the cache folder.
     */
    fun getFilePathFromURI(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // The timestamp prefix keeps repeated picks of one name from overwriting each other.
        val copy = File(context.cacheDir, com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod.currentTimeStamp() + "_" + (uri.lastPathSegment ?: "picked").substringAfterLast('/'))
        // A null stream returns null, and no copy is created.
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { output -> input.copyTo(output) }
        } ?: return null
        return copy.absolutePath
    }
}
