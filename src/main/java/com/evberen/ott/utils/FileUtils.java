/*
 * Gives code that needs a java.io path a readable file for a picked Uri. For content Uris it
 * copies the provider's data into the app cache.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path that can be read as a file.
 */
public class FileUtils {

    /**
     * A file Uri gives its own path; a content Uri is copied into the cache folder under its
     * display name and that copy's path is returned. Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "attachment";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName strips any directory part from the provider's display name, so the copy
                // always lands directly in the cache folder.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
        }
        // A later pick with the same display name overwrites the earlier copy. When the provider
        // gives no name, "attachment" is used.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // A provider that opens no stream yields null, and no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return copy.getAbsolutePath();
    }
}
