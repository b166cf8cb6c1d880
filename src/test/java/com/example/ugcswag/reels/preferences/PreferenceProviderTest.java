package com.example.ugcswag.reels.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.example.ugcswag.reels.networking.response.SessionData;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.watcho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The application class joins the build with the app part; until then the plain Application runs.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceProviderTest {

    @Test
    public void resourcesAndSessionRoundTrip() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's own resources and the libraries' come from the resource file that aapt made
        assertEquals("Watcho", app.getString(R.string.app_name));
        assertNotNull(new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme)));

        PreferenceProvider prefs = new PreferenceProvider(app);
        SessionData session = new Gson().fromJson("{\"authToken\":\"t-1\",\"isRegistered\":true}", SessionData.class);
        prefs.saveCreateSessionData(session);
        prefs.setAuthToken("t-1");
        assertEquals("t-1", prefs.getCreateSessionData().getAuthToken());
        assertEquals("t-1", new PreferenceProvider(app).getAuthToken());
    }
}
