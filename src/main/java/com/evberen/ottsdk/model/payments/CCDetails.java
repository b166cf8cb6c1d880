/*
 * Holds one saved payment card as Gson decodes it: a profile id, a partial card number, a card
 * type, a gateway name and whether the card may be updated. As a Parcelable it can be passed
 * between Android components, and the Parcel constructor reads the fields in the order
 * writeToParcel writes them. Only partialCreditCard has a setter, so it is the one field callers
 * can change after decoding.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved card of the user.
 */
public class CCDetails implements Parcelable {
    @Expose
    @SerializedName("paymentProfileInfoId")
    private Long paymentProfileInfoId;
    @Expose
    @SerializedName("partialCreditCard")
    private String partialCreditCard;
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("gateway")
    private String gateway;
    /**
     * Primitive boolean, so a missing isUpdateable key decodes as false.
     */
    @Expose
    @SerializedName("isUpdateable")
    private boolean isUpdateable;

    public CCDetails() {
    }

    public Long getPaymentProfileInfoId() {
        return paymentProfileInfoId;
    }

    public String getPartialCreditCard() {
        return partialCreditCard;
    }

    public void setPartialCreditCard(String partialCreditCard) {
        this.partialCreditCard = partialCreditCard;
    }

    public String getCardType() {
        return cardType;
    }

    public String getGateway() {
        return gateway;
    }

    public boolean getIsUpdateable() {
        return isUpdateable;
    }

    protected CCDetails(Parcel in) {
        // readValue matches writeValue and keeps a null id null; a plain long would turn it into
        // 0.
        this.paymentProfileInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.partialCreditCard = in.readString();
        this.cardType = in.readString();
        this.gateway = in.readString();
        // Read from one byte: 1 means true, 0 means false.
        this.isUpdateable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.paymentProfileInfoId);
        dest.writeString(this.partialCreditCard);
        dest.writeString(this.cardType);
        dest.writeString(this.gateway);
        dest.writeByte(this.isUpdateable ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CCDetails> CREATOR = new Creator<CCDetails>() {
        @Override
        public CCDetails createFromParcel(Parcel source) {
            return new CCDetails(source);
        }

        @Override
        public CCDetails[] newArray(int size) {
            return new CCDetails[size];
        }
    };
}
