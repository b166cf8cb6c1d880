/*
 * Handles the reply to the bottom-template request that SubmitResultCallback sends when a TV guide
 * status code starts with 0, 3 or 4. It reaches the fragment through that callback's submit
 * listener and FormRenderCallback2. On success it tells the static dialog listener which delete
 * action happened, then may close the dialog. Failures are ignored.
 */
package com.evberen.ott.fragments;

import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class DeleteRecordCallback implements MediaCatalogManager.MediaCatalogCallback<BottomTemplateInfo> {
    final SubmitResultCallback resultCallback;
    final String startCode;

    DeleteRecordCallback(SubmitResultCallback resultCallback, String startCode) {
        this.resultCallback = resultCallback;
        this.startCode = startCode;
    }

    @Override
    public void onSuccess(BottomTemplateInfo response) {
        ButtonDialogListener dialogListener = BottomDialogFragment.dialogListener;
        if (dialogListener != null) {
            ButtonType buttonType;
            // The activity is cast to MainActivity, and tab bar visibility chooses between the
            // plain delete variant and the view-all one.
            if (((MainActivity)resultCallback.submitListener.renderCallback2.fragment.activity).isTabBarVisible()) {
                buttonType = ButtonType.DELETE_RECORD;
            } else {
                buttonType = ButtonType.DELETE_RECORD_FROM_VIEWALL;
            }
            dialogListener.onButtonClicked(resultCallback.submitListener.renderCallback2.actionButton, null, buttonType);
        }
        // The start code is the status code that chose this path, so it begins with 0, 3 or 4;
        // only codes starting "3" or "4" close the dialog.
        if (!startCode.startsWith("0")) {
            resultCallback.submitListener.renderCallback2.fragment.dismiss();
        }
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {}
}
