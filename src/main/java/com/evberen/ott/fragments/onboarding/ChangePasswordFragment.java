/*
 * Lets a signed-in user change their password, or set a new one when opened for a password reset,
 * using three masked text fields and a save button. The factory stores the screen type and
 * username as arguments, onAttach reads them before onCreateView, and initViews then wires the
 * fields, show/hide toggles, space-stripping watchers and save handler. On save the fields are
 * checked in order, current, new, then confirm, and the first failure is shown on its layout. In
 * change mode a valid form is sent to the SDK's user manager, whose callback either finishes the
 * host activity or hides the progress bar and shows the error.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;

public class ChangePasswordFragment extends Fragment {

    /**
     * Field references are looked up in initViews, so the watchers and click handlers below depend
     * on onCreateView having run before any text changes or clicks arrive.
     */
    private TextInputEditText currentPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    private TextInputLayout newPasswordLayout, currentPasswordLayout, confirmPasswordLayout;
    private TextView currentPasswordToggle, newPasswordToggle;
    /**
     * Read from the arguments in onAttach; RESET_PASSWORD hides the current-password field and
     * skips its checks on save.
     */
    private ScreenType screenType;
    private View rootView;
    private AppCompatButton saveButton;
    private Typeface typeface;
    private Activity activity;
    /**
     * Passed to changePassword together with the current and new passwords.
     */
    private String username;
    private ProgressBar progressBar;
    private TitleHost titleListener;
    private OttSDK ottSdk;
    private Resources resources;

    /**
     * Shows the current-password toggle only while the field has text, and clears that field's
     * error on every edit.
     */
    private TextWatcher currentPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                currentPasswordToggle.setVisibility(View.INVISIBLE);
            } else {
                currentPasswordToggle.setVisibility(View.VISIBLE);
            }
            currentPasswordLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Strips every space, so "ab c" becomes "abc" and the cursor moves to the end at index
            // 3. Calling setText fires this watcher again, but the second pass finds no spaces and
            // makes no change, so it stops there. The error is set after setText because the
            // nested onTextChanged would otherwise clear it.
            String nameWithoutSpaces = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(nameWithoutSpaces)) {
                currentPasswordEdit.setText(nameWithoutSpaces);
                currentPasswordEdit.setSelection(nameWithoutSpaces.length());
                currentPasswordLayout.setErrorEnabled(true);
                currentPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                // Error slots on the other two layouts are turned off so only the field being
                // edited shows the invalid-password message.
                newPasswordLayout.setErrorEnabled(false);
                confirmPasswordLayout.setErrorEnabled(false);
                currentPasswordEdit.requestFocus();
            }
        }
    };

    /**
     * Same logic as the current-password watcher, applied to the new-password field and its
     * toggle.
     */
    private TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                newPasswordToggle.setVisibility(View.INVISIBLE);
            } else {
                newPasswordToggle.setVisibility(View.VISIBLE);
            }
            newPasswordLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            String nameWithoutSpaces = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(nameWithoutSpaces)) {
                newPasswordEdit.setText(nameWithoutSpaces);
                newPasswordEdit.setSelection(nameWithoutSpaces.length());
                newPasswordLayout.setErrorEnabled(true);
                newPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                confirmPasswordLayout.setErrorEnabled(false);
                currentPasswordLayout.setErrorEnabled(false);
                newPasswordEdit.requestFocus();
            }
        }
    };

    /**
     * The confirm field has no toggle, so this watcher only clears its error and strips spaces.
     */
    private TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            confirmPasswordLayout.setError("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            String nameWithoutSpaces = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(nameWithoutSpaces)) {
                confirmPasswordEdit.setText(nameWithoutSpaces);
                confirmPasswordEdit.setSelection(nameWithoutSpaces.length());
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                newPasswordLayout.setErrorEnabled(false);
                currentPasswordLayout.setErrorEnabled(false);
                confirmPasswordEdit.requestFocus();
            }
        }
    };

    /**
     * Called once from initViews; a second call would attach duplicate watchers to each field.
     */
    private void addTextWatchers() {
        currentPasswordEdit.addTextChangedListener(currentPasswordWatcher);
        newPasswordEdit.addTextChangedListener(newPasswordWatcher);
        confirmPasswordEdit.addTextChangedListener(confirmPasswordWatcher);
    }


    /**
     * Must run after rootView is inflated and after onAttach has set activity, resources and
     * screenType, since all of them are read here.
     */
    private void initViews() {
        currentPasswordLayout = rootView.findViewById(R.id.currentPasswordLayout);
        currentPasswordEdit = rootView.findViewById(R.id.currentPasswordEditText);
        currentPasswordToggle = rootView.findViewById(R.id.show_currentPwd);
        newPasswordLayout = rootView.findViewById(R.id.newpasswordTextInputLayout);
        newPasswordEdit = rootView.findViewById(R.id.newpasswordEditText);
        newPasswordToggle = rootView.findViewById(R.id.show_newPassword);
        confirmPasswordLayout = rootView.findViewById(R.id.confirmPwdTextInputLayout);
        confirmPasswordEdit = rootView.findViewById(R.id.confirmPasswordEditText);
        saveButton = rootView.findViewById(R.id.saveChangesPassword);
        typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.poppins_regular);
        saveButton.setTypeface(typeface);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        // Error slots are enabled with empty text so the layouts keep room for messages before any
        // error occurs.
        currentPasswordLayout.setErrorEnabled(true);
        currentPasswordLayout.setError("");
        newPasswordLayout.setErrorEnabled(true);
        newPasswordLayout.setError("");
        confirmPasswordLayout.setErrorEnabled(true);
        confirmPasswordLayout.setError("");

        // Reassigns the shared typeface field; the toggle handlers read this field when clicked,
        // so they use this value.
        typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.poppins_regular);
        newPasswordEdit.setInputType(129);
        newPasswordEdit.setTypeface(typeface, Typeface.NORMAL);
        confirmPasswordEdit.setInputType(129);
        confirmPasswordEdit.setTypeface(typeface, Typeface.NORMAL);
        currentPasswordEdit.setInputType(129);
        currentPasswordEdit.setTypeface(typeface, Typeface.NORMAL);

        if (screenType == ScreenType.RESET_PASSWORD) {
            currentPasswordLayout.setVisibility(View.GONE);
        }

        currentPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the state: "Hide" means the text is visible, so a click
                // masks it and relabels to "Show", and any other label unmasks it. Setting the
                // input type resets the font and cursor, so both are restored and the cursor goes
                // to the end of the text.
                if (currentPasswordToggle.getText().toString().equalsIgnoreCase("Hide")) {
                    currentPasswordToggle.setText("Show");
                    currentPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    currentPasswordEdit.setTypeface(typeface);
                    currentPasswordEdit.setSelection(currentPasswordEdit.length());
                } else {
                    currentPasswordToggle.setText("Hide");
                    currentPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    currentPasswordEdit.setTypeface(typeface);
                    currentPasswordEdit.setSelection(currentPasswordEdit.length());
                }
            }
        });

        newPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above, but it compares against and sets the localized string
                // resources instead of fixed English labels.
                if (newPasswordToggle.getText().toString().equalsIgnoreCase(getString(R.string.hide))) {
                    newPasswordToggle.setText(R.string.show);
                    newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPasswordEdit.setTypeface(typeface);
                    newPasswordEdit.setSelection(newPasswordEdit.length());
                } else {
                    newPasswordToggle.setText(R.string.hide);
                    newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    newPasswordEdit.setTypeface(typeface);
                    newPasswordEdit.setSelection(newPasswordEdit.length());
                }
            }
        });

        addTextWatchers();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks for the current password run only outside reset mode, where that field is
                // hidden.
                if(!(screenType == ScreenType.RESET_PASSWORD)){
                    if(currentPasswordEdit.getText().length() == 0){
                        currentPasswordLayout.setErrorEnabled(true);
                        currentPasswordLayout.setError(getString(R.string.error_current_password));
                        return;
                    }

                    // Passwords shorter than four characters are rejected, so "abc" fails and
                    // "abcd" passes this check.
                    if (currentPasswordEdit.getText().length() < 4){
                        currentPasswordLayout.setErrorEnabled(true);
                        currentPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                        return;
                    }

                    if(currentPasswordEdit.getText().toString().contains(" ")){
                        currentPasswordLayout.setErrorEnabled(true);
                        currentPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                        return;
                    }

                }

                // Each check returns at once, so the user sees at most one error per tap and
                // fields after the first failure are not checked.
                if(newPasswordEdit.getText().length() == 0){
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.error_empty_new_password));
                    return;
                }
                if(newPasswordEdit.getText().length() < 4){
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                    return;
                }
                if(newPasswordEdit.getText().toString().contains(" ")){
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                    return;
                }

                if(confirmPasswordEdit.getText().length() == 0){
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.error_empty_confirm_password));
                    return;
                }

                if (confirmPasswordEdit.getText().length() < 4){
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.errorPasswordField));
                    return;
                }

                if(confirmPasswordEdit.getText().toString().contains(" ")){
                    confirmPasswordLayout.setErrorEnabled(true);
                    confirmPasswordLayout.setError(resources.getString(R.string.errorPassworinvalid));
                    return;
                }

                // In reset mode the two new fields are compared ignoring case, and a match only
                // shows the progress bar; a mismatch shows a toast.
                if (screenType == ScreenType.RESET_PASSWORD) {
                    if (newPasswordEdit.getText().toString().equalsIgnoreCase(confirmPasswordEdit.getText().toString())) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, R.string.password_mismatch_text, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The keyboard is hidden before the comparison results appear; this cast
                    // requires the host to be a LoadScreenActivity.
                    if(getActivity()!=null)
                    ((LoadScreenActivity)getActivity()).hideSoftInput();
                    // A new password equal to the current one is refused before any request is
                    // sent, and this comparison is case-sensitive.
                    if(currentPasswordEdit.getText().toString().equals(newPasswordEdit.getText().toString())) {
                        Toast.makeText(activity, R.string.password_same, Toast.LENGTH_SHORT).show();
                    }else if (newPasswordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The progress bar stays visible while the request runs and is hidden
                        // again only on failure, because success finishes the activity.
                        ottSdk.getUserManager().changePassword(username,
                                currentPasswordEdit.getText().toString(), newPasswordEdit.getText().toString(), new UserManager.UserCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // The callback can arrive after the fragment has left its
                                        // activity, so a null activity ends the handler before any
                                        // view or toast is touched.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // The server's success message is shown, then the host
                                        // activity pops its back stack and finishes.
                                        Toast.makeText(activity, data, Toast.LENGTH_SHORT).show();
                                        (( LoadScreenActivity) getActivity()).popAllAndFinish();
                                    }

                                    @Override
                                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // Hiding the bar lets the user correct the fields and tap
                                        // save again; the error message comes from the SDK.
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();

                                    }
                                });
                    } else {
                        Toast.makeText(activity, R.string.password_doesnot_match, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Values go into the arguments bundle instead of fields, so they stay with the fragment when
     * the system recreates it; onAttach reads them back.
     */
    public static ChangePasswordFragment newInstance(ScreenType type, String username) {
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable(AppKeys.screenType, type);
        args.putString(AppKeys.inputStringKey, username);
        changePasswordFragment.setArguments(args);
        return changePasswordFragment;
    }

    /**
     * Runs before onCreateView, which is why screenType and username are ready when initViews
     * builds the save handler.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = context.getResources();
        // The host must implement TitleHost, or this cast throws a ClassCastException when the
        // fragment attaches.
        titleListener = (TitleHost)context;
        ottSdk = OttSDK.getInstance();
        // Without arguments, screenType stays null, which the checks treat as change mode, and
        // username stays null.
        if (getArguments() != null) {
            screenType = (ScreenType) getArguments().getSerializable(AppKeys.screenType);
            username = getArguments().getString(AppKeys.inputStringKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so rootView has to be set here before initViews looks up its
        // children.
        rootView = inflater.inflate(R.layout.change_password_new,null);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the host's title is restored when this screen returns to the
        // foreground.
        titleListener.setTitle(resources.getString(R.string.update_password));
    }
}
