/*
 * Runs first use for a user the backend has no profile for: first the interest picker, then the
 * personal details form, each built from the intent the previous screen started. The final checks
 * read the saved profile straight from harness.backend rather than from the screen.
 */
package com.example.ugcswag.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.ui.on_boarding_activity.PersonalDetailActivity;
import com.example.ugcswag.reels.ui.on_boarding_activity.SelectYouInterestActivity;
import com.google.gson.JsonObject;
import com.ralrirex.reels.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FirstUseTest {
    private UgcHarness harness;

    @Before
    public void setUp() throws Exception {
        // a user the backend has not seen: their first use
        harness = new UgcHarness("yup-neha");
    }

    @After
    public void tearDown() {
        harness.close();
    }

    @Test
    public void aNewUserPicksInterestsAndSavesTheirDetails() {
        SelectYouInterestActivity interests = Robolectric.buildActivity(SelectYouInterestActivity.class).setup().get();
        RecyclerView list = interests.findViewById(R.id.interestRecyclerView);
        UgcHarness.waitFor("the interests", () -> list.getChildCount() == 6);
        // Taps rows 0, 2 and 3. The stored interest ids [1,3,4] show that each of these rows maps
        // to its position plus one.
        for (int i : new int[]{0, 2, 3}) {
            list.getChildAt(i).findViewById(R.id.parentLayout).performClick();
        }
        interests.findViewById(R.id.save_button).performClick();
        Intent details = UgcHarness.started(interests, PersonalDetailActivity.class);

        PersonalDetailActivity form = Robolectric.buildActivity(PersonalDetailActivity.class, details).setup().get();
        ((EditText) form.findViewById(R.id.displayName)).setText("Neha");
        EditText userName = form.findViewById(R.id.userName);
        // A name already in use is refused on the form with "Username already exists" in
        // errorMassage, and the form stays open.
        userName.setText("asha");
        form.findViewById(R.id.saveButton).performClick();
        TextView error = form.findViewById(R.id.errorMassage);
        UgcHarness.waitFor("the taken name refused", () -> "Username already exists".contentEquals(error.getText()));

        userName.setText("neha_k");
        form.findViewById(R.id.saveButton).performClick();
        // A successful save finishes the form and starts MainActivity, which the next line
        // requires.
        UgcHarness.waitFor("the saved details", form::isFinishing);
        UgcHarness.started(form, MainActivity.class);

        // The profile is read back by id 101. It must hold both typed values and the picked
        // interest ids as a JSON array.
        JsonObject profile = harness.backend.profileOf(101);
        assertEquals("neha_k", profile.get("userName").getAsString());
        assertEquals("Neha", profile.get("displayName").getAsString());
        assertEquals("[1,3,4]", profile.get("interestIds").toString());
    }
}
