// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.core;

import java.util.ArrayList;
import java.util.List;

/** What is sent to a device to play: address, MIME type, title, description and icon. */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private String title;
    private String description;
    private List<ImageInfo> images;

    private MediaInfo(Builder builder) {
        url = builder.url;
        mimeType = builder.mimeType;
        title = builder.title;
        description = builder.description;
        images = builder.images;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** Null when no icon was given. */
    public List<ImageInfo> getImages() {
        return images;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private String description;
        private List<ImageInfo> images;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIcon(String iconUrl) {
            images = new ArrayList<>();
            images.add(new ImageInfo(iconUrl));
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
