/*
 * Wraps one rail so the carousel can ask for cast images by item and index, and forward taps with
 * the rail attached.
 */
package com.example.ugcswag.reels.helper.carousel.adapter;

import com.example.ugcswag.reels.beanModelV3.RailCommonData;
import com.example.ugcswag.reels.commonCallBacks.CommonRailtItemClickListner;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import java.util.List;

/**
 * Feeds the carousel items of one rail: their cast images and their taps.
 */
public class SliderAdapter {
    private final RailCommonData railCommonData;
    private final CommonRailtItemClickListner listener;

    public SliderAdapter(RailCommonData railCommonData, CommonRailtItemClickListner listener) {
        this.railCommonData = railCommonData;
        this.listener = listener;
    }

    /**
     * The index-th cast image of the item at position, or null when it has fewer.
     */
    public String getCastUrl(int position, int index) {
        List<String> cast = railCommonData.getRalrirexVideoItemBeans().get(position).getCastImages();
        // A null cast list or an index past the end gives null. With two images, index 2 returns
        // null.
        return cast != null && index < cast.size() ? cast.get(index) : null;
    }

    public void itemClick(Integer position) {
        // A null position or a missing listener drops the tap.
        if (position != null && listener != null) {
            listener.railItemClick(railCommonData, position);
        }
    }
}
