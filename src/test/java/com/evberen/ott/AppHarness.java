package com.evberen.ott;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.watcho.R;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.StreamingBackend;

/**
 * The app's job tests' harness, a rule: the streaming stand-in on this machine with the SDK pointed at it
 * (for each test), the app's start (the splash's SDK init, the SDK's OTP sign-in, the app followed from
 * activity to activity), the texts a screen shows, and waits that end once the app is quiet or what they
 * wait for holds, each with a ceiling.
 */
public class AppHarness extends ExternalResource {
    /** The seed's signed-up user, Asha Rao. */
    public static final String ASHA = "919876543210";
    public StreamingBackend backend;
    public Application app;

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty(RestAdapter.BASE_URL_PROPERTY);
    }

    /** Starts the stand-in (from -Dstreaming.seed's file, where set) and points the SDK at it. */
    public void start() throws IOException {
        backend = StreamingBackend.start(0);
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in anew from a copy of its seed whose service configuration ("config") the edit has changed. */
    public void restartWithConfig(Consumer<JsonObject> edit) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/stubs/streaming-seed.json")))).getAsJsonObject();
        edit.accept(seed.getAsJsonObject("config"));
        Path file = Files.createTempFile("streaming-seed", ".json");
        Files.write(file, seed.toString().getBytes());
        backend.stop();
        System.setProperty("streaming.seed", file.toString());
        try {
            start();
        } finally {
            System.clearProperty("streaming.seed");
        }
    }

    /** The SDK's init as the app's start runs it: the splash, until the SDK holds the service's configuration; the splash's moves are dropped. */
    public void initSdk() {
        OttSDK.sInstance = null;
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor(() -> OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null);
        settle();
        dropStartedActivities();
    }

    /** Signs the user in through the initialised SDK with the OTP that the stand-in sent. */
    public void signIn(String mobile) {
        UserManager users = OttSDK.getInstance().getUserManager();
        users.generateOTP(mobile, "login", new Ignore<>());
        waitFor(() -> backend.otpFor(mobile) != null);
        users.loginWithOTP(mobile, Integer.parseInt(backend.otpFor(mobile)), false, new Ignore<>());
        waitFor(() -> OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null);
        settle();
        dropStartedActivities();
    }

    private void dropStartedActivities() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the moves of the screens before the test's own start are not followed
        }
    }

    /** Asha signed in, then the app started from its splash: its home page. */
    public MainActivity signedInHome() {
        initSdk();
        signIn(ASHA);
        return (MainActivity) follow(new Intent(app, SplashScreenActivity.class));
    }

    /** Starts the activity and follows the app from activity to activity; returns the last one. */
    public Activity follow(Intent intent) {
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
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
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

    /** A search result's card clicked as the search page does: its bottom dialog from the service's template. */
    public Dialog bottomDialog(MainActivity main, String query) {
        List<Card> found = new ArrayList<>();
        OttSDK.getInstance().getMediaManager().getSearchResults(query, new MediaCatalogManager.MediaCatalogCallback<List<Card>>() {
            @Override
            public void onSuccess(List<Card> cards) {
                found.addAll(cards);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
            }
        });
        waitFor(() -> !found.isEmpty());
        NavigationUtils.handleCardClick(main.getSupportFragmentManager().findFragmentById(R.id.contentframe), main, found.get(0), "search", "");
        settle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog_bottom_player_rendering")).getDialog();
    }

    /** The first view under the view that shows this text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the app is quiet: the stand-in has no call to answer and had none for a moment
     * (the SDK calls it on OkHttp's threads and posts the answers to the main looper), and nothing is due on the
     * main looper in the next seconds; at most 3 s.
     */
    public void settle() {
        long start = System.currentTimeMillis();
        do {
            step();
        } while (!(System.currentTimeMillis() - start >= 250 && backend.quietFor(250) && nothingDueSoon())
                && System.currentTimeMillis() - start < 3000);
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end);
            step();
        }
    }

    private static boolean nothingDueSoon() {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        return next.isZero() || next.toMillis() > SystemClock.uptimeMillis() + 2500;
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A callback that takes no notice of the answer. */
    public static class Ignore<T> implements UserManager.UserCallback<T>, PaymentManager.PaymentCallback<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
        }
    }
}
