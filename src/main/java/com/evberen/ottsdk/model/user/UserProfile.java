/*
 * Represents one viewer profile as Gson maps it from JSON. It holds name, image and language
 * strings, a numeric profileId, rating strings, and Boolean flags about PIN, parental control,
 * lock, child and master status. Gson binds each field through its @SerializedName key, so the
 * accessor names, which drop the "is" prefix on several flags, do not affect the JSON. Boxed types
 * mean that any key absent from the JSON reads back as null.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @Expose
    @SerializedName("addProfilePinEnable")
    private Boolean addProfilePinEnable;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The is-prefixed flags are exposed as getChildren, getMasterProfile,
     * getParentalControlEnabled, getPinAvailable and getProfileLockActive. Each of them may return
     * null, so a null check or Boolean.TRUE.equals is needed before treating the value as false.
     */
    @Expose
    @SerializedName("isChildren")
    private Boolean isChildren;
    @Expose
    @SerializedName("isMasterProfile")
    private Boolean isMasterProfile;
    @Expose
    @SerializedName("isParentalControlEnabled")
    private Boolean isParentalControlEnabled;
    @Expose
    @SerializedName("isPinAvailable")
    private Boolean isPinAvailable;
    @Expose
    @SerializedName("isProfileLockActive")
    private Boolean isProfileLockActive;
    /**
     * langs is a single string as sent; it is not split into separate languages here.
     */
    @Expose
    @SerializedName("langs")
    private String langs;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profileId")
    private Integer profileId;
    @Expose
    @SerializedName("ratingDesc")
    private String ratingDesc;
    /**
     * ratings and ratingDesc are kept as plain strings; nothing here parses or orders them.
     */
    @Expose
    @SerializedName("ratings")
    private String ratings;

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

    public String getLangs() {
        return langs;
    }

    public void setLangs(String langs) {
        this.langs = langs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getRatingDesc() {
        return ratingDesc;
    }

    public void setRatingDesc(String ratingDesc) {
        this.ratingDesc = ratingDesc;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public Boolean getChildren() {
        return isChildren;
    }

    public void setChildren(Boolean children) {
        isChildren = children;
    }

    public Boolean getMasterProfile() {
        return isMasterProfile;
    }

    public void setMasterProfile(Boolean masterProfile) {
        isMasterProfile = masterProfile;
    }

    public Boolean getParentalControlEnabled() {
        return isParentalControlEnabled;
    }

    public void setParentalControlEnabled(Boolean parentalControlEnabled) {
        isParentalControlEnabled = parentalControlEnabled;
    }

    public Boolean getPinAvailable() {
        return isPinAvailable;
    }

    public void setPinAvailable(Boolean pinAvailable) {
        isPinAvailable = pinAvailable;
    }

    public Boolean getProfileLockActive() {
        return isProfileLockActive;
    }

    public void setProfileLockActive(Boolean profileLockActive) {
        isProfileLockActive = profileLockActive;
    }


}
