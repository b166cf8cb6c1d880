/*
 * Runs the reels section from the app's own start through AppHarness. The test opens it from the
 * bottom navigation's Reels item and checks the start intent's token and the base URL the app
 * wrote. It then points the base URL at the test backend and starts the host from the same intent.
 * On the feed it follows the first reel's creator, finds that creator through Discover's search,
 * and checks the raised follower count on their profile. Activities are started through the
 * harness so close() tears them down.
 */
package com.ralrirex.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.example.ugcswag.reels.DiscoverFragment;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.UgcHarness;
import com.example.ugcswag.reels.fragment.AllTabFragment;
import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrirex.reel.ui.MusicAdapter;
import com.ralrirex.reel.ui.ViewPagerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import search.ui.SearchActivity;

/**
 * The reels section from the app's start: Asha, signed in, taps the bottom navigation's Reels menu (the service's
 * nav_swag_uploads); the section opens with her token and its feed shows the stand-in's reels; following the first
 * reel's creator there raises his follower count on his profile, found through Discover's search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReelsSectionJobTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theMenuOpensTheFeedAndAFollowThereShowsOnTheCreatorsProfile() throws Exception {
        // the section's stand-in; the app signs Asha in to it
        UgcHarness section = UgcHarness.forApp();
        try {
            run(section);
        } finally {
            section.close();
        }
    }

    private void run(UgcHarness section) {
        com.evberen.ott.MainActivity main = app.signedInHome();
        Menu menus = ((BottomNavigationView) main.findViewById(com.watcho.R.id.bottom_navigation)).getMenu();
        // Stays -1 when no item is titled "Reels"; if several match, the last one wins.
        int reels = -1;
        for (int i = 0; i < menus.size(); i++) {
            reels = "Reels".contentEquals(menus.getItem(i).getTitle()) ? menus.getItem(i).getItemId() : reels;
        }
        // Runs the Reels item's action, which must start the section's host; the intent is read
        // from the home screen's shadow.
        menus.performIdentifierAction(reels, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("yup-asha", opened.getStringExtra(MainActivity.EXTRA_TOKEN));
        // the app put its setting (reels_base_url) in the section's BASE_URL; the test's stand-in runs on a free port
        assertEquals(main.getString(com.watcho.R.string.reels_base_url), SharedPrefHelper.getInstance().getBaseUrl());
        // Redirected before the host is started, so the host's requests go to the test backend.
        SharedPrefHelper.getInstance().setBaseUrl(section.baseUrl());
        MainActivity host = section.start(MainActivity.class, opened).get();

        // the feed: the stand-in's five reels, the newest (Ravi's) first, for the session the section made for Asha
        ViewPagerFragment feed = UgcHarness.await(host, ViewPagerFragment.class);
        UgcHarness.waitFor("the reels", () -> feed.binding.pager.getAdapter().getItemCount() == 5);
        // Polls until the backend's user/profile answer for the current session has id 1, which
        // shows the session belongs to user 1.
        UgcHarness.waitFor("Asha's session", () -> sessionUser(section) == 1);
        RecyclerView pages = (RecyclerView) feed.binding.pager.getChildAt(0);
        UgcHarness.waitFor("the first reel", () -> pages.findViewHolderForAdapterPosition(0) != null);
        MusicAdapter.ViewHolder first = (MusicAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(0);
        assertTrue(AppHarness.texts(first.itemView).contains("ravi_cooks"));
        // User 2 starts with a single follower in the backend.
        assertEquals(1, section.backend.profileOf(2).getAsJsonArray("followerList").size());

        // follow him from the feed
        first.getBinding().followBtn.performClick();
        // Checked on the backend directly: the follower list must grow to two.
        UgcHarness.waitFor("the follow", () -> section.backend.profileOf(2).getAsJsonArray("followerList").size() == 2);

        // Discover's search finds him; his profile counts Asha among his followers
        ((BottomNavigationView) host.findViewById(R.id.swagBottomNavigationView)).setSelectedItemId(R.id.reels_nav_discover);
        // Waits for Discover before its search view is used.
        UgcHarness.await(host, DiscoverFragment.class);
        ((SearchView) host.findViewById(R.id.searchView)).setQuery("ravi", true);
        // Submitting the query starts SearchActivity; its intent is taken from the host's started
        // intents and launched by hand.
        SearchActivity search = section.start(SearchActivity.class, UgcHarness.started(host, SearchActivity.class)).get();
        UgcHarness.await(search, AllTabFragment.class);
        RecyclerView profiles = search.findViewById(R.id.profileRecycler);
        // Exactly one profile row must match the query.
        UgcHarness.waitFor("the found profile", () -> profiles.getChildCount() == 1);
        profiles.getChildAt(0).performClick();
        FollowFollowingProfileActivity profile = section.start(FollowFollowingProfileActivity.class,
                UgcHarness.started(search, FollowFollowingProfileActivity.class)).get();
        TextView followers = profile.findViewById(R.id.follower_number);
        // 2 means the original follower plus user 1 from the feed follow.
        UgcHarness.waitFor("Ravi's follower count", () -> "2".contentEquals(followers.getText()));
        assertTrue(AppHarness.texts(profile.getWindow().getDecorView()).contains("ravi_cooks"));
        TextView button = profile.findViewById(R.id.followUnfollowBtn);
        UgcHarness.waitFor("the follow state", () -> "Followings".contentEquals(button.getText()));
    }

    /** The user whose session the section holds, as the stand-in knows it (0 before the section has one). */
    private static int sessionUser(UgcHarness section) {
        // Returns data.id of the backend's user/profile answer. Any failure returns 0, so the wait
        // keeps polling.
        try {
            return section.get("user/profile").getAsJsonObject("data").get("id").getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }
}
