/*
 * Models a user account payload for Gson: each field's @SerializedName gives the JSON key that
 * Gson reads into it and writes from it, so a Java name may differ from its key, as with mpId and
 * masterPackId. User holds the top-level scalars and links to five nested types: one Attributes
 * object of profile settings, lists of UserPackage and ProfileParentalDetails, one PartnerDetails
 * and one Clevertap. Accessors only read or assign their field, with no validation, copying or
 * derived values. Objects therefore hold exactly what the JSON carried, and no call order is
 * required.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    /**
     * Integer id under its own key, distinct from the Long dishUserId and externalUserId below;
     * nothing in this class relates the three values to one another.
     */
    @Expose
    @SerializedName("userId")
    private Integer userId;
    /**
     * gender is free text; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * userCategory and loginMode are plain Integers stored as sent; this class gives them no
     * meaning and checks no range.
     */
    @Expose
    @SerializedName("userCategory")
    private Integer userCategory;
    @Expose
    @SerializedName("dishUserId")
    private Long dishUserId;
    /**
     * Both tokens are kept as the raw strings received and handed back unchanged by their getters;
     * this class neither parses nor checks them.
     */
    @Expose
    @SerializedName("authToken")
    private String authToken;
    @Expose
    @SerializedName("swagToken")
    private String swagToken;
    @Expose
    @SerializedName("externalUserId")
    private Long externalUserId;
    /**
     * Held as a Long, so a JSON number beyond the int range still fits; a missing key leaves it
     * null rather than zero.
     */
    @Expose
    @SerializedName("credits")
    private Long credits;
    /**
     * status and actionCode are stored exactly as the server sends them; nothing here interprets
     * or maps their values.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("actionCode")
    private Integer actionCode;
    /**
     * Read and written through two accessor pairs,
     * getIsPhoneNumberVerified/setIsPhoneNumberVerified and
     * getPhoneNumberVerified/setPhoneNumberVerified, both backed by this one field, so a write
     * through either pair is seen by both getters.
     */
    @Expose
    @SerializedName("isPhoneNumberVerified")
    private Boolean isPhoneNumberVerified;
    /**
     * Shared by getIsEmailVerified/setIsEmailVerified and getEmailVerified/setEmailVerified; the
     * two pairs always read and write the same value.
     */
    @Expose
    @SerializedName("isEmailVerified")
    private Boolean isEmailVerified;
    /**
     * languages, allNetworks and subscribedNetworks are each bound as a single String rather than
     * a list, so a JSON array under these keys would not fit; this class does no splitting into
     * separate values.
     */
    @Expose
    @SerializedName("languages")
    private String languages;
    @Expose
    @SerializedName("allNetworks")
    private String allNetworks;
    @Expose
    @SerializedName("subscribedNetworks")
    private String subscribedNetworks;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Nested object bound to the Clevertap inner type declared at the end of this class; null when
     * the key is absent.
     */
    @Expose
    @SerializedName("clevertap")
    private Clevertap clevertap;
    /**
     * Top-level profileId is its own key; nothing here matches it against the profileId inside the
     * ProfileParentalDetails entries.
     */
    @Expose
    @SerializedName("profileId")
    private Integer profileId;
    /**
     * dob is a Long number, while Attributes keeps a separate date_of_birth as a String under its
     * own key; nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("dob")
    private Long dob;
    @Expose
    @SerializedName("loginMode")
    private Integer loginMode;
    /**
     * Primitive boolean: a missing key leaves it false, so a false value cannot tell an explicit
     * false from an absent field, unlike the Boolean fields around it.
     */
    @Expose
    @SerializedName("hasUserLiveStreamAccess")
    private boolean hasUserLiveStreamAccess;
    /**
     * Boolean wrapper reached through getFreetrialAvailed/setFreetrialAvailed, whose names drop
     * the is prefix of the key.
     */
    @Expose
    @SerializedName("isFreetrialAvailed")
    private Boolean isFreetrialAvailed;
    /**
     * The explicit null matches the default; Gson assigns a list only when the key is present, so
     * getProfileParentalDetails can return null and callers iterating it must check.
     */
    @Expose
    @SerializedName("profileParentalDetails")
    private List<ProfileParentalDetails> profileParentalDetails = null;
    /**
     * Primitive like hasUserLiveStreamAccess, so it reads false when the key is missing; its
     * accessors are isReporter() and setReporter.
     */
    @Expose
    @SerializedName("isReporter")
    private boolean isReporter;
    @Expose
    @SerializedName("reporterAddress")
    private String reporterAddress;
    @Expose
    @SerializedName("reporterInfo")
    private String reporterInfo;
    @Expose
    @SerializedName("reporterArtStyle")
    private String reporterArtStyle;

    /**
     * firstName and lastName are separate keys from name; no accessor builds one from the others.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * List of UserPackage entries; like profileParentalDetails it stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("packages")
    private List<UserPackage> packages = null;

    @Expose
    @SerializedName("partnerDetails")
    private PartnerDetails partnerDetails;

    /**
     * Single nested object carrying profile, exam, reporter and display settings; every one of its
     * fields is a String.
     */
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Each accessor below reads or assigns its field directly; list setters store the caller's
     * list reference, so later changes to that list show through this User.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(Integer userCategory) {
        this.userCategory = userCategory;
    }

    public Long getDishUserId() {
        return dishUserId;
    }

    public void setDishUserId(Long dishUserId) {
        this.dishUserId = dishUserId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getSwagToken() {
        return swagToken;
    }

    public void setSwagToken(String swagToken) {
        this.swagToken = swagToken;
    }

    public Long getExternalUserId() {
        return externalUserId;
    }

    public void setExternalUserId(Long externalUserId) {
        this.externalUserId = externalUserId;
    }

    public Long getCredits() {
        return credits;
    }

    public void setCredits(Long credits) {
        this.credits = credits;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getActionCode() {
        return actionCode;
    }

    public void setActionCode(Integer actionCode) {
        this.actionCode = actionCode;
    }

    public Boolean getIsPhoneNumberVerified() {
        return isPhoneNumberVerified;
    }

    public void setIsPhoneNumberVerified(Boolean isPhoneNumberVerified) {
        this.isPhoneNumberVerified = isPhoneNumberVerified;
    }

    public Boolean getIsEmailVerified() {
      return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
      this.isEmailVerified = isEmailVerified;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getAllNetworks() {
        return allNetworks;
    }

    public void setAllNetworks(String allNetworks) {
        this.allNetworks = allNetworks;
    }

    public String getSubscribedNetworks() {
        return subscribedNetworks;
    }

    public void setSubscribedNetworks(String subscribedNetworks) {
        this.subscribedNetworks = subscribedNetworks;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Clevertap getClevertap() {
        return clevertap;
    }

    public void setClevertap(Clevertap clevertap) {
        this.clevertap = clevertap;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this User's packages.
     */
    public List<UserPackage> getPackages() {
        return packages;
    }

    /**
     * Second getter for isPhoneNumberVerified, returning the same value as
     * getIsPhoneNumberVerified.
     */
    public Boolean getPhoneNumberVerified() {
        return isPhoneNumberVerified;
    }

    public void setPhoneNumberVerified(Boolean phoneNumberVerified) {
        isPhoneNumberVerified = phoneNumberVerified;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public Integer getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(Integer loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * Second getter for isEmailVerified, identical in result to getIsEmailVerified.
     */
    public Boolean getEmailVerified() {
      return isEmailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
      isEmailVerified = emailVerified;
    }

    public Boolean getFreetrialAvailed() {
      return isFreetrialAvailed;
    }

    public void setFreetrialAvailed(Boolean freetrialAvailed) {
      isFreetrialAvailed = freetrialAvailed;
    }

    public void setPackages(List<UserPackage> packages) {
        this.packages = packages;
    }

    /**
     * Bean naming for a primitive boolean adds is before the field name, giving
     * isHasUserLiveStreamAccess.
     */
    public boolean isHasUserLiveStreamAccess() {
        return hasUserLiveStreamAccess;
    }

    public void setHasUserLiveStreamAccess(boolean hasUserLiveStreamAccess) {
        this.hasUserLiveStreamAccess = hasUserLiveStreamAccess;
    }

    public PartnerDetails getPartnerDetails() {
        return partnerDetails;
    }

    public void setPartnerDetails(PartnerDetails partnerDetails) {
        this.partnerDetails = partnerDetails;
    }

    public List<ProfileParentalDetails> getProfileParentalDetails() {
        return profileParentalDetails;
    }

    public void setProfileParentalDetails(List<ProfileParentalDetails> profileParentalDetails) {
        this.profileParentalDetails = profileParentalDetails;
    }

    /**
     * Bean-style getter for the primitive isReporter field; returns false when the JSON lacked the
     * key.
     */
    public boolean isReporter() {
        return isReporter;
    }

    public void setReporter(boolean reporter) {
        isReporter = reporter;
    }

    public String getReporterAddress() {
        return reporterAddress;
    }

    public void setReporterAddress(String reporterAddress) {
        this.reporterAddress = reporterAddress;
    }

    public String getReporterInfo() {
        return reporterInfo;
    }

    public void setReporterInfo(String reporterInfo) {
        this.reporterInfo = reporterInfo;
    }

    public String getReporterArtStyle() {
        return reporterArtStyle;
    }

    public void setReporterArtStyle(String reporterArtStyle) {
        this.reporterArtStyle = reporterArtStyle;
    }

    public String getFirstName() {
      return firstName;
    }
  
    public void setFirstName(String firstName) {
      this.firstName = firstName;
    }
  
    public String getLastName() {
      return lastName;
    }
  
    public void setLastName(String lastName) {
      this.lastName = lastName;
    }
  
    /**
     * Returns null when the JSON had no attributes object, so callers reading any Attributes value
     * must check first.
     */
    public Attributes getAttributes() {
    return attributes;
  }

  public void setAttributes(Attributes attributes) {
    this.attributes = attributes;
  }

  public class Attributes {
    @Expose
    @SerializedName("bio")
    private String bio;

    @Expose
    @SerializedName("experience")
    private String experience;

    public String getBio() {
      return bio;
    }

    public void setBio(String bio) {
      this.bio = bio;
    }

    public String getExperience() {
      return experience;
    }

    public void setExperience(String experience) {
      this.experience = experience;
    }

    /**
     * The JSON key display_lang_code maps onto the camel-case displayLanguageCode; it is a
     * different key from displayLanguage further down, and the two are stored independently.
     */
    @Expose
    @SerializedName("display_lang_code")
    private String displayLanguageCode;

    public String getDisplayLanguageCode() {
        return displayLanguageCode;
    }

    public void setDisplayLanguageCode(String displayLanguageCode) {
        this.displayLanguageCode = displayLanguageCode;
    }

    /**
     * The lms_ getters and setters keep the snake-case field names in their method names, unlike
     * displayLanguageCode and targetedExam, whose Java names differ from their keys.
     */
    public String getLms_user_id() {
      return lms_user_id;
    }

    public void setLms_user_id(String lms_user_id) {
      this.lms_user_id = lms_user_id;
    }

    public String getLms_user_name() {
      return lms_user_name;
    }

    public void setLms_user_name(String lms_user_name) {
      this.lms_user_name = lms_user_name;
    }

    public String getLms_password() {
      return lms_password;
    }

    public void setLms_password(String lms_password) {
      this.lms_password = lms_password;
    }

    /**
     * selected_lang_codes is held as one String under the name selectedLangCodes; the class does
     * not split it into separate codes.
     */
    public String getSelectedLangCodes() {
      return selectedLangCodes;
    }

    public void setSelectedLangCodes(String selectedLangCodes) {
      this.selectedLangCodes = selectedLangCodes;
    }

    /**
     * Date of birth as text; its format is whatever the server sends, since no parsing happens
     * here.
     */
    public String getDate_of_birth() {
      return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
      this.date_of_birth = date_of_birth;
    }

    /**
     * The application number is kept as a String, so leading zeros or non-digit characters survive
     * binding unchanged.
     */
    public String getIit_jee_neet_application_no() {
      return iit_jee_neet_application_no;
    }

    public void setIit_jee_neet_application_no(String iit_jee_neet_application_no) {
      this.iit_jee_neet_application_no = iit_jee_neet_application_no;
    }

    /**
     * grade, board and targetedExam are free Strings with no set of allowed values enforced here.
     */
    public String getGrade() {
      return grade;
    }

    public void setGrade(String grade) {
      this.grade = grade;
    }

    public String getTargetedExam() {
      return targetedExam;
    }

    public void setTargetedExam(String targetedExam) {
      this.targetedExam = targetedExam;
    }

    @Expose
    @SerializedName("lms_user_id")
    private String lms_user_id;

    @Expose
    @SerializedName("lms_user_name")
    private String lms_user_name;

    @Expose
    @SerializedName("lms_password")
    private String lms_password;

    @Expose
    @SerializedName("selected_lang_codes")
    private String selectedLangCodes;

    @Expose
    @SerializedName("date_of_birth")
    private String date_of_birth;

    @Expose
    @SerializedName("iit_jee_neet_application_no")
    private String iit_jee_neet_application_no;

    @Expose
    @SerializedName("grade")
    private String grade;

    /**
     * The JSON key targeted_exam binds to targetedExam, so serializing writes targeted_exam back.
     */
    @Expose
    @SerializedName("targeted_exam")
    private String targetedExam;

    public String getZoneId() {
      return zoneId;
    }

    public void setZoneId(String zoneId) {
      this.zoneId = zoneId;
    }

    public String getTimezone() {
      return timezone;
    }

    public void setTimezone(String timezone) {
      this.timezone = timezone;
    }

    /**
     * zoneId and timezone are two separate keys bound to two fields; neither is derived from the
     * other or checked against time zone IDs.
     */
    @Expose
    @SerializedName("zoneId")
    private String zoneId;

    public String getBoard() {
      return board;
    }

    public void setBoard(String board) {
      this.board = board;
    }

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("board")
    private String board;

    @Expose
    @SerializedName("artistCode")
    private String artistCode;

    /**
     * reporterStatus is text, separate from the primitive isReporter flag on User; no code here
     * keeps the two consistent.
     */
    @Expose
    @SerializedName("reporterStatus")
    private String reporterStatus;

    @Expose
    @SerializedName("reporterLicense")
    private String reporterLicense;

    /**
     * reporterFullName is its own key, independent of User's name, firstName and lastName.
     */
    @Expose
    @SerializedName("reporterFullName")
    private String reporterFullName;

    /**
     * isArtist is a String, not a Boolean: Gson reads a JSON boolean true under this key as the
     * text "true", so callers must compare strings rather than test a flag.
     */
    @Expose
    @SerializedName("isArtist")
    private String isArtist;

    public String getIsArtist() {
        return isArtist;
    }

    public void setIsArtist(String isArtist) {
        this.isArtist = isArtist;
    }

    public String getReporterFullName() {
      return reporterFullName;
    }

    public void setReporterFullName(String reporterFullName) {
      this.reporterFullName = reporterFullName;
    }

    public String getReporterStatus() {
        return reporterStatus;
    }

    public void setReporterStatus(String reporterStatus) {
        this.reporterStatus = reporterStatus;
    }

    public String getReporterLicense() {
      return reporterLicense;
    }

    public void setReporterLicense(String reporterLicense) {
      this.reporterLicense = reporterLicense;
    }
    public String getArtistCode() {
        return artistCode;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public String getTvGuideSortOrder() {
      return tvGuideSortOrder;
    }

    public void setTvGuideSortOrder(String tvGuideSortOrder) {
      this.tvGuideSortOrder = tvGuideSortOrder;
    }

    public String getDisplayLanguage() {
      return displayLanguage;
    }

    public void setDisplayLanguage(String displayLanguage) {
      this.displayLanguage = displayLanguage;
    }

    public String getVideoQuality() {
      return videoQuality;
    }

    public void setVideoQuality(String videoQuality) {
      this.videoQuality = videoQuality;
    }

    public String getCurrency() {
      return currency;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    /**
     * tvGuideSortOrder, displayLanguage, videoQuality and currency are all Strings stored as
     * received, with no default filled in when a key is missing.
     */
    @Expose
    @SerializedName("tvGuideSortOrder")
    private String tvGuideSortOrder;

    @Expose
    @SerializedName("displayLanguage")
    private String displayLanguage;

    @Expose
    @SerializedName("videoQuality")
    private String videoQuality;

    @Expose
    @SerializedName("currency")
    private String currency;
  }

    /**
     * One entry of the User packages list; all its fields are wrappers that stay null when their
     * keys are missing.
     */
    public class UserPackage {

        @Expose
        @SerializedName("id")
        private Integer id;
        /**
         * The JSON key mpId binds to masterPackId, so serializing writes mpId back, not the Java
         * name.
         */
        @Expose
        @SerializedName("mpId")
        private Integer masterPackId;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * effectiveFrom and expiryDate are plain Long numbers; this class compares neither against
         * the clock nor against each other.
         */
        @Expose
        @SerializedName("effectiveFrom")
        private Long effectiveFrom;
        @Expose
        @SerializedName("expiryDate")
        private Long expiryDate;
        /**
         * recurrenceStatus is free text; no set of allowed values is checked here.
         */
        @Expose
        @SerializedName("recurrenceStatus")
        private String recurrenceStatus;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getEffectiveFrom() {
            return effectiveFrom;
        }

        public void setEffectiveFrom(Long effectiveFrom) {
            this.effectiveFrom = effectiveFrom;
        }

        public Long getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Long expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getRecurrenceStatus() {
            return recurrenceStatus;
        }

        public void setRecurrenceStatus(String recurrenceStatus) {
            this.recurrenceStatus = recurrenceStatus;
        }

        public Integer getMasterPackId() {
            return masterPackId;
        }

        public void setMasterPackId(Integer masterPackId) {
            this.masterPackId = masterPackId;
        }
    }

    /**
     * Single partner record of three Strings; imageUrl is kept as text and not parsed as a URL.
     */
    public class PartnerDetails {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

    }

    /**
     * One entry per profile in User.profileParentalDetails; its Boolean getters drop the is prefix
     * of the keys, so isPinAvailable is read through getPinAvailable.
     */
    public class ProfileParentalDetails {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("profileId")
        private Integer profileId;
        @Expose
        @SerializedName("isParentalControlEnabled")
        private Boolean isParentalControlEnabled;
        @Expose
        @SerializedName("isPinAvailable")
        private Boolean isPinAvailable;
        @Expose
        @SerializedName("isPinExpired")
        private Boolean isPinExpired;
        /**
         * profileRating/profileRatingDesc and ratings/ratingDesc are four separate keys; none is
         * copied from or checked against another.
         */
        @Expose
        @SerializedName("profileRating")
        private String profileRating;
        @Expose
        @SerializedName("profileRatingDesc")
        private String profileRatingDesc;
        @Expose
        @SerializedName("langs")
        private String langs;
        @Expose
        @SerializedName("addProfilePinEnable")
        private Boolean addProfilePinEnable;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("isProfileLockActive")
        private Boolean isProfileLockActive;
        @Expose
        @SerializedName("isMasterProfile")
        private Boolean isMasterProfile;
        @Expose
        @SerializedName("ratings")
        private String ratings;
        @Expose
        @SerializedName("ratingDesc")
        private String ratingDesc;
        /**
         * Read and written through getChildren/setChildren; null when the key is missing, so
         * unboxing needs a check.
         */
        @Expose
        @SerializedName("isChildren")
        private Boolean isChildren;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getProfileId() {
            return profileId;
        }

        /**
         * The parameter is named id but assigns profileId, and serializing writes it under the key
         * profileId.
         */
        public void setProfileId(Integer id) {
            this.profileId = id;
        }

        public Boolean getParentalControlEnabled() {
            return isParentalControlEnabled;
        }

        public void setParentalControlEnabled(Boolean parentalControlEnabled) {
            this.isParentalControlEnabled = parentalControlEnabled;
        }

        public Boolean getPinAvailable() {
            return isPinAvailable;
        }

        public void setPinAvailable(Boolean pinAvailable) {
            this.isPinAvailable = pinAvailable;
        }

        public Boolean getPinExpired() {
            return isPinExpired;
        }

        public void setPinExpired(Boolean pinExpired) {
            this.isPinExpired = pinExpired;
        }

        public String getProfileRating() {
            return profileRating;
        }

        public void setProfileRating(String profileRating) {
            this.profileRating = profileRating;
        }

        public String getProfileRatingDesc() {
            return profileRatingDesc;
        }

        public void setProfileRatingDesc(String profileRatingDesc) {
            this.profileRatingDesc = profileRatingDesc;
        }

        public String getLangs() {
            return langs;
        }

        public void setLangs(String langs) {
            this.langs = langs;
        }

        public Boolean getAddProfilePinEnable() {
            return addProfilePinEnable;
        }

        public void setAddProfilePinEnable(Boolean addProfilePinEnable) {
            this.addProfilePinEnable = addProfilePinEnable;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Boolean getProfileLockActive() {
            return isProfileLockActive;
        }

        public void setProfileLockActive(Boolean profileLockActive) {
            this.isProfileLockActive = profileLockActive;
        }

        public Boolean getMasterProfile() {
            return isMasterProfile;
        }

        public void setMasterProfile(Boolean masterProfile) {
            this.isMasterProfile = masterProfile;
        }

        public String getRatings() {
            return ratings;
        }

        public void setRatings(String ratings) {
            this.ratings = ratings;
        }

        public String getRatingDesc() {
            return ratingDesc;
        }

        public void setRatingDesc(String ratingDesc) {
            this.ratingDesc = ratingDesc;
        }

        public Boolean getChildren() {
            return isChildren;
        }

        public void setChildren(Boolean children) {
            this.isChildren = children;
        }
    }

    /**
     * Four Strings bound from the clevertap object, all stored as text with no checks.
     */
    public class Clevertap {
        @Expose
        @SerializedName("operatorName")
        private String operatorName;
        @Expose
        @SerializedName("customerType")
        private String customerType;
        @Expose
        @SerializedName("packageName")
        private String packageName;
        /**
         * activeNetworks is a single String under its own key, independent of User's allNetworks
         * and subscribedNetworks.
         */
        @Expose
        @SerializedName("activeNetworks")
        private String activeNetworks;

        public String getActiveNetworks() {
            return activeNetworks;
        }

        public void setActiveNetworks(String activeNetworks) {
            this.activeNetworks = activeNetworks;
        }

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

    }

}
