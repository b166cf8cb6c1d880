package com.evberen.ott.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evberen.ott.MainActivity;
import com.evberen.ott.SplashScreenActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.models.ItemImage;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.watcho.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import stubs.StreamingBackend;

/**
 * The browse screens from the app's own start (splash, sign-in through the SDK, MainActivity), against
 * the streaming stand-in on this machine: the user profiles page, the full-screen image viewer, and the
 * app's dialogs answering their caller.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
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
    public void profilesPageListsTheUsersProfilesAndTheAddEntry() {
        LoadScreenActivity screen = profilesScreen();
        UserProfilesFragment profiles = (UserProfilesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_frame);
        assertEquals(3, profiles.profilesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void fullScreenImageOpensAtTheChosenImage() {
        LoadScreenActivity screen = profilesScreen();
        ArrayList<ItemImage> images = new ArrayList<>();
        images.add(new ItemImage(1, "images/monsoon.jpg", "Monsoon Diaries"));
        images.add(new ItemImage(1, "images/last-train.jpg", "Last Train Home"));
        Bundle bundle = new Bundle();
        bundle.putInt(AppKeys.positionKey, 1);
        bundle.putParcelableArrayList(AppKeys.listImagesKey, images);
        NavigationUtils.showScreenFragment(screen, ScreenType.FULL_SCREEN_IMAGE, bundle);
        settle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("FullScreenImageFragment");
        ViewPager pager = shown.getView().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void messageDialogAnswersAcceptAndClose() {
        MainActivity main = signedInHome();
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
                answer[0] = code;
            }
        };
        DialogHostFragment.newDataInstance(DialogType.LEAVE_PAGE_DIALOG, data, listener).show(main.getSupportFragmentManager(), "leave");
        settle();
        press(main, "leave", DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, answer[0]);
        DialogHostFragment.newDataInstance(DialogType.LEAVE_PAGE_DIALOG, data, listener).show(main.getSupportFragmentManager(), "leave2");
        settle();
        press(main, "leave2", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, answer[0]);
    }

    private static void press(MainActivity main, String tag, int button) {
        DialogHostFragment dialog = (DialogHostFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        settle();
    }

    private LoadScreenActivity profilesScreen() {
        signIn();
        Intent intent = new Intent(app, LoadScreenActivity.class).putExtra(AppKeys.screenType, ScreenType.USER_PROFILES);
        LoadScreenActivity screen = Robolectric.buildActivity(LoadScreenActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private MainActivity signedInHome() {
        signIn();
        return (MainActivity) follow(new Intent(app, SplashScreenActivity.class));
    }

    private void signIn() {
        OttSDK.sInstance = null;
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        settle();
        String mobile = "919876543210";
        UserManager users = OttSDK.getInstance().getUserManager();
        users.generateOTP(mobile, "login", new Ignore<>());
        settle();
        users.loginWithOTP(mobile, Integer.parseInt(backend.otpFor(mobile)), false, new Ignore<>());
        settle();
        assertNotNull(OttSDK.getInstance().getPreferenceManager().getLoggedUser());
    }

    /** Starts the activity and follows the app from activity to activity; returns the last one. */
    private Activity follow(Intent intent) {
        Activity shown = null;
        for (int step = 0; step < 6 && intent != null; step++) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            settle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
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

    private static class Ignore<T> implements UserManager.UserCallback<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
        }
    }
}
