/*
 * Shows the intro screen: it looks up the intro page id in the static page paths config, fetches
 * that page through the SDK's media manager, and fills the title, subtitle, buttons and background
 * from the returned rows. The background comes from the configured landing page image when one is
 * set, otherwise from each page entry's own background image, loaded with Glide. Clicks are routed
 * in onClick to the help list, a sign-in activity or a sign-up fragment. A shared clickEnabled
 * flag lets only one click through until onCreateView or onResume sets it again.
 */
package com.evberen.ott.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evberen.ott.analytics.AnalyticsManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ListType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.user.Configs;

import java.util.HashMap;
import java.util.List;

public class IntroFragment extends Fragment implements View.OnClickListener {

    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private LinearLayout buttonLayout;
    private TextView titleText;
    private TextView subTitleText;
    private OttSDK ottSdk;
    private TextView helpView;
    private AppCompatButton signInButton, signUpButton;
    /**
     * Holds either the language config's paths or the app-wide ones, as a comma-separated list of
     * "name:id" entries; only the entry named intro is used, to set introPageId.
     */
    private String staticPagePaths;
    private String introPageId;
    private boolean introLaunched = false;
    /**
     * The default of 1 is replaced in onActivityCreated by an integer resource.
     */
    private int introPageCount=1;
    private boolean pageLoaded = false;
    /**
     * When non-blank, this image becomes the background and the per-page background load in
     * loadIntroPage is not started.
     */
    private String landingPageImageUrl = "";
    /**
     * One-shot guard shared by all three click targets: the first accepted click clears it, so a
     * double tap cannot open two screens, and only onCreateView and onResume set it back.
     */
    private boolean clickEnabled = true;
    private long lastTimestamp = 0;

    public IntroFragment() {
        // The required empty public constructor
    }

    /**
     * Sends the event with timestamp and country parameters; if the SDK instance, its preference
     * manager or its IP info is null, the NullPointerException is swallowed and the event is
     * dropped without stopping the navigation that follows.
     */
    private void trackEvent(String eventName) {
        try {
            HashMap params = new HashMap<>();
            params.put(AnalyticsManager.PARAM_TIMESTAMP, System.currentTimeMillis()+"");
            params.put(AnalyticsManager.PARAM_COUNTRY, OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode());
            AnalyticsManager.getInstance().logEvent(eventName, params);
        } catch (NullPointerException ignored) {

        }
    }

