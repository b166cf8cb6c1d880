/*
 * Lets a signed-in user reset the parental-control PIN by first re-entering the account password
 * and then choosing a new PIN. onCreateView wires every control. The verify button sends the typed
 * password to the SDK's authenticateUser. On success it opens a passcode dialog, and the dialog's
 * result goes to updateUserProfileLock together with the token and context from that
 * authentication. The profile id is read from the logged user between those two calls and kept in
 * a field until the dialog returns. Cancel closes the host activity with RESULT_CANCELED, and the
 * forgot-password link hands off to the onboarding forgot-password screen.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.UserAuthentication;

import java.util.HashMap;

import org.json.JSONObject;

public class ForgotPinFragment extends ErrorStateFragment {

    private Activity activity;
    private Resources resources;
    private TitleHost callback;
    private Bundle arguments;

    private View rootView;
    private boolean isInitialized = true;

    private OttSDK ottSdk;
    private TextView showPwdView,forgotPwdView;

    TextInputEditText passCodeEditText;
    TextInputLayout passCodeInputLayout;
    AppCompatButton verifyButton,cancelButton;
    ProgressBar progressBar;
    /**
     * Stays 0 unless the logged user has a profile id when authentication succeeds; in that case 0
     * is what goes out as profileId in the lock update.
     */
    long profileId = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The host activity must implement TitleHost, or this cast throws ClassCastException when
        // the fragment attaches.
        callback = ((TitleHost) context);
        arguments = getArguments();

        // Any dialog still held by DialogHostFragment is dismissed first, and the static reference
        // is cleared whether or not one existed.
        if (DialogHostFragment.instance != null) {
            DialogHostFragment.instance.dismissIf(true);
        }
        DialogHostFragment.instance = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.forgot_pin, container, false);
        rootView = contentView;
        verifyButton =contentView.findViewById(R.id.dialog_verify);
        cancelButton =contentView.findViewById(R.id.dialog_cancel);
        showPwdView = contentView.findViewById(R.id.show_pwd);
        passCodeEditText = contentView.findViewById(R.id.passCodeEdittext);
        passCodeInputLayout = contentView.findViewById(R.id.passCodeInputLayout);
        progressBar = contentView.findViewById(R.id.progressBar);
        forgotPwdView = contentView.findViewById(R.id.signin_forgotPwdTV);
        arguments = getArguments();
        // The SDK singleton is cached here for the click handlers; the forgot link fetches it
        // again if the field is still null.
        ottSdk = OttSDK.getInstance();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this fragment, and reports
                // RESULT_CANCELED to whatever started it.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });

        forgotPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if(ottSdk == null) {
                    ottSdk = OttSDK.getInstance();
                }
                // Defaults to 1; only a non-blank ForgotPasswordIdentifierType matching "email"
                // switches it to 2, and any other value leaves 1.
                int loginType = 1;
                // Each link of the preference chain is null-checked, so a missing system-features
                // config keeps the default instead of throwing. For example, "EMAIL" gives 2
                // because the match ignores case, while "phone" keeps 1.
                if(ottSdk.getPreferenceManager() != null && ottSdk.getPreferenceManager().getSystemFeaturesData()!=null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication()!=null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields()!=null && ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType() != null && !(ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().trim().isEmpty())) {
                    if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase("email")) {
                        loginType = 2;
                    } else if (ottSdk.getPreferenceManager().getSystemFeaturesData().getSystemFeatures().getOtpAuthentication().getFields().getForgotPasswordIdentifierType().equalsIgnoreCase("mobile")) {
                        loginType = 1;
                    }
                }
                // The chosen type travels to the forgot-password screen under the "login_type"
                // key.
                bundle.putInt("login_type", loginType);
                NavigationUtils.showOnboardingScreen(getActivity(), bundle, ScreenType.FORGOT_PASSWORD);
            }
        });

        TextWatcher pwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any keystroke first clears a previous error and brings back the show/hide
                // toggle.
                passCodeInputLayout.setErrorEnabled(false);
                passCodeInputLayout.setError(null);
                showPwdView.setVisibility(View.VISIBLE);

                // Spaces are stripped. If the text had any, it is rewritten without them and an
                // invalid-password error is shown, so typing "ab c" leaves "abc" with the cursor
                // at the end. The setText call re-enters this watcher, which clears the error and
                // finds no spaces. The lines after setText then set the error again, so it stays
                // visible.
                String newText = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(newText)) {
                    passCodeEditText.setText(newText);
                    passCodeEditText.setSelection(newText.length());
                    passCodeInputLayout.setErrorEnabled(true);
                    passCodeInputLayout.setError(getResources().getString(R.string.errorPassworinvalid));
                    showPwdView.setVisibility(View.GONE);
                    passCodeEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        passCodeEditText.addTextChangedListener(pwdWatcher);

        showPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle's own label holds the state. If it reads the hide string (compared
                // ignoring case), the field is switched to masked and the label to show; otherwise
                // the field shows plain text and the label becomes hide.
                if (showPwdView.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.hide))) {
                    showPwdView.setText(getActivity().getResources().getString(R.string.show));
                    passCodeEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    passCodeEditText.setSelection(passCodeEditText.length());
                } else {
                    showPwdView.setText(getActivity().getResources().getString(R.string.hide));
                    passCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    passCodeEditText.setSelection(passCodeEditText.length());
                }
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Blank or whitespace-only input shows the empty-password error instead of
                    // calling the SDK, while non-blank input is sent untrimmed.
                    if(passCodeEditText.getText()!=null && passCodeEditText.getText().toString().trim().length() > 0)
                    {
                        progressBar.setVisibility(View.VISIBLE);

                        // The password is checked under the "parentalcontrol" context. The
                        // returned UserAuthentication supplies the token and context that the
                        // later lock update reuses.
                        OttSDK.getInstance().getUserManager().authenticateUser(passCodeEditText.getText().toString(), "parentalcontrol", new UserManager.UserCallback<UserAuthentication>() {
                            @Override
                            public void onSuccess(UserAuthentication userAuthentication) {
                                // Stops if the fragment has lost its activity while the request
                                // was in flight, since the steps below use the activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                HashMap<String, Object> passCode = new HashMap<>();
                                // The dialog prompt is built from the pinRegNewText format filled
                                // with the configured PIN length; a length of 4, for example, puts
                                // 4 into the format's placeholder.
                                String titleStr = String.format(getActivity().getResources().getString(R.string.pinRegNewText), AppConfig2.parentalControlPinLength);
                                passCode.put("msg1", titleStr);
                                passCode.put("isShowForgot", false);

                                // The profile id is captured before the dialog opens and read back
                                // from the field once the dialog returns.
                                User user = ottSdk.getPreferenceManager().getLoggedUser();
                                if (user != null && user.getProfileId() != null) {
                                    profileId = user.getProfileId();
                                }
                                // Progress is hidden while the new-PIN dialog is up.
                                progressBar.setVisibility(View.GONE);

                                NavigationUtils.showDialogByType(getActivity(), DialogType.AFTER_DARK_PASSCODE_DIALOG, passCode, new ResultListener() {
                                    @Override
                                    public void onResultCode(boolean isProceeded, int code, int state) {

                                    }

                                    @Override
                                    public void onResultMap(boolean isProceeded, int result, HashMap resultMap) {
                                        // Only a proceeded result triggers the update; a dismissed
                                        // dialog leaves the PIN as it was and the progress bar
                                        // hidden.
                                        if(isProceeded) {
                                            // The dialog hands back the PIN as typed, leading zeros
                                            // kept, under "PIN" in the map.
                                            String pinStr = (String) resultMap.get("PIN");
                                            // A single request turns on profile lock, the
                                            // add-profile PIN and parental control together. It
                                            // carries the new PIN along with the token and context
                                            // from the password check.
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("profileId",profileId);
                                                jsonObject.put("pin", pinStr);
                                                jsonObject.put("token", userAuthentication.getToken());
                                                jsonObject.put("isProfileLockActive",true);
                                                jsonObject.put("addProfilePinEnable",true);
                                                jsonObject.put("isParentalControlEnable",true);
                                                jsonObject.put("context",userAuthentication.getContext());

                                                progressBar.setVisibility(View.VISIBLE);
                                                // Progress is shown again for the update call and
                                                // hidden in both of its callbacks.
                                                ottSdk.getUserManager().updateUserProfileLock(jsonObject, new UserManager.UserCallback<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        progressBar.setVisibility(View.GONE);
                                                        // On success the password-result screen opens as
                                                        // SUCCESS_RESET_PASSWORD with the pinSuccessTxt
                                                        // message and the "forgot_pin" tag.
                                                        NavigationUtils.showPasswordScreen(getActivity(), ScreenType.SUCCESS_RESET_PASSWORD,  getResources().getString(R.string.pinSuccessTxt), false,false,0,0,"forgot_pin");
                                                    }

                                                    @Override
                                                    public void onFailure(Error error) {
                                                        progressBar.setVisibility(View.GONE);
                                                        // Appending "" turns a null error message into the
                                                        // text "null" rather than passing null to the toast.
                                                        Toast.makeText(getActivity(), error.getMessage() + "", Toast.LENGTH_LONG).show();

                                                    }
                                                });
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Error error) {
                                // A failed password check hides progress and shows the SDK
                                // message. The field keeps its text, so verify can be pressed
                                // again.
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), error.getMessage() + "", Toast.LENGTH_LONG).show();

                            }
                        });


                    } else {
                        passCodeInputLayout.setErrorEnabled(true);
                        // The error is set on the input layout, and the next keystroke clears it
                        // through the text watcher.
                        passCodeInputLayout.setError(getResources().getString(R.string.error_empty_password));
                    }

            }
        });

        return contentView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
}
