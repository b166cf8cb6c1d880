/*
 * Binds a card's image and title into a poster view and wires its tap, so subclasses only choose a
 * layout and share this binding. bindPoster is static and reads nothing from the model, taking the
 * item as a plain Object with its own image URL, title, position and listener.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Card;
import com.watcho.R;

/**
 * A card's poster in a rail or grid: its image and title. A tap hands the card and its position to
 * the listener's onItemRemoved, the callback the pages take as "card chosen". Each poster type is a
 * subclass that names its layout.
 */
public abstract class PosterModel extends EpoxyModel<View> {
    public Card card;
    public int viewType;
    public RecyclerItemListener listener;
    public int position;
    public int row;
    public String profileId;
    public String heading;

    @Override
    public void bind(@NonNull View view) {
        // A null card, or one without display data, still binds. It gets a null image URL and a
        // null title, and its tap still reports the card and position.
        boolean shown = card != null && card.getDisplay() != null;
        bindPoster(view, shown ? card.getDisplay().getImageUrl() : null, shown ? card.getDisplay().getTitle() : null,
                card, position, listener);
    }

    static void bindPoster(View view, String imageUrl, String title, Object item, int position,
                           RecyclerItemListener listener) {
        ImageView image = view.findViewById(R.id.poster_image);
        if (image != null) {
            // The SDK's media manager resolves the image URL to an absolute path. Without an SDK
            // instance the URL is loaded as given.
            String path = imageUrl != null && OttSDK.getInstance() != null
                    ? OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imageUrl) : imageUrl;
            Glide.with(image.getContext()).load(path).placeholder(R.drawable.placeholder_landscape).into(image);
        }
        TextView titleView = view.findViewById(R.id.poster_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        // A new click listener is set on every bind, replacing the one of the view's previous
        // model. It reports the item and position captured at this bind.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemRemoved(item, position);
            }
        });
    }
}
