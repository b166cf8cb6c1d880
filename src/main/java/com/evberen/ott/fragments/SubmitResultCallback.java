/*
 * Handles the reply to a submit from SubmitClickListener. It hides the optional layouts and
 * progress bar, and on a non-null response refreshes the page for favourite forms, then branches
 * on whether the form id is the TV guide. The title is read as colon-separated parts: the last
 * part marks a series, and the second is a status code. Codes starting 0, 3 or 4 either close the
 * dialog early on the home screen or trigger a new bottom-template request. Unless it returns
 * early, it empties every content layout and calls loadBottomTemplate to redraw the dialog from
 * FormRenderCallback2's saved views.
 */
package com.evberen.ott.fragments;

import android.widget.Toast;

import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.models.ContentMetadata;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.rest.network.RestAdapter;

class SubmitResultCallback implements MediaCatalogManager.MediaCatalogCallback<String> {
    final SubmitClickListener submitListener;
    final ContentMetadata metadata;
    final String title;

    SubmitResultCallback(SubmitClickListener submitListener, ContentMetadata metadata, String title) {
        this.submitListener = submitListener;
        this.metadata = metadata;
        this.title = title;
    }

    @Override
    public void onSuccess(String response) {
        // These two run even for a null response, which changes nothing further.
        submitListener.renderCallback2.fragment.hideOptionalLayouts();
        submitListener.renderCallback2.fragment.setProgressVisible(false, submitListener.renderCallback2.progressBar);
        if (response != null) {
            // Adding or removing a favourite reloads page content for the submitted item; the
            // metadata type must be non-null here.
            if (metadata.getType().equalsIgnoreCase("favourite_form") || metadata.getType().equalsIgnoreCase("remove_favourite_form")) {
                submitListener.renderCallback2.fragment.fetchPageContent(metadata);
            }
            PrefsManager pManager = PrefsManager.getInstance(submitListener.renderCallback2.fragment.activity);
            // Only TV guide forms write PrefsManager values; the other branch writes no
            // preferences.
            if (submitListener.renderCallback2.formId.equalsIgnoreCase("navigation_tv_guide")) {
                Boolean b = Boolean.TRUE;
                pManager.setBoolean("pref_key_tv_guide_refresh", b);

                // An empty title or one without a colon skips the series flag and record action,
                // but the title is still stored below.
                if (title != null && !title.equalsIgnoreCase("") && title.contains(":")) {
                    String[] array = title.split(":");
                    // Trailing empty parts are dropped by split, so "abc:series" gives "series"
                    // and stores true, while "abc:movie" stores false.
                    String code = array.length > 0 ? array[array.length - 1] : "";
                    if (code != null && !code.equalsIgnoreCase("") && code.equalsIgnoreCase("series")) {
                        pManager.setBoolean("pref_key_tv_guide_series", b);
                    } else {
                        pManager.setBoolean("pref_key_tv_guide_series", Boolean.FALSE);
                    }

                    // The second part is read as a status code. With a colon present, array[1]
                    // exists unless the title ends in ":" with nothing after it; for example "a:"
                    // splits to one element and the code is then empty.
                    String cd = array.length > 1 ? array[1] : "";
                    // For example, "abc:3" gives the code "3" and takes the delete path, while
                    // "abc:1" stores the action "start".
                    if (cd.startsWith("0") || cd.startsWith("3") || cd.startsWith("4")) {
                        // On the home screen, the listener gets the delete variant chosen by tab
                        // bar visibility and the dialog closes. The return skips the record title
                        // and the layout reload, although the refresh and series flags are already
                        // written.
                        if ((submitListener.renderCallback2.fragment.activity != null && submitListener.renderCallback2.fragment.activity instanceof MainActivity) &&
                                ((MainActivity)submitListener.renderCallback2.fragment.activity).isHomeFragmentShowing()) {
                            ButtonDialogListener dialogListener = BottomDialogFragment.dialogListener;
                            if (dialogListener != null) {
                                ButtonType buttonType;
                                if (((MainActivity)submitListener.renderCallback2.fragment.activity).isTabBarVisible()) {
                                    buttonType = ButtonType.DELETE_RECORD;
                                } else {
                                    buttonType = ButtonType.DELETE_RECORD_FROM_VIEWALL;
                                }
                                dialogListener.onButtonClicked(submitListener.renderCallback2.actionButton, null, buttonType);
                            }

                            submitListener.renderCallback2.fragment.dismiss();
                            return;
                        }
                        // Elsewhere the action is stored as "stop" and the template is fetched
                        // again with the cache off. DeleteRecordCallback then sends the same
                        // delete notice and closes the dialog unless the code starts with 0.
                        pManager.setString("pref_key_tv_guide_record_action", "stop");
                        RestAdapter.enableCache(false);
                        submitListener.renderCallback2.mediaCatalogManager.getBottomTemplateInfo(submitListener.renderCallback2.formName, submitListener.renderCallback2.link, new DeleteRecordCallback(this, cd));
                    } else {
                        pManager.setString("pref_key_tv_guide_record_action", "start");
                    }
                }

                // Stored on every TV guide success that did not return early, including titles
                // without a colon.
                pManager.setString("pref_key_tv_guide_record", title);
                // The content layouts are emptied first, so loadBottomTemplate does not add to the
                // old views.
                submitListener.renderCallback2.radioLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.footerLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.extraLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.buttonLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.textLayout.removeAllViewsInLayout();
                // Redraws from the labels, icons and layouts saved in FormRenderCallback2, with
                // null for the seven remaining arguments.
                submitListener.renderCallback2.fragment.loadBottomTemplate(submitListener.renderCallback2.firstLabel, submitListener.renderCallback2.secondLabel, submitListener.renderCallback2.fragment.availableSoonText, submitListener.renderCallback2.firstIcon, submitListener.renderCallback2.secondIcon, submitListener.renderCallback2.footerLayout, submitListener.renderCallback2.extraLayout, submitListener.renderCallback2.textLayout, submitListener.renderCallback2.radioLayout, submitListener.renderCallback2.buttonLayout, submitListener.renderCallback2.progressBar, submitListener.renderCallback2.thirdLabel, submitListener.renderCallback2.fourthLabel, submitListener.renderCallback2.fifthLabel, submitListener.renderCallback2.headingLabel, null, null, null, null, null, null, null);
            } else {
                if (title != null && !title.equalsIgnoreCase("") && title.contains(":")) {
                    String[] array = title.split(":");
                    String console = array.length > 0 ? array[array.length - 1] : "";
                    String cd = array.length > 1 ? array[1] : "";
                    // Non-TV-guide forms apply the same status code rule, but only to close the
                    // dialog on the home screen or to send a request whose reply
                    // EmptyBottomTemplateCallback discards.
                    if (cd.startsWith("0") || cd.startsWith("3") || cd.startsWith("4")) {
                        if ((submitListener.renderCallback2.fragment.activity != null && submitListener.renderCallback2.fragment.activity instanceof MainActivity) &&
                                ((MainActivity)submitListener.renderCallback2.fragment.activity).isHomeFragmentShowing()) {
                            submitListener.renderCallback2.fragment.dismiss();
                            return;
                        }
                        RestAdapter.enableCache(false);
                        submitListener.renderCallback2.mediaCatalogManager.getBottomTemplateInfo(submitListener.renderCallback2.formName, submitListener.renderCallback2.link, new EmptyBottomTemplateCallback(this));
                    }
                }
                // Same rebuild as in the TV guide branch, run unless the dialog was closed above.
                submitListener.renderCallback2.radioLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.footerLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.extraLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.buttonLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.textLayout.removeAllViewsInLayout();
                submitListener.renderCallback2.fragment.loadBottomTemplate(submitListener.renderCallback2.firstLabel, submitListener.renderCallback2.secondLabel, submitListener.renderCallback2.fragment.availableSoonText, submitListener.renderCallback2.firstIcon, submitListener.renderCallback2.secondIcon, submitListener.renderCallback2.footerLayout, submitListener.renderCallback2.extraLayout, submitListener.renderCallback2.textLayout, submitListener.renderCallback2.radioLayout, submitListener.renderCallback2.buttonLayout, submitListener.renderCallback2.progressBar, submitListener.renderCallback2.thirdLabel, submitListener.renderCallback2.fourthLabel, submitListener.renderCallback2.fifthLabel, submitListener.renderCallback2.headingLabel, null, null, null, null, null, null, null);
            }
        }
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        // A failure only hides the progress bar and shows the message in a toast; the layouts and
        // the dialog stay as they were.
        submitListener.renderCallback2.fragment.setProgressVisible(false, submitListener.renderCallback2.progressBar);
        if (error != null) {
            Toast.makeText(submitListener.renderCallback2.fragment.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
