/*
 * Runs the sign-in, sign-up, password, PIN, contact-change, language and partner screens, typing
 * into their views and checking what reaches the backend and what is shown back. Before each test,
 * startSdk() initialises the SDK and waits for the country list. open() then builds
 * LoadScreenActivity for one ScreenType, and the helpers act on whichever fragment sits in
 * R.id.layout_frame. Replies arrive asynchronously, so taps alternate with idling the main looper,
 * and waitFor() polls a condition. The backend's otpFor() returns the code it issued for a number
 * or address, and signed-in state and server-side user data are read back through the SDK.
 */
package com.evberen.ott.fragments.onboarding;

import static com.evberen.ott.AppHarness.ASHA;
import static com.evberen.ott.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.User;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The account screens' jobs as the app runs them: each screen opened in the load screen
 * (LoadScreenActivity) the way NavigationUtils opens it, the SDK talking to the streaming stand-in
 * on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final AppHarness harness = new AppHarness();
    /**
     * The load screen the latest open() built. current(), view(), text() and the isFinishing waits
     * all read it, so open() must run before any of them.
     */
    private LoadScreenActivity activity;

    @Before
    public void startSdk() {
        // Tests that need a user sign in themselves with harness.signIn after this setup.
        harness.initSdk();
        // the country list that the sign-in screens check numbers against
        boolean[] countries = {false};
        // A one-element array lets the callback set the flag, since a lambda may only capture
        // effectively final locals. waitFor then holds until the callback has run.
        AppUtils.loadCountries(() -> countries[0] = true);
        waitFor(() -> countries[0]);
    }

    @Test
    public void signInWithTheOtpSentToTheMobile() {
        // An empty Bundle: open() adds the only extra SIGNIN needs here, the screen type.
        open(ScreenType.SIGNIN, new Bundle());
        assertTrue(current() instanceof NewLoginFragment);
        // Ten digits pass the number check, and the age checkbox is ticked before verify.
        type(R.id.userEmailMobileEdittext, "9876543210");
        click(R.id.ageConfirmationCheckBox);
        click(R.id.verifyButton);
        // Both conditions are needed: the backend must have issued an OTP, and the OTP field must
        // be visible before anything is typed into it.
        waitFor(() -> harness.backend.otpFor(ASHA) != null && view(R.id.otpLayout).getVisibility() == View.VISIBLE);
        type(R.id.otpEditText, harness.backend.otpFor(ASHA));
        click(R.id.sign_in_button);
        // The logged user appears in the SDK preferences only after the sign-in reply is handled,
        // so it is polled for rather than asserted.
        waitFor(() -> OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null);
        assertEquals("asha@example.com", OttSDK.getInstance().getPreferenceManager().getLoggedUser().getEmail());
        // signed in, the sign-in screen hands over to the home screen
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInRefusesABadNumberAndAWrongOtp() {
        open(ScreenType.SIGNIN, new Bundle());
        // Five digits fail the number check, which sets the wrong-mobile error on the input
        // layout.
        type(R.id.userEmailMobileEdittext, "12345");
        click(R.id.ageConfirmationCheckBox);
        click(R.id.verifyButton);
        assertEquals(text(R.string.errorWrongMobileField), error(R.id.mobileEmailTextInputLayout));

        // Only the number is fixed. The checkbox stays ticked from the first attempt, so verify is
        // clicked again directly.
        type(R.id.userEmailMobileEdittext, "9876543210");
        click(R.id.verifyButton);
        waitFor(() -> harness.backend.otpFor(ASHA) != null && view(R.id.otpLayout).getVisibility() == View.VISIBLE);
        // wrong() gives a code that differs from the issued one, so the sign-in is refused.
        type(R.id.otpEditText, wrong(harness.backend.otpFor(ASHA)));
        click(R.id.sign_in_button);
        // The rejection shows as a toast, and afterwards no user may be signed in.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(OttSDK.getInstance().getPreferenceManager().getLoggedUser());
    }

    @Test
    public void signUpInTwoStepsThenTheOtp() {
        open(ScreenType.SIGNUP2, new Bundle());
        type(R.id.emailEditText, "mira@example.com");
        type(R.id.mobileEditText, "9000000001");
        type(R.id.passwordEditText, "mira1234");
        type(R.id.confirmpasswordEditText, "mira1234");
        click(R.id.sign_up_button);
        // Matching passwords let the form move on to the OTP screen.
        waitFor(() -> current() instanceof OtpFragment);
        // the OTP screen asks the server itself: a new account is validated again, with a new key
        String firstKey = current().requireArguments().getString(AppKeys.referenceKey);
        waitFor(() -> !firstKey.equals(((OtpFragment) current()).referenceKey));
        // The backend keys this OTP by the number with 91 in front: 9000000001 typed becomes
        // 919000000001, which is also the stored phone number.
        type(R.id.otpEditText, harness.backend.otpFor("919000000001"));
        click(R.id.verifyButton);
        waitFor(() -> OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null);
        assertEquals("919000000001", OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber());
    }

    @Test
    public void signUpRefusesMismatchedPasswords() {
        open(ScreenType.SIGNUP2, new Bundle());
        type(R.id.emailEditText, "mira@example.com");
        type(R.id.mobileEditText, "9000000001");
        type(R.id.passwordEditText, "mira1234");
        type(R.id.confirmpasswordEditText, "mira4321");
        // The confirm field has the digits in another order. The mismatch toast is read without
        // waiting for any reply, and the screen stays on the sign-up form.
        click(R.id.sign_up_button);
        assertEquals(text(R.string.password_mismatch_text), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SignupFragmentStep2);
    }

    @Test
    public void forgotPasswordResetsItThroughTheOtp() {
        Bundle bundle = new Bundle();
        // The screen reads login_type from its extras. This test passes 1 and then types a mobile
        // number.
        bundle.putInt("login_type", 1);
        open(ScreenType.FORGOT_PASSWORD, bundle);
        type(R.id.userEmailMobileEdittext, "9876543210");
        click(R.id.sendOTPButton);
        // Sending moves to the OTP screen, and both that screen and the issued code must exist
        // before typing.
        waitFor(() -> current() instanceof OtpFragment && harness.backend.otpFor(ASHA) != null);
        type(R.id.otpEditText, harness.backend.otpFor(ASHA));
        click(R.id.verifyButton);
        waitFor(() -> current() instanceof ResetPasswordFragment);
        type(R.id.newpasswordEditText, "fresh123");
        type(R.id.confirmPasswordEditText, "fresh124");
        // The two new passwords differ in their last digit, so saving shows the mismatch toast.
        click(R.id.saveChangesPassword);
        assertEquals(text(R.string.password_mismatch_text), ShadowToast.getTextOfLatestToast());
        // Only the confirm field is retyped; the new-password field keeps its value.
        type(R.id.confirmPasswordEditText, "fresh123");
        click(R.id.saveChangesPassword);
        waitFor(() -> current() instanceof ResetPasswordSuccessFragment);
        assertEquals("Password updated", ((TextView) view(R.id.success_header_text)).getText().toString());
    }

    @Test
    public void changeEmailIsCheckedWithTheOtpSentToIt() {
        // Changing the address needs a signed-in user, so the harness's preset account is signed
        // in before the screen opens.
        harness.signIn(ASHA);
        open(ScreenType.CHANGE_EMAIL_ID, new Bundle());
        // An address with nothing after the @ fails the local check and sets the error on the
        // layout.
        type(R.id.newEmailEdittext, "asha.rao@");
        click(R.id.saveEmail);
        assertEquals(text(R.string.errorWrongEmailField), error(R.id.newEmailLayout));

        type(R.id.newEmailEdittext, "asha.rao@example.com");
        click(R.id.saveEmail);
        waitFor(() -> current() instanceof OtpFragment);
        // The OTP goes to the new address, so it is looked up by that address rather than by the
        // user.
        type(R.id.otpEditText, harness.backend.otpFor("asha.rao@example.com"));
        click(R.id.verifyButton);
        // The screen finishes once the change is accepted. userInfo() then confirms that the
        // server, not only the screen, has the new address.
        waitFor(activity::isFinishing);
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("asha.rao@example.com", userInfo().getEmail());
    }

    @Test
    public void socialSignUpRegistersTheEmailAndMobileItAsksFor() {
        // The bundle carries the social account's id, name, address and provider, so the user
        // types only a mobile number.
        Bundle social = new Bundle();
        social.putString("id", "g-4711");
        social.putString("name", "Meera");
        social.putString("email", "meera@example.com");
        social.putString("login_type", "google");
        open(ScreenType.UPDATE_EMAIL_MOBILE, social);
        // This is the number the preset account signs in with, so the backend refuses it as taken.
        type(R.id.mobileEditText, "9876543210");
        click(R.id.saveButton);
        waitFor(() -> "User already exists".equals(ShadowToast.getTextOfLatestToast()));

        // A free number lets the registration finish, and the server record then has the address
        // from the bundle.
        type(R.id.mobileEditText, "9811112222");
        click(R.id.saveButton);
        waitFor(activity::isFinishing);
        assertEquals("meera@example.com", userInfo().getEmail());
    }

    @Test
    public void changeMobileGoesToTheOtpCheck() {
        harness.signIn(ASHA);
        open(ScreenType.CHANGE_MOBILE_NUMBER, new Bundle());
        // Here the OTP is looked up by the new number exactly as typed, without the 91 prefix seen
        // in sign-up.
        type(R.id.newMobileNoEditText, "9123456789");
        click(R.id.saveEmail);
        waitFor(() -> current() instanceof OtpFragment);
        type(R.id.otpEditText, wrong(harness.backend.otpFor("9123456789")));
        click(R.id.verifyButton);
        // A wrong code leaves the OTP screen open with an Invalid OTP toast, so the right code is
        // typed on the same screen.
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.otpEditText, harness.backend.otpFor("9123456789"));
        click(R.id.verifyButton);
        waitFor(activity::isFinishing);
        assertEquals("9123456789", userInfo().getPhoneNumber());
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() {
        harness.signIn(ASHA);
        open(ScreenType.UPDATE_PASSWORD, new Bundle());
        // A wrong current password is refused by the server, even with a matching new pair, and
        // the reason shows as a toast.
        type(R.id.currentPasswordEditText, "guess1234");
        type(R.id.newpasswordEditText, "better123");
        type(R.id.confirmPasswordEditText, "better123");
        click(R.id.saveChangesPassword);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());

        // Only the current password is retyped; the new pair stays in place.
        type(R.id.currentPasswordEditText, "watcho123");
        click(R.id.saveChangesPassword);
        waitFor(activity::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPinIsResetAfterThePassword() {
        harness.signIn(ASHA);
        open(ScreenType.FORGOT_PIN, new Bundle());
        // The forgot-PIN screen first asks for the account password, and a wrong one gives the
        // same toast as the change-password screen.
        type(R.id.passCodeEdittext, "guess1234");
        click(R.id.dialog_verify);
        waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.passCodeEdittext, "watcho123");
        click(R.id.dialog_verify);
        // A right password brings up a dialog fragment tagged AFTER_DARK_AGREE_DIALOG that holds
        // the PIN field.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AFTER_DARK_AGREE_DIALOG") != null);
        AlertDialog pinDialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AFTER_DARK_AGREE_DIALOG")).getDialog();
        // a six-digit PIN (the service sets the length) that starts with a zero, kept as typed
        editTextIn(pinDialog.getWindow().getDecorView()).setText("012345");
        // The positive button submits the PIN, after which the result page shows the PIN success
        // text.
        pinDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> current() instanceof ResetPasswordSuccessFragment);
        assertEquals(text(R.string.pinSuccessTxt), ((TextView) view(R.id.success_header_text)).getText().toString());
        String[] answer = {null};
        // The PIN is checked through the SDK against the logged user's profile. The success data
        // or the error message goes into the one-element array.
        OttSDK.getInstance().getUserManager().validateUserProfilePin(OttSDK.getInstance().getPreferenceManager().getLoggedUser().getProfileId(), "012345", new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(String data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                answer[0] = error.getMessage();
            }
        });
        // Either callback fills answer, so the wait ends on a failure too, and the assertion then
        // shows which reply came.
        waitFor(() -> answer[0] != null);
        assertEquals("PIN verified", answer[0]);
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first
     * EditText among its children in child order, or null when the tree has none.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void languageSelectionSavesTheChosenLanguages() {
        harness.signIn(ASHA);
        open(ScreenType.VIEW_LANGUAGES, new Bundle());
        // Clearing first removes any earlier choice, so the saved value holds only the tapped row.
        click(R.id.clearButton);
        // The list must be measured and laid out before its view holders exist, and then position
        // 1 is tapped.
        RecyclerView list = (RecyclerView) view(R.id.VIEW_LANGUAGES);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(R.id.saveButton);
        waitFor(activity::isFinishing);
        // The saved preference for the one chosen row is HIN. The screen then finishes and starts
        // MainActivity.
        assertEquals("HIN", OttSDK.getInstance().getPreferenceManager().getPreferedMultiLanguages());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkSelectionKeepsTheChosenPartners() {
        harness.signIn(ASHA);
        // This screen opens on MainActivity, not on the load screen, so the test builds its own
        // activity and idles after each step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavigationUtils.showScreenFragment(main, ScreenType.NETWORK_CHANNELS, null);
        idle();
        // The fragment is tagged contentfilter. requireView throws if its view has not been
        // created yet.
        View page = main.getSupportFragmentManager().findFragmentByTag("contentfilter").requireView();
        RecyclerView partners = page.findViewById(R.id.viewContentPartners);
        partners.measure(0, 0);
        partners.layout(0, 0, 1080, 1920);
        // nothing saved yet: every partner starts selected; clearing the only one leaves none
        partners.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Saving with no partner selected is refused with a toast asking for at least one.
        page.findViewById(R.id.saveButton).performClick();
        assertEquals(main.getString(R.string.select_one_partner), ShadowToast.getTextOfLatestToast());

        // A second tap on the same row selects it again.
        partners.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.saveButton).performClick();
        waitFor(main::isFinishing);
        // The chosen partners are kept in the app's prefs under SUBSCRIBED_CONTENT_PARTNERS.
        assertEquals("watcho", PrefsManager.getInstance(main).getString("SUBSCRIBED_CONTENT_PARTNERS"));
    }

    // ---- helpers: the screen in the load screen, and the user's touches on it

    /** The user as the server now has it. */
    private User userInfo() {
        // Asks the server through the SDK and waits for either callback. Both callbacks set done,
        // so the wait ends on failure too, and callers then get null.
        User[] user = {null};
        boolean[] done = {false};
        OttSDK.getInstance().getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User data) {
                user[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return user[0];
    }

    /**
     * Builds a new LoadScreenActivity through create, start and resume with setup(), keeps it as
     * the current screen, and idles so its fragment is attached. The screen type is put after the
     * extras, so it replaces any screenType key a bundle brings.
     */
    private void open(ScreenType screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadScreenActivity.class);
        intent.putExtras(extras);
        intent.putExtra(AppKeys.screenType, screen);
        activity = Robolectric.buildActivity(LoadScreenActivity.class, intent).setup().get();
        idle();
    }

    /**
     * The fragment the load screen shows now. It changes as screens hand over, so tests read it
     * again rather than keeping one.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_frame);
    }

    private View view(int id) {
        return current().requireView().findViewById(id);
    }

    /**
     * setText fires the field's text watchers, and idling lets any work they post run before the
     * next step.
     */
    private void type(int id, String value) {
        ((TextView) view(id)).setText(value);
        idle();
    }

    /** A tap, then the second the load screen waits before it takes the next one. */
    private void click(int id) {
        // The idle advances the main looper by 2100 ms, so work the click posts with a delay of up
        // to that long runs before click returns.
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    /**
     * The input layout's error as a string, or null when none is set.
     */
    private String error(int layoutId) {
        CharSequence error = ((TextInputLayout) view(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private String text(int stringId) {
        return activity.getString(stringId);
    }

    /**
     * Gives a code that can't equal the given one: 1000 becomes 1001, and anything else, 4821 for
     * example, becomes 1000.
     */
    private static String wrong(String otp) {
        return otp.equals("1000") ? "1001" : "1000";
    }

    /**
     * Advances the main looper by 50 ms, running whatever falls due in that time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
