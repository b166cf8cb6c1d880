/*
 * Models one offer entry from JSON via Gson. The top level carries the offer's description, title
 * and type, plus a startFrom/validUpto pair of Long values. A nested OfferDetails object carries
 * the coupon code and a success target path. Fields are bound by their @SerializedName keys, and
 * each accessor only reads or assigns one field.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOfferDetails {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("offerDetails")
    private OfferDetails offerDetails;
    @Expose
    @SerializedName("offerType")
    private String offerType;
    /**
     * startFrom and validUpto are stored exactly as received and either may be null; nothing here
     * compares them or checks that a given moment falls between them.
     */
    @Expose
    @SerializedName("startFrom")
    private Long startFrom;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("validUpto")
    private Long validUpto;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public Long getStartFrom() {
        return startFrom;
    }

    public void setStartFrom(Long startFrom) {
        this.startFrom = startFrom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(Long validUpto) {
        this.validUpto = validUpto;
    }

    /**
     * Inner class for the offerDetails JSON object; both of its strings are null when their keys
     * are absent.
     */
    public class OfferDetails {
        @Expose
        @SerializedName("couponCode")
        private String couponCode;
        @Expose
        @SerializedName("successTargetPath")
        private String successTargetPath;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getSuccessTargetPath() {
            return successTargetPath;
        }

        public void setSuccessTargetPath(String successTargetPath) {
            this.successTargetPath = successTargetPath;
        }
    }



}
