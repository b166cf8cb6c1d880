/*
 * Holds one language entry read by Gson from JSON, plus a local isSelected flag. The JSON key
 * displayText maps to the field displaytText, whose getter and setter keep that spelling.
 * isSelected has no Gson annotations, so a Gson that honors only @Expose never reads or writes it,
 * and it starts false on every new object.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentLanguage {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("displayText")
    @Expose
    private String displaytText;
    @SerializedName("name")
    @Expose
    private String name;

    private boolean isSelected = false;

    public String getCode() {
        return code;
    }

    public String getDisplaytText() {
        return displaytText;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplaytText(String displaytText) {
        this.displaytText = displaytText;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }
}
