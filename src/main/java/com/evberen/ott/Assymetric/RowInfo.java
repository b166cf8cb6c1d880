/*
 * Holds one row's index, height and positioned items, and parcels them in a fixed order.
 * writeToParcel writes the index, the height and the item count, then each item's position
 * followed by the item itself as a parcelable. The parcel constructor reads the same order back
 * into a new list.
 */
package com.evberen.ott.Assymetric;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an immutable row of positioned items.
 *
 * @see AsymmetricItem
 */
class RowInfo implements Parcelable {

    private final List<PositionedItem> items;
    private final float height;
    private final int  rowIndex;


    public RowInfo (int rowIndex, List<PositionedItem> items, float height) {
        this.rowIndex = rowIndex;
        // The list is stored as given rather than copied, so later changes made by the caller show
        // through getItems.
        this.items = items;
        this.height = height;
    }

    public List<PositionedItem> getItems() {
        return items;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(rowIndex);
        dest.writeFloat(height);

        int size = items.size();
        dest.writeInt(size);
        for (PositionedItem positionedItem : items) {
            dest.writeInt(positionedItem.getPosition());
            // Each item is written as a Parcelable with flags 0, directly after its position, and
            // the reader depends on that pairing.
            dest.writeParcelable(positionedItem.getItem(), 0);
        }
    }

    public static final Creator<RowInfo> CREATOR
            = new Creator<RowInfo>() {
        public RowInfo createFromParcel(@NonNull Parcel in) {
            return new RowInfo(in);
        }

        @NonNull
        public RowInfo[] newArray(int size) {
            return new RowInfo[size];
        }
    };

    public RowInfo(Parcel source) {
        rowIndex = source.readInt();
        height = source.readFloat();

        int size = source.readInt();
        items = new ArrayList<>();
        // Item classes are resolved with the class loader that loaded AsymmetricItem, which
        // readParcelable needs to rebuild the concrete item type.
        ClassLoader l =
                AsymmetricItem.class.getClassLoader();
        for(int i = 0;i<size;i++){
            PositionedItem positionedItem = new PositionedItem(source.readInt(), source.readParcelable(l));
            items.add(positionedItem);
        }
    }
}
