/*
 * Describes a passcode screen as sent in JSON: a background image, a button label, and three inner
 * blocks that Gson builds from nested objects. The blocks are for browser, mobile and QR code.
 * Browser and Mobile share the same shape of image URL, title and a list of subtitle lines, while
 * QrCode holds only a title. A block missing from the JSON leaves its field null, so callers must
 * check it before reading through it.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PasscodeDetails {

    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;
    @SerializedName("browser")
    @Expose
    private Browser browser;
    @SerializedName("buttonText")
    @Expose
    private String buttonText;
    @SerializedName("mobile")
    @Expose
    private Mobile mobile;
    @SerializedName("qrCode")
    @Expose
    private QrCode qrCode;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Browser getBrowser() {
        return browser;
    }

    public void setBrowser(Browser browser) {
        this.browser = browser;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public QrCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(QrCode qrCode) {
        this.qrCode = qrCode;
    }


    /**
     * A non-static inner class; creating one by hand needs an enclosing PasscodeDetails, as in
     * details.new Browser().
     */
    public class Browser
    {
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        /**
         * A list of strings rather than a single string, so several subtitle lines keep their JSON
         * order. It stays null when the key is absent.
         */
        @SerializedName("subTitle")
        @Expose
        private List<String> subTitle;
        @SerializedName("title")
        @Expose
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(List<String> subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Has the same fields and keys as Browser but is a separate type. Gson maps the "mobile"
     * object here, and changes made to one class do not carry over to the other.
     */
    public class Mobile
    {
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("subTitle")
        @Expose
        private List<String> subTitle;
        @SerializedName("title")
        @Expose
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(List<String> subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

    /**
     * Holds only the "title" key; Gson ignores any other keys in the "qrCode" JSON object.
     */
    public class QrCode
    {
        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
