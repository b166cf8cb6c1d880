/*
 * Holds the text for a choice dialog: a main title, confirm and cancel button labels, and a list
 * of options, each with a code and display strings. Gson fills all of it from JSON. The getters
 * return the stored references, so callers share the options list with this object.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideDisplaySettings {

    @SerializedName("cancelButtonTitle")
    @Expose
    private String cancelButtonTitle;
    @SerializedName("confirmButtonTitle")
    @Expose
    private String confirmButtonTitle;
    /**
     * The key is capitalized as "MainTitle". Gson matches the serialized name exactly, so a body
     * that sends "mainTitle" leaves this field null.
     */
    @SerializedName("MainTitle")
    @Expose
    private String mainTitle;
    /**
     * Stays null rather than empty when the JSON has no "options" key, so callers iterating it
     * must check for null first.
     */
    @SerializedName("options")
    @Expose
    private List<GuideDisplayOptions> options = null;

    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.cancelButtonTitle = cancelButtonTitle;
    }

    public String getConfirmButtonTitle() {
        return confirmButtonTitle;
    }

    public void setConfirmButtonTitle(String confirmButtonTitle) {
        this.confirmButtonTitle = confirmButtonTitle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public List<GuideDisplayOptions> getOptions() {
        return options;
    }

    public void setOptions(List<GuideDisplayOptions> options) {
        this.options = options;
    }

    /**
     * A non-static inner class; creating one by hand needs an enclosing settings instance. Gson
     * fills each of its four strings from the key of the same name and leaves any missing one
     * null.
     */
    public class GuideDisplayOptions
    {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("displayMessage")
        @Expose
        private String displayMessage;
        @SerializedName("displaySubTitle")
        @Expose
        private String displaySubTitle;
        @SerializedName("displayTitle")
        @Expose
        private String displayTitle;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDisplayMessage() {
            return displayMessage;
        }

        public void setDisplayMessage(String displayMessage) {
            this.displayMessage = displayMessage;
        }

        public String getDisplaySubTitle() {
            return displaySubTitle;
        }

        public void setDisplaySubTitle(String displaySubTitle) {
            this.displaySubTitle = displaySubTitle;
        }

        public String getDisplayTitle() {
            return displayTitle;
        }

        public void setDisplayTitle(String displayTitle) {
            this.displayTitle = displayTitle;
        }
    }
}
