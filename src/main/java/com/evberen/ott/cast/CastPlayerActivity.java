/*
 * Hosts CastControlsFragment full screen, with CastManager as its controller and this activity as
 * its collapse listener. The fragment is committed synchronously in onCreate so that it exists by
 * the time onResume runs. Each resume then either leaves the screen, when no device is connected,
 * or reattaches and resyncs the controls.
 */
package com.evberen.ott.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evberen.ott.player.cast.CastControlsFragment;
import com.evberen.ott.player.cast.CollapseListener;

/**
 * The cast controls screen that the mini controller opens: CastControlsFragment bound to the
 * CastManager's connected device. It closes when collapsed or when no device is connected.
 */
public class CastPlayerActivity extends AppCompatActivity implements CollapseListener {

    private CastManager castManager;
    private CastControlsFragment controlsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        castManager = CastManager.getInstance(this);
        controlsFragment = new CastControlsFragment();
        controlsFragment.setCastController(castManager);
        controlsFragment.setCollapseListener(this);
        // commitNow adds the fragment before onCreate returns, so onResume can call into it right
        // away.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, controlsFragment)
                .commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, since the connection may have ended while the screen was away;
        // finishing here skips attaching the controls.
        if (!castManager.isConnected()) {
            finish();
            return;
        }
        // Runs on each resume, not only the first, so the controls match the device's current
        // state when the screen returns.
        controlsFragment.attachToController();
        controlsFragment.syncCastState();
    }

    @Override
    public void onCollapse() {
        finish();
    }
}
