/*
 * Renders a form fetched from the media catalog into the bottom dialog. On success it clears the
 * button, radio and text containers, then walks the form elements in order. Each element becomes a
 * view chosen by its field type: a cancel, action or submit button, a title or label text view, or
 * a radio option. A one-slot array shared by the radio and submit listeners carries the selected
 * option's metadata. Containers that received at least one child are shown along with the footer
 * and header views, and the progress bar is hidden on both success and failure.
 */
package com.evberen.ott.fragments;

import android.content.res.Resources;
import android.view.Gravity;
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

class FormRenderCallback2 implements MediaCatalogManager.MediaCatalogCallback<FormData> {
    final String formId;
    final String formName;
    final TextView firstLabel;
    final TextView secondLabel;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final TextView thirdLabel;
    final TextView fourthLabel;
    final TextView fifthLabel;
    final AppCompatTextView headingLabel;
    final LinearLayout buttonLayout;
    final LinearLayout radioLayout;
    final LinearLayout textLayout;
    final Resources resources;
    final LinearLayout.LayoutParams buttonParams;
    /**
     * Style passed to createActionButton for every cancel, action and submit button.
     */
    final int buttonStyle;
    final ContextThemeWrapper theme;
    final LinearLayout.LayoutParams textParams;
    final AppCompatButton actionButton;
    /**
     * Copied into the metadata of every radio option as its link.
     */
    final String link;
    final LinearLayout.LayoutParams radioParams;
    /**
     * Style passed to createRadioButton for each radio option.
     */
    final int radioStyle;
    final ProgressBar progressBar;
    final LinearLayout footerLayout;
    final LinearLayout extraLayout;
    final MediaCatalogManager mediaCatalogManager;
    final BottomDialogFragment fragment;

    FormRenderCallback2(BottomDialogFragment fragment, LinearLayout buttonLayout, LinearLayout radioLayout, LinearLayout textLayout, Resources resources, LinearLayout.LayoutParams buttonParams, int buttonStyle, ContextThemeWrapper theme, LinearLayout.LayoutParams textParams, AppCompatButton actionButton, String link, LinearLayout.LayoutParams radioParams, int radioStyle, ProgressBar progressBar, MediaCatalogManager mediaCatalogManager, String formId, String formName, LinearLayout footerLayout, LinearLayout extraLayout, TextView firstLabel, TextView secondLabel, ImageView firstIcon, ImageView secondIcon, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, AppCompatTextView headingLabel) {
        this.fragment = fragment;
        this.buttonLayout = buttonLayout;
        this.radioLayout = radioLayout;
        this.textLayout = textLayout;
        this.resources = resources;
        this.buttonParams = buttonParams;
        this.buttonStyle = buttonStyle;
        this.theme = theme;
        this.textParams = textParams;
        this.actionButton = actionButton;
        this.link = link;
        this.radioParams = radioParams;
        this.radioStyle = radioStyle;
        this.progressBar = progressBar;
        this.mediaCatalogManager = mediaCatalogManager;
        this.formId = formId;
        this.formName = formName;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.headingLabel = headingLabel;
    }

