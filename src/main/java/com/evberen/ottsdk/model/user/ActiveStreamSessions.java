/*
 * Models one active streaming session as Gson reads it from JSON: each annotated field is filled
 * from the key named in its @SerializedName, and the nested location object is read into a
 * UserLocation. Nothing here validates or derives values. Every accessor reads or assigns one
 * field, so whatever the JSON held is passed through as is, including null for an absent key. The
 * outer object and its UserLocation are linked only by the userLocation field, which stays null
 * when the JSON has no such key.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveStreamSessions {
    @SerializedName("appSessionId")
    @Expose
    private String appSessionId;
    @SerializedName("boxId")
    @Expose
    private String boxId;
    @SerializedName("deviceIconUrl")
    @Expose
    private String deviceIconUrl;
    /**
     * This is a boxed Long rather than long, so a missing or null deviceId stays null instead of
     * 0. Unboxing it, as in long id = getDeviceId(), throws NullPointerException in that case.
     */
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("deviceSubtype")
    @Expose
    private String deviceSubtype;
    /**
     * This is also a boxed Long that is null when absent; this class keeps the raw number and does
     * no time conversion of any kind.
     */
    @SerializedName("lastUpdatedTime")
    @Expose
    private Long lastUpdatedTime;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("streamPollKey")
    @Expose
    private String streamPollKey;
    @SerializedName("tenantCode")
    @Expose
    private String tenantCode;
    /**
     * This is null unless the JSON carries a userLocation object, so chained calls such as
     * getUserLocation().getCity() need a null check first.
     */
    @SerializedName("userLocation")
    @Expose
    private UserLocation userLocation;

    public String getAppSessionId() {
        return appSessionId;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getDeviceIconUrl() {
        return deviceIconUrl;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSubtype() {
        return deviceSubtype;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getStreamPollKey() {
        return streamPollKey;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setDeviceIconUrl(String deviceIconUrl) {
        this.deviceIconUrl = deviceIconUrl;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSubtype(String deviceSubtype) {
        this.deviceSubtype = deviceSubtype;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStreamPollKey(String streamPollKey) {
        this.streamPollKey = streamPollKey;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Setters assign without checks, so passing null clears the field; the same holds for every
     * setter in this class.
     */
    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    /**
     * This is a non-static inner class, so Java code that builds one by hand needs an enclosing
     * session, as in session.new UserLocation(). Every field is a String, so values such as
     * countryCode and repCountryCode are kept exactly as received, with no case folding or checks.
     */
    public class UserLocation {
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("continentCode")
        @Expose
        private String continentCode;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("ip")
        @Expose
        private String ip;
        @SerializedName("postalCode")
        @Expose
        private String postalCode;
        @SerializedName("repCountryCode")
        @Expose
        private String repCountryCode;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("timezone")
        @Expose
        private String timezone;

        public String getCity() {
            return city;
        }

        public String getContinentCode() {
            return continentCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getIp() {
            return ip;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getRepCountryCode() {
            return repCountryCode;
        }

        public String getState() {
            return state;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContinentCode(String continentCode) {
            this.continentCode = continentCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setRepCountryCode(String repCountryCode) {
            this.repCountryCode = repCountryCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

}
