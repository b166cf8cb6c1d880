/*
 * Lists the signed-in account's user profiles in a two-column grid and opens a web page where
 * profiles are managed. onCreateView builds the views and binds a ContentPartnerAdapter to the
 * userProfiles list. Each onResume calls loadProfiles, which refills that list from the SDK and
 * adds an "Add Profile" entry while the count is below AppConstants2.maxProfileLimit. A failure
 * switches to the generic error layout or the no-internet layout, and the retry action on each
 * calls loadProfiles again. openSsoPage builds a delimited token from SDK preferences, Base64- and
 * URL-encodes it, and opens it under the site URL in a web view; handleBack picks between
 * returning a result, a pending activation redirect and going home.
 */
package com.evberen.ott.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.ott.adapters.ContentPartnerAdapter;
import com.evberen.ott.analytics.AnalyticsManager;
import java.util.Collections;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.UserProfile;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class UserProfilesFragment extends Fragment {



    // ---------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------
    private final String className = getClass().getSimpleName();

    private TitleHost callback;

    /**
     * The same list instance is handed to the adapter in onCreateView and later refilled in place
     * by loadProfiles.
     */
    private List<UserProfile> userProfiles = new ArrayList<>();

    /**
     * Only checked in onResume: a value containing "PlayerTab" hides appBarLayout.
     */
    private String currentTab = "";
    private String pendingTab = "";
    private String language = "";

    public RecyclerView profilesRecyclerView;
    public GridLayoutManager gridLayoutManager;
    RecyclerView.RecycledViewPool recycledViewPool;
    ContentPartnerAdapter profilesAdapter;

    PrefsManager prefs;
    Bundle arguments;

    private ProgressBar progressBar;
    private RelativeLayout errorLayout;
    private LinearLayout networkErrorLayout;
    private LinearLayout retryLayout;

    private TextView errorTitle;
    private TextView errorSubtitle;
    private TextView errorRetryButton;
    private TextView helpText;
    private TextView goToMyDownloadsButton;
    private TextView networkErrorTitle;
    private TextView networkErrorSubtitle;

    AppCompatButton manageProfilesButton;

    public ImageView errorImage;
    public ImageView networkErrorImage;

    AppBarLayout appBarLayout;

    private DisplayMetrics displayMetrics;

    public Handler handler = new Handler();
    public boolean isReadyToScroll;
    /**
     * Its only effect is to set isReadyToScroll to true; the delay depends on whoever posts it to
     * handler.
     */
    public Runnable readyRunnable = new Runnable() {
        @Override
        public void run() {
            isReadyToScroll = true;
        }
    };

    // ---------------------------------------------------------------------
    // Factory
    // ---------------------------------------------------------------------
    public static UserProfilesFragment newInstance() {
        return new UserProfilesFragment();
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        arguments = getArguments();

        displayMetrics = new DisplayMetrics();
        getActivity()
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        pendingTab = "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement TitleHost.
        callback = (TitleHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_user_profiles,
                container,
                false
        );

        // ---------------- Init views ----------------
        manageProfilesButton = view.findViewById(R.id.manage_profiles);
        profilesRecyclerView = view.findViewById(R.id.fragment_recycler_view);
        profilesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        progressBar = view.findViewById(R.id.progressBar);
        errorLayout = view.findViewById(R.id.errorLayout);
        networkErrorLayout = view.findViewById(R.id.network_error_layout);
        retryLayout = view.findViewById(R.id.retry_layout);

        errorTitle = view.findViewById(R.id.errortitle);
        errorSubtitle = view.findViewById(R.id.errorsubtitle);
        errorRetryButton = view.findViewById(R.id.errorretry);
        goToMyDownloadsButton = view.findViewById(R.id.go_to_my_downloads);

        networkErrorTitle = view.findViewById(R.id.network_error_title);
        networkErrorSubtitle = view.findViewById(R.id.network_error_subtitle);
        networkErrorImage = view.findViewById(R.id.network_error_image);

        errorImage = view.findViewById(R.id.imageView);
        networkErrorImage = view.findViewById(R.id.network_error_image);

        helpText = view.findViewById(R.id.help);

        prefs = PrefsManager.getInstance(getActivity());

        helpText.setOnClickListener(view1 ->
                NavigationUtils.openWebView(
                        getActivity(),
                        AppKeys.navHelp,
                        null
                )
        );

        // ---------------- Language ----------------
        if (FeatureFlags.multilingualEnabled) {
            if (OTTApplication.getInstance() != null) {
                language = OTTApplication.getInstance().getLanguageCode();
            }
        } else {
            language = "ENG";
        }

        // ---------------- RecyclerView ----------------
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        recycledViewPool = new RecyclerView.RecycledViewPool();

        profilesRecyclerView.addItemDecoration(
                new GridEdgeSpacingItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.card_spacing),
                        getResources().getDimensionPixelSize(R.dimen.profile_grid_spacing),
                        false
                )
        );

        profilesRecyclerView.setRecycledViewPool(recycledViewPool);
        profilesRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter starts with the still-empty userProfiles list; loadProfiles fills it later.
        profilesAdapter = new ContentPartnerAdapter(
                getActivity(),
                ScreenType.USER_PROFILES,
                userProfiles
        );

        profilesRecyclerView.setAdapter(profilesAdapter);

        // ---------------- Click ----------------
        manageProfilesButton.setOnClickListener(this::onManageProfilesClick);

        return view;
    }

    private void onManageProfilesClick(View view) {
        openSsoPage("manage-profile");
    }

    /**
     * Once config is loaded, only the host activity is finished. Otherwise MainActivity is
     * restarted as a new task that clears the old one; this branch first checks that an activity
     * is attached.
     */
    public void exitToHome() {
        if (AppConfig2.configLoaded) {
            getActivity().finish();
        }else {
            if(getActivity()!=null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    /**
     * For "manage-profile" the token, before theme and language, is bi===<device unique
     * id>&&&si===<session id>&&&ci===<yupp device
     * id>&&&mp===true&&&redirect===profiles/manage-user-profile. Any action other than
     * manage-profile or add-profile gets neither the flag nor the redirect pair.
     */
    public void openSsoPage(String action) {
        String siteUrl = "";
        OttSDK sdk = OttSDK.getInstance();
        if(sdk!=null) {
            Configs config = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            if(config!=null && config.getSiteURL()!=null)siteUrl = config.getSiteURL();
        }

        // A detached fragment exits here before any toast or navigation.
        if (getActivity() == null) return;

        if (OttSDK.getInstance() == null ||
                OttSDK.getInstance().getPreferenceManager() == null) {
            Toast.makeText(
                    getActivity(),
                    getResources().getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        PreferenceManager pref =
                OttSDK.getInstance().getPreferenceManager();

        String tokenRaw;
        // Null ids become empty strings so the token never holds the text "null".
        tokenRaw = pref.getSessionId() != null ? pref.getSessionId() : "";
        String tokenRaw2 = pref.getDeviceUniqueId() != null ? pref.getDeviceUniqueId() : "";
        String token2Raw = String.valueOf(pref.getYuppDeviceId());

        String token =
                "bi===" + tokenRaw2 +
                        "&&&si===" + tokenRaw +
                        "&&&ci===" + token2Raw;

        if (action.equalsIgnoreCase("manage-profile")) {
            token += "&&&mp===true";
        } else if (action.equalsIgnoreCase("add-profile")) {
            token += "&&&cp===true";
        }

        if (action.equalsIgnoreCase("manage-profile")) {
            token += "&&&redirect===profiles/manage-user-profile";
        } else if (action.equalsIgnoreCase("add-profile")) {
            token += "&&&redirect===profiles/create-user-profile";
        }

        // The theme stays "b" unless weburl_theme_key is false and isThemeEnable is "true", in
        // which case the application's theme name is used.
        String theme = "b";
        if (!prefs.getBooleanDefaultFalse("weburl_theme_key")) {
            if (prefs != null &&
                    prefs.getString("isThemeEnable") != null &&
                    prefs.getString("isThemeEnable").equalsIgnoreCase("true")) {

                theme = ((OTTApplication) getActivity().getApplication()).getThemeName();
            }
        }

        token += "&&&theme===" + theme;

        if (FeatureFlags.multilingualEnabled) {
            token += "&&&lang===" + language.toLowerCase();
        }

        // The token carries the session id, so only the site URL is logged
        AppLogger.debug("url>>", "siteurl>>2 " + siteUrl);
        // NO_WRAP keeps the Base64 output on one line. Its '+', '/' and '=' characters are then
        // URL-encoded so they survive as the ut query value.
        String encodedToken = Base64.encodeToString(
                token.getBytes(),
                Base64.NO_WRAP
        );

        try {
            encodedToken = URLEncoder.encode(encodedToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url;
        // Avoids a double slash: a site URL ending in "/" gets "sso/manage" added directly,
        // otherwise a slash is put in first.
        if (siteUrl.endsWith("/")) {
            url = siteUrl + "sso/manage?ut=" + encodedToken;
        } else {
            url = siteUrl + "/sso/manage?ut=" + encodedToken;
        }

        Log.d("DEBUG", "siteurl " + siteUrl);

        NavigationUtils.openWebViewWithFlag(
                getActivity(),
                AppKeys.navWhoIsWatching,
                url,
                true
        );
    }

    public void loadProfiles() {
        // Load profiles data from remote
        OttSDK.getInstance().getUserManager().fetchUserProfilesList(new UserManager.UserCallback<List<UserProfile>>() {
            @Override
            public void onSuccess(List<UserProfile> data) {
                // The response may arrive after the fragment is detached; without the activity,
                // the view updates below are skipped.
                if (getActivity() == null) return; // Avoid running code if activity is null
                setProgressVisible(false);
                userProfiles.clear();
                userProfiles.addAll(data);
                // The placeholder is a UserProfile with only its name set. If the limit is 5,
                // three returned profiles give four items with "Add Profile" last; five profiles
                // give no placeholder.
                if (userProfiles.size() < AppConstants2.maxProfileLimit) {
                    // Append an "Add Profile" entry to the list
                    UserProfile uP = new UserProfile();
                    uP.setName("Add Profile");
                    userProfiles.add(uP);
                }

                // Scrolls to the top before the adapter gets the refreshed list.
                profilesRecyclerView.scrollToPosition(0);
                profilesAdapter.setItems(userProfiles, ScreenType.USER_PROFILES);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (getActivity() == null) return; // Avoid running code if activity is null
                // With a network, the generic error layout is shown with empty title and subtitle
                // (a 404 swaps in page-not-found texts). Without one, the no-internet layout shows
                // the error's message.
                if (AppUtils.isNetworkAvailable(getActivity()))
                    showError(error, true, "", "");
                else
                    showNoInternet(error.getMessage(), null);
                // The failure is logged only when both code and message exist, keyed by the code's
                // string form.
                if(error!=null && error.getCode() !=null && error.getMessage()!=null) {
                    AnalyticsManager.getInstance().logEvent("profile_errors", Collections.singletonMap(
                            error.getCode().toString(), error.getMessage()));
                }
            }

        });
    }

    /**
     * Sets the content visibility.
     * Shows or hides the error layout and the RecyclerView based on the visible parameter.
     *
     * @param visible true to show content, false to show error layout
     */
    public void setContentVisible(boolean visible) {
        if (errorLayout != null) {
            errorLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
        if (profilesRecyclerView != null) {
            profilesRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the error layout with custom error information.
     */
    public void showError(com.evberen.ottsdk.model.Error error_msg, boolean visible, String title, String subtitle) {
        if (errorLayout != null) {
            errorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (errorImage != null) {
            errorImage.setVisibility(View.VISIBLE);
        }
        // Title and subtitle are always made visible and set, even to empty strings, before any
        // 404 override.
        errorTitle.setVisibility(View.VISIBLE);
        errorTitle.setText(title);
        errorSubtitle.setVisibility(View.VISIBLE);
        errorSubtitle.setText(subtitle);

        profilesRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        // Retry shows the list and the spinner and then reloads; the listener is replaced on each
        // call.
        errorRetryButton.setOnClickListener(view -> {
            setContentVisible(true);
            setProgressVisible(true);
            loadProfiles();
        });

        // Only code 404 swaps in the page-not-found image and texts; other codes keep the texts
        // passed in.
        if (error_msg != null && error_msg.getCode() != null && error_msg.getCode() == 404) {
            errorImage.setImageResource(R.drawable.ic_404_logo);
            errorImage.setVisibility(View.VISIBLE);
            errorTitle.setText(getActivity().getResources().getString(R.string.pagenot_found));
            errorSubtitle.setText(getActivity().getResources().getString(R.string.pagenot_available));
        }
    }

    /**
     * Sets the visibility of the loading progress bar.
     *
     * @param visible true to show loading spinner, false to hide it
     */
    public void setLoading(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the no internet layout with a retry option and optional error message.
     *
     * @param errorMsg The error message to display. If null or empty, the error message section is left unchanged.
     */
    public void showNoInternet(String errorMsg, RefreshListener refreshListener) {
        // The generic error layout is shown too, with its own image and texts hidden, so only the
        // network-error content is visible inside it.
        networkErrorLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
        networkErrorImage.setVisibility(View.VISIBLE);
        if (errorTitle != null) errorTitle.setVisibility(View.GONE);
        if (errorSubtitle != null) errorSubtitle.setVisibility(View.GONE);
        Configs appConfiguration = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        // The downloads shortcut appears only when all three hold: the app flag is on, a user is
        // logged in, and the remote config's offline-downloads value is "true".
        if (AppConfig2.enableOfflineDownloads && OttSDK.getInstance().getPreferenceManager().getLoggedUser()!=null
                && (appConfiguration != null) && (appConfiguration.getEnableOfflineDownloads() != null) &&
                appConfiguration.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
            goToMyDownloadsButton.setVisibility(View.VISIBLE);
        } else {
            goToMyDownloadsButton.setVisibility(View.GONE);
        }
        retryLayout.setVisibility(View.VISIBLE);
        if (errorMsg == null || errorMsg.isEmpty()) {
        } else {
            networkErrorSubtitle.setVisibility(View.VISIBLE);
            networkErrorSubtitle.setText(errorMsg);
        }
        networkErrorTitle.setVisibility(View.VISIBLE);
        networkErrorTitle.setText(getResources().getString(R.string.no_internet_connection));
        // Retry shows the spinner, then starts the reload 100 ms later on a new main-thread
        // Handler.
        retryLayout.setOnClickListener(view -> {
            setContentVisible(true);
            setProgressVisible(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadProfiles();
                }
            }, 100L);
        });
        // Opens the offline videos list screen, titled with the My Downloads string.
        goToMyDownloadsButton.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(AppKeys.screenTitleKey, getResources().getString(R.string.my_downloads));
            bundle.putString(AppKeys.pageType, PageType.List.getValue());
            bundle.putString(AppKeys.screenType, ScreenType.OFFLINE_VIDEO.getValue());
            NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, bundle);
        });
    }

    /**
     * Sets the progress bar visibility. If visible is true, shows the progress bar.
     * If visible is false, hides the progress bar.
     *
     * @param visible true if the progress bar should be visible, false otherwise
     */
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Always calls setContentVisible(true), so any call, including hiding the spinner after a
        // successful load, also hides the error layout and shows the list.
        setContentVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
            ((LoadScreenActivity) getActivity()).setDefaultToolbarColor();
        }

        // The bottom padding is made room for the banner ad only when the host is MainActivity and
        // reports the banner as visible.
        if ((getActivity() != null && getActivity() instanceof MainActivity) && getActivity() != null && getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isBannerVisible()) {
                profilesRecyclerView.setPadding((int) getActivity().getResources().getDimension(R.dimen.list_side_padding),
                        (int) getActivity().getResources().getDimension(R.dimen.list_side_padding),
                        (int) getActivity().getResources().getDimension(R.dimen.list_side_padding),
                        (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));
            }
        }
        if (appBarLayout != null) {
            if (currentTab != null && currentTab.contains("PlayerTab")) appBarLayout.setVisibility(View.GONE);
            else appBarLayout.setVisibility(View.VISIBLE);
        }
        loadProfiles();
    }

    public void handleBack() {
        // A stored code other than -1 is returned to the caller, e.g. 3 gives setResult(3) and
        // closes the host.
        if (getArguments() != null && getArguments().containsKey("BACK_NAVIGATION_REFERENCE") &&
                getArguments().getInt("BACK_NAVIGATION_REFERENCE") != -1 && getActivity() != null) {
            getActivity().setResult(getArguments().getInt("BACK_NAVIGATION_REFERENCE"));
            getActivity().finish();
        } else if (FeatureFlags.pendingActivation && FeatureFlags.pendingRedirectUrl.contains("activate")) {
            // The flag is cleared before navigating, so the activation redirect is used once.
            FeatureFlags.pendingActivation = false;
            if(FeatureFlags.pendingRedirectUrl!=null) {
                NavigationUtils.openActivateDevice(getContext(), FeatureFlags.pendingRedirectUrl);
                getActivity().finish(); // Close current screen
            }
        } else {
            // Clears the spinner after starting the exit to home.
            exitToHome();
            setLoading(false);
        }
    }



}
