/*
 * Shows one of three Material bottom sheets, content details, player info or voucher entry, chosen
 * by the DialogType that newInstance stores in static fields. newInstance must run before the
 * fragment builds its dialog, because onCreateDialog reads the static type, params map, data
 * object and listener rather than fragment arguments. The content and player sheets read keys from
 * the params map and ask the SDK media manager for template or form data. They hand this fragment
 * and its views to callback objects that fill the sheet when the reply arrives. The voucher sheet
 * checks the typed code's length before passing it to the listener, and onDismiss notifies the
 * listener once and then clears it.
 */
package com.evberen.ott.fragments;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.enums.ThemeEnum;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.models.BottomTemplateModel;
import com.evberen.ott.models.ContentMetadata;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationConstants;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.BottomTemplateInfo;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.OttLog;

import in.startv.hotstar.hotstarlauncher.VersionNotSupportedException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;

/**
 * Views found in whichever layout was inflated are kept as fields, so the package-visible helpers
 * below can hide, select or restyle them after asynchronous replies arrive. The static fields are
 * shared by every instance, so opening a second sheet replaces the params, data, type and listener
 * the first one was using.
 */
public class BottomDialogFragment extends BottomSheetDialogFragment {
    public String className = getClass().getName();
    /**
     * Receives button presses and the dismissal. It is static: newInstance sets it, and onDismiss
     * clears it after one call.
     */
    static ButtonDialogListener dialogListener;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetBehavior bottomSheetBehavior;
    ImageView closeButton;
    ImageView iconImage;
    /**
     * Raw map with string keys such as dialog_template_code and dialog_key_target_path. Values are
     * cast to String where they are read, so a non-String value under one of those keys throws
     * ClassCastException at that cast.
     */
    static HashMap dialogParams;
    /**
     * Only toggleFavourite touches it here, writing "true" or "false" after a successful add or
     * remove when it is non-null.
     */
    BottomTemplateInfo.TemplateInfo templateInfo;
    /**
     * When this is a BottomTemplateModel, loadBottomTemplate uses it directly and skips the model
     * cache. Any other non-null type gives no model, which leads to the error title.
     */
    private static Object dialogData;
    /**
     * Read by onCreateDialog to pick the builder; null or an unlisted value makes it return null.
     */
    private static DialogType dialogType;
    TextView bottomMarkerText;
    TextView availableSoonText;
    TextView castText, castTitleText;
    TextView imdbRatingText, ageRatingText;
    TextView availableText, availableLabelText;
    LinearLayout ageRatingLayout;
    /**
     * Chooses remove versus add in toggleFavourite. It flips only inside the success callbacks, so
     * a failed server call leaves it as it was.
     */
    boolean isFavourite = false;

    String playerTitle;
    RelativeLayout resumeLayout;
    RadioButton radioButton;

