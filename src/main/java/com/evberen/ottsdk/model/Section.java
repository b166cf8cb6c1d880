/*
 * Holds one content section of a JSON response as a tree of plain objects that Gson fills through
 * the @SerializedName keys, and lets that tree be flattened into an Android Parcel and rebuilt.
 * Section owns three parts: SectionInfo holds descriptive fields plus a Params, SectionControls
 * holds view-all and scrolling flags, and SectionData holds the card list, paging fields and its
 * own Params. Each class writes its fields in a fixed order in writeToParcel. Its CREATOR, Parcel
 * constructor and, where present, readFromParcel read them back in exactly that order. A parent
 * writes each child with writeParcelable, so the child's own write and read pair runs nested
 * inside the parent's stream.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level model in which every field may stay null, since Gson leaves absent keys unset and the
 * Parcel code below carries nulls through unchanged.
 */
public class Section implements Parcelable {

    @Expose
    @SerializedName("sectionInfo")
    private SectionInfo sectionInfo;
    @Expose
    @SerializedName("sectionControls")
    private SectionControls sectionControls;
    @Expose
    @SerializedName("sectionData")
    private SectionData sectionData;
    /**
     * Rebuilds a Section from the three nested Parcelables that writeToParcel emits, in the order
     * info, controls, data. Each readParcelable gets the child class's loader so the class named
     * in the parcel can be found and instantiated, and a child written as null comes back as null.
     */
    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            Section section = new Section();
            section.sectionInfo = source.readParcelable(SectionInfo.class.getClassLoader());
            section.sectionControls = source.readParcelable(SectionControls.class.getClassLoader());
            section.sectionData = source.readParcelable(SectionData.class.getClassLoader());
            return section;
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    public SectionControls getSectionControls() {
        return sectionControls;
    }

    public SectionData getSectionData() {
        return sectionData;
    }

    public SectionInfo getSectionInfo() {
        return sectionInfo;
    }

    public void setSectionControls(SectionControls sectionControls) {
        this.sectionControls = sectionControls;
    }

