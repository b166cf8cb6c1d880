package com.evberen.ott;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A custom RelativeLayout that maintains a fixed aspect ratio.
 */
public class FixedAspectRatioRelativeLayout extends RelativeLayout {

    // The aspect ratio to be applied to the layout
    public float aspectRatio;

    /**
     * Constructor to initialize the layout with attributes from XML.
     * @param context The context in which this layout is running.
     * @param attrs The attribute set from XML.
     */
    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Retrieve attributes from XML
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.edgeAttrs);
        // Get the aspect ratio from the attributes, with a default value of 1
        aspectRatio = a.getFraction(0, 1, 1, 1.0f);
        // aspectRatio must be read before recycle, because the TypedArray cannot be used
        // afterwards.
        a.recycle();  // Recycle the attributes to free up resources
    }

    /**
     * Overrides the onMeasure method to enforce the aspect ratio.
     * The width and height are adjusted to maintain the specified aspect ratio.
     * @param widthMeasureSpec The width measurement specification.
     * @param heightMeasureSpec The height measurement specification.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the width mode is EXACTLY, calculate the height to maintain the aspect ratio
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // Calculate the height based on the width and aspect ratio
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY));
        }
        // If the height mode is EXACTLY, calculate the width to maintain the aspect ratio
        else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // Calculate the width based on the height and aspect ratio
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        // If neither width nor height is set to EXACTLY, just use the provided dimensions
        else {
            // Reached only when neither dimension is EXACTLY, so the ratio is not applied. When
            // both are EXACTLY, the width branch above wins and the given height is ignored.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Public method to set the aspect ratio dynamically.
     * @param ratio The new aspect ratio to be applied.
     */
    public void setmAspectRatio(float ratio) {
        // ratio is width over height. For example, 1.777 with an exact width of 1080 gives a
        // height of (int)(1080 / 1.777) = 607. A ratio of 0 makes that height Infinity, which the
        // int cast turns into Integer.MAX_VALUE.
        aspectRatio = ratio;
        requestLayout();  // Request layout to recalculate the size
    }
}
