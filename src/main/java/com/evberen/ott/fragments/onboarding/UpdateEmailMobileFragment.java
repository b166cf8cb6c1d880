/*
 * newInstance copies the sign-in screen's bundle and adds the screen type, and register reads the
 * provider's values back through argument. The view pre-fills the email from the provider. Save
 * checks the email, then the country code joined with the number, before any call is made. On
 * success the activity either restarts into MainActivity with a fresh task or, when navFromKey is
 * set, returns RESULT_OK to its caller. On failure the SDK's message is shown and the form stays
 * open for another try.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.User;

/**
 * Shown when a social sign-in (Facebook, Google, Apple) finds no account for that identity (error
 * -1000). The sign-in screen hands over the provider's "id", "name", "email" and "login_type"; this
 * screen asks for the email and mobile number the account needs, registers the account with the
 * social identity and then continues like a sign-in: to the main screen, or back to the caller
 * that asked for sign-in (navFromKey).
 */
public class UpdateEmailMobileFragment extends Fragment {
    private TextInputLayout emailLayout, mobileLayout;
    private TextInputEditText emailEditText, countryCodeEditText, mobileEditText;
    private ProgressBar progressBar;
    private TitleHost titleHost;

    public static UpdateEmailMobileFragment newInstance(ScreenType screenType, Bundle bundle) {
        UpdateEmailMobileFragment fragment = new UpdateEmailMobileFragment();
        // The bundle is copied, so adding the screen type does not change the caller's bundle.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        args.putSerializable(AppKeys.screenType, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // titleHost stays null when the activity is not a TitleHost, and onResume then sets no
        // title.
        if (context instanceof TitleHost) {
            titleHost = (TitleHost) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.update_email_mobile, container, false);
        emailLayout = rootView.findViewById(R.id.emailTextInputLayout);
        emailEditText = rootView.findViewById(R.id.emailEditText);
        mobileLayout = rootView.findViewById(R.id.mobileTextInputLayout);
        countryCodeEditText = rootView.findViewById(R.id.userCountryCodeEditText);
        mobileEditText = rootView.findViewById(R.id.mobileEditText);
        progressBar = rootView.findViewById(R.id.progressBar);
        // The country code field starts from AppUtils.defaultIndex.
        AppUtils.setupCountryCode(getActivity(), countryCodeEditText, AppUtils.defaultIndex);
        emailEditText.setText(argument("email"));
        AppCompatButton saveButton = rootView.findViewById(R.id.saveButton);
        saveButton.setOnClickListener(v -> register());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleHost != null) {
            titleHost.setTitle(getResources().getString(R.string.sign_up));
        }
    }

    private String argument(String key) {
        // Missing arguments or keys give an empty string, never null, so the checks and the SDK
        // call below need no null handling.
        return getArguments() != null && getArguments().getString(key) != null ? getArguments().getString(key) : "";
    }

    private void register() {
        String email = emailEditText.getText().toString().trim();
        // The country code goes untrimmed in front of the trimmed number, and the joined text
        // passes through normalizePhone before it is validated.
        String mobile = ValidationUtils.normalizePhone(countryCodeEditText.getText().toString() + mobileEditText.getText().toString().trim());
        // Old errors are cleared first. Email is checked before mobile and each failure returns at
        // once, so at most one error shows.
        emailLayout.setError(null);
        mobileLayout.setError(null);
        if (!ValidationUtils.isValidEmail(email)) {
            emailLayout.setError(getResources().getString(R.string.errorWrongEmailField));
            return;
        }
        if (!ValidationUtils.isValidMobile(mobile)) {
            mobileLayout.setError(getResources().getString(R.string.errorWrongMobileField));
            return;
        }
        // Shown until either callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Name, id and login type come from the sign-in screen's arguments; two empty strings fill
        // the last two text parameters.
        OttSDK.getInstance().getUserManager().registerWithSocialLoginEnc(argument("name"), email, mobile, argument("id"),
                argument("login_type"), "", "", new UserManager.UserCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        progressBar.setVisibility(View.GONE);
                        Activity activity = getActivity();
                        // The screen may have closed while the request ran; in that case nothing
                        // navigates.
                        if (activity == null) {
                            return;
                        }
                        // Without navFromKey this is a fresh sign-in: MainActivity starts as the
                        // only task and the onboarding screens are cleared.
                        if (argument(AppKeys.navFromKey).isEmpty()) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            // A caller that asked for sign-in gets RESULT_OK and carries on from
                            // where it was.
                            activity.setResult(Activity.RESULT_OK);
                        }
                        // Both paths finish this activity.
                        activity.finish();
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        progressBar.setVisibility(View.GONE);
                        // The entered values stay in the fields, so the user can correct them and
                        // save again.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
