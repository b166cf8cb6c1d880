/*
 * Fills a bottom dialog from a media catalog response. onSuccess copies identifiers and flags from
 * the response, and from the static BottomDialogFragment.dialogParams map, onto the dialog
 * fragment. It then sets the image, title, subtitle and description views and builds the action
 * buttons. Most actions are gated by a string flag in the response data that must equal "true",
 * ignoring case. Each action's label comes from the server data, the BottomTemplateModel or a
 * string resource, and its click listener receives this callback so it can reach the stored dialog
 * and views. Favourite, share, IMDb, age-rating and language rows follow, the progress bar is
 * hidden last, and onFailure instead shows the error view.
 */
package com.evberen.ott.fragments;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evberen.ott.analytics.EventAttributes;
import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.ThemeEnum;
import com.evberen.ott.models.BottomTemplateModel;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.BottomTemplateInfo;
import com.evberen.ottsdk.utils.OttLog;

import org.json.JSONException;

/**
 * Holds the dialog fragment and every view the response will fill, captured when the request was
 * made. The click listeners created in onSuccess get this object as their first argument and read
 * these fields through it, so the fields are package-visible and final.
 */
class BottomTemplateCallback implements MediaCatalogManager.MediaCatalogCallback<BottomTemplateInfo> {

    /**
     * Host fragment that onSuccess both reads from (activity, dialog views, preferences, theme)
     * and writes into (templateInfo, isSdk, assetId, networkName, playerTitle and the other shared
     * fields).
     */
    final BottomDialogFragment dialogFragment;
    /** The dialog and the template model again, under the names the click listeners read them by. */
    final BottomDialogFragment fragment;
    final BottomTemplateModel deeplinkTargets;
    /**
     * Array rather than a plain field so that the media manager created lazily in onSuccess is
     * stored in slot 0 where the caller holding the same array also sees it. Only index 0 is read
     * or written here.
     */
    final MediaCatalogManager[] managers;
    final ImageView showImageView;
    final ImageView networkIconView;
    final TextView subtitleView;
    final TextView subtitle1View;
    final TextView subtitle2View;
    final TextView titleView;
    final TextView descriptionView;
    /**
     * Supplies the client-side labels, descriptions and targets (record, delete, expiry,
     * favourite, upgrade and others). The server data only supplies the show flags and, for some
     * actions, the targets.
     */
    final BottomTemplateModel templateModel;
    final LinearLayout actionLayout;
    final ProgressBar progressBar;
    final LinearLayout expiryLayout;
    final LinearLayout spareLayout1;
    final LinearLayout spareLayout2;
    final LinearLayout spareLayout3;
    final String spareString1;
    final AppCompatTextView errorView;
    final String spareString2;
    final String spareString3;
    /**
     * Receives the availability message; whichever of the three availability flags is checked last
     * and set wins.
     */
    final TextView availableView;
    final LinearLayout favouriteLayout;
    final ImageView favouriteIcon;
    final TextView favouriteText;
    final LinearLayout shareLayout;
    final ImageView spareIcon;
    final TextView shareText;
    final View separatorView;

    /**
     * Only stores references and does no view work, so it is safe to build before the response
     * arrives. The long positional parameter list must match the call site exactly, because
     * several parameters share a type and a swap would compile silently.
     */
    BottomTemplateCallback(BottomDialogFragment dialogFragment, MediaCatalogManager[] managers,
                           ImageView showImageView, ImageView networkIconView, TextView subtitleView,
                           TextView subtitle1View, TextView subtitle2View, TextView titleView,
                           TextView descriptionView, BottomTemplateModel templateModel,
                           LinearLayout actionLayout, ProgressBar progressBar,
                           LinearLayout expiryLayout, LinearLayout spareLayout1,
                           LinearLayout spareLayout2, LinearLayout spareLayout3,
                           String spareString1, AppCompatTextView errorView,
                           String spareString2, String spareString3,
                           TextView availableView, LinearLayout favouriteLayout,
                           ImageView favouriteIcon, TextView favouriteText,
                           LinearLayout shareLayout, ImageView spareIcon,
                           TextView shareText, View separatorView) {

        // dialogFragment and fragment hold the same object, as do templateModel and
        // deeplinkTargets, so a change through either name is visible through the other.
        this.dialogFragment = dialogFragment;
        this.fragment = dialogFragment;
        this.deeplinkTargets = templateModel;
        this.managers = managers;

        this.showImageView = showImageView;
        this.networkIconView = networkIconView;
        this.subtitleView = subtitleView;
        this.subtitle1View = subtitle1View;
        this.subtitle2View = subtitle2View;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.templateModel = templateModel;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
         this.expiryLayout = expiryLayout;
         this.spareLayout1 = spareLayout1;
         this.spareLayout2 = spareLayout2;
         this.spareLayout3 = spareLayout3;
         this.spareString1 = spareString1;
        this.errorView = errorView;
         this.spareString2 = spareString2;
         this.spareString3 = spareString3;
        this.availableView = availableView;
        this.favouriteLayout = favouriteLayout;
        this.favouriteIcon = favouriteIcon;
        this.favouriteText = favouriteText;
        this.shareLayout = shareLayout;
        this.spareIcon = spareIcon;
        this.shareText = shareText;
        this.separatorView = separatorView;
    }

