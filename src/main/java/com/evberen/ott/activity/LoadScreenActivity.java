/*
 * Hosts the sign-in, sign-up, profile and payment screens as fragments in the single
 * R.id.layout_frame container. onCreate reads the intent extras and hands the first screen to
 * NavigationUtils. onBackPressed and onActivityResult then route each event by the type of
 * fragment currently in that frame. Some fragments block back while work is pending, some handle
 * back or results themselves, and the rest fall back to popping the fragment back stack or
 * finishing with a result code for the caller. Razorpay success and error callbacks reach the
 * visible payment fragment the same way. A shared clickEnabled flag, re-enabled by a delayed
 * runnable, debounces taps. openRedirectUrl packs session, device and user details into a Base64
 * query parameter and opens it in a web view.
 */
package com.evberen.ott.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.ListType;
import com.evberen.ott.enums.OTPType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.fragments.CreateUserProfileFragment;
import com.evberen.ott.fragments.PaymentDetailsFragment;
import com.evberen.ott.fragments.PaymentPackagesFragment;
import com.evberen.ott.fragments.PaymentSuccessFragment;
import com.evberen.ott.fragments.UserProfilesFragment;
import com.evberen.ott.fragments.onboarding.ForgotOtpFragment;
import com.evberen.ott.fragments.onboarding.ForgotPasswordFragment;
import com.evberen.ott.fragments.onboarding.LanguageSelectionFragment;
import com.evberen.ott.fragments.onboarding.OtpFragment;
import com.evberen.ott.fragments.onboarding.ResetPasswordFragment;
import com.evberen.ott.fragments.onboarding.ResetPasswordSuccessFragment;
import com.evberen.ott.fragments.onboarding.SignInFragment;
import com.evberen.ott.fragments.onboarding.SignupFragment;
import com.evberen.ott.fragments.onboarding.SignupFragmentStep2;
import com.evberen.ott.fragments.onboarding.UserProfileFragment;
import com.evberen.ott.fragments.payment.CouponFragment;
import com.evberen.ott.fragments.payment.NewPackageFragment;
import com.evberen.ott.fragments.payment.OrderSummaryFragment;
import com.evberen.ott.fragments.payment.PackageFragment;
import com.evberen.ott.fragments.payment.PackagesFragment;
import com.evberen.ott.fragments.payment.PayPalPaymentFragment;
import com.evberen.ott.fragments.payment.PaymentFragment;
import com.evberen.ott.fragments.payment.PaymentGatewayFragment;
import com.evberen.ott.fragments.payment.PaymentGatewayFragment2;
import com.evberen.ott.fragments.payment.PaymentSummaryFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.DeviceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TitleHost through setTitle and receives Razorpay results through
 * PaymentResultWithDataListener, so fragments can set the title and get payment outcomes through
 * their host activity.
 */
public class LoadScreenActivity extends AdBaseActivity implements TitleHost, PaymentResultWithDataListener {

