/*
 * Holds shared constants only; the private constructor stops it from being instantiated.
 */
package com.example.ugcswag.reels.Constants;

/**
 * Constants shared by the section's screens.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /**
     * Kinds of rail content a category can name by reference.
     */
    public enum ContentType {
        CONTINUE_WATCHING
    }
}
