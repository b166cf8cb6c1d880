/*
 * Lets the cast manager drive a mini controller through setters only, with user actions coming
 * back through the listener it sets.
 */
package com.evberen.ott.cast.controller;

/**
 * A small controller for the media being cast: the cast manager shows on it what plays where, and
 * its clicks go to the listener it is given.
 */
public interface MiniControllerView {

    /**
     * Has the same signature as View.setVisibility, so a View subclass such as MiniController
     * implements it with no extra code.
     */
    void setVisibility(int visibility);

    /**
     * @param state 1 idle (casting, no live state), 2 playing, 3 paused, 4 buffering or connecting
     */
    void setPlaybackStatus(int state, int idleReason);

    void setTitle(String title);

    void setSubTitle(String subTitle);

    void setIcon(String url);

    void setOnMiniControllerChangedListener(MiniController.OnMiniControllerChangedListener listener);
}
