/*
 * Holds a country that Gson reads from JSON: a code, a name and a numeric calling code.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country with its calling code.
 */
public class Country {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A boxed Integer, so it is null, not 0, when isdCode is absent.
     */
    @Expose
    @SerializedName("isdCode")
    private Integer isdCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getIsdCode() {
        return isdCode;
    }
}
