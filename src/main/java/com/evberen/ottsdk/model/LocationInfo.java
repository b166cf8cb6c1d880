package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

public class LocationInfo {

    @c("ipInfo")
    @a_2
    private IpInfo ipInfo;

    @c("analyticsInfo")
    @a_2
    private AnalyticsInfo analyticsInfo;

    @c("clientInfo")
    @a_2
    private ClientInfo clientInfo;

    @c("productInfo")
    @a_2
    private ProductInfo productInfo;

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

    public class AnalyticsInfo {

        @c("serverTime")
        @a_2
        private Long serverTime;
        @c("collectorAPI")
        @a_2
        private String collectorAPI;
        @c("analyticsId")
        @a_2
        private String analyticsId;
        @c("authKey")
        @a_2
        private String authKey;

        @c("hbRateInMillis")
        @a_2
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

    public class ClientInfo {

        @c("params")
        @a_2
        private ClientParams params;

        @c("description")
        @a_2
        private String description;

        @c("updateType")
        @a_2
        private Integer updateType;

        @c("name")
        @a_2
        private String name;

        @c("server")
        @a_2
        private String server;

        @c("versionNumber")
        @a_2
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

    public class ClientParams {

        @c("TvVersionNumber")
        @a_2
        private String TvVersionNumber;

        @c("description1")
        @a_2
        private String description1;

        @c("description2")
        @a_2
        private String description2;

        @c("name1")
        @a_2
        private String name1;

        @c("name2")
        @a_2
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

        public void setTvVersionNumber(String tvVersionNumber) {
            TvVersionNumber = tvVersionNumber;
        }
    }

    public class IpInfo {

        @c("continentName")
        @a_2
        private String continentName;

        @c("city")
        @a_2
        private String city;

        @c("countryCode")
        @a_2
        private String countryCode;

        @c("postalCode")
        @a_2
        private String postalCode;

        @c("continentCode")
        @a_2
        private String continentCode;

        @c("timezone")
        @a_2
        private String timezone;

        @c("latitude")
        @a_2
        private String latitude;

        @c("trueIP")
        @a_2
        private String trueIP;

        @c("region")
        @a_2
        private String region;

        @c("longitude")
        @a_2
        private String longitude;

        @c("country")
        @a_2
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

    public class ProductInfo {

        @c("params")
        @a_2
        private ProductParams params;

        public ProductParams getParams() {
            return params;
        }

        public void setParams(ProductParams params) {
            this.params = params;
        }

    }

    public class ProductParams {

        @c("Product")
        @a_2
        private String product;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

    }
}
