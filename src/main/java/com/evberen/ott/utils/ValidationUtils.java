/*
 * Static helpers for sign-up input: phone numbers are normalized and then matched against a
 * pattern built from the length limits or against a configured regex, emails against a fixed
 * pattern, and dates of birth as dd/mm/yyyy with errors shown on a TextInputLayout. The length
 * limits are read from AppConfig2 once, when this class is first initialized, so they reflect only
 * what loadConfigs had set by then; before any load both are 0.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {
    /**
     * Copies of the primitive values taken at class initialization; later changes to AppConfig2 do
     * not reach these fields.
     */
    public static final int mobileMinLength = AppConfig2.mobileMinLength;
    public static final int mobileMaxLength = AppConfig2.mobileMaxLength;

    /**
     * Null becomes "", one leading '+' is dropped, every '-' is removed and outer whitespace is
     * trimmed last. Example: "+91-98765-43210" gives "919876543210", while " +91" is trimmed only
     * after the plus check and so becomes "+91".
     */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }

        String trimmedPhone = phone;

        if (trimmedPhone.startsWith("+")) {
            trimmedPhone = trimmedPhone.substring(1, trimmedPhone.length());
        }

        if (trimmedPhone.contains("-")) {
            trimmedPhone = trimmedPhone.replace("-", "");
        }

        trimmedPhone = trimmedPhone.trim();

        return trimmedPhone;
    }

    /**
     * Always returns false so callers can return its result directly as a failed validation; it
     * also tints the error icon with the current error text colour and moves focus to the field.
     */
    public static boolean showDobError(Context context, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError("Please enter valid date of birth");
        textInputLayout.setErrorIconDrawable(context.getResources().getDrawable(R.drawable.ic_catchup1));
        textInputLayout.getErrorIconDrawable().setColorFilter(textInputLayout.getErrorCurrentTextColors(), PorterDuff.Mode.SRC_IN);
        textInputEditText.requestFocus();
        return false;
    }

    /**
     * True only when the whole string is one or more ASCII digits; "" gives false and null throws
     * NullPointerException.
     */
    public static final boolean isDigits(String string) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(string);
        boolean result = matcher.matches();
        return result;
    }

    public static final boolean isValidEmail(String lastName) {
        String regx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = lastName.trim();
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    public static final boolean isValidMobileWithFlag(String str, boolean hasMobileRegex) {
        if(!hasMobileRegex) {
            return isValidMobile(str);
        } else {
            boolean isValid = false;
            if (str == null) {
                return false;
            }
            String trimmedphone =normalizePhone(str);

            // First character a digit or '+', then mobileMinLength + 1 to mobileMaxLength + 1
            // digits. With limits 8 and 10 that is 10 to 12 characters in all: "9876543210"
            // passes, "987654321" fails.
            String mobileRegExp = "^[0-9\\+][0-9]{" + (mobileMinLength + 1) + "," + (mobileMaxLength + 1) + "}";
            boolean isNumber = Pattern.compile(mobileRegExp).matcher(trimmedphone).matches();
            AppLogger.info("isnumber","++++++++++++"+isNumber);
            if (trimmedphone != null && (trimmedphone.length() >= mobileMinLength ) && isNumber) {
                isValid = true;
            }
            return isValid;
        }
    }

    /**
     * Null gives false; otherwise the normalized number must match the length-built pattern and
     * have at least mobileMinLength characters.
     */
    public static final boolean isValidMobile(String str) {
        boolean isValid = false;
        if (str == null) {
            return false;
        }
        String trimmedphone =normalizePhone(str);

        String mobileRegExp = "^[0-9\\+][0-9]{" + (mobileMinLength + 1) + "," + (mobileMaxLength + 1) + "}";
        boolean isNumber = Pattern.compile(mobileRegExp).matcher(trimmedphone).matches();
        AppLogger.info("isnumber","++++++++++++"+isNumber);
        if (trimmedphone != null && (trimmedphone.length() >= mobileMinLength ) && isNumber) {
            isValid = true;
        }
        return isValid;
    }
    /**
     * A null or blank mobileRegex accepts any input, null included; otherwise the regex must match
     * the whole normalized number and the number must have at least mobileMinLength characters. A
     * malformed regex throws PatternSyntaxException.
     */
    public static final boolean isValidMobileByRegex(String str, String mobileRegex) {
        boolean isValid = false;
        int TLD_MIN_LENGTH = mobileMinLength;
        AppLogger.debug("Mobile_validation>>","mobileMinLength::"+TLD_MIN_LENGTH+"mobileMaxLength::"+mobileMaxLength);
        if(null != mobileRegex && mobileRegex.trim().length()>=1) {
            if (str == null) {
                return false;
            }
            String trimmedphone = normalizePhone(str);
            boolean isNumber = Pattern.compile(mobileRegex).matcher(trimmedphone).matches();
            if (trimmedphone != null && (trimmedphone.length() >= TLD_MIN_LENGTH) && isNumber) {
                isValid = true;
            }
        }else{
            // no regex configured: nothing to validate against
            isValid = true;
        }
        return isValid;
    }
    /**
     * Checks run when the field is mandatory or has text, so an empty optional field returns true.
     * The text must be exactly 10 characters split on '/' as day, month and year, with the year
     * not after the current one, and any year divisible by 4 counts as leap. Example: "29/02/2023"
     * fails, since 2023 is not leap and 29 > 28.
     */
    public static boolean validateDob(Context context, TextInputLayout textInputLayoutdob, TextInputEditText textInputEditTextDob, boolean isDobMandatorySignup){
        if(isDobMandatorySignup || (textInputEditTextDob.getText() ==null)|| !textInputEditTextDob.getText().toString().isEmpty()) {
            if(textInputEditTextDob.getText() ==null|| textInputEditTextDob.getText().toString().trim().length()!=10){
               return showDobError(context,textInputLayoutdob,textInputEditTextDob);
            }else{
                String date=textInputEditTextDob.getText().toString().trim();
                // Clears an earlier error before the detailed checks, so a valid date leaves no
                // stale message.
                textInputLayoutdob.setErrorEnabled(false);
                textInputLayoutdob.setError("");
                String[] dateList=date.split("/");

                Calendar calendar= Calendar.getInstance();
                boolean isLeapyear=false;
                try {
                    int year = Integer.parseInt(dateList[2]);
                    int month = Integer.parseInt(dateList[1]);
                    int day = Integer.parseInt(dateList[0]);
                    if (year <= calendar.get(Calendar.YEAR)) {
                        if (month <= 12) {
                            if (day <= 31) {
                                if (year % 4 == 0) {
                                    isLeapyear = true;
                                }
                                if(month== 4 ||  month== 6 ||  month== 9 ||  month== 11){
                                    if(day > 30){
                                        return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                                    }

                                }else if(month== 2 ){
                                    if(isLeapyear){
                                        if(day> 29){
                                            return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                                        }
                                    }else if(day > 28){
                                            return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                                    }
                                }
                            } else {
                                return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                            }
                        } else {
                            return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                        }
                    } else {
                        return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                    }
                }catch (Exception ex){
                    return showDobError(context,textInputLayoutdob,textInputEditTextDob);
                }

            }
        }
        return true;
    }

    /**
     * The first checked box wins in the order male, female, other, giving "M", "F" or "O"; none
     * checked gives "".
     */
    public  static String getSelectedGender(CheckBox male, CheckBox female, CheckBox other){
        String genderSelected= "";
        if(male.isChecked()){
            genderSelected= "M";
        }else  if(female.isChecked()){
            genderSelected= "F";
        }else  if(other.isChecked()){
            genderSelected="O";
        }
        return genderSelected;
    }
}
