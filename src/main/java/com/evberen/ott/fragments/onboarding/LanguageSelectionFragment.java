/*
 * Lets the user choose content languages (several at once) and/or a display language, depending on
 * the global flags DisplaySettings.displayLanguageEnabled and
 * LanguageSettings.contentLanguagesEnabled. onAttach reads the launch arguments, and onCreateView
 * builds two lists: content languages from the SDK's application manager, and display languages
 * from a fixed five-entry catalog. It marks the stored choices as selected and installs a
 * ContentPartnerAdapter, which the radio group rebuilds when the user switches mode. Saving
 * content languages runs updateUserPreferences, then loadUserInfo, then finishSetup; saving a
 * display language runs updateUserDisplayPreference, a locale switch, then fetchConfigData and
 * finishSetup. While a request runs the progress bar shows and the window ignores touches until
 * navigateToMain or a failure path clears the flag.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.adapters.ContentPartnerAdapter;
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.DisplaySettings;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.IndexedItemListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.BundleKeys;
import com.evberen.ott.utils.LanguageSettings;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.ContentLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The adapters built in onCreateView and in the radio listener each register this fragment as
 * their IndexedItemListener, so item removals are reported back here.
 */
public class LanguageSelectionFragment extends Fragment implements IndexedItemListener {


    private AppCompatButton saveButton, clearButton, cancelButton;
    private RelativeLayout rootLayout;
    private RecyclerView languageRecyclerView;
    private ProgressBar progressBar;
    private TextView headerTitle, subTitle;

    /**
     * Captured in onAttach and used as the Context for toasts inside asynchronous callbacks.
     */
    private Activity activity;
    private Resources resources;
    private TitleHost titleHost;

    private String selectedLanguageName;
    private ContentPartnerAdapter languageAdapter;
    private OttSDK ottSdk;
    /**
     * Set from the FROM_SIGNUP argument in onAttach; it decides where Cancel leads and is
     * forwarded to MainActivity as the "fromSignup" extra.
     */
    private boolean isFromSignup;
    /**
     * Set from the FROM_INTRO argument in onAttach.
     */
    private boolean isOnboardingFlow;
    private PrefsManager userPrefs;
    /**
     * Starts empty and is replaced in onCreateView by the SDK's content-language list when one is
     * available; preselectContentLanguages sets selection flags on the objects it holds.
     */
    private List<ContentLanguage> contentLanguages = new ArrayList<>();
    /**
     * Built from languageItems by buildLanguageList, which only appends, so onCreateView clears it
     * first to avoid duplicate rows when the view is recreated.
     */
    private List<ContentLanguage> displayLanguages = new ArrayList<>();
    private RadioGroup languageRadioGroup;
    private RadioButton displayRadio, contentRadio;
    /**
     * Fixed catalog filled by addLanguages; it is cleared in onCreateView before refilling for the
     * same reason as displayLanguages.
     */
    List<LanguageItem> languageItems = new ArrayList<>();
    private TextView toolbarSelectAll;

    /**
     * Shows progress, blocks touches and asks the SDK for the user's info. The result is not used:
     * success and failure both call finishSetup, so this acts as the step that ends a save or a
     * cancel. The getActivity() checks stop the callback from touching a detached fragment.
     */
    private void loadUserInfo() {

        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the whole window ignore input until navigateToMain or a failure
        // callback clears it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ottSdk.getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(@NonNull User user) {
                if (getActivity() == null) return;
                finishSetup();
            }

