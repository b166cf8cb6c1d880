/*
 * Builds the bottom dialog's form from a FormData reply. Each element's field type decides what it
 * becomes: "cancel", "button" and "submit" make action buttons placed in order in buttonLayout,
 * "label" fills labelView, and "radio-button" makes an option in a horizontal RadioGroup. A
 * one-element ContentMetadata array is shared by the radio listeners and the submit listener, so a
 * submit sends the last tapped option, or the first option if none was tapped. Success and failure
 * both hide the progress bar, and failure also shows the error message inline.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.view.ContextThemeWrapper;
import com.watcho.R;
import com.evberen.ott.models.ContentMetadata;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.FormData;

import java.util.List;

class FormRenderCallback implements MediaCatalogManager.MediaCatalogCallback<FormData> {
    /**
     * Copied into every radio option's metadata, so a submit sends it as the form link.
     */
    final String link;
    final Resources resources;
    final LinearLayout.LayoutParams buttonParams;
    final int buttonStyle;
    final ContextThemeWrapper buttonContext;
    final LinearLayout.LayoutParams radioParams;
    final int radioSize;
    final AppCompatTextView errorText;
    final LinearLayout buttonLayout;
    final TextView labelView;
    final ProgressBar progressBar;
    final MediaCatalogManager catalogManager;
    final LinearLayout radioLayout;
    final ImageView loadingIcon;
    final BottomDialogFragment fragment;

    FormRenderCallback(BottomDialogFragment fragment, Resources resources, LinearLayout.LayoutParams buttonParams, 
                    int buttonStyle, ContextThemeWrapper buttonContext, LinearLayout buttonLayout, 
                    TextView labelView, String link, LinearLayout.LayoutParams radioParams, 
                    int radioSize, ProgressBar progressBar, MediaCatalogManager catalogManager, 
                    LinearLayout radioLayout, ImageView loadingIcon, AppCompatTextView errorText) {
        this.fragment = fragment;
        this.resources = resources;
        this.buttonParams = buttonParams;
        this.buttonStyle = buttonStyle;
        this.buttonContext = buttonContext;
        this.buttonLayout = buttonLayout;
        this.labelView = labelView;
        this.link = link;
        this.radioParams = radioParams;
        this.radioSize = radioSize;
        this.progressBar = progressBar;
        this.catalogManager = catalogManager;
        this.radioLayout = radioLayout;
        this.loadingIcon = loadingIcon;
        this.errorText = errorText;
    }

    @Override
    public void onSuccess(FormData formData) {
        // A null or empty element list builds nothing and leaves the loading icon visible, though
        // the progress bar is still hidden at the end.
        List<FormData.FormElement> formElements = formData.getElements();
        if (formElements != null) {
            int numberOfElements = formElements.size();
            if (numberOfElements > 0) {
                // Shared by reference with every radio and submit listener created below; a tap
                // replaces slot zero, and a submit reads it at click time.
                final ContentMetadata[] selectedMetadata = new ContentMetadata[1];
                RadioGroup radioGroup = new RadioGroup(fragment.activity);
                radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                // Both counters start at -1 and are incremented before use, so the first item gets
                // index 0 and a counter still at -1 means none of that kind was found. All three
                // button kinds share one counter, which keeps them in form order within
                // buttonLayout.
                int buttonIndex = -1;
                int radioIndex = -1;
                for (int i = 0; i < numberOfElements; i++) {
                    FormData.FormElement formElement = formElements.get(i);
                    // Types are matched ignoring case; any other type is skipped and uses no
                    // index.
                    String elementType = formElement.getFieldType();
                    if (elementType.equalsIgnoreCase("cancel")) {
                        buttonIndex++;
                        // Cancel buttons show the app's localized cancel text and pass an empty
                        // element code instead of the element's data.
                        String buttonText = "";

                        Button cancelButton = fragment.createActionButton(resources.getString(R.string.action_cancel),
                                buttonText, buttonIndex, buttonParams, buttonStyle, buttonContext);
                        // Add action on clicking of the button
                        cancelButton.setOnClickListener(new FormCancelClickListener(this));
                        buttonLayout.addView(cancelButton, buttonIndex);
                    } else if (elementType.equalsIgnoreCase("label")) {
                        labelView.setText(formElement.getData());
                        labelView.setVisibility(View.VISIBLE);
                    } else if (elementType.equalsIgnoreCase("button")) {
                        buttonIndex++;
                        String buttonText = formElement.getData();

                        String buttonType = formElement.getElementCode();
                        Button button = fragment.createActionButton(buttonText, buttonType, buttonIndex,
                                buttonParams, buttonStyle, buttonContext);
                        button.setOnClickListener(new FormButtonClickListener(this));
                        buttonLayout.addView(button, buttonIndex);
                    } else if (elementType.equalsIgnoreCase("radio-button")) {
                        radioIndex++;
                        // Element fields are packed into metadata: data becomes the image URL,
                        // element code the subtitle, value the title and form code the type. The
                        // submit listener later sends type, link, subtitle and title as the form's
                        // type, link, code and status.
                        ContentMetadata metadata = new ContentMetadata();
                        metadata.setImageUrl(formElement.getData());
                        metadata.setSubtitle(formElement.getElementCode());
                        metadata.setTitle(formElement.getValue());
                        metadata.setType(formElement.getFormCode());
                        metadata.setLink(link);
                        // The count is the option's position among radio elements only; for
                        // example, the third radio element gets 2, whatever buttons come before
                        // it.
                        metadata.setCount(radioIndex);
                        RadioButton radioButton = fragment.createRadioButton(metadata, radioParams, radioSize,
                                new ContextThemeWrapper(fragment.activity, R.style.style_action_radio_button),
                                fragment.activity, resources);
                        // The first option is preselected, so a submit without any radio tap still
                        // has a value; this matches the first child being checked below.
                        if (radioIndex == 0) {
                            selectedMetadata[0] = metadata;
                        }
                        // Each option is wrap-content wide, takes its fixed height from
                        // margin_default_40 and has card_spacing as its right margin.
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                (int)resources.getDimension(R.dimen.margin_default_40));
                        layoutParams.setMargins(0, 0, (int)resources.getDimension(R.dimen.card_spacing), 0);
                        radioGroup.addView(radioButton, radioIndex, layoutParams);
                        radioButton.setOnClickListener(new FormRadioClickListener(this, selectedMetadata));
                    } else if (elementType.equalsIgnoreCase("submit")) {
                        buttonIndex++;
                        String buttonText = formElement.getData();

                        String buttonType = formElement.getElementCode();
                        AppCompatButton button = fragment.createActionButton(buttonText, buttonType, buttonIndex,
                                buttonParams, buttonStyle, buttonContext);
                        // The submit listener gets the shared holder and its own button, so the
                        // result callback can pass that button to the dialog listener.
                        button.setOnClickListener(new FormSubmitClickListener(this, selectedMetadata, button));
                        buttonLayout.addView(button, buttonIndex);
                    }
                }
                // Any button makes both rows visible, even when no radio group is attached.
                if (buttonIndex >= 0) {
                    radioLayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                }

                // The group is attached only when it has options; its first child is checked to
                // match the default selection and placed at the top of radioLayout.
                if (radioIndex >= 0) {
                    buttonLayout.setVisibility(View.VISIBLE);
                    radioLayout.setVisibility(View.VISIBLE);
                    RadioButton radioButton = (RadioButton)radioGroup.getChildAt(0);
                    radioButton.setChecked(true);
                    radioLayout.addView(radioGroup, 0);
                }

                // Reached only when at least one element came back, whatever its type.
                loadingIcon.setVisibility(View.GONE);
            }
        }
        fragment.setProgressVisible(false, progressBar);
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        // The error appears in the inline error text rather than a toast.
        errorText.setText(error.getMessage());
        errorText.setVisibility(View.VISIBLE);
        fragment.setProgressVisible(false, progressBar);
    }
}