    public void setSectionData(SectionData sectionData) {
        this.sectionData = sectionData;
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    /**
     * Descriptive part of a section. Its parcel layout has fourteen entries: Strings go through
     * writeString, boxed Boolean and Integer fields go through writeValue so that null survives,
     * and params comes last as a nested Parcelable.
     */
    public static class SectionInfo implements Parcelable {


        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("dataSubType")
        private String dataSubType;
        @Expose
        @SerializedName("bannerImage")
        private String bannerImage;
        /**
         * Boxed rather than primitive, so a missing JSON key stays null instead of becoming false,
         * and writeValue/readValue keep that null across a parcel.
         */
        @Expose
        @SerializedName("showLanguageFilter")
        private Boolean showLanguageFilter;
        @Expose
        @SerializedName("code")
        private String code;
        /**
         * Boxed Integer, so an absent or null JSON value stays null and unboxing it without a
         * check throws NullPointerException.
         */
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("showGenreFilter")
        private Boolean showGenreFilter;
        @Expose
        @SerializedName("dataType")
        private String dataType;
        @Expose
        @SerializedName("iconUrl")
        private String iconUrl;
        @Expose
        @SerializedName("clevertapContentType")
        private String clevertapContentType;
        @Expose
        @SerializedName("cardsCount")
        private Integer cardsCount;
        @Expose
        @SerializedName("seasonType")
        private Integer seasonType;
        /**
         * Same Params class that SectionData uses, but this instance is filled from this object's
         * own "params" key and is written inside this object's parcel block.
         */
        @Expose
        @SerializedName("params")
        private Params params;

        /**
         * Reads the fourteen entries in writeToParcel's order. The Boolean and Integer casts rely
         * on the matching slot having been written with writeValue of that type, so moving one
         * line here without its twin in writeToParcel either throws ClassCastException or silently
         * swaps String fields.
         */
        public static final Creator<SectionInfo> CREATOR = new Creator<SectionInfo>() {
            @Override
            public SectionInfo createFromParcel(Parcel source) {
                SectionInfo sectionInfo = new SectionInfo();
                sectionInfo.name = source.readString();
                sectionInfo.description = source.readString();
                sectionInfo.dataSubType = source.readString();
                sectionInfo.bannerImage = source.readString();
                // readValue returns null when writeValue was given null, so the cast keeps all
                // three states: true, false and null.
                sectionInfo.showLanguageFilter = (Boolean) source.readValue(Boolean.class.getClassLoader());
                sectionInfo.code = source.readString();
                sectionInfo.id = (Integer) source.readValue(Integer.class.getClassLoader());
                sectionInfo.showGenreFilter = (Boolean) source.readValue(Boolean.class.getClassLoader());
                sectionInfo.dataType = source.readString();
                sectionInfo.iconUrl = source.readString();
                sectionInfo.clevertapContentType = source.readString();
                sectionInfo.cardsCount = (Integer) source.readValue(Integer.class.getClassLoader());
                sectionInfo.seasonType = (Integer) source.readValue(Integer.class.getClassLoader());
                // Last entry; readParcelable returns null when params was written as null.
                sectionInfo.params = source.readParcelable(Params.class.getClassLoader());
                return sectionInfo;
            }

            @Override
            public SectionInfo[] newArray(int size) {
                return new SectionInfo[size];
            }
        };

        public Integer getCardsCount() {
            return cardsCount;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public Params getParams() {
            return params;
        }

        public Integer getSeasonType() {
            return seasonType;
        }

        public Boolean getShowGenreFilter() {
            return showGenreFilter;
        }

        public Boolean getShowLanguageFilter() {
            return showLanguageFilter;
        }

        public String getClevertapContentType() {
            return clevertapContentType;
        }

        public String getCode() {
            return code;
        }

        public String getDataSubType() {
            return dataSubType;
        }

        public String getDataType() {
            return dataType;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public void setCardsCount(Integer cardsCount) {
            this.cardsCount = cardsCount;
        }

        public void setParams(Params params) {
            this.params = params;
        }

        public void setSeasonType(Integer seasonType) {
            this.seasonType = seasonType;
        }

        public void setShowGenreFilter(Boolean showGenreFilter) {
            this.showGenreFilter = showGenreFilter;
        }

        public void setShowLanguageFilter(Boolean showLanguageFilter) {
            this.showLanguageFilter = showLanguageFilter;
        }

        public void setClevertapContentType(String clevertapContentType) {
            this.clevertapContentType = clevertapContentType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDataSubType(String dataSubType) {
            this.dataSubType = dataSubType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns 0 because none of the written contents are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order defines the layout that CREATOR, readFromParcel and the Parcel
         * constructor all mirror, and the flags value is passed on to the nested params write.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.dataSubType);
            dest.writeString(this.bannerImage);
            // writeValue tags each value with its type and accepts null, which writeInt or
            // writeByte on an unboxed value could not do.
            dest.writeValue(this.showLanguageFilter);
            dest.writeString(this.code);
            dest.writeValue(this.id);
            dest.writeValue(this.showGenreFilter);
            dest.writeString(this.dataType);
            dest.writeString(this.iconUrl);
            dest.writeString(this.clevertapContentType);
            dest.writeValue(this.cardsCount);
            dest.writeValue(this.seasonType);
            dest.writeParcelable(this.params, flags);
        }

        /**
         * Overwrites every field of an existing instance from the parcel in writeToParcel's order,
         * whereas CREATOR builds a new object.
         */
        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.description = source.readString();
            this.dataSubType = source.readString();
            this.bannerImage = source.readString();
            this.showLanguageFilter = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.code = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.showGenreFilter = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.dataType = source.readString();
            this.iconUrl = source.readString();
            this.clevertapContentType = source.readString();
            this.cardsCount = (Integer) source.readValue(Integer.class.getClassLoader());
            this.seasonType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.params = source.readParcelable(Params.class.getClassLoader());
        }

        public SectionInfo() {
        }

        /**
         * Same read sequence as CREATOR and readFromParcel; being protected, it can be called only
         * from this package and from subclasses.
         */
        protected SectionInfo(Parcel in) {
            this.name = in.readString();
            this.description = in.readString();
            this.dataSubType = in.readString();
            this.bannerImage = in.readString();
            this.showLanguageFilter = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.code = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.showGenreFilter = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.dataType = in.readString();
            this.iconUrl = in.readString();
            this.clevertapContentType = in.readString();
            this.cardsCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.seasonType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.params = in.readParcelable(Params.class.getClassLoader());
        }
    }

    /**
     * Display controls for a section: the showViewAll flag, its viewAllTargetPath and the
     * infiniteScroll flag. The parcel layout has three entries in that order. This class has no
     * readFromParcel, so it can only be rebuilt as a new object.
     */
    public static class SectionControls implements Parcelable {


        @Expose
        @SerializedName("showViewAll")
        private Boolean showViewAll;
        @Expose
        @SerializedName("viewAllTargetPath")
        private String viewAllTargetPath;
        @Expose
        @SerializedName("infiniteScroll")
        private Boolean infiniteScroll;

        /**
         * Reads showViewAll, viewAllTargetPath and infiniteScroll in writeToParcel's order, and
         * either Boolean comes back as null when it was written as null.
         */
        public static final Creator<SectionControls> CREATOR = new Creator<SectionControls>() {
            @Override
            public SectionControls createFromParcel(Parcel source) {
                SectionControls sectionControls = new SectionControls();
                sectionControls.showViewAll = (Boolean) source.readValue(Boolean.class.getClassLoader());
                sectionControls.viewAllTargetPath = source.readString();
                sectionControls.infiniteScroll = (Boolean) source.readValue(Boolean.class.getClassLoader());
                return sectionControls;
            }

            @Override
            public SectionControls[] newArray(int size) {
                return new SectionControls[size];
            }
        };

        public Boolean getInfiniteScroll() {
            return infiniteScroll;
        }

        public Boolean getShowViewAll() {
            return showViewAll;
        }

        public String getViewAllTargetPath() {
            return viewAllTargetPath;
        }

        public void setInfiniteScroll(Boolean infiniteScroll) {
            this.infiniteScroll = infiniteScroll;
        }

        public void setShowViewAll(Boolean showViewAll) {
            this.showViewAll = showViewAll;
        }

        public void setViewAllTargetPath(String viewAllTargetPath) {
            this.viewAllTargetPath = viewAllTargetPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The two flags go through writeValue so that a null Boolean can be written at all and
         * restored as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.showViewAll);
            dest.writeString(this.viewAllTargetPath);
            dest.writeValue(this.infiniteScroll);
        }

        /**
         * No-arg constructor that the CREATOR uses before assigning fields directly; Gson can also
         * use it before filling fields from JSON.
         */
        public SectionControls() {
        }

        protected SectionControls(Parcel in) {
            this.showViewAll = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.viewAllTargetPath = in.readString();
            this.infiniteScroll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

    }

    /**
     * Layout hints attached to a section, held by both SectionInfo and SectionData. All five
     * fields are Strings exactly as the JSON holds them, so callers must parse values such as
     * firstRowCount or isMultiRow themselves, and the parcel order does not follow the declaration
     * order.
     */
    public static class Params implements Parcelable {

        @Expose
        @SerializedName("hasDynamicName")
        private String hasDynamicName;

        @Expose
        @SerializedName("multiSectionRows")
        private String multiSectionRows;

        @Expose
        @SerializedName("isMultiRow")
        private String isMultiRow;

        @Expose
        @SerializedName("firstRowCount")
        private String firstRowCount;

        @Expose
        @SerializedName("showSectionTitle")
        private String showSectionTitle;

        /**
         * Reads isMultiRow, firstRowCount, showSectionTitle, hasDynamicName and multiSectionRows,
         * in that order, matching writeToParcel.
         */
        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                Params params = new Params();
                params.isMultiRow = source.readString();
                params.firstRowCount = source.readString();
                params.showSectionTitle = source.readString();
                params.hasDynamicName = source.readString();
                params.multiSectionRows = source.readString();
                return params;
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        public String getFirstRowCount() {
            return firstRowCount;
        }

        public String getHasDynamicName() {
            return hasDynamicName;
        }

        public String getIsMultiRow() {
            return isMultiRow;
        }

        public String getMultiSectionRows() {
            return multiSectionRows;
        }

        public String getShowSectionTitle() {
            return showSectionTitle;
        }

        public void setFirstRowCount(String firstRowCount) {
            this.firstRowCount = firstRowCount;
        }

        public void setHasDynamicName(String hasDynamicName) {
            this.hasDynamicName = hasDynamicName;
        }

        public void setIsMultiRow(String isMultiRow) {
            this.isMultiRow = isMultiRow;
        }

        public void setMultiSectionRows(String multiSectionRows) {
            this.multiSectionRows = multiSectionRows;
        }

        public void setShowSectionTitle(String showSectionTitle) {
            this.showSectionTitle = showSectionTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes isMultiRow, firstRowCount, showSectionTitle, hasDynamicName, multiSectionRows in
         * that order. The CREATOR, readFromParcel and the Parcel constructor all read this same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isMultiRow);
            dest.writeString(this.firstRowCount);
            dest.writeString(this.showSectionTitle);
            dest.writeString(this.hasDynamicName);
            dest.writeString(this.multiSectionRows);
        }

        /**
         * Refills an existing Params in place from the parcel, without allocating a new object.
         */
        public void readFromParcel(Parcel source) {
            this.isMultiRow = source.readString();
            this.firstRowCount = source.readString();
            this.showSectionTitle = source.readString();
            this.hasDynamicName = source.readString();
            this.multiSectionRows = source.readString();
        }

        public Params() {
        }

        protected Params(Parcel in) {
            this.isMultiRow = in.readString();
            this.firstRowCount = in.readString();
            this.showSectionTitle = in.readString();
            this.hasDynamicName = in.readString();
            this.multiSectionRows = in.readString();
        }

    }

    /**
     * Content and paging state of a section: the card list, lastIndex, hasMoreData, a
     * dataRequestDelay, a section string, a tracking id and a second Params. The parcel layout has
     * seven entries, with cards third as a typed list, so Card must be a Parcelable whose CREATOR
     * reads back what its own writeToParcel writes.
     */
    public static class SectionData implements Parcelable {


        /**
         * Filled from the JSON key "data", not "cards". The field starts as null and stays null
         * when that key is absent, so callers of getCards must allow for null.
         */
        @Expose
        @SerializedName("data")
        private List<Card> cards = null;
        /**
         * Boxed Long that readValue and a Long cast restore; null is kept.
         */
        @Expose
        @SerializedName("dataRequestDelay")
        private Long dataRequestDelay;
        @Expose
        @SerializedName("section")
        private String section;
        /**
         * Boxed like the other numeric and flag fields, so an absent lastIndex or hasMoreData
         * stays null rather than becoming 0 or false.
         */
        @Expose
        @SerializedName("lastIndex")
        private Integer lastIndex;
        @Expose
        @SerializedName("hasMoreData")
        private Boolean hasMoreData;
        @Expose
        @SerializedName("params")
        private Params params;
        @Expose
        @SerializedName("myRecoTrackingId")
        private String myRecoTrackingId;

        /**
         * Reads the seven entries in writeToParcel's order. createTypedArrayList builds a new
         * ArrayList through Card.CREATOR and returns null when the list was written as null, so a
         * null cards field round-trips as null and an empty list round-trips as an empty list.
         */
        public static final Creator<SectionData> CREATOR = new Creator<SectionData>() {
            @Override
            public SectionData createFromParcel(Parcel source) {
                SectionData sectionData = new SectionData();
                sectionData.dataRequestDelay = (Long) source.readValue(Long.class.getClassLoader());
                sectionData.section = source.readString();
                sectionData.cards = source.createTypedArrayList(Card.CREATOR);
                sectionData.lastIndex = (Integer) source.readValue(Integer.class.getClassLoader());
                sectionData.hasMoreData = (Boolean) source.readValue(Boolean.class.getClassLoader());
                // This Params is separate from the one in SectionInfo and is read from this
                // object's own block of the parcel.
                sectionData.params = source.readParcelable(Params.class.getClassLoader());
                sectionData.myRecoTrackingId = source.readString();
                return sectionData;
            }

            @Override
            public SectionData[] newArray(int size) {
                return new SectionData[size];
            }
        };

        /**
         * Returns the stored list reference itself, so changes made through it change this object;
         * the result is null when no "data" list was present.
         */
        public List<Card> getCards() {
            return cards;
        }

        public Long getDataRequestDelay() {
            return dataRequestDelay;
        }

        public Boolean getHasMoreData() {
            return hasMoreData;
        }

        public Integer getLastIndex() {
            return lastIndex;
        }

        public String getMyRecoTrackingId() {
            return myRecoTrackingId;
        }

        public Params getParams() {
            return params;
        }

        public String getSection() {
            return section;
        }

        public void setCards(List<Card> cards) {
            this.cards = cards;
        }

        public void setDataRequestDelay(Long dataRequestDelay) {
            this.dataRequestDelay = dataRequestDelay;
        }

        public void setHasMoreData(Boolean hasMoreData) {
            this.hasMoreData = hasMoreData;
        }

        public void setLastIndex(Integer lastIndex) {
            this.lastIndex = lastIndex;
        }

        public void setMyRecoTrackingId(String myRecoTrackingId) {
            this.myRecoTrackingId = myRecoTrackingId;
        }

        public void setParams(Params params) {
            this.params = params;
        }

        public void setSection(String section) {
            this.section = section;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order below must stay identical to CREATOR, readFromParcel and the Parcel
            // constructor, because Parcel entries carry no field names and are read purely by
            // position.
            dest.writeValue(this.dataRequestDelay);
            dest.writeString(this.section);
            // writeTypedList writes the element count and then each Card through its own
            // writeToParcel; a null list is written as a count of -1, which createTypedArrayList
            // turns back into null.
            dest.writeTypedList(this.cards);
            dest.writeValue(this.lastIndex);
            dest.writeValue(this.hasMoreData);
            dest.writeParcelable(this.params, flags);
            dest.writeString(this.myRecoTrackingId);
        }

        /**
         * Replaces every field of this existing object in writeToParcel's order, including a
         * freshly built cards list.
         */
        public void readFromParcel(Parcel source) {
            this.dataRequestDelay = (Long) source.readValue(Long.class.getClassLoader());
            this.section = source.readString();
            this.cards = source.createTypedArrayList(Card.CREATOR);
            this.lastIndex = (Integer) source.readValue(Integer.class.getClassLoader());
            this.hasMoreData = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.params = source.readParcelable(Params.class.getClassLoader());
            this.myRecoTrackingId = source.readString();
        }

        public SectionData() {
        }

        protected SectionData(Parcel in) {
            this.dataRequestDelay = (Long) in.readValue(Long.class.getClassLoader());
            this.section = in.readString();
            this.cards = in.createTypedArrayList(Card.CREATOR);
            this.lastIndex = (Integer) in.readValue(Integer.class.getClassLoader());
            this.hasMoreData = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.params = in.readParcelable(Params.class.getClassLoader());
            this.myRecoTrackingId = in.readString();
        }
    }

    /**
     * Returns 0 because no file descriptors are written here or by any of the nested classes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three parts as nested Parcelables. Each writeParcelable records the child's class
     * name before the child's fields, which is why the readers pass each child class's loader to
     * readParcelable. A null part is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sectionInfo, flags);
        dest.writeParcelable(this.sectionControls, flags);
        dest.writeParcelable(this.sectionData, flags);
    }

    /**
     * Refills this Section in place with three newly read children, in the order info, controls,
     * data.
     */
    public void readFromParcel(Parcel source) {
        this.sectionInfo = source.readParcelable(SectionInfo.class.getClassLoader());
        this.sectionControls = source.readParcelable(SectionControls.class.getClassLoader());
        this.sectionData = source.readParcelable(SectionData.class.getClassLoader());
    }

    /**
     * Gson can use this no-arg constructor before setting fields from JSON, and the CREATOR uses
     * it before assigning fields directly.
     */
    public Section() {
    }

    protected Section(Parcel in) {
        this.sectionInfo = in.readParcelable(SectionInfo.class.getClassLoader());
        this.sectionControls = in.readParcelable(SectionControls.class.getClassLoader());
        this.sectionData = in.readParcelable(SectionData.class.getClassLoader());
    }

}