            @Override
            public void onFailure(@NonNull Error error) {

                if (getActivity() == null) return;
                finishSetup();
            }
        });
    }

    /**
     * Converts each LanguageItem into a ContentLanguage so that the same adapter type can show
     * display languages. It copies the display text, name, selected flag and code in catalog
     * order.
     */
    private void buildLanguageList() {


        for (LanguageItem language : languageItems) {
            ContentLanguage contentLanguage = new ContentLanguage();
            contentLanguage.setDisplaytText(language.getDisplayText());
            contentLanguage.setName(language.getName());
            contentLanguage.setIsSelected(language.isSelected());
            contentLanguage.setCode(language.getCode());
            displayLanguages.add(contentLanguage);
        }

    }

    /**
     * Clears the touch block before leaving. NEW_TASK together with CLEAR_TASK drops the existing
     * back stack, so Back from MainActivity cannot return to this screen. The host activity is
     * then finished.
     */
    private void navigateToMain() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("fromSignup", isFromSignup);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();


    }


    /**
     * Packs the screen type and the two flags into arguments so they survive fragment recreation;
     * onAttach reads them back, and FROM_INTRO feeds isOnboardingFlow.
     */
    public static LanguageSelectionFragment newInstance(ScreenType screenType, boolean fromSignup, boolean fromIntro) {
        LanguageSelectionFragment languageSelectionFragment = new LanguageSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(BundleKeys.SCREEN_TYPE, screenType);
        args.putBoolean(BundleKeys.FROM_SIGNUP, fromSignup);
        args.putBoolean(BundleKeys.FROM_INTRO, fromIntro);
        languageSelectionFragment.setArguments(args);
        return languageSelectionFragment;
    }

    /**
     * Shared end point reached from loadUserInfo and fetchConfigData on both success and failure.
     */
    private void finishSetup() {
        // The onboarding flag is forced on, so this always opens the main screen.
        isOnboardingFlow = true;

        if (isOnboardingFlow) {
            navigateToMain();
            return;
        }

        if (!isFromSignup) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            navigateToMain();

        }
    }

    /**
     * Takes comma-separated codes such as "HIN,TAM". A null argument returns before any tracking
     * or network call. The first code becomes the single preferred language and the whole string
     * becomes the multi-language preference. For example, "HIN,TAM" stores "HIN" and "HIN,TAM",
     * while "ENG" stores "ENG" for both.
     */
    private void saveLanguagePreference(String multiLanguages) {
        if (multiLanguages == null)
            return;

        trackLanguageEvent(multiLanguages);

        progressBar.setVisibility(View.VISIBLE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        String dbLanguage = multiLanguages; // Always store the first selected language as Preferred language.
        AppLogger.debug("Lang", "set pref lang langfra3");

        // Without a comma the whole string is already a single code. Splitting "HIN,TAM" gives
        // ["HIN","TAM"], and index 0 is taken.
        if (multiLanguages.contains(",")) {
            String array[] = multiLanguages.split(",");
            if (array != null && array.length > 0) {
                dbLanguage = array[0];
            }
        }


        if (ottSdk == null || ottSdk.getUserManager() == null) {
            return;
        }


        // dbLanguage is reassigned above, so an effectively final copy is needed for capture by
        // the anonymous callback.
        String finalDbLanguage = dbLanguage;
        ottSdk.getUserManager().updateUserPreferences(
                multiLanguages,
                new UserManager.UserCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String response) {

                        if (getActivity() == null) return;
                        AppLogger.debug("Lang", "set pref lang langfra");
                        ottSdk.getPreferenceManager().setPreferedLanguages(finalDbLanguage);
                        ottSdk.getPreferenceManager().setPreferedMultiLanguages(multiLanguages);

                        loadUserInfo();
                    }

                    @Override
                    public void onFailure(@NonNull Error error) {

                        if (getActivity() == null) return;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        AppLogger.debug("Lang", "set pref lang langfra2");
                        ottSdk.getPreferenceManager().setPreferedLanguages(finalDbLanguage);
                        ottSdk.getPreferenceManager().setPreferedMultiLanguages(multiLanguages);
                        progressBar.setVisibility(View.GONE);
                        if (getActivity() == null) return;
                        // getActivity() is checked again because the preference calls above run
                        // before the toast.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();


                    }
                }
        );
    }


    /**
     * Logs one LANGUAGE_SELECTED event carrying the full comma-separated code list. A
     * NullPointerException from the analytics singleton is swallowed, so tracking never stops the
     * save that follows.
     */
    private void trackLanguageEvent(String name) {
        try {
            HashMap<String, String> properties = new HashMap<>();
            properties.put(AnalyticsManager.PARAM_LANGUAGE, name);
            AnalyticsManager.getInstance().logEvent(AnalyticsManager.LANGUAGE_SELECTED, properties);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Dispatches by view id for Save, Clear and Cancel; it is also attached to the toolbar
     * select-all view when present.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.saveButton:
                    // An empty result means no adapter, no selection object or no item flagged as
                    // selected; Save then only shows a toast.
                    String savedLanguages = getSelectedLanguageCodes();
                    if (savedLanguages.isEmpty()) {
                        Toast.makeText(activity, R.string.select_one_lang, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        /**
                         * if(selected display language==already set display language in app) then 'do not add'
                         * otherwise 'change display language'
                         */
                        if (DisplaySettings.displayLanguageEnabled && LanguageSettings.contentLanguagesEnabled) {
                            // With both modes enabled, the checked radio button decides. Content
                            // mode saves every selected code, while display mode compares the
                            // selection with the current display language.
                            if (contentRadio.isChecked()) {
                                EventTracker.getInstance().logFirebaseEvent("profile_language", EventAttributes.getInstance().buildLanguages(savedLanguages));
                                saveLanguagePreference(savedLanguages);
                            } else if (displayRadio.isChecked()) {

                                String display_language = userPrefs.getDisplayLanguage();
                                AppLogger.info("", "display_language>> " + display_language);
                                // The comparison ignores case, so re-selecting the current display
                                // language, for example "hin" against a stored "HIN", shows a
                                // toast instead of sending a request.
                                if (!savedLanguages.equalsIgnoreCase(display_language)) {
                                    changeDisplayLanguage(savedLanguages);
                                } else {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.select_anotherlanguage), Toast.LENGTH_SHORT).show();

                                }

                            }
                        } else if (DisplaySettings.displayLanguageEnabled && !LanguageSettings.contentLanguagesEnabled) {
                            // Display-only mode has no radio group, so it follows the display path
                            // directly.
                            String display_language = userPrefs.getDisplayLanguage();
                            AppLogger.info("", "display_language>> " + display_language);
                            if (!savedLanguages.equalsIgnoreCase(display_language)) {
                                changeDisplayLanguage(savedLanguages);
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.select_anotherlanguage), Toast.LENGTH_SHORT).show();
                            }
                        } else if (LanguageSettings.contentLanguagesEnabled) {
                            // Content-only mode saves without any radio check.
                            EventTracker.getInstance().logFirebaseEvent("profile_language", EventAttributes.getInstance().buildLanguages(savedLanguages));
                            saveLanguagePreference(savedLanguages);
                        }

                    }
                    break;

                case R.id.clearButton:
                    clearAllLanguages();
                    break;

                // After signup, Cancel still goes through loadUserInfo and finishSetup to reach
                // the main screen. Otherwise it behaves like Back.
                case R.id.cancelButton:
                    if (isFromSignup) {
                        loadUserInfo();
                    } else {
                        getActivity().onBackPressed();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Resets selection in whichever adapter is current. Until the user picks again,
     * getSelectedLanguageCodes returns "" and Save only shows a toast.
     */
    void clearAllLanguages() {
        AppLogger.debug("clear All languages", "+++++++");
        languageAdapter.clearSelection();
    }

    /**
     * Each entry holds an English name, a native-script label, an unselected flag and a
     * three-letter code. The codes must match the cases in changeDisplayLanguage; a new code
     * without a case there falls through to the English locale.
     */
    private void addLanguages() {
        languageItems.add(new LanguageItem("English", "English", false, "ENG"));
        languageItems.add(new LanguageItem("Hindi", "हिंदी", false, "HIN"));
        languageItems.add(new LanguageItem("Telugu", "తెలుగు", false, "TEL"));
        languageItems.add(new LanguageItem("Tamil", "தமிழ்", false, "TAM"));
        languageItems.add(new LanguageItem("Bengali", "বাঙ্গালি", false, "BEN"));
    }

    /**
     * Refreshes configuration after a display language change by passing null as the first
     * argument. Both outcomes call finishSetup when the host activity is still alive and not
     * finishing, so navigation happens whether or not the fetch succeeds.
     */
    public void fetchConfigData() {

        OttSDK.getInstance().getApplicationManager().getConfigurationData(null, new AppManager.AppManagerCallback<JSONObject>() {
            @Override
            public void onSuccess(@NonNull JSONObject response) {

                if (getActivity() != null && !getActivity().isFinishing()) {
                    finishSetup();
                    AppLogger.info("getConfigarationdata", "getConfigarationdata is success");
                }
            }

            @Override
            public void onFailure(@NonNull Error error) {

                if (getActivity() != null && !getActivity().isFinishing())
                    finishSetup();
            }
        });

    }


    /**
     * Copies the adapter's selection items, keeps those flagged as selected, joins their codes
     * with commas and strips the trailing comma. For example, ENG (selected), HIN (not selected)
     * and TAM (selected) give "ENG,TAM," and then "ENG,TAM". With no adapter, no items or nothing
     * selected, the result is "".
     */
    public String getSelectedLanguageCodes() {
        String savedLanguges = "";
        if (languageAdapter != null && languageAdapter.getSelection() != null) {
            ArrayList<ContentLanguage> savedLanguagesList = new ArrayList<>();
            if (languageAdapter.getSelection().getItems() != null) {
                savedLanguagesList.addAll(languageAdapter.getSelection().getItems());
                for (int i = 0; i < savedLanguagesList.size(); i++) {
                    if (savedLanguagesList.get(i).getIsSelected()) {
                        savedLanguges += savedLanguagesList.get(i).getCode() + ",";
                    }
                }
            }
            if (savedLanguges != null && savedLanguges.endsWith(",")) {
                savedLanguges = savedLanguges.substring(0, savedLanguges.length() - 1);
            }

        }
        AppLogger.debug("savedLanguges : ", "+++++++++++" + savedLanguges);
        return savedLanguges;
    }


    /**
     * Public entry point so that code outside this class can trigger the same user reload and the
     * finishSetup that follows it.
     */
    public void reloadUser() {
        LanguageSelectionFragment.this.loadUserInfo();

    }

    /**
     * Sends the display language to the server. On success it switches both the app and SDK
     * locales for that code, stores the code in the SDK preferences and in PrefsManager, keeps a
     * guest copy when nobody is logged in, then calls fetchConfigData, which leads to finishSetup.
     * Only the progress bar is shown here; touches are not blocked.
     */
    public void changeDisplayLanguage(String displaylan) {

        progressBar.setVisibility(View.VISIBLE);
        OttSDK.getInstance().getUserManager().updateUserDisplayPreference(displaylan, new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    // The switch matches codes exactly and is case-sensitive, unlike the
                    // equalsIgnoreCase check before the call. Any unmatched value, a lowercase
                    // code included, gets the English locale.
                    switch (displaylan) {
                        case "ENG":
                            OTTApplication.setEnglishLocale(getActivity());
                            OttSDK.setLocaleEnglish(getActivity());
                            break;
                        case "HIN":
                            OTTApplication.setHindiLocale(getActivity());
                            ottSdk.setLocaleHindi(getActivity());
                            break;
                        case "TAM":
                            OTTApplication.setTamilLocale(getActivity());
                            ottSdk.setLocaleTamil(getActivity());
                            break;
                        case "TEL":
                            OTTApplication.setTeluguLocale(getActivity());
                            OttSDK.getInstance().setLocaleTelugu(getActivity());
                            break;
                        case "BEN":
                            OTTApplication.setBengaliLocale(getActivity());
                            ottSdk.setLocaleBengali(getActivity());
                            break;
                        default:
                            OTTApplication.setEnglishLocale(getActivity());
                            OttSDK.setLocaleEnglish(getActivity());
                            break;
                    }

                    // Both stores are written only when the SDK and its preference manager exist.
                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null) {
                        OttSDK.getInstance().getPreferenceManager().setDisplayLanguage(displaylan);
                        userPrefs.setDisplayLanguage(displaylan);
                    }
                    // A guest session keeps its display language in a separate preference as well.
                    if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
                        userPrefs.setGuestDisplayLanguage(displaylan);
                    }
                    fetchConfigData();

                }

            }

            @Override
            public void onFailure(@NonNull Error error) {
                // On failure, progress is hidden and an error toast is shown; no locale or
                // preference is changed, and the user stays on this screen.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {

                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Clears every flag, then marks entries whose code equals the stored display language,
     * ignoring case. If nothing matches, for example when the stored value is empty or unknown, or
     * userPrefs is null so the value is "", every entry is marked selected.
     */
    private void preselectDisplayLanguages() {

        if (displayLanguages != null) {
            for (int i = 0; i < displayLanguages.size(); i++) {
                displayLanguages.get(i).setIsSelected(false);
            }
            String currentLang = userPrefs != null ? userPrefs.getDisplayLanguage() : "";
            boolean isSelected = false;
            for (int j = 0; j < displayLanguages.size(); j++) {
                ContentLanguage language = displayLanguages.get(j);
                if (language.getCode().equalsIgnoreCase(currentLang)) {
                    language.setIsSelected(true);
                    isSelected = true;
                }
            }
            if (!isSelected) {
                if (displayLanguages.size() > 0) {
                    for (int i = 0; i < displayLanguages.size(); i++) {
                        displayLanguages.get(i).setIsSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Chooses where the preselected codes come from. For a logged-in user with profiles enabled,
     * it uses the langs of the profile whose id equals the user's current profile id. For a
     * logged-in user without profiles, it uses the user's languages. For a guest, it uses the
     * multi-language preference and falls back to the single preferred language. Matching codes
     * are marked case-insensitively, and if none match, every entry is marked. Existing flags are
     * only set here, never cleared.
     */
    private void preselectContentLanguages() {

        if (contentLanguages != null) {
            String[] preSelectedLanguages = null;
            String languages = "";
            if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
                if (AppConstants2.profilesEnabled) {
                    User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
                    if (user.getProfileParentalDetails() != null && user.getProfileId() != null) {
                        int prfile_id = user.getProfileId();
                        for (User.ProfileParentalDetails details : user.getProfileParentalDetails()) {
                            // If several profile entries share the id, the last one wins.
                            if (details.getProfileId() == prfile_id) {
                                languages = details.getLangs();
                            }
                        }
                    }
                } else
                    languages = OttSDK.getInstance().getPreferenceManager().getLoggedUser().getLanguages();
            } else {
                languages = OttSDK.getInstance().getPreferenceManager().getPreferedMultiLanguages();
                // A blank multi-language preference falls back to the single preferred language.
                if (languages == null || languages.trim().length() == 0)
                    languages = OttSDK.getInstance().getPreferenceManager().getPreferedeLanguages();
            }
            // A value without a comma leaves the array null, and the loop below then compares each
            // code with the whole string. For example, "ENG" marks only ENG.
            if (languages != null && languages.length() > 0 && languages.contains(","))
                preSelectedLanguages = languages.split(",");

            boolean isSelected = false;
            for (int j = 0; j < contentLanguages.size(); j++) {

                ContentLanguage language = contentLanguages.get(j);
                if (preSelectedLanguages != null) {
                    for (int k = 0; k < preSelectedLanguages.length; k++) {
                        if (language.getCode().equalsIgnoreCase(preSelectedLanguages[k])) {
                            language.setIsSelected(true);
                            isSelected = true;
                        }
                    }
                } else {
                    if (language.getCode().equalsIgnoreCase(languages)) {
                        language.setIsSelected(true);
                        isSelected = true;
                    }
                }
            }
            if (!isSelected) {
                if (contentLanguages.size() > 0) {
                    for (int i = 0; i < contentLanguages.size(); i++) {
                        contentLanguages.get(i).setIsSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Holds a catalog entry whose fields are set only in the constructor; buildLanguageList turns
     * each one into a ContentLanguage.
     */
    public class LanguageItem {

        private String name;
        private String displayText;
        private boolean selected;
        private String code;

        LanguageItem(String name, String displayText, boolean selected, String code) {
            this.name = name;
            this.displayText = displayText;
            this.selected = selected;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Additions need no handling here.
     */
    @Override
    public void onItemAdded(int position, Object item) {

    }

    /**
     * Refreshes the adapter and records the removed language's name. The item is cast to
     * ContentLanguage, which is what every adapter built here holds.
     */
    @Override
    public void onItemDeleted(int position, Object item) {
        languageAdapter.notifyDataSetChanged();
        ContentLanguage removedLanguage = ((ContentLanguage) item);
        selectedLanguageName = removedLanguage.getName();
    }

    /**
     * Caches the activity, SDK, resources and title host for later callbacks. The host context
     * must implement TitleHost, or the cast throws. Without arguments both flags keep their
     * default value, false.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();
        ottSdk = OttSDK.getInstance();
        resources = context.getResources();
        titleHost = (TitleHost) context;
        if (getArguments() != null) {
            ScreenType screenType = (ScreenType) getArguments().getSerializable(BundleKeys.SCREEN_TYPE);
            boolean isFromSignupBundle = getArguments().getBoolean(BundleKeys.FROM_SIGNUP);
            if (isFromSignupBundle) {
                isFromSignup = true;
            } else {
                isFromSignup = false;
            }
            boolean isOnBoardingBundle = getArguments().getBoolean(BundleKeys.FROM_INTRO);
            if (isOnBoardingBundle) {
                isOnboardingFlow = true;
            } else {
                isOnboardingFlow = false;
            }
        }
    }

    /**
     * The order matters. The lists are filled first, adapter creation depends on them, and
     * preselectContentLanguages runs after the adapter is chosen in every mode. The view is
     * inflated without a parent, so root layout parameters from the XML are not applied.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.lang_fragment, null);

        rootLayout = view.findViewById(R.id.lang_RelativeLayout);
        headerTitle = (TextView) view.findViewById(R.id.headerTitle);
        subTitle = (TextView) view.findViewById(R.id.subTitleTV);

        saveButton = (AppCompatButton) view.findViewById(R.id.saveButton);
        clearButton = (AppCompatButton) view.findViewById(R.id.clearButton);
        cancelButton = (AppCompatButton) view.findViewById(R.id.cancelButton);
        userPrefs = PrefsManager.getInstance(getContext());
        languageRecyclerView = (RecyclerView) view.findViewById(R.id.VIEW_LANGUAGES);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Inside MainActivity the toolbar's select-all view is hidden on this screen.
        if (getActivity() instanceof MainActivity) {
            toolbarSelectAll = ((MainActivity) getActivity()).findViewById(R.id.toolbar_selectall);
            if (toolbarSelectAll != null) {
                toolbarSelectAll.setVisibility(View.GONE);
            }
        }

        languageRecyclerView.setHasFixedSize(true);
        // Content languages use a two-column grid; the display-only mode below replaces this with
        // a single column.
        GridLayoutManager lLayoutgrid = new GridLayoutManager(getActivity(), 2);
        languageRecyclerView.setLayoutManager(lLayoutgrid);
        languageRecyclerView.setItemAnimator(new DefaultItemAnimator());

        if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null && OttSDK.getInstance().getApplicationManager().getContentLanguages() != null)
            contentLanguages = OttSDK.getInstance().getApplicationManager().getContentLanguages();

        // The catalog and display list are rebuilt on every view creation, so a recreated view
        // starts from stored preferences rather than from unsaved picks.
        languageItems.clear();
        displayLanguages.clear();
        addLanguages();
        buildLanguageList();

        languageRadioGroup = (RadioGroup) view.findViewById(R.id.radiogroup_for_content);
        displayRadio = (RadioButton) view.findViewById(R.id.radiobuttonforDisplay);
        contentRadio = (RadioButton) view.findViewById(R.id.radiobuttonforContent);

        // Three modes: both modes enabled (radio group shown, content checked by default),
        // display-only (single column, display list preselected), and content-only (the adapter's
        // short constructor, no radio group).
        if (DisplaySettings.displayLanguageEnabled && LanguageSettings.contentLanguagesEnabled) {
            languageRadioGroup.setVisibility(View.VISIBLE);
            if (languageRadioGroup != null) {
                contentRadio.setChecked(true);
                languageAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.VIEW_LANGUAGES, contentLanguages, true, saveButton, displayRadio, contentRadio, headerTitle, subTitle);
                languageRecyclerView.setAdapter(languageAdapter);
                languageAdapter.setItemListener(this);
            }
        } else if (DisplaySettings.displayLanguageEnabled && !LanguageSettings.contentLanguagesEnabled) {
            languageRadioGroup.setVisibility(View.GONE);
            contentRadio.setVisibility(View.GONE);
            contentRadio.setChecked(false);
            displayRadio.setChecked(true);
            preselectDisplayLanguages();
            languageRecyclerView.setHasFixedSize(true);
            GridLayoutManager lLayoutgrid1 = new GridLayoutManager(getActivity(), 1);
            languageRecyclerView.setLayoutManager(lLayoutgrid1);
            languageRecyclerView.setItemAnimator(new DefaultItemAnimator());
            languageAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.VIEW_LANGUAGES, displayLanguages, false, saveButton, displayRadio, contentRadio, headerTitle, subTitle);
            languageRecyclerView.setAdapter(languageAdapter);
            languageAdapter.setItemListener(this);
        } else if (LanguageSettings.contentLanguagesEnabled) {
            languageRadioGroup.setVisibility(View.GONE);
            languageAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.VIEW_LANGUAGES, contentLanguages);
            languageRecyclerView.setAdapter(languageAdapter);
            languageAdapter.setItemListener(this);
        }
        preselectContentLanguages();
        // Switching mode rebuilds the layout manager and adapter over the matching list. Display
        // flags are recomputed from the stored preference, while content flags are only added to
        // by preselectContentLanguages.
        languageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobuttonforContent) {
                    preselectContentLanguages();
                    languageRecyclerView.setHasFixedSize(true);
                    GridLayoutManager lLayoutgrid2 = new GridLayoutManager(getActivity(), 2);
                    languageRecyclerView.setLayoutManager(lLayoutgrid2);
                    languageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    languageAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.VIEW_LANGUAGES, contentLanguages, true, saveButton, displayRadio, contentRadio, headerTitle, subTitle);
                    languageRecyclerView.setAdapter(languageAdapter);
                    languageAdapter.setItemListener(LanguageSelectionFragment.this);

                } else {
                    preselectDisplayLanguages();
                    languageRecyclerView.setHasFixedSize(true);
                    GridLayoutManager lLayoutgrid2 = new GridLayoutManager(getActivity(), 1);
                    languageRecyclerView.setLayoutManager(lLayoutgrid2);
                    languageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    languageAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.VIEW_LANGUAGES, displayLanguages, false, saveButton, displayRadio, contentRadio, headerTitle, subTitle);
                    languageRecyclerView.setAdapter(languageAdapter);
                    languageAdapter.setItemListener(LanguageSelectionFragment.this);
                }


            }
        });

        // All buttons share one listener, which dispatches on the view id.
        saveButton.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        if (toolbarSelectAll != null) {
            toolbarSelectAll.setOnClickListener(clickListener);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume because the title host is shared with other screens.
        titleHost.setTitle(resources.getString(R.string.update_languages));
    }

    @Override
    public void onStop() {

        // When leaving, the host's support action bar is shown again if there is one.
        if (((AppCompatActivity) getActivity()) != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        super.onStop();
    }

}
