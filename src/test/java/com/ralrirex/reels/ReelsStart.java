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

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.ReelsBackend;

/**
 * The reels section's start (README): brings up the reels stand-in on 127.0.0.1 (-Dreels.port, default 18082),
 * signs the seed user in there (create-session issues the token, as for the app), starts the section's host
 * com.ralrirex.reels.MainActivity with that token and the stand-in's address, then prints the screen shown
 * (activity, fragments, visible texts) and writes target/start.png. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReelsTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReelsStart {

    @Test
    public void start() throws Exception {
        ReelsBackend backend = ReelsBackend.start(Integer.getInteger("reels.port", 18082));
        String base = "http://127.0.0.1:" + backend.port();
        System.out.println("stand-in: stubs.ReelsBackend on " + base);
        HttpURLConnection session = (HttpURLConnection) new URL(base + "/v1/fe-ugc/user/create-session").openConnection();
        session.setRequestMethod("POST");
        session.setRequestProperty("yupToken", System.getProperty("reels.user", "yup-asha"));
        String token;
        String userId;
        try (InputStream in = session.getInputStream()) {
            var data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            token = data.get("authToken").getAsString();
            userId = data.get("userId").getAsString();
        }
        System.out.println("user token issued by the stand-in: " + token);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_AUTH_TOKEN, token)
                .putExtra(MainActivity.EXTRA_USER_ID, userId)
                .putExtra(MainActivity.EXTRA_BASE_URL, base);
        System.out.println("start: " + intent + " " + intent.getExtras());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 6);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }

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
