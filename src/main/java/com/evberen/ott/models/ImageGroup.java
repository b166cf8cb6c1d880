/*
 * Groups ItemImage entries under an id and a name; only the image list is readable, and getImages
 * returns the same list reference passed to the constructor.
 */
package com.evberen.ott.models;

import java.util.ArrayList;

public class ImageGroup{
    private int groupId;
    private String groupName;
    private ArrayList<ItemImage> images;


    public ImageGroup(int groupId, String groupName, ArrayList<ItemImage> images) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.images = images;
    }

    public ArrayList<ItemImage> getImages() {
        return images;
    }
}