    private void loadIntroPage() {
        // Requests the intro page with the boolean argument set to true; both callbacks hide the
        // spinner that onCreateView shows, so it goes away on success and on failure.
        ottSdk.getMediaManager().getPageContent(introPageId, true, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {

            @SuppressLint("ShowToast")
            @Override
            public void onSuccess(ContentPage mData) {

                progressBar.setVisibility(View.GONE);

                // Each page data entry is handled in turn; because each one can start its own
                // background load, with several entries the load that finishes last decides the
                // background.
                for (int i = 0; i < mData.getPageData().size(); i++) {

                    PageData mPageData = (PageData) mData.getPageData().get(i);

                    mData.getPageInfo();

                // Glide.with throws IllegalArgumentException for an activity that is already
                // destroyed; catching it here lets the text and buttons below still be filled.
                try {
                    // Use the page background only when no landing page image is configured
                    if ((landingPageImageUrl == null || landingPageImageUrl.trim().length()==0) && getActivity() != null) {
                        // The Glide load runs in the background; by the time it finishes, the
                        // activity may be gone. getActivity() can then be null, so it is checked
                        // before the load and before the resource lookup.
                        Glide.with(getActivity())
                                .asBitmap()
                                .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(mPageData.getContent().getBackgroundImage()))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        BitmapDrawable ob = new BitmapDrawable(getActivity().getResources(), resource);
                                        frameLayout.setBackground(ob);
                                    }
                                });
                    }
                }catch(IllegalArgumentException e){

                }

                    // Only panes whose type is "content", in any letter case, carry the rows that
                    // fill the text and buttons.
                    if (mPageData.getPaneType().equalsIgnoreCase("content")) {
                        List<Content.DataRow> mDataRow =  mPageData.getContent().getDataRows();
                        int dataRow = mDataRow.size();
                        for (int rowIter = 0; rowIter < dataRow; rowIter++) {
                            List<Content.Elements> mElements = mDataRow.get(rowIter).getElements();
                            for (int iter = 0; iter < mElements.size(); iter++) {
                                Content.Elements elements = mElements.get(iter);
                                // The row number picks the target. A text element in row 2 becomes
                                // the title and is made visible, and one in row 3 becomes the
                                // subtitle. Text in any other row is ignored; for example, a row 4
                                // text element changes nothing.
                                if (mDataRow.get(rowIter).getRowNumber() == 2 && elements.getElementType().equalsIgnoreCase("text")) {
                                    titleText.setText(elements.getData());
                                    titleText.setVisibility(View.VISIBLE);
                                } else if (mDataRow.get(rowIter).getRowNumber() == 3 && elements.getElementType().equalsIgnoreCase("text")) {
                                    subTitleText.setText(elements.getData());
                                }
                                // A button whose subtype is "signin", in any letter case, fills
                                // and shows the sign-in button; every other button subtype sets
                                // the sign-up button's text and sets that button to GONE.
                                if (elements.getElementType().equalsIgnoreCase("button")) {
                                    if (elements.getElementSubtype().equalsIgnoreCase("signin")) {
                                        signInButton.setText(elements.getData());
                                        signInButton.setVisibility(View.VISIBLE);
                                    } else {
                                        signUpButton.setText(elements.getData());
                                        signUpButton.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error mError) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The button row is shown only when the configured page count is exactly 1; for any other
        // count this method leaves its visibility unchanged.
        introPageCount=getActivity().getResources().getInteger(com.watcho.R.integer.intropage_count);
        if(introPageCount==1){
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.watcho.R.id.help:
                if(clickEnabled) {
                    clickEnabled = false;
                    // Opens the help options list with the intro screen marked as its origin.
                    NavigationUtils.openListScreen(getActivity(), ListType.HELP_OPTIONS, null, AppKeys.fromIntro, 29, "");
                }
                break;
            case com.watcho.R.id.intro_signin:
                if(clickEnabled) {
                    clickEnabled = false;
                    trackEvent(AnalyticsManager.INTRO_SIGNIN);
                    introLaunched = true;
                    // Sign-in starts a separate activity with the SIGNIN screen type and extras
                    // that mark the intro screen as origin and analytics path; this fragment stays
                    // underneath, and onResume re-enables clicks when the user comes back.
                    Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
                    intent.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
                    intent.putExtra(AppKeys.navFromKey, AppKeys.fromIntro);
                    intent.putExtra(AppKeys.fromIntro, true);
                    intent.putExtra(AppKeys.navFromPathKey,AnalyticsManager.INTRO_SIGNIN);
                    startActivity(intent);
                }
                break;
            case com.watcho.R.id.intro_signup:
                if(clickEnabled) {
                    clickEnabled = false;
                    // Sign-up puts the USP page in place of this fragment inside into_frame and
                    // adds the change to the back stack so Back returns here;
                    // commitAllowingStateLoss avoids the exception a plain commit throws after the
                    // activity has saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(com.watcho.R.id.into_frame, new UspPageFragment()).addToBackStack("USPFragment").commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(com.watcho.R.layout.intro_fragment, null);

        frameLayout=(FrameLayout)view.findViewById(com.watcho.R.id.intro_frame_layout);
        progressBar=(ProgressBar)view.findViewById(com.watcho.R.id.progressBar);
        // The spinner is hidden only by loadIntroPage's callbacks.
        progressBar.setVisibility(View.VISIBLE);
        buttonLayout=(LinearLayout)view.findViewById(com.watcho.R.id.buttonLayout);
        titleText = (TextView)view.findViewById(com.watcho.R.id.intro_title);
        subTitleText =(TextView)view.findViewById(com.watcho.R.id.intro_sub_title);
        helpView=(TextView)view.findViewById(com.watcho.R.id.help);
        signInButton=(AppCompatButton)view.findViewById(com.watcho.R.id.intro_signin);
        signUpButton=(AppCompatButton)view.findViewById(com.watcho.R.id.intro_signup);
        ottSdk=OttSDK.getInstance();
        // Set again here because a view rebuilt when the back stack is popped would otherwise keep
        // the flag that the sign-up click cleared.
        clickEnabled = true;
        // Creates a mobile SDK instance when none exists yet, so the configuration reads below
        // have an instance to use.
        if (ottSdk == null){
            ottSdk=OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }

        Configs configs = OTTApplication.getConfigForLanguage();
        // The language config's paths are used when multilingual is on and it has its own;
        // otherwise the app-wide value is read.
        if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList != null && configs != null && configs.getStaticPagePaths() != null
                && !configs.getStaticPagePaths().trim().isEmpty()) {
            staticPagePaths = configs.getStaticPagePaths();
        } else {
            staticPagePaths = ottSdk.getApplicationManager().getAppConfigurations().getStaticPagePaths();
        }
        landingPageImageUrl = ottSdk.getApplicationManager().getAppConfigurations().getLandingPageImageMobileUrl();
        if(landingPageImageUrl!=null && landingPageImageUrl.trim().length()>0){

            try {
                Glide.with(getActivity())
                    .asBitmap()
                    .load( landingPageImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            if (getActivity() == null) {
                                return;
                            }
                            BitmapDrawable ob = new BitmapDrawable(getActivity().getResources(),resource);
                            frameLayout.setBackground(ob);
                        }
                    });
        }catch (IllegalArgumentException e){

            }
        }

        // Static page paths are a comma-separated list of "name:id" pairs; pick the id of the intro page
        if (staticPagePaths != null && staticPagePaths.trim().length() > 0 && staticPagePaths.contains(",")) {
            // Example: "home:10,intro:42,faq:7" splits into three entries, "intro:42" matches, and
            // introPageId becomes "42". A single entry with no comma, such as "intro:42" alone,
            // fails the check above, so no page is requested.
            String[] pagePathSplit = staticPagePaths.split(",");
            for (int iter = 0; iter < pagePathSplit.length; iter++) {
                // Entries without a colon are skipped, and the break keeps the first intro entry
                // found.
                if (pagePathSplit[iter].contains(":")) {
                    String finalPagePath = pagePathSplit[iter];
                    String[] pagePath = finalPagePath.split(":");
                    if (pagePath[0].equalsIgnoreCase("intro")) {
                        introPageId = pagePath[1];
                        break;
                    }
                }
            }
            if (introPageId != null && introPageId.trim().length() > 0) {
                loadIntroPage();
            }
        }

        // All three views share this fragment's onClick, which chooses the action by view id.
        signUpButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        helpView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the same flag that the sign-in click sets.
        introLaunched = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms clicks each time the fragment comes back to the foreground, such as after
        // returning from the sign-in activity or the help list.
        clickEnabled = true;
    }
}
