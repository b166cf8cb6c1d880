/*
 * Represents an error that Gson parses from JSON, that code builds from a code and a message, or
 * that is restored from a Parcel. Unlike the other models it has setters, so its holder can change
 * the code, message and details after creation. Details are parceled after the code and message
 * through writeParcelable, so they come back as a nested object or as null.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error the server or the SDK reports: a code, a message and optional details.
 */
public class Error implements Parcelable {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("details")
    private Details details;

    public Error() {
    }

    /**
     * Leaves details null; setDetails can add them afterwards.
     */
    public Error(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Reads code, message and details in exactly the order writeToParcel writes them; any mismatch
     * shifts every later read.
     */
    protected Error(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        // readParcelable needs the Details class loader to find its CREATOR, and a null written by
        // writeParcelable reads back as null.
        this.details = in.readParcelable(Details.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeString(this.message);
        dest.writeParcelable(this.details, flags);
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel source) {
            return new Error(source);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };

    /**
     * Extra information for an error: a description, a reference id and a phone number, all
     * strings and null when absent.
     */
    public static class Details implements Parcelable {
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("referenceId")
        private String referenceId;
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;

        public Details() {
        }

        public String getDescription() {
            return description;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Reads three strings in the order writeToParcel writes them: description, referenceId,
         * then phoneNumber.
         */
        protected Details(Parcel in) {
            this.description = in.readString();
            this.referenceId = in.readString();
            this.phoneNumber = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeString(this.referenceId);
            dest.writeString(this.phoneNumber);
        }

        public static final Creator<Details> CREATOR = new Creator<Details>() {
            @Override
            public Details createFromParcel(Parcel source) {
                return new Details(source);
            }

            @Override
            public Details[] newArray(int size) {
                return new Details[size];
            }
        };
    }
}
