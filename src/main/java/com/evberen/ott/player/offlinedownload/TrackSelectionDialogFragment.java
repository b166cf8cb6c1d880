package com.evberen.ott.player.offlinedownload;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;
import com.watcho.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Fragment to select tracks. */
public final class TrackSelectionDialogFragment extends DialogFragment {

  /**
   * Order of the types a dialog may show; hasSupportedTracks checks against this list, although
   * setup only ever builds a video page.
   */
  public static final ImmutableList<Integer> TRACK_TYPES =
      ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

  /**
   * Pages keyed by track type; the pager reads them by position with valueAt, which follows
   * ascending key order.
   */
  private final SparseArray<TrackSelectionPageFragment> pages = new SparseArray<>();
  /**
   * Track type of each page in the order added; getPageTitle indexes it by pager position, so it
   * must stay in step with pages.
   */
  private final ArrayList<Integer> pageTypes = new ArrayList<>();

  private int titleResId;
  private DialogInterface.OnClickListener clickListener;
  private DialogInterface.OnDismissListener dismissListener;
  private TrackSelectionParameters trackParameters;

  public TrackSelectionDialogFragment() {
    // Retained across configuration changes so the listeners, parameters and pages given to setup
    // survive; nothing here writes them to a Bundle.
    setRetainInstance(true);
  }

  /**
   * Constructs an instance.
   *
   * @param titleId The resource id of the dialog title.
   * @param tracks The {@link Tracks} for which the dialog is to be shown.
   * @param trackParameters The initial {@link TrackSelectionParameters}.
   * @param allowAdaptiveSelections Whether adaptive selections should be shown.
   * @param allowMultipleOverrides Whether tracks from multiple track groups are shown for override.
   * @param onClickListener Called when the user clicks on the 'OK' or 'Cancel' button.
   * @param onDismissListener Called when the dialog is dismissed.
   */
  public static TrackSelectionDialogFragment newInstance(
      int titleId,
      Tracks tracks,
      TrackSelectionParameters trackParameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    TrackSelectionDialogFragment fragment = new TrackSelectionDialogFragment();
    fragment.setup(
        titleId,
        tracks,
        trackParameters,
        allowAdaptiveSelections,
        allowMultipleOverrides,
        onClickListener,
        onDismissListener);
    return fragment;
  }

  /**
   * Throws IllegalArgumentException for any type other than audio, video or text, so a page may
   * only be added for one of those three.
   */
  private static String getTrackTypeTitle(Resources res, int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_AUDIO:
        return res.getString(R.string.exo_track_selection_title_audio);
      case C.TRACK_TYPE_VIDEO:
        return res.getString(R.string.exo_track_selection_title_video);
      case C.TRACK_TYPE_TEXT:
        return res.getString(R.string.exo_track_selection_title_text);
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Keeps only video groups; when there are none no page is made, the pager is empty and
   * getOverrides returns an empty map.
   */
  private void setup(
      int titleId,
      Tracks tracks,
      TrackSelectionParameters trackParameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    this.titleResId = titleId;
    this.clickListener = onClickListener;
    this.dismissListener = onDismissListener;
    this.trackParameters = trackParameters;
    // Only video tracks get a page.
    ArrayList<Tracks.Group> groups = new ArrayList<>();
    for(Tracks.Group trackGroup:tracks.getGroups()){
      if (trackGroup.getType() == C.TRACK_TYPE_VIDEO) {
        groups.add(trackGroup);
      }
    }
    if (!groups.isEmpty()) {
      TrackSelectionPageFragment trackSelectionPageFragment = new TrackSelectionPageFragment();
      // The page starts disabled if video is in the disabled types, and with the existing
      // overrides as filtered by TrackSelectionView.
      trackSelectionPageFragment.configure(
              groups,
              trackParameters.disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO),
              trackParameters.overrides,
              allowAdaptiveSelections,
              allowMultipleOverrides);
      // The key and the pageTypes entry must be added together so that position and title match.
      pages.put(C.TRACK_TYPE_VIDEO, trackSelectionPageFragment);
      pageTypes.add(C.TRACK_TYPE_VIDEO);
    }
  }

  private void onCancelClick(View view) {
    // The listener is called before dismiss, so it can still read buildTrackParameters while the
    // page state is intact.
    clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
    dismiss();
  }

  private void onOkClick(View view) {
    clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    dismiss();
  }

