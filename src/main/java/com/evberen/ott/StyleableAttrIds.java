package com.evberen.ott;

import com.watcho.R;

/**
 * The attribute sets that the app's own views read from their layout XML.
 */
final class StyleableAttrIds {
    /** FixedAspectRatioRelativeLayout: index 0 is its aspect ratio, a fraction. */
    static final int[] edgeAttrs = R.styleable.FixedAspectRatioRelativeLayout;

    private StyleableAttrIds() {
    }
}
