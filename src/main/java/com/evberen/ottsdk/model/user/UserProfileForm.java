/*
 * Describes one form entry as sent in JSON and read by Gson. It holds identifiers and codes, a
 * field type, a mandatory flag, a priority, a nested Info object with a regex and a value, and a
 * nextForm string. Everything is kept as received, and this class neither validates values nor
 * looks anything up.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileForm {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("fieldType")
    private String fieldType;
    @Expose
    @SerializedName("formCode")
    private String formCode;
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * Bound to the nested info object and null when that key is absent, so getInfo().getRegex()
     * needs a null check first.
     */
    @Expose
    @SerializedName("info")
    private Info info;
    /**
     * A boxed Boolean: a missing isMandatory key leaves null, which is neither true nor false.
     */
    @Expose
    @SerializedName("isMandatory")
    private Boolean isMandatory;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * nextForm is a plain string, not a reference to another UserProfileForm instance; resolving
     * it is left to callers.
     */
    @Expose
    @SerializedName("nextForm")
    private String nextForm;
    /**
     * priority is stored as received; sorting forms by it, and deciding where nulls go, is up to
     * callers.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextForm() {
        return nextForm;
    }

    public void setNextForm(String nextForm) {
        this.nextForm = nextForm;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    /**
     * regex is kept as text and is never compiled or applied to value here. Callers that use it
     * with java.util.regex.Pattern must handle PatternSyntaxException for a malformed expression.
     */
    public class Info {
        @Expose
        @SerializedName("regex")
        private String regex;
        @Expose
        @SerializedName("value")
        private String value;

        public String getRegex() {
            return regex;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}
