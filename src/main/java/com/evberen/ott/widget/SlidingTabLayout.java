/*
 * The tabs are TextViews in one horizontal LinearLayout inside the scroll view, rebuilt from
 * scratch by setViewPager. Even distribution, the custom tab layout and the selected colour are
 * read only while tabs are built or selected, so they must be set before setViewPager to affect
 * the tabs. Tab clicks move the pager, and the pager's page changes call selectTab, which marks
 * the matching tab selected and recolours the titles.
 */
package com.evberen.ott.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager, titled with the pages' titles: tapping a tab shows
 * its page, and paging selects its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private boolean distributeEvenly;
    private int tabLayoutId, tabTextViewId;
    private int selectedColor;
    private ColorStateList defaultTextColors;
    /**
     * Kept so that a listener given before setViewPager is attached once a pager arrives.
     */
    private ViewPager.OnPageChangeListener pendingListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs are narrower than the
        // screen, which even distribution needs.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Each tab takes an equal share of the width. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** Tabs are inflated from this layout, titled in its text view with this id. */
    public void setCustomTabView(int layoutId, int textViewId) {
        tabLayoutId = layoutId;
        tabTextViewId = textViewId;
    }

    /** The selected tab's title takes the first colour. */
    public void setSelectedIndicatorColors(int... colors) {
        // With no colours, or a colour value of 0, selectTab leaves the title colours alone.
        selectedColor = colors.length > 0 ? colors[0] : 0;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so a null pager leaves an empty strip.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        if (pendingListener != null) {
            viewPager.addOnPageChangeListener(pendingListener);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is 0, so the loop below never calls getPageTitle on null.
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = tabLayoutId != 0
                    ? (TextView) android.view.LayoutInflater.from(getContext()).inflate(tabLayoutId, tabStrip, false).findViewById(tabTextViewId)
                    : new TextView(getContext());
            // Every tab overwrites this, so the last tab's colours are the ones restored to
            // unselected tabs.
            defaultTextColors = tab.getTextColors();
            tab.setGravity(Gravity.CENTER);
            // 12 dp in pixels: at density 2.0 this is 24 px on each side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is a final copy of i, so each tab keeps its own index.
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Evenly: zero width and weight 1 give each tab an equal share; otherwise tabs take
            // their text width and the strip can scroll.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tabStrip.addView(tab, params);
        }
        // Marks the pager's current page right away, since no page-selected event fires for it.
        selectTab(viewPager.getCurrentItem());
    }

    /** Also told when the pager's page changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pendingListener = listener;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
            if (selectedColor != 0 && tabStrip.getChildAt(i) instanceof TextView) {
                if (i == position) {
                    ((TextView) tabStrip.getChildAt(i)).setTextColor(selectedColor);
                } else {
                    ((TextView) tabStrip.getChildAt(i)).setTextColor(defaultTextColors);
                }
            }
        }
    }
}
