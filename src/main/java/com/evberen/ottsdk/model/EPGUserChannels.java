/*
 * Holds the guide's tabs and its channel list as Gson reads them from JSON; both lists are null
 * when their keys are missing.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The channels of the TV guide and its day tabs.
 */
public class EPGUserChannels {
    @Expose
    @SerializedName("tabs")
    private List<EPGTab> tabs;
    @Expose
    @SerializedName("data")
    private List<ChannelData> data;

    public List<EPGTab> getTabs() {
        return tabs;
    }

    public List<ChannelData> getData() {
        return data;
    }

    /**
     * One channel: a boxed id, a title, an image URL and the Target to open. ChannelData is an
     * inner class, so creating one with new needs an enclosing EPGUserChannels.
     */
    public class ChannelData {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("target")
        private Target target;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Target getTarget() {
            return target;
        }
    }
}
