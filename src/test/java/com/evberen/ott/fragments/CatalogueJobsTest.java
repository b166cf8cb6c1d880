package com.evberen.ott.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.MainActivity;
import com.evberen.ott.SplashScreenActivity;
import com.evberen.ott.epg.EPGView;
import com.evberen.ott.epg.EpgDataSource;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.watcho.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.StreamingBackend;

/**
 * The jobs that rest on the catalogue (home page, search with filters, TV guide) from the app's own
 * start, signed in through the SDK against the streaming stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
    private StreamingBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = StreamingBackend.start(0);
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(RestAdapter.BASE_URL_PROPERTY);
    }

    @Test
    public void homePageShowsBannersRailsAndTheNextSectionsPagedIn() {
        MainActivity main = signedInHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        List<String> seen = scrollThrough(home.recyclerView);
        assertTrue(seen.containsAll(List.of("Watch now", "Trending now", "Monsoon Diaries", "Live TV", "News 24")));
        assertTrue(seen.containsAll(List.of("Shows to binge", "Kitchen Kings", "Watch in Hindi")));
    }

    @Test
    public void searchFindsTheCatalogueAndItsFilterKeepsOnlyMovies() {
        MainActivity main = signedInHome();
        shadowOf(main).clickMenuItem(R.id.search);
        settle();
        SearchFragment2 search = (SearchFragment2) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        search.searchView.setQuery("train", true);
        settle();
        View results = search.getView().findViewById(R.id.fragment_recycler_view);
        assertTrue(texts(results).containsAll(List.of("Last Train Home", "Space Cadets")));
        AutoCompleteTextView filter = search.getView().findViewById(R.id.tv_with_spinner_behavior);
        filter.getOnItemClickListener().onItemClick(null, null, 1, 1);
        settle();
        assertTrue(texts(results).contains("Last Train Home"));
        assertFalse(texts(results).contains("Space Cadets"));
    }

    @Test
    public void tvGuideShowsTheChannelsAndTheirProgrammes() throws Exception {
        MainActivity main = signedInHome();
        main.selectMenuItem("tvguide");
        settle();
        View guide = main.getSupportFragmentManager().findFragmentById(R.id.contentframe).getView();
        assertTrue(texts(guide).contains("Today"));
        EPGView grid = guide.findViewById(R.id.epg);
        assertTrue(grid.isShown());
        Field data = EPGView.class.getDeclaredField("epgData");
        data.setAccessible(true);
        EpgDataSource shown = (EpgDataSource) data.get(grid);
        assertEquals(2, shown.getChannelCount());
        List<String> titles = new ArrayList<>();
        for (int channel = 0; channel < 2; channel++) {
            for (EPGProgramsData.Program program : shown.getPrograms(channel)) {
                titles.add(program.getDisplay().getTitle());
            }
        }
        assertTrue(titles.containsAll(List.of("Morning Headlines", "Newsroom", "Pre-match Show", "Live: Mumbai v Chennai")));
    }

    @Test
    public void aMenuPageTheServiceLacksAndASearchWithoutMatchesSaySo() throws Exception {
        // the service's configuration names a menu whose page its catalogue does not hold
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/stubs/streaming-seed.json")))).getAsJsonObject();
        seed.getAsJsonObject("config").getAsJsonArray("menus").add(JsonParser.parseString(
                "{\"code\": \"kids\", \"displayText\": \"Kids\", \"targetPath\": \"kids\", \"menuType\": \"page\", \"isClickable\": true}"));
        Path file = Files.createTempFile("streaming-seed", ".json");
        Files.write(file, seed.toString().getBytes());
        backend.stop();
        System.setProperty("streaming.seed", file.toString());
        try {
            backend = StreamingBackend.start(0);
        } finally {
            System.clearProperty("streaming.seed");
        }
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        MainActivity main = signedInHome();
        main.selectMenuItem("kids");
        settle();
        List<String> shown = texts(main.getSupportFragmentManager().findFragmentById(R.id.contentframe).getView());
        assertTrue(shown.containsAll(List.of("Page not found", "This page is not available", "Retry")));

        shadowOf(main).clickMenuItem(R.id.search);
        settle();
        SearchFragment2 search = (SearchFragment2) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        search.searchView.setQuery("opera", true);
        settle();
        assertTrue(texts(search.getView()).contains("No content"));
    }

    /** Scrolls the list to its end, row by row, as the user would; returns the texts shown on the way. */
    private static List<String> scrollThrough(RecyclerView list) {
        List<String> seen = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.smoothScrollToPosition(row);
            settle();
            seen.addAll(texts(list));
        }
        return seen;
    }

    private MainActivity signedInHome() {
        signIn();
        return (MainActivity) follow(new Intent(app, SplashScreenActivity.class));
    }

    private void signIn() {
        OttSDK.sInstance = null;
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        settle();
        String mobile = "919876543210";
        UserManager users = OttSDK.getInstance().getUserManager();
        users.generateOTP(mobile, "login", new Ignore<>());
        settle();
        users.loginWithOTP(mobile, Integer.parseInt(backend.otpFor(mobile)), false, new Ignore<>());
        settle();
        assertNotNull(OttSDK.getInstance().getPreferenceManager().getLoggedUser());
    }

    /** Starts the activity and follows the app from activity to activity; returns the last one. */
    private Activity follow(Intent intent) {
        Activity shown = null;
        for (int step = 0; step < 6 && intent != null; step++) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            settle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    /** The texts the user sees under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Runs the main looper while the stand-in's answers arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static class Ignore<T> implements UserManager.UserCallback<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
        }
    }
}
