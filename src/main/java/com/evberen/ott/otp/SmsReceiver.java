/*
 * Filters incoming SMS by sender and forwards each matching message's body, unparsed, to a single
 * listener. The listener and senders are static and set through bindListener, so the receiver
 * instance the system creates sees them; until a listener is bound, every broadcast is ignored.
 */
package com.evberen.ott.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Receives incoming SMS (declared in the manifest for SMS_RECEIVED, with RECEIVE_SMS granted) and
 * hands the text of each message from one of the bound senders to the bound listener.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static OtpReceivedListener listener;
    private static String[] senders;

    public static void bindListener(OtpReceivedListener otpListener, String[] otpSenders) {
        listener = otpListener;
        senders = otpSenders;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        // A long SMS arrives as several parts, and each matching part is reported separately.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (isFromSender(message.getDisplayOriginatingAddress())) {
                listener.onOtpReceived(message.getMessageBody());
            }
        }
    }

    private static boolean isFromSender(String address) {
        if (senders == null || address == null) {
            return false;
        }
        for (String sender : senders) {
            // Matching is a case-insensitive substring test against the trimmed sender. For
            // example, sender "abc" matches address "VM-ABCXYZ". Null entries are skipped, and a
            // null senders array matches nothing.
            if (sender != null && address.toLowerCase().contains(sender.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
