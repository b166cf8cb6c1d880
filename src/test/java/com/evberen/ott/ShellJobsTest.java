package com.evberen.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.DetailsFragment;
import com.evberen.ott.fragments.ErrorFragment;
import com.evberen.ott.fragments.HomeFragment;
import com.evberen.ott.fragments.IntroFragment;
import com.evberen.ott.fragments.NavigationFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.rest.network.RestAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.StreamingBackend;

/**
 * The shell's jobs from the app's own start, against the streaming stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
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
    public void newUserStartsAtTheIntro() {
        MainActivity main = (MainActivity) follow(new Intent(app, SplashScreenActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(com.watcho.R.id.into_frame) instanceof IntroFragment);
    }

    @Test
    public void signedInUserStartsAtHomeAndAMenuOpensItsPage() {
        signIn();
        MainActivity main = (MainActivity) follow(new Intent(app, SplashScreenActivity.class));
        assertTrue(page(main, com.watcho.R.id.contentframe) instanceof HomeFragment);
        assertEquals("home", main.currentPath);

        main.selectMenuItem("tvguide");
        settle();
        assertEquals(1, main.getSelectedTabIndex());
        assertEquals("tvguide", main.currentPath);
        assertEquals("com.evberen.ott.epg.EpgFragment2", page(main, com.watcho.R.id.contentframe).getClass().getName());
    }

    @Test
    public void deepLinkOpensTheContentPage() {
        signIn();
        MainActivity main = (MainActivity) follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        assertEquals("movie/monsoon-diaries", main.currentPath);
        DetailsFragment details = (DetailsFragment) page(main, com.watcho.R.id.contentframe);
        assertEquals("movie/monsoon-diaries", details.getContentPage().getPageInfo().getPath());
        assertEquals("Monsoon Diaries", ((TextView) main.findViewById(com.watcho.R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void deepLinkToAMissingPageShowsTheErrorPage() {
        signIn();
        MainActivity main = (MainActivity) follow(link("https://www.watcho.com/movie/no-such-film"));
        assertTrue(page(main, com.watcho.R.id.contentframe) instanceof ErrorFragment);
    }

    @Test
    public void gdprConsentIsAskedOnADetailsPageAndKept() {
        signIn();
        MainActivity.gdprDialogShown = false;
        MainActivity main = (MainActivity) follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        accept(main, "gdprcookiepolicy");
        assertEquals("true", PrefsManager.getInstance(main).getCookiePolicy());
        accept(main, "msgDialog");
        int userId = OttSDK.getInstance().getPreferenceManager().getLoggedUser().getUserId();
        assertEquals("true", PrefsManager.getInstance(main).getGdbrCookiePolicy(userId));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("UPDATE_AGE_DOB_DIALOG"));
    }

    @Test
    public void declinedCookiePolicyIsAskedAgain() {
        signIn();
        MainActivity.gdprDialogShown = false;
        MainActivity main = (MainActivity) follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("gdprcookiepolicy");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("false", PrefsManager.getInstance(main).getCookiePolicy());
        main.checkConsent();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("gdprcookiepolicy").isAdded());
    }

    private Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DeepLinkActivity.class);
    }

    @Test
    public void webPageLoadsItsUrl() {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("load_fragment", AppKeys.navFromBanner)
                .putExtra(AppKeys.webUrlKey, "http://127.0.0.1:" + backend.port() + "/help.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(com.watcho.R.id.subscriptionWebView);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://127.0.0.1:" + backend.port() + "/help.html"));
    }

    @Test
    public void loadScreenShowsItsScreenAgainAfterAConfigurationChange() {
        initSdk();
        Intent intent = new Intent(app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.SIGNIN);
        ActivityController<LoadScreenActivity> controller = Robolectric.buildActivity(LoadScreenActivity.class, intent).setup();
        settle();
        Class<?> shown = page(controller.get(), com.watcho.R.id.layout_frame).getClass();
        controller.recreate();
        settle();
        assertEquals(shown, page(controller.get(), com.watcho.R.id.layout_frame).getClass());
    }

    /** Presses the positive button of the dialog shown under the tag. */
    private static void accept(FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private void initSdk() {
        OttSDK.sInstance = null;
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        settle();
        assertNotNull(OttSDK.getInstance());
    }

    private void signIn() {
        initSdk();
        String mobile = "919876543210";
        final boolean[] done = {false};
        OttSDK.getInstance().getUserManager().generateOTP(mobile, "login", new com.evberen.ottsdk.managers.User.UserManager.UserCallback<com.evberen.ottsdk.model.OTP>() {
            @Override
            public void onSuccess(com.evberen.ottsdk.model.OTP data) {
                done[0] = true;
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                done[0] = true;
            }
        });
        settle();
        OttSDK.getInstance().getUserManager().loginWithOTP(mobile, Integer.parseInt(backend.otpFor(mobile)), false,
                new com.evberen.ottsdk.managers.User.UserManager.UserCallback<com.evberen.ottsdk.model.User>() {
                    @Override
                    public void onSuccess(com.evberen.ottsdk.model.User data) {
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                    }
                });
        settle();
        assertNotNull(OttSDK.getInstance().getPreferenceManager().getLoggedUser());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first start's own moves are not followed
        }
    }

    /** Starts the activity and follows the app from activity to activity; returns the last one. */
    private Activity follow(Intent intent) {
        Activity shown = null;
        for (int step = 0; step < 6 && intent != null; step++) {
            Class<? extends Activity> type = activityClass(intent);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment page(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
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
}
