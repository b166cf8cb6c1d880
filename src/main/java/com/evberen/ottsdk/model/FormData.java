/*
 * Holds a form as Gson maps it from JSON: a code, a title and an ordered list of elements. Each
 * element carries its own element code, the code of the form it belongs to, a field type and two
 * string payloads. Nothing here validates or converts, and any key missing from the JSON leaves
 * its field null.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A form the server describes: its code and its elements.
 */
public class FormData {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("elements")
    private List<FormElement> elements;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<FormElement> getElements() {
        return elements;
    }

    public static class FormElement {
        @Expose
        @SerializedName("formCode")
        private String formCode;
        @Expose
        @SerializedName("elementCode")
        private String elementCode;
        @Expose
        @SerializedName("fieldType")
        private String fieldType;
        @Expose
        @SerializedName("data")
        private String data;
        @Expose
        @SerializedName("value")
        private String value;

        public String getFormCode() {
            return formCode;
        }

        public String getElementCode() {
            return elementCode;
        }

        public String getFieldType() {
            return fieldType;
        }

        public String getData() {
            return data;
        }

        public String getValue() {
            return value;
        }
    }
}
