/*
 * Each constant holds the string sent for its OTP flow. LOGIN_OTP and SIGNIN_OTP send different
 * strings, and NEW_MOBILE and CHANGE_EMAIL send the update values.
 */
package com.evberen.ott.enums;

/**
 * Why an OTP is asked for. The value is the OTP context sent to the server.
 */
public enum OTPType {
    SIGNUP_OTP("signup"),
    LOGIN_OTP("login"),
    SIGNIN_OTP("signin"),
    FORGOT_PWD("forgot_password"),
    VERIFY_MOBILE("verify_mobile"),
    VERIFY_EMAIL("verify_email"),
    NEW_MOBILE("update_mobile"),
    CHANGE_EMAIL("update_email");

    String value = "";

    OTPType(String value1) {
        value = value1;
    }

    public String getValue() {
        return value;
    }
}
