/*
 * Ties the caption_font_list_fragment layout to typed view references. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up eleven child views by ID and either wraps
 * them with the root in a new instance or throws, naming the first view it could not find. Callers
 * reach the widgets through the public final fields and get the RelativeLayout to display from
 * getRoot.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionFontListFragmentBinding {
  /**
   * Top view of the inflated tree. It is kept private and reached through getRoot, and it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  @NonNull
  public final Button boldButton;

  @NonNull
  public final RecyclerView captionFontRecycleView;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final Button italicButton;

  @NonNull
  public final LinearLayout llCaptionSub;

  @NonNull
  public final TextView seekBarOpacityValue;

  @NonNull
  public final Button shadowButton;

  @NonNull
  public final Button underlineButton;

  private CaptionFontListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull Button boldButton,
      @NonNull RecyclerView captionFontRecycleView, @NonNull SeekBar captonOpacitySeekBar,
      @NonNull Button italicButton, @NonNull LinearLayout llCaptionSub,
      @NonNull TextView seekBarOpacityValue, @NonNull Button shadowButton,
      @NonNull Button underlineButton) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.boldButton = boldButton;
    this.captionFontRecycleView = captionFontRecycleView;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.italicButton = italicButton;
    this.llCaptionSub = llCaptionSub;
    this.seekBarOpacityValue = seekBarOpacityValue;
    this.shadowButton = shadowButton;
    this.underlineButton = underlineButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must place
   * getRoot into a container itself.
   */
  @NonNull
  public static CaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false for attachToRoot means inflate returns the layout's own top view rather than the
    // parent, and the explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.caption_font_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionFontListFragmentBinding bind(@NonNull View rootView) {
    // The current ID is kept so a failed lookup can report which view is missing.
    int id;
    // Each step stores its ID in id before the lookup and leaves this labeled block on null, which
    // skips the constructor and falls through to the throw. For example, if applyToAll and
    // applyToAllImage are found but applyToAllText is not, id holds R.id.applyToAllText, the eight
    // later lookups never run, and the message names that view.
    missingId: {
      id = R.id.applyToAll;
      LinearLayout applyToAll = ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.applyToAllImage;
      ImageView applyToAllImage = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllImage == null) {
        break missingId;
      }

      id = R.id.applyToAllText;
      TextView applyToAllText = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllText == null) {
        break missingId;
      }

      id = R.id.boldButton;
      Button boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.captionFontRecycleView;
      RecyclerView captionFontRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (captionFontRecycleView == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.italicButton;
      Button italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.ll_caption_sub;
      LinearLayout llCaptionSub = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionSub == null) {
        break missingId;
      }

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      id = R.id.shadowButton;
      Button shadowButton = ViewBindings.findChildViewById(rootView, id);
      if (shadowButton == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      Button underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout's top
      // view to be a RelativeLayout and throws ClassCastException otherwise.
      return new CaptionFontListFragmentBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, boldButton, captionFontRecycleView, captonOpacitySeekBar,
          italicButton, llCaptionSub, seekBarOpacityValue, shadowButton, underlineButton);
    }
    // The label and this local can share a name because Java keeps labels and variables apart.
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
