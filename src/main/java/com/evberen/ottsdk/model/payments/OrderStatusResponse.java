/*
 * Holds one order-status reply as Gson-mapped fields and lets it be passed between Android
 * components as a Parcelable. Gson fills the fields by their @SerializedName keys. writeToParcel,
 * the Parcel constructor and readFromParcel move the same nine values in one fixed sequence. The
 * nested TargetParams carries three message strings and is parcelled inside the outer object.
 * Parcel data carries no field names, so any field added or reordered must be changed in all three
 * parcel methods together.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStatusResponse implements Parcelable {


    /**
     * The framework calls this to rebuild instances; createFromParcel hands the parcel to the
     * protected constructor so the read sequence lives in one place, and newArray only allocates
     * an empty typed array.
     */
    public static final Creator<OrderStatusResponse> CREATOR = new Creator<OrderStatusResponse>() {
        @Override
        public OrderStatusResponse createFromParcel(Parcel in) {
            return new OrderStatusResponse(in);
        }

        @Override
        public OrderStatusResponse[] newArray(int size) {
            return new OrderStatusResponse[size];
        }
    };

    @Expose
    @SerializedName("startTime")
    private Long startTime;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("gateway")
    private String gateway;
    @Expose
    @SerializedName("referenceId")
    private String referenceId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("userId")
    private Integer userId;
    @Expose
    @SerializedName("targetParams")
    private TargetParams targetParams;
    /**
     * Stays null when the reply has no images key; writeStringList and createStringArrayList carry
     * that null through a parcel rather than turning it into an empty list.
     */
    @Expose
    @SerializedName("images")
    private List<String> images = null;

    /**
     * Reads in exactly the order writeToParcel writes: startTime, orderId, gateway, referenceId,
     * status, message, userId, targetParams, images. Swapping, for example, the orderId and
     * gateway reads would put the gateway text into orderId with no error raised.
     */
    protected OrderStatusResponse(Parcel in) {
        startTime = (Long) in.readValue(Long.class.getClassLoader());
        orderId = in.readString();
        gateway = in.readString();
        referenceId = in.readString();
        status = in.readString();
        message = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        targetParams = in.readParcelable(TargetParams.class.getClassLoader());
        images = in.createStringArrayList();
    }

    public OrderStatusResponse() {
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TargetParams getTargetParams() {
        return targetParams;
    }

    public void setTargetParams(TargetParams targetParams) {
        this.targetParams = targetParams;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance with the same sequence as the Parcel constructor; the parcel
     * must be positioned at data written by writeToParcel, and every field is overwritten, with
     * null where null was written.
     */
    public void readFromParcel(Parcel in) {
        startTime = ((Long) in.readValue((Long.class.getClassLoader())));
        orderId = ((String) in.readString());
        gateway = ((String) in.readString());
        referenceId = ((String) in.readString());
        status = ((String) in.readString());
        message = ((String) in.readString());
        userId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        targetParams = ((TargetParams) in.readParcelable((TargetParams.class.getClassLoader())));
        images = (in.createStringArrayList());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue stores a type tag before the value, so a null Long or Integer round-trips as
        // null, matching the readValue calls on the read side.
        parcel.writeValue(startTime);
        parcel.writeString(orderId);
        parcel.writeString(gateway);
        parcel.writeString(referenceId);
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeValue(userId);
        // The flags argument is passed on to the nested object; a null targetParams is written as
        // null and readParcelable returns null for it.
        parcel.writeParcelable(targetParams, i);
        parcel.writeStringList(images);
    }

    /**
     * Three message strings, parcelled in msg1, msg2, msg3 order by writeToParcel, the Parcel
     * constructor and readFromParcel alike; changing the order in one of them requires changing
     * the other two.
     */
    public static class TargetParams implements Parcelable {

        public static final Creator<TargetParams> CREATOR = new Creator<TargetParams>() {
            @Override
            public TargetParams createFromParcel(Parcel in) {
                return new TargetParams(in);
            }

            @Override
            public TargetParams[] newArray(int size) {
                return new TargetParams[size];
            }
        };
        @Expose
        @SerializedName("msg1")
        private String msg1;
        @Expose
        @SerializedName("msg2")
        private String msg2;
        @Expose
        @SerializedName("msg3")
        private String msg3;

        protected TargetParams(Parcel in) {
            msg1 = in.readString();
            msg2 = in.readString();
            msg3 = in.readString();
        }

        public TargetParams() {
        }

        public String getMsg1() {
            return msg1;
        }

        public void setMsg1(String msg1) {
            this.msg1 = msg1;
        }

        public String getMsg2() {
            return msg2;
        }

        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public String getMsg3() {
            return msg3;
        }

        public void setMsg3(String msg3) {
            this.msg3 = msg3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel in) {
            msg1 = ((String) in.readString());
            msg2 = ((String) in.readString());
            msg3 = ((String) in.readString());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(msg1);
            parcel.writeString(msg2);
            parcel.writeString(msg3);
        }
    }

}
