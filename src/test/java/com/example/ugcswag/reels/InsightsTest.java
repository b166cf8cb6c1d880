/*
 * Checks two screens that show the signed-in creator's numbers: insights, with its per-post
 * drill-down, and the content preference chips, which are fed from a stored configuration answer.
 * setUp makes a UgcHarness and stores user id 1, so the screens ask for that user's data, and
 * tearDown closes the harness. Every check waits on rendered text or child counts, because the
 * data arrives asynchronously.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.example.ugcswag.reels.demoCamera.ContentPrefenceActivity;
import com.example.ugcswag.reels.douvideo.InsightsActivity;
import com.example.ugcswag.reels.douvideo.InsightsPostActivity;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InsightsTest {
    private UgcHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new UgcHarness();
        KsPreferenceKeys.getInstance().setUserId(1);
    }

    @After
    public void tearDown() {
        harness.close();
    }

    /**
     * Reads a TextView's current text as a String, so the waits can compare it with equals.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void insightsShowTheWeeksProfileAndPostTotals() {
        InsightsActivity insights = Robolectric.buildActivity(InsightsActivity.class).setup().get();
        // The other profile totals are asserted right after this wait, on the assumption that they
        // are set from the same answer as the likes total.
        UgcHarness.waitFor("the profile totals", () -> "40".equals(text(insights, R.id.totalLikeViews)));
        // of the last 7 days: Asha's one reel there (40 likes, 300 views), her 2 followers and 12 visits
        assertEquals("300", text(insights, R.id.totalViewViews));
        assertEquals("2", text(insights, R.id.totalFollowerViews));
        assertEquals("12", text(insights, R.id.profileVisitView));

        RecyclerView reels = insights.findViewById(R.id.reelsRecyclerView);
        // Two reel cards are listed, although only one counts toward the weekly totals above.
        UgcHarness.waitFor("her reels", () -> reels.getChildCount() == 2);
        reels.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent post = UgcHarness.started(insights, InsightsPostActivity.class);
        InsightsPostActivity postInsights = Robolectric.buildActivity(InsightsPostActivity.class, post).setup().get();
        // The post screen reuses the profile screen's view ids, so these three fields hold the
        // post's own figures: 5, 40 and 900.
        UgcHarness.waitFor("the post totals", () -> "5".equals(text(postInsights, R.id.totalViewViews)));
        assertEquals("40", text(postInsights, R.id.totalFollowerViews));
        assertEquals("900", text(postInsights, R.id.profileVisitView));
    }

    @Test
    public void contentPreferenceListsTheConfiguredInterests() throws Exception {
        // the app keeps the section's configuration answer as "DMS_Response"
        try (InputStream in = new URL("http://127.0.0.1:" + harness.backend.port() + "/v1/fe-ugc/config").openStream()) {
            KsPreferenceKeys.getInstance().setString("DMS_Response", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        ContentPrefenceActivity preference = Robolectric.buildActivity(ContentPrefenceActivity.class).setup().get();
        RecyclerView chips = preference.findViewById(R.id.recycler_view);
        UgcHarness.waitFor("the chips", () -> chips.getChildCount() == 6);
        assertTrue(AppHarness.texts(chips).containsAll(java.util.List.of("Dance", "Music")));
        // The update button starts disabled, and selecting a single chip is enough to enable it.
        assertFalse(preference.findViewById(R.id.btn_update_preference).isEnabled());
        chips.getChildAt(1).findViewById(R.id.title_text).performClick();
        assertTrue(preference.findViewById(R.id.btn_update_preference).isEnabled());
    }

    @Test
    public void contentPreferenceOpensWithAConfigurationWithoutInterests() {
        // A configuration whose data object has no interests must still open the screen, with an
        // empty chip list.
        KsPreferenceKeys.getInstance().setString("DMS_Response", "{\"data\":{}}");
        ContentPrefenceActivity preference = Robolectric.buildActivity(ContentPrefenceActivity.class).setup().get();
        RecyclerView chips = preference.findViewById(R.id.recycler_view);
        assertEquals(0, chips.getChildCount());
    }
}
