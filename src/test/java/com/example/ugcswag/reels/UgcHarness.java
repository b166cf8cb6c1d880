/*
 * Prepares the per-test environment for the section's UI tests and helps drive Robolectric.
 * Construction clears the app's static singletons by reflection and starts a UgcBackend. The
 * public constructors then point the section's base URL at that backend, have it issue a session
 * token, and store the token where the app reads it. Activities started through start() are kept,
 * so close() can tear them down in reverse order before stopping the backend. The static helpers
 * run the main looper until a condition holds, move its clock past click guards, pick started
 * intents out of a shadow, and search fragment trees.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer;
import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;
import com.example.ugcswag.reels.preferences.PreferenceProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;
import com.ralrirex.reels.MainActivity;
import com.ralrirex.search.utils.AppPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.UgcBackend;

/**
 * Test helper of the ugc and reels tests: the section's stand-in on a free port, the section's settings pointed at
 * it, a user (Asha, user 1, unless named) signed in with a token the stand-in issued, the section's host started as
 * the app opens it, and waits that end as soon as what they wait for holds (the texts a screen shows are the app
 * harness's AppHarness.texts). forApp() is the stand-in alone, for a test that opens the section from the app's
 * start.
 */
public final class UgcHarness {
    /**
     * Tests read the backend's state through this field directly, for example profileOf, to check
     * what the screens sent.
     */
    public final UgcBackend backend;
    /**
     * The app token the host is started with. It is null for forApp, where the app hands its own
     * token over.
     */
    public final String appToken;
    /**
     * Controllers in start order; close() walks the list backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Static, so it is shared across instances. It holds the SystemClock uptime of the last
     * guarded action and is set back to 0 in every constructor, so a test's first guarded click is
     * not delayed by an earlier test's time.
     */
    private static long lastGuardedClick;

    public UgcHarness() throws IOException {
        this("yup-asha");
    }

    /** Signed in as the user whose app token this is (a new user for an unknown one). */
    public UgcHarness(String appToken) throws IOException {
        // Port 0 is passed to UgcBackend.start, and the real port is always read back through
        // backend.port(). The singletons are reset before any of the settings below are written.
        this(0, appToken);
        Application app = RuntimeEnvironment.getApplication();
        // one setting (BASE_URL) for both parts
        SharedPrefHelper.getInstance().setBaseUrl(baseUrl());
        // The token stored and handed to the client is the one the backend issues for the app
        // token, not the app token itself.
        String token = backend.issueToken(appToken);
        new PreferenceProvider(app).setAuthToken(token);
        // The client is built only after the session token exists; the null first argument is
        // passed exactly as shown.
        BaseConfigurationForWatchoIcon.getInstance().clientSetup(new SwagConnector.Builder(null, token).build());
    }

    /** The stand-in alone, nobody signed in to the section: the app hands its user over. */
    public static UgcHarness forApp() throws IOException {
        // Skips the base URL and token setup, so the app under test must do the sign-in and set
        // the section's settings itself.
        return new UgcHarness(0, null);
    }

    private UgcHarness(int port, String appToken) throws IOException {
        // the settings and service singletons outlive a test's application: each test starts from fresh ones
        reset(SharedPrefHelper.class, "instance");
        reset(SharedPrefHelperRalrirexReel.class, "instance");
        reset(KsPreferenceKeys.class, "instance");
        reset(AppPreference.class, "appPreferenceInstance");
        reset(APIServiceLayer.class, "projectRepository");
        // Resetting the guard here as well as the singletons gives every harness a clean start,
        // whichever constructor is used.
        lastGuardedClick = 0;
        this.appToken = appToken;
        backend = UgcBackend.start(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + backend.port();
    }

    /** The section's host as the app opens it: the user's app token in the extras. */
    public ActivityController<MainActivity> startHost() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TOKEN, appToken));
    }

    /** Starts an activity that close() ends. */
    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** Ends the activities started (the feed releases its players, whose threads outlive a test otherwise) and stops the stand-in. */
    public void close() {
        // Controllers are torn down newest first, each going through pause, stop and destroy. The
        // backend stops only after all of them.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * Sets the named static field to null so the next getInstance-style call builds a new object.
     * If the field name does not exist, NoSuchFieldException is rethrown wrapped in an
     * IllegalStateException.
     */
    private static void reset(Class<?> type, String field) {
        try {
            Field singleton = type.getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's answer to a GET of the given fe-ugc call, with the section's session token. */
    public JsonObject get(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/v1/fe-ugc/" + call).openConnection();
        // The token is read from the app's preferences on every call, so it follows the session
        // the app holds at that moment, including one the app made itself after forApp.
        connection.setRequestProperty("authToken", new PreferenceProvider(RuntimeEnvironment.getApplication()).getAuthToken());
        // An error status makes getInputStream throw IOException, and a body that is not a JSON
        // object makes Gson throw. Callers that poll catch both.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on other threads); fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is set on the wall clock, because idleFor moves only the looper's own clock
        // and would never reach a real 15 s.
        long end = System.currentTimeMillis() + 15_000;
        // The condition is checked first, so one that already holds returns without idling the
        // looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Advances the main looper's clock by 50 ms and runs the tasks that become due. The
            // real 10 ms sleep gives background threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the condition holds or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Clicks a view whose screen ignores a click (or search) within guardMillis of its last one (the screens compare
     * SystemClock.elapsedRealtime() with the time of their last one): the main looper's clock moves on only as far
     * as that needs, then the click's work on the main looper runs.
     */
    public static void clickPastGuard(View view, long guardMillis) {
        pastGuard(guardMillis);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock past a screen's guard window, as clickPastGuard does, for a guarded action. */
    public static void pastGuard(long guardMillis) {
        // Worked example: the last guarded action was at 5000 ms with a 1000 ms guard, so due is
        // 6001. If the clock reads 5400, the looper is idled for 601 ms; if it is already at 6001
        // or later, nothing is idled.
        long due = lastGuardedClick + guardMillis + 1;
        if (SystemClock.elapsedRealtime() < due) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - SystemClock.elapsedRealtime()));
        }
        // Recorded after the advance, so the next guarded action measures its window from this
        // one.
        lastGuardedClick = SystemClock.elapsedRealtime();
    }

    /** The first activity of the given type that the activity started, the others skipped. */
    public static Intent started(Activity from, Class<?> type) {
        // Each getNextStartedActivity call removes that intent from the shadow's queue, so intents
        // skipped here are gone for later callers. AssertionError is thrown when none match.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            // Intents without an explicit component are skipped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /** The fragment of the given type once the host shows it. */
    public static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // The fragment is looked up again after the wait, because the condition can only report
        // true or false.
        waitFor(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    /** The first fragment of the given type, looked for through the child fragment managers. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Depth-first, top-level fragments in manager order; the first match found wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
        // A matching fragment is returned before its own child fragments are searched.
        if (type.isInstance(fragment)) {
            return type.cast(fragment);
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
