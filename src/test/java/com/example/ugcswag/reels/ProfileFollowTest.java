/*
 * Drives the profile screens under Robolectric with a fresh UgcHarness per test. The first test
 * follows and then unfollows the user opened as id 2. It checks the counts on a reopened profile,
 * on the host's own profile tab and in the followers list. The other two tests open the edit
 * screen from the host's profile tab. One saves a new display name and reads it back from
 * harness.backend. The other returns a picture whose file does not exist and checks that the edit
 * screen takes touches again.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import android.widget.EditText;
import android.widget.TextView;

import com.evberen.ott.AppHarness;
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity;
import com.example.ugcswag.reels.ui.follow_follower.FollowerFollowingActivity;
import com.example.ugcswag.reels.ui.profile.EditProfileActivity;
import com.example.ugcswag.reels.ui.profile.ProfileFragment;
import com.ralrirex.reels.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfileFollowTest {
    private UgcHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new UgcHarness();
    }

    @After
    public void tearDown() {
        harness.close();
    }

    /**
     * Each call builds a new activity from scratch, so a count read from it reflects whatever
     * changed before the call; setup carries it through create, start and resume.
     */
    private FollowFollowingProfileActivity openProfile(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowFollowingProfileActivity.class)
                .putExtra("other_user_id", userId);
        ActivityController<FollowFollowingProfileActivity> controller =
                Robolectric.buildActivity(FollowFollowingProfileActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void followingAnotherUserRaisesTheirFollowerCount() {
        FollowFollowingProfileActivity profile = openProfile(2);
        android.widget.TextView followers = profile.findViewById(R.id.follower_number);
        // A count of 1 is the state before the follow, and this test raises it to 2.
        UgcHarness.waitFor("Ravi's profile", () -> "1".equals(followers.getText().toString()));
        android.widget.TextView button = profile.findViewById(R.id.followUnfollowBtn);
        UgcHarness.waitFor("the follow state", () -> "Follow".contentEquals(button.getText()));

        button.performClick();
        // The button label changes from "Follow" to "Followings" once the follow has been
        // answered.
        UgcHarness.waitFor("the follow answer", () -> "Followings".contentEquals(button.getText()));

        // The count is read from a newly opened profile rather than from the first one.
        FollowFollowingProfileActivity again = openProfile(2);
        android.widget.TextView followersAgain = again.findViewById(R.id.follower_number);
        UgcHarness.waitFor("Ravi's new count", () -> "2".equals(followersAgain.getText().toString()));
        assertTrue(AppHarness.texts(again.getWindow().getDecorView()).contains("ravi_cooks"));

        // Asha's own profile (the host's profile tab) now counts two she follows
        MainActivity host = openOwnProfile();
        TextView following = host.findViewById(R.id.following_number);
        // The own profile's following count is expected to be 2 after the follow.
        UgcHarness.waitFor("Asha's following count", () -> "2".equals(following.getText().toString()));

        // Ravi's followers list holds Asha
        again.findViewById(R.id.followerView).performClick();
        Intent list = UgcHarness.started(again, FollowerFollowingActivity.class);
        FollowerFollowingActivity followerList = Robolectric.buildActivity(FollowerFollowingActivity.class, list).setup().get();
        UgcHarness.waitFor("Ravi's followers", () -> AppHarness.texts(followerList.getWindow().getDecorView()).contains("asha"));

        // and unfollowing takes it back
        TextView buttonAgain = again.findViewById(R.id.followUnfollowBtn);
        // This activity was opened after the follow, so it starts in the followed state.
        UgcHarness.waitFor("the follow state", () -> "Followings".contentEquals(buttonAgain.getText()));
        buttonAgain.performClick();
        UgcHarness.waitFor("the unfollow answer", () -> "Follow".contentEquals(buttonAgain.getText()));
        // A third, fresh profile confirms the count went from 2 back to 1.
        TextView followersLast = openProfile(2).findViewById(R.id.follower_number);
        UgcHarness.waitFor("Ravi's count back", () -> "1".equals(followersLast.getText().toString()));
    }

    /**
     * Opens the host with a token extra and the extra that selects the profile tab, then waits
     * until ProfileFragment is attached.
     */
    private MainActivity openOwnProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TOKEN, "yup-asha").putExtra(MainActivity.OPEN_PROFILE_FRAGMENT, "OPEN_PROFILE_FRAGMENT");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        UgcHarness.waitFor("the profile tab", () -> UgcHarness.find(host, ProfileFragment.class) != null);
        return host;
    }

    @Test
    public void editingTheProfileSavesTheNewDisplayName() {
        MainActivity host = openOwnProfile();
        TextView name = host.findViewById(R.id.displayName);
        UgcHarness.waitFor("Asha's profile", () -> "Asha Rao".contentEquals(name.getText()));
        host.findViewById(R.id.editButton).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, UgcHarness.started(host, EditProfileActivity.class)).setup().get();
        EditText displayName = edit.findViewById(R.id.displayName);
        assertEquals("Asha Rao", displayName.getText().toString());
        displayName.setText("Asha R");
        edit.findViewById(R.id.saveButton).performClick();
        // The edit activity finishing is taken as the sign that the save has gone through.
        UgcHarness.waitFor("the saved profile", edit::isFinishing);
        assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the stored profile with id 1 must hold the new name.
        assertEquals("Asha R", harness.backend.profileOf(1).get("displayName").getAsString());
    }

    @Test
    public void aPictureWhoseFileIsGoneLeavesTheEditScreenTouchable() {
        MainActivity host = openOwnProfile();
        TextView name = host.findViewById(R.id.displayName);
        UgcHarness.waitFor("Asha's profile", () -> "Asha Rao".contentEquals(name.getText()));
        host.findViewById(R.id.editButton).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, UgcHarness.started(host, EditProfileActivity.class)).setup().get();
        edit.findViewById(R.id.userProfileImage).performClick();
        // The dialog's item at index 1, the second entry, is chosen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The result is sent back for this exact intent, so it reaches the request the edit screen
        // made.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // the picture's file is gone before its upload starts: nothing uploads, and the screen takes touches again
        Uri gone = Uri.fromFile(new File(edit.getCacheDir(), "cropped.jpg"));
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(gone));
        // The FLAG_NOT_TOUCHABLE bit must be clear, so the window accepts touches again.
        assertEquals(0, edit.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertNotEquals(View.VISIBLE, edit.findViewById(R.id.progress_bar).getVisibility());
    }
}
