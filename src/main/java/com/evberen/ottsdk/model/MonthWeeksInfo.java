package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.List;

public class MonthWeeksInfo {

    @c("weeks")
    @a_2
    private List<Week> weeks = null;
    @c("table")
    @a_2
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

    public class Week {

        @c("title")
        @a_2
        private String title;
        @c("code")
        @a_2
        private String code;
        @c("imageUrl")
        @a_2
        private String imageUrl;
        @c("description")
        @a_2
        private String description;
        @c("subtitle")
        @a_2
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

    public class WeekColumnData {

        @c("target")
        @a_2
        private Target target;
        @c("value")
        @a_2
        private String value;
        @c("cardType")
        @a_2
        private String cardType;
        @c("id")
        @a_2
        private long id;

        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        @c("isSelected")
        @a_2
        private Boolean isSelected;

        @c("template")
        @a_2
        private String template;
        @c("metadata")
        @a_2
        private Card.Metadata metadata;
        @c("display")
        @a_2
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

        @c("key")
        @a_2
        private String key;
        @c("data")
        @a_2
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

        @c("code")
        @a_2
        private String code;
        @c("params")
        @a_2
        private HeaderParams params;
        @c("title")
        @a_2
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

        @c("info")
        @a_2
        private String info;
        @c("displayStyle")
        @a_2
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

    public class Table {

        @c("header")
        @a_2
        private Header header;
        @c("rows")
        @a_2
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
