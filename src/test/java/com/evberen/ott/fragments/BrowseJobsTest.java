/*
 * Drives the browse screens end to end through the AppHarness rule, which starts the SDK, signs a
 * user in and lets pending work settle after each action. Tests reach a screen in one of two ways:
 * through MainActivity after signedInHome, or by building LoadScreenActivity directly with a
 * ScreenType extra, which profilesScreen, questionsPage and the filter test share. Assertions read
 * what was shown through texts(), adapter counts, the latest toast, or the next intent recorded by
 * the application's shadow. The press, enterCode and openFavourites helpers each call
 * harness.settle before returning, so the caller can assert at once. The one test that changes
 * static state puts it back in a finally block.
 */
package com.evberen.ott.fragments;

import static com.evberen.ott.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.SplashScreenActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.models.ItemImage;
import com.evberen.ott.WebViewActivity;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Filter;
import com.google.gson.Gson;
import com.watcho.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * The browse screens from the app's own start (splash, sign-in through the SDK, MainActivity), against
 * the streaming stand-in on this machine: the user profiles page, the full-screen image viewer, the
 * app's dialogs answering their caller, list pages, TV activation, the intro and USP pages and the
 * user's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void profilesPageListsTheUsersProfilesAndTheAddEntry() {
        // profilesScreen signs in and builds LoadScreenActivity on USER_PROFILES, and the profiles
        // fragment sits in layout_frame. With the default limit the count of 3 is the profiles
        // plus the add entry. The next test shows the same user with 2 entries at a limit of 2, so
        // the add entry is dropped once the profiles reach the limit.
        LoadScreenActivity screen = profilesScreen();
        UserProfilesFragment profiles = (UserProfilesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_frame);
        assertEquals(3, profiles.profilesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void profilesPageHasNoAddEntryAtTheProfileLimit() {
        // maxProfileLimit is static and outlives this test in the same JVM. It is saved here and
        // restored in finally so that later tests see the original limit even when the assertion
        // fails.
        int limit = AppConstants2.maxProfileLimit;
        AppConstants2.maxProfileLimit = 2; // as the splash sets it from the server's user-profile feature
        try {
            LoadScreenActivity screen = profilesScreen();
            UserProfilesFragment profiles = (UserProfilesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_frame);
            assertEquals(2, profiles.profilesRecyclerView.getAdapter().getItemCount());
        } finally {
            AppConstants2.maxProfileLimit = limit;
        }
    }

    @Test
    public void manageProfilesOpensTheWhoIsWatchingPageAndItsReturnRestartsHome() throws Exception {
        LoadScreenActivity screen = profilesScreen();
        screen.findViewById(R.id.manage_profiles).performClick();
        // The click starts WebViewActivity from the application context, so the intent is read
        // from the application's shadow rather than the screen's.
        Intent web = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppKeys.navWhoIsWatching, web.getStringExtra("load_fragment"));
        String url = web.getStringExtra(AppKeys.webUrlKey);
        // The token is everything after "ut=" in the URL. It is URL-decoded and then
        // Base64-decoded with NO_WRAP. The checks below expect key===value fields joined by &&&,
        // including the current SDK session id.
        String token = new String(Base64.decode(URLDecoder.decode(url.substring(url.indexOf("ut=") + 3), "UTF-8"), Base64.NO_WRAP));
        assertTrue(token, token.contains("&&&si===" + OttSDK.getInstance().getPreferenceManager().getSessionId() + "&&&"));
        assertTrue(token, token.contains("&&&mp===true&&&redirect===profiles/manage-user-profile&&&"));
        // receiveResult delivers the web intent back to the screen as an activity result. The
        // screen must react by starting MainActivity and finishing itself.
        shadowOf(screen).receiveResult(web, 101, null); // the web page reached the site's home: a profile was chosen
        assertEquals(MainActivity.class.getName(), shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listPageOpensAsAGridOfItsSectionAndPagesInTheRest() {
        MainActivity main = harness.signedInHome();
        // The "shows" path replaces contentframe with a GridFragment. settle lets the page load
        // and the grid's follow-up page request finish before the grid is read.
        NavigationUtils.openPageFromPath(main, "shows");
        harness.settle();
        GridFragment grid = (GridFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        assertTrue(shown(grid.getView()).contains("All shows"));
        // the page brings the section's first two cards; the grid, not yet full, pages in the third
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void settingsFavouritesOpensTheFavouritesGrid() {
        MainActivity main = harness.signedInHome();
        // commitNow installs the settings menu at once, so account_list exists before
        // openFavourites searches it.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentframe, NavigationUtils.createSettingsMenuFragment("Settings", "settings", 2)).commitNow();
        GridFragment grid = openFavourites(main);
        assertTrue(shown(grid.getView()).contains(main.getString(R.string.nocontent))); // none yet
        // The favourite is added through the SDK with a callback that ignores the outcome. settle
        // waits for the request, and the grid is then opened again so that it fetches the list
        // after the addition.
        OttSDK.getInstance().getUserManager().addUserFavourite("tvshow/kitchen-kings", new AppHarness.Ignore<>());
        harness.settle();
        grid = openFavourites(main);
        assertTrue(shown(grid.getView()).contains("My favourites"));
        assertEquals(1, grid.recyclerView.getAdapter().getItemCount());
    }

    /** Taps the settings list's Favourites row; returns the grid it opens. */
    private GridFragment openFavourites(MainActivity main) {
        ViewGroup rows = main.findViewById(R.id.account_list);
        // Every row whose text equals the favourites string is clicked; the loop does not stop at
        // the first match. If no row matches, nothing is clicked and the method returns whatever
        // fragment contentframe already holds.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child of account_list is cast to TextView, so a row of any other type would
            // throw ClassCastException here.
            if (main.getString(R.string.favourites).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        harness.settle();
        return (GridFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    @Test
    public void activateDeviceWithTheCodeTheTvShows() {
        ActivateDeviceFragment screen = activationScreen();
        // The code is accepted: the toast names the activated device and the screen finishes.
        enterCode(screen, "TV4821");
        // The toast texts begin with a space, so the expected strings keep that leading space.
        assertEquals(" Living room TV is now signed in", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void activationRefusesAWrongOrMissingCode() {
        ActivateDeviceFragment screen = activationScreen();
        enterCode(screen, "XX0000");
        assertEquals(" Invalid activation code", ShadowToast.getTextOfLatestToast());
        // A single space counts as no code. The toast is then the app's own enter_code string, not
        // a message from the service.
        enterCode(screen, " ");
        assertEquals(screen.getString(R.string.enter_code), ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void introShowsItsPageAndSignUpLeadsThroughTheUspPageToThePlans() {
        // Clearing the SDK singleton makes the splash start the SDK afresh. No user is signed in
        // during this test, so MainActivity shows the intro in into_frame instead of home.
        OttSDK.sInstance = null;
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        String intro = shown(main.findViewById(R.id.into_frame));
        assertTrue(intro, intro.contains("Films, shows and live TV") && intro.contains("Watch anywhere, on any screen") && intro.contains("Sign in"));
        main.findViewById(R.id.intro_signup).performClick();
        harness.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.into_frame) instanceof UspPageFragment);
        String usp = shown(main.findViewById(R.id.into_frame));
        assertTrue(usp, usp.contains("Why Watcho") && usp.contains("Everything in HD") && usp.contains("Live sports and news"));
        main.findViewById(R.id.continue_button).performClick();
        // The continue button starts the plans screen from the application context; the intent's
        // screenType extra must be PAYMENTS.
        Intent plans = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(ScreenType.PAYMENTS, plans.getSerializableExtra(AppKeys.screenType));
    }

    @Test
    public void introSignUpOpensTheUspPageAgainAfterBack() {
        OttSDK.sInstance = null;
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        main.findViewById(R.id.intro_signup).performClick();
        harness.settle();
        // The back press pops the USP page. The second sign-up click must then show that page
        // again, not leave the intro in place.
        main.onBackPressed();
        harness.settle();
        main.findViewById(R.id.intro_signup).performClick();
        harness.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.into_frame) instanceof UspPageFragment);
    }

    @Test
    public void activationBackFromTheCodeReturnsToTheScanner() {
        ActivateDeviceFragment screen = activationScreen();
        // Back on the code entry view is handled inside the screen: the screen stays open and
        // shows the barcode scanner again.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zxing_barcode_scanner).getVisibility());
    }

    @Test
    public void questionsPageShowsTheUsersQuestionsBySubjectAndChapter() {
        // The two mobile numbers used by these tests sign in one user who has questions and one
        // who has none.
        Fragment page = questionsPage("919876543210");
        String shown = shown(page.getView());
        assertTrue(shown, shown.contains("Physics") && shown.contains("Chapter Name Motion"));
        assertEquals(1, ((RecyclerView) page.getView().findViewById(R.id.questionRecyclerView)).getAdapter().getItemCount());
        AutoCompleteTextView subjects = page.getView().findViewById(R.id.subjectName);
        subjects.performClick(); // opens the subjects list; the second is chosen in it
        // The second subject is chosen by calling the dropdown's item listener directly with
        // position 1. The view arguments are null, so the listener must work from the position
        // alone.
        subjects.getOnItemClickListener().onItemClick(null, null, 1, 1);
        harness.settle();
        shown = shown(page.getView());
        assertTrue(shown, shown.contains("Chapter Name Acids"));
    }

    @Test
    public void questionsPageTellsAUserWithoutQuestions() {
        // The page's own message is matched exactly as shown.
        assertTrue(shown(questionsPage("919812345678").getView()).contains("You didn't asked any questions yet."));
    }

    @Test
    public void fullScreenImageOpensAtTheChosenImage() {
        // profilesScreen is used only to get a signed-in LoadScreenActivity that can host the
        // viewer.
        LoadScreenActivity screen = profilesScreen();
        ArrayList<ItemImage> images = new ArrayList<>();
        images.add(new ItemImage(1, "images/monsoon.jpg", "Monsoon Diaries"));
        images.add(new ItemImage(1, "images/last-train.jpg", "Last Train Home"));
        Bundle bundle = new Bundle();
        // A position of 1 selects the second image, so the pager must open on index 1 rather than
        // 0.
        bundle.putInt(AppKeys.positionKey, 1);
        bundle.putParcelableArrayList(AppKeys.listImagesKey, images);
        NavigationUtils.showScreenFragment(screen, ScreenType.FULL_SCREEN_IMAGE, bundle);
        harness.settle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("FullScreenImageFragment");
        ViewPager pager = shown.getView().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void messageDialogAnswersAcceptAndClose() {
        MainActivity main = harness.signedInHome();
        // A one-element array lets the anonymous listener write the answer. The value -1 means no
        // answer has arrived yet.
        int[] answer = {-1};
        HashMap<String, String> data = new HashMap<>();
        data.put("msg1", "Leave this page?");
        data.put("msg2", "Your choices will be lost.");
        ResultListener listener = new ResultListener() {
            @Override
            public void onResultCode(boolean success, int code, int status) {
            }

            @Override
            public void onResultMap(boolean success, int code, HashMap result) {
                // Only onResultMap records the answer: the asserts expect code 1 for accept and 0
                // for close.
                answer[0] = code;
            }
        };
        // Each dialog is shown under its own tag so that press finds the intended instance.
        DialogHostFragment.newDataInstance(DialogType.LEAVE_PAGE_DIALOG, data, listener).show(main.getSupportFragmentManager(), "leave");
        harness.settle();
        press(main, "leave", DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, answer[0]);
        DialogHostFragment.newDataInstance(DialogType.LEAVE_PAGE_DIALOG, data, listener).show(main.getSupportFragmentManager(), "leave2");
        harness.settle();
        press(main, "leave2", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, answer[0]);
    }

    @Test
    public void filterDialogKeepsItsOptionsWhenTheScreenIsRecreated() {
        signIn(AppHarness.ASHA);
        ActivityController<LoadScreenActivity> controller = Robolectric.buildActivity(LoadScreenActivity.class,
                new Intent(harness.app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.USER_PROFILES)).setup();
        harness.settle();
        // Two multi-selectable items, drama and comedy. After recreation the dialog's list must
        // still hold exactly these 2.
        Filter genre = new Gson().fromJson("{\"code\":\"genre\",\"title\":\"Genre\",\"multiSelectable\":true,"
                + "\"filterItems\":[{\"code\":\"drama\",\"title\":\"Drama\"},{\"code\":\"comedy\",\"title\":\"Comedy\"}]}", Filter.class);
        FilterDialogFragment2.newInstance(genre.getCode(), genre, genre.getMultiSelectable()).show(controller.get().getSupportFragmentManager(), "fragment_alert");
        harness.settle();
        // recreate destroys and rebuilds the activity as a configuration change does. The fragment
        // manager restores the dialog under its tag, and the asserts require the restored dialog
        // to still list both options.
        controller.recreate(); // a rotation
        harness.settle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("fragment_alert")).getDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Position 1 ticks comedy. The positive button must then store that choice in the SDK
        // preference manager's filters under the filter code genre.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        harness.settle();
        assertEquals("comedy", OttSDK.getInstance().getPreferenceManager().getFiltersList().get("genre").get(0).getCode());
    }

    private void press(MainActivity main, String tag, int button) {
        DialogHostFragment dialog = (DialogHostFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        // This gives a clear failure when no dialog was shown under the tag, before getDialog is
        // called on null.
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        harness.settle();
    }

    /** The user's questions page, opened through NavigationUtils on the load screen (over the profiles page). */
    private Fragment questionsPage(String mobile) {
        signIn(mobile);
        LoadScreenActivity screen = Robolectric.buildActivity(LoadScreenActivity.class,
                new Intent(harness.app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.USER_PROFILES)).setup().get();
        NavigationUtils.showScreenFragment(screen, ScreenType.MY_QUESTION, null);
        harness.settle();
        return screen.getSupportFragmentManager().findFragmentByTag("MyQuestionFragment");
    }

    /** The activation screen as a link to "activate" opens it from home (it sends that last segment as a code first). */
    private ActivateDeviceFragment activationScreen() {
        MainActivity main = harness.signedInHome();
        NavigationUtils.openPageFromPath(main, "activate");
        // The "activate" path starts the activation screen from the application, so its intent is
        // taken from the application's shadow and built into a Robolectric activity.
        ActivateDeviceFragment screen = Robolectric.buildActivity(ActivateDeviceFragment.class, shadowOf(harness.app).getNextStartedActivity()).setup().get();
        harness.settle();
        // This click switches the screen from the scanner to code entry, the state that the
        // back-press test undoes.
        screen.findViewById(R.id.connectWithDeviceActivationCode).performClick();
        return screen;
    }

    private void enterCode(ActivateDeviceFragment screen, String code) {
        ((TextView) screen.findViewById(R.id.activationCode)).setText(code);
        screen.findViewById(R.id.activateDeviceUsingCode).performClick();
        harness.settle();
    }

    private LoadScreenActivity profilesScreen() {
        signIn(AppHarness.ASHA);
        Intent intent = new Intent(harness.app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.USER_PROFILES);
        LoadScreenActivity screen = Robolectric.buildActivity(LoadScreenActivity.class, intent).setup().get();
        harness.settle();
        return screen;
    }

    /** The texts shown under the view, one a line. */
    private static String shown(View view) {
        // texts() collects the strings under the view. Joining them with newlines gives one string
        // for contains checks that also reads clearly in a failure message.
        return String.join("\n", texts(view));
    }

    private void signIn(String mobile) {
        // initSdk runs before signIn so that the sign-in goes through a started SDK.
        harness.initSdk();
        harness.signIn(mobile);
    }
}
