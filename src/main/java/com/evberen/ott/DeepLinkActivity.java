package com.evberen.ott;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.watcho.R;
import com.evberen.ott.utils.AppLogger;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DeepLinkActivity is responsible for handling deep linking and integrating with the Branch SDK.
 */
public class DeepLinkActivity extends AppCompatActivity {

    /**
     * Opens the SplashScreenActivity with the given intent.
     *
     * @param intent Intent containing the deep link data.
     */
    private void openSplash(Intent intent) {
        // Set on every route into the splash screen, including the error and fallback paths.
        OTTApplication.isAutoPlayEnabled = true;
        intent.setClass(this, SplashScreenActivity.class);
        // The two flags are distinct bits, so + gives the same value as |. CLEAR_TASK needs
        // NEW_TASK, and setFlags drops any flags the incoming intent carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK); // Clear the task stack
        startActivity(intent);
        // Finishing keeps this activity off the back stack once the splash screen has started.
        finish(); // Finish the current activity
    }

    /**
     * Handles the result of Branch SDK initialization and processes deep link data.
     *
     * @param referringParams JSON object containing the referring parameters.
     * @param error           Branch SDK error, if any.
     */
    private void handleBranchResult(JSONObject referringParams, BranchError error) {
        // On a Branch error the incoming intent is passed on unchanged, with its original data.
        if (error != null) {
            AppLogger.debug("BranchSDK_Tester", "branch init failed. Caused by -" + error.getMessage());
            openSplash(getIntent()); // Open SplashScreenActivity if Branch SDK initialization fails
        } else {
            AppLogger.debug("BranchSDK_Tester", "branch init complete!");
            if (referringParams != null) {
                AppLogger.debug("BranchSDK_Tester", referringParams.toString());
                Intent url_intent = getIntent();
                try {
                    // A missing $canonical_url or +non_branch_link key throws JSONException, which
                    // lands in the catch below with a fresh intent carrying no data.
                    if (referringParams.has("+clicked_branch_link") && referringParams.getBoolean("+clicked_branch_link")) {
                        // Extract and set the deep link URL from the referring parameters
                        url_intent.setData(Uri.parse(referringParams.getString("$canonical_url")));
                        openSplash(url_intent);
                        AppLogger.debug("BranchSDK_Tester", "url" + referringParams.getString("$canonical_url"));
                    } else {
                        // Handle non-Branch links
                        url_intent.setData(Uri.parse(referringParams.getString("+non_branch_link")));
                        openSplash(url_intent);
                        AppLogger.debug("BranchSDK_Tester", "url" + referringParams.getString("+non_branch_link"));
                    }
                } catch (JSONException exception) {
                    openSplash(new Intent(this, SplashScreenActivity.class)); // Fallback to SplashScreenActivity
                }
            } else {
                openSplash(getIntent()); // Fallback to SplashScreenActivity if no referring parameters
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deeplink_activity); // Set the layout for this activity
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This callback only logs; the splash screen opens below without waiting for it.
        if (FeatureFlags.branchEnabled) {
            // Let the Branch SDK handle the new intent when enabled
            Branch.sessionBuilder(this).withCallback((referringParams, error) -> {
                if (error != null) {
                    AppLogger.error("BranchSDK_Tester", error.getMessage());
                } else if (referringParams != null) {
                    AppLogger.info("BranchSDK_Tester", referringParams.toString());
                }
            }).reInit();
        }
        // Runs whether or not Branch is enabled, using the new intent's own data.
        openSplash(intent); // Open SplashScreenActivity with the new intent
    }

    /**
     * Handles the Branch deep linking result in the onStart lifecycle method.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // With Branch enabled the splash screen is opened from handleBranchResult once the
        // callback fires; otherwise it opens at once.
        if (FeatureFlags.branchEnabled) {
            if (Branch.sessionBuilder(this) != null) {
                Branch.sessionBuilder(this)
                        .withCallback((referringParams, error) -> handleBranchResult(referringParams, error))
                        .withData(getIntent().getData()) // Pass deep link data to Branch SDK
                        .init();
            }
        } else {
            openSplash(getIntent()); // Fallback to SplashScreenActivity
        }
    }
}
