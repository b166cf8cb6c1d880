/*
 * Static checks on codes and phone-number input, plus a helper that turns any drawable into a
 * bitmap.
 */
package com.evberen.ott.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Checks on one-time codes read from SMS or typed in, and on the numbers they are sent to.
 */
public class OtpValidator {
    public static final int MIN_OTP_LENGTH = 4;
    public static final int MAX_OTP_LENGTH = 8;

    /** Digits only, at least one. */
    public static boolean isNumeric(String value) {
        // matches needs the whole string to fit, so "12a4" and "" fail, and only ASCII digits
        // count.
        return value != null && value.matches("[0-9]+");
    }

    /** A code of MIN_OTP_LENGTH to MAX_OTP_LENGTH digits. */
    public static boolean isValidOtp(String otp) {
        // Null and non-digit input fail in isNumeric first, so length is never read on null;
        // "1234" and "12345678" pass, "123" and "123456789" do not.
        return isNumeric(otp) && otp.length() >= MIN_OTP_LENGTH && otp.length() <= MAX_OTP_LENGTH;
    }

    /** The input without spaces, dashes, brackets and a leading plus, as a number is compared. */
    public static String normalize(String input) {
        if (input == null) {
            return "";
        }
        // Trimming comes first so a plus at the very start is dropped: " +1 (555) 123-4567 "
        // becomes "15551234567", while any later plus stays.
        return input.trim().replaceAll("[\\s()\\-]", "").replaceFirst("^\\+", "");
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, so each side is clamped to 1 pixel for
        // createBitmap; a BitmapDrawable's own bitmap is returned above as it is.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
