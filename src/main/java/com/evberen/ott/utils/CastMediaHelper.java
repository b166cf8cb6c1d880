/*
 * Turns a video's URLs, titles, artwork, DRM license and page payload into a Cast MediaInfo and
 * sends it to the receiver, either as a single load or as a queue. buildMediaInfo does the
 * packaging: it fills a customData JSON object that the receiver can read back (type, data,
 * metaDataId, previewDuration, licenseUrl, metadata), then picks the stream URL and MIME type.
 * getPayloadData and getMetaDataId read two of those keys back. loadRemoteMedia, queueRemoteMedia
 * and stopRemoteMedia act through the session's RemoteMediaClient and keep the
 * "chromecast_stopped" preference in step. The static appContext these methods share is set only
 * through getInstance.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;
import com.evberen.ott.MainActivity;
import com.evberen.ottsdk.model.ContentPage;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to package video asset info, and land it in the required form (queue item, plain old mediainfo) into the player
 */
public class CastMediaHelper {

    /**
     * Created once by getInstance and never replaced afterwards.
     */
    public static CastMediaHelper instance;
    /**
     * Set only by the first getInstance call; later calls with another context leave it unchanged.
     * buildMediaInfo reads it to push page JSON to MainActivity, and the remote-media methods pass
     * it to PrefsManager.
     */
    public static Context appContext;

