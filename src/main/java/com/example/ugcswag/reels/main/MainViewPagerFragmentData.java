/*
 * Immutable value for one strip choice: all three fields are final, set once by the constructor
 * and read through getters.
 */
package com.example.ugcswag.reels.main;

/**
 * One choice of the main pager's strip: its name, background and icon.
 */
public class MainViewPagerFragmentData {
    private final String name;
    /**
     * backGroundId and imageId are plain ints; nothing here checks them.
     */
    private final int backGroundId;
    private final int imageId;

    public MainViewPagerFragmentData(String name, int backGroundId, int imageId) {
        this.name = name;
        this.backGroundId = backGroundId;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getBackGroundId() {
        return backGroundId;
    }

    public int getImageId() {
        return imageId;
    }
}
