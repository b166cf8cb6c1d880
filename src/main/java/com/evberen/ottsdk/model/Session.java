package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contains session details of the user
 */
public class Session {

    /**
     * Filled from the "session_id" key. It is a separate field from sessionId, which comes from
     * "sessionId", so the two keys never overwrite each other.
     */
    @Expose
    @SerializedName("session_id")
    private String liteSdkSessionId;
    /**
     * Filled from "tenant_code", which is distinct from the camel-case "tenantCode" stored in
     * tenantCode. Either one may be null depending on which keys the response carries.
     */
    @Expose
    @SerializedName("tenant_code")
    private String liteSdkTenantCode;
    @Expose
    @SerializedName("tenantCode")
    private String tenantCode;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Filled from the snake-case key "box_id".
     */
    @Expose
    @SerializedName("box_id")
    private String boxId;

    /**
     * Returns boxId of the user
     *
     * @return boxId of the user
     */
    public String getBoxId() {
        return boxId;
    }

    /**
     * Returns countryCode of the session
     *
     * @return countryCode of the session
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns liteSdkSessionId
     *
     * @return liteSdkSessionId
     */
    public String getLiteSdkSessionId() {
        return liteSdkSessionId;
    }

    /**
     * Returns liteSdkTenantCode used with liteSdkSessionId
     *
     * @return liteSdkTenantCode used with liteSdkSessionId
     */
    public String getLiteSdkTenantCode() {
        return liteSdkTenantCode;
    }

    /**
     * Returns current sessionId of the session
     *
     * @return current sessionId of the session
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns current tenantCode
     *
     * @return current tenantCode
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLiteSdkSessionId(String liteSdkSessionId) {
        this.liteSdkSessionId = liteSdkSessionId;
    }

    public void setLiteSdkTenantCode(String liteSdkTenantCode) {
        this.liteSdkTenantCode = liteSdkTenantCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
