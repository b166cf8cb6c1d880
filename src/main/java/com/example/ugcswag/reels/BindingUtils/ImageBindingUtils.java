/*
 * Loads a remote image into an ImageView with Glide. While loading, the request shows placeholder.
 * On failure it shows error, or placeholder when error is null. It crops to a circle when
 * imageType matches ImageType.CIR's name in any case. A null imageType never matches, so that
 * image stays uncropped.
 */
package com.example.ugcswag.reels.BindingUtils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import me.vipa.enums.ImageType;

/**
 * Image loading for the rail item layouts.
 */
public class ImageBindingUtils {

    /**
     * Loads url into view, showing placeholder meanwhile and error when it fails (or the
     * placeholder when no error image is given); a CIR image type crops to a circle.
     */
    public static void addSrc(ImageView view, String url, Drawable placeholder, Drawable error, String imageType) {
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url)
                .placeholder(placeholder)
                .error(error != null ? error : placeholder);
        if (ImageType.CIR.name().equalsIgnoreCase(imageType)) {
            request = request.circleCrop();
        }
        request.into(view);
    }
}
