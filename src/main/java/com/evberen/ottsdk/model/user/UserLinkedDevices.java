/*
 * Holds one linked-device record as Gson reads it from JSON or writes it to JSON. Each private
 * field is bound to the JSON key in its @SerializedName, and the nested DeviceTypeDetails object
 * carries the device type's description, image and name. Gson reads and writes fields directly, so
 * the getters and setters serve only Java callers and their names have no effect on the JSON.
 * Every field uses a boxed type, so a key missing from the JSON leaves that field null rather than
 * zero or false.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLinkedDevices {

    @Expose
    @SerializedName("boxId")
    private String boxId;
    @Expose
    @SerializedName("clientAppVersion")
    private String clientAppVersion;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("deviceId")
    private Integer deviceId;
    @Expose
    @SerializedName("deviceSubtype")
    private String deviceSubtype;
    /**
     * Bound to a nested JSON object; it stays null when the response has no deviceTypeDetails key
     * or sets it to null, so check it before reading its name or image.
     */
    @Expose
    @SerializedName("deviceTypeDetails")
    private DeviceTypeDetails deviceTypeDetails;
    /**
     * Backs two accessor pairs, getCurrentDevice/setCurrentDevice and
     * getIsCurrentDevice/setIsCurrentDevice; a value set through either pair is what both getters
     * return.
     */
    @Expose
    @SerializedName("isCurrentDevice")
    private Boolean isCurrentDevice;
    /**
     * loggedinTime and loginTime come from separate JSON keys and live in separate fields; neither
     * is derived from the other. Being Long, either can be null, and unboxing a null into a long
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("loggedinTime")
    private Long loggedinTime;
    @Expose
    @SerializedName("loginMode")
    private Integer loginMode;
    /**
     * loginMode is kept as the raw Integer received; this class maps none of its values to names.
     */
    @Expose
    @SerializedName("loginTime")
    private Long loginTime;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("userId")
    private Long userId;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getClientAppVersion() {
        return clientAppVersion;
    }

    public void setClientAppVersion(String clientAppVersion) {
        this.clientAppVersion = clientAppVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reads the same field as getIsCurrentDevice and may return null, so test it with
     * Boolean.TRUE.equals(...) rather than unboxing it in a condition.
     */
    public Boolean getCurrentDevice() {
        return isCurrentDevice;
    }

    public void setCurrentDevice(Boolean isCurrentDevice) {
        this.isCurrentDevice = isCurrentDevice;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSubtype() {
        return deviceSubtype;
    }

    public void setDeviceSubtype(String deviceSubtype) {
        this.deviceSubtype = deviceSubtype;
    }

    public DeviceTypeDetails getDeviceTypeDetails() {
        return deviceTypeDetails;
    }

    public void setDeviceTypeDetails(DeviceTypeDetails deviceTypeDetails) {
        this.deviceTypeDetails = deviceTypeDetails;
    }

    public Boolean getIsCurrentDevice() {
        return isCurrentDevice;
    }

    public void setIsCurrentDevice(Boolean isCurrentDevice) {
        this.isCurrentDevice = isCurrentDevice;
    }

    public Long getLoggedinTime() {
        return loggedinTime;
    }

    public void setLoggedinTime(Long loggedinTime) {
        this.loggedinTime = loggedinTime;
    }

    public Integer getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(Integer loginMode) {
        this.loginMode = loginMode;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    /**
     * Non-static inner class for the nested deviceTypeDetails object; its three strings are filled
     * from the keys description, image and name and kept as received.
     */
    public class DeviceTypeDetails {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("name")
        private String name;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
