package com.evberen.ott.models;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Purchase record mapped from JSON; all fields are boxed types, so any of them may be null when
 * the key is absent.
 */
public class PurchaseDetails {

    @a_2
    @c("orderId")
    private String orderId;
    @a_2
    @c("packageName")
    private String packageName;
    @a_2
    @c("productId")
    private String productId;
    @a_2
    @c("purchaseTime")
    private Long purchaseTime;
    @a_2
    @c("purchaseState")
    private Integer purchaseState;
    @a_2
    @c("purchaseToken")
    private String purchaseToken;
    @a_2
    @c("autoRenewing")
    private Boolean autoRenewing;
    @a_2
    @c("acknowledged")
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

    /**
     * Boxed Integer; unboxing it directly throws when the field is missing.
     */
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
