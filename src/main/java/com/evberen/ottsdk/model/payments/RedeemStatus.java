/*
 * Gson model of a redemption answer: two messages and, for each activation, a master pack plus the
 * packs redeemed under it. Gson fills the nested static classes from the matching JSON objects, so
 * each SerializedName must match the server's key exactly. Missing keys leave objects and lists
 * null.
 */
package com.evberen.ottsdk.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The outcome of a voucher or coupon redemption.
 */
public class RedeemStatus {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message2")
    private String message2;
    @Expose
    @SerializedName("activatedPackages")
    private List<ActivatedPackage> activatedPackages;

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public List<ActivatedPackage> getActivatedPackages() {
        return activatedPackages;
    }

    /**
     * One activation, made of the master pack and the packs redeemed under it. Either may be null
     * when the JSON leaves it out.
     */
    public static class ActivatedPackage {
        @Expose
        @SerializedName("redeemMasterPack")
        private RedeemPack redeemMasterPack;
        @Expose
        @SerializedName("redeemedPackages")
        private List<RedeemPack> redeemedPackages;

        public RedeemPack getRedeemMasterPack() {
            return redeemMasterPack;
        }

        public List<RedeemPack> getRedeemedPackages() {
            return redeemedPackages;
        }
    }

    public static class RedeemPack {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("activationDuration")
        private ActivationDuration activationDuration;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ActivationDuration getActivationDuration() {
            return activationDuration;
        }
    }

    /**
     * Holds the bounds of an activation period as primitive longs. They read 0 when the JSON
     * leaves them out, so a zero cannot be told apart from an absent value.
     */
    public static class ActivationDuration {
        @Expose
        @SerializedName("effectiveFrom")
        private long effectiveFrom;
        @Expose
        @SerializedName("effectiveTo")
        private long effectiveTo;

        public long getEffectiveFrom() {
            return effectiveFrom;
        }

        public long getEffectiveTo() {
            return effectiveTo;
        }
    }
}
