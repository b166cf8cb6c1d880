/*
 * Gives the reels code one lazily made SharedPrefHelper on the application context, plus a sign-in
 * flag stored under USER_LOGGED_IN.
 */
package com.ralrirex.reel.utils;

import android.content.Context;

import com.example.ugcswag.reels.helper.SharedPrefHelper;

/**
 * The reels part's view of the "Session" settings that the ugc screens write through SharedPrefHelper
 * (reel source, position, playlist, keyword, base URL ...), with the sign-in flag that only the reels part keeps.
 */
public class SharedPrefHelperRalrirexReel extends SharedPrefHelper {
    private static SharedPrefHelperRalrirexReel instance = null;

    private SharedPrefHelperRalrirexReel(Context context) {
        super(context);
    }

    public static SharedPrefHelperRalrirexReel getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the single instance does
            // not hold an activity alive.
            instance = new SharedPrefHelperRalrirexReel(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isUserLoggedIn() {
        // This is false until setUserLoggedIn has written the key.
        return getBoolean("USER_LOGGED_IN", false);
    }

    public void setUserLoggedIn(boolean loggedIn) {
        setBoolean("USER_LOGGED_IN", loggedIn);
    }
}
