package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Preview of a package change: message, next billing date, order summary and refund amount.
 */
public class PackagePreInfo {

    @c("message")
    @a_2
    private String message ;
    /**
     * Kept as a String. No date parsing happens in this class.
     */
    @c("nextBillingDate")
    @a_2
    private String nextBillingDate ;
    @c("orderSummary")
    @a_2
    private OrderSummary orderSummary ;
    /**
     * This is a Double, unlike the String amounts in OrderSummary. It is null when the key is
     * missing.
     */
    @a_2
    @c("refundAmount")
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
     * Non-static inner class, so every instance holds a reference to an enclosing PackagePreInfo.
     * All amounts are Strings kept exactly as received, so parse them before doing any arithmetic.
     */
    public class OrderSummary {
        @c("discountPrice")
        @a_2
        private String discountPrice ;
        @c("finalTxnAmount")
        @a_2
        private String finalTxnAmount ;
        @c("planName")
        @a_2
        private String planName ;
        @c("planPrice")
        @a_2
        private String planPrice ;
        @c("salesTax")
        @a_2
        private String salesTax ;
        @c("subTotal")
        @a_2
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
