package com.evberen.ott.Assymetric;

import android.os.Parcelable;

/**
 * Base Item used in AsymmetricAdapter
 */
public interface AsymmetricItem extends Parcelable {

    /**
     * @return the column span of this item
     */
    int getColumnSpan();

    /**
     * @return the row span of this item
     */
    int getRowSpan();
}
