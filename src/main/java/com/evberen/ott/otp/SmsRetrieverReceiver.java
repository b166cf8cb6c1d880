/*
 * Handles the SMS Retriever broadcast. Only a successful status leads on to reading the message,
 * and only a code the extractor finds reaches the listener. The listener belongs to this instance,
 * so setListener must be called on the same object that is registered for the broadcast.
 */
package com.evberen.ott.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS that the SMS Retriever API (started by the OTP screens) delivers, takes the
 * code out of it and hands the code to the listener.
 */
public class SmsRetrieverReceiver extends BroadcastReceiver {
    private OtpReceivedListener listener;

    public void setListener(OtpReceivedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A timeout or any other non-success status ends the broadcast without a callback.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String otp = OtpExtractor.extract(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (otp != null && listener != null) {
            listener.onOtpReceived(otp);
        }
    }
}
