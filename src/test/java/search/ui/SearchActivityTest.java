/*
 * Drives the reels search screen against a UgcBackend through UgcHarness. A submitted query must
 * list two reels, be kept as a recent search that a new search screen shows, and open the feed on
 * just those reels. A second query, "dan", must be kept next to "dance". Every query first passes
 * the screen's one-second guard through UgcHarness.pastGuard.
 */
package search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.reel.ui.ViewPagerFragment;
import com.ralrirex.reels.MainActivity;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.UgcHarness;
import com.example.ugcswag.reels.fragment.AllTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reels search: a query, its results, the recent search kept, and a result opened in the reels feed. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchKeepsRecentAndOpensAResult() throws Exception {
        UgcHarness h = new UgcHarness();
        try {
            search(h);
        } finally {
            h.close();
        }
    }

    private static void search(UgcHarness h) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // Started through the harness so close() destroys it. The same intent is reused for the
        // later fresh search screens.
        SearchActivity search = h.start(SearchActivity.class, open).get();
        // a search within a second of the last one is ignored
        UgcHarness.pastGuard(1000);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("dance", true);

        // Results show in an AllTabFragment, awaited anywhere in the search screen's fragment
        // tree.
        AllTabFragment results = UgcHarness.await(search, AllTabFragment.class);
        RecyclerView videos = results.requireView().findViewById(R.id.videosRecycler);
        // Two reels must match "dance".
        UgcHarness.waitFor("the reels found", () -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);

        // the search is kept: the next search screen offers it
        SearchActivity again = h.start(SearchActivity.class, open).get();
        // A newly started search screen must list the kept query in its recent list.
        RecyclerView recent = again.findViewById(R.id.recentSearchRecycler);
        UgcHarness.waitFor("the recent search", () -> recent.getChildCount() == 1);
        // firstText reads the row's first TextView, found depth-first.
        assertEquals("dance", firstText(recent.getChildAt(0)));

        // a result opens the reels feed on the search's reels
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a result starts the section's host; the intent is read from the first search
        // screen's shadow and launched through the harness.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity host = h.start(MainActivity.class, opened).get();
        ViewPagerFragment feed = UgcHarness.await(host, ViewPagerFragment.class);
        // The feed holds only the two reels the search found.
        UgcHarness.waitFor("the search's reels", () -> feed.binding.pager.getAdapter().getItemCount() == 2);

        // a new search that the kept one contains is kept too
        UgcHarness.pastGuard(1000);
        ((SearchView) again.findViewById(R.id.searchView)).setQuery("dan", true);
        // A third search screen is opened so the recent list is loaded again after the second
        // query.
        RecyclerView both = h.start(SearchActivity.class, open).get().findViewById(R.id.recentSearchRecycler);
        UgcHarness.waitFor("both recent searches", () -> both.getChildCount() == 2);
        // The new query shows as the second row, after "dance".
        assertEquals("dan", firstText(both.getChildAt(1)));
    }

    /**
     * Returns the text of the first TextView found depth-first, or null when there is none. The
     * loop condition stops at once for a view that is not a ViewGroup, so the cast never runs on
     * one.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
