/*
 * Shows the success screen after a password or PIN reset and decides where its one button leads.
 * The arguments built by newInstance carry the header text and a navigation source; onCreateView
 * puts the header on screen and stores the source in flowType. If that source is "forgot_pin", or
 * if the SDK reports a logged-in user while a source is present, the button is relabelled and a
 * tap finishes the host activity with RESULT_OK. Otherwise a tap opens the sign-in screen.
 * onAttach must run before onCreateView because it sets ottSdk, which these checks read.
 */
package com.evberen.ott.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ottsdk.OttSDK;

public class ResetPasswordSuccessFragment extends ErrorStateFragment {

    private Resources resources;
    private Activity activity;
    private TextView headerText;
    private Bundle arguments;

    private View rootView;

    private TitleHost listener;
    private AppCompatButton signInButton2;
    /**
     * Set only in onCreateView from the navFromKey argument; while it is null, both click paths
     * open sign-in, even for a logged-in user.
     */
    String flowType;
    private OttSDK ottSdk;

    View.OnClickListener signInClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.sign_in_button) {
                // Case-insensitive match on "forgot_pin", or a non-null logged user; either one
                // needs flowType to be non-null first.
                if(flowType!=null && (flowType.equalsIgnoreCase("forgot_pin")||(ottSdk.getPreferenceManager()!=null && ottSdk.getPreferenceManager().getLoggedUser()!=null))) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }else{
                    launchSignIn();
                }
            }
        }
    };

    /**
     * The extras ask LoadScreenActivity for the SIGNIN screen and mark it as launched from the
     * intro; the current activity is then finished, so Back does not return to this screen.
     */
    private void launchSignIn(){
        Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
        intent.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
        intent.putExtra(AppKeys.navFromKey, AppKeys.fromIntro);
        intent.putExtra(AppKeys.fromIntro, true);
        intent.putExtra(AppKeys.LAUNCH_SOURCE, AppKeys.fromIntro);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * emailId is stored under the header-text key and so becomes the header shown on screen.
     * referenceID is unboxed by putInt, so passing null throws a NullPointerException. The screen
     * type, otp, fromIntro and referenceID values are not read anywhere in this class.
     */
    public static ResetPasswordSuccessFragment newInstance(ScreenType screenType, String emailId, int otp, boolean fromIntro, Integer referenceID, String navigatedFrom) {
        ResetPasswordSuccessFragment f = new ResetPasswordSuccessFragment();
        Bundle b = new Bundle();
        b.putSerializable(AppKeys.screenType, screenType);
        b.putString(AppConstants2.SUCCESS_HEADER_TEXT, emailId);
        b.putInt(AppKeys.otpKey,otp);
        b.putInt("referenceID", referenceID);
        b.putBoolean(AppKeys.fromIntro, fromIntro);
        b.putString(AppKeys.navFromKey,navigatedFrom);
        f.setArguments(b);

        return f;
    }
    /**
     * Makes the same decision as the click listener, for callers outside the view, and needs
     * flowType and ottSdk to be set already.
     */
    public void handleSignInClick(){
        if(flowType!=null && (flowType.equalsIgnoreCase("forgot_pin")||(ottSdk.getPreferenceManager()!=null && ottSdk.getPreferenceManager().getLoggedUser()!=null))) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }else{
            launchSignIn();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.resources = context.getResources();
        // Throws ClassCastException if the host context does not implement TitleHost.
        listener = (TitleHost) context;
        arguments = getArguments();
        ottSdk=OttSDK.getInstance();
        // close any dialog host still showing and drop the reference to it
        if(DialogHostFragment.instance!=null) {
            DialogHostFragment.instance.dismissIf(true);
        }
        DialogHostFragment.instance=null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.success_reset_password, container, false);

        headerText = rootView.findViewById(R.id.success_header_text);
        signInButton2 = rootView.findViewById(R.id.sign_in_button);
        signInButton2.setOnClickListener(signInClickListener);
        // Arguments are read again here, so a fragment created without newInstance keeps the
        // layout's default header and label.
        arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(AppConstants2.SUCCESS_HEADER_TEXT)) {
                headerText.setText(arguments.getString(AppConstants2.SUCCESS_HEADER_TEXT));
            }
            if (arguments.containsKey(AppKeys.navFromKey)) {
                flowType=arguments.getString(AppKeys.navFromKey);
                // Uses the same test as the click handling, so the "continue browsing" label
                // appears exactly when a tap will finish with RESULT_OK.
                if(flowType!=null && (flowType.equalsIgnoreCase("forgot_pin")||(ottSdk.getPreferenceManager()!=null && ottSdk.getPreferenceManager().getLoggedUser()!=null))) {
                    signInButton2.setText(getResources().getString(R.string.continueBrowsing));
                }
            }
        }
        return rootView;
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
