/*
 * Drives the SDK end to end under Robolectric. Before each test, OttSDK is rebuilt through init.
 * Each test then calls the user, media, payment or app manager with a Result callback and blocks
 * on it while the main looper runs. The AppHarness rule supplies the backend: otpFor reads the
 * one-time code it issued for a number, and expireSessions invalidates live sessions. Sign-in
 * always goes generateOTP, then loginWithOTP with the issued code, and the preference manager is
 * read afterwards to check what the SDK kept.
 */
package com.evberen.ottsdk;

import static com.evberen.ott.AppHarness.ASHA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evberen.ott.AppHarness;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.enums.TenantBuildType;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.OTP;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.model.user.UserAuthentication;
import com.evberen.ottsdk.model.user.UserResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The SDK's jobs through its managers, against the streaming backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OttSdkJobsTest {
    /**
     * JUnit applies this rule around every test, and the tests reach its backend through
     * harness.backend.
     */
    @Rule
    public final AppHarness harness = new AppHarness();
    private OttSDK sdk;

    @Before
    public void startSdk() {
        // Clearing the static sInstance before init makes every test start from a newly built SDK
        // rather than one left by an earlier test.
        OttSDK.sInstance = null;
        Result<String> init = new Result<>();
        OttSDK.init(RuntimeEnvironment.getApplication(), Device.MOBILE, TenantBuildType.EDUCATIONAL_BETA, "1228", "ENG", init);
        // get blocks until init answers and fails the test on an error. The session id it delivers
        // must equal the one the preference manager stored.
        String session = init.get();
        assertEquals(OttSDK.getInstance().getPreferenceManager().getSessionId(), session);
        // onProgressChanged keeps only the last value reported, so 1.0 here means init reported
        // completion before it succeeded.
        assertEquals(1.0, init.progress, 0);
        sdk = OttSDK.getInstance();
    }

    @Test
    public void initKeepsSessionConfigurationAndFeatures() {
        // All of these come from what init fetched and stored, so they are checked without any
        // further call to the backend.
        assertEquals("Sign in to Watcho", sdk.getApplicationManager().getAppConfigurations().getSigninTitle());
        assertEquals("tvguide", sdk.getApplicationManager().getMenuList().get(1).getCode());
        assertEquals("mobile", sdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures()
                .getOtpAuthentication().getFields().getForgotPasswordIdentifierType());
        assertEquals("Movies", sdk.getPreferenceManager().getSearchStaticMenus().get(1).getDisplayName());
        assertEquals("watcho", sdk.getPreferenceManager().getTenantCode());
        assertFalse(sdk.getPreferenceManager().getInitialLaunch());
    }

    @Test
    public void signInWithOtpKeepsTheUser() {
        // The user returned by loginWithOTP, the stored logged user and a fresh getUserInfo call
        // must all describe the same account.
        User user = signIn(ASHA);
        assertEquals("Asha Rao", user.getName());
        assertEquals("asha@example.com", sdk.getPreferenceManager().getLoggedUser().getEmail());
        Result<User> info = new Result<>();
        sdk.getUserManager().getUserInfo(info);
        assertEquals(ASHA, info.get().getPhoneNumber());
    }

    @Test
    public void wrongPasswordOrOtpIsRefused() {
        Result<OTP> otp = new Result<>();
        sdk.getUserManager().generateOTP(ASHA, "login", otp);
        otp.get();
        // Picks a code that can never match the issued one: 1001 if the real code is 1000,
        // otherwise 1000.
        int wrong = Integer.parseInt(harness.backend.otpFor(ASHA)) == 1000 ? 1001 : 1000;
        Result<User> login = new Result<>();
        sdk.getUserManager().loginWithOTP(ASHA, wrong, false, login);
        // A refused OTP comes back as error code -2 and leaves no logged user stored.
        assertEquals(-2, (int) login.error().getCode());
        assertNull(sdk.getPreferenceManager().getLoggedUser());

        // The password checks run after a real sign-in. The second argument names the context
        // being unlocked, and a correct password echoes it back.
        signIn(ASHA);
        Result<UserAuthentication> wrongPassword = new Result<>();
        sdk.getUserManager().authenticateUser("not-my-password", "parentalcontrol", wrongPassword);
        assertEquals("Invalid password", wrongPassword.error().getMessage());
        Result<UserAuthentication> rightPassword = new Result<>();
        sdk.getUserManager().authenticateUser("watcho123", "parentalcontrol", rightPassword);
        assertEquals("parentalcontrol", rightPassword.get().getContext());
    }

    @Test
    public void unknownUserIsToldToSignUpAndThenSignsIn() throws Exception {
        String mobile = "919000000001";
        Result<OTP> otp = new Result<>();
        sdk.getUserManager().generateOTP(mobile, "login", otp);
        // Asking for an OTP for an unregistered number fails with code -4 instead of issuing one.
        assertEquals(-4, (int) otp.error().getCode());

        // Sign-up takes two steps: signupValidate returns a reference key, then signupComplete
        // sends that key with the OTP the backend issued for the number.
        Result<UserResponse> validate = new Result<>();
        sdk.getUserManager().signupValidate(new JSONObject().put("mobile", mobile).put("password", "<PASSWORD>"), validate);
        String referenceKey = validate.get().getValidateUserDetails().getReferenceKey();
        Result<UserResponse> complete = new Result<>();
        sdk.getUserManager().signupComplete(new JSONObject().put("reference_key", referenceKey)
                .put("otp", harness.backend.otpFor(mobile)), complete);
        assertEquals(mobile, complete.get().getUserDetails().getPhoneNumber());
        // Completing sign-up also stores the new user as logged in, and the number can then sign
        // in through the normal OTP path.
        assertEquals(mobile, sdk.getPreferenceManager().getLoggedUser().getPhoneNumber());
        assertEquals(mobile, signIn(mobile).getPhoneNumber());
    }

    @Test
    public void homePageAndItsSectionPagesComeParsed() {
        Result<ContentPage> home = new Result<>();
        sdk.getMediaManager().getPageContent("home", home);
        ContentPage page = home.get();
        assertEquals(2, page.getBanners().size());
        Section section = page.getPageData().get(0).getSection();
        assertEquals("trending", section.getSectionInfo().getCode());
        assertEquals("Monsoon Diaries", section.getSectionData().getCards().get(0).getDisplay().getTitle());
        // hasMoreData being true means the rail can be paged, with the next page continuing from
        // the section's lastIndex.
        assertTrue(section.getSectionData().getHasMoreData());

        Result<List<Section.SectionData>> more = new Result<>();
        // Continues the trending rail from its lastIndex with a count of 10. The page that comes
        // back is the last one, so its hasMoreData turns false.
        sdk.getMediaManager().getPageSectionContent("home", "trending", section.getSectionData().getLastIndex(), 10, null, null, more);
        Card last = more.get().get(0).getCards().get(0);
        assertEquals("tvshow/space-cadets", last.getTarget().getPath());
        assertFalse(more.get().get(0).getHasMoreData());

        Result<ContentPage> missing = new Result<>();
        sdk.getMediaManager().getPageContent("movie/no-such-film", missing);
        // An unknown page path fails with code 404 rather than returning an empty page.
        assertEquals(404, (int) missing.error().getCode());
    }

    @Test
    public void searchFiltersTheCatalogue() {
        Result<List<Card>> thriller = new Result<>();
        // Matching ignores case, since the upper-case "NEWS" still finds the news channel. A query
        // with no match yields an empty list, not a failure.
        sdk.getMediaManager().getSearchResults("thriller", thriller);
        assertEquals(1, thriller.get().size());
        assertEquals("Last Train Home", thriller.get().get(0).getDisplay().getTitle());
        Result<List<Card>> news = new Result<>();
        sdk.getMediaManager().getSearchResults("NEWS", news);
        assertEquals("channel/news-24", news.get().get(0).getTarget().getPath());
        Result<List<Card>> none = new Result<>();
        sdk.getMediaManager().getSearchResults("opera", none);
        assertTrue(none.get().isEmpty());
    }

    @Test
    public void packagesAreListedAndOrdersStayUnpaid() throws Exception {
        Result<PackageGeneric> all = new Result<>();
        // The first argument is the string "true". The full listing has four packages, while
        // asking by one content path narrows the answer to the single package carrying it.
        sdk.getPaymentManager().getPackagesGeneric("true", null, all);
        assertEquals(4, all.get().getPackageResponse().size());
        assertEquals("Basic", all.get().getPackageResponse().get(0).getPackageInfo().getMaster().getName());
        Result<PackageGeneric> forCricket = new Result<>();
        sdk.getPaymentManager().getPackagesForContentV2("channel/cricket-live", 1, forCricket);
        assertEquals(1, forCricket.get().getPackageResponse().size());
        assertEquals("Premium", forCricket.get().getPackageResponse().get(0).getPackageInfo().getMaster().getName());

        // The order is placed only after signIn. Since nothing pays it, its status stays "P".
        signIn(ASHA);
        Result<OrderIdResponse> order = new Result<>();
        sdk.getPaymentManager().getOrderId(new JSONObject().put("package_id", 1021).put("gateway", "razorpay"), order);
        Result<OrderStatusResponse> status = new Result<>();
        sdk.getPaymentManager().getOrderStatus(order.get().getOrderId(), status);
        assertEquals("P", status.get().getStatus());
    }

    @Test
    public void expiredSessionIsReportedAndReplacedOnTheNextStart() {
        // The listener is registered before sessions expire. The one-element array lets the lambda
        // record the error it receives, since a lambda cannot assign a local variable.
        signIn(ASHA);
        Error[] expired = new Error[1];
        sdk.getUserManager().sessionListener(e -> expired[0] = e);
        harness.backend.expireSessions();
        Result<User> info = new Result<>();
        sdk.getUserManager().getUserInfo(info);
        // The next authenticated call fails with 401, and the session listener must have been told
        // as well.
        assertEquals(401, (int) info.error().getCode());
        assertNotNull(expired[0]);

        // Restarting the SDK after expiry must hand out a session id different from the one stored
        // before.
        String oldSession = sdk.getPreferenceManager().getSessionId();
        OttSDK.sInstance = null;
        Result<String> init = new Result<>();
        OttSDK.init(RuntimeEnvironment.getApplication(), Device.MOBILE, TenantBuildType.EDUCATIONAL_BETA, "1228", "ENG", init);
        assertFalse(oldSession.equals(init.get()));
    }

    /**
     * Runs the two-step OTP sign-in. generateOTP must return a reference id, then loginWithOTP
     * gets the issued code parsed to an int.
     */
    private User signIn(String mobile) {
        Result<OTP> otp = new Result<>();
        sdk.getUserManager().generateOTP(mobile, "login", otp);
        assertNotNull(otp.get().getReferenceId());
        Result<User> login = new Result<>();
        sdk.getUserManager().loginWithOTP(mobile, Integer.parseInt(harness.backend.otpFor(mobile)), false, login);
        return login.get();
    }

    /** Waits for one answer, running the main looper where the SDK delivers it. */
    static class Result<T> implements UserManager.UserCallback<T>, MediaCatalogManager.MediaCatalogCallback<T>,
            PaymentManager.PaymentCallback<T>, AppManager.AppManagerCallback<T>, OttSDK.OttSDKCallback<T> {
        private T data;
        private Error error;
        /**
         * A callback sets exactly one of data or error, done flips on either, and await polls
         * done.
         */
        private boolean done;
        /**
         * Package-private so tests can read the last reported progress directly. It plays no part
         * in done.
         */
        double progress;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(Error error) {
            this.error = error;
            done = true;
        }

        @Override
        public void onProgressChanged(double progress) {
            this.progress = progress;
        }

        /**
         * Delegates to AppHarness.waitFor with done as the condition. Answers the SDK delivers on
         * the main looper arrive only while that wait runs it.
         */
        private void await() {
            AppHarness.waitFor(() -> done);
        }

        /**
         * Returns the success value, or fails the test with the error's code and message if
         * onFailure came instead.
         */
        T get() {
            await();
            if (error != null) {
                fail("failed: " + error.getCode() + " " + error.getMessage());
            }
            return data;
        }

        /**
         * The reverse check: the test fails unless an error arrived, and that error is returned so
         * its code or message can be asserted.
         */
        Error error() {
            await();
            assertNotNull("expected an error", error);
            return error;
        }
    }
}