    @Override
    public void onSuccess(BottomTemplateInfo bottomTemplateInfo) {
        // bottomTemplateInfo itself must be non-null, since getData is called on it straight away.
        // A null data object is logged as the text "null" by String.valueOf.
        OttLog.error("bottomTemplateInfo","+++++++++++++++++"+String.valueOf(bottomTemplateInfo.getData()));

        BottomTemplateInfo.TemplateInfo templateData = bottomTemplateInfo.getData();
        // The assignment happens before the null check below, so a response without data still
        // replaces any earlier templateInfo on the fragment with null.
        dialogFragment.templateInfo = templateData;
        // dialogFragment.activity is dereferenced here without a check, so it must be set before
        // the callback fires, unlike the Glide loads below which first test getActivity().
        Resources resources = dialogFragment.activity.getResources();

        float actionWidth =  resources.getDimension(R.dimen.action_width);
        float imageHeight = resources.getDimension(R.dimen.margin_default_90);
        float imageWidth =  resources.getDimension(R.dimen.margin_default_90);
        // getDimension returns pixels as a float; the cast truncates toward zero, for example 40.5
        // px becomes 40. The value sets the height of layoutParamsMarker, which is handed to
        // several click listeners.
        int markerHeight = (int) resources.getDimension(R.dimen.margin_default_40);

        float buttonHeight = resources.getDimension(R.dimen.action_button_height);

        if (templateData != null) {

            // The manager is fetched once and kept in the shared array, so later calls and the
            // caller reuse it instead of asking the SDK again.
            if (managers[0] == null) {
                managers[0] = OttSDK.getInstance().getMediaManager();
            }
            String showImage = templateData.getShowImage();
            // Every show flag in this method is a string, not a boolean: only "true" in any letter
            // case turns a feature on, and null, empty or any other text leaves it off.
            if (showImage != null && showImage.equalsIgnoreCase("true")) {
                // Skips the load when the fragment has no activity or the activity is finishing,
                // so Glide is not started against a host that is going away. The same placeholder
                // drawable is used both while loading and on error.
                if(dialogFragment.getActivity()!=null && ! dialogFragment.getActivity().isFinishing()) {
                    com.bumptech.glide.Glide.with(dialogFragment.activity).load(managers[0].getImageAbsolutePath(templateData.getImage()))
                            .placeholder(R.drawable.placeholder_all_content).error(R.drawable.placeholder_all_content).into(showImageView);
                }
            }
            String showNetworkIconView = templateData.getShow_networkIcon();
            if (showNetworkIconView != null && showNetworkIconView.equalsIgnoreCase("true")) {
                if(dialogFragment.getActivity()!=null && ! dialogFragment.getActivity().isFinishing()) {
                    // The network icon is made visible only on this path; when the flag is off its
                    // visibility stays as the layout declared it.
                    networkIconView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(dialogFragment.activity).load(managers[0].getImageAbsolutePath(templateData.getNetworkIcon()))
                            .placeholder(R.drawable.placeholder_all_content).error(R.drawable.placeholder_all_content).into(networkIconView);
                }
            }

            // networkName and networkIconUrl are overwritten only with non-null values, so an
            // earlier value survives a response that omits them. The "network_name" entry in
            // dialogParams, read further down, takes precedence over this value because it is
            // assigned later.
            if (templateData.getNetworkName() != null) {
                dialogFragment.networkName = templateData.getNetworkName();
            }
            if (templateData.getNetworkIcon() != null) {
                dialogFragment.networkIconUrl = templateData.getNetworkIcon();
            }

            try {
                // isSdk is reset to false whenever the raw JSON exists and its "isSdk" value is
                // not "true". When the JSON is null, isSdk keeps its previous value.
                if (bottomTemplateInfo.getTemplateResponseJson() != null) {
                    if (bottomTemplateInfo.getTemplateResponseJson().has("isSdk") && bottomTemplateInfo.getTemplateResponseJson().getString("isSdk").equalsIgnoreCase("true")) {
                        dialogFragment.isSdk = true;
                    } else {
                        dialogFragment.isSdk = false;
                    }
                    // assetId and trailerAssetId are replaced only by non-empty strings; a missing
                    // or empty key keeps whatever the fragment already holds.
                    if (bottomTemplateInfo.getTemplateResponseJson().has("assetId") && !bottomTemplateInfo.getTemplateResponseJson().getString("assetId").isEmpty()) {
                        dialogFragment.assetId = bottomTemplateInfo.getTemplateResponseJson().getString("assetId");
                    }
                    if (bottomTemplateInfo.getTemplateResponseJson().has("trailerAssetId") && !bottomTemplateInfo.getTemplateResponseJson().getString("trailerAssetId").isEmpty()) {
                        dialogFragment.trailerAssetId = bottomTemplateInfo.getTemplateResponseJson().getString("trailerAssetId");
                    }
                }
            } catch (JSONException e) {
                // The checked exception is rethrown unchecked, so it escapes onSuccess and every
                // later step, including hiding the progress bar, is skipped.
                throw new RuntimeException(e);
            }

            // Any exception in this block is swallowed, which means the remaining subtitle and
            // title steps are skipped while the rest of onSuccess still runs. For example, a
            // non-CharSequence value under "dialog_key_message_title" throws ClassCastException at
            // the cast below.
            try {
                String subtitle = templateData.getSubtitle();
                // An empty or null subtitle leaves subtitleView untouched, neither hiding it nor
                // changing its text.
                if (subtitle != null && !subtitle.equalsIgnoreCase("")) {
                    // A missing flag hides the subtitle, as "false" does.
                    if (templateData.getShowSubtitle() != null && templateData.getShowSubtitle().equalsIgnoreCase("true")) {
                        subtitleView.setText(subtitle);
                        subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        subtitleView.setVisibility(View.GONE);
                    }

                }

                String subtitle1 = templateData.getSubtitle1();
                if (subtitle1 != null && !subtitle1.equalsIgnoreCase("")) {
                    // When the subtitle1 flag is absent, the view is left as it was rather than
                    // hidden.
                    if (templateData.getShowSubtitle1() != null && templateData.getShowSubtitle1().equalsIgnoreCase("true")) {
                        subtitle1View.setText(subtitle1);
                        subtitle1View.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty or null subtitle1 hides the view, whatever its flag says.
                    subtitle1View.setVisibility(View.GONE);
                }

                String subtitle2 = templateData.getSubtitle2();
                // The text is cleared first because subtitle3 is appended to whatever
                // subtitle2View holds. Without the reset, a reused view could carry text over from
                // an earlier response.
                subtitle2View.setText("");
                if (subtitle2 != null && !subtitle2.equalsIgnoreCase("")) {
                    if (templateData.getShowSubtitle2() != null && templateData.getShowSubtitle2().equalsIgnoreCase("true")) {
                        subtitle2View.setText(subtitle2);
                        subtitle2View.setVisibility(View.VISIBLE);
                    }
                } else {
                    subtitle2View.setVisibility(View.GONE);
                }

                String subtitle3 = templateData.getSubtitle3();
                if (subtitle3 != null && !subtitle3.equalsIgnoreCase("")) {
                    if (templateData.getShowSubtitle3() != null && templateData.getShowSubtitle3().equalsIgnoreCase("true")) {
                        // subtitle3 is appended with no separator. For example, subtitle2 "Drama"
                        // and subtitle3 " • 2h", with both flags "true", give "Drama • 2h". With
                        // subtitle2's flag off, the result is " • 2h".
                        subtitle2View.setText(subtitle2View.getText() + subtitle3);
                        subtitle2View.setVisibility(View.VISIBLE);
                    }
                }

                // This runs after the append, so blank or whitespace-only text hides the view even
                // if a branch above made it visible. For example, subtitle2 present but flagged
                // off and subtitle3 absent leave "", and the view becomes GONE.
                if (subtitle2View.getText() != null && subtitle2View.getText().toString().trim().length() == 0) {
                    subtitle2View.setVisibility(View.GONE);
                }

                // playerTitle takes the name even when it is null or empty. Only the visible title
                // then falls back to the "dialog_key_message_title" entry of the static
                // dialogParams map, and only the non-empty name is reported to EventAttributes.
                dialogFragment.playerTitle = templateData.getName();
                if (dialogFragment.playerTitle != null && !dialogFragment.playerTitle.equalsIgnoreCase("")) {
                    titleView.setText(dialogFragment.playerTitle);
                    EventAttributes.getInstance().setContentTitle(dialogFragment.playerTitle);
                } else {
                    if(BottomDialogFragment.dialogParams.containsKey("dialog_key_message_title")) {
                        titleView.setText((CharSequence) BottomDialogFragment.dialogParams.get("dialog_key_message_title"));
                    }
                }
                // String.valueOf turns a missing key into the four-letter string "null" rather
                // than a null reference, so messageTitle is never null after this line.
                dialogFragment.messageTitle = String.valueOf(BottomDialogFragment.dialogParams.get("dialog_key_message_title"));

            } catch (Exception e) {

            }

            // Values from the static dialogParams map override any networkName taken from the
            // response above. Each value is cast to String; a value of another type throws, which
            // is caught, so the entries before it stay assigned and the ones after are skipped.
            try{
                if(BottomDialogFragment.dialogParams.containsKey("network_name")){
                    dialogFragment.networkName = (String) BottomDialogFragment.dialogParams.get("network_name");
                }
                if(BottomDialogFragment.dialogParams.containsKey("network_code")){
                    dialogFragment.networkCode = (String) BottomDialogFragment.dialogParams.get("network_code");
                }
                if(BottomDialogFragment.dialogParams.containsKey("content_type")){
                    dialogFragment.contentType = (String) BottomDialogFragment.dialogParams.get("content_type");
                }
                if(BottomDialogFragment.dialogParams.containsKey("content_type_info")){
                    dialogFragment.contentTypeInfo = (String) BottomDialogFragment.dialogParams.get("content_type_info");
                }
            }catch (Exception e){

            }


            // The duration shares subtitleView and runs after the subtitle step. When showDuration
            // is "true", it replaces the subtitle text and shows the view even if the subtitle
            // flag hid it.
            String showDuration = templateData.getShowDuration();
            if (showDuration != null && !showDuration.equalsIgnoreCase("")) {
                if (showDuration.equalsIgnoreCase("true")) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(templateData.getDuration());
                }

            }

            // A missing show-description flag leaves the description hidden.
            if (templateData.getShowDescription() != null && templateData.getShowDescription().equalsIgnoreCase("true")) {
                descriptionView.setText(templateData.getDescription());
                descriptionView.setVisibility(View.VISIBLE);
            }

            // The upgrade and subscribe descriptions come from templateModel and fill
            // descriptionView only while it is not already visible. The first of description,
            // upgrade and subscribe to show therefore wins, and the view's initial visibility from
            // the layout also counts.
            String show_description_upgrade = templateData.getShow_description_upgrade();
            if(show_description_upgrade != null && show_description_upgrade.equalsIgnoreCase("true")){
                if (descriptionView.getVisibility() != View.VISIBLE) {
                    String description = templateModel.getUpgradeDescription();
                    descriptionView.setText(description);
                    descriptionView.setVisibility(View.VISIBLE);
                }
            }

            String show_description_subscribe = templateData.getShow_description_subscribe();
            if(show_description_subscribe != null && show_description_subscribe.equalsIgnoreCase("true")) {
                if(descriptionView.getVisibility() != View.VISIBLE) {
                    String description = templateModel.getSubscribeDescription();
                    descriptionView.setText(description);
                    descriptionView.setVisibility(View.VISIBLE);
                }
            }


            // Used for most action buttons: full width with weight 1, so the buttons in the row
            // share its width equally, a fixed height of margin_default_40 pixels and a 10 px
            // right margin.
            LinearLayout.LayoutParams actionButtonMarginParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)resources.getDimension(R.dimen.margin_default_40),1);
            actionButtonMarginParams.setMargins(0, 0, 10, 0);

