package com.ralrirex.reels;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.ReelsBackend;

/** Test helper: the reels stand-in, a user token it issued, and the section's host started with both. */
public final class ReelsHarness {
    public final ReelsBackend backend;
    public final String token;
    private ActivityController<MainActivity> host;

    public ReelsHarness() throws IOException {
        // the settings singletons outlive a test's application: start each test from empty settings
        SharedPrefHelperRalrirexReel.getInstance(RuntimeEnvironment.getApplication()).clear();
        backend = ReelsBackend.start(0);
        token = backend.issueToken("yup-asha");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + backend.port();
    }

    /** The host as the app opens it: the user (Asha, id 1) and the backend's address in the extras. */
    public ActivityController<MainActivity> startHost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_AUTH_TOKEN, token)
                .putExtra(MainActivity.EXTRA_USER_ID, "1")
                .putExtra(MainActivity.EXTRA_USER_NAME, "asha")
                .putExtra(MainActivity.EXTRA_BASE_URL, baseUrl());
        host = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return host;
    }

    /** Closes the host (its feed releases its players) and stops the stand-in. */
    public void close() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The stand-in's answer to a GET of the given fe-ugc call, with the user's token. */
    public JsonObject get(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/v1/fe-ugc/" + call).openConnection();
        connection.setRequestProperty("authToken", token);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
