/*
 * Holds a Gson-parsed JSON object made of four groups: IP address and place details, analytics
 * settings, client name and version details, and product parameters. Each @SerializedName string
 * sets the JSON key a field is read from and written to. Renaming a Java field therefore leaves
 * the wire format alone, but editing an annotation string changes it. The nested types are plain
 * holders with no logic, reached through the top-level getters. Any group missing from the JSON
 * stays null, so check each getter's result before reaching into its fields.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationInfo {

    @SerializedName("ipInfo")
    @Expose
    private IpInfo ipInfo;

    @SerializedName("analyticsInfo")
    @Expose
    private AnalyticsInfo analyticsInfo;

    @SerializedName("clientInfo")
    @Expose
    private ClientInfo clientInfo;

    @SerializedName("productInfo")
    @Expose
    private ProductInfo productInfo;

    /**
     * Returns null when the JSON had no "analyticsInfo" object, and likewise for the other three
     * group getters.
     */
    public AnalyticsInfo getAnalyticsInfo() {
        return analyticsInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public IpInfo getIpInfo() {
        return ipInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setAnalyticsInfo(AnalyticsInfo analyticsInfo) {
        this.analyticsInfo = analyticsInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setIpInfo(IpInfo ipInfo) {
        this.ipInfo = ipInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Non-static inner class, like all the nested types in this file, so code that builds one by
     * hand needs an enclosing LocationInfo instance (outer.new AnalyticsInfo()).
     */
    public class AnalyticsInfo {

        /**
         * Long rather than long, so a missing "serverTime" key leaves null instead of 0; unboxing
         * it without a null check throws NullPointerException.
         */
        @SerializedName("serverTime")
        @Expose
        private Long serverTime;
        @SerializedName("collectorAPI")
        @Expose
        private String collectorAPI;
        @SerializedName("analyticsId")
        @Expose
        private String analyticsId;
        /**
         * Stored and returned exactly as received; nothing here checks or changes it.
         */
        @SerializedName("authKey")
        @Expose
        private String authKey;

        /**
         * The value is passed through unchanged with no unit conversion; it is null when absent,
         * under the same unboxing rule as serverTime.
         */
        @SerializedName("hbRateInMillis")
        @Expose
        private Long hbRateInMillis;

        public String getAnalyticsId() {
            return analyticsId;
        }

        public String getAuthKey() {
            return authKey;
        }

        public String getCollectorAPI() {
            return collectorAPI;
        }

        public Long getHbRateInMillis() {
            return hbRateInMillis;
        }

        public Long getServerTime() {
            return serverTime;
        }

        public void setAnalyticsId(String analyticsId) {
            this.analyticsId = analyticsId;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public void setCollectorAPI(String collectorAPI) {
            this.collectorAPI = collectorAPI;
        }

        public void setHbRateInMillis(Long hbRateInMillis) {
            this.hbRateInMillis = hbRateInMillis;
        }

        public void setServerTime(Long serverTime) {
            this.serverTime = serverTime;
        }
    }

    /**
     * Client details plus a nested ClientParams; every field is null when its key is absent.
     */
    public class ClientInfo {

        @SerializedName("params")
        @Expose
        private ClientParams params;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Integer wrapper, so an absent "updateType" is null rather than 0; the meaning of each
         * number is not defined in this class.
         */
        @SerializedName("updateType")
        @Expose
        private Integer updateType;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("server")
        @Expose
        private String server;

        /**
         * Kept as a String, so any ordering or comparison of versions is left to the caller.
         */
        @SerializedName("versionNumber")
        @Expose
        private String versionNumber;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public ClientParams getParams() {
            return params;
        }

        public String getServer() {
            return server;
        }

        public Integer getUpdateType() {
            return updateType;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(ClientParams params) {
            this.params = params;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setUpdateType(Integer updateType) {
            this.updateType = updateType;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }

    /**
     * Fields map JSON keys exactly as sent, including the capitalised "TvVersionNumber".
     */
    public class ClientParams {

        /**
         * The field name copies the capitalised key, but the annotation alone sets the JSON key;
         * the accessors are getTvVersionNumber and setTvVersionNumber.
         */
        @SerializedName("TvVersionNumber")
        @Expose
        private String TvVersionNumber;

        @SerializedName("description1")
        @Expose
        private String description1;

        @SerializedName("description2")
        @Expose
        private String description2;

        @SerializedName("name1")
        @Expose
        private String name1;

        @SerializedName("name2")
        @Expose
        private String name2;

        public String getDescription1() {
            return description1;
        }

        public String getDescription2() {
            return description2;
        }

        public String getName1() {
            return name1;
        }

        public String getName2() {
            return name2;
        }

        public String getTvVersionNumber() {
            return TvVersionNumber;
        }

        public void setDescription1(String description1) {
            this.description1 = description1;
        }

        public void setDescription2(String description2) {
            this.description2 = description2;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        /**
         * Assigns without "this." because the parameter name differs from the field only in the
         * case of its first letter.
         */
        public void setTvVersionNumber(String tvVersionNumber) {
            TvVersionNumber = tvVersionNumber;
        }
    }

    /**
     * Every value, coordinates included, is held as a String with no parsing or validation.
     */
    public class IpInfo {

        @SerializedName("continentName")
        @Expose
        private String continentName;

        @SerializedName("city")
        @Expose
        private String city;

        @SerializedName("countryCode")
        @Expose
        private String countryCode;

        @SerializedName("postalCode")
        @Expose
        private String postalCode;

        @SerializedName("continentCode")
        @Expose
        private String continentCode;

        @SerializedName("timezone")
        @Expose
        private String timezone;

        /**
         * Latitude and longitude are Strings, so they must be parsed to numbers before any
         * arithmetic; expect null when the key is missing.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;

        /**
         * Holds whatever the "trueIP" key contained, unchanged.
         */
        @SerializedName("trueIP")
        @Expose
        private String trueIP;

        @SerializedName("region")
        @Expose
        private String region;

        @SerializedName("longitude")
        @Expose
        private String longitude;

        @SerializedName("country")
        @Expose
        private String country;


        public String getCity() {
            return city;
        }


        public String getContinentCode() {
            return continentCode;
        }


        public String getContinentName() {
            return continentName;
        }


        public String getCountry() {
            return country;
        }


        public String getCountryCode() {
            return countryCode;
        }


        public String getLatitude() {
            return latitude;
        }


        public String getLongitude() {
            return longitude;
        }


        public String getPostalCode() {
            return postalCode;
        }


        public String getRegion() {
            return region;
        }


        public String getTimezone() {
            return timezone;
        }


        public String getTrueIP() {
            return trueIP;
        }


        public void setCity(String city) {
            this.city = city;
        }


        public void setContinentCode(String continentCode) {
            this.continentCode = continentCode;
        }


        public void setContinentName(String continentName) {
            this.continentName = continentName;
        }


        public void setCountry(String country) {
            this.country = country;
        }


        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }


        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }


        public void setRegion(String region) {
            this.region = region;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }


        public void setTrueIP(String trueIP) {
            this.trueIP = trueIP;
        }

    }

    /**
     * Wraps only a params object; getParams returns null if the JSON had no "params".
     */
    public class ProductInfo {

        @SerializedName("params")
        @Expose
        private ProductParams params;

        public ProductParams getParams() {
            return params;
        }

        public void setParams(ProductParams params) {
            this.params = params;
        }

    }

    public class ProductParams {

        /**
         * The JSON key is "Product" with a capital P while the field is lower case; the annotation
         * bridges the two.
         */
        @SerializedName("Product")
        @Expose
        private String product;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

    }
}
