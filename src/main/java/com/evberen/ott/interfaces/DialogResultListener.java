package com.evberen.ott.interfaces;

/**
 * What a dialog hands its result to: a ResultListener, so it goes wherever the dialogs take one.
 */
public interface DialogResultListener extends ResultListener {
}
