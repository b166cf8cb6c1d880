/*
 * Holds the parsed body of a registration reply, where Gson fills a message block and the
 * logged-in user from one JSON object. Callers read both back through the getters; nothing is
 * checked or derived, and any key the JSON lacks leaves its field null.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.User;

public class ExpressoRegistrationResponse {

    @SerializedName("messageText")
    @Expose
    private MessageText messageText;
    /**
     * The JSON key is "loginResponse", not "user". Renaming the field is safe, but changing this
     * annotation stops the user object from being parsed.
     */
    @SerializedName("loginResponse")
    @Expose
    private User user;

    public MessageText getMessageText() {
        return messageText;
    }

    public void setMessageText(MessageText messageText) {
        this.messageText = messageText;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

     /**
      * A non-static inner class, so code that builds one by hand needs an enclosing instance, as
      * in response.new MessageText(). Each of its four strings stays null when its key is absent.
      */
     public class MessageText
    {
        @SerializedName("buttonTarget")
        @Expose
        private String buttonTarget;
        @SerializedName("buttonText")
        @Expose
        private String buttonText;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("msg1")
        @Expose
        private String msg1;

        public String getButtonTarget() {
            return buttonTarget;
        }

        public void setButtonTarget(String buttonTarget) {
            this.buttonTarget = buttonTarget;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMsg1() {
            return msg1;
        }

        public void setMsg1(String msg1) {
            this.msg1 = msg1;
        }

    }

    }
