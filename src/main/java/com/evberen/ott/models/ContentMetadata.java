/*
 * Plain mutable holder for a content entry's type, title, subtitle, count, image URL and link,
 * filled through setters and read through getters. It carries no serialization annotations and
 * does no validation, so unset strings stay null and count stays 0.
 */
package com.evberen.ott.models;

public class ContentMetadata {
    private String type;
    private String title;
    private String subtitle;
    private int count;
    private String imageUrl;
    private String link;

    // Getters
    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public int getCount() { return count; }
    public String getImageUrl() { return imageUrl; }
    public String getLink() { return link; }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
