/*
 * Models a filter and its items, read from JSON by Gson and passed between Android components in a
 * Parcel. Each item's isSelected is the only mutable field here and changes through setIsSelected.
 * Because writeToParcel includes it, a parceled filter carries the user's current picks. Callers
 * must enforce multiSelectable themselves, since nothing here clears the other items when one is
 * selected.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A filter of a page or the TV guide, with the items a user can pick.
 */
public class Filter implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("multiSelectable")
    private boolean multiSelectable;
    @Expose
    @SerializedName("filterItems")
    private List<FilterItem> filterItems;

    public Filter() {
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public boolean getMultiSelectable() {
        return multiSelectable;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    /**
     * Reads code, title, the multiSelectable byte and then the item list, matching writeToParcel;
     * the boolean travels as one byte, either 1 or 0.
     */
    protected Filter(Parcel in) {
        this.code = in.readString();
        this.title = in.readString();
        this.multiSelectable = in.readByte() != 0;
        this.filterItems = in.createTypedArrayList(FilterItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeByte(this.multiSelectable ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.filterItems);
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    /**
     * One choice in a filter: a code, a title and whether it is selected.
     */
    public static class FilterItem implements Parcelable {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("isSelected")
        private boolean isSelected;

        public FilterItem() {
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        /**
         * Changes the item in place; getFilterItems returns the Filter's own list, so a change
         * made to an item taken from that list also shows in the Filter.
         */
        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        /**
         * Reads code, title and the selection byte in write order, and any nonzero byte reads back
         * as selected.
         */
        protected FilterItem(Parcel in) {
            this.code = in.readString();
            this.title = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.title);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
            @Override
            public FilterItem createFromParcel(Parcel source) {
                return new FilterItem(source);
            }

            @Override
            public FilterItem[] newArray(int size) {
                return new FilterItem[size];
            }
        };
    }
}
