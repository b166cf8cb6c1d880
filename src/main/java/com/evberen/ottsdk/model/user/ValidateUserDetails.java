/*
 * Holds the string fields of a details object that Gson reads from JSON, here reached through
 * UserResponse's details key. The fields cover contact values, an OTP reference and message text,
 * a resend time, a target and target type, and a reference key. All ten fields are Strings kept
 * exactly as received, and each accessor only reads or assigns one field.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateUserDetails {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("otpReferenceId")
    private String otpReferenceId;

    @Expose
    @SerializedName("context")
    private String context;
    @Expose
    @SerializedName("otpCodeMessage")
    private String otpCodeMessage;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * resendTime is a String, not a number; code that counts down from it must parse it and handle
     * null or non-numeric text.
     */
    @Expose
    @SerializedName("resendTime")
    private String resendTime;

    @Expose
    @SerializedName("targetType")
    private String targetType;
    @Expose
    @SerializedName("target")
    private String target;

    /**
     * referenceKey and otpReferenceId are separate keys held in separate fields; neither is copied
     * into the other.
     */
    @Expose
    @SerializedName("referenceKey")
    private String referenceKey;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getOtpCodeMessage() {
        return otpCodeMessage;
    }

    public void setOtpCodeMessage(String otpCodeMessage) {
        this.otpCodeMessage = otpCodeMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResendTime() {
        return resendTime;
    }

    public void setResendTime(String resendTime) {
        this.resendTime = resendTime;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }




    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtpReferenceId() {
        return otpReferenceId;
    }

    public void setOtpReferenceId(String otpReferenceId) {
        this.otpReferenceId = otpReferenceId;
    }


}
