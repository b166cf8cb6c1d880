package com.evberen.ott;

/**
 * Build switches of the sign-in flow.
 */
public class AppFeatures {
    /** After an OTP sign-in, sync the user's details (name, language) from the server. */
    public static boolean userSyncEnabled = true;
}
