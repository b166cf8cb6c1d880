/*
 * Pulls a numeric code out of an SMS body with a single regex. It tries the text after the last
 * hyphen first, so a number earlier in the message is skipped.
 */
package com.evberen.ott.otp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the one-time password in an SMS text: the first run of 4 to 8 digits after the last
 * hyphen (as in "OTP for TeleUP - 123456"), else the first such run in the whole text.
 */
public class OtpExtractor {
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    public static String extract(String message) {
        if (message == null) {
            return null;
        }
        int hyphen = message.lastIndexOf('-');
        if (hyphen >= 0) {
            // For example, "Ref 7788 - 551203" gives 551203, not 7788. A hyphen with no code after
            // it falls back to the whole text, and a run longer than 8 digits yields its first 8.
            Matcher afterHyphen = CODE.matcher(message.substring(hyphen + 1));
            if (afterHyphen.find()) {
                return afterHyphen.group();
            }
        }
        Matcher anywhere = CODE.matcher(message);
        return anywhere.find() ? anywhere.group() : null;
    }
}
