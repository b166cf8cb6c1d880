/*
 * Checks the catalogue screens after harness.signedInHome: the home list of rails, search with its
 * type filter, the TV guide and its day tabs, a menu page with nothing behind it, and a search
 * without matches. Shown text is read through AppHarness.texts. The guide's data is read by
 * reflection on EPGView's private epgData field, both in the first guide test and in programCount.
 * Each action is followed by harness.settle so that replies and view updates have landed before
 * the asserts.
 */
package com.evberen.ott.fragments;

import static com.evberen.ott.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.epg.EPGView;
import com.evberen.ott.epg.EpgDataSource;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.google.android.material.tabs.TabLayout;
import com.watcho.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs that rest on the catalogue (home page, search with filters, TV guide) from the app's own
 * start, signed in through the SDK against the streaming stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void homePageShowsBannersRailsAndTheNextSectionsPagedIn() {
        MainActivity main = harness.signedInHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        // scrollThrough collects texts row by row because the home list pages in further sections
        // as it scrolls. The rails in the second assert are only reached that way.
        List<String> seen = scrollThrough(home.recyclerView);
        assertTrue(seen.containsAll(List.of("Watch now", "Trending now", "Monsoon Diaries", "Live TV", "News 24")));
        assertTrue(seen.containsAll(List.of("Shows to binge", "Kitchen Kings", "Watch in Hindi")));
    }

    @Test
    public void searchFindsTheCatalogueAndItsFilterKeepsOnlyMovies() {
        MainActivity main = harness.signedInHome();
        // Search is an options menu item, so it is clicked through the activity's shadow.
        shadowOf(main).clickMenuItem(R.id.search);
        harness.settle();
        SearchFragment2 search = (SearchFragment2) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        // Passing true submits the query at once instead of only filling the field.
        search.searchView.setQuery("train", true);
        harness.settle();
        View results = search.getView().findViewById(R.id.fragment_recycler_view);
        assertTrue(texts(results).containsAll(List.of("Last Train Home", "Space Cadets")));
        AutoCompleteTextView filter = search.getView().findViewById(R.id.tv_with_spinner_behavior);
        // The dropdown's second entry is chosen by calling its listener with position 1. The
        // asserts that follow show that this entry keeps only movies.
        filter.getOnItemClickListener().onItemClick(null, null, 1, 1);
        harness.settle();
        assertTrue(texts(results).contains("Last Train Home"));
        assertFalse(texts(results).contains("Space Cadets"));
    }

    @Test
    public void tvGuideShowsTheChannelsAndTheirProgrammes() throws Exception {
        MainActivity main = harness.signedInHome();
        main.selectMenuItem("tvguide");
        harness.settle();
        View guide = main.getSupportFragmentManager().findFragmentById(R.id.contentframe).getView();
        assertTrue(texts(guide).contains("Today"));
        EPGView grid = guide.findViewById(R.id.epg);
        assertTrue(grid.isShown());
        // epgData is private and is read reflectively. Renaming that field makes getDeclaredField
        // throw NoSuchFieldException.
        Field data = EPGView.class.getDeclaredField("epgData");
        data.setAccessible(true);
        EpgDataSource shown = (EpgDataSource) data.get(grid);
        assertEquals(2, shown.getChannelCount());
        List<String> titles = new ArrayList<>();
        // The bound of 2 matches the channel count asserted just above.
        for (int channel = 0; channel < 2; channel++) {
            for (EPGProgramsData.Program program : shown.getPrograms(channel)) {
                titles.add(program.getDisplay().getTitle());
            }
        }
        assertTrue(titles.containsAll(List.of("Morning Headlines", "Newsroom", "Pre-match Show", "Live: Mumbai v Chennai")));
    }

    @Test
    public void tvGuideLoadsAnotherDayAfterTheAppReturnsAndAFilterIsApplied() throws Exception {
        MainActivity main = harness.signedInHome();
        main.selectMenuItem("tvguide");
        harness.settle();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        View guide = page.getView();
        // the page pauses (the app goes to the background) and resumes
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        guide.findViewById(R.id.epgFiltersFab).performClick();
        harness.settle();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_alert")).getDialog().findViewById(R.id.applytext).performClick();
        harness.settle();
        int shown = programCount(guide.findViewById(R.id.epg));
        ((TabLayout) guide.findViewById(R.id.tabLayout)).getTabAt(1).select();
        harness.settle();
        assertTrue(programCount(guide.findViewById(R.id.epg)) > shown);
    }

    @Test
    public void aMenuPageTheServiceLacksAndASearchWithoutMatchesSaySo() throws Exception {
        // the service's configuration names a menu whose page its catalogue does not hold
        harness.restartWithConfig(config -> config.getAsJsonArray("menus").add(JsonParser.parseString(
                "{\"code\": \"kids\", \"displayText\": \"Kids\", \"targetPath\": \"kids\", \"menuType\": \"page\", \"isClickable\": true}")));
        MainActivity main = harness.signedInHome();
        main.selectMenuItem("kids");
        harness.settle();
        List<String> shown = texts(main.getSupportFragmentManager().findFragmentById(R.id.contentframe).getView());
        assertTrue(shown.containsAll(List.of("Page not found", "This page is not available", "Retry")));

        shadowOf(main).clickMenuItem(R.id.search);
        harness.settle();
        SearchFragment2 search = (SearchFragment2) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        // "opera" matches nothing in the catalogue, so the results must show the no-content text.
        search.searchView.setQuery("opera", true);
        harness.settle();
        assertTrue(texts(search.getView()).contains("No content"));
    }

    /** The programs the guide's grid holds, over all its channels. */
    private static int programCount(EPGView grid) throws Exception {
        Field data = EPGView.class.getDeclaredField("epgData");
        data.setAccessible(true);
        EpgDataSource shown = (EpgDataSource) data.get(grid);
        int count = 0;
        // The loop sums the programs of every channel; a guide with no channels gives 0.
        for (int channel = 0; channel < shown.getChannelCount(); channel++) {
            count += shown.getPrograms(channel).size();
        }
        return count;
    }

    /** Scrolls the list to its end, row by row, as the user would; returns the texts shown on the way. */
    private List<String> scrollThrough(RecyclerView list) {
        List<String> seen = new ArrayList<>();
        // getItemCount is read again on each pass, so sections paged in during the scroll are also
        // visited before the loop ends.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.smoothScrollToPosition(row);
            harness.settle();
            seen.addAll(texts(list));
        }
        return seen;
    }
}
