/*
 * Runs the reels feed of a host started through UgcHarness and checks each action both on screen
 * and, through the harness's get, on the backend. The test waits for the five reels and the first
 * player, toggles play and pause with taps, then likes and follows the first reel's creator. It
 * completes a share through the chooser, swipes to the second reel, and downloads it, comparing
 * the saved file's length with the served video. Players are read from the pager's view holders,
 * which are null until laid out.
 */
package com.ralrirex.reel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.UgcHarness;
import com.ralrirex.reels.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The reels feed from the section's host: swipe, play and pause, like, share, follow the creator, download. */
@RunWith(RobolectricTestRunner.class)
public class ReelsFeedTest {

    @Test
    public void feedActionsReachTheBackend() throws Exception {
        // Created inside the test and closed in finally, which also releases the feed's players.
        UgcHarness h = new UgcHarness();
        try {
            run(h);
        } finally {
            h.close();
        }
    }

    private static void run(UgcHarness h) throws Exception {
        MainActivity activity = h.startHost().get();
        ViewPagerFragment feed = UgcHarness.await(activity, ViewPagerFragment.class);
        UgcHarness.waitFor("the reels", () -> feed.binding.pager.getAdapter().getItemCount() == 5);
        // The first reel must have a player that is set to play before the tap tests begin.
        UgcHarness.waitFor("the first reel playing", () -> player(feed, 0) != null && player(feed, 0).getPlayWhenReady());

        // a tap pauses the reel and shows the sign, another plays it again
        MusicAdapter.ViewHolder first = row(feed, 0);
        // A tap on the page toggles playWhenReady and shows the playPause sign; the second tap
        // turns playback back on.
        first.getBinding().parentLayout.performClick();
        assertFalse(player(feed, 0).getPlayWhenReady());
        assertEquals(View.VISIBLE, feed.binding.playPause.getVisibility());
        first.getBinding().parentLayout.performClick();
        assertTrue(player(feed, 0).getPlayWhenReady());

        // like and follow go to the backend for Asha (the newest reel, r3, is Ravi's)
        UgcHarness.clickPastGuard(first.getBinding().likeDislikeIcon, 1200);
        first.getBinding().followBtn.performClick();
        // Both flags come from the backend's user-action-on-reel answer for reel r3, so the wait
        // ends only when both were stored.
        UgcHarness.waitFor("the like and the follow", () -> action(h, "r3", "isLiked") && action(h, "r3", "isFollowing"));
        // Read right after the waits, with no wait of its own, so the screen must already show 91
        // after the like.
        assertEquals("91", first.getBinding().likeCount.getText().toString());

        // share: the chooser opens, and a completed share is counted
        first.getBinding().shareIcon.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The share starts a chooser for a result. Feeding RESULT_OK back is what lets the screen
        // count a finished share, shown as 21.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadow.receiveResult(chooser, Activity.RESULT_OK, null);
        UgcHarness.waitFor("the share", () -> "21".contentEquals(first.getBinding().shareCount.getText()));

        // a swipe to the next reel plays it and pauses the first
        Player firstPlayer = player(feed, 0);
        // false turns off smooth scrolling, so the current item changes at once.
        feed.binding.pager.setCurrentItem(1, false);
        UgcHarness.waitFor("the second reel playing", () -> player(feed, 1) != null && player(feed, 1).getPlayWhenReady());
        assertFalse(firstPlayer.getPlayWhenReady());

        // download: the reel is saved to Downloads (and then offered for sharing); as on a device, the public
        // folders lie in external storage, where the app's FileProvider roots are
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        row(feed, 1).getBinding().whatsAppIcon.performClick();
        // getFileName stays empty until the download has a name, and the file must be non-empty
        // before the lengths are compared.
        UgcHarness.waitFor("the download", () -> !feed.getFileName().isEmpty() && downloaded(feed).length() > 0);
        // The expected length comes from the served file, read relative to the test's working
        // directory.
        assertEquals(new File("stubs/server/stubs/reel.mp4").length(), downloaded(feed).length());
    }

    private static File downloaded(ViewPagerFragment feed) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), feed.getFileName());
    }

    private static boolean action(UgcHarness h, String reelId, String flag) {
        try {
            JsonObject answer = h.get("user/user-action-on-reel?reelId=" + reelId);
            return answer.getAsJsonObject("data").get(flag).getAsBoolean();
        } catch (Exception e) {
            // Any error reads as false, so the wait keeps polling.
            return false;
        }
    }

    private static MusicAdapter.ViewHolder row(ViewPagerFragment feed, int position) {
        RecyclerView list = (RecyclerView) feed.binding.pager.getChildAt(0);
        return (MusicAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static Player player(ViewPagerFragment feed, int position) {
        MusicAdapter.ViewHolder row = row(feed, position);
        // Null while the page is not laid out, which lets waits poll without failing.
        return row == null ? null : row.getBinding().itemVideoExoplayer.getPlayer();
    }
}
