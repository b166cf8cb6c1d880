/*
 * Handles button clicks from a dialog by turning each ButtonType into a call on the hosting
 * MainActivity. Only the DELETE_RECORD branch and onDismiss check the host's type, so the other
 * branches need a MainActivity host. For BROWSE_EPISODES it requests the content page named by
 * defaultTag and hands the reply to a ContentPageCallback, which reads this handler's host,
 * defaultTag and extra. When the dialog closes, it resets the player UI or refreshes the
 * favourites tab, depending on source.
 */
package com.evberen.ott.utils;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ott.analytics.EventAttributes;

class ButtonActionHandler implements ButtonDialogListener {
    final FragmentActivity host;
    final String source;
    /**
     * Used when the button carries no usable tag, and also used as the page path for
     * BROWSE_EPISODES.
     */
    final String defaultTag;
    final String extra;

    ButtonActionHandler(String defaultTag, FragmentActivity host, String source, String extra) {
        super();
        this.defaultTag = defaultTag;
        this.host = host;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public void onButtonClicked(AppCompatButton button, Object data, ButtonType buttonType) {
        String buttonTag;
        // Every click sets the screen name to "Bottom Overlay" first, whichever branch follows.
        EventAttributes.getInstance().setScreenName("Bottom Overlay");

        try {
            // The cast throws ClassCastException when the tag is not a String. The catch then
            // falls back to defaultTag, just as a null or empty tag does.
            buttonTag = (String) button.getTag();
            if (buttonTag == null || buttonTag.equalsIgnoreCase(""))
                buttonTag = defaultTag;
        } catch (Exception e) {
            buttonTag = defaultTag;
        }
        // Taken only when data is null and the type is not one of the four listed. For example,
        // SIGNIN with null data lands here and opens a cast item, so the SIGNIN, BROWSE_EPISODES
        // and WATCH_EPISODE branches below run only with non-null data.
        if (data == null && !buttonType.equals(ButtonType.DELETE_RECORD) && !buttonType.equals(ButtonType.UPGRADE)
                && !buttonType.equals(ButtonType.SUBSCRIBE) && !buttonType.equals(ButtonType.DELETE_RECORD_FROM_VIEWALL)) {
            ((MainActivity) host).updateUpNext();
            ((MainActivity) host).setButtonType(buttonType);
            ((MainActivity) host).setLastUrl(source);

            // Only this path checks connectivity; the WATCH_EPISODE branch below opens the item
            // without checking.
            if (AppUtils.isNetworkAvailable(host)) {
                ((MainActivity) host).openCastItem(buttonTag);
            } else {
                Toast.makeText(host, host.getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            if (buttonType.equals(ButtonType.BROWSE_EPISODES)) {
                OttSDK.getInstance().getMediaManager().cancelAll();
                // Loads defaultTag rather than the clicked button's tag, after cancelling the
                // media manager's pending requests.
                OttSDK.getInstance().getMediaManager().getPageContent(defaultTag, new ContentPageCallback(this));
            } else if (buttonType.equals(ButtonType.DELETE_RECORD)) {
                if (host != null && (host instanceof MainActivity)) {
                    // deeplinkParam must not be null, because equalsIgnoreCase is called on it.
                    // The view pager opens unless that value is "search" in any case.
                    if (!((MainActivity) host).deeplinkParam.equalsIgnoreCase("search"))
                        ((MainActivity) host).openViewPager();
                }
            } else if (buttonType.equals(ButtonType.UPGRADE)) {
                ((MainActivity) host).checkActivePackages(AppKeys.paymentUpgradePlanKey, AppKeys.navFromHome, 29);
            } else if (buttonType.equals(ButtonType.SUBSCRIBE)) {
                ((MainActivity) host).browserOpened = true;
                ((MainActivity) host).openPlanSelection(null);
            } else if (buttonType.equals(ButtonType.WATCH_EPISODE)) {
                ((MainActivity) host).updateUpNext();
                ((MainActivity) host).setButtonType(buttonType);
                ((MainActivity) host).setLastUrl(source);
                ((MainActivity) host).openCastItem(buttonTag);
            } else if (buttonType.equals(ButtonType.DELETE_RECORD_FROM_VIEWALL)) {
                ((MainActivity) host).refreshHomeTabs();
            } else if (buttonType.equals(ButtonType.SIGNIN)) {
                ((MainActivity) host).launchLoadScreen(false, -1);
            }
        }
    }

    @Override
    public void onDismiss() {
        try {
            // With a null host this call throws NullPointerException, and the empty catch at the
            // end ends the method without any action.
            host.isFinishing();
            // Sources are compared ignoring case, so "search_page" also triggers the reset.
            if (source != null && source.equalsIgnoreCase("Search_Page")) {
                if (host != null && !host.isFinishing()) {
                    if (host instanceof MainActivity)
                        ((MainActivity) host).resetPlayerUi();
                }
            }

            if (source != null && source.equalsIgnoreCase("Favourites_Page")) {
                if (host != null && !host.isFinishing()) {
                    if (host instanceof MainActivity)
                        ((MainActivity) host).refreshFavouritesTab();
                }
            }
        } catch (Exception e) { }
    }
}
