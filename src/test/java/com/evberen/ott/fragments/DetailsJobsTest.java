/*
 * Drives the content details page, the channel page and the bottom sheets through the app's own
 * navigation calls, then checks what they show and what their buttons start. Each test gets a
 * MainActivity from the AppHarness rule and opens a page by path or a sheet by text. It calls
 * harness.settle() after every action, so posted work and backend replies are handled before the
 * assertions. Results are read from three places: views in the fragment at R.id.contentframe or in
 * a sheet's dialog, the PlayerFragment in R.id.player_fragment_container, and intents the
 * Robolectric application shadow recorded as started.
 */
package com.evberen.ott.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.SplashScreenActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.player.PlayerFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.watcho.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/**
 * The content details page, opened from a path as the app opens a card's target (NavigationUtils on the
 * signed-in MainActivity), and its action buttons, against the streaming stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness:
     * its application, its backend and its settle().
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void contentPageShowsItsTitleMetaInfoAndButtons() {
        MainActivity main = harness.signedInHome();
        DetailsFragment details = open(main, "movie/monsoon-diaries");
        // The title is set on the activity's toolbar, not inside the fragment, so it is looked up
        // on main.
        assertEquals("Monsoon Diaries", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(text(details, R.id.detail_description).startsWith("Two strangers share an umbrella"));
        // Adapter position 0 of the button list is the primary action. For this movie it is the
        // subscribe prompt, which the second test taps to reach the packages screen.
        assertEquals("Subscribe to watch", button(details, 0).getText().toString());
        assertEquals(View.VISIBLE, details.getView().findViewById(R.id.details_watch_list_layout).getVisibility());
        // The player container already carries this content's metadata although nothing has been
        // played. trim() drops any whitespace around the title.
        View panel = main.findViewById(R.id.player_fragment_container);
        assertEquals("Monsoon Diaries", ((TextView) panel.findViewById(R.id.metadata_title)).getText().toString().trim());
    }

    @Test
    public void actionButtonsReachTheServiceAndThePlayer() {
        MainActivity main = harness.signedInHome();
        DetailsFragment details = open(main, "tvshow/space-cadets");
        // Before the tap, the watch-list label shows the not-yet-favourited string.
        assertEquals(main.getString(R.string.favourite), text(details, R.id.watchlistText_tv));
        details.getView().findViewById(R.id.details_watch_list_layout).performClick();
        // settle() lets the favourite request reach the backend and its reply update the label.
        // Without it the assertion would still read the old string.
        harness.settle();
        assertEquals(main.getString(R.string.favourited), text(details, R.id.watchlistText_tv));

        // For this show the primary button plays in place. The player's path is the content path
        // with play/ in front: tvshow/space-cadets becomes play/tvshow/space-cadets, with page
        // type player.
        button(details, 0).performClick();
        harness.settle();
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertEquals("play/tvshow/space-cadets", ((PlayerFragment) player).content.getPageInfo().getPath());
        assertEquals("player", ((PlayerFragment) player).content.getPageInfo().getPageType());

        details.getView().findViewById(R.id.details_share_btn).performClick();
        // Sharing starts a chooser. The real share intent sits in the chooser's EXTRA_INTENT, so
        // it is unwrapped before its text is read.
        Intent share = shadowOf(harness.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Watch Space Cadets on watcho", share.getStringExtra(Intent.EXTRA_TEXT).trim());

        // Reopening the movie and pressing its subscribe button does not reach the player. It
        // starts LoadScreenActivity set to the packages screen.
        button(open(main, "movie/monsoon-diaries"), 0).performClick();
        Intent packages = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(LoadScreenActivity.class.getName(), packages.getComponent().getClassName());
        assertEquals(ScreenType.PACKAGES_MAIN, packages.getSerializableExtra(AppKeys.screenType));
    }

    @Test
    public void guestFavouriteAsksToSignInAndReturnsToTheContent() {
        // Clearing the SDK singleton before the splash start makes the app start the SDK again.
        // Unlike signedInHome(), this leaves no user signed in.
        OttSDK.sInstance = null;
        // harness.follow returns the activity reached from the splash intent, and that activity is
        // used as MainActivity.
        MainActivity main = (MainActivity) harness.follow(new Intent(harness.app, SplashScreenActivity.class));
        DetailsFragment details = open(main, "movie/monsoon-diaries");
        details.getView().findViewById(R.id.details_watch_list_layout).performClick();
        harness.settle();
        // For a guest the label stays unfavourited. The tap only raises the sign-in dialog, which
        // is found by its fragment tag.
        assertEquals(main.getString(R.string.favourite), text(details, R.id.watchlistText_tv));
        DialogHostFragment dialog = (DialogHostFragment) main.getSupportFragmentManager().findFragmentByTag("SIGNIN_SIGNUP_INFO_DIALOG");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button, the started intent carries both the sign-in screen
        // type and the content path. That path is what lets sign-in lead back to this page.
        harness.settle();
        Intent signIn = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(ScreenType.SIGNIN, signIn.getSerializableExtra(AppKeys.screenType));
        assertEquals("movie/monsoon-diaries", signIn.getStringExtra(AppKeys.pagePathKey));
    }

    @Test
    public void channelPageShowsTodaysScheduleAndWatchesLive() {
        MainActivity main = harness.signedInHome();
        // A channel path opens a CatchupDetailsFragment rather than a DetailsFragment, so open()
        // can't be used. The fragment is taken straight from the content frame.
        NavigationUtils.openPageFromPath(main, "channel/news-24");
        harness.settle();
        CatchupDetailsFragment channel = (CatchupDetailsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        assertEquals("News 24", text(channel, R.id.title));
        ViewPager schedule = channel.getView().findViewById(R.id.viewpager);
        // Page 0 of the schedule pager is the current day's listing.
        assertEquals("Today", schedule.getAdapter().getPageTitle(0).toString());
        // The live button plays the channel itself: the player path is the channel path with play/
        // in front.
        channel.getView().findViewById(R.id.live_button).performClick();
        harness.settle();
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertEquals("play/channel/news-24", ((PlayerFragment) player).content.getPageInfo().getPath());
    }

    @Test
    public void bottomDialogActionsReachTheServiceAndThePlayer() {
        MainActivity main = harness.signedInHome();
        // harness.bottomDialog returns the sheet's Dialog for the given text, so views are looked
        // up on the dialog, not on the activity.
        Dialog sheet = harness.bottomDialog(main, "space cadets");
        sheet.findViewById(R.id.llWatchList).performClick();
        harness.settle();
        // Favouriting is checked twice: in the sheet's label and in the fragment's templateInfo,
        // which holds it as the string true.
        assertEquals(main.getString(R.string.favourited), ((TextView) sheet.findViewById(R.id.tvFavBottomSheet)).getText().toString());
        assertEquals("true", ((BottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog_bottom_player_rendering")).templateInfo.getIsFavourite());
        // These sheet actions are matched by their shown label through AppHarness.find, not by id.
        AppHarness.find(sheet.getWindow().getDecorView(), "Watch now").performClick();
        harness.settle();
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertEquals("play/tvshow/space-cadets", ((PlayerFragment) player).content.getPageInfo().getPath());

        // A second sheet, for content the user has to pay for, leads through Subscribe to a
        // started activity of the packages screen type.
        AppHarness.find(harness.bottomDialog(main, "monsoon").getWindow().getDecorView(), "Subscribe").performClick();
        harness.settle();
        assertEquals(ScreenType.PACKAGES_MAIN, shadowOf(harness.app).getNextStartedActivity().getSerializableExtra(AppKeys.screenType));
    }

    @Test
    public void bottomDialogFormIsFilledAndSubmitted() {
        MainActivity main = harness.signedInHome();
        View sheet = harness.bottomDialog(main, "news 24").getWindow().getDecorView();
        // Record opens a form inside the same sheet, so its texts are later searched in the decor
        // view kept above.
        AppHarness.find(sheet, "\u25CF Record").performClick();
        harness.settle();
        assertTrue(AppHarness.texts(sheet).containsAll(List.of("What should be recorded?", "Choose one", "Every episode", "Cancel")));
        // Submitting with no option chosen shows a toast and stores nothing: the backend's answer
        // for this path stays null.
        AppHarness.find(sheet, "Record").performClick();
        harness.settle();
        assertEquals("Please choose an option", ShadowToast.getTextOfLatestToast());
        assertNull(harness.backend.formAnswer(1001, "channel/news-24"));
        // Once an option is chosen, Record sends it. Choosing Every episode gives the stored
        // answer Recording: Every episode.
        AppHarness.find(sheet, "Every episode").performClick();
        AppHarness.find(sheet, "Record").performClick();
        harness.settle();
        assertEquals("Recording: Every episode", harness.backend.formAnswer(1001, "channel/news-24"));
        // The sheet's own display of the answer is polled for with waitFor instead of being
        // asserted at once after settle().
        AppHarness.waitFor(() -> AppHarness.texts(sheet).contains("Recording: Every episode"));
    }

    @Test
    public void bottomDialogOfAPaidChannelWithoutDescriptionShowsItsButtons() {
        MainActivity main = harness.signedInHome();
        // A paid channel with no description still lays out both its Subscribe and its Record
        // actions.
        View sheet = harness.bottomDialog(main, "cricket").getWindow().getDecorView();
        assertNotNull(AppHarness.find(sheet, "Subscribe"));
        assertNotNull(AppHarness.find(sheet, "\u25CF Record"));
    }

    @Test
    public void bottomDialogWithUnlabelledRemoveFavouriteShowsItsRows() {
        // The template is edited in the backend before signing in, so the sheet built afterwards
        // reads the edited flags.
        harness.backend.editTemplate("tvshow/space-cadets", "show_remove_favourite", "true");
        MainActivity main = harness.signedInHome();
        Dialog sheet = harness.bottomDialog(main, "space cadets");
        // With remove-favourite flagged but given no label, the share row still renders with its
        // label.
        assertEquals("Share", ((TextView) sheet.findViewById(R.id.tvShareBottomSheet)).getText().toString());
    }

    @Test
    public void bottomDialogWithoutTheSubtitleAndShareFlagsShowsItsTitleAndNoShare() {
        // Setting both flags to null makes the sheet show the content title in alert_message and
        // hide the share row.
        harness.backend.editTemplate("tvshow/space-cadets", "show_subtitle", null);
        harness.backend.editTemplate("tvshow/space-cadets", "show_share", null);
        MainActivity main = harness.signedInHome();
        Dialog sheet = harness.bottomDialog(main, "space cadets");
        assertEquals("Space Cadets", ((TextView) sheet.findViewById(R.id.alert_message)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.llShare).getVisibility());
    }

    @Test
    public void bottomSheetWithoutTemplateCodeShowsItsError() {
        MainActivity main = harness.signedInHome();
        // The params carry only a target path. There is no template code, and the last two
        // arguments are null, so the sheet shows its error title.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dialog_key_target_path", "movie/monsoon-diaries");
        NavigationUtils.showBottomRenderingDialog(main, DialogType.DIALOG_BOTTOM_RENDERING, params, null, null);
        harness.settle();
        // This sheet is found under the same tag, dialog_bottom_player_rendering, as the sheets
        // opened by text above.
        Dialog sheet = ((BottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog_bottom_player_rendering")).getDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.errorTitle).getVisibility());
    }

    @Test
    public void playerSheetWithoutParametersOpens() {
        MainActivity main = harness.signedInHome();
        // All three optional arguments are null. The test only checks that the sheet can still
        // show.
        BottomDialogFragment sheet = NavigationUtils.showBottomPlayerDialog(main, DialogType.DIALOG_PLAYER_BOTTOM_RENDERING, null, null, null);
        harness.settle();
        assertTrue(sheet.getDialog().isShowing());
    }

    /**
     * Navigates as a card tap would and settles. It fails with the shown fragment in the message
     * unless the content frame holds a DetailsFragment, so callers can cast without checking.
     */
    private DetailsFragment open(MainActivity main, String path) {
        NavigationUtils.openPageFromPath(main, path);
        harness.settle();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        assertTrue("shown: " + page, page instanceof DetailsFragment);
        return (DetailsFragment) page;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static TextView button(Fragment page, int index) {
        // A RecyclerView binds no view holders until it is measured and laid out, so it is given a
        // 1000 by 1000 box first. Otherwise findViewHolderForAdapterPosition finds no holder for
        // the index.
        RecyclerView buttons = page.getView().findViewById(R.id.button_rv);
        buttons.measure(0, 0);
        buttons.layout(0, 0, 1000, 1000);
        return buttons.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.detail_button);
    }
}
