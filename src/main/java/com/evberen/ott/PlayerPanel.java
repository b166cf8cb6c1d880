package com.evberen.ott;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.watcho.R;
import com.evberen.ott.utils.AppUtils;

/**
 * PlayerPanel is a custom FrameLayout that contains a player view and mini playback controls.
 */
public class PlayerPanel extends FrameLayout {
    public FrameLayout playerView;
    public View miniControlsContainer;
    public ImageView playButton;
    public ImageView pauseButton;
    public ColorDrawable background = new ColorDrawable();

    public PlayerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads playerView's context, so this works only after onFinishInflate has set playerView.
     */
    private boolean isLandscape() {
        int rotation = ((WindowManager) playerView.getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /**
     * Applies the styling to the panel, including the background color and player view layout.
     */
    public void applyPanelStyle() {
        // background is the same ColorDrawable set on the mini controls, so recoloring it here
        // recolors them.
        background.setColor(getResources().getColor(R.color.minicontroller_bg_color));
        // The cast requires playerView's params to be FrameLayout.LayoutParams, which holds while
        // it is a direct child of this panel.
        LayoutParams layoutParams = (LayoutParams) playerView.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        playerView.setLayoutParams(layoutParams);
        requestLayout();
    }

    /**
     * Called when the view has finished inflating from the layout resource.
     * Sets up UI elements like the player view, mini controls, and the background.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain player_view and mini_controls_container; if either is
        // missing, a NullPointerException follows below.
        playerView = findViewById(R.id.player_view);
        // AppUtils.isFullScreen is read once here, so later changes to it do not reapply these
        // flags.
        if (AppUtils.isFullScreen) {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        miniControlsContainer = findViewById(R.id.mini_controls_container);
        playButton = miniControlsContainer.findViewById(R.id.play_button);
        pauseButton = miniControlsContainer.findViewById(R.id.pause_button);

        // setBackground exists only from API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            miniControlsContainer.setBackground(background);
        } else {
            miniControlsContainer.setBackgroundDrawable(background);
        }
        applyPanelStyle();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Called to lay out the child views.
     *
     * @param changed True if the layout has changed.
     * @param left    The left coordinate of the layout.
     * @param top     The top coordinate of the layout.
     * @param right   The right coordinate of the layout.
     * @param bottom  The bottom coordinate of the layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both children are placed again below, overriding the positions FrameLayout just gave
        // them.
        super.onLayout(changed, left, top, right, bottom);

        // Get the panel's available height
        int panelHeight = bottom - top;

        // Layout the player view based on how much space it takes
        int playerWidth = playerView.getMeasuredWidth();
        int playerHeight = playerView.getMeasuredHeight();
        // The player is pinned to the top-left corner at its measured size.
        playerView.layout(0, 0, playerWidth, playerHeight);

        // Layout the mini controls, but only if they are visible
        if (miniControlsContainer.getVisibility() == View.VISIBLE) {
            // Mini controls sit to the right of the player view
            miniControlsContainer.layout(playerWidth, 0, playerWidth + miniControlsContainer.getMeasuredWidth(), panelHeight);
        }
    }

    /**
     * Called to measure the size of this view and its children.
     *
     * @param widthMeasureSpec  The horizontal space requirements.
     * @param heightMeasureSpec The vertical space requirements.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets this panel's own size and measures the children; the measure calls below then
        // replace the children's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the dimensions given to the panel
        int panelWidth = MeasureSpec.getSize(widthMeasureSpec);
        int panelHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Calculate player size based on aspect ratio and height
        // (player width) / (player height) == 1.777777
        int playerHeight = panelHeight + 2;
        // The height is padded by 2 px before scaling by 1.777. For example, a 200 px panel gives
        // playerHeight 202 and playerWidth (int)(358.954) = 358.
        int playerWidth = (int) (playerHeight * 1.777f);

        // Measure the player view with the appropriate constraints
        if (isLandscape()) {
            // In landscape the player gets the panel's own specs, while the controls below are
            // still sized from the computed playerWidth.
            playerView.measure(widthMeasureSpec, heightMeasureSpec);
        } else {
            playerView.measure(MeasureSpec.makeMeasureSpec(playerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.AT_MOST));
        }

        // Measure the mini controls if they are visible
        if (miniControlsContainer.getVisibility() == View.VISIBLE) {
            // The controls take the width left beside the player: a 1080 px panel with playerWidth
            // 358 leaves 722 px.
            miniControlsContainer.measure(
                    MeasureSpec.makeMeasureSpec(panelWidth - playerWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
    }
}
