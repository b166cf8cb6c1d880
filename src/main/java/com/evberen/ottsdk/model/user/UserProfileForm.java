package com.evberen.ottsdk.model.user;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * The class keeps every value exactly as set and does not validate any of it.
 */
public class UserProfileForm {

    @a_2
    @c("code")
    private String code;
    @a_2
    @c("countryCode")
    private String countryCode;
    @a_2
    @c("fieldType")
    private String fieldType;
    @a_2
    @c("formCode")
    private String formCode;
    @a_2
    @c("id")
    private Long id;
    @a_2
    @c("info")
    private Info info;
    @a_2
    @c("isMandatory")
    private Boolean isMandatory;
    @a_2
    @c("name")
    private String name;
    @a_2
    @c("nextForm")
    private String nextForm;
    /**
     * priority is an Integer, so it can be null. A comparator that unboxes it will throw on a form
     * that lacks one.
     */
    @a_2
    @c("priority")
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
     * This is a non-static inner class, so it needs an enclosing UserProfileForm to construct.
     * regex is kept only as text. It is never compiled or applied to value here.
     */
    public class Info {
        @a_2
        @c("regex")
        private String regex;
        @a_2
        @c("value")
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
