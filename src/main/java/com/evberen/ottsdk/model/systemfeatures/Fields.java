/*
 * Holds the settings Gson reads from a feature's "fields" object. These include OTP rules, sign-in
 * and profile flags, PIN and image settings, and a generic value. Every setting is optional and
 * stays null when its key is missing. Most settings are Strings, and five are boxed Integer or
 * Boolean values. writeToParcel writes all 32 settings in a fixed order. The Parcel constructor
 * and readFromParcel read them back in that order, each with the matching call: readString for a
 * String and readValue for a boxed value. Adding or reordering a setting means changing all three
 * places together.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fields implements Parcelable {

    public final static Creator<Fields> CREATOR = new Creator<Fields>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Fields createFromParcel(Parcel in) {
            return new Fields(in);
        }

        public Fields[] newArray(int size) {
            return (new Fields[size]);
        }

    };
    /**
     * A single text value. The same Fields type serves every feature entry, so which keys are
     * present depends on the JSON of that entry.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("verify_otp_for_email_update")
    private String verifyOtpForEmailUpdate;
    @Expose
    @SerializedName("verify_otp_for_mobile_update")
    private String verifyOtpForMobileUpdate;
    /**
     * Gson reads a JSON number or boolean into a String field as its text, so a JSON 6 arrives as
     * "6". Callers must parse it, for example Integer.parseInt("6") gives 6, and they must handle
     * null when the key is missing.
     */
    @Expose
    @SerializedName("otp_length")
    private String otpLength;
    @Expose
    @SerializedName("verification_type_for_mobile_update")
    private String verificationTypeForMobileUpdate;
    @Expose
    @SerializedName("forgot_password_identifier_type")
    private String forgotPasswordIdentifierType;
    @Expose
    @SerializedName("otp_expiry_duration_in_minutes")
    private String otpExpiryDurationInMinutes;
    @Expose
    @SerializedName("verification_type_for_email_update")
    private String verificationTypeForEmailUpdate;
    @Expose
    @SerializedName("max_otp_resend_attempts")
    private String maxOtpResendAttempts;
    @Expose
    @SerializedName("otp_verification_order")
    private String otpVerificationOrder;
    @Expose
    @SerializedName("otp_resend_time")
    private String otpResendTime;
    /**
     * Like the other String flags here, this holds text rather than a boolean, so any test against
     * it must compare strings.
     */
    @Expose
    @SerializedName("signin")
    private String signin;
    @Expose
    @SerializedName("signup")
    private String signup;
    @Expose
    @SerializedName("payment")
    private String payment;
    @Expose
    @SerializedName("stream")
    private String stream;
    @Expose
    @SerializedName("max_profile_limit")
    private String maxProfileLimit;
    @Expose
    @SerializedName("is_userprofiles_supported")
    private String isUserprofilesSupported;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("isEmailSupported")
    private String isEmailSupported;
    @Expose
    @SerializedName("isMobileSupported")
    private String isMobileSupported;
    /**
     * Fields whose names contain underscores mirror their JSON keys, and their getters and setters
     * keep the same underscores.
     */
    @Expose
    @SerializedName("pin_expiry_duration_in_sec_client")
    private String pin_expiry_duration_in_sec_client;
    /**
     * A boxed Integer rather than an int, so a missing key leaves null instead of 0. Unboxing a
     * null value, as in int n = getLength(), throws a NullPointerException.
     */
    @Expose
    @SerializedName("length")
    private Integer length;
    /**
     * A boxed Boolean, so it can be null when the key is missing. Code such as if
     * (getIs_enabled()) throws a NullPointerException on null, while
     * Boolean.TRUE.equals(getIs_enabled()) treats null as false.
     */
    @Expose
    @SerializedName("is_enabled")
    private Boolean is_enabled;
    @Expose
    @SerializedName("expiry_duration")
    private Integer expiry_duration;
    @Expose
    @SerializedName("pull_interval")
    private Integer pull_interval;
    @Expose
    @SerializedName("image_extension")
    private String image_extension;
    /**
     * Stored as a boxed Integer like length, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("image_size")
    private Integer image_size;
    /**
     * Because the field name begins with "get", its getter is getGetOtp. Gson works on the fields
     * directly, so the getter names have no effect on the JSON.
     */
    @Expose
    @SerializedName("getOtp")
    private String getOtp;
    @Expose
    @SerializedName("resendOtp")
    private String resendOtp;
    @Expose
    @SerializedName("verifyOtp")
    private String verifyOtp;
    @Expose
    @SerializedName("isForgotPasswordSupported")
    private String isForgotPasswordSupported;

    /**
     * No args constructor for use in serialization
     */
    public Fields() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVerifyOtpForEmailUpdate() {
        return verifyOtpForEmailUpdate;
    }

    public void setVerifyOtpForEmailUpdate(String verifyOtpForEmailUpdate) {
        this.verifyOtpForEmailUpdate = verifyOtpForEmailUpdate;
    }

    public String getVerifyOtpForMobileUpdate() {
        return verifyOtpForMobileUpdate;
    }

    public void setVerifyOtpForMobileUpdate(String verifyOtpForMobileUpdate) {
        this.verifyOtpForMobileUpdate = verifyOtpForMobileUpdate;
    }

    /**
     * Returns the raw text or null. No numeric check is done here.
     */
    public String getOtpLength() {
        return otpLength;
    }

    public void setOtpLength(String otpLength) {
        this.otpLength = otpLength;
    }

    public String getVerificationTypeForMobileUpdate() {
        return verificationTypeForMobileUpdate;
    }

    public void setVerificationTypeForMobileUpdate(String verificationTypeForMobileUpdate) {
        this.verificationTypeForMobileUpdate = verificationTypeForMobileUpdate;
    }

    public String getForgotPasswordIdentifierType() {
        return forgotPasswordIdentifierType;
    }

    public void setForgotPasswordIdentifierType(String forgotPasswordIdentifierType) {
        this.forgotPasswordIdentifierType = forgotPasswordIdentifierType;
    }

    public String getOtpExpiryDurationInMinutes() {
        return otpExpiryDurationInMinutes;
    }

    public void setOtpExpiryDurationInMinutes(String otpExpiryDurationInMinutes) {
        this.otpExpiryDurationInMinutes = otpExpiryDurationInMinutes;
    }

    public String getVerificationTypeForEmailUpdate() {
        return verificationTypeForEmailUpdate;
    }

    public void setVerificationTypeForEmailUpdate(String verificationTypeForEmailUpdate) {
        this.verificationTypeForEmailUpdate = verificationTypeForEmailUpdate;
    }

    public String getMaxOtpResendAttempts() {
        return maxOtpResendAttempts;
    }

    public void setMaxOtpResendAttempts(String maxOtpResendAttempts) {
        this.maxOtpResendAttempts = maxOtpResendAttempts;
    }

    public String getOtpVerificationOrder() {
        return otpVerificationOrder;
    }

    public void setOtpVerificationOrder(String otpVerificationOrder) {
        this.otpVerificationOrder = otpVerificationOrder;
    }

    public String getOtpResendTime() {
        return otpResendTime;
    }

    public void setOtpResendTime(String otpResendTime) {
        this.otpResendTime = otpResendTime;
    }

    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public String getSignup() {
        return signup;
    }

    public void setSignup(String signup) {
        this.signup = signup;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getMaxProfileLimit() {
        return maxProfileLimit;
    }

    public void setMaxProfileLimit(String maxProfileLimit) {
        this.maxProfileLimit = maxProfileLimit;
    }

    public String getIsUserprofilesSupported() {
        return isUserprofilesSupported;
    }

    public void setIsUserprofilesSupported(String isUserprofilesSupported) {
        this.isUserprofilesSupported = isUserprofilesSupported;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsEmailSupported() {
        return isEmailSupported;
    }

    public void setIsEmailSupported(String isEmailSupported) {
        this.isEmailSupported = isEmailSupported;
    }

    public String getIsMobileSupported() {
        return isMobileSupported;
    }

    public void setIsMobileSupported(String isMobileSupported) {
        this.isMobileSupported = isMobileSupported;
    }

    public String getPin_expiry_duration_in_sec_client() {
        return pin_expiry_duration_in_sec_client;
    }

    public void setPin_expiry_duration_in_sec_client(String pin_expiry_duration_in_sec_client) {
        this.pin_expiry_duration_in_sec_client = pin_expiry_duration_in_sec_client;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * May return null. See the note on the field before unboxing it.
     */
    public Boolean getIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(Boolean is_enabled) {
        this.is_enabled = is_enabled;
    }

    public Integer getExpiry_duration() {
        return expiry_duration;
    }

    public void setExpiry_duration(Integer expiry_duration) {
        this.expiry_duration = expiry_duration;
    }

    public Integer getPull_interval() {
        return pull_interval;
    }

    public void setPull_interval(Integer pull_interval) {
        this.pull_interval = pull_interval;
    }

    public String getImage_extension() {
        return image_extension;
    }

    public void setImage_extension(String image_extension) {
        this.image_extension = image_extension;
    }

    public Integer getImage_size() {
        return image_size;
    }

    public void setImage_size(Integer image_size) {
        this.image_size = image_size;
    }

    public String getGetOtp() {
        return getOtp;
    }

    public void setGetOtp(String getOtp) {
        this.getOtp = getOtp;
    }

    public String getResendOtp() {
        return resendOtp;
    }

    public void setResendOtp(String resendOtp) {
        this.resendOtp = resendOtp;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public void setVerifyOtp(String verifyOtp) {
        this.verifyOtp = verifyOtp;
    }

    public String getIsForgotPasswordSupported() {
        return isForgotPasswordSupported;
    }

    public void setIsForgotPasswordSupported(String isForgotPasswordSupported) {
        this.isForgotPasswordSupported = isForgotPasswordSupported;
    }

    /**
     * Returns 0 because these settings carry no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which keeps a null as null. The boxed values go through
     * writeValue, which writes a type tag and then the value. The layout is 22 Strings, four boxed
     * values, image_extension, image_size, and four more Strings.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.verifyOtpForEmailUpdate);
        dest.writeString(this.verifyOtpForMobileUpdate);
        dest.writeString(this.otpLength);
        dest.writeString(this.verificationTypeForMobileUpdate);
        dest.writeString(this.forgotPasswordIdentifierType);
        dest.writeString(this.otpExpiryDurationInMinutes);
        dest.writeString(this.verificationTypeForEmailUpdate);
        dest.writeString(this.maxOtpResendAttempts);
        dest.writeString(this.otpVerificationOrder);
        dest.writeString(this.otpResendTime);
        dest.writeString(this.signin);
        dest.writeString(this.signup);
        dest.writeString(this.payment);
        dest.writeString(this.stream);
        dest.writeString(this.maxProfileLimit);
        dest.writeString(this.isUserprofilesSupported);
        dest.writeString(this.age);
        dest.writeString(this.gender);
        dest.writeString(this.isEmailSupported);
        dest.writeString(this.isMobileSupported);
        dest.writeString(this.pin_expiry_duration_in_sec_client);
        // writeValue writes a null tag for a null Integer or Boolean, so a missing value comes
        // back as null and not as 0 or false.
        dest.writeValue(this.length);
        dest.writeValue(this.is_enabled);
        dest.writeValue(this.expiry_duration);
        dest.writeValue(this.pull_interval);
        dest.writeString(this.image_extension);
        dest.writeValue(this.image_size);
        dest.writeString(this.getOtp);
        dest.writeString(this.resendOtp);
        dest.writeString(this.verifyOtp);
        dest.writeString(this.isForgotPasswordSupported);
    }

    /**
     * Reads each setting with the call that matches its write. For example, when only value is "x"
     * and is_enabled is true, the reads return "x", then 21 nulls, null for length, true for
     * is_enabled, and nulls for the rest. Using readString for a slot written by writeValue would
     * misread that slot and every slot after it.
     */
    protected Fields(Parcel in) {
        this.value = in.readString();
        this.verifyOtpForEmailUpdate = in.readString();
        this.verifyOtpForMobileUpdate = in.readString();
        this.otpLength = in.readString();
        this.verificationTypeForMobileUpdate = in.readString();
        this.forgotPasswordIdentifierType = in.readString();
        this.otpExpiryDurationInMinutes = in.readString();
        this.verificationTypeForEmailUpdate = in.readString();
        this.maxOtpResendAttempts = in.readString();
        this.otpVerificationOrder = in.readString();
        this.otpResendTime = in.readString();
        this.signin = in.readString();
        this.signup = in.readString();
        this.payment = in.readString();
        this.stream = in.readString();
        this.maxProfileLimit = in.readString();
        this.isUserprofilesSupported = in.readString();
        this.age = in.readString();
        this.gender = in.readString();
        this.isEmailSupported = in.readString();
        this.isMobileSupported = in.readString();
        this.pin_expiry_duration_in_sec_client = in.readString();
        // readValue returns an Object that is rebuilt from the tag writeValue stored. The cast to
        // Integer succeeds for an Integer and for null.
        this.length = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.expiry_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pull_interval = (Integer) in.readValue(Integer.class.getClassLoader());
        this.image_extension = in.readString();
        this.image_size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.getOtp = in.readString();
        this.resendOtp = in.readString();
        this.verifyOtp = in.readString();
        this.isForgotPasswordSupported = in.readString();
    }

    /**
     * Refills an existing instance with the same sequence of reads as the constructor, overwriting
     * all 32 settings. It reads from the parcel's current position, so that position must be at
     * the start of Fields data.
     */
    public void readFromParcel(Parcel in) {
        this.value = in.readString();
        this.verifyOtpForEmailUpdate = in.readString();
        this.verifyOtpForMobileUpdate = in.readString();
        this.otpLength = in.readString();
        this.verificationTypeForMobileUpdate = in.readString();
        this.forgotPasswordIdentifierType = in.readString();
        this.otpExpiryDurationInMinutes = in.readString();
        this.verificationTypeForEmailUpdate = in.readString();
        this.maxOtpResendAttempts = in.readString();
        this.otpVerificationOrder = in.readString();
        this.otpResendTime = in.readString();
        this.signin = in.readString();
        this.signup = in.readString();
        this.payment = in.readString();
        this.stream = in.readString();
        this.maxProfileLimit = in.readString();
        this.isUserprofilesSupported = in.readString();
        this.age = in.readString();
        this.gender = in.readString();
        this.isEmailSupported = in.readString();
        this.isMobileSupported = in.readString();
        this.pin_expiry_duration_in_sec_client = in.readString();
        this.length = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.expiry_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pull_interval = (Integer) in.readValue(Integer.class.getClassLoader());
        this.image_extension = in.readString();
        this.image_size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.getOtp = in.readString();
        this.resendOtp = in.readString();
        this.verifyOtp = in.readString();
        this.isForgotPasswordSupported = in.readString();
    }

}
