/*
 * Implemented by anything that accepts a title string through setTitle.
 */
package com.evberen.ott.interfaces;

public interface TitleHost {
    void setTitle(String title);
}
