package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Contains session details of the user
 */
public class Session {

    /**
     * Filled from the "session_id" key. It is a separate field from sessionId, which comes from
     * "sessionId", so the two keys never overwrite each other.
     */
    @a_2
    @c("session_id")
    private String liteSdkSessionId;
    /**
     * Filled from "tenant_code", which is distinct from the camel-case "tenantCode" stored in
     * tenantCode. Either one may be null depending on which keys the response carries.
     */
    @a_2
    @c("tenant_code")
    private String liteSdkTenantCode;
    @a_2
    @c("tenantCode")
    private String tenantCode;
    @a_2
    @c("sessionId")
    private String sessionId;
    @a_2
    @c("countryCode")
    private String countryCode;
    /**
     * Filled from the snake-case key "box_id".
     */
    @a_2
    @c("box_id")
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
