/*
 * Holds package details read from JSON by Gson: a message, the next billing date, a refund amount
 * and a nested OrderSummary of plan prices and totals. The OrderSummary amounts arrive and stay as
 * Strings while refundAmount is a Double, so the two kinds cannot be compared without parsing.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackagePreInfo {

    @SerializedName("message")
    @Expose
    private String message ;
    /**
     * Kept as the raw String from JSON; no date parsing happens here.
     */
    @SerializedName("nextBillingDate")
    @Expose
    private String nextBillingDate ;
    @SerializedName("orderSummary")
    @Expose
    private OrderSummary orderSummary ;
    /**
     * Boxed Double, null when absent; the order of the two annotations has no effect on Gson's
     * mapping.
     */
    @Expose
    @SerializedName("refundAmount")
    private Double refundAmount ;

    public String getMessage() {
        return message ;
    }

    public String getNextBillingDate() {
        return nextBillingDate ;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary ;
    }

    public Double getRefundAmount() {
        return refundAmount ;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextBillingDate(String nextBillingDate) {
        this.nextBillingDate = nextBillingDate;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Non-static inner class, so an OrderSummary created in code needs an enclosing PackagePreInfo
     * instance; its prices are Strings, so any formatting or currency text is kept exactly as sent
     * and must be parsed before arithmetic.
     */
    public class OrderSummary {
        @SerializedName("discountPrice")
        @Expose
        private String discountPrice ;
        @SerializedName("finalTxnAmount")
        @Expose
        private String finalTxnAmount ;
        @SerializedName("planName")
        @Expose
        private String planName ;
        @SerializedName("planPrice")
        @Expose
        private String planPrice ;
        @SerializedName("salesTax")
        @Expose
        private String salesTax ;
        /**
         * subTotal, salesTax and finalTxnAmount are separate strings, and nothing here checks that
         * they add up.
         */
        @SerializedName("subTotal")
        @Expose
        private String subTotal ;

        public String getDiscountPrice() {
            return discountPrice ;
        }

        public String getFinalTxnAmount() {
            return finalTxnAmount ;
        }

        public String getPlanName() {
            return planName ;
        }

        public String getPlanPrice() {
            return planPrice ;
        }

        public String getSalesTax() {
            return salesTax ;
        }

        public String getSubTotal() {
            return subTotal ;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setFinalTxnAmount(String finalTxnAmount) {
            this.finalTxnAmount = finalTxnAmount;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanPrice(String planPrice) {
            this.planPrice = planPrice;
        }

        public void setSalesTax(String salesTax) {
            this.salesTax = salesTax;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }


    }
}
