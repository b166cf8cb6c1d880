/*
 * Keeps the app's session values in the private SharedPreferences file named "Session", through
 * one lazily created instance built on AppClass.appClass. Most values have a fixed key with a
 * typed getter and setter; a getter returns its default (0, false or an empty string) when the key
 * was never written. The named setters each open a fresh Editor and call apply(), which updates
 * memory at once and writes to disk in the background. The generic setBoolean, setString and
 * setInt, and clear, use one shared editor and commit(), which blocks until the write is done.
 * Lists of strings are stored as Gson JSON text under a caller-chosen key, and
 * getActiveEpgReminders scans every stored entry for enabled reminder keys.
 */
package com.example.ugcswag.reels.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralrirex.reel.AppClass;
import com.example.ugcswag.reels.search.utils.ObjectHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class maintains the shared preferences
 */

public class SharedPrefHelper {
    private static final String PREF_FILE = "Session";
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static SharedPrefHelper instance = null;
    private final SharedPreferences mSharedPreferences;
    /**
     * Created once in the constructor; clear, setBoolean, setString and setInt all write through
     * this editor rather than a new one.
     */
    private final SharedPreferences.Editor mEditor;

    @SuppressLint("CommitPrefEdits")
    protected SharedPrefHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * AppClass.appClass must already be set before the first call, because the constructor opens
     * the preferences file from that context.
     */
    public static SharedPrefHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefHelper(AppClass.appClass);
        }
        return instance;
    }

    /**
     * Removes every key in the file and commits synchronously, so the file is empty when the
     * method returns.
     */
    @SuppressLint("CommitPrefEdits")
    public void clear() {
        mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

    public int getReelId() {
        return mSharedPreferences.getInt("REEL_ID", 0);
    }

    /**
     * Because apply() updates the in-memory values at once, getReelId called straight after
     * returns the new id.
     */
    public void setReelId(int reelId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putInt("REEL_ID", reelId);
        editor.apply();
    }

    public int getAntherUserId() {
        return mSharedPreferences.getInt("ANOTHER_USER_ID", 0);
    }

    public void setAntherUserId(int AntherUserID) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putInt("ANOTHER_USER_ID", AntherUserID);
        editor.apply();
    }

    public boolean getFollowingClicked() {
        return mSharedPreferences.getBoolean("FOLLOWING_CLICKED", false);
    }

    /**
     * The boolean argument is stored as the FOLLOWING_CLICKED flag.
     */
    public void setFollowingClicked(boolean reelId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putBoolean("FOLLOWING_CLICKED", reelId);
        editor.apply();
    }


    public int getFollowerCount() {
        return mSharedPreferences.getInt("FOLLOW_COUNT", 0);
    }

    public void setFollowerCount(int reelId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putInt("FOLLOW_COUNT", reelId);
        editor.apply();
    }


    /**
     * Returns an empty string when no path was stored.
     */
    public String getProfilePicturePath() {
        return mSharedPreferences.getString("PROFILE_PICTURE_PATH", "");
    }

    public void setProfilePicturePath(String profilePicturePath) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("PROFILE_PICTURE_PATH", profilePicturePath);
        editor.apply();
    }

    public String getVia() {
        return mSharedPreferences.getString("via", "");
    }

    public void saveVia(String via) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("via", via);
        editor.apply();
    }

    /**
     * Returns an empty string when no primary account id was saved.
     */
    public String getPrimaryAccountId() {
        return mSharedPreferences.getString("primaryId", "");
    }

    public void savePrimaryAccountId(String primaryAccountId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("primaryId", primaryAccountId);
        editor.apply();
    }

    public String getSecondaryAccountId() {
        return mSharedPreferences.getString("secondaryId", "");
    }

    public void saveSecondaryAccountId(String secondaryAccountId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("secondaryId", secondaryAccountId);
        editor.apply();
    }

    public boolean getNotificationEnable() {
        return mSharedPreferences.getBoolean("notificationEnable", false);
    }

    public void saveNotificationEnable(boolean isNotificationEnable) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("notificationEnable", isNotificationEnable);
        editor.apply();
    }

    public void saveKidsMode(boolean isKidsModeEnable) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("kidMode", isKidsModeEnable);
        editor.apply();
    }

    public boolean getKidsMode() {
        return mSharedPreferences.getBoolean("kidMode", false);
    }

    /**
     * Serializes the list with Gson and stores the JSON text as one string under the caller's key;
     * for example ["a","b"] is stored as the text ["a","b"].
     */
    public void saveListOfGeners(String key, List<String> gener) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Gson json = new Gson();
        String jsonData = json.toJson(gener);
        editor.putString(key, jsonData);
        editor.apply();
    }

    /**
     * When the key is absent the stored string is null and Gson returns null for it, so callers
     * get null rather than an empty list; otherwise the result is an ArrayList of the stored
     * strings.
     */
    public List<String> getListOfGeners(String key) {
        Gson json = new Gson();
        String jsonData = mSharedPreferences.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return json.fromJson(jsonData, type);
    }

    /**
     * Uses the same JSON format as saveListOfGeners, so either pair of methods can read keys the
     * other wrote.
     */
    public void saveListData(String key, List<String> favoriteData) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Gson json = new Gson();
        String jsonData = json.toJson(favoriteData);
        editor.putString(key, jsonData);
        editor.apply();
    }

    public List<String> getListData(String key) {
        Gson json = new Gson();
        String jsonData = mSharedPreferences.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return json.fromJson(jsonData, type);
    }


    public String getProfilePicUrlToSharedPreferences() {
        return mSharedPreferences.getString("profilePicUrlKey", "");
    }


    public void setProfilePicUrlToSharedPreferences(String profilePicUrlKey) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("profilePicUrlKey", profilePicUrlKey);
        editor.apply();
    }

    /**
     * Reads the postVideo key, which is written by setProfilePicturePathPost.
     */
    public String getVideoPathPost() {
        return mSharedPreferences.getString("postVideo", "");
    }


    public void setProfilePicturePathPost(String profilePicturePathPost) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("postVideo", profilePicturePathPost);
        editor.apply();
    }


    public int getUserId() {
        return mSharedPreferences.getInt("userid", 0);
    }

    public void setUserId(int userId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putInt("userid", userId);
        editor.apply();
    }

    public String getReelValue() {
        return mSharedPreferences.getString("REEL_VALUE", "");
    }

    public void setReelValue(String reelValue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("REEL_VALUE", reelValue);
        editor.apply();
    }

    public String getHashTagValue() {
        return mSharedPreferences.getString("HASHTAG_VALUE", "");
    }

    public void setHashTagValue(String reelHashTagValue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("HASHTAG_VALUE", reelHashTagValue);
        editor.apply();
    }

    /**
     * Reads and writes a string under REEL_ID, the same key getReelId and setReelId use for an
     * int.
     */
    public String getByteArray() {
        return mSharedPreferences.getString("REEL_ID", "");
    }

    public void setByteArray(String byteArray) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("REEL_ID", byteArray);
        editor.apply();
    }

    public void setVideoPath(String videoPath) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("VIDEO_PATH", videoPath);
        editor.apply();
    }

    public String getVideoPath() {
        return mSharedPreferences.getString("VIDEO_PATH", "");
    }


    /**
     * Generic accessors: the caller supplies both the key and the default returned when the key is
     * missing.
     */
    protected boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Unlike the named setters, commits through the shared editor and returns only after the value
     * is written to disk.
     */
    public void setBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Stores value under key and commits synchronously; key must be non-null, and value must be
     * non-null unless key is DMS_Response, since equalsIgnoreCase is called on value only after
     * the key check fails.
     */
    public void setString(String key, String value) {
        if (key.equalsIgnoreCase("DMS_Response") || value.equalsIgnoreCase("")) {

            mEditor.putString(key, value);
        } else {
            mEditor.putString(key, value);
        }
        mEditor.commit();
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Writes through the shared editor with a synchronous commit, like setBoolean.
     */
    public void setInt(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }



    public void setBingUploadedVideo(boolean bing) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putBoolean("BING_UPLOADED_VIDEO", bing);
        editor.apply();
    }

    public boolean getBingUploadedVideo() {
        return mSharedPreferences.getBoolean("BING_UPLOADED_VIDEO", false);
    }

    public void setKeyword(String keyword) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("KEYWORD", keyword);
        editor.apply();
    }

    /**
     * Unlike the other string getters, returns null rather than an empty string when no keyword
     * was stored.
     */
    public String getKeyword() {
        return mSharedPreferences.getString("KEYWORD", null);
    }

    public void setThumbnailPath(String profilePicturePath) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("THUMBNAIL_PATH", profilePicturePath);
        editor.apply();
    }

    public String getThumbnailPath() {
        return mSharedPreferences.getString("THUMBNAIL_PATH", "");
    }

    /**
     * USERNAME is a separate key from DISPLAY_NAME, which setSaveUserName writes.
     */
    public void setUserName(String USERNAME) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("USERNAME", USERNAME);
        editor.apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString("USERNAME", "");
    }

    public void setPlayListId(String playListId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("PLAY_LIST_ID", playListId);
        editor.apply();
    }

    public String getPlayListId() {
        return mSharedPreferences.getString("PLAY_LIST_ID", "");
    }


    /**
     * BASE_URL and the keys after it up to WEBSITE_URL each hold one configuration string, and
     * each getter returns an empty string when its value was never set.
     */
    public void setBaseUrl(String BaseURL) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("BASE_URL", BaseURL);
        editor.apply();
    }

    public String getBaseUrl() {
        return mSharedPreferences.getString("BASE_URL", "");
    }


    public void setVideoBucketName(String VIDEO_BUCKET_NAME) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("VIDEO_BUCKET_NAME", VIDEO_BUCKET_NAME);
        editor.apply();
    }

    public String getVideoBucketName() {
        return mSharedPreferences.getString("VIDEO_BUCKET_NAME", "");
    }

    public void setContentBucketName(String CONTENT_BUCKET_NAME) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("CONTENT_BUCKET_NAME", CONTENT_BUCKET_NAME);
        editor.apply();
    }

    public String getContentBucketName() {
        return mSharedPreferences.getString("CONTENT_BUCKET_NAME", "");
    }


    public void setCognitoPoolID(String COGNITO_POOL_ID) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("COGNITO_POOL_ID", COGNITO_POOL_ID);
        editor.apply();
    }

    public String getCognitoPoolID() {
        return mSharedPreferences.getString("COGNITO_POOL_ID", "");
    }

    public void setAwsS3Region(String AWS_S3_REGION) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("AWS_S3_REGION", AWS_S3_REGION);
        editor.apply();
    }

    public String getAwsS3Region() {
        return mSharedPreferences.getString("AWS_S3_REGION", "");
    }


    public void setImageHandlerCDNUrl(String IMAGE_HANDLER_CDN_URL) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("IMAGE_HANDLER_CDN_URL", IMAGE_HANDLER_CDN_URL);
        editor.apply();
    }

    public String getImageHandlerCDNUrl() {
        return mSharedPreferences.getString("IMAGE_HANDLER_CDN_URL", "");
    }


    public void setWebsiteUrl(String WEBSITE_URL) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("WEBSITE_URL", WEBSITE_URL);
        editor.apply();
    }

    public String getWebsiteUrl() {
        return mSharedPreferences.getString("WEBSITE_URL", "");
    }

    public void setSaveUserName(String userName) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("DISPLAY_NAME", userName);
        editor.apply();
    }

    public String getSaveUserName() {
        return mSharedPreferences.getString("DISPLAY_NAME", "");
    }

    /**
     * Returns the keys passing ObjectHelper.startWith with the EPG_REMINDER_ prefix whose stored
     * value reads as true; for example a Boolean true or the string "TRUE" counts, while false,
     * "yes" or any other text does not.
     */
    public List<String> getActiveEpgReminders() {
        // Walks a snapshot of all stored entries, so keys are returned in that map's iteration
        // order.
        final Map<String, ?> all = mSharedPreferences.getAll();
        final List<String> reminders = new ArrayList<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            final String key = entry.getKey();
            if (ObjectHelper.startWith(key, "EPG_REMINDER_")) {
                final Object value = entry.getValue();
                final String s = value.toString();
                // Boolean.parseBoolean compares the text with "true" ignoring case, so any stored
                // type is accepted by way of its toString.
                if (Boolean.parseBoolean(s)) {
                    reminders.add(key);
                }
            }
        }
        return reminders;
    }
}
