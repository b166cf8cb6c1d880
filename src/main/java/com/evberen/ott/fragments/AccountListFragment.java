/*
 * Builds its rows in code: a fixed list of help pages for HELP_OPTIONS, or, for the settings menu,
 * a list that depends on whether the SDK has a logged user. Each row pairs a label with a key,
 * which is a screen type value, a navigation key or the help list value. A click hands the key to
 * open, which sends it to the web view, the load screen, a screen shown in the host, or a new help
 * list. The public busy flag blocks further clicks while a screen opens. It is cleared at once for
 * screens shown in the host, and otherwise only when this fragment resumes.
 */
package com.evberen.ott.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberen.ott.enums.ListType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.watcho.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of screens to open: the settings tab (ListType.SETTINGS_MENU) and the help pages
 * (ListType.HELP_OPTIONS, from the intro, the USP page and the settings).
 */
public class AccountListFragment extends Fragment {
    public static final String TYPE_KEY = "type";

    /** A row's screen is being opened: the load screen holds its back key until it is. */
    public boolean busy;

    public static AccountListFragment newInstance(ListType listType, Bundle bundle) {
        AccountListFragment fragment = new AccountListFragment();
        // Copies the caller's bundle, so adding the type leaves the original unchanged.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        // The type is put last, so it replaces any type key already in the caller's bundle.
        args.putSerializable(TYPE_KEY, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_list_fragment, container, false);
        LinearLayout rows = view.findViewById(R.id.account_list);
        // With no arguments or no type, the fragment falls back to the settings menu.
        ListType type = getArguments() != null && getArguments().getSerializable(TYPE_KEY) != null
                ? (ListType) getArguments().getSerializable(TYPE_KEY) : ListType.SETTINGS_MENU;
        for (final Row row : rows(type)) {
            TextView item = (TextView) inflater.inflate(R.layout.account_list_item, rows, false);
            item.setText(row.label);
            // row is a new final variable on each loop pass, so each click handler opens its own
            // row's key.
            item.setOnClickListener(v -> open(row.key));
            rows.addView(item);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screens that leave this fragment keep busy set until it resumes, which blocks repeated
        // clicks while they open.
        busy = false;
    }

    private static List<Row> rows(ListType type) {
        List<Row> rows = new ArrayList<>();
        if (type == ListType.HELP_OPTIONS) {
            rows.add(new Row(R.string.faqs, AppKeys.navFromHamburgerFaq));
            rows.add(new Row(R.string.contact_us, AppKeys.navFromHamburgerContactUs));
            rows.add(new Row(R.string.terms, AppKeys.navFromHamburgerTerms));
            rows.add(new Row(R.string.privacypolicy, AppKeys.navFromHamburgerPrivacy));
            rows.add(new Row(R.string.about_us, ScreenType.ABOUTUS.getValue()));
            return rows;
        }
        // Signed in means the SDK exists and its preference manager has a logged user; a missing
        // SDK counts as signed out.
        boolean signedIn = OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null;
        if (!signedIn) {
            rows.add(new Row(R.string.sign_in, ScreenType.SIGNIN.getValue()));
        }
        rows.add(new Row(R.string.languages, ScreenType.VIEW_LANGUAGES.getValue()));
        if (signedIn) {
            rows.add(new Row(R.string.my_downloads, ScreenType.DOWNLOAD_VIEW.getValue()));
            rows.add(new Row(R.string.favourites, ScreenType.FAVORITE_FRAGMENT.getValue()));
            rows.add(new Row(R.string.app_settings, ScreenType.APP_TOGGLES_FRAGMENT.getValue()));
            rows.add(new Row(R.string.theme, ScreenType.THEME_FRAGMENT.getValue()));
            rows.add(new Row(R.string.video_quality, ScreenType.VIDEO_QUALITY_FRAGMENT.getValue()));
        }
        // The help row's key is the HELP_OPTIONS value, which open checks before any screen type.
        rows.add(new Row(R.string.help, ListType.HELP_OPTIONS.getValue()));
        return rows;
    }

    /** Help pages open in the web view, account screens in the load screen, the others in the host. */
    private void open(String key) {
        FragmentActivity activity = getActivity();
        if (activity == null || busy) {
            return;
        }
        busy = true;
        // Looked up before the checks, but the help list key is compared as a string first, so its
        // screen type does not matter.
        ScreenType screenType = ScreenType.getType(key);
        if (key.equals(ListType.HELP_OPTIONS.getValue())) {
            // Opens the help options as a new list screen, marked as opened from settings.
            NavigationUtils.openListScreen(activity, ListType.HELP_OPTIONS, null, AppKeys.navFromSettings, 29, "");
        } else if (screenType == ScreenType.SIGNIN || screenType == ScreenType.VIEW_LANGUAGES) {
            // Sign-in and languages open in the load screen, and busy stays set until this
            // fragment resumes.
            NavigationUtils.openLoadScreen(activity, screenType, "settings");
        } else if (screenType == ScreenType.FAVORITE_FRAGMENT) {
            Bundle page = new Bundle();
            page.putString(AppKeys.menuItemCode, "favorites"); // the page that the favourites screen (a NavigationFragment) fetches
            NavigationUtils.showScreenFragment(activity, screenType, page);
            // Cleared right away, so the list takes clicks again without waiting for onResume.
            busy = false;
        } else if (screenType != null && screenType != ScreenType.ABOUTUS) {
            NavigationUtils.showScreenFragment(activity, screenType, null);
            busy = false;
        } else {
            NavigationUtils.openWebView(activity, key, null);
        }
    }

    private static final class Row {
        final int label;
        final String key;

        Row(int label, String key) {
            this.label = label;
            this.key = key;
        }
    }
}
