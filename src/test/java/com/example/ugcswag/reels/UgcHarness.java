package com.example.ugcswag.reels;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer;
import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;
import com.example.ugcswag.reels.preferences.PreferenceProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.UgcBackend;

/**
 * Test helper: the ugc stand-in on a free port, the section's settings pointed at it, and Asha (user 1)
 * signed in with a token the stand-in issued.
 */
public final class UgcHarness {
    public final UgcBackend backend;
    public final String token;

    public UgcHarness() throws IOException {
        this("yup-asha");
    }

    /** Signed in as the user whose app token this is (a new user for an unknown one). */
    public UgcHarness(String appToken) throws IOException {
        // the settings and service singletons outlive a test's application: each test starts from fresh ones
        String[][] singletons = {{SharedPrefHelper.class.getName(), "instance"}, {KsPreferenceKeys.class.getName(), "instance"},
                {APIServiceLayer.class.getName(), "projectRepository"}};
        for (String[] singleton : singletons) {
            try {
                Field instance = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        backend = UgcBackend.start(0);
        token = backend.issueToken(appToken);
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefHelper.getInstance().setBaseUrl("http://127.0.0.1:" + backend.port());
        new PreferenceProvider(app).setAuthToken(token);
        BaseConfigurationForWatchoIcon.getInstance().clientSetup(new SwagConnector.Builder(null, token).build());
    }

    public void close() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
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

    /** The texts shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
