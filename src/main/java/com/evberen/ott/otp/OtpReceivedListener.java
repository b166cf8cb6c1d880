/*
 * Implementers receive either a bare code or a whole SMS body, depending on which receiver calls
 * them.
 */
package com.evberen.ott.otp;

/**
 * Told of a one-time password read from an incoming SMS: the code itself (SMS Retriever), or the
 * whole message from a configured sender (SmsReceiver).
 */
public interface OtpReceivedListener {
    void onOtpReceived(String otp);
}
