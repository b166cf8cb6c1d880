/*
 * Shows one of several error or prompt states inside one inflated layout, and wires its buttons to
 * retries, sign-in and sign-up screens, payment screens or caller callbacks. bindViews caches
 * every view from a root first. Each show method then toggles the shared error panel, the
 * content-not-found block, the network block and the sign-in/sign-up row, sets their texts and
 * replaces click listeners. Retry clicks generally hide the panel, show the progress bar and hand
 * control back to a RefreshListener. loadPlanStatus fetches active packages asynchronously and
 * chooses between showPlanError and showPlainError. All show methods share the same views, so a
 * state keeps any visibility or label that an earlier call set and this call does not reset.
 */
package com.evberen.ott.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.LayoutCancelListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.payments.ActivePackagesResponse;
import com.evberen.ottsdk.model.user.Configs;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no view of its own until bindViews runs; every view field below is null before that.
 */
public class ErrorStateFragment extends Fragment {

    /**
     * Public so callers can reach the spinner directly; setProgressVisible is the null-safe way to
     * toggle it, and retry handlers show it right before asking their listener to refresh.
     */
    public ProgressBar loadingProgress;

    private RelativeLayout errorLayout ,forgotPinLayout;
    /**
     * Filled by bindViews. signInSignUpLayout is made visible by the four sign-in style prompts,
     * and no method in this class sets it back to gone.
     */
    private LinearLayout contentNotFoundLayout , signInSignUpLayout , footerActionLayout , networkErrorLayout , retryLayout;
    private TextView errorTitle , errorSubtitle ,errorRetryButton , contentNotFoundTitle , contentNotFoundSubtitle ,
            networkErrorTitle , networkErrorSubtitle , goToDownloadsText  , footerSignUpButton;
    private AppCompatButton signInButton,signUpButton;
    private ImageView errorImage , networkErrorImage;

    /**
     * Last code passed to showActionError. The retry click reads this field when the click happens
     * rather than a captured copy, so it always follows the most recent call. The initial 0
     * matches no case and falls to the default refresh branch.
     */
    private int errorCode = 0;
    /**
     * App configurations cached by loadPlanStatus. It is assigned only when the SDK, its
     * application manager and the configurations are all non-null; otherwise it keeps its earlier
     * value, which is null before the first successful read.
     */
    Configs appConfigs;


    /**
     * Android re-creates fragments through a no-argument constructor, so setup goes through
     * bindViews and the show methods rather than through constructor arguments.
     */
    public ErrorStateFragment() {
        // Required empty public constructor
    }



    /**
     * Looks up every view by id under root. It must run before any show method, because most of
     * them dereference these fields without null checks. An id absent from root leaves its field
     * null.
     */
    public void bindViews(View root) {
        loadingProgress = root.findViewById(R.id.progressBar);
        contentNotFoundLayout = root.findViewById(R.id.contentNotFoundLayout);
        signInSignUpLayout = root.findViewById(R.id.signin_signup_layout);
        errorLayout = root.findViewById(R.id.errorLayout);
        forgotPinLayout = root.findViewById(R.id.forgotPin);
        errorTitle = root.findViewById(R.id.errortitle);
        goToDownloadsText = root.findViewById(R.id.go_to_my_downloads);
        networkErrorTitle = root.findViewById(R.id.network_error_title);
        networkErrorSubtitle = root.findViewById(R.id.network_error_subtitle);
        errorSubtitle = root.findViewById(R.id.errorsubtitle);
        errorRetryButton = root.findViewById(R.id.errorretry);
        contentNotFoundTitle = root.findViewById(R.id.contentNotFoundErrorTitle);
        contentNotFoundSubtitle = root.findViewById(R.id.contentNotFoundErrorsubtitle);
        errorImage = root.findViewById(R.id.imageView);
        networkErrorImage = root.findViewById(R.id.network_error_image);
        footerActionLayout = root.findViewById(R.id.footeractionlayout);
        networkErrorLayout = root.findViewById(R.id.network_error_layout);
        retryLayout = root.findViewById(R.id.retry_layout);
        footerSignUpButton = root.findViewById(R.id.footerActionsignupButton);
        signInButton = root.findViewById(R.id.signin_button);
        signUpButton = root.findViewById(R.id.signup_button);
    }

