/*
 * Holds the amounts returned for a coupon applied to a purchase, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The parcel path writes each number as a
 * primitive. This gives the writer and reader a fixed layout of double, string, double, double,
 * int, double, with no null markers.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Applied coupon model
 * <p>
 * An AppliedCoupon entity contains details of Applied coupon.
 */
public class AppliedCoupon implements Parcelable {

    /**
     * The boxed types let Gson leave a missing amount null, which matters for writeToParcel below.
     */
    @SerializedName("saleAmount")
    @Expose
    private Double saleAmount;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("payAmount")
    @Expose
    private Double payAmount;
    @SerializedName("couponId")
    @Expose
    private Integer couponId;
    @SerializedName("discountAmount")
    @Expose
    private Double discountAmount;

    /**
     * No args constructor for use in serialization
     *
     */
    public AppliedCoupon() {
    }

    /**
     *
     * @return
     * The saleAmount
     */
    public Double getSaleAmount() {
        return saleAmount;
    }

    /**
     *
     * @param saleAmount
     * The saleAmount
     */
    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    /**
     *
     * @return
     * The couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     *
     * @param couponCode
     * The couponCode
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     *
     * @return
     * The totalAmount
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     *
     * @param totalAmount
     * The totalAmount
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     *
     * @return
     * The payAmount
     */
    public Double getPayAmount() {
        return payAmount;
    }

    /**
     *
     * @param payAmount
     * The payAmount
     */
    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     *
     * @return
     * The couponId
     */
    public Integer getCouponId() {
        return couponId;
    }

    /**
     *
     * @param couponId
     * The couponId
     */
    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    /**
     *
     * @return
     * The discountAmount
     */
    public Double getDiscountAmount() {
        return discountAmount;
    }

    /**
     *
     * @param discountAmount
     * The discountAmount
     */
    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Android finds this by reflection when unparcelling, and it hands the parcel to the protected
     * constructor.
     */
    public static final Creator<AppliedCoupon> CREATOR = new Creator<AppliedCoupon>() {
        @Override
        public AppliedCoupon createFromParcel(Parcel source) {
            return new AppliedCoupon(source);
        }

        @Override
        public AppliedCoupon[] newArray(int size) {
            return new AppliedCoupon[size];
        }

    };

    /**
     * Reads back in the exact order written: saleAmount, couponCode, totalAmount, payAmount,
     * couponId, then discountAmount. A read of the wrong width, such as readInt where a double was
     * written, shifts every later value.
     */
    protected AppliedCoupon(Parcel in) {
        this.saleAmount=in.readDouble();
        this.couponCode=in.readString();
        this.totalAmount=in.readDouble();
        this.payAmount=in.readDouble();
        // readInt returns a primitive int that is boxed into couponId, so this field is never null
        // after unparcelling.
        this.couponId=in.readInt();
        this.discountAmount=in.readDouble();

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeDouble and writeInt take primitives, so each boxed numeric field is unboxed here. Every
     * numeric field must therefore be non-null before parcelling, or a NullPointerException is
     * thrown. Only couponCode may be null, because writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.saleAmount);
        dest.writeString(this.couponCode);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.couponId);
        dest.writeDouble(this.discountAmount);
    }

}
