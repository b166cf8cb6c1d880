/*
 * Tells the app whether to show a renewal popup, and with what header and main text, as Gson reads
 * them from JSON.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalNotification {

        /**
         * The fields are public and also have accessors, so callers can read or set them either
         * way; both reach the same field.
         */
        @SerializedName("message")
        @Expose
        public Message message;
        @SerializedName("showPopup")
        @Expose
        public Boolean showPopup;

        public Message getMessage() {
                return message;
        }

        public Boolean getShowPopup() {
                return showPopup;
        }

        public void setMessage(Message message) {
                this.message = message;
        }

        public void setShowPopup(Boolean showPopup) {
                this.showPopup = showPopup;
        }


        /**
         * A non-static inner class holding the popup's two strings, each null if its key is
         * missing. Code that builds one by hand needs notification.new Message().
         */
        public class Message
        {
                @SerializedName("header")
                @Expose
                public String header;
                @SerializedName("mainText")
                @Expose
                public String mainText;

                public String getHeader() {
                        return header;
                }

                public String getMainText() {
                        return mainText;
                }

                public void setHeader(String header) {
                        this.header = header;
                }

                public void setMainText(String mainText) {
                        this.mainText = mainText;
                }
        }

}
