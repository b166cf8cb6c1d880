/*
 * Holds a name fixed at construction and a value that can be replaced later, alongside two shared
 * label strings for callers.
 */
package com.evberen.ott.utils;

public class NameValuePair {
    public static String ENVIRONMENT_LIST_LABEL = "Environment List";
    public static String LOGIN_TYPE_LABEL = "Login Type";

    private String name;
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
