/*
 * Wraps a list of program pages under the JSON key data, each entry pairing a ContentPage with
 * startTime and endTime values. Only the nested entry type is Parcelable, so a single entry can be
 * passed through a Parcel while the list wrapper itself cannot.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NextProgramsList {

    /**
     * Stays null, not empty, when the JSON has no data key, so callers must check for null before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<NextProgramContentPage> data = null ;

    public List<NextProgramContentPage> getData() {
        return this.data ;
    }

    public void setData(List<NextProgramContentPage> data) {
        this.data = data;
    }

    public static class NextProgramContentPage implements Parcelable {
        /**
         * Boxed Long, so an absent time is null rather than 0; its unit is whatever the JSON
         * supplies, since nothing here converts it.
         */
        @SerializedName("endTime")
        @Expose
        private Long endTime ;
        @SerializedName("pageContent")
        @Expose
        private ContentPage pageContent ;
        @SerializedName("startTime")
        @Expose
        private Long startTime ;

        public Long getEndTime() {
            return endTime ;
        }

        public ContentPage getPageContent() {
            return pageContent ;
        }

        public Long getStartTime() {
            return startTime ;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setPageContent(ContentPage pageContent) {
            this.pageContent = pageContent;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        /**
         * Reads startTime, then endTime, then pageContent, the order writeToParcel uses. Either
         * time may be null after unparceling.
         */
        protected NextProgramContentPage(Parcel in) {
            startTime = (Long) in.readValue(Long.class.getClassLoader());
            endTime = (Long) in.readValue(Long.class.getClassLoader());
            pageContent = in.readParcelable(ContentPage.class.getClassLoader());
        }

        /**
         * Lets Android rebuild an entry from a Parcel by delegating to the protected constructor.
         */
        public static final Creator<NextProgramContentPage> CREATOR = new Creator<NextProgramContentPage>() {
            @Override
            public NextProgramContentPage createFromParcel(Parcel in) {
                return new NextProgramContentPage(in);
            }

            @Override
            public NextProgramContentPage[] newArray(int size) {
                return new NextProgramContentPage[size];
            }
        };

        @Override
            public int describeContents() {
            return 0 ;
        }


        /**
         * Writes in the order the Parcel constructor reads; writeValue keeps null times, and flags
         * is passed down to the ContentPage's own writeToParcel.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeValue(startTime);
            dest.writeValue(endTime);
            dest.writeParcelable(pageContent, flags);
        }
    }

}