    @Override
    public void onSuccess(FormData formData) {
        List<FormData.FormElement> elements = formData.getElements();
        int radioIndex;
        // Each index starts at -1 and is incremented before use, so it equals the child position
        // in its container; after the loop, 0 or more means that container received at least one
        // view.
        int textIndex = -1;
        int buttonIndex = -1;
        radioIndex = -1;
        // A null or empty element list skips all rendering, leaving earlier container contents and
        // visibility as they were; only the progress bar is hidden.
        if (elements != null && elements.size() > 0) {
            // One-element array, so listeners created in the loop share a mutable holder for the
            // chosen radio metadata; it starts as the first radio option's metadata.
            ContentMetadata[] selectedRadio = new ContentMetadata[1];
            // The group is built detached and is added to radioLayout only after the loop, when at
            // least one radio was created.
            RadioGroup radioGroup = new RadioGroup(fragment.activity);
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            radioGroup.setGravity(Gravity.CENTER);
            // Old children are removed first, so rendering again does not stack duplicate views.
            buttonLayout.removeAllViewsInLayout();
            radioLayout.removeAllViewsInLayout();
            textLayout.removeAllViewsInLayout();

            for (int index = 0; index < elements.size(); index++) {
                FormData.FormElement formElement = elements.get(index);
                String fieldType = formElement.getFieldType();
                // Field types are compared case-insensitively; an unrecognised type adds nothing
                // and moves no index.
                if (fieldType.equalsIgnoreCase("cancel")) {
                    buttonIndex++;
                    // Cancel takes its text from a string resource rather than the element, with
                    // an empty element code.
                    Button cancelButton = fragment.createActionButton(resources.getString(R.string.action_cancel), "", buttonIndex, buttonParams, buttonStyle, theme);
                    cancelButton.setOnClickListener(new ClearSelectionClickListener(this));
                    buttonLayout.addView(cancelButton, buttonIndex);
                } else if (fieldType.equalsIgnoreCase("title")) {
                    textIndex++;
                    // Titles and labels share textIndex and differ only in style and the boolean
                    // passed to createLabel.
                    AppCompatTextView titleLabel = fragment.createLabel(formElement.getData(), textIndex, textParams, new ContextThemeWrapper(fragment.activity, R.style.style_rendering_text_title), true);
                    textLayout.addView(titleLabel, textIndex);
                } else if (fieldType.equalsIgnoreCase("label")) {
                    textIndex++;
                    AppCompatTextView labelView = fragment.createLabel(formElement.getData(), textIndex, textParams, new ContextThemeWrapper(fragment.activity, R.style.style_rendering_text_description), false);
                    textLayout.addView(labelView, textIndex);
                } else if (fieldType.equalsIgnoreCase("button")) {
                    buttonIndex++;
                    Button actionOption = fragment.createActionButton(formElement.getData(), formElement.getElementCode(), buttonIndex, buttonParams, buttonStyle, theme);
                    // Plain buttons get an UpgradeButtonClickListener, while submit buttons get a
                    // SubmitClickListener that also holds the shared selection.
                    actionOption.setOnClickListener(new UpgradeButtonClickListener(this));
                    buttonLayout.addView(actionOption, buttonIndex);
                } else if (fieldType.equalsIgnoreCase("radio-button")) {
                    radioIndex++;
                    // Element fields map into metadata: data to image url, element code to
                    // subtitle, value to title and form code to type; count records the option's
                    // position, so the third radio gets 2.
                    ContentMetadata metadata = new ContentMetadata();
                    metadata.setImageUrl(formElement.getData());
                    metadata.setSubtitle(formElement.getElementCode());
                    metadata.setTitle(formElement.getValue());
                    metadata.setType(formElement.getFormCode());
                    metadata.setLink(link);
                    metadata.setCount(radioIndex);

                    RadioButton radioButton = fragment.createRadioButton(metadata, radioParams, radioStyle, new ContextThemeWrapper(fragment.activity, R.style.style_action_radio_button), fragment.activity, resources);
                    // Only the first radio seeds the shared selection; each
                    // RadioOptionClickListener receives the same array.
                    if (radioIndex == 0) {
                        selectedRadio[0] = metadata;
                    }
                    // Each radio row is full width, with a fixed height from margin_default_40 and
                    // equal top and bottom margins.
                    RadioGroup.LayoutParams radioLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, (int) resources.getDimension(R.dimen.margin_default_40));
                    radioLayoutParams.setMargins(0, (int) resources.getDimension(R.dimen.radio_button_margin), 0, (int) resources.getDimension(R.dimen.radio_button_margin));
                    radioGroup.addView(radioButton, radioIndex, radioLayoutParams);
                    radioButton.setOnClickListener(new RadioOptionClickListener(this, selectedRadio));
                } else if (fieldType.equalsIgnoreCase("submit")) {
                    buttonIndex++;
                    Button submitButton = fragment.createActionButton(formElement.getData(), formElement.getElementCode(), buttonIndex, buttonParams, buttonStyle, theme);
                    submitButton.setOnClickListener(new SubmitClickListener(this, selectedRadio));
                    buttonLayout.addView(submitButton, buttonIndex);
                }
            }

            // Three independent checks can each show the same footer and header views; any one
            // populated container is enough.
            if (textIndex >= 0) {
                textLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
                secondLabel.setVisibility(View.VISIBLE);
                firstLabel.setVisibility(View.VISIBLE);
                thirdLabel.setVisibility(View.VISIBLE);
                firstIcon.setVisibility(View.VISIBLE);
            }
            if (buttonIndex >= 0) {
                buttonLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
                secondLabel.setVisibility(View.VISIBLE);
                firstLabel.setVisibility(View.VISIBLE);
                thirdLabel.setVisibility(View.VISIBLE);
                firstIcon.setVisibility(View.VISIBLE);
            }
            if (radioIndex >= 0) {
                radioLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
                secondLabel.setVisibility(View.VISIBLE);
                firstLabel.setVisibility(View.VISIBLE);
                thirdLabel.setVisibility(View.VISIBLE);
                firstIcon.setVisibility(View.VISIBLE);
                ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                // The first radio is checked before the group is attached, matching the metadata
                // seeded into selectedRadio; the group goes in at position 0 of radioLayout.
                radioLayout.addView(radioGroup, 0);
            }
        }

        // Progress is hidden after rendering, including when the element list was empty.
        fragment.setProgressVisible(false, progressBar);
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        // Failure only hides the progress bar; the containers keep whatever they showed before.
        fragment.setProgressVisible(false, progressBar);
    }
}
