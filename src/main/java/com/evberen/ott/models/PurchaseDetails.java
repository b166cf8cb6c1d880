/*
 * Gson-mapped record of a purchase: order, package and product ids, purchase time, state, token,
 * and the auto-renewing and acknowledged flags, each bound to the JSON key named in
 * @SerializedName. Numbers and flags use boxed types, so a key absent from the JSON leaves its
 * getter returning null rather than 0 or false; callers must null-check before unboxing.
 */
package com.evberen.ott.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDetails {

    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("packageName")
    private String packageName;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("purchaseTime")
    private Long purchaseTime;
    @Expose
    @SerializedName("purchaseState")
    private Integer purchaseState;
    @Expose
    @SerializedName("purchaseToken")
    private String purchaseToken;
    @Expose
    @SerializedName("autoRenewing")
    private Boolean autoRenewing;
    @Expose
    @SerializedName("acknowledged")
    private Boolean acknowledged;

    public Boolean getAcknowledged() {
        return acknowledged;
    }

    public Boolean getAutoRenewing() {
        return autoRenewing;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getPurchaseState() {
        return purchaseState;
    }

    public Long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
