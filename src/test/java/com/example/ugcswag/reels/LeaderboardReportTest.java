/*
 * Covers the leaderboard, its points detail, and the report screen for users and reels. The
 * leaderboard tests read the weekly totals and coins the screen derives from the backend's reels.
 * The report tests check that nothing is sent without a reason, and that the filed report read
 * back from harness.backend.reports() carries the chosen reason and the target's id.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.example.ugcswag.reels.ui.leaderboard.LeaderboardActivity;
import com.example.ugcswag.reels.ui.leaderboard.LeaderboardDetailActivity;
import com.example.ugcswag.reels.ui.reportUser.UserReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of the lists is laid out
@Config(qualifiers = "w360dp-h1600dp")
public class LeaderboardReportTest {
    private UgcHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new UgcHarness();
    }

    @After
    public void tearDown() {
        harness.close();
    }

    @Test
    public void leaderboardShowsTheWeeksTotalsAndItsPointsDetail() {
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        RecyclerView totals = board.findViewById(R.id.rvLeaderBoard);
        // The four rows must be laid out before their texts are read.
        UgcHarness.waitFor("the week's totals", () -> totals.getChildCount() == 4);
        // Asha's reels of the last 7 days: one, with 40 likes and 300 views (the older one is left out)
        assertTrue(AppHarness.texts(totals).containsAll(java.util.List.of("Like", "40", "View", "300")));

        board.findViewById(R.id.questionImage).performClick();
        // The question icon starts the detail screen. Its intent is taken from the Robolectric
        // shadow and used to build that screen.
        Intent next = shadowOf(board).getNextStartedActivity();
        LeaderboardDetailActivity detail = Robolectric.buildActivity(LeaderboardDetailActivity.class, next).setup().get();
        RecyclerView points = detail.findViewById(R.id.rvLeaderBoardDetail);
        UgcHarness.waitFor("the points table", () -> points.getChildCount() == 4);
        // The row text includes the tab characters as rendered, so the match must be exact.
        assertTrue(AppHarness.texts(points).contains("Like the video and get\t 2\t point"));
    }

    @Test
    public void leaderboardCountsTheWeeksCoins() {
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        // The coins come to 40×2 + 300×1 + 5×3 + 1×2 = 80 + 300 + 15 + 2 = 397.
        TextView coins = board.findViewById(R.id.coinNumber);
        // 40 likes at 2 points, 300 views at 1, 5 shares at 3 and 1 comment at 2
        UgcHarness.waitFor("the week's coins", () -> "397".contentEquals(coins.getText()));
    }

    /**
     * The extras decide what is reported: userId with userReport reports a user, and reelId
     * reports a reel.
     */
    private UserReportActivity openReport(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtras(extras);
        return Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
    }

    @Test
    public void reportingAUserNeedsAReason() {
        UserReportActivity report = openReport(new Intent().putExtra("userId", 2).putExtra("userReport", true));
        TextView submit = report.findViewById(R.id.title_skip);
        RecyclerView reasons = report.findViewById(R.id.rvReason);
        UgcHarness.waitFor("the reasons", () -> reasons.getChildCount() == 5);

        // Submitting with no reason selected only shows a toast and sends nothing to the backend.
        submit.performClick();
        assertEquals("Please select any reason", ShadowToast.getTextOfLatestToast());
        assertTrue(harness.backend.reports().isEmpty());

        // Selecting the first reason enables submit. The filed report names that reason and puts
        // the user's id under creator.
        reasons.getChildAt(0).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        UgcHarness.waitFor("the report", () -> report.isFinishing());
        assertEquals(1, harness.backend.reports().size());
        assertEquals("Anti Social", harness.backend.reports().get(0).get("reportReason").getAsString());
        assertEquals(2, harness.backend.reports().get(0).getAsJsonObject("creator").get("id").getAsInt());
    }

    @Test
    public void reportingAReelFilesItWithTheChosenReason() {
        UserReportActivity report = openReport(new Intent().putExtra("reelId", "r3"));
        RecyclerView reasons = report.findViewById(R.id.rvReason);
        UgcHarness.waitFor("the reasons", () -> reasons.getChildCount() == 5);
        // Picking row 2 files the report as "Inappropriate". A reel report puts the id under reel
        // instead of creator.
        reasons.getChildAt(2).performClick();
        report.findViewById(R.id.title_skip).performClick();
        UgcHarness.waitFor("the report", () -> report.isFinishing());
        assertEquals("r3", harness.backend.reports().get(0).getAsJsonObject("reel").get("id").getAsString());
        assertEquals("Inappropriate", harness.backend.reports().get(0).get("reportReason").getAsString());
    }
}
