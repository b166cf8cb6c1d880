/*
 * Runs the discover tab of the host activity and the search it opens under Robolectric, checking
 * what the lists show and which extras go into the activities they start. Each test gets its own
 * UgcHarness, made in setUp and closed in tearDown. Screen states arrive asynchronously, so every
 * step waits with UgcHarness.waitFor before it asserts or clicks. Robolectric only records started
 * activities, so each launched screen is rebuilt from its captured intent before it is checked.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.example.ugcswag.reels.adapters.commonRails.CommonAdapterNew;
import com.example.ugcswag.reels.fragment.AllTabFragment;
import com.example.ugcswag.reels.listing.ui.GridActivity;
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrirex.reels.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import search.ui.SearchActivity;

/**
 * The tall default screen gives every row of the short lists room to lay out as a child view,
 * which the getChildCount waits depend on; the second test overrides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DiscoverSearchTest {
    private UgcHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new UgcHarness();
    }

    @After
    public void tearDown() {
        harness.close();
    }

    @Test
    public void discoverShowsTheRailsAndSearchFindsAUser() {
        MainActivity host = harness.startHost().get();
        BottomNavigationView navigation = host.findViewById(R.id.swagBottomNavigationView);
        // The tab switch is made only once the content frame holds the home tab's fragment.
        UgcHarness.waitFor("the home tab", () -> host.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        navigation.setSelectedItemId(R.id.reels_nav_discover);
        UgcHarness.waitFor("the discover tab", () -> UgcHarness.find(host, DiscoverFragment.class) != null);

        RecyclerView rails = host.findViewById(R.id.my_recycler_view);
        // Three items: the rails titled "Trending reels", "Creators to follow" and "Popular
        // hashtags".
        UgcHarness.waitFor("the rails", () -> rails.getAdapter() instanceof CommonAdapterNew && rails.getAdapter().getItemCount() == 3);
        // An adapter count alone is not enough, because AppHarness.texts and getChildAt read
        // laid-out child views.
        UgcHarness.waitFor("the rails' rows", () -> rails.getChildCount() == 3);
        assertTrue(AppHarness.texts(rails).containsAll(java.util.List.of("Trending reels", "Creators to follow", "Popular hashtags", "Ravi Kumar")));

        // the first rail's "more" opens its grid listing
        rails.getChildAt(0).findViewById(R.id.moreText).performClick();
        // The test is on the captured launch intent, and "1" ties it to the first rail.
        Intent more = UgcHarness.started(host, GridActivity.class);
        assertEquals("1", more.getStringExtra("playListId"));
        // Robolectric does not run the launch itself, so the grid is built from the captured
        // intent.
        GridActivity grid = Robolectric.buildActivity(GridActivity.class, more).setup().get();
        RecyclerView listing = grid.findViewById(R.id.list_recyclerview);
        UgcHarness.waitFor("the listing", () -> listing.getAdapter() != null && listing.getAdapter().getItemCount() == 3);

        // a search from discover's toolbar opens the search, whose All tab lists the matching profile
        SearchView searchView = host.findViewById(R.id.searchView);
        // The second argument submits the query as well as setting it.
        searchView.setQuery("ravi", true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, UgcHarness.started(host, SearchActivity.class)).setup().get();
        UgcHarness.waitFor("the All tab", () -> UgcHarness.find(search, AllTabFragment.class) != null);
        RecyclerView profiles = search.findViewById(R.id.profileRecycler);
        UgcHarness.waitFor("the found profile", () -> profiles.getChildCount() == 1);
        assertTrue(AppHarness.texts(profiles).contains("ravi_cooks"));

        profiles.getChildAt(0).performClick();
        Intent profile = UgcHarness.started(search, FollowFollowingProfileActivity.class);
        // The default of 0 makes a missing extra fail the check instead of matching.
        assertEquals(2, profile.getIntExtra("profileId", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a screen that the grid's first page overfills
    public void theGridListingAddsThePlaylistsNextPageAtItsEnd() {
        MainActivity host = harness.startHost().get();
        UgcHarness.waitFor("the home tab", () -> host.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        ((BottomNavigationView) host.findViewById(R.id.swagBottomNavigationView)).setSelectedItemId(R.id.reels_nav_discover);
        UgcHarness.waitFor("the discover tab", () -> UgcHarness.find(host, DiscoverFragment.class) != null);
        RecyclerView rails = host.findViewById(R.id.my_recycler_view);
        // More than one child means the second rail, whose "more" is clicked next, is laid out.
        UgcHarness.waitFor("the creators' rail", () -> rails.getChildCount() > 1);

        // "Creators to follow" holds 24 entries: the grid shows a page of 20, then the rest at the list's end
        rails.getChildAt(1).findViewById(R.id.moreText).performClick();
        GridActivity grid = harness.start(GridActivity.class, UgcHarness.started(host, GridActivity.class)).get();
        RecyclerView listing = grid.findViewById(R.id.list_recyclerview);
        // 20 is the first page of the rail's 24 entries.
        UgcHarness.waitFor("the first page", () -> listing.getAdapter() != null && listing.getAdapter().getItemCount() == 20);
        RecyclerView.Adapter<?> firstPage = listing.getAdapter();
        // The 640dp screen is overfilled by 20 rows, so this scroll actually reaches the list's
        // end.
        listing.scrollBy(0, 10_000);
        // 24 = the first 20 plus the remaining 4.
        UgcHarness.waitFor("the second page", () -> listing.getAdapter().getItemCount() == 24);
        // The next page must be added to the same adapter, not swap in a new one.
        assertSame(firstPage, listing.getAdapter());
    }
}
