/*
 * Joins the TV guide channels and their programs into one object that Gson fills from the keys
 * channels and programs; either part is null when its key is missing.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The TV guide as the app keeps it: the channels with their tabs and their programs.
 */
public class EPG {
    @Expose
    @SerializedName("channels")
    private EPGUserChannels channels;
    @Expose
    @SerializedName("programs")
    private EPGProgramsData programs;

    public EPGUserChannels getChannels() {
        return channels;
    }

    public EPGProgramsData getPrograms() {
        return programs;
    }
}
