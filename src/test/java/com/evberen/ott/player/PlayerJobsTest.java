/*
 * Robolectric tests that start the app signed in and drive playback end to end, checking the
 * ExoPlayer held by the PlayerPanel, the requests the streaming backend records, and the analytics
 * events the collector receives. Each test gets a fresh app from the AppHarness rule, but the
 * collector is static and outlives them all, so its event list grows across tests. The private
 * helpers do the shared steps: open a details page and lay out its button list, pull the ExoPlayer
 * out of the panel's view, and poll the collector for an event of a given type.
 */
package com.evberen.ott.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.analytics.plugin.PluginSettings;
import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.PlayerPanel;
import com.evberen.ott.fragments.DetailsFragment;
import com.evberen.ott.player.detail.MessagingFragment;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.watcho.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.AnalyticsCollector;

/**
 * Watching an item, from the app's start with Asha signed in against the streaming stand-in: the player page plays
 * the item's HLS stream with ExoPlayer in its PlayerPanel through the signed-in session's data sources, its mini
 * controls pause and play it, and the analytics plugin reports the session to the collector stand-in; a paid item
 * keeps its message while its trailer plays; Resume plays from the kept position; an item with a chat channel takes
 * questions under its player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /** The collector for the whole class: the plugin's event queue keeps the first collector it is given for the process. */
    private static AnalyticsCollector collector;

    @Rule
    public final AppHarness harness = new AppHarness();

    @Before
    public void pointTheAnalyticsAtTheCollector() throws Exception {
        // Only the first test creates the collector and sets the config URL. Later tests reuse
        // both, because the plugin would ignore a second collector.
        if (collector == null) {
            collector = AnalyticsCollector.start(0);
            // The config URL is built from whatever port the collector reports, so it must be set
            // before any test body starts playback.
            PluginSettings.devConfigUrl = "https://127.0.0.1:" + collector.port() + "/analytics/config/";
        }
    }

    @Test
    public void watchingAFreeItemPlaysItsStreamWithItsControlsAndReportsItsSession() {
        MainActivity main = harness.signedInHome();
        // Read before playback so each recorded stream request can be checked to start with this
        // session id.
        String session = OttSDK.getInstance().getPreferenceManager().getSessionId();
        // Button 0 of the details page's button list is the one that plays from the start; button
        // 1 is Resume.
        button(details(main, "tvshow/space-cadets"), 0).performClick();
        ExoPlayer player = waitForPlayer(main);
        AppHarness.waitFor(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());

        // the item's stream from the stand-in: its playlists and a segment, asked with the signed-in session
        String url = "http://127.0.0.1:" + harness.backend.port() + "/media/4/master.m3u8";
        // The player is given the master playlist with a dw query, while the analytics event below
        // reports the same URL without it.
        assertEquals(url + "?dw=7200", player.getCurrentMediaItem().localConfiguration.uri.toString());
        List<String> served = harness.backend.streamRequests();
        // The first two requests come in a fixed order: the page lookup, then the master playlist.
        // Which rendition's playlist and segment follow depends on the player's choice, so those
        // are matched by pattern anywhere in the list.
        assertEquals(session + " /service/api/v1/page/stream?path=play/tvshow/space-cadets", served.get(0));
        assertEquals(session + " /media/4/master.m3u8", served.get(1));
        assertTrue(served.toString(), served.stream().anyMatch(r -> r.matches(session + " /media/4/(sd|hd).m3u8")));
        assertTrue(served.toString(), served.stream().anyMatch(r -> r.matches(session + " /media/4/(sd|hd)/clip.mp4")));

        // the mini controls pause and play it
        PlayerPanel panel = main.findViewById(R.id.player_panel);
        assertEquals(View.VISIBLE, panel.pauseButton.getVisibility());
        panel.pauseButton.performClick();
        // Lets the main looper run so the pause has taken effect before the player is checked.
        harness.settle();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, panel.playButton.getVisibility());
        panel.playButton.performClick();
        // Playback restarts asynchronously, so this polls instead of asserting at once.
        AppHarness.waitFor(player::isPlaying);

        // the analytics session's first event reached the collector; leaving the player ends it and releases the player
        JsonObject init = waitForEvent(EventContextKeys.SESSION_INIT);
        assertEquals("4", init.get(ContextKeys.METADATA_ID.getParamKey()).getAsString());
        assertEquals("1001", init.get(ContextKeys.USER_ID.getParamKey()).getAsString());
        assertEquals(url, init.get(ContextKeys.STREAM_URL.getParamKey()).getAsString()); // OttAnalytics reports it without its query
        // Leaving the page must remove the player fragment, move the player to STATE_IDLE and make
        // the plugin send its end event, in that order of checks.
        main.onBackPressed();
        harness.settle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container));
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        // Only the arrival of the end event (and its analytics_id, checked inside the helper) is
        // asserted; the returned object is not used.
        waitForEvent(EventContextKeys.PLAYBACK_ENDUSER);
    }

    @Test
    public void aPaidItemKeepsItsMessageAndAsksNoStreamWhileItsTrailerPlays() {
        MainActivity main = harness.signedInHome();
        // Opens the play path directly, which shows the page's message instead of a stream for
        // this item.
        NavigationUtils.openPageFromPath(main, "play/movie/monsoon-diaries");
        harness.settle();
        PlayerFragment page = (PlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertEquals("play/movie/monsoon-diaries", page.content.getPageInfo().getPath());
        TextView message = main.findViewById(R.id.player_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Subscribe to watch", message.getText().toString());
        // A null player means the panel exists without an ExoPlayer or is absent altogether.
        // Together with the empty request list, this shows no stream was ever asked for.
        assertNull(player(main));
        assertTrue(harness.backend.streamRequests().toString(), harness.backend.streamRequests().isEmpty());

        // its card's Trailer plays the trailer's stream in the same player
        main.onBackPressed();
        // Back returns to the item's card, found by part of its name, and its Trailer entry plays
        // in the same PlayerPanel.
        AppHarness.find(harness.bottomDialog(main, "monsoon").getWindow().getDecorView(), "Trailer").performClick();
        ExoPlayer player = waitForPlayer(main);
        // The trailer's URI carries no query, unlike the free item's stream.
        assertEquals("http://127.0.0.1:" + harness.backend.port() + "/media/1/trailer/master.m3u8",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        AppHarness.waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        // The message is checked only once the player is ready, when the trailer has replaced it.
        assertEquals(View.GONE, main.findViewById(R.id.player_message).getVisibility());
    }

    @Test
    public void resumePlaysFromTheKeptPosition() {
        MainActivity main = harness.signedInHome();
        // Asha has watched half of Space Cadets (2 s): Resume, beside Watch now, starts at 1 s
        TextView resume = button(details(main, "tvshow/space-cadets"), 1);
        assertEquals("Resume", resume.getText().toString());
        resume.performClick();
        ExoPlayer player = waitForPlayer(main);
        // The position is only meaningful once the media is prepared and its duration is known, so
        // it is not read before then.
        AppHarness.waitFor(() -> player.getDuration() != C.TIME_UNSET);
        // A 50 ms tolerance allows for the playback that has already run past the 1000 ms start.
        assertEquals(1000, player.getCurrentPosition(), 50);
    }

    @Test
    public void questionsSentOnAChatItemAreListedAndAnEmptyOneIsRefused() {
        MainActivity main = harness.signedInHome();
        NavigationUtils.openPageFromPath(main, "play/channel/news-24");
        harness.settle();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        Fragment below = page.getChildFragmentManager().findFragmentById(R.id.player_details_container);
        // The failure message prints whatever fragment the details container holds instead.
        assertTrue("shown: " + below, below instanceof MessagingFragment);
        assertEquals("News 24", ((TextView) below.getView().findViewById(R.id.metadata_title)).getText().toString().trim());

        EditText input = below.getView().findViewById(R.id.messaging_edit_text_entry_field);
        View send = below.getView().findViewById(R.id.messaging_image_view_send);
        // A message of spaces only must be refused with a toast, not sent.
        input.setText("   ");
        send.performClick();
        harness.settle();
        assertEquals(harness.app.getString(R.string.errorPassworinvalid), ShadowToast.getTextOfLatestToast());

        input.setText("Is the studio open to visitors?");
        AppHarness.waitFor(() -> !main.isFullscreenLocked()); // the page takes one tap in 3 s
        send.performClick();
        harness.settle();
        // A sent message clears the input field.
        assertEquals("", input.getText().toString());
        RecyclerView list = below.getView().findViewById(R.id.messaging_recycler_view);
        // The list is measured and laid out by hand at 1000×1000 so that its rows exist before
        // their texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertTrue(AppHarness.texts(list).toString(), AppHarness.texts(list).contains("Is the studio open to visitors?"));
    }

    private static ExoPlayer player(MainActivity main) {
        PlayerPanel panel = main.findViewById(R.id.player_panel);
        // Casting assumes the panel's playerView is a StyledPlayerView holding an ExoPlayer. A
        // missing panel gives null, not an exception.
        return panel == null ? null : (ExoPlayer) ((StyledPlayerView) panel.playerView).getPlayer();
    }

    private static ExoPlayer waitForPlayer(MainActivity main) {
        AppHarness.waitFor(() -> player(main) != null);
        // Reads the player again after the wait, because the lambda cannot hand its value out.
        return player(main);
    }

    private static JsonObject waitForEvent(EventContextKeys type) {
        // A one-element array lets the lambda store its match, since it cannot assign a local
        // variable.
        JsonObject[] found = new JsonObject[1];
        AppHarness.waitFor(() -> {
            // Every collected event is scanned and the last match wins, since events from earlier
            // tests stay in the shared collector's list.
            for (JsonObject e : collector.events()) {
                if (type.getParamKey().equals(e.get(EventContextKeys.EVENT_TYPE.getParamKey()).getAsString())) {
                    found[0] = e;
                }
            }
            return found[0] != null;
        });
        // Every event returned must also carry the app's analytics_id.
        assertEquals("watcho-android", found[0].get("analytics_id").getAsString());
        return found[0];
    }

    private DetailsFragment details(MainActivity main, String path) {
        NavigationUtils.openPageFromPath(main, path);
        harness.settle();
        // The page replaces the contentframe fragment, and settling first lets that transaction
        // complete.
        return (DetailsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    private static TextView button(Fragment page, int index) {
        RecyclerView buttons = page.getView().findViewById(R.id.button_rv);
        buttons.measure(0, 0);
        buttons.layout(0, 0, 1000, 1000);
        // The list must be laid out first; otherwise findViewHolderForAdapterPosition returns null
        // and this line throws.
        return buttons.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.detail_button);
    }
}
