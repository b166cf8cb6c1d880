/*
 * Describes a grid cell's size and place for an asymmetric layout: width is reported as the column
 * span and height as the row span. The state travels through a Parcel as three ints in the fixed
 * order width, height, index, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.evberen.ott.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evberen.ott.Assymetric.AsymmetricItem;

public class ItemPosition implements AsymmetricItem {
    private int width;
    private int height;
    private int index;

    /**
     * Defaults to a 1x1 cell at index 0.
     */
    public ItemPosition() {
        this(1, 1, 0);
    }

    /**
     * Order must mirror writeToParcel exactly; swapping the reads would exchange width and height
     * on the receiving side.
     */
    private void readFromParcel(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        index = in.readInt();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHeight(int height) {
        this.height = height;
    }
    @Override
    public int getColumnSpan() {
        return width;
    }

    @Override
    public int getRowSpan() {
        return height;
    }

    /**
     * Prints index, then height x width; e.g. index 3, height 2, width 1 gives "3: 2x1".
     */
    @Override
    public String toString() {
        return String.format("%s: %sx%s", index, height, width);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(index);
    }

    public ItemPosition(int width, int height, int index) {
        this.width = width;
        this.height = height;
        this.index = index;
    }

    public ItemPosition(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<ItemPosition> CREATOR
            = new Parcelable.Creator<ItemPosition>() {
        @Override
        public ItemPosition createFromParcel(@NonNull Parcel in) {
            return new ItemPosition(in);
        }

        @NonNull
        @Override
        public ItemPosition[] newArray(int size) {
            return new ItemPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
