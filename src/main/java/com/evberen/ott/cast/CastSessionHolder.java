/*
 * Wraps the Cast framework's SessionManager in a lazily created singleton. Every query goes
 * through getSessionManager, which looks up the shared CastContext with the application instance
 * and returns null if that lookup throws. Callers then see no session, and disconnect does
 * nothing.
 */
package com.evberen.ott.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.evberen.ott.OTTApplication;

/**
 * The Google Cast session, the other casting path beside CastManager's devices. Where Google Play
 * services (and so the Cast framework) is not there, there is never a session.
 */
public class CastSessionHolder {

    private static CastSessionHolder instance;
    private boolean castEnabled = true;

    public static synchronized CastSessionHolder getInstance() {
        // The method lock makes concurrent first calls create only one instance.
        if (instance == null) {
            instance = new CastSessionHolder();
        }
        return instance;
    }

    /** False while a CastManager device is connected, so only one casting path is active. */
    public void setCastEnabled(boolean castEnabled) {
        this.castEnabled = castEnabled;
    }

    public boolean isConnected() {
        return getSession() != null;
    }

    /** The connected session, or null. */
    public CastSession getSession() {
        SessionManager sessionManager = getSessionManager();
        CastSession session = sessionManager != null ? sessionManager.getCurrentCastSession() : null;
        // A current session whose isConnected is false is reported as null, so callers only ever
        // act on a connected session.
        return session != null && session.isConnected() ? session : null;
    }

    public void disconnect() {
        SessionManager sessionManager = getSessionManager();
        if (sessionManager != null) {
            // Passing true asks the framework to stop casting on the receiver as well as ending
            // the session.
            sessionManager.endCurrentSession(true);
        }
    }

    private SessionManager getSessionManager() {
        try {
            return CastContext.getSharedInstance(OTTApplication.getInstance()).getSessionManager();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