    /**
     * Reuses the sign-in/sign-up row as a single action: signInButton is hidden and signUpButton
     * becomes a wrap-content "continue browsing" button that hands errorLayout to the caller.
     */
    public void showContinueBrowsingPrompt(boolean togglePanel, String title, String subtitle, LayoutCancelListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        errorImage.setImageResource(R.drawable.ic_error_state);
        // getDimension returns pixels as a float and the cast truncates; for example 40.75 px
        // becomes 40. Width and height use the same dimension, so the icon stays square.
        errorImage.getLayoutParams().height = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        errorImage.getLayoutParams().width = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        signInSignUpLayout.setVisibility(View.VISIBLE);
        // Both labels are set, but signInButton is hidden two lines later, and signUpButton's text
        // is set again below, so its final label is continueBrowsing.
        signInButton.setText(getResources().getString(R.string.cancel));
        signUpButton.setText(getResources().getString(R.string.agreeBtnTxt));
        signInButton.setVisibility(View.GONE);
        signUpButton.setText(getResources().getString(R.string.continueBrowsing));
        // The width is switched to wrap content and the params are reassigned with
        // setLayoutParams. Horizontal padding from margin_default_10 is applied on both sides,
        // with no vertical padding.
        ViewGroup.LayoutParams layoutParams = signUpButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        signUpButton.setPadding((int) getActivity().getResources().getDimension(R.dimen.margin_default_10), 0, (int) getActivity().getResources().getDimension(R.dimen.margin_default_10), 0);
        signUpButton.setLayoutParams(layoutParams);
        // A null or empty title hides the title view instead of leaving a blank line; the subtitle
        // follows the same rule below.
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        // On click the caller receives errorLayout through onLayoutReady. Nothing happens once the
        // fragment is detached and getActivity() returns null.
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    listener.onLayoutReady(errorLayout);
                }
            }
        });
    }

    /**
     * Shows the generic error panel with its image and an optional retry button. An error model
     * whose code is 404 overrides the icon and both texts.
     */
    public void showApiError(com.evberen.ottsdk.model.Error errorModel, boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        // The retry button is hidden when no listener is given. The click handler below still
        // re-checks for null before refreshing.
        if (listener == null)
            errorRetryButton.setVisibility(View.GONE);
        else
            errorRetryButton.setVisibility(View.VISIBLE);
        errorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The panel is hidden and the progress bar shown before onRefresh runs. If the
                    // refresh calls a show method synchronously, the new state therefore ends
                    // visible and is not hidden afterwards.
                    setErrorLayoutVisible(false);
                    setProgressVisible(true);
                    listener.onRefresh();
                }
            }
        });

        // A 404 wins over the caller's texts: both views are forced visible with the
        // page-not-found strings, even when the caller passed empty strings. Any other code, or a
        // null model, keeps the caller's texts and the current image.
        if(errorModel != null && errorModel.getCode() == 404) {
            errorImage.setImageResource(R.drawable.ic_max_retry_error);
            errorTitle.setVisibility(View.VISIBLE);
            errorSubtitle.setVisibility(View.VISIBLE);
            errorTitle.setText(getActivity().getResources().getString(R.string.pagenot_found));
            errorSubtitle.setText(getActivity().getResources().getString(R.string.pagenot_available));
        }
    }

    /**
     * Variant whose retry button acts on errorCode: 50 opens sign-in, 51 opens sign-up, 52 opens
     * packages, and any other value refreshes.
     */
    public void showActionError(boolean togglePanel, String title, String subtitle,int errorCode , RefreshListener listener) {
        this.errorCode = errorCode;
        // Footer and image start hidden; only code 50 brings the footer back.
        footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
        // Only codes 50 and 52 relabel the button. For 51 and all other codes it keeps whatever
        // text an earlier call left on it.
        switch (this.errorCode) {
            case 50:
                errorRetryButton.setText("Sign In");
                footerActionLayout.setVisibility(View.VISIBLE);
            break;
            case 52:
                errorRetryButton.setText("Subscribe");
                break;
        }
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        // subtitle must be non-null here; only its emptiness is checked.
        if (!subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        // A listener is required even for codes 50 to 52. With a null listener the button is
        // hidden, and the handler would do nothing anyway.
        if (listener == null)
            errorRetryButton.setVisibility(View.GONE);
        else
            errorRetryButton.setVisibility(View.VISIBLE);
        errorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Example: errorCode 52 opens the packages screen. errorCode 7 takes the
                    // default branch: the panel is hidden, progress is shown and onRefresh is
                    // called.
                    switch (ErrorStateFragment.this.errorCode) {
                        case 50:
                            openSignInScreen();
                            break;
                        case 51:
                            openSignUpScreen();
                            break;
                        case 52:
                            openPackagesScreen();
                            break;

                        default:
                            setErrorLayoutVisible(false);
                            setProgressVisible(true);
                            listener.onRefresh();
                            break;
                    }
                }
            }
        });

        // The footer sign-up link is wired on every call, but it is visible only when the code is
        // 50.
        footerSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignUpScreen();
            }
        });
    }

    /**
     * Opens the packages screen through LoadScreenActivity with request code 18. It does nothing
     * unless the host activity is a MainActivity, which starts the activity and so receives the
     * result.
     */
    private void openPackagesScreen() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            Intent i = new Intent((MainActivity)getActivity(), LoadScreenActivity.class);
            i.putExtra(AppKeys.screenType, ScreenType.PACKAGES_MAIN);
            i.putExtra(AppKeys.navFromKey, "button");
            ((MainActivity)getActivity()).setClarityTag(AnalyticsManager.ERROR_PAGE);
            ((MainActivity)getActivity()).startActivityForResult(i, 18);
        }
    }

    /**
     * Starts sign-in only when the SDK exists, no user is logged in and the host is a
     * MainActivity; otherwise the click does nothing. Uses request code 15 and tags the navigation
     * path as error-page sign-in.
     */
    private void openSignInScreen() {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null && getActivity() != null && getActivity() instanceof MainActivity) {

            Intent i = new Intent((MainActivity)getActivity(), LoadScreenActivity.class);
            i.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
            i.putExtra(AppKeys.navFromKey, "my_library");
            i.putExtra(AppKeys.navFromPathKey, AnalyticsManager.ERROR_PAGE_SIGNIN);
            ((MainActivity)getActivity()).setClarityTag(AnalyticsManager.ERROR_PAGE_SIGNIN);
            ((MainActivity)getActivity()).startActivityForResult(i, 15);
        }
    }

    /**
     * Same guard as openSignInScreen, but it opens sign-up with request code 16 and the error-page
     * sign-up path.
     */
    private void openSignUpScreen() {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null && getActivity() != null && getActivity() instanceof MainActivity) {

            Intent i = new Intent((MainActivity)getActivity(), LoadScreenActivity.class);
            i.putExtra(AppKeys.screenType, ScreenType.SIGNUP);
            i.putExtra(AppKeys.navFromKey, "my_library");
            i.putExtra(AppKeys.navFromPathKey, AnalyticsManager.ERROR_PAGE_SIGNUP);
            ((MainActivity)getActivity()).setClarityTag(AnalyticsManager.ERROR_PAGE_SIGNUP);
            ((MainActivity)getActivity()).startActivityForResult(i, 16);
        }
    }

    /**
     * Same panel as showPlainError, but the image is hidden.
     */
    public void showScreenTypeError(boolean togglePanel, String title, String subtitle, ScreenType screenType, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
        if (errorLayout!= null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        // subtitle must be non-null here; only its emptiness is checked.
        if (!subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        if (listener == null)
            errorRetryButton.setVisibility(View.GONE);
        else
            errorRetryButton.setVisibility(View.VISIBLE);
        errorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    setErrorLayoutVisible(false);
                    setProgressVisible(true);
                    listener.onRefresh();
                }
            }
        });
    }

    /**
     * Generic panel with image and optional retry. loadPlanStatus calls it with a null listener,
     * so in that path the retry button is hidden.
     */
    public void showPlainError(boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        if (listener == null)
            errorRetryButton.setVisibility(View.GONE);
        else
            errorRetryButton.setVisibility(View.VISIBLE);
        errorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    setErrorLayoutVisible(false);
                    setProgressVisible(true);
                    listener.onRefresh();
                }
            }
        });
    }

    /**
     * Plan prompt. actionType 0 goes to payments to change plan, 1 goes to the upgrade flow or a
     * dialog, and any other value hides the button.
     */
    public void showPlanError(boolean togglePanel, String title, String subtitle, String buttonText, int actionType, String inAppGateway) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        // The button is made visible first and only the default branch hides it again. For 0 and 1
        // the caller's buttonText becomes its label.
        errorRetryButton.setVisibility(View.VISIBLE);
        // 0: no active plan, 1: basic plan that can be upgraded
        switch (actionType) {
            case 0:
                errorRetryButton.setText(buttonText);
                break;
            case 1:
                errorRetryButton.setText(buttonText);
                break;

            default :
                errorRetryButton.setVisibility(View.GONE);
        }
        errorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // There is no listener here, so the click is decided entirely by the captured
                    // actionType and inAppGateway.
                    switch (actionType) {
                        case 0:
                            if(getActivity() != null) {
                                // Opens PAYMENTS through NavigationUtils with request code 29 and
                                // the change-plan key, passing the gateway along.
                                NavigationUtils.openScreenWithResult(getActivity(), ScreenType.PAYMENTS, AppKeys.navFromHome, 29, AppKeys.paymentChangePlanKey, inAppGateway);
                            }
                            break;
                        case 1:
                            if(getActivity() != null) {
                                // If the gateway matches either of the two blocked gateway keys in
                                // AppKeys, ignoring case, a change-plan dialog with a
                                // gateway-specific subtitle is shown instead. Any other gateway
                                // opens payments with the upgrade key.
                                if(inAppGateway.equalsIgnoreCase(AppKeys.rokuInAppGateway)) {
                                    showChangePlanDialog(getActivity().getResources().getString(R.string.gateway_blocked_upgrade_title), getActivity().getResources().getString(R.string.gateway_blocked_upgrade_subtitle_roku));
                                }else if(inAppGateway.equalsIgnoreCase(AppKeys.amazonInAppGateway)) {
                                    showChangePlanDialog(getActivity().getResources().getString(R.string.gateway_blocked_upgrade_title), getActivity().getResources().getString(R.string.gateway_blocked_upgrade_subtitle_amazon));
                                }else {
                                    NavigationUtils.openScreenWithResult(getActivity(), ScreenType.PAYMENTS, AppKeys.navFromHome, 29, AppKeys.paymentUpgradePlanKey, inAppGateway);
                                }
                            }
                            break;
                        // Hides the panel and shows progress but triggers no refresh, since this
                        // method takes no listener.
                        default:
                            setErrorLayoutVisible(false);
                            setProgressVisible(true);
                    }

            }
        });
    }

    /**
     * Packs title and subtitle into a raw map under the AppConstants2 plan keys for
     * CHANGE_PLAN_DIALOG. Both result callbacks are empty, so the dialog's outcome never reaches
     * this fragment.
     */
    private void showChangePlanDialog(String title, String subtitle) {
        HashMap changePlanMap = new HashMap();
        changePlanMap.put(AppConstants2.planTitleKey, title);
        changePlanMap.put(AppConstants2.planSubtitleKey, subtitle);
        if(getActivity() != null) {
            NavigationUtils.showDialogByType(getActivity(), DialogType.CHANGE_PLAN_DIALOG, changePlanMap, new ResultListener() {
                @Override
                public void onResultCode(boolean success, int responseCode, int value) {

                }

                @Override
                public void onResultMap(boolean success, int responseCode, HashMap response) {

                }
            });
        }
    }

    /**
     * Shows the content-not-found block. It does not touch the generic title, subtitle, image or
     * retry button.
     */
    public void showContentNotFound(boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if(errorLayout!= null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        if (contentNotFoundTitle != null) {
            // Text is replaced only when it has a non-whitespace character; for example "  " keeps
            // the text the view already had.
            if (title != null && title.trim().length() > 0)
                contentNotFoundTitle.setText(title);
        }
        contentNotFoundLayout.setVisibility(View.VISIBLE);
        if(contentNotFoundSubtitle != null) {
            // The subtitle view ends visible on both branches. A blank subtitle keeps whatever
            // text the layout already held.
            if (subtitle != null && subtitle.trim().length() > 0) {
                contentNotFoundSubtitle.setText(subtitle);
                contentNotFoundSubtitle.setVisibility(View.VISIBLE);
            }else
                contentNotFoundSubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null-safe toggle for the main error panel, used by the retry handlers before they refresh.
     */
    public void setErrorLayoutVisible(boolean visible) {
        if(errorLayout!= null)
            errorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty-favourites state. The icon becomes the no-favourites drawable only while the fragment
     * is attached. The retry button and its listener are left as earlier calls set them.
     */
    public void showNoFavourites(boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        if(getActivity() != null)
            errorImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_no_favourites));
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Network state: hides the generic texts and image, then shows the network block with a fixed
     * no-internet title, a retry area and, when allowed, a shortcut to downloads.
     */
    public void showNetworkError(String subtitle,RefreshListener listener) {

        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);

        if (errorTitle!= null)
            errorTitle.setVisibility(View.GONE);

        if (errorSubtitle!= null)
            errorSubtitle.setVisibility(View.GONE);
        // errorLayout is shown unconditionally here, unlike the methods driven by togglePanel.
        errorLayout.setVisibility(View.VISIBLE);
        networkErrorImage.setVisibility(View.VISIBLE);//showing error image
        Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        // The downloads link needs all of these: AppConfig2.enableOfflineDownloads, a logged-in
        // user, non-null configurations, and enableOfflineDownloads equal to "true" ignoring case.
        // For example "TRUE" shows it, while "false" or null hides it.
        if (AppConfig2.enableOfflineDownloads && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            if (appConfigurations != null && appConfigurations.getEnableOfflineDownloads() != null) {
                if (appConfigurations.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
                    goToDownloadsText.setVisibility(View.VISIBLE);
                }
                else {
                    goToDownloadsText.setVisibility(View.GONE);
                }
            } else {
                goToDownloadsText.setVisibility(View.GONE);
            }
        }
        else {
            goToDownloadsText.setVisibility(View.GONE);
        }
        retryLayout.setVisibility(View.VISIBLE);

        // An empty subtitle leaves the network subtitle untouched, so it keeps its earlier text
        // and visibility.
        if (subtitle!= null && !subtitle.isEmpty()) {
            networkErrorSubtitle.setVisibility(View.VISIBLE);
            networkErrorSubtitle.setText(subtitle);
        }
        networkErrorTitle.setVisibility(View.VISIBLE);
        networkErrorTitle.setText(getResources().getString(R.string.no_internet_connection));
        // The whole retry layout is clickable, not only a button inside it.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    setErrorLayoutVisible(false);
                    setProgressVisible(true);
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main thread during a click. onRefresh therefore runs about 100 ms later,
                    // after this click returns with the panel hidden and the progress bar shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRefresh();
                        }
                    }, 100);
                }
            }
        });
        goToDownloadsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries the screen title, the List page type and OFFLINE_VIDEO as
                // string values for the fragment opened by showScreenFragment.
                Bundle bundle = new Bundle();
                bundle.putString(AppKeys.screenTitleKey, getResources().getString(R.string.my_downloads));
                bundle.putString(AppKeys.pageType, PageType.List.getValue());
                bundle.putString(AppKeys.screenType, ScreenType.OFFLINE_VIDEO.getValue());

                NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, bundle);
            }
        });

    }

    /**
     * Logo-topped sign-in/sign-up row. Both buttons open their screen with request code 33 and an
     * empty extra. Labels and visibility are not reset here, so after showContinueBrowsingPrompt,
     * for example, signInButton stays hidden.
     */
    public void showAfterDarkSignIn(boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        errorImage.setImageResource(R.drawable.ic_after_dark_logo);
        errorImage.getLayoutParams().height = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        errorImage.getLayoutParams().width = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        signInSignUpLayout.setVisibility(View.VISIBLE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // SIGNUP2, not SIGNUP, is the sign-up screen used from this row.
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNUP2, AppKeys.navFromHome, "", 33, false, false);
                }
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNIN, AppKeys.navFromHome, "", 33, false, false);
                }
            }
        });
    }

    /**
     * Same row and button wiring as showAfterDarkSignIn, but without the image. It also keeps any
     * labels earlier prompts set.
     */
    public void showSignInOrSignUp(boolean togglePanel, String title, String subtitle, RefreshListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        signInSignUpLayout.setVisibility(View.VISIBLE);
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNUP2, AppKeys.navFromHome, "", 33, false, false);
                }
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNIN, AppKeys.navFromHome, "", 33, false, false);
                }
            }
        });
    }
    /**
     * Null-safe; does nothing if bindViews has not found a progress bar.
     */
    public void setProgressVisible(boolean visible) {
        if (loadingProgress != null) loadingProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves six plan texts, then fetches active packages asynchronously and picks one of three
     * outcomes. The passed title and subtitle are used only when a Classic or Premium package is
     * found.
     */
    public void loadPlanStatus(boolean togglePanel, String title, String subtitle, RefreshListener listener) {

        if(OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null &&
                OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
            appConfigs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        }
        // Language-specific values are used only when planMessagesEnabled is on, the multilingual
        // list is loaded and a language config exists. Each field then falls back to appConfigs on
        // its own when its language value is null.
        Configs languageConfigs =  OTTApplication.getConfigForLanguage();

        // Starting from empty strings means that if neither source applies, the plan prompt shows
        // with hidden title and subtitle and an empty button label.
        String noPlanMessageText = "";
        String noPlanMessageDescription = "";
        String noPlanButtonText = "";
        String basicPlanMessageText = "";
        String basicPlanMessageDescription = "";
        String basicPlanButtonText = "";

        if(FeatureFlags.planMessagesEnabled && OTTApplication.multilingualConfigList != null && languageConfigs != null) {
            if(languageConfigs.getBasicPlanMessageText() != null)
                basicPlanMessageText = languageConfigs.getBasicPlanMessageText();
            else
                basicPlanMessageText = appConfigs.getBasicPlanMessageText();
            if(languageConfigs.getBasicPlanMessageDescription() != null)
                basicPlanMessageDescription = languageConfigs.getBasicPlanMessageDescription();
            else
                basicPlanMessageDescription = appConfigs.getBasicPlanMessageDescription();
            if(languageConfigs.getNoPlanMessageText() != null)
                noPlanMessageText = languageConfigs.getNoPlanMessageText();
            else
                noPlanMessageText = appConfigs.getNoPlanMessageText();
            if(languageConfigs.getNoPlanMessageDescription() != null)
                noPlanMessageDescription = languageConfigs.getNoPlanMessageDescription();
            else
                noPlanMessageDescription = appConfigs.getNoPlanMessageDescription();
            if(languageConfigs.getBasicPlanButtonText() != null)
                basicPlanButtonText = languageConfigs.getBasicPlanButtonText();
            else
                basicPlanButtonText = appConfigs.getBasicPlanButtonText();
            if(languageConfigs.getNoPlanButtonText() != null)
                noPlanButtonText = languageConfigs.getNoPlanButtonText();
            else
                noPlanButtonText = appConfigs.getNoPlanButtonText();

        }else {
            if(appConfigs != null) {
                basicPlanMessageText = appConfigs.getBasicPlanMessageText();
                basicPlanMessageDescription = appConfigs.getBasicPlanMessageDescription();
                noPlanMessageText = appConfigs.getNoPlanMessageText();
                noPlanMessageDescription = appConfigs.getNoPlanMessageDescription();
                basicPlanButtonText = appConfigs.getBasicPlanButtonText();
                noPlanButtonText = appConfigs.getNoPlanButtonText();
            }
        }

        // The locals above are reassigned, so effectively-final copies are needed for the
        // anonymous callback to capture them.
        String finalNoPlanMessageText = noPlanMessageText;
        String finalNoPlanMessageDescription = noPlanMessageDescription;
        String finalNoPlanButtonText = noPlanButtonText;
        String finalBasicPlanMessageText = basicPlanMessageText;
        String finalBasicPlanMessageDescription = basicPlanMessageDescription;
        String finalBasicPlanButtonText = basicPlanButtonText;
        OttSDK.getInstance().getPaymentManager().getActivePackages(new PaymentManager.PaymentCallback<List<ActivePackagesResponse>>() {
            @Override
            public void onSuccess(List<ActivePackagesResponse> response) {
                // The callback can arrive after the fragment is detached; returning early avoids
                // using resources and views then.
                if (getActivity() == null) {
                    return;
                }
                int responseSize = response.size();
                // No active packages gives the no-plan prompt: actionType 0 with an empty gateway,
                // which opens the change-plan payments flow.
                if(responseSize == 0) {
                    errorImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.no_recordings));
                    showPlanError(togglePanel, finalNoPlanMessageText, finalNoPlanMessageDescription, finalNoPlanButtonText, 0, "");
                }else {
                    // canListed stays true only when no package code contains Classic, classic,
                    // Premium or premium; other casings such as "PREMIUM" do not match. For
                    // example, ["basic_m"] gives the upgrade prompt with the first package's
                    // gateway, while ["basic", "Premium_y"] gives the plain error with the
                    // caller's texts and no retry.
                    boolean canListed = true;
                    for (int i = 0; i < responseSize; i++) {
                        if(response.get(i).getCode().contains("Classic") || response.get(i).getCode().contains("classic") ||
                                response.get(i).getCode().contains("Premium") || response.get(i).getCode().contains("premium")) {
                            canListed = false;
                        }

                    }
                    if(canListed) {
                        // The drawable is set before showPlanError, which only makes the image
                        // visible, so this icon is the one shown.
                        errorImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_error_upgrade_plan));
                        showPlanError(togglePanel, finalBasicPlanMessageText, finalBasicPlanMessageDescription, finalBasicPlanButtonText, 1, response.get(0).getGateway());
                    }else {
                        errorImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.no_recordings));
                        showPlainError(togglePanel, title, subtitle, null);
                    }
                }
            }
            // Any failure is treated like an empty package list and shows the no-plan prompt.
            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (getActivity() == null) {
                    return;
                }
                errorImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.no_recordings));
                showPlanError(togglePanel, finalNoPlanMessageText, finalNoPlanMessageDescription, finalNoPlanButtonText, 0, "");
            }
        });


    }

    /**
     * Reuses the row as agree and cancel. signUpButton, labelled agree, calls onLayoutReady with
     * errorLayout, and signInButton, labelled cancel, calls onCanceled. listener must be non-null
     * once either button is clicked.
     */
    public void showSignInPromptWithCancel(boolean togglePanel, String title, String subtitle, LayoutCancelListener listener) {
        if (footerActionLayout != null)
            footerActionLayout.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        errorImage.setImageResource(R.drawable.ic_after_dark_logo);
        errorImage.getLayoutParams().height = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        errorImage.getLayoutParams().width = (int) getActivity().getResources().getDimension(R.dimen.margin_default_40);
        if (errorLayout != null)
            errorLayout.setVisibility(togglePanel? View.VISIBLE : View.GONE);
        contentNotFoundLayout.setVisibility(View.GONE);
        signInSignUpLayout.setVisibility(View.VISIBLE);
        signInButton.setText(getResources().getString(R.string.cancel));
        signUpButton.setText(getResources().getString(R.string.agreeBtnTxt));
        if (title != null && !title.isEmpty()) {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        } else {
            errorTitle.setVisibility(View.GONE);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
        } else {
            errorSubtitle.setVisibility(View.GONE);
        }
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    listener.onLayoutReady(errorLayout);
                }
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    listener.onCanceled();
                }
            }
        });
    }

}