    /**
     * These start empty. createPlayerDialog copies them from matching params keys, and
     * fetchDeepLinkInfo passes the network values on to the notification preference check.
     */
    String messageTitle = "", networkName = "", networkCode = "", networkCategory = "", contentType = "";
    String contentTypeInfo = "";
    boolean trailerFlag = false;
    /**
     * Preference key whose int value loadBottomTemplate reads into currentTheme.
     */
    public String themePreferenceKey = "THEME_PREFERENCE";
    String themeName = "", themeCode;
    public PrefsManager prefsManager;
    /**
     * Both are read from preferences in loadBottomTemplate. toggleFavourite compares them with
     * ThemeEnum values to tint the heart, so they hold the defaults until that load has run.
     */
    public int defaultTheme, currentTheme;
    String templateCode;
    boolean voucherChecked = false;
    private EditText editText;
    private TextView txtErrorMessage;
    /**
     * Serves as both the input length filter and the minimum that onApplyClicked demands, so an
     * accepted code is exactly this long. It is 8 unless the voucher config JSON supplies
     * voucherMaxLen.
     */
    int max_voucherCode_length = 8;
    FragmentActivity activity;
    /**
     * Clears the error state as soon as the user edits after a rejected Apply, putting the normal
     * dotted border back.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Acts only while the error text is visible, so ordinary typing does not reset the
            // background on every keystroke.
            if (txtErrorMessage.getVisibility() == View.VISIBLE) {
                editText.setBackground(getResources().getDrawable(R.drawable.dotted_border));
                txtErrorMessage.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private LinearLayout bottomHorizontalLayout5;
    private String extraValueOne = "";
    private String extraValueTwo = "";
    private String extraValueThree = "";
    int counter = 0;
    // What the bottom template response tells of the content (see BottomTemplateCallback).
    boolean isSdk = false;
    String assetId, trailerAssetId, networkIconUrl;
    NestedScrollView alertScrollView;

    /**
     * Every call overwrites the shared statics, so the dialog built next uses the values from the
     * most recent call, whichever instance builds it.
     */
    public static BottomDialogFragment newInstance(DialogType dialogType, HashMap mDialogParams, Object dialogDataObject, ButtonDialogListener mDialogListener) {
        Fragment dialogHost = new DialogHostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstants2.dialogTypeKey, dialogType);
        dialogParams = mDialogParams;
        dialogListener = mDialogListener;
        dialogData = dialogDataObject;
        BottomDialogFragment.dialogType = dialogType;
        dialogHost.setArguments(bundle);
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        return bottomDialogFragment;

    }

    /**
     * A favouriteValue of 0 maps to the remove action and any other value to add; fetchPageContent
     * passes 1 for add_favourite and 0 for remove_favourite. A NullPointerException raised while
     * building or sending the event is swallowed so the sheet carries on.
     */
    private void sendFavouriteAnalytics(String value, int favouriteValue, ContentPage page) {
        try {
            HashMap<String, String> attributes = new HashMap<>();
            String actionName = favouriteValue == 0 ? EventTracker.ACTION_REMOVE : EventTracker.ACTION_ADD;
            attributes.put(EventTracker.ATTRIBUTE_ACTIONS, actionName);
            AppLogger.debug("TAG", "#ATTRIBUTE_ACTIONS : " + favouriteValue);
            EventTracker.getInstance().trackEvent(ScreenType.BOTTOM_OVERLAY, null, page, null, value,
                    EventTracker.CATEGORY_BOTTOM_OVERLAY, attributes);
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Caches the host activity. Every builder passes this field to BottomSheetDialog or
     * LayoutInflater, so building a dialog depends on attach having run first, which the fragment
     * lifecycle guarantees before onCreateDialog.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }


    /**
     * Builds the content sheet. The two template codes tested below, and a null dialogParams, get
     * the older layout; every other code, and a missing "dialog_template_code", get the newer one.
     */
    private Dialog createBottomDialog() {

        bottomSheetDialog = new BottomSheetDialog(activity);
        if (dialogParams != null && !"tvguide-popup-sample".equals(dialogParams.get("dialog_template_code")) &&
                !"tvshow_episode_continue_watching_popup".equals(dialogParams.get("dialog_template_code"))) {
            bottomSheetDialog.setContentView(R.layout.bottom_rendering_layout_new);
            CardView cardView = (CardView) bottomSheetDialog.findViewById(R.id.card_view);
            if (cardView != null) {
                ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                // A negative bottom margin the size of margin_default_17 pulls the card down past
                // the sheet's lower edge in the newer layout only.
                cardViewParams.setMargins(0, 0, 0, ((int) getResources().getDimension(R.dimen.margin_default_17)) * -1);
            }
        } else {

            bottomSheetDialog.setContentView(R.layout.bottom_rendering_layout);
        }
        @SuppressLint("RestrictedApi")
        View bottomSheetView = (View) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetView.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetView);
        // Opens fully expanded instead of at the peek height.
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        horizontalLayout1 = (LinearLayout) bottomSheetDialog.findViewById(R.id.buttns_horizontal_linear_layout_1);

        horizontalSubLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.buttns_horizontal_LL_sub_2);
        upgradeLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.upgrade_vertical_LL_3);
        radioGroupLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.radiogroup_vertical_LL_4);
        bottomHorizontalLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.bottom_horizontal_LL_5);
        bottomMarkerText = (TextView) bottomSheetDialog.findViewById(R.id.bottom_marker);
        availableSoonLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.alert_availablesoon_desc_layout);
        availableSoonText = (TextView) bottomSheetDialog.findViewById(R.id.alert_availablesoon_desc);

        // INVISIBLE rather than GONE, so the marker keeps its place in the layout.
        bottomMarkerText.setVisibility(View.INVISIBLE);
        castLayout = bottomSheetDialog.findViewById(R.id.cast_layout);
        castText = bottomSheetDialog.findViewById(R.id.alert_cast);
        castTitleText = bottomSheetDialog.findViewById(R.id.alert_cast_title);
        closeButton = (ImageView) bottomSheetDialog.findViewById(R.id.btn_close);
        iconImage = (ImageView) bottomSheetDialog.findViewById(R.id.imageView_icon);
        partnerIcon = (ImageView) bottomSheetDialog.findViewById(R.id.partner_icon);

        // dismiss() ends in onDismiss, which notifies and clears the listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView alertMessage = (TextView) bottomSheetDialog.findViewById(R.id.alert_message);
        TextView alertDescription = (TextView) bottomSheetDialog.findViewById(R.id.alert_description);
        ProgressBar progressBar = (ProgressBar) bottomSheetDialog.findViewById(R.id.progressBar);
        // The spinner stays on until a callback, the catch below, or the no-model branch in
        // loadBottomTemplate hides it.
        progressBar.setVisibility(View.VISIBLE);
        TextView alertSubTitle = (TextView) bottomSheetDialog.findViewById(R.id.alert_subTitle);
        TextView alertSubTitle1 = (TextView) bottomSheetDialog.findViewById(R.id.alert_subTitle1);
        TextView alertSubTitle2 = (TextView) bottomSheetDialog.findViewById(R.id.alert_subTitle2);
        AppCompatTextView alertErrorTitle = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.errorTitle);
        LinearLayout watchListLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.llWatchList);
        ImageView favIcon = (ImageView) bottomSheetDialog.findViewById(R.id.ivFav);
        TextView favText = (TextView) bottomSheetDialog.findViewById(R.id.tvFavBottomSheet);
        LinearLayout shareLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.llShare);
        ImageView shareIcon = (ImageView) bottomSheetDialog.findViewById(R.id.ivShare);
        TextView shareText = (TextView) bottomSheetDialog.findViewById(R.id.tvShareBottomSheet);
        View watchListShareDivider = (View) bottomSheetDialog.findViewById(R.id.watchListShareDivider);
        imdbRatingText = (TextView) bottomSheetDialog.findViewById(R.id.imdbRatingsTv);
        imdbIcon = (ImageView) bottomSheetDialog.findViewById(R.id.imdb_iv);
        imdbLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.imbdLayout);

        availableText = (TextView) bottomSheetDialog.findViewById(R.id.available_tv);
        availableLabelText = (TextView) bottomSheetDialog.findViewById(R.id.availableLabel_tv);
        ageRatingLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.ageRatingsLayout);
        ageRatingText = (TextView) bottomSheetDialog.findViewById(R.id.ageRatingsTv);
        // Hands every looked-up view to the loader, which only starts the request. The sheet is
        // returned before any reply arrives, so it first shows just the spinner.
        loadBottomTemplate(alertMessage, alertDescription, availableSoonText, iconImage, partnerIcon, horizontalLayout1,
                horizontalSubLayout2, upgradeLayout3, radioGroupLayout4, bottomHorizontalLayout5, progressBar,
                alertSubTitle, alertSubTitle1, alertSubTitle2, alertErrorTitle, watchListLayout, shareLayout,
                favIcon, shareIcon, favText, shareText, watchListShareDivider);
        return bottomSheetDialog;
    }

    /**
     * Resolves the template model, then requests template info for templateCode and targetPath.
     * BottomTemplateCallback receives this fragment and every view, and fills the sheet from the
     * reply. Missing param keys become empty strings, but a null dialogParams leaves all of them
     * null.
     */
    final void loadBottomTemplate(TextView alertMessage, TextView alertDescription, TextView alertAvailableSoon,
                                  ImageView iconImage, ImageView partnerIcon, LinearLayout linearLayout1,
                                  LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
                                  LinearLayout bottomHorizontalLayout5, ProgressBar progressBar, TextView alertSubTitle,
                                  TextView alertSubTitle1, TextView alertSubTitle2, AppCompatTextView alertErrorTitle,
                                  LinearLayout watchList, LinearLayout shareLayout, ImageView favIcon,
                                  ImageView shareIcon, TextView favText, TextView shareText, View watchListShareDivider) {
        // Theme values are read here, before the request, so toggleFavourite can use them later
        // when it tints the heart.
        prefsManager = PrefsManager.getInstance(getContext());
        defaultTheme = prefsManager.getInt("defaultThemeValue");
        currentTheme = prefsManager.getInt(themePreferenceKey);
        String targetPath = null;
        String templateCode = null;
        String fragmentFilter = null;
        String imagePath = null;
        if (dialogParams != null) {
            if (dialogParams.containsKey("dialog_key_target_path")) {
                targetPath = (String) dialogParams.get("dialog_key_target_path");
            } else {
                targetPath = "";
            }

            if (dialogParams.containsKey("dialog_template_code")) {
                templateCode = (String) dialogParams.get("dialog_template_code");
            } else {
                templateCode = "";
            }
            if (dialogParams.containsKey("navigation_fragment")) {
                fragmentFilter = (String) dialogParams.get("navigation_fragment");
            } else {
                fragmentFilter = "";
            }

            if (dialogParams.containsKey(AppConstants2.imagePathKey)) {
                imagePath = (String) dialogParams.get(AppConstants2.imagePathKey);
            }

        }

        // One-element array, so the delayed Runnable below can assign into it; inner classes may
        // only capture effectively final locals.
        BottomTemplateModel[] templateModel = new BottomTemplateModel[]{null};

        // A passed-in data object takes priority over the cache; a non-model object sets null and
        // leads to the error title.
        if (dialogData != null) {
            if (dialogData instanceof BottomTemplateModel) {
                templateModel[0] = (BottomTemplateModel) dialogData;
            } else templateModel[0] = null;
        } else {
            try {
                if (AppUtils.modelCache.size() >= 0) {
                    // The cache key is matched without regard to case and the first hit wins. With
                    // a null templateCode, equalsIgnoreCase returns false for every key and no
                    // model is found.
                    for (Map.Entry<String, BottomTemplateModel> templateBean : AppUtils.modelCache.entrySet()) {
                        if (templateBean.getKey().equalsIgnoreCase(templateCode)) {
                            templateModel[0] = templateBean.getValue();
                            break;
                        }
                    }
                } else {
                    NavigationUtils.loadBottomTemplates(OttSDK.getInstance());
                    String finalTemplateCode = templateCode;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (Map.Entry<String, BottomTemplateModel> templateBean : AppUtils.modelCache.entrySet()) {
                                if (templateBean.getKey().equalsIgnoreCase(finalTemplateCode)) {
                                    templateModel[0] = templateBean.getValue();
                                    break;
                                }
                            }
                        }
                    }, 1000);
                }

            } catch (Exception e) {
                // Any exception during the lookup leaves the model null, which falls into the
                // error branch below.
                Log.e("TAG", "crash#templateCode :: " + e.getMessage());

            }
        }

        // A found model triggers the network request. Without one, the error title is shown and
        // the spinner stopped here, because no callback will run to stop it.
        if (templateModel[0] != null) {
            try {
                MediaCatalogManager[] mediaCatalogManager = new MediaCatalogManager[]{OttSDK.getInstance().getMediaManager()};
                RestAdapter.enableCache(false);
                String finalTargetPath = targetPath;
                String finalTemplateCode = templateCode;
                String finalFragmentFilter = fragmentFilter;
                mediaCatalogManager[0].getBottomTemplateInfo(templateCode, targetPath, new BottomTemplateCallback
                        (this, mediaCatalogManager, iconImage, partnerIcon, alertSubTitle, alertSubTitle1,
                                alertSubTitle2, alertMessage, alertDescription, templateModel[0],
                                linearLayout1, progressBar, linearLayout2, linearLayout3,
                                linearLayout4, bottomHorizontalLayout5, finalTargetPath, alertErrorTitle, finalTemplateCode,
                                finalFragmentFilter, alertAvailableSoon, watchList, favIcon, favText, shareLayout, shareIcon, shareText, watchListShareDivider));
            } catch (Exception e) {
                // Only a synchronous throw from the SDK call lands here. The spinner is hidden,
                // but the error title is left as the layout set it.
                setProgressVisible(false, progressBar);
            }

        } else {
            if (alertErrorTitle != null) {
                alertErrorTitle.setVisibility(View.VISIBLE);
            }
            setProgressVisible(false, progressBar);
        }
    }

    /**
     * Loads the form behind one action button. The button's tag, which createActionButton sets
     * from its targetPath argument, is sent as the template code; with no button, templateCode is
     * used. If the radio group is already showing, it stops the spinner and returns without a
     * request. Otherwise it empties three layouts before FormRenderCallback2 refills them.
     */
    @SuppressLint("RestrictedApi")
    final void loadFormButtons(final AppCompatButton button, LinearLayout targetLayout,
                               LinearLayout linearLayout2, LinearLayout linearLayout3,
                               LinearLayout radioLinearLayout, LinearLayout upgradelayout,
                               TextView alertMessage, TextView alertDescription,
                               TextView alertSubTitle, TextView alertSubTitle1, TextView alertSubTitle2,
                               ImageView iconImage, ImageView poster, ProgressBar progressBar,
                               final Resources resources, MediaCatalogManager mediaCatalogManager,
                               String targetPath, LinearLayout.LayoutParams layoutParams,
                               ContextThemeWrapper contextThemeWrapper, LinearLayout.LayoutParams layoutParam,
                               LinearLayout.LayoutParams layoutParams2, int buttonBackground,
                               int radioButtonBackground, AppCompatTextView alertErrorTitle,
                               final String templateCode, final String fragmentFilter) {
        if (radioLinearLayout != null && radioLinearLayout.getVisibility() == View.VISIBLE) {
            setProgressVisible(false, progressBar);
            return;
        }
        try {
            // The three clears share one try. If one layout is null, its NullPointerException is
            // printed and the layouts after it are not cleared.
            linearLayout3.removeAllViewsInLayout();
            upgradelayout.removeAllViewsInLayout();
            radioLinearLayout.removeAllViewsInLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //Get the dynamic form data models model for specific templateCode
        RestAdapter.enableCache(false);

        String templateCodeStr = null;
        if (button != null) {
            templateCodeStr = (String) button.getTag();
        } else {
            templateCodeStr = templateCode;
        }

        mediaCatalogManager.getFormData(templateCodeStr, targetPath, new FormRenderCallback2
                (this, upgradelayout, radioLinearLayout, linearLayout3, resources, layoutParams, buttonBackground,
                        contextThemeWrapper, layoutParam, button, targetPath, layoutParams2, radioButtonBackground, progressBar,
                        mediaCatalogManager, fragmentFilter, templateCode, targetLayout, linearLayout2, alertMessage,
                        alertDescription, iconImage, poster, alertSubTitle, alertSubTitle1, alertSubTitle2, alertErrorTitle));
    }

    /**
     * Requests form data for the player sheet. FormRenderCallback places the results in the two
     * horizontal layouts. Unlike loadFormButtons, it clears nothing first and takes the template
     * code directly.
     */
    private void loadFormData(LinearLayout linearLayout1, LinearLayout linearlayout2, TextView alertMessage,
                              TextView alertDescription, TextView alertSubTitle, ImageView iconImage,
                              ProgressBar progressBar, final Resources resources, MediaCatalogManager mediaCatalogManager,
                              String targetPath, LinearLayout.LayoutParams layoutParam,
                              ContextThemeWrapper contextThemeWrapper, LinearLayout.LayoutParams layoutParam1,
                              LinearLayout.LayoutParams layoutParams2, int buttonBackground,
                              int radioButtonBackground, AppCompatTextView alertErrorTitle, final String templateCode,
                              final String fragmentFilter) {
        RestAdapter.enableCache(false);
        mediaCatalogManager.getFormData(templateCode, targetPath, new FormRenderCallback
                (this, resources, layoutParam, buttonBackground, contextThemeWrapper,
                        linearLayout1, alertMessage, targetPath, layoutParams2,
                        radioButtonBackground, progressBar, mediaCatalogManager,
                        linearlayout2, iconImage, alertErrorTitle));
    }

    /**
     * Builds one themed action button with 14sp single-line text, shortened in the middle when it
     * is too long. The id is btnIndex and the tag is targetPath. Only index 0 starts selected, so
     * of buttons built with indexes 0, 1 and 2, the first shows as selected.
     */
    final AppCompatButton createActionButton(String pageName, String targetPath,
                                             int btnIndex, LinearLayout.LayoutParams layoutParams1,
                                             int buttonBackground, ContextThemeWrapper contextThemeWrapper) {
        final AppCompatButton button = new AppCompatButton(contextThemeWrapper);
        button.setText(pageName);
        button.setTextSize(COMPLEX_UNIT_SP, 14);
        button.setBackgroundResource(buttonBackground);
        button.setLayoutParams(layoutParams1);
        button.setId(btnIndex);
        button.setSingleLine(true);
        button.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        button.setTag(targetPath);
        if (btnIndex == 0) {
            button.setSelected(true);
        }
        return button;
    }

    /**
     * Inflates a radio button and stores the metadata as its tag and the metadata count as its
     * view id, so the checked view can give the item back. Horizontal padding of margin_default_10
     * goes on each side and none vertically. The radioButton field is overwritten and ends up
     * holding the last button built.
     */
    final RadioButton createRadioButton(ContentMetadata contentMetadata, LinearLayout.LayoutParams layoutParams1,
                                        int buttonBackground, ContextThemeWrapper contextThemeWrapper, Context context, Resources resources) {
        radioButton = (RadioButton) View.inflate(activity, R.layout.bottom_radio_button, null);
        radioButton.setText(contentMetadata.getImageUrl());
        radioButton.setBackgroundResource(buttonBackground);
        radioButton.setLayoutParams(layoutParams1);
        radioButton.setId(contentMetadata.getCount());
        radioButton.setTag(contentMetadata);
        radioButton.setTextColor(resources.getColor(R.color.white_90));
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled},
        };

        int[] colors = new int[]{
                resources.getColor(R.color.rm_theme_color),
                resources.getColor(R.color.white_50)
        };

        ColorStateList myList = new ColorStateList(states, colors);
        radioButton.setPadding((int) resources.getDimension(R.dimen.margin_default_10), 0, (int) resources.getDimension(R.dimen.margin_default_10), 0);
        return radioButton;
    }

    /**
     * Builds a non-focusable text label with no background. A disabled label keeps its colours at
     * alpha 120 of 255, about 47 percent opacity.
     */
    final AppCompatTextView createLabel(String labelText, int btnIndex, LinearLayout.LayoutParams layoutParams1,
                                        ContextThemeWrapper contextThemeWrapper, boolean enabled) {
        final AppCompatTextView textView = new AppCompatTextView(contextThemeWrapper);
        textView.setText(labelText);
        textView.setBackground(null);
        textView.setLayoutParams(layoutParams1);
        textView.setId(btnIndex);
        textView.setFocusable(false);
        if (!enabled) {
            textView.setTextColor(textView.getTextColors().withAlpha(120));
        }
        return textView;
    }

    /**
     * Looks up "target_" plus the key in the response JSON and returns the value only if it is a
     * String; the key "key1" reads "target_key1". A blank key, null info, null JSON, a missing
     * field, a non-string value or a JSONException all return null.
     */
    final String getTargetPath(BottomTemplateInfo bottomTemplateInfo, String targetKey) {
        if (targetKey == null || targetKey.trim().length() <= 0 || bottomTemplateInfo == null || bottomTemplateInfo.getTemplateResponseJson() == null) {
            return null;
        }
        if (bottomTemplateInfo.getTemplateResponseJson().has("target_" + targetKey)) {
            try {
                Object object = bottomTemplateInfo.getTemplateResponseJson().get("target_" + targetKey);
                if (object != null && object instanceof String) {
                    return "" + bottomTemplateInfo.getTemplateResponseJson().get("target_" + targetKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Treats a key of the form "prefix:field" as a reference into the response JSON, so
     * "label:title" returns the JSON "title" value if it is a String, or an Integer written as
     * digits. Only the second piece is used, so "a:b:c" looks up "b". A key without a colon, or
     * one like "label:" that splits into one piece, comes back unchanged. A missing, differently
     * typed or unreadable field returns the bare name "title". A null key returns null.
     */
    final String getTemplateValue(BottomTemplateInfo bottomTemplateInfo, String targetKey) {
        if (targetKey == null) {
            return targetKey;
        }

        if (targetKey.contains(":")) {
            String[] targetSplit = targetKey.split(":");
            if (targetSplit != null && targetSplit.length > 1) {
                targetKey = targetSplit[1];

                if (targetKey == null || targetKey.trim().length() <= 0 || bottomTemplateInfo == null || bottomTemplateInfo.getTemplateResponseJson() == null) {
                    return targetKey;
                }
                if (bottomTemplateInfo.getTemplateResponseJson().has(targetKey)) {
                    try {
                        Object object = bottomTemplateInfo.getTemplateResponseJson().get(targetKey);
                        if (object != null && object instanceof String) {
                            return (String) object;
                        } else if (object != null && object instanceof Integer) {
                            return "" + object;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return targetKey;
    }

    /**
     * Returns "target_<key>" only when "isDeeplinking_<key>" is the string "true", compared
     * without regard to case. A boolean JSON true is not accepted. The debug log runs before the
     * null checks, so a null bottomTemplateInfo throws here; a null JSON object returns null.
     */
    final String getDeeplinkTarget(BottomTemplateInfo bottomTemplateInfo, String targetDeeplink) {
        AppLogger.debug("bottomTemplateInfo>>", targetDeeplink + " " + bottomTemplateInfo.getTemplateResponseJson());
        if (targetDeeplink == null || targetDeeplink.trim().length() <= 0 || bottomTemplateInfo.getTemplateResponseJson() == null) {
            return null;
        }
        if (bottomTemplateInfo.getTemplateResponseJson().has("isDeeplinking_" + targetDeeplink)) {
            try {
                Object object = bottomTemplateInfo.getTemplateResponseJson().get("isDeeplinking_" + targetDeeplink);
                if (object != null && object instanceof String) {
                    // Both the flag and the target field must be present. Unlike getTargetPath,
                    // the target is turned into text with "" + value whatever its JSON type.
                    if (((String) object).equalsIgnoreCase("true") && bottomTemplateInfo.getTemplateResponseJson().has("target_" + targetDeeplink)) {
                        return "" + bottomTemplateInfo.getTemplateResponseJson().get("target_" + targetDeeplink);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fetches the page only to attach it to the favourite analytics event. The metadata subtitle
     * chooses between add and remove, and any other subtitle, or none, sends nothing.
     */
    void fetchPageContent(ContentMetadata contentMetadata) {
        String pageConetnID = contentMetadata.getLink();

        OttSDK.getInstance().getMediaManager().getPageContent(pageConetnID, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage page) {
                if ("add_favourite".equalsIgnoreCase(contentMetadata.getSubtitle())) {
                    sendFavouriteAnalytics(EventTracker.FAVOURITES, 1, page);
                } else if ("remove_favourite".equalsIgnoreCase(contentMetadata.getSubtitle())) {
                    sendFavouriteAnalytics(EventTracker.FAVOURITES, 0, page);
                }

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                // A failed page fetch is only logged, so no favourite analytics event is sent for
                // it.
                if (error != null) {
                    OttLog.error("ContentPage>>", error.getMessage());
                }
            }
        });
    }

    /**
     * Asks the SDK for the partner details of the id and type, then launches with the returned
     * token and contentId. An empty token and defaultContentId are used when the reply lacks those
     * fields. A null reply or a failure launches nothing. A JSONException while reading keeps
     * whatever was read before it.
     */
    static void launchHotstar(Context context, String hotstarID, String hotstarType,
                              String partnerContentType, String defaultContentId) {
        OttSDK.getInstance().getMediaManager().getHotstarDetails(hotstarID, hotstarType,
                new MediaCatalogManager.MediaCatalogCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject hotstarDetails) {
                        String token = "", contentId = defaultContentId;

                        if (hotstarDetails != null) {
                            try {
                                if (hotstarDetails.has("token")) {
                                    token = hotstarDetails.getString("token");
                                }
                                if (hotstarDetails.has("contentId")) {
                                    contentId = hotstarDetails.getString("contentId");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                BottomDialogFragment.launchHotstarIntegration(token, contentId, partnerContentType, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                    }
                }
        );
    }

    /**
     * Configures the external launcher. Content type is LIVE only when partnerContentType equals
     * "epg" without regard to case, and VOD otherwise, including for null or empty values.
     * contentId and TOKEN are set only when non-empty, while DEVICE_TYPE "android" is always added
     * to the extras.
     */
    private static void launchHotstarIntegration(String token, String contentId, String hotstarPartnerContentType, Context context) {
        Log.e("Rowan", " launchHotstarLiveIntergation()    contentId:  " + contentId + "  partnerContentType:  " + hotstarPartnerContentType);
        in.startv.hotstar.hotstarlauncher.HotstarLauncher launcher = new in.startv.hotstar.hotstarlauncher.HotstarLauncher(context);

        if (hotstarPartnerContentType != null && !hotstarPartnerContentType.isEmpty() &&
                hotstarPartnerContentType.equalsIgnoreCase("epg")) {
            launcher.setContentType("LIVE");
        } else {
            launcher.setContentType("VOD");
        }


        if (contentId != null && !contentId.isEmpty()) {
            launcher.setContentId(contentId);
        }

        HashMap<String, String> data = new HashMap<String, String>();
        if (token != null && !token.isEmpty()) {
            data.put("TOKEN", token);
        }
        data.put("DEVICE_TYPE", "android");
        launcher.setExtras(data);

        // A missing target app or an unsupported version goes to the launcher's own failure
        // handling; an IllegalArgumentException is only printed.
        try {
            launcher.launch();
        } catch (ActivityNotFoundException ex) {
            launcher.handleLaunchFailure();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (VersionNotSupportedException e) {
            launcher.handleLaunchFailure();
        }

    }


    /**
     * Inflates the resume layout and sets its bar from bookmarkValue read as a fraction. "0.429"
     * gives 42.9, which the int cast truncates to 42. A non-numeric value throws
     * NumberFormatException and a null value throws NullPointerException from parseDouble. The id
     * and target tag go on the layout, not the inner button, and the resumeLayout field is
     * overwritten.
     */
    final RelativeLayout createResumeButton(String pageName, String targetPath, String bookmarkValue,
                                            int btnIndex, LinearLayout.LayoutParams layoutParam,
                                            ContextThemeWrapper contextThemeWrapper) {
        resumeLayout = (RelativeLayout) View.inflate(activity, R.layout.resume_btn, null);
        Button button = (AppCompatButton) resumeLayout.findViewById(R.id.resumeButton);
        ProgressBar progressBar = (ProgressBar) resumeLayout.findViewById(R.id.marker_seek);
        button.setText(pageName);
        progressBar.setProgress((int) (Double.parseDouble(bookmarkValue) * 100));
        resumeLayout.setLayoutParams(layoutParam);
        resumeLayout.setId(btnIndex);
        resumeLayout.setTag(targetPath);
        resumeLayout.setFocusable(false);
        if (btnIndex == 0) {
            button.setSelected(true);
        }
        return resumeLayout;
    }

    /**
     * Assigned by whichever builder ran. The player sheet sets only horizontalLayout1, so there
     * the other three stay null and the null checks in hideOptionalLayouts and hasVisibleLayouts
     * are what keep those calls from throwing.
     */
    private LinearLayout horizontalLayout1;
    private LinearLayout horizontalSubLayout2;
    private LinearLayout upgradeLayout3;
    private LinearLayout radioGroupLayout4;
    LinearLayout availableSoonLayout;
    LinearLayout castLayout, imdbLayout;
    ImageView imdbIcon, partnerIcon;

    /**
     * Null-tolerant spinner switch. Hiding uses GONE, so the spinner's space collapses.
     */
    final void setProgressVisible(boolean visibility, ProgressBar progressBar) {
        if (progressBar != null) {
            if (visibility) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collapses the four secondary layouts and resets the first row to its first button, putting
     * the sheet back in its top-level state. The first row itself stays visible.
     */
    final void hideOptionalLayouts() {
        if (horizontalSubLayout2 != null) {
            if (horizontalSubLayout2.getVisibility() == View.VISIBLE) {
                horizontalSubLayout2.setVisibility(View.GONE);
            }
        }
        if (upgradeLayout3 != null) {
            if (upgradeLayout3.getVisibility() == View.VISIBLE) {
                upgradeLayout3.setVisibility(View.GONE);
            }
        }
        if (radioGroupLayout4 != null) {
            if (radioGroupLayout4.getVisibility() == View.VISIBLE) {
                radioGroupLayout4.setVisibility(View.GONE);
            }
        }
        if (bottomHorizontalLayout5 != null) {
            if (bottomHorizontalLayout5.getVisibility() == View.VISIBLE) {
                bottomHorizontalLayout5.setVisibility(View.GONE);
            }

        }
        if (horizontalLayout1 != null) {
            if (horizontalLayout1.getVisibility() == View.VISIBLE) {
                selectFirstButton(horizontalLayout1);
            }

        }
    }

    /**
     * Does nothing unless the voucher sheet has set editText.
     */
    private void hideKeyboard() {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * True while the upgrade, radio or bottom layout is visible; horizontalSubLayout2 is not
     * checked. handleButtonAction returns early on true, so presses are ignored while one of these
     * panels is open.
     */
    final boolean hasVisibleLayouts() {
        if (upgradeLayout3 != null) {
            if (upgradeLayout3.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        if (radioGroupLayout4 != null) {
            if (radioGroupLayout4.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        if (bottomHorizontalLayout5 != null) {
            return bottomHorizontalLayout5.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Rejects blank input and anything shorter than max_voucherCode_length. With the default 8,
     * "ABC1234", seven characters long, gets the error border and message and the keyboard is
     * hidden. An accepted code goes to the listener untrimmed with ButtonType.NONE, and the sheet
     * stays open.
     */
    private void onApplyClicked(final AppCompatButton button, View v) {
        if (editText.getText().toString().trim().isEmpty() || editText.getText().toString().length() < max_voucherCode_length) {
            editText.setBackground(getResources().getDrawable(R.drawable.voucher_dotted_border_error));
            txtErrorMessage.setVisibility(View.VISIBLE);
            hideKeyboard();
        } else {
            if (dialogListener != null) {
                dialogListener.onButtonClicked(button, editText.getText().toString(), ButtonType.NONE);
            }
        }

    }

    /**
     * Forwards a press to the listener only when no secondary layout is open and the network is
     * reachable, then dismisses if asked. When offline it shows a toast, does not call the
     * listener, and leaves the sheet open.
     */
    final void handleButtonAction(AppCompatButton button, Object object, ButtonType buttonType,
                                  boolean dismiss) {
        AppLogger.info("SSA>>33", "data::" + object);

        if (hasVisibleLayouts()) {
            return;
        }

        if (AppUtils.isNetworkAvailable(activity)) {
            if (dialogListener != null) {
                dialogListener.onButtonClicked(button, object, buttonType);
            }
            if (dismiss) {
                dismiss();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /* This function is for Dynamic Dialog Creation*/
    private Dialog createPlayerDialog() {
        // Builds the player-info sheet. A non-empty template code requests form data whose
        // callback lays out buttons in the two player rows. Without one, text and image come
        // straight from params. Either way the sheet opens expanded with a peek height of half the
        // screen.
        bottomSheetDialog = new BottomSheetDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        @SuppressLint("InflateParams")
        View dialogContentView = inflater.inflate(R.layout.dialog_bottom_player_rendering, container, false);
        bottomSheetDialog.setContentView(dialogContentView);


        /*Use HorizontalLayout1 and HorizontalLayout2 */
        alertScrollView = (NestedScrollView) bottomSheetDialog.findViewById(R.id.alert_message_dialog_layout);
        horizontalLayout1 = (LinearLayout) bottomSheetDialog.findViewById(R.id.player_horizontal_LL_1);
        LinearLayout horizontalLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.player_horizontal_LL_2);
        TextView errorText = (TextView) bottomSheetDialog.findViewById(R.id.bitrate_message);
        // Hidden by default and shown only in the direct branch when streamBitRateValue is
        // present.
        errorText.setVisibility(View.GONE);
        TextView alertMessage = (TextView) bottomSheetDialog.findViewById(R.id.alert_message);
        TextView alertDescription = (TextView) bottomSheetDialog.findViewById(R.id.alert_description);
        ProgressBar progressBar = (ProgressBar) bottomSheetDialog.findViewById(R.id.progressBar);
        iconImage = (ImageView) bottomSheetDialog.findViewById(R.id.imageView_icon);
        closeButton = (ImageView) bottomSheetDialog.findViewById(R.id.btn_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        TextView alertSubTitle = (TextView) bottomSheetDialog.findViewById(R.id.alert_subTitle);
        TextView alertSubTitle1 = (TextView) bottomSheetDialog.findViewById(R.id.alert_subTitle1);
        AppCompatTextView alertErrorTitle = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.errorTitle);
        // The behavior belongs to the content view's parent, the sheet container that
        // setContentView wrapped it in.
        bottomSheetBehavior = BottomSheetBehavior.from((View) dialogContentView.getParent());

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // -1 is the library's automatic peek height. It is replaced with half the screen height at
        // the end of this method.
        bottomSheetBehavior.setPeekHeight(-1);

        String targetPath = null, templateCode = null, fragmentFilter = null, imagePath =null;
        if (dialogParams != null) {
            if (dialogParams.containsKey("dialog_key_target_path")) {
                targetPath = (String) dialogParams.get("dialog_key_target_path");
            } else {
                targetPath = "";
            }

            if (dialogParams.containsKey("dialog_template_code")) {
                templateCode = (String) dialogParams.get("dialog_template_code");
            } else {
                templateCode = "";
            }
            if (dialogParams.containsKey("navigation_fragment")) {
                fragmentFilter = (String) dialogParams.get("navigation_fragment");
            } else {
                fragmentFilter = "";
            }
            // An absent image path becomes "" here, unlike loadBottomTemplate, which leaves it
            // null.
            if (dialogParams.containsKey(AppConstants2.imagePathKey)) {
                imagePath = (String) dialogParams.get(AppConstants2.imagePathKey);
            }
            else {
                imagePath = "";
            }
        }

        // An empty or missing template code falls to the direct branch. A null dialogParams also
        // lands there and shows no stream info.
        if (templateCode != null && !templateCode.equalsIgnoreCase("")) {
            // Load the form buttons for the given template code
            try {
                MediaCatalogManager[] mediaCatalogManager = new MediaCatalogManager[]{OttSDK.getInstance().getMediaManager()};
                RestAdapter.enableCache(false);
                Resources resources = activity.getResources();
                int buttonWidth = (int) resources.getDimension(R.dimen.action_width);
                int mediumButtonWidth = (int) resources.getDimension(R.dimen.margin_default_150);
                int largeButtonWidth = (int) resources.getDimension(R.dimen.margin_default_180);
                resources.getDimension(R.dimen.margin_default_200);
                int radioButtonHeight = (int) resources.getDimension(R.dimen.margin_default_40);
                int buttonHeight = (int) resources.getDimension(R.dimen.action_button_height);
                if (dialogParams.containsKey(AppConstants2.descriptionKey)) {
                    String description = (String) dialogParams.get(AppConstants2.descriptionKey);
                }
                // The title is forced to 16sp in the template branch only.
                alertMessage.setTextSize(COMPLEX_UNIT_SP, 16);
                if (mediaCatalogManager[0] == null) {
                    mediaCatalogManager[0] = OttSDK.getInstance().getMediaManager();
                }
                // The image load is skipped while the activity is finishing, because Glide does
                // not accept a destroyed activity.
                if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                    Glide
                            .with(activity)
                            .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imagePath))
                            .placeholder(R.drawable.placeholder_vod)
                            .error(R.drawable.placeholder_vod)
                            .into(iconImage);
                    iconImage.setVisibility(View.VISIBLE);
                }
                try {
                    if (dialogParams.containsKey("dialog_key_message_title")) {
                        alertMessage.setText((CharSequence) dialogParams.get("dialog_key_message_title"));
                    }
                    // String.valueOf turns a missing key into the text "null" in messageTitle,
                    // even though the title view is left untouched.
                    messageTitle = String.valueOf(dialogParams.get("dialog_key_message_title"));
                } catch (Exception e) {
                }
                // Each copy is a cast. A non-String value throws ClassCastException, which the
                // empty catch swallows, so the fields after it keep their earlier values.
                try {
                    if (dialogParams.containsKey("network_name")) {
                        networkName = (String) dialogParams.get("network_name");
                    }
                    if (dialogParams.containsKey("network_code")) {
                        networkCode = (String) dialogParams.get("network_code");
                    }
                    if (dialogParams.containsKey("content_type")) {
                        contentType = (String) dialogParams.get("content_type");
                    }
                    if (dialogParams.containsKey("content_type_info")) {
                        contentTypeInfo = (String) dialogParams.get("content_type_info");
                    }
                } catch (Exception e) {
                }
                // Margins are in pixels. Action buttons get a 20 px right gap, labels 10 top, 20
                // right and 30 bottom, and radio buttons side margins of radio_button_margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
                layoutParams.setMargins(0, 0, 20, 0);
                new LinearLayout.LayoutParams(mediumButtonWidth, buttonHeight).setMargins(0, 0, 20, 0);
                new LinearLayout.LayoutParams(largeButtonWidth, buttonHeight).setMargins(0, 0, 20, 0);
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, R.style.style_action_button);
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins(0, 10, 20, 30);
                LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, radioButtonHeight);
                radioParams.setMargins((int) resources.getDimension(R.dimen.radio_button_margin), 0, (int) resources.getDimension(R.dimen.radio_button_margin), 0);
                // No description view is passed, so the form callback cannot fill alertDescription
                // on this sheet.
                loadFormData(horizontalLayout1, horizontalLayout, alertMessage, null, alertSubTitle, iconImage, progressBar,
                        resources, mediaCatalogManager[0], targetPath, layoutParams, contextThemeWrapper, labelParams,
                        radioParams, R.drawable.bg_tv_action_button_background,
                        R.drawable.bg_tv_action_radio_background, alertErrorTitle, templateCode, fragmentFilter);
            } catch (Exception e) {
                // Any failure while setting up the request hides the spinner and leaves the rows
                // empty.
                e.printStackTrace();
                setProgressVisible(false, progressBar);
            }
        } else {
            // TemplateCode is not available , so try to load the error message directly from dialogParams
            if (dialogParams != null && dialogParams.containsKey("navigation_player_info")) {
                if (((String) dialogParams.get("navigation_player_info")).equalsIgnoreCase("true")) {
                    String message = "", subtitle = "";
                    try {
                        if (dialogParams.containsKey("streamBitRateValue")) {
                            // toString() accepts any value type here, unlike the String casts
                            // below.
                            errorText.setText(dialogParams.get("streamBitRateValue").toString());
                            errorText.setVisibility(View.VISIBLE);
                        }
                        setProgressVisible(false, progressBar);
                        if (alertErrorTitle != null) {
                            alertErrorTitle.setVisibility(View.GONE);
                        }
                        if (dialogParams.containsKey(AppConstants2.messageTitleKey)) {
                            message = (String) dialogParams.get(AppConstants2.messageTitleKey);
                            alertMessage.setText(message);
                            alertMessage.setVisibility(View.VISIBLE);
                        }
                        if (dialogParams.containsKey(AppConstants2.subTitleKey)) {
                            subtitle = (String) dialogParams.get(AppConstants2.subTitleKey);
                            alertSubTitle.setText(subtitle);
                            alertSubTitle.setVisibility(View.VISIBLE);
                        }
                        if (dialogParams.containsKey(AppConstants2.subTitle2Key)) {
                            // Shown only when non-blank. The second subtitle goes into the
                            // alertSubTitle1 view at alpha 80 of 255, about 31 percent opacity.
                            if (dialogParams.get(AppConstants2.subTitle2Key).toString().trim().length() > 0) {
                                alertSubTitle1.setText((String) dialogParams.get(AppConstants2.subTitle2Key));
                                alertSubTitle1.setTextColor(alertSubTitle1.getTextColors().withAlpha(80));
                                alertSubTitle1.setVisibility(View.VISIBLE);
                            }
                        }


                        if (dialogParams.containsKey(AppConstants2.descriptionKey)) {
                            String alertDescriptionText = (String) dialogParams.get(AppConstants2.descriptionKey);
                            alertDescription.setText(alertDescriptionText);
                            alertDescription.setVisibility(View.VISIBLE);
                        }
                        horizontalLayout1.setVisibility(View.VISIBLE);

                        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                            Glide
                                    .with(activity)
                                    .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imagePath))
                                    .placeholder(R.drawable.placeholder_vod)
                                    .error(R.drawable.placeholder_vod)
                                    .into(iconImage);
                        }
                        iconImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        if (alertErrorTitle != null) {
                            alertErrorTitle.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // A 2400-pixel-tall screen gives a 1200-pixel peek height.
        if (getResources() != null) {
            bottomSheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
        }
        return bottomSheetDialog;
    }

    /**
     * Selects child 0 with the errorcolor1 background and deselects every other button child with
     * the off-focus colour. Only button children are touched, so if child 0 is not a button, no
     * button ends up selected.
     */
    private void selectFirstButton(LinearLayout linearLayout) {
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (linearLayout.getChildAt(i) != null && linearLayout.getChildAt(i) instanceof AppCompatButton) {
                    if (i == 0) {
                        ((AppCompatButton) linearLayout.getChildAt(i)).setSelected(true);
                        ((AppCompatButton) linearLayout.getChildAt(i)).setBackgroundColor(activity.getResources().getColor(R.color.errorcolor1));
                    } else {
                        ((AppCompatButton) linearLayout.getChildAt(i)).setSelected(false);
                        ((AppCompatButton) linearLayout.getChildAt(i)).setBackgroundColor(activity.getResources().getColor(R.color.button_offFocus_color));
                    }
                }
            }
        }
    }

    /**
     * Shares the title and subtitle joined by a blank line, so "A" and "B" become "A\n\nB".
     * Without an image path it shares the text at once. Otherwise it loads the bitmap through
     * Glide and shares it with the text, and onLoadFailed and onLoadCleared share the text alone.
     */
    final void loadShareImage(Context context, String shareImage, final String bottomSheetTitle, final String bottomSheetSubTitle) {

        if (shareImage == null || shareImage.equalsIgnoreCase("") || shareImage.length() <= 0) {
            AppUtils.shareContent(getActivity(), null, bottomSheetTitle + "\n\n" + bottomSheetSubTitle);
            return;
        }
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
        // dontAnimate skips Glide's transition.
        Glide.with(context).asBitmap().load(OttSDK.getInstance().getMediaManager().
                getImageAbsolutePath(shareImage)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                AppUtils.shareContent(getActivity(), bitmap, bottomSheetTitle + "\n\n" + bottomSheetSubTitle);

            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                AppUtils.shareContent(getActivity(), null, bottomSheetTitle + "\n\n" + bottomSheetSubTitle);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                AppUtils.shareContent(getActivity(), null, bottomSheetTitle + "\n\n" + bottomSheetSubTitle);
            }

        });


    }

    /**
     * Colours the child whose id matches the button's with button_bg_color and every other button
     * child with the off-focus colour, without changing selection state. Matching is by id, so two
     * buttons both built with index 0 are both highlighted. With a null button, the first button
     * child throws and the empty catch leaves all colours as they were.
     */
    final void highlightButton(LinearLayout linearLayout, AppCompatButton button) {
        if (linearLayout != null) {
            try {
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (linearLayout.getChildAt(i) != null && linearLayout.getChildAt(i) instanceof AppCompatButton) {
                        if (((AppCompatButton) linearLayout.getChildAt(i)).getId() == button.getId()) {
                            ((AppCompatButton) linearLayout.getChildAt(i)).setBackgroundColor(activity.getResources().getColor(R.color.button_bg_color));
                        } else {
                            ((AppCompatButton) linearLayout.getChildAt(i)).setBackgroundColor(activity.getResources().getColor(R.color.button_offFocus_color));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Signed-in users toggle according to the isFavourite field, not the favourite argument: set
     * means remove, unset means add. Only on success do the field, templateInfo, heart, label,
     * analytics action and toast change; a failure toasts the server message. Without a signed-in
     * user id, it opens the sign-in or sign-up prompt instead.
     */
    final void toggleFavourite(TextView alertMessage, TextView alertDescription, TextView alertAvailableSoon,
                               ImageView iconImage, ImageView partnerIcon, LinearLayout linearLayout1,
                               LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
                               LinearLayout bottomHorizontalLayout5, ProgressBar progressBar, TextView alertSubTitle,
                               TextView alertSubTitle1, TextView alertSubTitle2, AppCompatTextView alertErrorTitle,
                               LinearLayout watchList, LinearLayout shareLayout, final ImageView favIcon,
                               ImageView shareIcon, final TextView favText, TextView shareText, View watchListShareDivider,
                               boolean favourite, final String contentPath) {
        OttSDK ottSDK = OttSDK.getInstance();
        // All four links must be non-null before the user counts as signed in.
        if (ottSDK != null && ottSDK.getPreferenceManager() != null
                && ottSDK.getPreferenceManager().getLoggedUser() != null
                && ottSDK.getPreferenceManager().getLoggedUser().getUserId() != null) {
            if (isFavourite) {
                ottSDK.getUserManager().removeUserFavourite(contentPath, new UserManager.UserCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        isFavourite = false;
                        if (getActivity() != null && getActivity().getResources() != null) {
                            EventAttributes.getInstance().setFavouriteAction(getActivity().getResources().getString(R.string.favourite_removed_success));
                        }
                        if (templateInfo != null) {
                            // Keeps templateInfo's flag in step with isFavourite after each toggle.
                            templateInfo.setIsFavourite("false");
                        }
                        if (favIcon != null && activity != null) {
                            favIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.heart));
                            // With themes enabled and the weburl_theme_key flag off, the empty
                            // heart is tinted from currentTheme: the light theme takes the white
                            // variant and the dark theme the black variant. The system default
                            // takes black when defaultTheme is 32 and white otherwise. A
                            // currentTheme matching none of the three keeps the previous tint;
                            // with themes off, heart_icon_color is used.
                            if (prefsManager != null && prefsManager.getString("isThemeEnable") != null
                                    && prefsManager.getString("isThemeEnable").equalsIgnoreCase("true")
                                    && !prefsManager.getBoolean("weburl_theme_key")) {
                                if (currentTheme == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
                                    if (defaultTheme == 32) {
                                        favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_black));
                                    } else {
                                        favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_white));
                                    }
                                } else if (currentTheme == ThemeEnum.LIGHT_THEME.getValue()) {
                                    favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_white));
                                } else if (currentTheme == ThemeEnum.DARK_THEME.getValue()) {
                                    favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.favourite_icon_color_black));
                                }
                            } else {
                                favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.heart_icon_color));
                            }
                        }
                        if (favText != null && activity != null) {
                            favText.setText(activity.getResources().getString(R.string.favourite));
                        }
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_removed_success), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        AppLogger.debug("Content not available", error.getMessage());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                ottSDK.getUserManager().addUserFavourite(contentPath, new UserManager.UserCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        isFavourite = true;
                        if (getActivity() != null && !getActivity().isFinishing() && getActivity().getResources() != null) {
                            EventAttributes.getInstance().setFavouriteAction(getActivity().getResources().getString(R.string.favourite_add_success));
                        }
                        if (templateInfo != null) {
                            templateInfo.setIsFavourite("true");
                        }
                        if (favIcon != null && activity != null) {
                            // The filled heart always takes rm_theme_color, whatever the theme
                            // settings.
                            favIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.heart_selected));
                            favIcon.setColorFilter(OTTApplication.appContext.getResources().getColor(R.color.rm_theme_color));
                        }
                        if (favText != null && activity != null) {
                            favText.setText(activity.getResources().getString(R.string.favourited));
                        }
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_add_success), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        AppLogger.debug("Content not available", error.getMessage());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            // Not signed in: offer sign-in / sign-up first
            HashMap popupParams = new HashMap<>();
            // The two texts shown by the sign-in prompt are passed under the keys msg1 and msg2.
            popupParams.put("msg1", getActivity().getResources().getString(R.string.player_signin_popup_title));
            popupParams.put("msg2", getActivity().getResources().getString(R.string.player_signin_popup_subtitle));
            NavigationUtils.showDialogByType(getActivity(), DialogType.SIGNIN_SIGNUP_INFO_DIALOG, popupParams,
                    new ResultListener() {
                        @Override
                        public void onResultMap(boolean status, int action, HashMap data) {
                            // Returns early once the fragment has lost its activity. Otherwise the
                            // activity's isDialogShowing flag is cleared before acting on the
                            // choice.
                            if ((MainActivity) getActivity() == null) {
                                return;
                            }
                            ((MainActivity) getActivity()).isDialogShowing = false;
                            // Action 1 opens sign-in and action 2 opens sign-up, both with
                            // contentPath, and each also dismisses this sheet. Any other action
                            // only clears the flag.
                            if (action == 1) {
                                NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNIN, NavigationConstants.navigationSource, contentPath, 20, false, false);
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.dismiss();
                                }
                            }
                            if (action == 2) {
                                NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNUP2, NavigationConstants.navigationSource, contentPath, 20, false, false);
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onResultCode(boolean status, int first, int second) {
                            ((MainActivity) getActivity()).isDialogShowing = false;
                        }
                    });
        }
    }

    /**
     * Works out isTrailer from substring checks on both targets, then hands the network values and
     * a DeeplinkPlayAction holding this fragment and both targets to the notification preference
     * check. target must be non-null, and alternateTarget must be too unless target already
     * matched.
     */
    public void fetchDeepLinkInfo(String alternateTarget, String target) {
        AppLogger.info("SSA>>33", "fetchDeepLinkInfo::" + target);

        OttSDK ottSDK = OttSDK.getInstance();

        boolean isTrailer = (target.contains("trialer") || alternateTarget.contains("trailer")) ? true : false;
        OTTApplication.checkNotificationPreference(activity, networkCode, networkName, networkCategory, isTrailer, new DeeplinkPlayAction(this, target, alternateTarget, ottSDK));
    }

    /**
     * With multilingual enabled, the app's language code is applied before any dialog is built. A
     * null application instance keeps themeName, whose default "" matches no case in setLanguage.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FeatureFlags.multilingualEnabled) {
            themeName = OTTApplication.getInstance() != null ? OTTApplication.getInstance().getLanguageCode() : themeName;
            setLanguage(themeName);
        }
    }

    /**
     * Use this method to auto update the language.
     *
     * @param themeName can be BEN,HIN, TAM, ENG, TEL..
     */
    public void setLanguage(String themeName) {
        // Codes other than the five listed change nothing, and a null code throws
        // NullPointerException, as any switch on a null String does. English uses the SDK's static
        // setter, and the other four use instance methods.
        switch (themeName) {
            case "ENG":
                OTTApplication.setEnglishLocale(getActivity());
                OttSDK.setLocaleEnglish(getActivity());
                break;
            case "TAM":
                OTTApplication.setTamilLocale(getActivity());
                OttSDK.getInstance().setLocaleTamil(getActivity());
                break;
            case "HIN":
                OTTApplication.setHindiLocale(getActivity());
                OttSDK.getInstance().setLocaleHindi(getActivity());
                break;
            case "BEN":
                OTTApplication.setBengaliLocale(getActivity());
                OttSDK.getInstance().setLocaleBengali(getActivity());
                break;
            case "TEL":
                OTTApplication.setTeluguLocale(getActivity());
                OttSDK.getInstance().setLocaleTelugu(getActivity());
                break;

        }

    }

    /**
     * Builds the voucher sheet. Title and subtitle come from params and are empty when absent or
     * when params is null. The input is limited to max_voucherCode_length, the keyboard is raised
     * 100 ms later, and Apply is wired to onApplyClicked.
     */
    private Dialog createVoucherDialog() {
        bottomSheetDialog = new BottomSheetDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        @SuppressLint("InflateParams")
        View dialogContentView = inflater.inflate(R.layout.dialog_bottom_apply_voucher, container, false);
        String title = "";
        String subTitle = "";
        if (dialogParams != null) {
            if (dialogParams.containsKey(AppConstants2.messageTitleKey)) {
                title = (String) dialogParams.get(AppConstants2.messageTitleKey);
            }
            if (dialogParams.containsKey(AppConstants2.subTitleKey)) {
                subTitle = (String) dialogParams.get(AppConstants2.subTitleKey);
            }
        }
        bottomSheetDialog.setContentView(dialogContentView);
        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.title);
        TextView textView1 = (TextView) bottomSheetDialog.findViewById(R.id.subTitle);
        textView.setText(title);
        textView1.setText(subTitle);
        txtErrorMessage = (TextView) bottomSheetDialog.findViewById(R.id.voucherCodeErrorText);
        ImageView ivClose = (ImageView) bottomSheetDialog.findViewById(R.id.btn_close);
        ivClose.setOnClickListener((View v) -> {
            onCloseClicked(v);
        });
        editText = (EditText) bottomSheetDialog.findViewById(R.id.couponEditText);
        editText.addTextChangedListener(textWatcher);

        InputFilter[] filters = new InputFilter[1];
        // The language-specific config wins when multilingual is on and its voucher params are
        // non-blank; otherwise the SDK's stored configuration is used. The params must be JSON
        // holding voucherMaxLen, so {"voucherMaxLen":"10"} sets the limit to 10. A missing key
        // throws a JSONException that is printed and keeps the current length; a non-numeric value
        // throws NumberFormatException, which these catches do not handle.
        Configs configForLanguage = OTTApplication.getConfigForLanguage();
        if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList != null
                && configForLanguage != null && configForLanguage.getVoucherCodeParams() != null
                && !configForLanguage.getVoucherCodeParams().trim().isEmpty()) {
            try {
                max_voucherCode_length = Integer.parseInt(new JSONObject(configForLanguage.getVoucherCodeParams()).
                        getString("voucherMaxLen"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getConfigurationData() != null
                && OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs() != null
                && OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getVoucherCodeParams() != null
                && !OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getVoucherCodeParams().trim().isEmpty()) {
            try {
                max_voucherCode_length = Integer.parseInt(new JSONObject(OttSDK.getInstance().getPreferenceManager()
                        .getConfigurationData().getConfigs().getVoucherCodeParams()).getString("voucherMaxLen"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The filter is built after the config is read, so it uses the final length.
        filters[0] = new InputFilter.LengthFilter(max_voucherCode_length);
        editText.setFilters(filters);

        // The keyboard is requested 100 ms later on the main looper, not during construction, when
        // the dialog is not yet showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 100);

        AppCompatButton button = (AppCompatButton) bottomSheetDialog.findViewById(R.id.action_apply);
        button.setOnClickListener((View v) -> {
            onApplyClicked(button, v);
        });


        // Touching outside the sheet does not cancel it; only the close button, back, or a
        // listener action ends it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        return bottomSheetDialog;
    }

    /**
     * Picks the builder from the static dialogType. A null or unlisted type returns null instead
     * of a Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        if (dialogType == null) {
            return null;
        }

        switch (dialogType) {
            case DIALOG_PLAYER_BOTTOM_RENDERING:
                return this.createPlayerDialog();
            case DIALOG_BOTTOM_RENDERING:
                return this.createBottomDialog();
            case DIALOG_VOUCHER_BOTTOM_RENDERING:
                return this.createVoucherDialog();
            default:
                return null;
        }


    }

    /**
     * Calls the static listener once and then clears it, so a later dismiss of any instance does
     * not reach it again until newInstance sets a new one.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.onDismiss();
            dialogListener = null;
        }
    }


}