            LinearLayout.LayoutParams upgradeMarginParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            upgradeMarginParams.setMargins(0, 0, 20, 0);

            // Used only for the upgrade and cancel buttons: content height instead of a fixed one,
            // weight 1 and a 20 px right margin.
            LinearLayout.LayoutParams singleUpgradeMarginParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            singleUpgradeMarginParams.setMargins(0, 0, 20, 0);

            // Passed as the context for every created action button, so they are built against the
            // style_action_button theme.
            ContextThemeWrapper builder = new ContextThemeWrapper(dialogFragment.activity, R.style.style_action_button);

            // layoutParams and layoutParamsMarker are not applied to any view here; they are
            // handed to the record, delete, expiry and favourite listeners together with resources
            // and builder.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 20, 30);

            LinearLayout.LayoutParams layoutParamsMarker =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, markerHeight);
            layoutParamsMarker.setMargins(20, 0, 25, 20);

            String showExpires = templateData.getShowExpires();
            OttLog.error("showExpires","+++++++++++"+showExpires);
            // All three markers write the same bottomMarkerText, so when several flags are "true"
            // the last one wins: available-soon overrides expires-today, which overrides expires.
            // Only the expires text comes from the server data; the other two come from
            // templateModel.
            if (showExpires != null && showExpires.equalsIgnoreCase("true")) {
                dialogFragment.bottomMarkerText.setBackground(resources.getDrawable(R.drawable.bottom_rendering_button_error_bg));
                dialogFragment.bottomMarkerText.setText(templateData.getExpires());
                dialogFragment.bottomMarkerText.setVisibility(View.VISIBLE);

            }

            String showExpiresToday = templateData.getShow_expires_today();
            if (showExpiresToday != null && showExpiresToday.equalsIgnoreCase("true")) {
                dialogFragment.bottomMarkerText.setBackground(resources.getDrawable(R.drawable.bottom_rendering_button_error_bg));
                dialogFragment.bottomMarkerText.setText(templateModel.getExpiresTodayText());
                dialogFragment.bottomMarkerText.setVisibility(View.VISIBLE);
            }
            String showSetAvailableSoon = templateData.getShow_available_soon_label();
            OttLog.error("setShow_available_soon_label","+++++++++++"+showSetAvailableSoon);
            if (showSetAvailableSoon != null && showSetAvailableSoon.equalsIgnoreCase("true")) {
                dialogFragment.bottomMarkerText.setBackground(resources.getDrawable(R.drawable.alert_availablesoon_bg));
                dialogFragment.bottomMarkerText.setText(templateModel.getAvailableSoonLabel());
                dialogFragment.bottomMarkerText.setVisibility(View.VISIBLE);
            }

            actionLayout.setPadding(0, 0, 0, 30);


            if (templateData.getNetworkIcon() != null) {
                dialogFragment.networkIconUrl = templateData.getNetworkIcon();
            }

            // Slot counter for actionLayout. Each shown action pre-increments it and uses it both
            // as the button id argument and as the child index, so buttons land at 0, 1, 2 and so
            // on in the order of the code, ahead of any children the layout already holds. For
            // example, watch now and trailer alone give indexes 0 and 1 and end at 1.
            int leftSideId = -1;

                String showWatchnow = templateData.getShowWatchnow();
                if (showWatchnow != null && showWatchnow.equalsIgnoreCase("true")) {
                    leftSideId++;

                    String watchNowValue = templateModel.getWatchNowValue();
                    // The label is resolved by getTemplateValue from the model's watch-now value
                    // against the response; a null or empty result falls back to
                    // R.string.watch_now. The click target comes from the server data.
                    String watchNowName = dialogFragment.getTemplateValue(bottomTemplateInfo, watchNowValue);
                    if(watchNowName == null || watchNowName.equalsIgnoreCase(""))
                        watchNowName = resources.getString(R.string.watch_now);
                    AppCompatButton watchNow = dialogFragment.createActionButton(watchNowName, templateData.getTargetWatchnow(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                    // Each listener gets this callback, the full response, the data and its own
                    // button, so it can reach the stored fragment, views and templateModel at
                    // click time.
                    watchNow.setOnClickListener(new WatchNowClickListener(this, bottomTemplateInfo, templateData,watchNow));
                    actionLayout.addView(watchNow, leftSideId);
                }

                String watchLive = templateData.getShowWatchlive();
                if (watchLive != null && watchLive.equalsIgnoreCase("true")) {
                    leftSideId++;

                    String watchLiveValue = templateModel.getWatchLiveValue();
                    String watchLiveName = dialogFragment.getTemplateValue(bottomTemplateInfo, watchLiveValue);
                    if(watchLiveName == null || watchLiveName.equalsIgnoreCase(""))
                        watchLiveName = resources.getString(R.string.watch_live);
                    // Unlike the other buttons, watch live is given a colour resource,
                    // rm_theme_color, in the slot where the others pass a background drawable.
                    AppCompatButton watchliveBtn = dialogFragment.createActionButton(watchLiveName, templateData.getTargetWatchlive(), leftSideId, actionButtonMarginParams, R.color.rm_theme_color, builder);
                    AppLogger.print(dialogFragment.className,"packageName: "+dialogFragment.networkName);
                    AppLogger.print(dialogFragment.className,"channelName: "+dialogFragment.messageTitle);
                    AppLogger.print(dialogFragment.className,"contentType: "+dialogFragment.contentTypeInfo);
                        watchliveBtn.setOnClickListener(new WatchLiveClickListener(this, bottomTemplateInfo, templateData, watchliveBtn));
                        actionLayout.addView(watchliveBtn, leftSideId);


                }

            String startOver = templateData.getShowStartover();
            if (startOver != null && startOver.equalsIgnoreCase("true")) {
                leftSideId++;
                // The start-over label always comes from the string resource, never from the model
                // or the response.
                String startOverText = resources.getString(R.string.start_over);
                AppCompatButton startOverBtn = dialogFragment.createActionButton(startOverText, templateData.getTargetStartover(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                startOverBtn.setOnClickListener(new StartOverClickListener(this, bottomTemplateInfo, templateData, startOverBtn));
                actionLayout.addView(startOverBtn, leftSideId);

            }

            String spareLayout = templateData.getShowResume();
            if (spareLayout != null && spareLayout.equalsIgnoreCase("true")) {

                leftSideId++;

                String resumeValue = templateModel.getResumeValue();
                String resumeText = dialogFragment.getTemplateValue(bottomTemplateInfo, resumeValue);
                if (resumeText == null || resumeText.equalsIgnoreCase(""))
                    resumeText = resources.getString(R.string.resume);
                else if (resumeText.contains(":")) {
                }

                // createResumeButton returns a RelativeLayout that wraps the button and receives
                // the watched position. The listener is attached to the inner resumeButton, whose
                // tag carries the resume target, while the wrapper is what takes the slot in
                // actionLayout.
                RelativeLayout resumeLayout = dialogFragment.createResumeButton(resumeText, templateData.getTarget_resume(), templateData.getWatchedPosition(), leftSideId, actionButtonMarginParams, builder);
                AppCompatButton resumeTvButton = resumeLayout.findViewById(R.id.resumeButton);
                resumeTvButton.setTag(templateData.getTarget_resume());
                resumeTvButton.setOnClickListener(new ResumeClickListener(this, bottomTemplateInfo, templateData, resumeTvButton));
                actionLayout.addView(resumeLayout, leftSideId);
            }

            String showStartOverPast = templateData.getShow_startover_past();
            if (showStartOverPast != null && showStartOverPast.equalsIgnoreCase("true")) {
                leftSideId++;
                String startOverPastValue = templateModel.getStartOverPastValue();
                // Unlike the actions that go through getTemplateValue, the start-over past and
                // live labels use the model value as is, falling back to R.string.start_over when
                // it is null or empty.
                String startOverPastText = startOverPastValue;
                if (startOverPastText == null || startOverPastText.equalsIgnoreCase(""))
                    startOverPastText = resources.getString(R.string.start_over);
                AppCompatButton startOverPastBtn = dialogFragment.createActionButton(startOverPastText, templateData.getTarget_startover_past(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                startOverPastBtn.setOnClickListener(new StartOverPastClickListener(this, bottomTemplateInfo, templateData, startOverPastBtn));
                actionLayout.addView(startOverPastBtn, leftSideId);
            }
            String showStartOverLive = templateData.getShow_startover_live();
            if (showStartOverLive != null && showStartOverLive.equalsIgnoreCase("true")) {
                leftSideId++;
                String startOverLiveValue = templateModel.getStartOverLiveValue();
                String startOverLiveText = startOverLiveValue;
                if (startOverLiveText == null || startOverLiveText.equalsIgnoreCase(""))
                    startOverLiveText = resources.getString(R.string.start_over);
                AppCompatButton startOverLiveBtn = dialogFragment.createActionButton(startOverLiveText, templateData.getTarget_startover_live(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                startOverLiveBtn.setOnClickListener(new StartOverLiveClickListener(this, bottomTemplateInfo, templateData, startOverLiveBtn));
                actionLayout.addView(startOverLiveBtn, leftSideId);
            }


            String showTrailer = templateData.getShow_trailer();
            if (showTrailer != null && showTrailer.equalsIgnoreCase("true")) {

                // When templateModel is null, the trailer is skipped before the counter is
                // incremented, so no slot is consumed.
                if(templateModel != null) {
                    leftSideId++;
                    String trailerValue = templateModel.getTrailerValue();

                    String trailerText = dialogFragment.getTemplateValue(bottomTemplateInfo, trailerValue);
                    if (trailerText == null || trailerText.equalsIgnoreCase(""))
                        trailerText = resources.getString(R.string.trailer_label);

                    // The trailer target is resolved through getTargetPath from the model's
                    // trailer target. Null or blank becomes an empty string, and the listener is
                    // built without templateData.
                    String trailerTarget = dialogFragment.getTargetPath(bottomTemplateInfo,templateModel.getTrailerTarget());

                    if (trailerTarget == null || trailerTarget.trim().length() == 0)
                        trailerTarget = "";

                    AppCompatButton trailerBtn = dialogFragment.createActionButton(trailerText, trailerTarget, leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                    trailerBtn.setOnClickListener(new TrailerClickListener(this, bottomTemplateInfo, trailerBtn));
                    actionLayout.addView(trailerBtn, leftSideId);
                }
            }


            OttLog.error("showFavourite","++======++"+templateData.getShow_favourite());
            // The favourite action button is switched off; favourites use favouriteLayout below.
            String showFavourite = "false";
            if (showFavourite.equalsIgnoreCase("true")) {

                leftSideId++;
                String favouriteValue = templateModel.getFavouriteValue();
                String favouriteText = favouriteValue;
                if (favouriteText == null || favouriteText.equalsIgnoreCase(""))
                    favouriteText = resources.getString(R.string.favourite);


                AppCompatButton favouriteButton = dialogFragment.createActionButton(favouriteText, templateModel.getFavouriteTarget(), leftSideId,actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                if (favouriteText != null) {
                    favouriteButton.setText(Html.fromHtml(favouriteText));
                }
                favouriteButton.setOnClickListener(new TvActionButtonClickListener(this, favouriteButton, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));

                actionLayout.addView(favouriteButton, leftSideId);


            }

            String showRemoveFavourite = templateData.getShow_remove_favourite();
            OttLog.error("showRemoveFavourite","++======++"+showRemoveFavourite);
            // The remove-favourite label comes straight from the model with no string-resource
            // fallback, so a null model value reaches createActionButton as null.
            if (showRemoveFavourite != null && showRemoveFavourite.equalsIgnoreCase("true")) {

                leftSideId++;
                String removeFavouriteValue = templateModel.getRemoveFavouriteValue();

                AppCompatButton removeFavouriteBtn = dialogFragment.createActionButton(removeFavouriteValue, templateModel.getRemoveFavouriteTarget(), leftSideId,actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                // The remove-favourite label can contain HTML, so it is set again through
                // Html.fromHtml after creation, when the model has one.
                if (removeFavouriteValue != null) {
                    removeFavouriteBtn.setText(Html.fromHtml(removeFavouriteValue));
                }

                removeFavouriteBtn.setOnClickListener(new TvActionRadioClickListener(this, removeFavouriteBtn, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                actionLayout.addView(removeFavouriteBtn, leftSideId);
            }


            String showRecord = templateData.getShowRecord();
            OttLog.error("showRecord","++======++"+showRecord);
            // The record label is wrapped in two font tags, a ● glyph followed by the label, and
            // used both at creation and again through Html.fromHtml so the markup renders as
            // styled text. For example, the model value "Record" becomes a coloured ● and then
            // "Record"; an empty value uses R.string.record instead.
            if (showRecord != null && showRecord.equalsIgnoreCase("true")) {
                leftSideId++;
                String recordValue = templateModel.getRecordValue();
                String recordText = recordValue;
                if (recordText == null || recordText.equalsIgnoreCase("")) {
                    recordText = "<font color=#e01d29>\u25CF </font> <font color=#ffffffff>" + resources.getString(R.string.record) + "</font>";
                } else {
                    recordText = "<font color=#e01d29>\u25CF </font> <font color=#ffffffff>" + recordText + "</font>";
                }
                AppCompatButton recordButton = dialogFragment.createActionButton(recordText, templateModel.getRecordTarget(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                recordButton.setText(Html.fromHtml(recordText));

                recordButton.setOnClickListener(new ActionClickProgressFirst(this, recordButton, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                actionLayout.addView(recordButton, leftSideId);
            }

            String showStopRecord = templateData.getShow_stop_record();
            if (showStopRecord != null && showStopRecord.equalsIgnoreCase("true")) {
                leftSideId++;
                String stopRecordValue = templateModel.getStopRecordValue();
                String stopRecordText = stopRecordValue;
                if (stopRecordText == null || stopRecordText.equalsIgnoreCase("")) {
                    stopRecordText = resources.getString(R.string.stop_record);
                }

                AppCompatButton stopRecordBtn = dialogFragment.createActionButton(stopRecordText, templateModel.getStopRecordTarget(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                stopRecordBtn.setOnClickListener(new ActionClickRetry(this, stopRecordBtn, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                actionLayout.addView(stopRecordBtn, leftSideId);
            }

            // Built the same way as the record button, including the same fallback to
            // R.string.record, but it takes its label and target from the model's record-upgrade
            // fields and uses a different listener type.
            String showRecordUpgrade = templateData.getShow_record_upgrade();
            if (showRecordUpgrade != null && showRecordUpgrade.equalsIgnoreCase("true")) {
                leftSideId++;
                String recordUpgradeValue = templateModel.getRecordUpgradeValue();
                String recordUpgradeText = recordUpgradeValue;
                if (recordUpgradeText == null || recordUpgradeText.equalsIgnoreCase("")) {
                    recordUpgradeText = "<font color=#e01d29>\u25CF </font> <font color=#ffffffff>" + resources.getString(R.string.record) + "</font>";
                } else {
                    recordUpgradeText = "<font color=#e01d29>\u25CF </font> <font color=#ffffffff>" + recordUpgradeText + "</font>";
                }

                AppCompatButton recordUpgradeBtn = dialogFragment.createActionButton(recordUpgradeText, templateModel.getRecordUpgradeTarget(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                recordUpgradeBtn.setText(Html.fromHtml(recordUpgradeText));
                recordUpgradeBtn.setOnClickListener(new ActionClickButtonFirst(this, recordUpgradeBtn, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                actionLayout.addView(recordUpgradeBtn, leftSideId);
            }

            // The label resolves through getTemplateValue with a fallback to
            // R.string.watch_latest_episode. The target comes from the server data, not from the
            // model.
            String showWatchLatestEpisode = templateData.getShow_watch_latest_episode();
            if (showWatchLatestEpisode != null && showWatchLatestEpisode.equalsIgnoreCase("true")) {

                leftSideId++;
                String watchLatestEpisodeCode = templateModel.getWatchLatestEpisodeValue();
                String watchedLatestEpisodeText = dialogFragment.getTemplateValue(bottomTemplateInfo, watchLatestEpisodeCode);
                if (watchedLatestEpisodeText == null || watchedLatestEpisodeText.equalsIgnoreCase(""))
                    watchedLatestEpisodeText = resources.getString(R.string.watch_latest_episode);
                AppCompatButton browseEpisodeBtn = dialogFragment.createActionButton(watchedLatestEpisodeText, templateData.getTarget_watch_latest_episode(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                browseEpisodeBtn.setOnClickListener(new WatchLatestEpisodesClick(this, bottomTemplateInfo, templateData, browseEpisodeBtn));
                actionLayout.addView(browseEpisodeBtn, leftSideId);
            }

            String showBrowseEpisodes = templateData.getShow_browse_episodes();
            if (showBrowseEpisodes != null && showBrowseEpisodes.equalsIgnoreCase("true")) {
                leftSideId++;

                String browseEpisodesValue = templateModel.getBrowseEpisodesValue();
                String browseEpisodesText = dialogFragment.getTemplateValue(bottomTemplateInfo, browseEpisodesValue);
                if (browseEpisodesText == null || browseEpisodesText.equalsIgnoreCase(""))
                    browseEpisodesText = resources.getString(R.string.browse_episode);
                AppCompatButton browseEpisodeBtn = dialogFragment.createActionButton(browseEpisodesText, templateData.getTarget_browse_episodes(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                browseEpisodeBtn.setOnClickListener(new BrowseEpisodesClick(this, bottomTemplateInfo, templateData, browseEpisodeBtn));
                actionLayout.addView(browseEpisodeBtn, leftSideId);
            }

            // Distinct from the plural browse-episodes action above: this label comes directly
            // from the model, falls back to R.string.watch_episode and uses the
            // target_browse_episode field.
            String showBrowseEpisode = templateData.getShow_browse_episode();
            if (showBrowseEpisode != null && showBrowseEpisode.equalsIgnoreCase("true")) {
                leftSideId++;
                String browseEpisodeValue = templateModel.getBrowseEpisodeValue();
                String browseEpisodeText = browseEpisodeValue;
                if (browseEpisodeText == null || browseEpisodeText.equalsIgnoreCase(""))
                    browseEpisodeText = resources.getString(R.string.watch_episode);
                AppCompatButton watchBtn = dialogFragment.createActionButton(browseEpisodeText, templateData.getTarget_browse_episode(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                watchBtn.setOnClickListener(new BrowseEpisodeClick(this, bottomTemplateInfo, templateData, watchBtn));
                actionLayout.addView(watchBtn, leftSideId);
            }

            String showSignIn = templateData.getShow_signin();
            if (showSignIn != null && showSignIn.equalsIgnoreCase("true")) {
                leftSideId++;

                String signInValue = templateModel.getSignInValue();
                String signInText = dialogFragment.getTemplateValue(bottomTemplateInfo, signInValue);
                if (signInText == null || signInText.equalsIgnoreCase(""))
                    signInText = resources.getString(R.string.sign_in);
                // Sign-in passes a null target, so SignInOverlayClick acts on the button alone.
                AppCompatButton signInBtn = dialogFragment.createActionButton(signInText, null, leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                signInBtn.setOnClickListener(new SignInOverlayClick(this, signInBtn));
                actionLayout.addView(signInBtn, leftSideId);
            }


            String showDeleteRecord = templateData.getShow_delete_record();
            if (showDeleteRecord != null && showDeleteRecord.equalsIgnoreCase("true")) {
                leftSideId++;
                String deleteRecordValue = templateModel.getDeleteRecordValue();
                String deleteRecordText = deleteRecordValue;
                if (deleteRecordText == null || deleteRecordText.equalsIgnoreCase(""))
                    deleteRecordText = resources.getString(R.string.delete_record);
                AppCompatButton deleteBtn = dialogFragment.createActionButton(deleteRecordText, templateModel.getDeleteRecordTarget(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                deleteBtn.setOnClickListener(new ActionClickPrimary(this, deleteBtn, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                actionLayout.addView(deleteBtn, leftSideId);
            }


            // The three cast views are hidden first, so a response without cast never leaves an
            // earlier cast showing. When the flag is "true" and the cast is non-blank, castText
            // becomes the cast_n_crew string, " : " and the cast, for example that string followed
            // by " : A, B", while the title view stays hidden.
            String showCast = templateData.getShow_cast();
            dialogFragment.castLayout.setVisibility(View.GONE);
            dialogFragment.castTitleText.setVisibility(View.GONE);
            dialogFragment.castText.setVisibility(View.GONE);
            if(showCast != null && showCast.equalsIgnoreCase("true")) {
                String cast = templateData.getCast();
                if(cast != null && cast.trim().length() > 0) {
                    dialogFragment.castText.setText(OTTApplication.appContext.getResources().getString(R.string.cast_n_crew) + " : " + cast);
                    dialogFragment.castLayout.setVisibility(View.VISIBLE);
                    dialogFragment.castText.setVisibility(View.VISIBLE);
                    dialogFragment.castTitleText.setVisibility(View.GONE);
                }
            }

            String showExpiry = templateData.getShowExpiry();
            if (showExpiry != null && showExpiry.equalsIgnoreCase("true")) {
                String expiryValue = templateModel.getExpiryValue();
                String expiryText = expiryValue;
                if (expiryText == null || expiryText.equalsIgnoreCase(""))
                    expiryText = resources.getString(R.string.extend_expiry);
                // The extend-expiry button takes the current counter without incrementing it, so
                // with no earlier action it receives -1. It goes into expiryLayout at index 0, not
                // into actionLayout, and does not count toward actionLayout's visibility.
                AppCompatButton extendBtn = dialogFragment.createActionButton(expiryText, templateModel.getExpiryTarget(), leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);

                extendBtn.setOnClickListener(new ActionClickSecondary(this, extendBtn, resources, actionButtonMarginParams, builder, layoutParams, layoutParamsMarker));
                expiryLayout.addView(extendBtn, 0);
                expiryLayout.setVisibility(View.VISIBLE);

            }

            String showSubscribe = templateData.getShow_subscribe();
            String showUpgrade = templateData.getShow_upgrade();
            String showFormCancel = templateData.getShow_form_cancel();

            // Subscribe, upgrade and form-cancel are exclusive, in that order of priority: only
            // the first whose flag is "true" adds a button. All three pass an empty target.
            if (showSubscribe != null && showSubscribe.equalsIgnoreCase("true")) {

                leftSideId++;

                String subscribeValue = templateModel.getSubscribeValue();
                String subscribeText = dialogFragment.getTemplateValue(bottomTemplateInfo, subscribeValue);
                    if (subscribeText == null || subscribeText.equalsIgnoreCase(""))
                        subscribeText = resources.getString(R.string.subscribe);
                AppCompatButton subscribeBtn = dialogFragment.createActionButton(subscribeText, "", leftSideId, actionButtonMarginParams, R.drawable.bg_tv_action_button_background, builder);
                subscribeBtn.setOnClickListener(new SubscribeClick(this, subscribeBtn));
                actionLayout.addView(subscribeBtn, leftSideId);


            } else if (showUpgrade != null && showUpgrade.equalsIgnoreCase("true")) {
                leftSideId++;

                String upgradeValue = templateModel.getUpgradeValue();
                String upgradeText = upgradeValue;
                if (upgradeText == null || upgradeText.equalsIgnoreCase(""))
                    upgradeText = resources.getString(R.string.upgrade);
                AppCompatButton upgradeBtn = dialogFragment.createActionButton(upgradeText, "", leftSideId, singleUpgradeMarginParams, R.drawable.bg_tv_action_button_background, builder);
                upgradeBtn.setOnClickListener(new UpgradeClickListener(this, upgradeBtn));
                actionLayout.addView(upgradeBtn, leftSideId);

            }else if(showFormCancel != null && showFormCancel.equalsIgnoreCase("true")){
                leftSideId++;

                String value = templateModel.getFormCancelValue();
                String text = value;
                if (text == null || text.equalsIgnoreCase(""))
                    text = resources.getString(R.string.action_cancel);
                // The cancel button only dismisses the dialog through DismissClickListener; its
                // label falls back to R.string.action_cancel.
                Button cancelBtn = dialogFragment.createActionButton(text, "", leftSideId, singleUpgradeMarginParams, R.drawable.bg_tv_action_button_background, builder);
                cancelBtn.setOnClickListener(new DismissClickListener(this));
                actionLayout.addView(cancelBtn, leftSideId);
            }

            String showAvailableRecord = templateData.getShow_available_soon_record();
            OttLog.error("showAvailableSoonRecord","+++++++"+showAvailableRecord);
            if (showAvailableRecord != null && showAvailableRecord.equalsIgnoreCase("true")) {
                OttLog.error("getAvailableValue","+++++++"+templateModel.getAvailableSoonRecordValue());
                // The availability block shows availableSoonLayout when the fragment has one, and
                // otherwise availableSoonText. The message goes into availableView, and with
                // several flags "true" the last one applied wins: stream-not-available over
                // available-soon over available-soon-record.
                if(dialogFragment.availableSoonLayout != null) {
                    dialogFragment.availableSoonLayout.setVisibility(View.VISIBLE);
                } else if(dialogFragment.availableSoonText != null){
                    dialogFragment.availableSoonText.setVisibility(View.VISIBLE);
                }

                availableView.setText(templateModel.getAvailableSoonRecordValue());
            }

            String showAvailableSoon = templateData.getShowAvailableSoon();
            OttLog.error("showAvailableSoon","+++++++++++"+showAvailableSoon);
            if (showAvailableSoon != null && showAvailableSoon.equalsIgnoreCase("true")) {
                OttLog.error("getAvailableValue","+++++++"+templateModel.getAvailableSoonValue());
                if(dialogFragment.availableSoonLayout != null) {
                    dialogFragment.availableSoonLayout.setVisibility(View.VISIBLE);
                } else if(dialogFragment.availableSoonText != null){
                    dialogFragment.availableSoonText.setVisibility(View.VISIBLE);
                }

                availableView.setText(templateModel.getAvailableSoonValue());
            }


            String showNotAvailable = templateData.getShow_stream_not_available();
            if (showNotAvailable != null && showNotAvailable.equalsIgnoreCase("true")) {
                if(dialogFragment.availableSoonLayout != null) {
                    dialogFragment.availableSoonLayout.setVisibility(View.VISIBLE);
                } else if(dialogFragment.availableSoonText != null){
                    dialogFragment.availableSoonText.setVisibility(View.VISIBLE);
                }

                availableView.setText(templateModel.getStreamNotAvailableValue());
            }

            OttLog.error("leftSideId","+++++++++"+(-1));
            // actionLayout is shown only when at least one button took a slot. With none, its
            // visibility is left as it was, not hidden.
            if(leftSideId > -1) {
                actionLayout.setVisibility(View.VISIBLE);
            }

            // The favourite row is driven by the server show_favourite flag, not by the favourite
            // action button above, and needs both the application context and the row view.
            if (OTTApplication.appContext != null && favouriteLayout != null && templateData.getShow_favourite() != null && templateData.getShow_favourite().equalsIgnoreCase("true")) {
                favouriteLayout.setVisibility(View.VISIBLE);

                if (templateData.getIsFavourite() != null && templateData.getIsFavourite().trim().length() > 0 && templateData.getIsFavourite().equalsIgnoreCase("true")) {
                    dialogFragment.isFavourite = true;
                    favouriteIcon.setImageDrawable(OTTApplication.appContext.getResources().getDrawable(R.drawable.heart_selected));
                    favouriteText.setText(OTTApplication.appContext.getResources().getString(R.string.favourited));
                    // Under the "BEN" theme name, a fixed Bengali label replaces the resource text
                    // set on the line above.
                    if(dialogFragment.themeName != null && dialogFragment.themeName.trim().length() > 0 && dialogFragment.themeName.equalsIgnoreCase("BEN")){
                        favouriteText.setText("পছন্দের");
                    }
                } else {
                    dialogFragment.isFavourite = false;
                    favouriteIcon.setImageDrawable(OTTApplication.appContext.getResources().getDrawable(R.drawable.heart));
                    favouriteText.setText(OTTApplication.appContext.getResources().getString(R.string.favourite));
                    if(dialogFragment.themeName != null && dialogFragment.themeName.trim().length() > 0 && dialogFragment.themeName.equalsIgnoreCase("BEN")){
                        favouriteText.setText("ফেভারিট");
                    }

                    // A tint is applied only on the not-favourite path. When themes are enabled in
                    // preferences and the web URL theme key is false, the tint follows
                    // currentTheme, and the system-default theme checks defaultTheme for night
                    // mode. Otherwise heart_icon_color is used. The selected heart is never tinted
                    // here.
                    if (dialogFragment.prefsManager != null && dialogFragment.prefsManager.getString("isThemeEnable") != null && dialogFragment.prefsManager.getString("isThemeEnable").equalsIgnoreCase("true") && !dialogFragment.prefsManager.getBooleanDefaultFalse("weburl_theme_key")) {
                        AppLogger.log("myfav_else", "WhiteTheme");
                        if (dialogFragment.currentTheme == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
                            if (dialogFragment.defaultTheme == Configuration.UI_MODE_NIGHT_YES) {
                                favouriteIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_black));
                            } else {
                                favouriteIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_white));
                            }
                        } else if (dialogFragment.currentTheme == ThemeEnum.LIGHT_THEME.getValue()) {
                            favouriteIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_white));
                        } else if (dialogFragment.currentTheme == ThemeEnum.DARK_THEME.getValue()) {
                            favouriteIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_black));
                        }
                    } else {
                        AppLogger.log("myfav_else", "darkTheme");
                        favouriteIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.heart_icon_color));
                    }
                }

                // FavoriteClickListener gets the same data object, so it can read the favourite
                // fields when the row is clicked.
                favouriteLayout.setOnClickListener(new FavoriteClickListener(this, templateData));
            } else if (favouriteLayout != null) {
                favouriteLayout.setVisibility(View.GONE);
            }

            // A missing share flag hides the share row, as "false" does; a missing share label
            // leaves the row's own text.
            if (shareLayout != null && templateData.getShow_share() != null && templateData.getShow_share().equalsIgnoreCase("true")) {
                shareLayout.setVisibility(View.VISIBLE);
                // A non-empty share label from the data replaces the row's text; a missing view or
                // empty label keeps the existing text.
                if (shareText != null && templateData.getShare() != null && !templateData.getShare().equalsIgnoreCase("") && templateData.getShare().length() > 0) {
                    shareText.setText(templateData.getShare());
                }
                shareLayout.setOnClickListener(new ShareClickListener(this, templateData));
            } else if (shareLayout != null) {
                shareLayout.setVisibility(View.GONE);
            }

            // && binds tighter than ||, so the separator hides when either flag is present and not
            // "true". For example, share "false" with favourite "true" hides it, while both flags
            // null leave it alone. Nothing here ever makes it visible again.
            if(templateData.getShow_share() != null && !templateData.getShow_share().equalsIgnoreCase("true") || (templateData.getShow_favourite() != null && !templateData.getShow_favourite().equalsIgnoreCase("true"))){
                if(separatorView != null){
                    separatorView.setVisibility(View.GONE);
                }
            }

            // The IMDb layout is shown only when the trimmed flag is "true", the rating text view
            // exists and the rating is non-blank. A "true" flag with a blank rating leaves the
            // layout as it was, while a flag that is not "true" hides the layout if it is visible.
            if(OTTApplication.appContext != null && templateData.getShow_imdb() != null && templateData.getShow_imdb().trim().length() > 0 && templateData.getShow_imdb().trim().equalsIgnoreCase("true")) {
                if(dialogFragment.imdbRatingText != null && templateData.getImdb() != null && templateData.getImdb().trim().length() > 0){
                    if(dialogFragment.imdbLayout != null)
                        dialogFragment.imdbLayout.setVisibility(View.VISIBLE);
                    dialogFragment.imdbRatingText.setVisibility(View.VISIBLE);
                    dialogFragment.imdbRatingText.setText(templateData.getImdb());
                }
            } else {
                if(dialogFragment.imdbLayout != null && dialogFragment.imdbLayout.getVisibility() == View.VISIBLE){
                    dialogFragment.imdbLayout.setVisibility(View.GONE);
                }
            }

            // Unlike the rows around it, availableLabelText and availableText are used without a
            // null check, so both views must exist whenever this flag is "true" and the text is
            // non-null.
            if(templateData.getShow_languageDisplayText() != null && templateData.getShow_languageDisplayText().equalsIgnoreCase("true") && templateData.getLanguageDisplayText() != null) {
                dialogFragment.availableLabelText.setVisibility(View.VISIBLE);
                dialogFragment.availableText.setText(templateData.getLanguageDisplayText());
                dialogFragment.availableText.setVisibility(View.VISIBLE);
            }

            // The age-rating layout is shown on the flag alone, while the rating text appears only
            // when the rating is non-blank, so a "true" flag with a blank rating shows an empty
            // layout.
            if(OTTApplication.appContext != null && templateData.getShow_pgrating() != null && templateData.getShow_pgrating().trim().length() > 0 && templateData.getShow_pgrating().trim().equalsIgnoreCase("true")) {
                if(dialogFragment.ageRatingLayout != null)
                    dialogFragment.ageRatingLayout.setVisibility(View.VISIBLE);
                if(dialogFragment.ageRatingText != null && templateData.getPgrating() != null && templateData.getPgrating().trim().length() > 0) {
                    dialogFragment.ageRatingText.setVisibility(View.VISIBLE);
                    dialogFragment.ageRatingText.setText(templateData.getPgrating());
                }
            } else {
                if(dialogFragment.ageRatingLayout != null && dialogFragment.ageRatingLayout.getVisibility() == View.VISIBLE){
                    dialogFragment.ageRatingLayout.setVisibility(View.GONE);
                }
            }

            // Reached only when the data is non-null and no exception escaped above. A response
            // without data therefore leaves the progress bar as it was.
            dialogFragment.setProgressVisible(false, progressBar);
        }


    }


    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        // The error view is always shown, but its text is replaced only when the error and its
        // message are non-null. A null error therefore keeps the view's existing text, and the
        // progress bar is hidden in every case.
        errorView.setVisibility(View.VISIBLE);
        if (error != null && error.getMessage() != null) {
            errorView.setText(error.getMessage());
        }
        dialogFragment.setProgressVisible(false, progressBar);
    }

}
