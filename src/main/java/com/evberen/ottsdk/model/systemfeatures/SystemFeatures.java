/*
 * Maps a JSON body whose systemFeatures key holds a Features object; Gson fills the field, and the
 * getter and setter just read or replace that reference.
 */
package com.evberen.ottsdk.model.systemfeatures;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemFeatures {
    @SerializedName("systemFeatures")
    @Expose
    private Features systemFeatures;

    public Features getSystemFeatures() {
        return systemFeatures;
    }

    public void setSystemFeatures(Features systemFeatures) {
        this.systemFeatures = systemFeatures;
    }
}
