/*
 * Models TV guide programs as Gson reads them. The data list holds one ProgramData per channel,
 * tying a channelId to its Program list. Each Program carries a target, a template, a card type
 * and a ProgramDisplay, whose ProgramMarkers hold start and end times and two Special markers,
 * each wrapping one string value. The nested types are inner classes rather than static ones and
 * none of them is Parcelable, so code that builds one with new needs an enclosing EPGProgramsData
 * instance.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The programs of the TV guide, one entry per channel.
 */
public class EPGProgramsData {
    @Expose
    @SerializedName("data")
    private List<ProgramData> data;

    public List<ProgramData> getData() {
        return data;
    }

    /**
     * Links a channel, by its channelId, to that channel's programs; channelId is boxed and is
     * null when absent.
     */
    public class ProgramData {
        @Expose
        @SerializedName("channelId")
        private Integer channelId;
        @Expose
        @SerializedName("programs")
        private List<Program> programs;

        public Integer getChannelId() {
            return channelId;
        }

        public List<Program> getPrograms() {
            return programs;
        }
    }

    /**
     * One program slot in the guide; Gson sets its fields directly from the JSON keys rather than
     * through this constructor, which code uses to build a program by hand.
     */
    public class Program {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("target")
        private Target target;
        @Expose
        @SerializedName("template")
        private String template;
        @Expose
        @SerializedName("cardType")
        private String cardType;
        @Expose
        @SerializedName("display")
        private ProgramDisplay display;

        public Program(Integer id, Target target, String template, String cardType, ProgramDisplay display) {
            this.id = id;
            this.target = target;
            this.template = template;
            this.cardType = cardType;
            this.display = display;
        }

        public Integer getId() {
            return id;
        }

        public Target getTarget() {
            return target;
        }

        public String getTemplate() {
            return template;
        }

        public String getCardType() {
            return cardType;
        }

        public ProgramDisplay getDisplay() {
            return display;
        }
    }

    /**
     * The text and images of a program card: a title, two subtitles, an image, markers and
     * parentIcon, each of which may be null.
     */
    public class ProgramDisplay {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("subtitle1")
        private String subtitle1;
        @Expose
        @SerializedName("subtitle2")
        private String subtitle2;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("markers")
        private ProgramMarkers markers;
        @Expose
        @SerializedName("parentIcon")
        private String parentIcon;

        public ProgramDisplay(String title, String subtitle1, String subtitle2, String imageUrl, ProgramMarkers markers, String parentIcon) {
            this.title = title;
            this.subtitle1 = subtitle1;
            this.subtitle2 = subtitle2;
            this.imageUrl = imageUrl;
            this.markers = markers;
            this.parentIcon = parentIcon;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle1() {
            return subtitle1;
        }

        public String getSubtitle2() {
            return subtitle2;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ProgramMarkers getMarkers() {
            return markers;
        }

        public String getParentIcon() {
            return parentIcon;
        }
    }

    /**
     * special and record share the Special type, which wraps one string value; startTime and
     * endTime have their own types with the same one-string shape.
     */
    public class ProgramMarkers {
        @Expose
        @SerializedName("special")
        private Special special;
        @Expose
        @SerializedName("startTime")
        private StartTime startTime;
        @Expose
        @SerializedName("endTime")
        private EndTime endTime;
        @Expose
        @SerializedName("record")
        private Special record;

        public ProgramMarkers(Special special, StartTime startTime, EndTime endTime, Special record) {
            this.special = special;
            this.startTime = startTime;
            this.endTime = endTime;
            this.record = record;
        }

        public Special getSpecial() {
            return special;
        }

        public StartTime getStartTime() {
            return startTime;
        }

        public EndTime getEndTime() {
            return endTime;
        }

        public Special getRecord() {
            return record;
        }
    }

    /**
     * The start time is kept as a string, so any parsing or time format is left to the caller.
     */
    public class StartTime {
        @Expose
        @SerializedName("value")
        private String value;

        public StartTime(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public class EndTime {
        @Expose
        @SerializedName("value")
        private String value;

        public EndTime(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Unlike StartTime and EndTime, it has no constructor that takes a value and no setter, so
     * value is filled only by deserialization.
     */
    public class Special {
        @Expose
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
