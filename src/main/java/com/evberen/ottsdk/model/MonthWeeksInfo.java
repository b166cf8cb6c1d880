/*
 * Holds Gson-parsed data made of a list of Week entries and a list of Table blocks. Each Table has
 * a Header (code, title and HeaderParams) and a list of WeekRow. Each WeekRow pairs a key with a
 * list of WeekColumnData cells. Each cell carries a value, a card type, a template, a selection
 * flag, a Target, and Card.Metadata and Card.PosterDisplay objects. There is no logic: the nesting
 * mirrors the JSON, and any missing list or object stays null, so readers walking table, rows and
 * data need null checks at each level.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthWeeksInfo {

    /**
     * Both top-level lists start null and are set only if the JSON supplies them; an empty JSON
     * array gives an empty list, not null.
     */
    @SerializedName("weeks")
    @Expose
    private List<Week> weeks = null;
    @SerializedName("table")
    @Expose
    private List<Table> table = null;

    public List<Table> getTable() {
        return table;
    }

    public void setTable(List<Table> table) {
        this.table = table;
    }

    public List<Week> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<Week> weeks) {
        this.weeks = weeks;
    }

    /**
     * Week is a non-static inner class, like every nested type here, so creating one in code needs
     * an enclosing MonthWeeksInfo instance.
     */
    public class Week {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("subtitle")
        @Expose
        private String subtitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

    }

    /**
     * One cell of a WeekRow, joining a plain string value with a Target and objects typed by
     * Card's nested classes.
     */
    public class WeekColumnData {

        @SerializedName("target")
        @Expose
        private Target target;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("cardType")
        @Expose
        private String cardType;
        /**
         * Primitive long, so an absent "id" reads as 0.
         */
        @SerializedName("id")
        @Expose
        private long id;

        /**
         * These accessors sit above the isSelected field they use; placement inside the class body
         * makes no difference in Java.
         */
        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        /**
         * The Boolean wrapper is null when the JSON omits "isSelected", so treat null as a third
         * state or default it before unboxing.
         */
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;

        @SerializedName("template")
        @Expose
        private String template;
        @SerializedName("metadata")
        @Expose
        private Card.Metadata metadata;
        @SerializedName("display")
        @Expose
        private Card.PosterDisplay display;

        public Target getTarget() {
            return target;
        }

        public void setTarget(Target target) {
            this.target = target;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }


        public Card.PosterDisplay getDisplay() {
            return display;
        }

        public void setDisplay(Card.PosterDisplay display) {
            this.display = display;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Card.Metadata getMetadata() {
            return metadata;
        }

        public void setMetadata(Card.Metadata metadata) {
            this.metadata = metadata;
        }
    }

    public class WeekRow {

        @SerializedName("key")
        @Expose
        private String key;
        /**
         * The list keeps the order of the JSON array; nothing here sorts it or indexes it by key.
         */
        @SerializedName("data")
        @Expose
        private List<WeekColumnData> data = null;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<WeekColumnData> getData() {
            return data;
        }

        public void setData(List<WeekColumnData> data) {
            this.data = data;
        }
    }

    public class Header {

        @SerializedName("code")
        @Expose
        private String code;
        /**
         * HeaderParams holds info and displayStyle as free strings; no values are checked in this
         * class.
         */
        @SerializedName("params")
        @Expose
        private HeaderParams params;
        @SerializedName("title")
        @Expose
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public HeaderParams getParams() {
            return params;
        }

        public void setParams(HeaderParams params) {
            this.params = params;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public class HeaderParams {

        @SerializedName("info")
        @Expose
        private String info;
        @SerializedName("displayStyle")
        @Expose
        private String displayStyle;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getDisplayStyle() {
            return displayStyle;
        }

        public void setDisplayStyle(String displayStyle) {
            this.displayStyle = displayStyle;
        }

    }

    /**
     * Groups one Header with its rows; either may be null if the JSON leaves it out.
     */
    public class Table {

        @SerializedName("header")
        @Expose
        private Header header;
        @SerializedName("rows")
        @Expose
        private List<WeekRow> rows = null;

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public List<WeekRow> getRows() {
            return rows;
        }

        public void setRows(List<WeekRow> rows) {
            this.rows = rows;
        }

    }
}
