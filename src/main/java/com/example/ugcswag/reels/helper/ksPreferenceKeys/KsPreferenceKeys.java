/*
 * Process-wide singleton over SharedPrefHelper. getInstance builds it on the first call from
 * AppClass.appClass and returns the same object afterwards, so every screen reads and writes the
 * same keys.
 */
package com.example.ugcswag.reels.helper.ksPreferenceKeys;

import android.content.Context;

import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.ralrirex.reel.AppClass;

/**
 * The section's settings under the keys the screens share (the same "Session" file as
 * SharedPrefHelper): the search keyword, the search tab and the interest choice count.
 */
public class KsPreferenceKeys extends SharedPrefHelper {
    private static KsPreferenceKeys instance;

    private KsPreferenceKeys(Context context) {
        super(context);
    }

    public static KsPreferenceKeys getInstance() {
        if (instance == null) {
            instance = new KsPreferenceKeys(AppClass.appClass);
        }
        return instance;
    }

    /**
     * Lower-case alias that only delegates to SharedPrefHelper's setKeyword.
     */
    public void setkeyword(String keyword) {
        setKeyword(keyword);
    }

    /**
     * The search tab to open: "0" All, "1" Profiles, "2" Hashtags, anything else Videos.
     */
    public String getFragmentId() {
        // Returns "0" when nothing has been saved, so All is the default tab.
        return getString("FRAGMENT_ID", "0");
    }

    public int getSeletedItemDefalut() {
        // Defaults to 0 when unset.
        return getInt("SELECTED_ITEM_DEFAULT", 0);
    }

    public void setSeletedItemDefalut(int count) {
        setInt("SELECTED_ITEM_DEFAULT", count);
    }
}