  /** Returns whether a track selection dialog will have content to display if initialized with the specified {@link Tracks Tracks}. */
  public static boolean hasSupportedTracks(Tracks tracks) {
    for (Tracks.Group trackGroup : tracks.getGroups()) {
      if (TRACK_TYPES.contains(trackGroup.getType())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns an empty map when no page exists for the type; otherwise the page's live map, which
   * the view replaces on each change.
   */
  public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
    TrackSelectionPageFragment page = pages.get(trackType);
    return page == null ? Collections.emptyMap() : page.overrides;
  }

  /**
   * Returns {@link TrackSelectionParameters} based on values present in the dialog and the {@link TrackSelectionParameters} values passed into {@link #newInstance(int, Tracks,
   * TrackSelectionParameters, boolean, boolean, DialogInterface.OnClickListener, DialogInterface.OnDismissListener)}.
   */
  public TrackSelectionParameters buildTrackParameters() {
    // Starts from the parameters given at creation, so other settings pass through; the video
    // page's disabled flag and overrides replace those given for video.
    TrackSelectionParameters.Builder builder = trackParameters.buildUpon();
    TrackSelectionPageFragment videoPage = pages.get(C.TRACK_TYPE_VIDEO);
    if (videoPage != null) {
      builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, videoPage.isTrackDisabled);
      builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
    }
    for (TrackSelectionOverride override : getOverrides(C.TRACK_TYPE_VIDEO).values()) {
      builder.addOverride(override);
    }
    return builder.build();
  }

  // DialogFragment lifecycle

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
    View dialogView = layoutInflater.inflate(R.layout.track_selection_dialog, container, false);
    ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);

    TextView dialogTitle = dialogView.findViewById(R.id.tv_title);
    Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

    dialogTitle.setText(titleResId);
    // The child fragment manager ties the pages to this dialog's lifecycle.
    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    cancelButton.setOnClickListener(this::onCancelClick);
    okButton.setOnClickListener(this::onOkClick);

    return dialogView;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // dismissListener must be non-null; it is called for every dismissal, including after OK or
    // Cancel.
    dismissListener.onDismiss(dialog);
  }


  /** Fragment to show a track selection in tab of the track selection dialog. */
  public static final class TrackSelectionPageFragment extends Fragment
      implements TrackSelectionView.TrackSelectionListener {

    private List<Tracks.Group> groups;
    private int trackType;
    private boolean allowAdaptiveSelections;
    private boolean allowMultipleOverrides;
    boolean isTrackDisabled;
    Map<TrackGroup, TrackSelectionOverride> overrides;

    /**
     * Creates a track selection fragment to be shown in the tab of the track selection dialog.
     */
    public TrackSelectionPageFragment() {
      // Retained so the groups and overrides set by configure, which are not saved to a Bundle,
      // outlive recreation.
      setRetainInstance(true);
    }

    @SuppressLint("Range")
    @Override
    public View onCreateView(
        LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
      View rootView = layoutInflater.inflate(R.layout.exo_track_selection_dialog, container, false);

      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      FrameLayout.LayoutParams  frameLayoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
      // Adds a horizontal margin of the dp_20 dimension on both sides; it assumes the root
      // layout's parent is a FrameLayout, or the cast fails.
      frameLayoutParams.setMargins(((int)getResources().getDimension(R.dimen.dp_20)),0,((int)getResources().getDimension(R.dimen.dp_20)),0);
      mainLayout.setLayoutParams(frameLayoutParams);

      TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      // The view is built from the values set by configure, so configure must run before this
      // fragment is shown.
      trackSelectionView.init(
          groups, isTrackDisabled, overrides, null, /* listener= */ this);
      return rootView;
    }

    // TrackSelectionView.TrackSelectionListener implementation

    @Override
    public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
      isTrackDisabled = isDisabled;
      this.overrides = overrides;
    }

    // Internal methods

    public void configure(
        List<Tracks.Group> groups,
        boolean isDisabled,
        Map<TrackGroup, TrackSelectionOverride> overrides,
        boolean allowAdaptiveSelections,
        boolean allowMultipleOverrides) {
      this.groups = groups;
      this.trackType=trackType;
      this.isTrackDisabled = isDisabled;
      // A mutable copy, so the caller's map is never written through this page.
      this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, groups, allowMultipleOverrides));
      this.allowAdaptiveSelections = allowAdaptiveSelections;
      this.allowMultipleOverrides = allowMultipleOverrides;
    }
  }

  /** Adapter for a pager of track selection views in the track selection dialog. */
  private final class TrackPagerAdapter extends FragmentPagerAdapter {

    public TrackPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
      return pages.valueAt(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return getTrackTypeTitle(getResources(), pageTypes.get(position));
    }
  }
}
