/*
 * Maps a template from JSON through Gson: the template holds rows, and each row holds elements.
 * Every element field is kept as a raw string, including data and target. Nothing is parsed or
 * checked, so a missing key gives null, and callers must check the lists before iterating over
 * them.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bottom-dialog template: its code and its rows of elements.
 */
public class BottomTemplate {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public String getCode() {
        return code;
    }

    public List<Row> getRows() {
        return rows;
    }

    /**
     * rowDataType is kept as sent; this class does not decide how the row is drawn.
     */
    public static class Row {
        @Expose
        @SerializedName("rowDataType")
        private String rowDataType;
        @Expose
        @SerializedName("templateElements")
        private List<TemplateElement> templateElements;

        public String getRowDataType() {
            return rowDataType;
        }

        public List<TemplateElement> getTemplateElements() {
            return templateElements;
        }
    }

    public static class TemplateElement {
        @Expose
        @SerializedName("elementType")
        private String elementType;
        @Expose
        @SerializedName("elementSubtype")
        private String elementSubtype;
        @Expose
        @SerializedName("elementCode")
        private String elementCode;
        /**
         * data and target are plain strings here, not nested objects as in Card's Target.
         */
        @Expose
        @SerializedName("data")
        private String data;
        @Expose
        @SerializedName("target")
        private String target;

        public String getElementType() {
            return elementType;
        }

        public String getElementSubtype() {
            return elementSubtype;
        }

        public String getElementCode() {
            return elementCode;
        }

        public String getData() {
            return data;
        }

        public String getTarget() {
            return target;
        }
    }
}
