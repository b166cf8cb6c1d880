/*
 * Fills three text views from the SDK's stored signed-in user each time the view is built; with no
 * user, the layout's own text stays. confirmExit only finishes the host activity, and does nothing
 * once the fragment is detached.
 */
package com.evberen.ott.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.watcho.R;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.User;

/**
 * The signed-in user's profile (ScreenType.USER_PROFILE in the load screen): name, email and mobile
 * number as the SDK holds them.
 */
public class UserProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.user_profile, container, false);
        // The user is read only when the view is built, so later changes show only after the view
        // is built again.
        User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        if (user != null) {
            ((TextView) rootView.findViewById(R.id.profileName)).setText(user.getName());
            ((TextView) rootView.findViewById(R.id.profileEmail)).setText(user.getEmail());
            ((TextView) rootView.findViewById(R.id.profileMobile)).setText(user.getPhoneNumber());
        }
        return rootView;
    }

    /** Back on the profile opened from the intro: the load screen has set its result; it closes. */
    public void confirmExit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
