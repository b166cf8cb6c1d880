package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity;
import com.ralrirex.reels.ReelsTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ReelsTestApp.class)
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
        UgcHarness.waitFor("Ravi's profile", () -> "1".equals(followers.getText().toString()));
        android.widget.TextView button = profile.findViewById(R.id.followUnfollowBtn);
        UgcHarness.waitFor("the follow state", () -> "Follow".contentEquals(button.getText()));

        button.performClick();
        UgcHarness.waitFor("the follow answer", () -> "Followings".contentEquals(button.getText()));

        FollowFollowingProfileActivity again = openProfile(2);
        android.widget.TextView followersAgain = again.findViewById(R.id.follower_number);
        UgcHarness.waitFor("Ravi's new count", () -> "2".equals(followersAgain.getText().toString()));
        assertTrue(UgcHarness.texts(again.getWindow().getDecorView()).contains("ravi_cooks"));
    }
}
