/*
 * Lets the logged-in user ask for a new email address: setupViews fills the current-email field
 * from the stored user, and the continue button checks the new address before sending it through
 * the SDK's user manager. The callback's status code picks the next step: status 3 marks a hosting
 * LoadScreenActivity as redirecting and goes back, status 2 or 4 writes the reference id, context
 * and new address into this fragment's own arguments and opens the OTP screen, and any other
 * status shows the server message. setupViews reads the ottSdk field and the click handler reads
 * resources, both set in onAttach, so onAttach must run before onCreateView.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.OTPType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.OTP;
import com.evberen.ottsdk.model.User;

public class ChangeEmailFragment extends Fragment {
    private View rootView;
    private Activity activity;
    private Resources resources;
    private TitleHost titleHost;
    private ScreenType screenType;
    private String sourceTag;
    private TextInputLayout currentEmailLayout,newEmailLayout;
    private TextInputEditText currentEmailInput,newEmailInput;
    private AppCompatButton saveButton;
    private String currentEmailValue,newEmailValue;
    private OttSDK ottSdk;
    private TextView otpText;
    private ProgressBar progressBar;
    User loggedUser;

    /**
     * Only the screen type goes into the arguments; the bundle parameter is not read here, so
     * sourceTag in onAttach comes out null unless the arguments are changed later.
     */
    public static ChangeEmailFragment newInstance(ScreenType screenType, Bundle bundle) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        Bundle args = new Bundle();
        args.putSerializable(AppKeys.screenType, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The host context must implement TitleHost, or this cast throws ClassCastException when
        // the fragment attaches.
        titleHost = (TitleHost) context;
        ottSdk = OttSDK.getInstance();
        if (getArguments() != null) {
            screenType = (ScreenType) getArguments().getSerializable(AppKeys.screenType);
            sourceTag = getArguments().getString(AppKeys.inputStringKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout's root layout params are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.change_email_id, null);
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is set again whenever the fragment comes back to
        // the foreground, for example after a screen it opened is closed.
        titleHost.setTitle(resources.getString(R.string.update_email));
    }

    private void setupViews() {
        currentEmailLayout = rootView.findViewById(R.id.currentEmailLayout);
        currentEmailInput = rootView.findViewById(R.id.currentEmailEdittext);
        newEmailLayout = rootView.findViewById(R.id.newEmailLayout);
        newEmailInput = rootView.findViewById(R.id.newEmailEdittext);
        saveButton = rootView.findViewById(R.id.saveEmail);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        otpText = rootView.findViewById(R.id.otp_text);
        otpText.setVisibility(View.GONE);
        // Error display is switched on for both fields up front, so later setError calls only need
        // to set the text.
        currentEmailLayout.setErrorEnabled(true);
        currentEmailLayout.setError("");
        newEmailLayout.setErrorEnabled(true);
        newEmailLayout.setError("");

        // A logged-in user is required here; a null user would throw a NullPointerException at
        // getEmail.
        loggedUser =ottSdk.getPreferenceManager().getLoggedUser();
       currentEmailInput.setText(loggedUser.getEmail());
        saveButton.setText(getResources().getString(R.string.continue_text));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current email is read but not used; only the new value is sent.
                currentEmailValue = currentEmailInput.getText().toString().trim();
                newEmailValue = newEmailInput.getText().toString().trim();

                // An empty entry and one rejected by ValidationUtils.isValidEmail both show the
                // same error and stop the tap, so only a passing address reaches the request.
                if (newEmailValue.length() == 0) {
                    newEmailLayout.setErrorEnabled(true);
                    newEmailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                    return;

                } else if (ValidationUtils.isValidEmail(newEmailValue)) {
                }
                else {
                    newEmailLayout.setErrorEnabled(true);
                    newEmailLayout.setError(resources.getString(R.string.errorWrongEmailField));
                    return;

                }

                OttSDK.getInstance().getUserManager().updateEmail(newEmailValue, new UserManager.UserCallback<OTP>() {
                    @Override
                    public void onSuccess(OTP data) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // The response can arrive after the fragment is detached; the progress bar
                        // is hidden first, then the handler returns before touching the activity
                        // or arguments.
                        if (getActivity() == null)return;

                        // Status 3 counts as finished with no verification step in this flow,
                        // while the mobile screen uses status 1 for the same path.
                        if (data.getStatusCode()!=null && data.getStatusCode() == 3){
                            if (getActivity() != null && getActivity() instanceof LoadScreenActivity) {
                                ((LoadScreenActivity) getActivity()).isRedirecting = true;
                            }
                            if (getActivity()!=null) {
                                getActivity().onBackPressed();
                            }
                        }
                        else if (data.getStatusCode()!=null && data.getStatusCode() == 2){
                            // The values are written into this fragment's own arguments bundle,
                            // which is then passed on as a whole, so reference_id, new_identifier
                            // and context reach the verification screen along with the screen
                            // type.
                            if (getArguments()!=null) {
                                getArguments().putInt("reference_id",data.getReferenceId());
                                getArguments().putString("new_identifier",newEmailValue);
                                getArguments().putString("context",data.getContext());

                                // Status 2 asks for a mobile OTP and status 4 for an email OTP;
                                // the target in both cases comes from the response.
                                NavigationUtils.openVerifyMobileDefault(getActivity(),data.getTarget(), OTPType.VERIFY_MOBILE,"Change Email","","",false,getArguments());
                            }
                        }
                        else if (data.getStatusCode()!=null && data.getStatusCode() == 4){
                            getArguments().putInt("reference_id",data.getReferenceId());
                            getArguments().putString("context",data.getContext());
                            getArguments().putString("new_identifier",newEmailValue);

                            NavigationUtils.openVerifyMobileDefault(getActivity(),data.getTarget(), OTPType.VERIFY_EMAIL,"Change Email","","",false,getArguments());

                        }else {
                            // Any other status, including a null one, ends here with the response
                            // message and no navigation.
                            Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        // Unlike onSuccess, this checks for a detached fragment before hiding the
                        // progress bar.
                        if (getActivity() == null)return;
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        AppLogger.log("Error", "++++" + error.getMessage());

                    }
                });
            }
        });
    }

}