    private boolean isLoading = false;
    /**
     * Holds the navFromKey extra and is compared case-insensitively in onBackPressed to choose
     * result codes. It is reset to "" in onCreate before any branch may overwrite it.
     */
    public String sourceScreen = "";
    public List<MenuItemWidget> menuItems = new ArrayList<MenuItemWidget>();
    /**
     * Static, so it is shared by every instance of this activity. onBackPressed reads it only when
     * an account-list or package fragment is on top, clears it at once and reports RESULT_OK, so
     * one finished payment is consumed by a single back press.
     */
    public static boolean paymentFinished = false;
    /**
     * Arms the press-back-twice exit on the profile screens. It is cleared by a 3000 ms delayed
     * runnable posted on the first press.
     */
    private boolean backPressedOnce = false;
    /**
     * Read from the boolean "listType" extra and stays false when the intent has no extras.
     */
    private boolean isListType;
    public TextView toolbarTitle, helpView, selectAllView;
    Toolbar toolbar;
    private ImageView freshChatIcon;
    public List selectedItems = new ArrayList<>();
    AppBarLayout appBarLayout;
    public RelativeLayout clientLogoLayout;
    /**
     * Debounce flag for taps. A click handler sets it to false and posts enableClickRunnable,
     * which sets it back to true after the delay.
     */
    public boolean clickEnabled = true;
    public Handler uiHandler = new Handler();
    public Runnable enableClickRunnable = new Runnable() {
        @Override
        public void run() {
            clickEnabled = true;
        }
    };
    public boolean isRedirecting=false;
    public boolean isTransitioning = false;
    public boolean isSessionActive=false;
    /**
     * Set from the serverRequired argument of openRedirectUrl. onActivityResult reads it for
     * request 101 with RESULT_OK to choose between opening the create-profile screen and
     * restarting MainActivity.
     */
    private boolean createProfileOnResult=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        toolbar = findViewById(R.id.toolBar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        helpView = (TextView) findViewById(R.id.help);
        freshChatIcon = (ImageView) findViewById(R.id.fresh_chat_icon);
        selectAllView = (TextView) findViewById(R.id.toolbar_selectall);
        // The chat icon starts hidden, and its click handler only toggles the 2000 ms debounce.
        freshChatIcon.setVisibility(View.GONE);
        freshChatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnabled) {
                    clickEnabled = false;
                    uiHandler.postDelayed(enableClickRunnable, 2000);
                }
            }
        });
        // The toolbar starts hidden, and onResume hides it again every time the activity resumes.
        toolbar.setVisibility(View.GONE);
        clientLogoLayout = findViewById(R.id.client_logo_layout);
        // The toolbar must be set as the support action bar before the getSupportActionBar calls
        // below, which use it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        appBarLayout = findViewById(R.id.appBarLayoutContainer);
        sourceScreen = "";
        // Creates the SDK singleton when none exists, so the OttSDK.getInstance calls further down
        // get an instance.
        if (OttSDK.getInstance() == null) {
            OttSDK.getNewInstance(LoadScreenActivity.this, Device.MOBILE);
        }
        // Opens the help web view at most once per 1000 ms, because a tap while clickEnabled is
        // false does nothing.
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled) {
                    clickEnabled = false;
                    uiHandler.postDelayed(enableClickRunnable, 1000);
                    NavigationUtils.openWebView(LoadScreenActivity.this, AppKeys.navHelp, null);
                }
            }
        });

        // Only this check guards against missing extras. When there are none, isListType stays
        // false and the later branches run.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isListType = getIntent().getExtras().getBoolean("listType");
        }
        // List mode gives the action bar the primary colour, shows the text title in place of the
        // client logo and opens the list fragment chosen by the listType extra.
        if (isListType) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            toolbarTitle.setVisibility(View.VISIBLE);
            clientLogoLayout.setVisibility(View.GONE);
            sourceScreen = getIntent().getExtras().getString(AppKeys.navFromKey);
            NavigationUtils.openListFragment(LoadScreenActivity.this, (ListType) getIntent().getExtras().get(AppKeys.listType), getIntent().getExtras());
        } else if (getIntent().hasExtra(AppKeys.navFromKey)) {
            this.sourceScreen = getIntent().getExtras().getString(AppKeys.navFromKey);

            if (getIntent().getExtras().getString(AppKeys.navFromKey).equalsIgnoreCase(AppKeys.navFromPlayer) ||
                    sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment) ||
                    getIntent().getExtras().getString(AppKeys.navFromKey).equalsIgnoreCase(AppKeys.navFromDetails)
            ) {

                // Compares the deserialized ScreenType by identity, which works for enum
                // constants.
                if ((ScreenType) getIntent().getExtras().getSerializable(AppKeys.screenType) == ScreenType.OTP_VERIFY) {
                    OttSDK ottSDK = OttSDK.getInstance();
                    // Walks the system-features config down to the OTP verification order and only
                    // uses it when every level is present and the value is not blank. Missing
                    // config goes to the else branch, which verifies by mobile.
                    if (ottSDK.getPreferenceManager() != null &&
                            ottSDK.getPreferenceManager().getSystemFeaturesData() != null &&
                            ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null &&
                            ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication() != null &&
                            ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields() != null &&
                            ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder() != null &&
                            !ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().trim().isEmpty()) {
                        // The match is exact and case-sensitive: "email" verifies the logged
                        // user's email, and "Email" would fall to the mobile default. Every call
                        // passes navFromPlayer as the source, the navFromPathKey extra or "" as
                        // the path, and the full extras.
                        if (ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().equals("email")) {
                            NavigationUtils.openVerifyMobileScreen(
                                    LoadScreenActivity.this,
                                    OttSDK.getInstance().getPreferenceManager().getLoggedUser().getEmail(),
                                    OTPType.VERIFY_EMAIL,
                                    AppKeys.navFromPlayer,
                                    getIntent().getExtras().getString(AppKeys.navFromPathKey) != null ? getIntent().getExtras().getString(AppKeys.navFromPathKey) : "", "",
                                    getIntent().getExtras());
                        } else if (ottSDK.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getOtpVerificationOrder().equals("mobile")) {
                            NavigationUtils.openVerifyMobileScreen(
                                    LoadScreenActivity.this,
                                    OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber(),
                                    OTPType.VERIFY_MOBILE,
                                    AppKeys.navFromPlayer,
                                    getIntent().getExtras().getString(AppKeys.navFromPathKey) != null ? getIntent().getExtras().getString(AppKeys.navFromPathKey) : "", "",
                                    getIntent().getExtras());
                        } else {
                            // Any order other than "email" or "mobile" verifies the phone number,
                            // the same as the "mobile" case.
                            NavigationUtils.openVerifyMobileScreen(
                                    LoadScreenActivity.this,
                                    OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber(),
                                    OTPType.VERIFY_MOBILE,
                                    AppKeys.navFromPlayer,
                                    getIntent().getExtras().getString(AppKeys.navFromPathKey) != null ? getIntent().getExtras().getString(AppKeys.navFromPathKey) : "", "",
                                    getIntent().getExtras());
                        }
                    } else {
                        // With no usable verification order, the phone number is verified by
                        // default.
                        NavigationUtils.openVerifyMobileScreen(
                                LoadScreenActivity.this,
                                OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber(),
                                OTPType.VERIFY_MOBILE,
                                AppKeys.navFromPlayer,
                                getIntent().getExtras().getString(AppKeys.navFromPathKey) != null ? getIntent().getExtras().getString(AppKeys.navFromPathKey) : "", "",
                                getIntent().getExtras());
                    }
                } else {
                    // The source is player, payment or details, but the requested screen is not
                    // OTP verification.
                    NavigationUtils.showOnboardingScreen(this, getIntent().getExtras(), (ScreenType) getIntent().getExtras().get(AppKeys.screenType));
                }
            } else {
                // Every other navFromKey source opens the onboarding screen given by the
                // screenType extra.
                NavigationUtils.showOnboardingScreen(this, getIntent().getExtras(), (ScreenType) getIntent().getExtras().get(AppKeys.screenType));
            }
        } else if (getIntent().hasExtra(AppKeys.fromIntro) || getIntent().hasExtra(AppKeys.fromUsp)) {
            NavigationUtils.showScreenFragment(this, (ScreenType) getIntent().getExtras().get(AppKeys.screenType), getIntent().getExtras());
        } else {
            // The default path styles the action bar like list mode when the payments screen is
            // requested, then shows the onboarding screen for that screen type.
            if ((ScreenType) getIntent().getExtras().getSerializable(AppKeys.screenType) == ScreenType.PAYMENTS) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
                toolbarTitle.setVisibility(View.VISIBLE);
                clientLogoLayout.setVisibility(View.GONE);
            }
            NavigationUtils.showOnboardingScreen(this, getIntent().getExtras(), (ScreenType) getIntent().getExtras().get(AppKeys.screenType));
        }
        // The toolbar's up arrow goes through onBackPressed, so it follows the same per-fragment
        // rules as the hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * When true, the window stops receiving touch events; false lets touches through again.
     * onBackPressed clears the flag when it leaves or returns to payment-related fragments, so the
     * screen does not stay untouchable.
     */
    public void setSecureScreen(boolean isHardSecureScreen) {
        if (isHardSecureScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Sets the flag directly. A pending enableClickRunnable is not removed, so it can still turn
     * clicks back on when its delay ends.
     */
    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setDefaultToolbarColor() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
    }

    /**
     * Shows the title in the custom TextView and hides the client logo. It blanks the action bar's
     * own title so the text does not appear twice.
     */
    public void setToolbarTitle(String title) {
        clientLogoLayout.setVisibility(View.GONE);
        toolbarTitle.setText(title);
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onBackPressed() {

        // The order of steps matters. First come guards that ignore back while work is pending,
        // then the profile double-press exit, then cancelling SDK requests, then per-fragment
        // handling, then popping the back stack, and finally finishing with RESULT_CANCELED.
        Fragment currentFragment2 = getSupportFragmentManager().findFragmentById(R.id.layout_frame);
        // Each guard returns without doing anything, so back is ignored while the account list is
        // busy, a payment is in progress, a gateway or PayPal payment is pending, or the payment
        // summary is still polling.
        if (currentFragment2 instanceof com.evberen.ott.fragments.AccountListFragment && ((com.evberen.ott.fragments.AccountListFragment) currentFragment2).busy) {
            return;
        }
        if(currentFragment2 instanceof PaymentDetailsFragment && ((PaymentDetailsFragment)currentFragment2).paymentInProgress){
            return;
        }
        if (currentFragment2 instanceof PaymentGatewayFragment2 && ((PaymentGatewayFragment2)currentFragment2).isPending){
            return;
        }
        if (currentFragment2 instanceof PayPalPaymentFragment && ((PayPalPaymentFragment)currentFragment2).paymentPending){
            return;
        }
        if(currentFragment2 instanceof PaymentSummaryFragment && !((PaymentSummaryFragment)currentFragment2).pollingStopped){
            return;
        }

        // On the profile list or create-profile screen, the first press shows a toast and arms
        // backPressedOnce. A second press within 3 seconds cancels SDK requests and finishes. For
        // example, presses at 0 s and 2 s exit, while presses at 0 s and 4 s show the toast twice.
        if (currentFragment2 instanceof UserProfilesFragment || currentFragment2 instanceof CreateUserProfileFragment) {
            if (backPressedOnce) {
                if (OttSDK.getInstance() != null) {
                    OttSDK.getInstance().cancelAllRequests();
                }

                // When started from the intro, the activity just finishes. Otherwise it returns
                // RESULT_OK with the nav_exit_app_from_user_profiles extra set to true for the
                // caller to act on.
                if (getIntent().getExtras().containsKey(AppKeys.navFromKey) && getIntent().getStringExtra(AppKeys.navFromKey).equalsIgnoreCase(AppKeys.fromIntro)) {
                    finish();
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("nav_exit_app_from_user_profiles", true));
                    finish();
                }
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.back_to_exit), Toast.LENGTH_SHORT).show();

            // A new Handler on the main thread clears the flag after 3000 ms, which closes the
            // double-press window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 3000);
            return;
        }

        // Every remaining path may leave the current screen, so outstanding SDK requests are
        // cancelled first.
        if (OttSDK.getInstance() != null) {
            OttSDK.getInstance().cancelAllRequests();
        }

        // Leaving payment details makes the window touchable again.
        if (currentFragment2 instanceof PaymentDetailsFragment) {
            setSecureScreen(false);
        }

        // These fragments decide on their own where back leads, so the back stack is left alone
        // here.
        if (currentFragment2 instanceof ResetPasswordSuccessFragment) {
            ((ResetPasswordSuccessFragment) currentFragment2).handleSignInClick();
            return;
        }

        if (currentFragment2 instanceof OtpFragment) {
            ((OtpFragment) currentFragment2).handleBack();
            return;
        }

        // Reloads the user instead of popping, but only when the boolean fromIntro extra is true.
        if (currentFragment2 instanceof LanguageSelectionFragment && getIntent().getBooleanExtra(AppKeys.fromIntro, false)) {
            ((LanguageSelectionFragment) currentFragment2).reloadUser();
            return;
        }

        // Set for sign-in and sign-up screens opened from details. It is only checked again in the
        // single-entry branch near the end.
        boolean findRoot = false;
        // From details or payment, the payment fragment navigates back by itself. From any other
        // source, execution falls through to the back-stack step.
        if (currentFragment2 instanceof com.evberen.ott.fragments.payment.PaymentFragment) {
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromDetails) || sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                ((com.evberen.ott.fragments.payment.PaymentFragment) currentFragment2).navigateBack();
                return;
            }
        } else if (currentFragment2 instanceof PaymentSummaryFragment) {
            // The payment summary also handles back itself when it was opened from the player.
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromDetails) || sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment) || sourceScreen.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                ((PaymentSummaryFragment) currentFragment2).navigateBack();
                return;
            }
        } else if (currentFragment2 instanceof SignupFragment) {
            // From the intro, sign-up asks for confirmation. From details, it sets findRoot. From
            // the player, it finishes with result code 9.
            if (getIntent().getBooleanExtra(AppKeys.fromIntro, false)) {
                ((SignupFragment) currentFragment2).confirmExit();
                return;
            } else if (getIntent().getBooleanExtra(AppKeys.fromDetails, false)) {
                findRoot = true;
            } else {
                if (sourceScreen.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                    setResult(9);
                    finish();
                    return;
                }
            }
        } else if (currentFragment2 instanceof SignInFragment) {
            // Sign-in follows the same rules as sign-up, except that it has no intro confirmation.
            if (getIntent().getBooleanExtra(AppKeys.fromDetails, false)) {
                findRoot = true;
            }
            else {
                if (sourceScreen.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                    setResult(9);
                    finish();
                    return;
                }
            }
        } else if (currentFragment2 instanceof PaymentPackagesFragment) {
            // From details, it finishes with RESULT_OK. Otherwise RESULT_CANCELED is set, and
            // execution continues to the back-stack step, which may pop instead of finishing.
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromDetails)) {
                setResult(Activity.RESULT_OK);
                finish();
                return;
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
        } else if (currentFragment2 instanceof PaymentSuccessFragment) {
            ((PaymentSuccessFragment) currentFragment2).handleBack();
            return;
        } else if (currentFragment2 instanceof OrderSummaryFragment) {
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromDetails) || sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                ((OrderSummaryFragment) currentFragment2).navigateBack();
                return;
            }
        } else if(currentFragment2 instanceof PaymentGatewayFragment2 || currentFragment2 instanceof PayPalPaymentFragment) {
            // A gateway or PayPal screen opened from payment finishes with result code 12. From
            // other sources it falls through to the back stack.
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromPayment)) {
                setResult(12);
                finish();
                return;
            }
        } else if (currentFragment2 instanceof com.evberen.ott.fragments.AccountListFragment ||
                currentFragment2 instanceof PackageFragment ||
                currentFragment2 instanceof NewPackageFragment) {
            // From the player, it finishes with 9. From the intro, it sets RESULT_OK. Otherwise it
            // reports RESULT_OK once if paymentFinished is set, or RESULT_CANCELED if not.
            if (sourceScreen.equalsIgnoreCase(AppKeys.navFromPlayer)) {
                setResult(9);
                finish();
                return;
            } else if (sourceScreen.equalsIgnoreCase(AppKeys.fromIntro)) {
                setResult(Activity.RESULT_OK);
                // Only the packages page asks before leaving; the help list or a package page
                // opened from the intro just closes (the cast threw for them).
                if (currentFragment2 instanceof NewPackageFragment) {
                    ((NewPackageFragment) currentFragment2).showExitDialog();
                } else {
                    finish();
                }
                return;
            } else if (paymentFinished) {
                // The static flag is cleared before finishing so it cannot affect a later back
                // press. This branch and the next call finish without returning, so execution
                // continues to the back-stack step below.
                paymentFinished = false;
                setResult(Activity.RESULT_OK);
                finish();
            }
            else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else if (currentFragment2 instanceof UserProfileFragment
                && sourceScreen.equalsIgnoreCase(AppKeys.fromIntro)) {
            // A user profile screen opened from the intro sets RESULT_OK and asks the fragment to
            // confirm the exit.
            setResult(Activity.RESULT_OK);
            ((UserProfileFragment) currentFragment2).confirmExit();
            return;
        }

        AppLogger.logInfo("on back pressed", "on back pressed : " + getSupportFragmentManager().getBackStackEntryCount());

        // With more than one entry, one pop reveals the previous fragment, and the code then
        // decides whether that fragment should be skipped too.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_frame);

            // Going back from reset password skips the OTP and forgot-password steps. For example,
            // a stack of SignIn, ForgotPassword, ForgotOtp and ResetPassword (count 4) pops to
            // ForgotOtp (3), then to ForgotPassword (2), then to SignIn (1). Each extra pop needs
            // a count above 1, so the root entry is never popped.
            if (currentFragment2 instanceof ResetPasswordFragment && currentFragment instanceof ForgotOtpFragment) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.layout_frame);
                if (f instanceof ForgotPasswordFragment) {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        getSupportFragmentManager().popBackStackImmediate();
                    }
                }
                return;
            }

            // A revealed OTP screen is skipped as well. If it is the only entry left, the activity
            // finishes instead.
            if (currentFragment instanceof OtpFragment) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    finish();
                }
            } else if (currentFragment instanceof PackagesFragment) {
                // Returning to packages, coupon, package or summary screens makes the window
                // touchable again.
                setSecureScreen(false);
            } else if (currentFragment instanceof CouponFragment) {
                setSecureScreen(false);
            } else if (currentFragment instanceof PackageFragment
                    || currentFragment instanceof NewPackageFragment
                    || currentFragment instanceof PaymentSummaryFragment) {
                setSecureScreen(false);
            } else {
                // Any other revealed fragment gets onResume called directly so it can refresh its
                // state.
                currentFragment.onResume();
            }
            return;
        } else {
            if ((currentFragment2 instanceof SignInFragment || currentFragment2 instanceof SignupFragment) && findRoot) {
                getSupportFragmentManager().getBackStackEntryCount();
            }
        }

        // Reached when the back stack has one entry or none, so the root screen closes the
        // activity with RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The current fragment receives the result first if it is a second-step sign-up, sign-in
        // or payment fragment. The activity then handles the result itself.
        super.onActivityResult(requestCode, resultCode, data);

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_frame);
        if (currentFragment instanceof SignupFragmentStep2) {
            ((SignupFragmentStep2) currentFragment).onActivityResult(requestCode, resultCode, data);
        }

        if (currentFragment instanceof SignInFragment) {
            ((SignInFragment) currentFragment).onActivityResult(requestCode, resultCode, data);
        }

        if (currentFragment instanceof PaymentFragment) {
            ((PaymentFragment)currentFragment).onActivityResult(requestCode, resultCode, data);
        }

        // Result code -2 ends handling after the fragments have been given the result.
        if (resultCode == -2) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Request 101 with RESULT_OK uses the email as profile_name when it is not blank, and
            // otherwise the phone number. With the phone number it also adds profile_id: the
            // user's profileId, else the first parental-details entry, else -1. For example, a
            // null profileId and an empty details list give -1.
            if (requestCode == 101) {
                Bundle bundle = new Bundle();
                User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                if (!user.getEmail().trim().isEmpty()) {
                    bundle.putString("profile_name", user.getEmail());
                } else if (!user.getPhoneNumber().trim().isEmpty()) {
                    bundle.putString("profile_name", user.getPhoneNumber());
                    int profileId = -1;
                    if (user.getProfileId() != null) {
                        profileId = user.getProfileId();
                    } else if (user.getProfileParentalDetails() != null && user.getProfileParentalDetails().size() > 0) {
                        profileId = user.getProfileParentalDetails().get(0).getProfileId();
                    }
                    bundle.putInt("profile_id", profileId);
                }
                // createProfileOnResult is set by the last openRedirectUrl call and selects the
                // create-profile screen instead of restarting MainActivity.
                if (createProfileOnResult) {
                    NavigationUtils.showScreenFragment(this, ScreenType.CREATE_USER_PROFILES, bundle);
                } else {
                    restartMainActivity();
                }
            } else if (requestCode == 20 || requestCode == 12) {
                popAllAndFinish();
            } else {
                // Any other successful result with data carries an order id, which starts order
                // polling in the package or payment-details fragment. A successful result with no
                // data closes the flow.
                if (data != null) {
                    String orderId = data.getExtras().getString(AppKeys.orderIdLowerKey);
                    if (currentFragment instanceof PaymentPackagesFragment) {
                        ((PaymentPackagesFragment) currentFragment).startPolling(orderId);
                    }
                    if (currentFragment instanceof PaymentDetailsFragment) {
                        ((PaymentDetailsFragment) currentFragment).startOrderPolling(orderId);
                    }
                } else {
                    popAllAndFinish();
                }
            }
        } else if (resultCode == 12 || resultCode == 14) {
            if (currentFragment instanceof PackagesFragment) {
                ((PackagesFragment) currentFragment).retryPendingProceed();
            }
            if (currentFragment instanceof PaymentPackagesFragment) {
                ((PaymentPackagesFragment) currentFragment).refresh();
                setResult(19);
            } else if (currentFragment instanceof NewPackageFragment) {
                ((NewPackageFragment) currentFragment).fetchPackages();
            }
        } else if (resultCode == 36) {
            // The isProfileNameRequired preference defaults to false. It is cleared only after a
            // logged user is found, so with no user it stays set and the profile list opens
            // instead.
            PrefsManager prefsManager = PrefsManager.getInstance(this);
            boolean isProfileNameRequired = prefsManager.getBooleanDefaultFalse("isProfileNameRequired");
            Bundle bundle = new Bundle();

            if (isProfileNameRequired) {
                User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                if (user != null) {
                    if (!user.getEmail().trim().isEmpty()) {
                        Log.d("DEBUG", "otp master profile name " + user.getEmail());
                        bundle.putString("profile_name", user.getEmail());
                    } else if (!user.getPhoneNumber().trim().isEmpty()) {
                        Log.d("DEBUG", "otp master profile name " + user.getPhoneNumber());
                        bundle.putString("profile_name", user.getPhoneNumber());
                        if (user.getProfileId() != null) {
                            // In this branch profile_id is only added when profileId is present.
                            // There is no -1 default as in request 101.
                            bundle.putInt("profile_id", user.getProfileId());
                        }
                    }
                    prefsManager.setBoolean("isProfileNameRequired", Boolean.FALSE);
                    NavigationUtils.showScreenFragment(this, ScreenType.CREATE_USER_PROFILES, bundle);
                } else {
                    NavigationUtils.showScreenFragment(this, ScreenType.USER_PROFILES, bundle);
                }
            } else {
                NavigationUtils.showScreenFragment(this, ScreenType.USER_PROFILES, bundle);
            }
        } else if (resultCode == 99) {
            // Result code 99 passes the returned extras to whichever payment fragment is showing.
            Bundle bundle = data.getExtras();
            if (currentFragment instanceof PaymentPackagesFragment) {
                ((PaymentPackagesFragment) currentFragment).handlePaymentResult(bundle);
            }
            if (currentFragment instanceof PaymentGatewayFragment) {
                ((PaymentGatewayFragment) currentFragment).handlePaymentResult(bundle);
            }
        } else if (requestCode == 12 || requestCode == 14) {
            // Request 12 or 14 with another result code makes the new package screen check the
            // package and pay again. It also sets result 19 for the caller.
            if (currentFragment instanceof NewPackageFragment) {
                ((NewPackageFragment) currentFragment).checkPackageAndPay();
            }
            setResult(19);
        } else if (requestCode == 20) {
            popAllAndFinish();
        } else if (requestCode == 34) {
            restartMainActivity();
        } else if (requestCode == 101) {
            if (currentFragment instanceof UserProfilesFragment) {
                restartMainActivity();
            }
            restartMainActivity();
        }
    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    @Override /*PaymentResultWithDataListener*/
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Razorpay's payment id and signature go to whichever of the three payment fragments is
        // showing. With any other fragment on top, the callback is dropped.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_frame);

        if (currentFragment instanceof PackageFragment) {
            ((PackageFragment) currentFragment).startOrderStatusPolling(s, paymentData.getSignature());
        } else if (currentFragment instanceof NewPackageFragment) {
            ((NewPackageFragment) currentFragment).onRazorpayPaymentSuccess(s, paymentData.getSignature());
        } else if (currentFragment instanceof PaymentSummaryFragment) {
            ((PaymentSummaryFragment) currentFragment).onRazorpaySuccess(s, paymentData.getSignature());
        }
    }

    @Override /*PaymentResultWithDataListener*/
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // The Razorpay error code and description reach the same three fragments. They are ignored
        // when none of them is showing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_frame);

        if (currentFragment instanceof PackageFragment) {
            ((PackageFragment) currentFragment).onPaymentFailed(i, s);
        } else if (currentFragment instanceof NewPackageFragment) {
            ((NewPackageFragment) currentFragment).onRazorpayPaymentError(i, s);
        } else if (currentFragment instanceof PaymentSummaryFragment) {
            ((PaymentSummaryFragment) currentFragment).onRazorpayFailure(i, s);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs every key press and leaves handling to the superclass unchanged.
        AppLogger.logInfo("onTouch", "onTouch");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK instance is checked again on every resume, and the toolbar is hidden again.
        if (OttSDK.getInstance() == null) {
            OttSDK.getNewInstance(this, Device.MOBILE);
        }
        toolbar.setVisibility(View.GONE);
    }

    public void signOutSocialLogins() {
        // Each provider has its own try block, so an exception from the Facebook logout does not
        // stop the Google sign-out. Exceptions are printed and swallowed.
        try {
            if (LoginManager.getInstance() != null) {
                LoginManager.getInstance().logOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (OTTApplication.getInstance().getGoogleApiClient() != null) {
                // When the client is connected, a silent sign-in is attempted, and the sign-out
                // runs only if its result is ready at once. After the sign-out, the client is
                // disconnected and cleared from the application.
                if (OTTApplication.getInstance().getGoogleApiClient().isConnected()) {
                    final OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(OTTApplication.getInstance().getGoogleApiClient());
                    if (opr.isDone()) {
                        final GoogleSignInResult result = opr.get();
                        Auth.GoogleSignInApi.signOut(OTTApplication.getInstance().getGoogleApiClient()).setResultCallback(
                                new ResultCallback<Status>() {
                                    @Override
                                    public void onResult(Status status) {
                                        OTTApplication.getInstance().getGoogleApiClient().disconnect();
                                        OTTApplication.getInstance().setGoogleApiClient(null);
                                    }
                                });
                    }
                } else {
                    // When the client is not connected, the same silent sign-in and sign-out
                    // sequence is registered to run once the connection completes, and then
                    // connect starts it.
                    OTTApplication.getInstance().getGoogleApiClient().registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            final OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(OTTApplication.getInstance().getGoogleApiClient());
                            if (opr.isDone()) {
                                final GoogleSignInResult result = opr.get();
                                Auth.GoogleSignInApi.signOut(OTTApplication.getInstance().getGoogleApiClient()).setResultCallback(
                                        new ResultCallback<Status>() {
                                            @Override
                                            public void onResult(Status status) {
                                                OTTApplication.getInstance().getGoogleApiClient().disconnect();
                                                OTTApplication.getInstance().setGoogleApiClient(null);
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    });
                    OTTApplication.getInstance().getGoogleApiClient().connect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyBoard(View view) {
        // Hides the keyboard using the window token of the view passed in.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void restartMainActivity() {
        // NEW_TASK with CLEAR_TASK starts MainActivity as the launcher entry in a fresh task,
        // removing this activity and everything beneath it. finish also closes this instance.
        Intent mStartActivity = new Intent(this, MainActivity.class);
        mStartActivity.setAction(Intent.ACTION_MAIN);
        mStartActivity.addCategory(Intent.CATEGORY_LAUNCHER);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
    }
    public void popAllAndFinish() {
        try {
            // A null name with INCLUSIVE pops every entry. An IllegalStateException is caught, so
            // the activity still finishes with RESULT_OK.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void popSelectedPaymentsFragment() {
        try {
            // Pops the entry named "selectedpaymentsfragment" and everything above it. This
            // popBackStack call does not run immediately and does not finish the activity.
            getSupportFragmentManager().popBackStack("selectedpaymentsfragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = new View(this);
        // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly on screen.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public void openRedirectUrl(String siteurl, String pageid, boolean serverRequired){
        AppLogger.logInfo("myURL>>>", siteurl+"");
        // Stored before the SDK check, so it is updated even when no page is opened.
        this.createProfileOnResult=serverRequired;
        OttSDK ottSDK = OttSDK.getInstance();
        if (ottSDK != null && ottSDK.getPreferenceManager() != null) {
            PreferenceManager preferenceManager = ottSDK.getPreferenceManager();
            // Null session and device ids become empty strings, so the text does not contain
            // "null".
            String sessionId = "";
            if (preferenceManager.getSessionId() != null) {
                sessionId = preferenceManager.getSessionId();
            }
            String uniqueId = "";
            if (preferenceManager.getDeviceUniqueId() != null) {
                uniqueId = preferenceManager.getDeviceUniqueId();
            }
            // Pairs are written as key===value and joined with &&&. For example, page id "home",
            // device id "u1", session "s1" and device id "y1" give
            // "pi===home&&&bi===u1&&&si===s1&&&ci===y1&&&utm_source===APP&&&redirect===/".
            String encodedInfo = "pi===" + pageid + "&&&" + "bi===" + uniqueId + "&&&" +
                    "si===" + sessionId + "&&&" + "ci===" + preferenceManager.getYuppDeviceId() + "&&&utm_source===APP&&&" + "redirect===/";

            Configs appConfig = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            // 'validity' field check
            if (appConfig.getExternalBrowserValidityTimeInSec() != null) {
                try {
                    // The configured seconds become an absolute expiry in epoch milliseconds. For
                    // example, "300" gives the current time plus 300000. Zero, negative and
                    // non-numeric values add no validity field.
                    int timeout = Integer.parseInt(appConfig.getExternalBrowserValidityTimeInSec());
                    if (timeout > 0) {
                        // 'validity' field encode
                        long futureTimeTimes = System.currentTimeMillis() + (timeout * 1000);
                        encodedInfo += "&&&" + "validity===" + futureTimeTimes;
                    }
                } catch (NumberFormatException e) {
                }
            }
            User user = preferenceManager.getLoggedUser();
            // A logged user adds only the fields that are not null. With no user, all three fields
            // are sent as -1.
            if (user != null) {

                // add external user id
                if (user.getExternalUserId() != null) {
                    encodedInfo += "&&&" + "OTTSMSID===" + user.getExternalUserId();
                }

                // add mobile
                if (user.getPhoneNumber() != null) {
                    String mobile = user.getPhoneNumber();
                    if (mobile != null) {
                        // After normalizing, only the last 10 characters are kept. For example, a
                        // 12-character result keeps characters 3 through 12.
                        mobile = ValidationUtils.normalizePhone(mobile);
                        if (mobile.trim().length() > 10) {
                            mobile = mobile.substring(mobile.length() - 10);
                        }
                    }
                    encodedInfo += "&&&" + "mobile===" + mobile;
                }

                // add auth token
                if (user.getAuthToken() != null) {
                    encodedInfo += "&&&" + "auth_id===" + user.getAuthToken();
                }

            } else {
                encodedInfo += "&&&" + "OTTSMSID===-1" + "&&&" + "mobile===-1" + "&&&" + "auth_id===-1";
            }
            // The AppsFlyer id and the stored advertising id are always appended, without a null
            // check.
            encodedInfo += "&&&" + "appsflyerId===" + AppsFlyerLib.getInstance().getAppsFlyerUID(LoadScreenActivity.this);
            encodedInfo = encodedInfo + "&&&" + "advertisingId===" + PrefsManager.getInstance(LoadScreenActivity.this).getString("pref_key_advertising_id");
            // The IP field is added only when the SDK has a non-blank value.
            if(preferenceManager.getIpInfo() != null && preferenceManager.getIpInfo().getTrueIP() != null && preferenceManager.getIpInfo().getTrueIP().trim().length() > 0) {
                encodedInfo += "&&&" + "ip===" + preferenceManager.getIpInfo().getTrueIP();
            }
            // The OS fields are added only when FeatureFlags.branchEnabled is true.
            if (FeatureFlags.branchEnabled){
                encodedInfo += "&&&" + "os===" + "Android";
                encodedInfo += "&&&" + "os_version===" + DeviceUtils.os_version;
                encodedInfo += "&&&" + "limit_ad_tracking===" + "false";
                encodedInfo += "&&&" + "branch_key===" + "YOUR_BRANCH_KEY";
            }

            // The FCM token is added only when one is stored and it is not empty.
            if(PrefsManager.getInstance(LoadScreenActivity.this) != null
                    && PrefsManager.getInstance(LoadScreenActivity.this).getFcmToken() != null
                    && !PrefsManager.getInstance(LoadScreenActivity.this).getFcmToken().isEmpty()){
                encodedInfo += "&&&app_instance_id===" + PrefsManager.getInstance(LoadScreenActivity.this).getFcmToken();
            }
            AppLogger.logDebug("DEBUG encode ", "encode length " + encodedInfo.length());
            AppLogger.logDebug("DEBUG encode ", "siteurl " + siteurl);
            // The Base64 output has no trailing '=' padding and no line breaks. URL encoding then
            // turns '+' and '/' into %2B and %2F so the value survives as a query parameter. If
            // encoding fails, the raw Base64 is used.
            String base64 = Base64.encodeToString(encodedInfo.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
            try {
                base64 = URLEncoder.encode(base64, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AppLogger.logDebug("DEBUG encode before encryption ", "encode " + siteurl);
            String freshSiteUrl=null;
            // A URL that already ends in "?" gets "ut=" appended directly, and any other URL gets
            // "?ut=".
            if(siteurl.endsWith("?")){
                freshSiteUrl= siteurl+"ut="+base64;
            }
            else{
                freshSiteUrl= siteurl+"?ut="+base64;
            }
            AppLogger.logDebug("DEBUG encode after encryption ", "flexi siteurl " + siteurl);
            AppLogger.logInfo("redirectionalUrl", " 4 : " + siteurl);
            // Opens the built URL, not siteurl, in the simple web view under the anonymous-user
            // key.
            NavigationUtils.openWebViewSimple(LoadScreenActivity.this, AppKeys.navAnonymousUser, freshSiteUrl);
        } else {
            // Without an SDK instance or preference manager, nothing is opened and only a toast is
            // shown.
            Toast.makeText(LoadScreenActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}
