/*
 * Runs the whole app under Robolectric inside one JUnit test, reading every setting from system
 * properties when it is used. start() first launches the local servers listed in STAND_INS by
 * reflection and keeps the first one that started; signIn later asks that server for the issued
 * OTP. Sign-in runs before the first intent is built, so every screen shown afterwards sees the
 * signed-in user. Each step then resolves an intent to an activity class, builds and resumes it,
 * lets the main looper and the servers run through settle(), and takes the next activity start
 * that Robolectric recorded. When the chain ends, report() describes the last activity and renders
 * its window.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/**
 * The start command (README): brings up the stand-in servers of stubs/server, starts the app from its
 * launcher as the manifest declares it (or from -Dstart.link, a deep link, or -Dstart.activity), follows it
 * as it moves from activity to activity (with -Dstart.menu=CODE, once on the main screen, it taps the bottom
 * navigation's menu of that code, e.g. nav_swag_uploads, the reels section), then prints the screen shown and
 * writes target/start.png.
 * Run by `mvn test -Pstart`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Each stand-in of stubs/server and the port the app's settings point at. */
    static final String[][] STAND_INS = {
            {"stubs.StreamingBackend", "18080"}, {"stubs.UgcBackend", "18081"}, {"stubs.AnalyticsCollector", "18083"}};

    /**
     * The chain stops after start.steps activities (8 by default) or as soon as a step records no
     * new start, so a screen that keeps redirecting cannot loop forever.
     */
    @Test
    public void start() throws Exception {
        // Holds the first server whose start succeeded. StreamingBackend is listed first, so it is
        // that server whenever it is built; otherwise it is the next entry that starts.
        Object streaming = null;
        for (String[] s : STAND_INS) {
            try {
                // Reflection lets this test compile and run when a server class is not built.
                // start(int) must be static, since it is invoked with a null receiver.
                Method m = Class.forName(s[0]).getMethod("start", int.class);
                // The port is stored as text and parsed here; for example, "18080" becomes 18080.
                Object backend = m.invoke(null, Integer.parseInt(s[1]));
                streaming = streaming == null ? backend : streaming;
                System.out.println("stand-in: " + s[0] + " on 127.0.0.1:" + s[1]);
            } catch (ClassNotFoundException notYet) {
                System.out.println("stand-in: " + s[0] + " not built");
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // The empty default means no sign-in, and the app starts signed out.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            signIn(app, user, streaming);
        }
        Intent intent = firstIntent(app);
        Activity shown = null;
        String menu = System.getProperty("start.menu", "");
        // Integer.getInteger is read again on every pass, with a default of 8.
        for (int step = 0; step < Integer.getInteger("start.steps", 8) && intent != null; step++) {
            // Implicit intents, such as the launcher or a deep link, get their component from the
            // package manager. Intents that already name a class keep it.
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if (target != null && intent.getComponent() == null) {
                intent.setClassName(app, target.activityInfo.name);
            }
            System.out.println("start: " + intent);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start, resume and visible, so its first
            // screen is laid out before settle().
            shown = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // Robolectric records activity starts instead of performing them. This takes the
            // oldest recorded start, or null, and that intent becomes the next step.
            intent = shadowOf(app).getNextStartedActivity();
            // The menu is tapped only when the chain has come to rest on MainActivity. It is then
            // cleared, so it is tapped at most once even if the tab starts nothing.
            if (intent == null && !menu.isEmpty() && shown instanceof com.evberen.ott.MainActivity) {
                intent = tapMenu((com.evberen.ott.MainActivity) shown, menu);
                menu = "";
            }
        }
        // shown stays null only when the loop never ran, because firstIntent never returns null;
        // that happens when start.steps is 0 or less.
        if (shown != null) {
            report(shown);
        }
    }

    /**
     * -Dstart.user=MOBILE: the user is signed in before the start, as the SDK keeps a user: the launcher runs once
     * (the SDK's init), then the SDK's OTP sign-in against the streaming stand-in with the OTP it issued.
     */
    private static void signIn(Application app, String mobile, Object backend) throws Exception {
        // This is always the launcher intent, whatever start.link or start.activity say, because
        // the SDK is initialised by the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // The launched activity is discarded. Running it is what matters, since it initialises the
        // SDK that the sign-in calls below use.
        Robolectric.buildActivity(type, launcher).setup();
        settle();
        // This drains every recorded start, so the launcher's own navigation is not replayed by
        // the main loop.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's moves are not followed: the start begins again once signed in
        }
        com.evberen.ottsdk.managers.User.UserManager users = com.evberen.ottsdk.OttSDK.getInstance().getUserManager();
        // Success is silent, because the OTP is read back from the server below rather than from
        // this callback.
        users.generateOTP(mobile, "login", new com.evberen.ottsdk.managers.User.UserManager.UserCallback<com.evberen.ottsdk.model.OTP>() {
            @Override public void onSuccess(com.evberen.ottsdk.model.OTP data) { }
            @Override public void onFailure(com.evberen.ottsdk.model.Error error) { System.out.println("sign-in: " + error.getMessage()); }
        });
        // settle() must come first, so the OTP request has reached the server before otpFor is
        // asked.
        settle();
        // otpFor is found by reflection on whatever class the first server has, and its result is
        // cast to String.
        String otp = (String) backend.getClass().getMethod("otpFor", String.class).invoke(backend, mobile);
        if (otp == null) {
            System.out.println("sign-in: no OTP sent to " + mobile + "; the start goes on signed out");
            return;
        }
        // The OTP text is parsed as an int; text that is not a number throws NumberFormatException
        // and fails the test.
        users.loginWithOTP(mobile, Integer.parseInt(otp), false, new com.evberen.ottsdk.managers.User.UserManager.UserCallback<com.evberen.ottsdk.model.User>() {
            @Override public void onSuccess(com.evberen.ottsdk.model.User data) { System.out.println("signed in: " + mobile); }
            @Override public void onFailure(com.evberen.ottsdk.model.Error error) { System.out.println("sign-in: " + error.getMessage()); }
        });
        // This waits so the login answer has arrived and been stored before the first screen is
        // built.
        settle();
    }

    /** Taps the bottom navigation's tab of the menu with this code, as the user would; what it starts, if anything. */
    private static Intent tapMenu(com.evberen.ott.MainActivity main, String code) throws InterruptedException {
        // The position in the SDK's menu list is used as the navigation item id, so this relies on
        // the tabs having been added with ids 0, 1, 2 and so on in list order.
        java.util.List<com.evberen.ottsdk.model.Menu> menus = com.evberen.ottsdk.OttSDK.getInstance().getApplicationManager().getMenuList();
        for (int i = 0; i < menus.size(); i++) {
            // The match ignores case, and the first matching code wins.
            if (code.equalsIgnoreCase(menus.get(i).getCode())) {
                System.out.println("start: menu " + code);
                ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(com.watcho.R.id.bottom_navigation))
                        .getMenu().performIdentifierAction(i, 0);
                settle();
                // The result is null when the tab only swaps fragments inside MainActivity. The
                // chain then ends on MainActivity.
                return shadowOf(main.getApplication()).getNextStartedActivity();
            }
        }
        System.out.println("start: no menu " + code);
        return null;
    }

    /** The launcher, or the deep link / activity that the command line names. */
    private static Intent firstIntent(Application app) {
        String link = System.getProperty("start.link", "");
        String activity = System.getProperty("start.activity", "");
        Intent intent;
        // start.link wins over start.activity, which wins over the launcher.
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else if (!activity.isEmpty()) {
            intent = new Intent().setClassName(app, activity);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        // The format is "k1=v1,k2=v2", and each value is added as a String extra. A pair with no
        // '=' or an empty key is skipped, so the empty default adds nothing. Only the first '='
        // splits, so "k=a=b" puts "a=b" under k.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    /** Lets timers run and answers from the stand-ins arrive, for up to -Dstart.seconds (default 6). */
    private static void settle() throws InterruptedException {
        // The duration is wall-clock time: the default of 6 gives 6000 ms, read anew on each call.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 6);
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 500 ms, running due timers and posted
            // work. The 100 ms sleep gives the servers' threads real time to answer. A 6 s settle
            // therefore runs at most about 60 rounds, about 30 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }

    /**
     * Prints the activity, its fragments, the texts collected by AppHarness.texts and any players.
     * It then draws the decor view into a bitmap and writes it as a PNG.
     */
    private static void report(Activity activity) throws Exception {
        System.out.println("activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Fragments that are added but not visible are still listed, marked hidden.
                System.out.println("fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("texts: " + com.evberen.ott.AppHarness.texts(root));
        reportPlayers(root);
        // A zero width or height means the window was never laid out. Bitmap.createBitmap would
        // throw on it, so the image is skipped.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // start.png can move the output; the folder must already exist, or FileOutputStream
            // throws.
            File png = new File(System.getProperty("start.png", "target/start.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + png.getAbsolutePath());
        }
    }

    /** A player on the screen: the stream it holds, its state (1 idle, 2 buffering, 3 ready, 4 ended) and position. */
    private static void reportPlayers(View view) {
        // Only a StyledPlayerView with a player attached is reported.
        if (view instanceof com.google.android.exoplayer2.ui.StyledPlayerView && ((com.google.android.exoplayer2.ui.StyledPlayerView) view).getPlayer() != null) {
            com.google.android.exoplayer2.Player p = ((com.google.android.exoplayer2.ui.StyledPlayerView) view).getPlayer();
            // An unknown duration prints as C.TIME_UNSET; position and state are printed exactly
            // as the player returns them.
            System.out.println("player: " + (p.getCurrentMediaItem() != null ? p.getCurrentMediaItem().localConfiguration.uri : "nothing")
                    + ", state " + p.getPlaybackState() + (p.isPlaying() ? " (playing)" : "") + ", at " + p.getCurrentPosition() + " of " + p.getDuration() + " ms"
                    + (p.getPlayerError() != null ? ", error: " + p.getPlayerError().getMessage() : ""));
        }
        // The walk is depth-first over every view. A player view is itself a ViewGroup, so its
        // children are walked too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            reportPlayers(((ViewGroup) view).getChildAt(i));
        }
    }
}