    /**
     * Returns the same fixed label whatever argument is passed; getAppTag below does the same.
     */
    public static String getAppName(Object appContext){
        return  "OTTTV";
    }
    public static String getAppTag(Object appContext){
        return  "OTTTV";
    }
    /**
     * Of the two license parameters, licenceUrl drives both the customData license entry and the
     * DASH choice, while licenseUrl is only a fallback for the JSON entry. The playback URL is
     * chosen in this order: contentUrl as DASH when licenceUrl is non-empty; contentUrl as HLS
     * when contentUrl is non-empty; otherwise videoUrl, as DASH if it contains ".mpd" and as HLS
     * if not. For example, licenceUrl "", contentUrl "" and a videoUrl ending in "/a.mpd" give a
     * DASH item on videoUrl.
     */
    public static MediaInfo buildMediaInfo(String videoUrl, String iconUrl, String title, String subTitle, int previewDuration, String licenseUrl, Object pagePayLoad, String mediaType, String licenceUrl, String contentUrl, String sessionid, String token) {

        JSONObject customData = new JSONObject();
        String mediaTypeValue = "none";
        if (licenseUrl != null && licenseUrl.isEmpty()) {
            boolean drmEnabled = true;
            if (!licenseUrl.equalsIgnoreCase(AppConstants2.DRM_LICENSE_URL)) {
                drmEnabled = false;
            }
        }

        // Any JSONException below is caught and dropped. Keys added before the failing put stay in
        // customData, and the method still goes on to return a MediaInfo.
        try {
            // getMediaType only returns "live", "movie" or "none", so the else branch below runs
            // only if that result were null or blank.
            mediaTypeValue = getMediaType(mediaType);
            if (mediaTypeValue != null && mediaTypeValue.trim().length() > 0) {
                customData.put("type", mediaTypeValue);
            }else{
                customData.put("type","none");
            }

            try {
                if (mediaTypeValue != null && mediaTypeValue.equalsIgnoreCase("movie")) {
                    // Only movie payloads are embedded under "data", after Gson converts them to
                    // JSON. For other types, a ContentPage payload is still handed to MainActivity
                    // but is left out of customData.
                    customData.put("data", new JSONObject(new Gson().toJson(pagePayLoad)));
                    if (appContext != null && appContext instanceof MainActivity) {
                        ((MainActivity)appContext).setPageJson(new JSONObject(new Gson().toJson(pagePayLoad)));
                    }
                }else{
                    if (pagePayLoad instanceof ContentPage) {
                        if (appContext != null && appContext instanceof MainActivity) {
                            ((MainActivity)appContext).setPageJson(new JSONObject(new Gson().toJson(pagePayLoad)));
                        }
                    }
                }
            } catch (Exception ignored) {
                // payload serialization failures are ignored
            }

            // The raw mediaType string is stored, not the reduced value, so getMetaDataId later
            // returns exactly what the caller passed, e.g. "movie_123" rather than "movie".
            if (mediaType != null && mediaType.trim().length() > 0) {
                customData.put("metaDataId", mediaType);
            }

            customData.put("previewDuration", previewDuration);

            // Because && binds tighter than ||, a non-blank contentUrl on its own also takes this
            // branch. org.json drops a put with a null value, so a null licenceUrl then leaves no
            // licenseUrl key. licenseUrl is used only when licenceUrl and contentUrl are both
            // blank.
            if (licenceUrl != null && licenceUrl.trim().length() > 0 || contentUrl.trim().length() > 0) {
                customData.put("licenseUrl", licenceUrl);
            } else if (licenseUrl != null && licenseUrl.trim().length() > 0) {
                customData.put("licenseUrl", licenseUrl);
            }
            // The nested metadata object is added when at least one of sessionid and token is
            // non-null, and it holds only the non-null ones.
            if (sessionid != null || token != null) {
                JSONObject metaData = new JSONObject();
                if(sessionid != null){
                    metaData.put("sessionid", sessionid);
                }

                if(token != null) {
                    metaData.put("token", token);
                }

                customData.put("metadata", metaData);
            }

          } catch (JSONException e) {
        }

        // Metadata is always typed as a movie, live items included. A blank or null title is
        // replaced by a fixed placeholder, so the receiver always has a title, while a blank
        // subtitle is simply omitted.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (title != null && title.trim().length() > 0) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
        }else{
            movieMetadata.putString(MediaMetadata.KEY_TITLE, "not available");
        }
        if (subTitle != null && subTitle.trim().length() > 0) {
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle);
        }
        movieMetadata.putString(MediaMetadata.KEY_STUDIO, "OTT");
        // The same image is added twice, so the metadata always carries two images. Without an
        // icon, a fixed default poster fills both slots.
        if (iconUrl != null && iconUrl.trim().length() > 0) {
            movieMetadata.addImage(new WebImage(Uri.parse(iconUrl)));
            movieMetadata.addImage(new WebImage(Uri.parse(iconUrl)));
        } else {
            movieMetadata.addImage(new WebImage(Uri.parse("http://media.example/apps/androiddevices/default_poster.png")));
            movieMetadata.addImage(new WebImage(Uri.parse("http://media.example/apps/androiddevices/default_poster.png")));
        }

        MediaInfo mediaInfo;
            // "application/dash+xml" marks DASH and "application/x-mpegurl" marks HLS. All four
            // branches use a buffered stream type and attach the same customData and metadata;
            // only the URL and MIME type differ.
            if (licenceUrl != null && !licenceUrl.isEmpty()) {
                mediaInfo = new MediaInfo.Builder(contentUrl)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType("application/dash+xml")
                        .setCustomData(customData)
                        .setMetadata(movieMetadata)
                        .build();
            } else if (contentUrl != null && contentUrl.length() > 0) {
                mediaInfo = new MediaInfo.Builder(contentUrl)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType("application/x-mpegurl")
                        .setCustomData(customData)
                        .setMetadata(movieMetadata)
                        .build();
            } else {
                if (videoUrl != null && videoUrl.contains(".mpd")) {
                    mediaInfo = new MediaInfo.Builder(videoUrl)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType("application/dash+xml")
                            .setCustomData(customData)
                            .setMetadata(movieMetadata)
                            .build();
                } else {
                    mediaInfo = new MediaInfo.Builder(videoUrl)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType("application/x-mpegurl")
                            .setCustomData(customData)
                            .setMetadata(movieMetadata)
                            .build();
                }
            }

        return mediaInfo;
    }


    /**
     * A case-sensitive substring match in which "live" is checked first: "live_movie" gives
     * "live", "MOVIE" gives "none", and null or "" give "none".
     */
    public static String getMediaType(String metaDataId) {
        String mediaType = "none";
        if (metaDataId != null && !metaDataId.equalsIgnoreCase("")) {
            if (metaDataId != null && metaDataId.contains("live")) {
                mediaType = "live";
            } else if (metaDataId != null && metaDataId.contains("movie")) {
                mediaType = "movie";
            }
        }
        return mediaType;
    }

    /**
     * The "data" entry comes back as JSON text even though buildMediaInfo stores an object there.
     * Null means no payload was embedded, which holds for every non-movie item.
     */
    public static Object getPayloadData(@Nullable MediaInfo mediaInfo) throws JSONException {
        if (mediaInfo == null) {
            throw new JSONException("Media info is null");
        }
        JSONObject customData = mediaInfo.getCustomData();
        if (customData != null && customData.has("data")) {
            return customData.getString("data");
        }

        return null;
    }

    /**
     * Falls back to "none", the same default getMediaType uses, when the key is absent or there is
     * no customData.
     */
    public static String getMetaDataId(@Nullable MediaInfo mediaInfo) throws JSONException {
        if (mediaInfo == null) {
            throw new JSONException("Media info is null");
        }
        JSONObject customData = mediaInfo.getCustomData();
        if (customData != null && customData.has("metaDataId")) {
            return customData.getString("metaDataId");
        }

        return "none";
    }

    /**
     * The first caller's context becomes appContext for every static method in this class, and
     * contexts passed later are ignored.
     */
    public static CastMediaHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new CastMediaHelper();
        }
        return instance;
    }

    public static void loadRemoteMedia(CastSession mCastSession,
                                       final String videoUrl,
                                       final String iconUrl,
                                       final long position,
                                       final String title,
                                       final String subTitle,
                                       final int previewDuration,
                                       final String licenseUrl,
                                       final Object pagePayLoad,
                                       final String mediaType,
                                       final String licenceUrl,
                                       final String contentUrl,
                                       final String sessionId,
                                       final String token)
    {
        AppLogger.log("TAG","loadRemoteMedia : enter");
        if (mCastSession == null) {
            return;
        }

        // The flag is cleared before the client check, so a session without a RemoteMediaClient
        // still marks casting as not stopped, even though nothing is loaded.
        PrefsManager.getInstance(appContext).setBoolean("chromecast_stopped", false);

        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

            // Autoplay is on, and playback starts at position, which RemoteMediaClient reads in
            // milliseconds.
            remoteMediaClient.load(
                    buildMediaInfo(videoUrl, iconUrl, title, subTitle, previewDuration, licenseUrl, pagePayLoad, mediaType, licenceUrl, contentUrl, sessionId, token),
                    true, position);


    }

    public static void queueRemoteMedia(CastSession mCastSession,
                                        ArrayList<String> urls,
                                        final String iconUrl,
                                        final long position,
                                        final String title,
                                        final String subTitle,
                                        final int optionNumber,
                                        final int previewDuration,
                                        final String licenseUrl,
                                        final Object pagePayLoad,
                                        final String mediaType,
                                        final String licenceUrl,
                                        final String contentUrl,
                                        final String sessionId,
                                        final String token
                                       )
    {
        // playingUrl refers to the same list as urls, not a copy.
        ArrayList<String> playingUrl = urls;
        Log.e("TAG","playingUrl : "+playingUrl);
        if (mCastSession == null)
            return;

        PrefsManager.getInstance(appContext).setBoolean("chromecast_stopped", false);

        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        // The array is sized to the whole list but filled only from optionNumber onward, so
        // earlier slots stay null. A URL whose MediaInfo build throws also leaves its slot null.
        // With 5 URLs and optionNumber 2, slots 0 and 1 are null.
        MediaQueueItem itemToLoad[] = new MediaQueueItem[urls.size()];
        MediaQueueItem tempQueueItem;
                for (int i = optionNumber; i < urls.size(); i++) {
                    try {
                        tempQueueItem = new MediaQueueItem.Builder(buildMediaInfo(playingUrl.get(i), iconUrl, title, subTitle, previewDuration, licenseUrl, pagePayLoad, mediaType, licenceUrl, contentUrl, sessionId, token))
                                .build();
                        itemToLoad[i] = tempQueueItem;
                    }catch (Exception e){

                    }
                }

            // optionNumber is passed as the start index, so playback begins at the first filled
            // slot, seeks to position, and repeat is off.
            remoteMediaClient.queueLoad(itemToLoad, optionNumber, MediaStatus.REPEAT_MODE_REPEAT_OFF, position, null);
    }

    public static void stopRemoteMedia(CastSession mCastSession)

    {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

            // The flag becomes true only after stop() is requested, and only when both a session
            // and a client exist; a null session leaves the flag untouched.
            remoteMediaClient.stop();
                PrefsManager.getInstance(appContext).setBoolean("chromecast_stopped", true);
        }


}
