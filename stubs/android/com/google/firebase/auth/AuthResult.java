package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's sign-in result: only the members the app calls. */
public interface AuthResult {
    FirebaseUser getUser();
}
