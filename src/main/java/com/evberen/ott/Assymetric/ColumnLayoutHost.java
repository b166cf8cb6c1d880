package com.evberen.ott.Assymetric;

import android.view.View;

/**
 * Supplies the column metrics used to lay out items that span columns.
 */
interface ColumnLayoutHost {

    /**
     * Column width, column count and horizontal spacing are the host metrics used to size items
     * that span columns.
     */
    public int getColumnWidth();

    public int getNumColumns();

    public int getRequestedHorizontalSpacing();

    public boolean isSpanEnabled();

    public void decorate(int position, View view);

    public boolean hasHeaders();

    public boolean isDividerAt(int position, View view);

    public int getDividerHeight();

}
