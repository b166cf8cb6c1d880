/*
 * Holds an OTP response as read from JSON by Gson: a showOTPScreen flag, a status code, message
 * texts, a reference id, a resend time and a target with its type. Each accessor only reads or
 * writes its field, and no value is validated or derived.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTP {

         /**
          * Boxed Boolean that is null when the key is absent, so using getShowOTPScreen() directly
          * as an if condition throws NullPointerException unless null is checked first.
          */
         @SerializedName("showOTPScreen")
            @Expose
            private Boolean showOTPScreen ;
            @SerializedName("context")
            @Expose
            private String context ;
            @SerializedName("message")
            @Expose
            private String message ;
            /**
             * statusCode, referenceId and resendTime are boxed Integers, so each is null rather
             * than 0 when missing and must be checked before unboxing into int arithmetic.
             */
            @SerializedName("statusCode")
            @Expose
            private Integer statusCode ;
            @SerializedName("otpCodeMessage")
            @Expose
            private String otpCodeMessage ;
            @SerializedName("referenceId")
            @Expose
            private Integer referenceId ;
            @SerializedName("resendTime")
            @Expose
            private Integer resendTime ;
            /**
             * target and targetType are free-form strings; nothing here limits targetType to a
             * fixed set of values.
             */
            @SerializedName("target")
            @Expose
            private String target ;
            @SerializedName("targetType")
            @Expose
            private String targetType ;

            public String getContext() {
                return context ;

            }

            public String getMessage() {
                return message ;
            }

            public String getOtpCodeMessage() {
                return otpCodeMessage ;
            }

            public Integer getReferenceId() {
                return referenceId ;
            }

            /**
             * Returned exactly as received; its unit is set by the JSON source, not converted
             * here.
             */
            public Integer getResendTime() {
                return resendTime ;
            }

            public Boolean getShowOTPScreen() {
                return showOTPScreen ;
            }

            public Integer getStatusCode() {
                return statusCode ;
            }

            public String getTarget() {
                return target ;
            }

            public String getTargetType() {
                return targetType ;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setOtpCodeMessage(String otpCodeMessage) {
            this.otpCodeMessage = otpCodeMessage;
            }

            public void setReferenceId(Integer referenceId) {
                this.referenceId = referenceId;
            }

            public void setResendTime(Integer resendTime) {
                this.resendTime = resendTime;
            }

            public void setShowOTPScreen(Boolean showOTPScreen) {
                this.showOTPScreen = showOTPScreen;
            }

            public void setStatusCode(Integer statusCode) {
             this.statusCode = statusCode;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTargetType(String targetType) {
                this.targetType = targetType;
            }

}
