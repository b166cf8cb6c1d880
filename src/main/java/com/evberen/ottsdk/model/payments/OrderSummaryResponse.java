/*
 * Models an order summary reply (plan, prices, taxes, discount and coupon details) that Gson fills
 * from JSON and that can be passed between Android components as a Parcelable. The outer class
 * nests four Parcelable types, and Taxes appears both directly and inside TaxInfo. All amounts are
 * kept as strings; nothing here parses or adds them. Each class pairs writeToParcel with a
 * protected Parcel constructor that reads the same fields in the same order, because parcels store
 * values by position only.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummaryResponse implements Parcelable {
    /**
     * createFromParcel delegates to the protected constructor so the read sequence is defined
     * once; newArray only allocates an empty typed array for the framework.
     */
    public static final Creator<OrderSummaryResponse> CREATOR = new Creator<OrderSummaryResponse>() {
        @Override
        public OrderSummaryResponse createFromParcel(Parcel in) {
            return new OrderSummaryResponse(in);
        }

        @Override
        public OrderSummaryResponse[] newArray(int size) {
            return new OrderSummaryResponse[size];
        }
    };
    /**
     * Price, total and tax fields are strings, so whatever text the JSON holds passes through
     * unchanged and callers that need numbers must parse it themselves.
     */
    @Expose
    @SerializedName("courseType")
    private String courseType;
    @Expose
    @SerializedName("planPrice")
    private String planPrice;
    @Expose
    @SerializedName("subTotal")
    private String subTotal;
    @Expose
    @SerializedName("planName")
    private String planName;
    @Expose
    @SerializedName("button")
    private String button;
    /**
     * Gson builds this Taxes from the top-level taxes key and a separate one for taxInfo's own
     * taxes key, so the two objects are independent.
     */
    @Expose
    @SerializedName("taxes")
    private Taxes taxes;
    @Expose
    @SerializedName("finalTxnAmount")
    private String finalTxnAmount;
    @Expose
    @SerializedName("discountInfo")
    private DiscountInfo discountInfo;
    @Expose
    @SerializedName("salesTax")
    private String salesTax;
    @Expose
    @SerializedName("taxInfo")
    private TaxInfo taxInfo;
    @Expose
    @SerializedName("couponInfo")
    private CouponInfo couponInfo;

    /**
     * All fields start null, so a summary built by hand or from JSON missing some keys returns
     * null from the matching getters.
     */
    public OrderSummaryResponse() {
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public DiscountInfo getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfo discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getFinalTxnAmount() {
        return finalTxnAmount;
    }

    public void setFinalTxnAmount(String finalTxnAmount) {
        this.finalTxnAmount = finalTxnAmount;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public TaxInfo getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    public Taxes getTaxes() {
        return taxes;
    }

    public void setTaxes(Taxes taxes) {
        this.taxes = taxes;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is courseType, planPrice, subTotal, planName, button, taxes, finalTxnAmount,
     * discountInfo, salesTax, taxInfo, couponInfo, and the constructor below reads this exact
     * sequence. Nested objects go through writeParcelable, which also records their class, and a
     * null nested object is written as a null marker that readParcelable turns back into null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(courseType);
        parcel.writeString(planPrice);
        parcel.writeString(subTotal);
        parcel.writeString(planName);
        parcel.writeString(button);
        parcel.writeParcelable(taxes, i);
        parcel.writeString(finalTxnAmount);
        parcel.writeParcelable(discountInfo, i);
        parcel.writeString(salesTax);
        parcel.writeParcelable(taxInfo, i);
        parcel.writeParcelable(couponInfo, i);
    }

    /**
     * Each readParcelable is given the nested class's loader so the recorded class can be resolved
     * to its CREATOR; strings and nested objects are interleaved here exactly as in writeToParcel.
     */
    protected OrderSummaryResponse(Parcel in) {
        courseType = in.readString();
        planPrice = in.readString();
        subTotal = in.readString();
        planName = in.readString();
        button = in.readString();
        taxes = in.readParcelable(Taxes.class.getClassLoader());
        finalTxnAmount = in.readString();
        discountInfo = in.readParcelable(DiscountInfo.class.getClassLoader());
        salesTax = in.readString();
        taxInfo = in.readParcelable(TaxInfo.class.getClassLoader());
        couponInfo = in.readParcelable(CouponInfo.class.getClassLoader());
    }

    /**
     * Three tax component strings bound to upper-case JSON keys; both writeToParcel and the
     * constructor handle them in IGST, CGST, SGST order.
     */
    public static class Taxes implements Parcelable {
        public static final Creator<Taxes> CREATOR = new Creator<Taxes>() {
            @Override
            public Taxes createFromParcel(Parcel in) {
                return new Taxes(in);
            }

            @Override
            public Taxes[] newArray(int size) {
                return new Taxes[size];
            }
        };
        @Expose
        @SerializedName("IGST")
        private String iGST;
        @Expose
        @SerializedName("CGST")
        private String cGST;
        @Expose
        @SerializedName("SGST")
        private String sGST;

        public Taxes() {
        }

        public String getCGST() {
            return cGST;
        }

        public void setCGST(String cGST) {
            this.cGST = cGST;
        }

        public String getIGST() {
            return iGST;
        }

        public void setIGST(String iGST) {
            this.iGST = iGST;
        }

        public String getSGST() {
            return sGST;
        }

        public void setSGST(String sGST) {
            this.sGST = sGST;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(iGST);
            parcel.writeString(cGST);
            parcel.writeString(sGST);
        }

        protected Taxes(Parcel in) {
            iGST = in.readString();
            cGST = in.readString();
            sGST = in.readString();
        }
    }

    /**
     * Groups a plan price, a sales tax string, a nested Taxes and a total; the nested Taxes is
     * written between salesTax and totalTxnAmount, and the constructor must read it at that same
     * position.
     */
    public static class TaxInfo implements Parcelable {
        public static final Creator<TaxInfo> CREATOR = new Creator<TaxInfo>() {
            @Override
            public TaxInfo createFromParcel(Parcel in) {
                return new TaxInfo(in);
            }

            @Override
            public TaxInfo[] newArray(int size) {
                return new TaxInfo[size];
            }
        };
        @Expose
        @SerializedName("effectivePlanPrice")
        private String effectivePlanPrice;
        @Expose
        @SerializedName("salesTax")
        private String salesTax;
        @Expose
        @SerializedName("taxes")
        private Taxes taxes;
        @Expose
        @SerializedName("totalTxnAmount")
        private String totalTxnAmount;

        public TaxInfo() {
        }

        public String getEffectivePlanPrice() {
            return effectivePlanPrice;
        }

        public void setEffectivePlanPrice(String effectivePlanPrice) {
            this.effectivePlanPrice = effectivePlanPrice;
        }

        public String getSalesTax() {
            return salesTax;
        }

        public void setSalesTax(String salesTax) {
            this.salesTax = salesTax;
        }

        public Taxes getTaxes() {
            return taxes;
        }

        public void setTaxes(Taxes taxes) {
            this.taxes = taxes;
        }

        public String getTotalTxnAmount() {
            return totalTxnAmount;
        }

        public void setTotalTxnAmount(String totalTxnAmount) {
            this.totalTxnAmount = totalTxnAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(effectivePlanPrice);
            parcel.writeString(salesTax);
            // A null taxes is written as a null marker, so the read side gets null back instead of
            // an empty Taxes.
            parcel.writeParcelable(taxes, i);
            parcel.writeString(totalTxnAmount);
        }

        protected TaxInfo(Parcel in) {
            effectivePlanPrice = in.readString();
            salesTax = in.readString();
            taxes = in.readParcelable(Taxes.class.getClassLoader());
            totalTxnAmount = in.readString();
        }
    }

    /**
     * Coupon result with a nullable Boolean status followed by three strings, parcelled in status,
     * couponCode, couponDiscount, msg order.
     */
    public static class CouponInfo implements Parcelable {
        public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
            @Override
            public CouponInfo createFromParcel(Parcel in) {
                return new CouponInfo(in);
            }

            @Override
            public CouponInfo[] newArray(int size) {
                return new CouponInfo[size];
            }
        };
        /**
         * Boxed Boolean, so the JSON can leave it out; writeValue and readValue keep true, false
         * and null as three distinct states across a parcel.
         */
        @Expose
        @SerializedName("status")
        private Boolean status;
        @Expose
        @SerializedName("couponCode")
        private String couponCode;
        @Expose
        @SerializedName("couponDiscount")
        private String couponDiscount;
        @Expose
        @SerializedName("msg")
        private String msg;

        public CouponInfo() {
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(status);
            parcel.writeString(couponCode);
            parcel.writeString(couponDiscount);
            parcel.writeString(msg);
        }

        protected CouponInfo(Parcel in) {
            status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            couponCode = in.readString();
            couponDiscount = in.readString();
            msg = in.readString();
        }
    }

    /**
     * Mixes three strings with two nullable Booleans; the constructor interleaves readString and
     * readValue exactly as writeToParcel interleaves writeString and writeValue, and a mismatch
     * would read a Boolean's type tag as string data.
     */
    public static class DiscountInfo implements Parcelable {
        public static final Creator<DiscountInfo> CREATOR = new Creator<DiscountInfo>() {
            @Override
            public DiscountInfo createFromParcel(Parcel in) {
                return new DiscountInfo(in);
            }

            @Override
            public DiscountInfo[] newArray(int size) {
                return new DiscountInfo[size];
            }
        };
        @Expose
        @SerializedName("promoType")
        private String promoType;
        @Expose
        @SerializedName("discountType")
        private String discountType;
        @Expose
        @SerializedName("isFreeTrial")
        private Boolean isFreeTrial;
        @Expose
        @SerializedName("discountPrice")
        private String discountPrice;
        @Expose
        @SerializedName("status")
        private Boolean status;

        public DiscountInfo() {
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public Boolean getIsFreeTrial() {
            return isFreeTrial;
        }

        public void setIsFreeTrial(Boolean isFreeTrial) {
            this.isFreeTrial = isFreeTrial;
        }

        public String getPromoType() {
            return promoType;
        }

        public void setPromoType(String promoType) {
            this.promoType = promoType;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(promoType);
            parcel.writeString(discountType);
            // writeValue is used for both Booleans so a missing isFreeTrial or status comes back
            // as null, not false.
            parcel.writeValue(isFreeTrial);
            parcel.writeString(discountPrice);
            parcel.writeValue(status);
        }

        /**
         * Reads promoType, discountType, isFreeTrial, discountPrice, status, the same sequence
         * writeToParcel uses.
         */
        protected DiscountInfo(Parcel in) {
            promoType = in.readString();
            discountType = in.readString();
            isFreeTrial = (Boolean) in.readValue(Boolean.class.getClassLoader());
            discountPrice = in.readString();
            status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }
    }

}
