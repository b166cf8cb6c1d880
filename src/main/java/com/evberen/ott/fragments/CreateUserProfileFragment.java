/*
 * Reuses the parent profiles screen and opens the add-profile page through the parent's
 * openSsoPage on the first resume only. The flag stops later resumes, such as coming back from
 * that page, from opening it again.
 */
package com.evberen.ott.fragments;

/**
 * Adds a user profile: the profiles grid, with the create-profile web page (the same single sign-on
 * pages the grid's manage button opens) opened on first show; back from it, the grid shows the
 * profiles fetched again, the new one among them.
 */
public class CreateUserProfileFragment extends UserProfilesFragment {
    private boolean createPageOpened;

    public static CreateUserProfileFragment newInstance() {
        return new CreateUserProfileFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!createPageOpened) {
            createPageOpened = true;
            openSsoPage("add-profile");
        }
    }
}
