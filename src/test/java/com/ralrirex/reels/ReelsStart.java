package com.ralrirex.reels;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;
import com.example.ugcswag.reels.preferences.PreferenceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.ReelsBackend;

/**
 * The reels section's start (README): brings up the reels stand-in on 127.0.0.1 (-Dreels.port, default 18082),
 * points the section's base URL setting at it and starts the section's host com.ralrirex.reels.MainActivity as
 * the app does, with a user's app token (-Dreels.user, default the seed user's "yup-asha"), for which the host
 * gets a session token from the stand-in (create-session); then prints the screen shown
 * (activity, fragments, visible texts) and writes target/start.png. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReelsTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReelsStart {

    @Test
    public void start() throws Exception {
        ReelsBackend backend = ReelsBackend.start(Integer.getInteger("reels.port", 18082));
        // both sections send their calls to the one BASE_URL setting: the reels stand-in hands the ugc calls on
        backend.forwardOthersTo(stubs.UgcBackend.start(0).handler());
        String base = "http://127.0.0.1:" + backend.port();
        System.out.println("stand-in: stubs.ReelsBackend on " + base);
        SharedPrefHelperRalrirexReel.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(base);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TOKEN, System.getProperty("reels.user", "yup-asha"));
        System.out.println("start: " + intent + " " + intent.getExtras());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 6);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }

        System.out.println("user token issued by the stand-in: " + new PreferenceProvider(activity).getAuthToken());
        System.out.println("activity: " + activity.getClass().getName());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            printFragments(f, "");
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
        backend.stop();
    }

    private static void printFragments(Fragment fragment, String indent) {
        System.out.println(indent + "fragment: " + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            printFragments(child, indent + "  ");
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
