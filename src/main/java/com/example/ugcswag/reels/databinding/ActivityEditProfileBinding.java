/*
 * Gives typed access to the nineteen ID-bearing views of activity_edit_profile. These are edit
 * fields for display name, user name and bio, text views for date of birth and gender, a circular
 * profile image with a pencil icon, a save button, an error image and text, a custom progress bar,
 * a toolbar, titles and a scroll container. It also provides static factories that inflate that
 * layout or bind an existing root. Overloads without an Object argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the Object versions. Those versions pass
 * R.layout.activity_edit_profile to ViewDataBinding and cast the result to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * Keeps the capitalised name of its layout ID, so callers write binding.EtAddBio.
     */
    @NonNull
    public final EditText EtAddBio;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final EditText displayName;
    @NonNull
    public final TextView dobTextView;
    @NonNull
    public final ImageView errorImage;
    /**
     * The name is used exactly as it appears in the layout ID errorMassage.
     */
    @NonNull
    public final TextView errorMassage;
    @NonNull
    public final TextView midTitle;
    @NonNull
    public final ImageView pencilIcon;
    /**
     * Typed as the project's CustomProgressBar, so the view with this ID must be that class or a
     * subclass for the subclass's cast to succeed.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    /**
     * A child ConstraintLayout found by its ID, distinct from the layout root that getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView selectGender;
    @NonNull
    public final TextView titleGroup;
    @NonNull
    public final TextView titleHeading;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final EditText userName;
    /**
     * Typed as CircleImageView from the circleimageview library, so the layout must declare that
     * class for this ID.
     */
    @NonNull
    public final CircleImageView userProfileImage;
    /**
     * A plain View looked up by the ID view; it is a child of the layout, not the root that the
     * constructor receives as root.
     */
    @NonNull
    public final View view;

    /**
     * root is the inflated top-level view handed to ViewDataBinding, while the last parameter,
     * view, fills the child field with that name; the two must not be swapped.
     */
    protected ActivityEditProfileBinding(Object obj, View root, int i, EditText etAddBio, ImageView closeBtn, EditText displayName, TextView dobTextView, ImageView errorImage, TextView errorMassage, TextView midTitle, ImageView pencilIcon, CustomProgressBar progressBar, ConstraintLayout rootLayout, AppCompatButton saveButton, ScrollView scrollView, TextView selectGender, TextView titleGroup, TextView titleHeading, RelativeLayout toolbar, EditText userName, CircleImageView userProfileImage, View view) {
        super(obj, root, i);
        this.EtAddBio = etAddBio;
        this.closeBtn = closeBtn;
        this.displayName = displayName;
        this.dobTextView = dobTextView;
        this.errorImage = errorImage;
        this.errorMassage = errorMassage;
        this.midTitle = midTitle;
        this.pencilIcon = pencilIcon;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.selectGender = selectGender;
        this.titleGroup = titleGroup;
        this.titleHeading = titleHeading;
        this.toolbar = toolbar;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.view = view;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated root to viewGroup only when z is true.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_profile, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_profile, null, false, obj);
    }

    /**
     * view must be the root of an inflated activity_edit_profile layout for the lookup by layout
     * ID to match.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj becomes the binding component of the binding that is returned.
     */
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, Object obj) {
        return (ActivityEditProfileBinding) ViewDataBinding.bind(obj, view, R.layout.activity_edit_profile);
    }
}
