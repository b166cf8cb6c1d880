// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.core;

/** One image of a media item: its address. */
public class ImageInfo {
    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
