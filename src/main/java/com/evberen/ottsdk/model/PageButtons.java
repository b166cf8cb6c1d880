/*
 * Describes page button state, read from JSON by Gson and passed between Android components as a
 * Parcelable tree: the top level holds two Boolean flags and four nested Parcelables for download,
 * record, like and feedback state. Each nested class writes its own fields inside the parent's
 * Parcel through writeParcelable, so the parent and every child must each keep their write and
 * read orders in step. The parent order is showFavouriteButton, isFavourite, downloadable, record,
 * userLike, feedback, repeated in writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageButtons implements Parcelable {
    /**
     * Downloadable is written with writeParcelable, so it must implement Parcelable; a null value
     * is written and read back as null.
     */
    @SerializedName(value = "download")
    @Expose
    private Downloadable downloadable ;
    @SerializedName(value = "feedback")
    @Expose
    private Feedback feedback ;

    /**
     * Needed because the Parcel constructor removes the implicit no-arg constructor; it leaves
     * every field null.
     */
    public PageButtons() {

    }

    /**
     * Two boxed flags written with writeValue, so a null survives the Parcel round trip.
     */
    public static class Feedback implements Parcelable {
        @SerializedName(value = "feedbackAllowed")
        @Expose
        private Boolean feedbackAllowed ;
        @SerializedName(value = "showFeedback")
        @Expose
        private Boolean showFeedback ;

        /**
         * Reads feedbackAllowed then showFeedback, matching writeToParcel below.
         */
        protected Feedback(Parcel in) {
            feedbackAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
            showFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
            @Override
            public Feedback createFromParcel(Parcel in) {
                return new Feedback(in);
            }

            @Override
            public Feedback[] newArray(int size) {
                return new Feedback[size];
            }
        };

        public Feedback() {
        }

        public Boolean getFeedbackAllowed() {
            return feedbackAllowed ;
        }

        public Boolean getShowFeedback() {
            return showFeedback ;
        }

        /**
         * Refills an existing Feedback with the same reads as the Parcel constructor; the Parcel
         * must be positioned at data written by writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.feedbackAllowed = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            this.showFeedback = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        }

        public void setFeedbackAllowed(Boolean feedbackAllowed) {
            this.feedbackAllowed = feedbackAllowed;
        }

        public void setShowFeedback(Boolean showFeedback) {
            this.showFeedback = showFeedback;
        }


        @Override
                public int describeContents() {
            return 0 ;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeValue(feedbackAllowed);
            dest.writeValue(showFeedback);
        }
    }

    /**
     * record and userLike are declared between methods, but their place in the Parcel is fixed by
     * writeToParcel, not by declaration order.
     */
    @SerializedName(value = "record")
    @Expose
    private Record record ;
    @SerializedName(value = "userLike")
    @Expose
    private UserLike userLike ;
    @SerializedName(value = "isFavourite")
    @Expose
    private Boolean isFavourite ;

    public Downloadable getDownloadable() {
        return downloadable ;
    }

    public Feedback getFeedback() {
        return feedback ;
    }

    public Boolean getIsFavourite() {
        return isFavourite ;
    }

    public Record getRecord() {
        return record ;
    }

    /**
     * Reads showFavouriteButton, which is declared further down yet is the first value written to
     * and read from the Parcel.
     */
    public Boolean getShowFavouriteButton() {
        return showFavouriteButton ;
    }

    public UserLike getUserLike() {
        return userLike ;
    }

    /**
     * Overwrites this instance with the same six reads, in the same order, as the protected
     * constructor, so any change to writeToParcel must be copied into both.
     */
    public void readFromParcel(Parcel in) {
        this.showFavouriteButton = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isFavourite = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.downloadable = ((Downloadable) in.readParcelable((Downloadable.class.getClassLoader())));
        this.record = ((Record) in.readParcelable((Record.class.getClassLoader())));
        this.userLike = ((UserLike) in.readParcelable((UserLike.class.getClassLoader())));
        this.feedback = ((Feedback) in.readParcelable((Feedback.class.getClassLoader())));
    }

    public void setDownloadable(Downloadable downloadable) {
        this.downloadable = downloadable;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setRecord(Record record) {
        this.record = record;
    }

    public void setShowFavouriteButton(Boolean showFavouriteButton) {
        this.showFavouriteButton = showFavouriteButton;
    }

    public void setUserLike(UserLike userLike) {
        this.userLike = userLike;
    }

    /**
     * Returns 0, declaring that the written data holds no file descriptors; each describeContents
     * in this file does the same.
     */
    @Override
        public int describeContents() {
        return 0 ;
    }

    @SerializedName(value = "showFavouriteButton")
    @Expose
    private Boolean showFavouriteButton ;

    /**
     * Parcels isRecorded through writeValue, then buttonText, channelId and attributes through
     * writeString, which keeps null strings as null.
     */
    public static class Record implements Parcelable {
        @SerializedName(value = "buttonText")
        @Expose
        private String buttonText ;
        @SerializedName(value = "channelId")
        @Expose
        private String channelId ;
        @SerializedName(value = "isRecorded")
        @Expose
        private Boolean isRecorded ;

        /**
         * The four reads follow writeToParcel exactly; swapping any two of the strings would put
         * one string's value into another field with no error.
         */
        protected Record(Parcel in) {
            isRecorded = (Boolean) in.readValue(Boolean.class.getClassLoader());
            buttonText = in.readString();
            channelId = in.readString();
            attributes = in.readString();
        }

        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel in) {
                return new Record(in);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };

        public String getAttributes() {
            return attributes ;
        }

        public String getButtonText() {
            return buttonText ;
        }

        public String getChannelId() {
            return channelId ;
        }

        public Boolean getIsRecorded() {
            return isRecorded ;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setIsRecorded(Boolean isRecorded) {
            this.isRecorded = isRecorded;
        }


        @Override
        public int describeContents() {
            return 0 ;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeValue(isRecorded);
            dest.writeString(buttonText);
            dest.writeString(channelId);
            dest.writeString(attributes);
        }

        /**
         * Declared after the methods but still mapped from the JSON key attributes and written
         * last to the Parcel.
         */
        @SerializedName(value = "attributes")
        @Expose
        private String attributes ;

        /**
         * Lets code create a Record without a Parcel; all fields start null.
         */
        public Record() {
        }
    }

    /**
     * errorCode is a primitive int, so it is 0 when the JSON omits it and is written last with
     * writeInt; the three other fields are boxed or String and may be null.
     */
    public static class UserLike implements Parcelable {
        @SerializedName(value = "errorCode")
        @Expose
        private int errorCode ;
        @SerializedName(value = "isLiked")
        @Expose
        private Boolean isLiked ;
        @SerializedName(value = "message")
        @Expose
        private String message ;
        @SerializedName(value = "showLikeButton")
        @Expose
        private Boolean showLikeButton ;

        public static final Creator<UserLike> CREATOR = new Creator<UserLike>() {
            @Override
            public UserLike createFromParcel(Parcel in) {
                return new UserLike(in);
            }

            @Override
            public UserLike[] newArray(int size) {
                return new UserLike[size];
            }
        };

        public int getErrorCode() {
            return errorCode ;
        }

        public Boolean getIsLiked() {
            return isLiked ;
        }

        public String getMessage() {
            return message ;
        }

        public Boolean getShowLikeButton() {
            return showLikeButton ;
        }

        /**
         * Mirrors the protected constructor: showLikeButton, isLiked, message, errorCode, the
         * order writeToParcel uses.
         */
        public void readFromParcel(Parcel in) {
            this.showLikeButton = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            this.isLiked = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            this.message = in.readString();
            this.errorCode = in.readInt();
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setIsLiked(Boolean isLiked) {
            this.isLiked = isLiked;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setShowLikeButton(Boolean showLikeButton) {
            this.showLikeButton = showLikeButton;
        }

        public UserLike() {

        }

        @Override
                public int describeContents() {
            return 0 ;
        }

        /**
         * Any field added here must be read at the same position in both readFromParcel and the
         * protected constructor, since each reads the stream on its own.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeValue(showLikeButton);
            dest.writeValue(isLiked);
            dest.writeString(message);
        dest.writeInt(errorCode);

        }

        protected UserLike(Parcel in) {
            this.showLikeButton = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            this.isLiked = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            this.message = in.readString();
            this.errorCode = in.readInt();
        }
    }

    /**
     * Reads the six values in the order writeToParcel writes them; each nested readParcelable uses
     * that class's loader to find its CREATOR.
     */
    protected PageButtons(Parcel in) {
        showFavouriteButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFavourite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        downloadable = in.readParcelable(Downloadable.class.getClassLoader());
        record = in.readParcelable(Record.class.getClassLoader());
        userLike = in.readParcelable(UserLike.class.getClassLoader());
        feedback = in.readParcelable(Feedback.class.getClassLoader());

    }

    /**
     * flags is passed to each nested writeParcelable, so the children receive the same write flags
     * as the parent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showFavouriteButton);
        dest.writeValue(isFavourite);
        dest.writeParcelable(downloadable, flags);
        dest.writeParcelable(record, flags);
        dest.writeParcelable(userLike , flags);
        dest.writeParcelable(feedback , flags);

    }

    /**
     * Used by Android to rebuild a PageButtons from a Parcel, with its nested objects rebuilt
     * through their own CREATOR fields.
     */
    public static final Creator<PageButtons> CREATOR = new Creator<PageButtons>() {
        @Override
        public PageButtons createFromParcel(Parcel in) {
            return new PageButtons(in);
        }

        @Override
        public PageButtons[] newArray(int size) {
            return new PageButtons[size];
        }
    };
}
