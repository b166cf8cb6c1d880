/*
 * An ItemPosition that also carries an image URL and a title.
 */
package com.evberen.ott.models;

public class ItemImage extends ItemPosition {

    private String title;
    private String url;
    private int index2;

    /**
     * Implicitly calls ItemPosition(), so spans start at 1x1 with index 0; index2 is kept
     * separately.
     */
    public ItemImage(int index2,String url, String title) {
        this.index2 = index2;
        this.url = url;
        this.title = title;
    }
    public String getUrl() {
        return url;
    }


}
