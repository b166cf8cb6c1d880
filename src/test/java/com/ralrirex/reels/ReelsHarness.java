package com.ralrirex.reels;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;
import com.ralrirex.search.utils.AppPreference;
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer;
import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import stubs.ReelsBackend;

/** Test helper: the reels stand-in, and the section's host started for its seed user Asha (id 1). */
public final class ReelsHarness {
    public final ReelsBackend backend;
    /** Asha's session at the stand-in, for the tests' own calls to it. */
    public final String token;
    private final List<ActivityController<?>> started = new ArrayList<>();

    public ReelsHarness() throws IOException {
        // the settings and service singletons outlive a test's application: each test starts from fresh ones
        reset(SharedPrefHelper.class, "instance");
        reset(SharedPrefHelperRalrirexReel.class, "instance");
        reset(KsPreferenceKeys.class, "instance");
        reset(AppPreference.class, "appPreferenceInstance");
        reset(APIServiceLayer.class, "projectRepository");
        backend = ReelsBackend.start(0);
        token = backend.issueToken("yup-asha");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + backend.port();
    }

    /** The host as the app opens it: the stand-in's address in the settings, Asha's app token in the extras. */
    public ActivityController<MainActivity> startHost() {
        SharedPrefHelperRalrirexReel.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(baseUrl());
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TOKEN, "yup-asha"));
    }

    /** Starts an activity that close() ends. */
    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** Ends the activities started (the feed releases its players, whose threads outlive a test otherwise) and stops the stand-in. */
    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    private static void reset(Class<?> type, String field) {
        try {
            Field singleton = type.getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's answer to a GET of the given fe-ugc call, with the user's token. */
    public JsonObject get(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/v1/fe-ugc/" + call).openConnection();
        connection.setRequestProperty("authToken", token);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds (answers from the stand-in arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The fragment of the given type once the host shows it. */
    public static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    /** The first fragment of the given type, looked for through the child fragment managers. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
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
