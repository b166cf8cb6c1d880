/*
 * Decodes the server's reply to an order request: an order id, a captureCall flag and a
 * TargetParams object with the values a payment step needs. It is Gson-only, with no Parcel
 * support, and every field is read-only. TargetParams gathers keys for several flows in one flat
 * class, and any key absent from a reply leaves its field null.
 */
package com.evberen.ottsdk.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to an order request: the order and what the gateway needs next.
 */
public class OrderIdResponse {
    @Expose
    @SerializedName("orderId")
    private String orderId;
    /**
     * Primitive, so a reply without captureCall reads as false.
     */
    @Expose
    @SerializedName("captureCall")
    private boolean captureCall;
    @Expose
    @SerializedName("targetParams")
    private TargetParams targetParams;

    public String getOrderId() {
        return orderId;
    }

    public boolean getCaptureCall() {
        return captureCall;
    }

    public TargetParams getTargetParams() {
        return targetParams;
    }

    public static class TargetParams {
        @Expose
        @SerializedName("redirectionUrl")
        private String redirectionUrl;
        @Expose
        @SerializedName("razorpayOrderId")
        private String razorpayOrderId;
        @Expose
        @SerializedName("customerId")
        private String customerId;
        @Expose
        @SerializedName("clientSecret")
        private String clientSecret;
        /**
         * Boxed Boolean, so null means the key was absent, which differs from an explicit false.
         * Unboxing it directly would throw on null.
         */
        @Expose
        @SerializedName("skipCardDetails")
        private Boolean skipCardDetails;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * Held as a String. Gson also accepts a JSON number here and keeps its text, so callers
         * must parse it themselves to do arithmetic.
         */
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("acsUrl")
        private String acsUrl;
        @Expose
        @SerializedName("termUrl")
        private String termUrl;
        @Expose
        @SerializedName("requestId")
        private String requestId;
        /**
         * The JSON key is PaReq with a capital P, while the field and getter use pAReq and
         * getPAReq, so the annotation, not the name, decides the mapping.
         */
        @Expose
        @SerializedName("PaReq")
        private String pAReq;
        /**
         * The field name matches its JSON key exactly, and the getter keeps that underscore form.
         */
        @Expose
        @SerializedName("razorpay_subscription_id")
        private String razorpay_subscription_id;
        @Expose
        @SerializedName("msg1")
        private String msg1;
        @Expose
        @SerializedName("msg2")
        private String msg2;
        @Expose
        @SerializedName("msg3")
        private String msg3;

        public String getRedirectionUrl() {
            return redirectionUrl;
        }

        public String getRazorpayOrderId() {
            return razorpayOrderId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public Boolean getSkipCardDetails() {
            return skipCardDetails;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }

        public String getAcsUrl() {
            return acsUrl;
        }

        public String getTermUrl() {
            return termUrl;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getPAReq() {
            return pAReq;
        }

        public String getRazorpay_subscription_id() {
            return razorpay_subscription_id;
        }

        public String getMsg1() {
            return msg1;
        }

        public String getMsg2() {
            return msg2;
        }

        public String getMsg3() {
            return msg3;
        }
    }
}
