/*
 * Feeds a ViewPager one ImageView per image. instantiateItem builds the view, starts Glide loading
 * the item's url with a placeholder, adds the view to the container at full size, and returns the
 * view itself as the page key. isViewFromObject then matches pages by identity, and destroyItem
 * removes that same view. The list is kept by reference, so a caller that changes it has to notify
 * the pager through the usual PagerAdapter calls.
 */
package com.evberen.ott.Assymetric;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.watcho.R;
import com.evberen.ott.models.ItemImage;

import java.util.List;

/**
 * Pages of the full-screen image viewer: one image a page, fitted to the screen, loaded from its url.
 */
public class FullscreenImageAdapter extends PagerAdapter {
    private final Context context;
    private final List<ItemImage> images;

    public FullscreenImageAdapter(Context context, List<ItemImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks instantiateItem for a position in
        // it.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide.with(context) ties the load to the context's lifecycle; the placeholder shows
        // until the image arrives or if it fails.
        Glide.with(context).load(images.get(position).getUrl()).placeholder(R.drawable.placeholder_all_content).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
