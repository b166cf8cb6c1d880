/*
 * Robolectric tests that start the app through its splash, a deep link or a chosen activity, then
 * check which screen and page it lands on. They also cover settings read from the service's
 * configuration, the cookie and GDPR consent dialogs, the web page, and recreation. Each test gets
 * a fresh local backend, with the SDK's base URL pointed at it, from the AppHarness rule. Tests
 * that need a user first run the SDK init and OTP sign-in through signIn. harness.follow walks the
 * activities the app starts in turn and returns the last one. After any step that posts work,
 * harness.settle runs the main looper until the app is quiet, so assertions see finished state.
 */
package com.evberen.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The shell's jobs from the app's own start, against the streaming stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * A new harness per test: before starts the backend and sets the SDK's base URL property, and
     * after stops it and clears the property, so no test reuses another's backend.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void newUserStartsAtTheIntro() {
        // With no user signed in, following the splash ends in MainActivity with IntroFragment in
        // the intro frame.
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(com.watcho.R.id.into_frame) instanceof IntroFragment);
    }

    @Test
    public void aMobileLimitWithoutAMaximumStillLetsTheAppStartWithItsLaterSettings() throws Exception {
        // the service's configuration gives the mobile number's limits as "10" (no comma) and 3 offline downloads
        harness.restartWithConfig(config -> {
            // A limit without a comma carries only a minimum. The test checks that the start still
            // reaches the intro, reads the minimum as 10, and still reads the later
            // offlineDownloadsLimit as 3.
            config.getAsJsonObject("configs").addProperty("mobileMinMaxLimit", "10");
            config.getAsJsonObject("configs").addProperty("offlineDownloadsLimit", "3");
        });
        // restartWithConfig has already replaced the backend, so this start reads the edited
        // configuration.
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(com.watcho.R.id.into_frame) instanceof IntroFragment);
        assertEquals(10, AppConfig2.mobileMinLength);
        assertEquals(3, AppConfig2.offlineDownloadsLimit);
    }

    @Test
    public void theStartTakesTheDownloadsSwitchFromTheConfiguration() {
        // the stand-in's configuration has enableOfflineDownloads "true"
        AppConfig2.downloadsEnabled = false;
        // The static is forced false first, so only the start can make the assertion pass,
        // whatever an earlier test left in it.
        harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        assertTrue(AppConfig2.downloadsEnabled);
    }

    @Test
    public void signedInUserStartsAtHomeAndAMenuOpensItsPage() {
        // Signing in before following means the splash finds a logged user and goes on to home
        // instead of the intro.
        signIn();
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        assertTrue(page(main, com.watcho.R.id.contentframe) instanceof HomeFragment);
        assertEquals("home", main.currentPath);

        // tvguide is expected as the second tab, index 1, with its page checked by class name
        // only.
        main.selectMenuItem("tvguide");
        harness.settle();
        assertEquals(1, main.getSelectedTabIndex());
        assertEquals("tvguide", main.currentPath);
        assertEquals("com.evberen.ott.epg.EpgFragment2", page(main, com.watcho.R.id.contentframe).getClass().getName());
    }

    @Test
    public void theHomeRecreatedAfterASignInStartsAgainFromItsFirstTab() {
        signIn();
        // MainActivity is built directly here, skipping the splash, so the test controls it
        // through the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(harness.app, MainActivity.class)).setup();
        harness.settle();
        controller.get().selectMenuItem("tvguide");
        harness.settle();
        // a sign-in's result recreates the home
        controller.get().onActivityResult(15, android.app.Activity.RESULT_OK, null);
        harness.settle();
        MainActivity main = controller.get();
        // After the sign-in result the home is expected back on tab 0, with HomeFragment and the
        // title "Home", not on the tvguide tab chosen before.
        assertEquals(0, main.getSelectedTabIndex());
        assertTrue(page(main, com.watcho.R.id.contentframe) instanceof HomeFragment);
        assertEquals("Home", ((TextView) main.findViewById(com.watcho.R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void deepLinkOpensTheContentPage() {
        signIn();
        // The path after the host becomes both currentPath and the details page's path; the
        // toolbar shows the page's title.
        MainActivity main = (MainActivity) harness.follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        assertEquals("movie/monsoon-diaries", main.currentPath);
        DetailsFragment details = (DetailsFragment) page(main, com.watcho.R.id.contentframe);
        assertEquals("movie/monsoon-diaries", details.getContentPage().getPageInfo().getPath());
        assertEquals("Monsoon Diaries", ((TextView) main.findViewById(com.watcho.R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aGuestsLinkInTheAppsOwnFormOpensTheContentPage() {
        // The link uses the app's own scheme and no sign-in is done. The manifest must resolve it
        // to DeepLinkActivity, so a guest can reach the page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("watcho:///movie/monsoon-diaries"));
        ResolveInfo handler = harness.app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        // setClassName names the resolved activity on the intent, since follow loads the class
        // from the intent's component.
        MainActivity main = (MainActivity) harness.follow(link.setClassName(harness.app, handler.activityInfo.name));
        DetailsFragment details = (DetailsFragment) page(main, com.watcho.R.id.contentframe);
        assertEquals("movie/monsoon-diaries", details.getContentPage().getPageInfo().getPath());
    }

    @Test
    public void deepLinkToAMissingPageShowsTheErrorPage() {
        signIn();
        // A path the backend does not know is expected to end on ErrorFragment, not a details
        // page.
        MainActivity main = (MainActivity) harness.follow(link("https://www.watcho.com/movie/no-such-film"));
        assertTrue(page(main, com.watcho.R.id.contentframe) instanceof ErrorFragment);
    }

    @Test
    public void gdprConsentIsAskedOnADetailsPageAndKept() {
        signIn();
        // The static flag is reset because statics outlive a single test, and this test expects
        // the consent dialogs to be shown.
        MainActivity.gdprDialogShown = false;
        MainActivity main = (MainActivity) harness.follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        // The consents come in order: first the cookie-policy dialog, stored as "true", then the
        // msgDialog, stored per user id. After both, the age and date-of-birth dialog is expected.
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
        MainActivity main = (MainActivity) harness.follow(link("https://www.watcho.com/movie/monsoon-diaries"));
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("gdprcookiepolicy");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        harness.settle();
        // Declining is stored as "false", not left unset.
        assertEquals("false", PrefsManager.getInstance(main).getCookiePolicy());
        // Running checkConsent again is expected to show the cookie dialog once more under the
        // same tag.
        main.checkConsent();
        harness.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("gdprcookiepolicy").isAdded());
    }

    private Intent link(String url) {
        // setClass pins the intent to DeepLinkActivity without intent resolution; follow then
        // walks the activities it starts.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(harness.app, DeepLinkActivity.class);
    }

    @Test
    public void webPageLoadsItsUrl() {
        // Opened as if from a banner, with the backend's help page as the URL. The shadow WebView
        // records the loaded URL, which is compared by prefix, so trailing text after the page
        // name still passes.
        Intent intent = new Intent(harness.app, WebViewActivity.class)
                .putExtra("load_fragment", AppKeys.navFromBanner)
                .putExtra(AppKeys.webUrlKey, "http://127.0.0.1:" + harness.backend.port() + "/help.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(com.watcho.R.id.subscriptionWebView);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://127.0.0.1:" + harness.backend.port() + "/help.html"));
    }

    @Test
    public void loadScreenShowsItsScreenAgainAfterAConfigurationChange() {
        // Only the SDK init runs here; the sign-in screen needs no signed-in user.
        harness.initSdk();
        Intent intent = new Intent(harness.app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.SIGNIN);
        ActivityController<LoadScreenActivity> controller = Robolectric.buildActivity(LoadScreenActivity.class, intent).setup();
        harness.settle();
        // The fragment class shown before recreate must match the one after, which shows the
        // screen type survives the configuration change.
        Class<?> shown = page(controller.get(), com.watcho.R.id.layout_frame).getClass();
        controller.recreate();
        harness.settle();
        assertEquals(shown, page(controller.get(), com.watcho.R.id.layout_frame).getClass());
    }

    /** Presses the positive button of the dialog shown under the tag. */
    private void accept(FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The message names the missing tag, so a failure says which dialog never appeared.
        assertNotNull("no dialog " + tag, dialog);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        harness.settle();
    }

    private void signIn() {
        harness.initSdk();
        harness.signIn(AppHarness.ASHA);
    }

    /**
     * Returns the fragment currently in the container, or null if there is none.
     */
    private static Fragment page(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }
}
