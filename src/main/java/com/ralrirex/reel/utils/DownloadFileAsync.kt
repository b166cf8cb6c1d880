/*
 * Streams a url into the public Downloads folder on the AsyncTask worker and publishes
 * whole-number percentages while it copies. The public constructors give the task either a
 * Callback or a DownloadListener, never both, so the calls aimed at the missing one do nothing.
 */
package com.ralrirex.reel.utils

import android.os.AsyncTask
import android.os.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a file (execute(url, fileName)) into the public Downloads folder. A Callback hears of the
 * outcome on the download thread; a DownloadListener hears of the progress and the outcome on the main
 * thread.
 */
@Suppress("DEPRECATION")
class DownloadFileAsync private constructor(
    private val callback: Callback?,
    private val listener: DownloadListener?
) : AsyncTask<String, Int, Boolean>() {

    constructor(callback: Callback) : this(callback, null)

    constructor(listener: DownloadListener) : this(null, listener)

    interface Callback {
        fun onDownloadSuccess()
        fun onDownloadFailure()
    }

    interface DownloadListener {
        fun onPostExecute(success: Boolean)
        fun onProgressUpdate(progress: Int)
    }

    override fun doInBackground(vararg params: String): Boolean {
        val success = try {
            val connection = URL(params[0]).openConnection() as HttpURLConnection
            // This is -1 when the server sends no length, and then no progress is published.
            val total = connection.contentLengthLong
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // If the folder can't be made, opening the file throws and the download reports
            // failure.
            folder.mkdirs()
            connection.inputStream.use { input ->
                File(folder, params[1]).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Percent of bytes so far: 4096 of 16384 gives 25. done * 100 is worked
                        // out as a Long, so large files don't overflow.
                        if (total > 0) publishProgress((done * 100 / total).toInt())
                    }
                }
            }
            connection.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            false
        }
        // The Callback runs here on the worker thread, before onPostExecute reaches the listener.
        if (success) callback?.onDownloadSuccess() else callback?.onDownloadFailure()
        return success
    }

    override fun onProgressUpdate(vararg values: Int?) {
        values[0]?.let { listener?.onProgressUpdate(it) }
    }

    override fun onPostExecute(result: Boolean) {
        listener?.onPostExecute(result)
    }
}
