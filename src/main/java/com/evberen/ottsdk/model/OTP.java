package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Response model for an OTP step. Every field is boxed, so any of them may be null when its key is
 * missing.
 */
public class OTP {

         @c("showOTPScreen")
            @a_2
            private Boolean showOTPScreen ;
            @c("context")
            @a_2
            private String context ;
            @c("message")
            @a_2
            private String message ;
            @c("statusCode")
            @a_2
            private Integer statusCode ;
            @c("otpCodeMessage")
            @a_2
            private String otpCodeMessage ;
            /**
             * This is an Integer, so a missing id is null rather than 0.
             */
            @c("referenceId")
            @a_2
            private Integer referenceId ;
            @c("resendTime")
            @a_2
            private Integer resendTime ;
            @c("target")
            @a_2
            private String target ;
            @c("targetType")
            @a_2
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
             * No unit is fixed here. The number is stored exactly as received.
             */
            public Integer getResendTime() {
                return resendTime ;
            }

            /**
             * Check for null before using this in a condition, because unboxing null throws
             * NullPointerException.
             */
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
