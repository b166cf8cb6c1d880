package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's signed-in user: only the members the app calls. */
public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();
}
