/*
 * Wraps a user-related JSON response for Gson: an Integer action code, a User object under
 * userDetails, and a ValidateUserDetails object under the key details. Any part missing from the
 * JSON stays null.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.User;

public class UserResponse {

    @Expose
    @SerializedName("actionCode")
    private Integer actionCode;
    @Expose
    @SerializedName("userDetails")
    private User userDetails;
    /**
     * The Java field name differs from its JSON key, and Gson reads and writes it as details.
     * Renaming the field does not change the JSON, but changing the annotation changes the wire
     * format.
     */
    @Expose
    @SerializedName("details")
    private ValidateUserDetails validateUserDetails;

    public Integer getActionCode() {
        return actionCode;
    }

    public void setActionCode(Integer actionCode) {
        this.actionCode = actionCode;
    }

    public User getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(User userDetails) {
        this.userDetails = userDetails;
    }

    public ValidateUserDetails getValidateUserDetails() {
        return validateUserDetails;
    }

    public void setValidateUserDetails(ValidateUserDetails validateUserDetails) {
        this.validateUserDetails = validateUserDetails;
    }


}
