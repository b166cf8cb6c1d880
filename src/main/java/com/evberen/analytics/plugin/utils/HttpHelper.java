/*
 * Wraps java.net URL connections for the plugin's HTTP calls: getResponse and post send a GET or a
 * form-encoded POST and return the status and body as an HttpResponse, or null on any failure,
 * while getBody returns only the body text, or an empty string. toJson turns a string map into a
 * JSON object, and ApiRequestTask runs getBody off the main thread and hands the text to a shared
 * static ConfigCallback.
 */
package com.evberen.analytics.plugin.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;
import com.evberen.analytics.plugin.PluginSettings;

/**
 * Provides helper methods for http
 */
public final class HttpHelper {

	private static final Logger logger = Logger.getLogger(HttpHelper.class.getSimpleName());

	private HttpHelper() {
	}

	/**
	 * Builds an application/x-www-form-urlencoded body: each key and value is URL-encoded as UTF-8
	 * and pairs are joined with &, in the map's iteration order; e.g. a map iterating a=x y then
	 * b=1 gives "a=x+y&b=1", and an empty map gives an empty string.
	 */
	private static String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (String eachKey : params.keySet()) {
			if (first) {
				first = false;
			} else {
				sb.append("&");
			}
			sb.append(URLEncoder.encode(eachKey, "UTF-8")).append("=").append(URLEncoder.encode(params.get(eachKey), "UTF-8"));
		}

		return sb.toString();
	}

	/**
	 * performs HTTP GET
	 *
	 * @param urlStr
	 *            : the url to perform GET request
	 * @return : the response of the http call
	 */
	public static HttpResponse getResponse(final String urlStr) {
		try {
			if (!PluginSettings.developmentMode) {
				Log.e("PlayerAnalytics", "Trying to connect to Heart beat:" + urlStr);
			}
			URL url = new URL(urlStr);

			URLConnection conn = url.openConnection();
			conn.setRequestProperty("Accept-Charset", "utf-8");
			conn.setRequestProperty("Accept", "text/plain");
			conn.setRequestProperty("User-Agent", "Evberen-Analyics-Plugin");
			conn.setReadTimeout(5000);
			// Reading the status sends the request; for a status of 400 or more getInputStream
			// then throws, so those calls end in the catch and return null rather than a response
			// with isSuccessful false.
			final int responseCode = ((HttpURLConnection) conn).getResponseCode();

			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			final StringBuilder sb = new StringBuilder();
			String line;
			// readLine drops line terminators, so a multi-line body comes back joined with no
			// separators.
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			// The status and body are captured in final locals; toString gives the body text.
			return new HttpResponse() {

				@Override
				public boolean isSuccessful() {
					return 200 == responseCode;
				}

				@Override
				public String toString() {
					return sb.toString();
				}
			};
		} catch (Throwable t) {
			// Any Throwable, such as a non-HTTP URL failing the cast or a read exceeding the 5000
			// ms timeout, yields null, so callers must null-check.
			return null;
		}
	}

	public static String getBody(final String urlStr) {
		try {
			URL url = new URL(urlStr);

			URLConnection conn = url.openConnection();
			conn.setRequestProperty("Accept-Charset", "utf-8");
			conn.setRequestProperty("Accept", "text/plain");
			conn.setRequestProperty("User-Agent", "Evberen-Analyics-Plugin");
			conn.setReadTimeout(5000);
			final int responseCode = ((HttpURLConnection) conn).getResponseCode();

			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			final StringBuilder sb = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} catch (Throwable t) {
			// Callers cannot tell a failed request from an empty body; ApiRequestTask reports both
			// as "error".
			return "";
		}
	}

	/**
	 * performs HTTP POST
	 *
	 * @param urlStr
	 *            : the url to perform POST request
	 * @param params
	 *            : data to post
	 * @return : the response of the http call
	 */
	public static HttpResponse post(String urlStr, Map<String, String> params) {

		try {
			String encodedParam = encodeParams(params);
			if (!PluginSettings.developmentMode) {
				Log.e("PlayerAnalytics", "Event trigger:" + urlStr + encodedParam);
			}
			URL url = new URL(urlStr);

			URLConnection conn = url.openConnection();
			((HttpURLConnection) conn).setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.setRequestProperty("Accept-Charset", "utf-8");
			conn.setRequestProperty("Accept", "text/plain");
			conn.setRequestProperty("User-Agent", "Evberen-Analyics-Plugin");
			conn.setRequestProperty("Content-Language", "en-US");
			conn.setRequestProperty("Content-Length", "" + Integer.toString(encodedParam.getBytes().length));
			conn.setReadTimeout(5000);
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);

			// The body is written and the stream closed before getResponseCode, which then
			// completes the request and waits for the reply.
			OutputStream outputStream = conn.getOutputStream();
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
			writer.write(encodeParams(params));
			writer.flush();
			writer.close();
			outputStream.close();

			final int responseCode = ((HttpURLConnection) conn).getResponseCode();

			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			final StringBuilder sb = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			return new HttpResponse() {

				@Override
				public boolean isSuccessful() {
					return 200 == responseCode;
				}

				@Override
				public String toString() {
					return sb.toString();
				}
			};
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Static, so it holds the callback of the most recently constructed ApiRequestTask, and
	 * onPostExecute of every task reports to that callback.
	 */
	static ConfigCallback callback;

	public static String toJson(Map<String, String> extraParams) {
		// Each entry becomes a JSON string member, e.g. a map holding state=playing gives
		// {"state":"playing"}.
		JSONObject object = new JSONObject(extraParams);

		return object.toString();
	}

	/**
	 * AsyncTask to run API request
	 */
	public static class ApiRequestTask extends AsyncTask<String, String, String> {
		public ApiRequestTask(ConfigCallback mCallback) {
			callback = mCallback;
		}

		@Override
		protected String doInBackground(String... params) {
			Log.e("Analytics", "API requested");
			return HttpHelper.getBody(params[0].toString());
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			if (s != null && s.length() > 0) {
				callback.onResult(s);
			} else {
				callback.onResult("error");
			}
		}
	}
}
