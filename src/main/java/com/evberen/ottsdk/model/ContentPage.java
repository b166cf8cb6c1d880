/*
 * Models a whole page as Gson reads it from JSON and as Android passes it in a Parcel. The lists
 * pageData, banners and filters travel as typed lists through each element class's CREATOR. Single
 * objects travel through writeParcelable, which records their class so that readParcelable can
 * rebuild them. The Parcel constructor reads the ten fields in the same order writeToParcel writes
 * them, so a new field must go in at the same place on both sides. The error field sits beside the
 * data fields, and nothing here stops a page from holding both.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evberen.ottsdk.model.ads.AdUrlResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page as the server sends it: its info, panes, banners, filters, buttons and the state of its stream.
 */
public class ContentPage implements Parcelable {
    /**
     * Each field is null when its key is absent from the JSON, and the getters return it
     * unchecked, so callers must test for null.
     */
    @Expose
    @SerializedName("pageInfo")
    private PageInfo pageInfo;
    @Expose
    @SerializedName("pageData")
    private List<PageData> pageData;
    @Expose
    @SerializedName("banners")
    private List<Banner> banners;
    @Expose
    @SerializedName("filters")
    private List<Filter> filters;
    @Expose
    @SerializedName("pageButtons")
    private PageButtons pageButtons;
    @Expose
    @SerializedName("shareInfo")
    private ShareInfo shareInfo;
    @Expose
    @SerializedName("streamStatus")
    private StreamStatus streamStatus;
    @Expose
    @SerializedName("tabsInfo")
    private TabsInfo tabsInfo;
    @Expose
    @SerializedName("adUrlResponse")
    private AdUrlResponse adUrlResponse;
    @Expose
    @SerializedName("error")
    private Error error;

    /**
     * Used by Gson and by callers; all fields start null.
     */
    public ContentPage() {
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<PageData> getPageData() {
        return pageData;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public PageButtons getPageButtons() {
        return pageButtons;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public StreamStatus getStreamStatus() {
        return streamStatus;
    }

    public TabsInfo getTabsInfo() {
        return tabsInfo;
    }

    public AdUrlResponse getAdUrlResponse() {
        return adUrlResponse;
    }

    public Error getError() {
        return error;
    }

    /**
     * Reads pageInfo, then the three lists, then six single objects, mirroring writeToParcel; a
     * list written as null by writeTypedList comes back null, not empty.
     */
    protected ContentPage(Parcel in) {
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.pageData = in.createTypedArrayList(PageData.CREATOR);
        this.banners = in.createTypedArrayList(Banner.CREATOR);
        this.filters = in.createTypedArrayList(Filter.CREATOR);
        this.pageButtons = in.readParcelable(PageButtons.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.streamStatus = in.readParcelable(StreamStatus.class.getClassLoader());
        this.tabsInfo = in.readParcelable(TabsInfo.class.getClassLoader());
        this.adUrlResponse = in.readParcelable(AdUrlResponse.class.getClassLoader());
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeTypedList(this.pageData);
        dest.writeTypedList(this.banners);
        dest.writeTypedList(this.filters);
        dest.writeParcelable(this.pageButtons, flags);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeParcelable(this.streamStatus, flags);
        dest.writeParcelable(this.tabsInfo, flags);
        dest.writeParcelable(this.adUrlResponse, flags);
        dest.writeParcelable(this.error, flags);
    }

    public static final Creator<ContentPage> CREATOR = new Creator<ContentPage>() {
        @Override
        public ContentPage createFromParcel(Parcel source) {
            return new ContentPage(source);
        }

        @Override
        public ContentPage[] newArray(int size) {
            return new ContentPage[size];
        }
    };

    /**
     * Whether the page shows tabs, which tab is selected, and the list of tabs.
     */
    public static class TabsInfo implements Parcelable {
        @Expose
        @SerializedName("showTabs")
        private boolean showTabs;
        @Expose
        @SerializedName("selectedTab")
        private String selectedTab;
        @Expose
        @SerializedName("tabs")
        private List<Tabs> tabs;

        public TabsInfo() {
        }

        public boolean getShowTabs() {
            return showTabs;
        }

        public String getSelectedTab() {
            return selectedTab;
        }

        public List<Tabs> getTabs() {
            return tabs;
        }

        protected TabsInfo(Parcel in) {
            // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            this.showTabs = in.readByte() != 0;
            this.selectedTab = in.readString();
            this.tabs = in.createTypedArrayList(Tabs.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Pairs with readByte in the Parcel constructor: showTabs true writes 1, which reads
            // back as true.
            dest.writeByte(this.showTabs ? (byte) 1 : (byte) 0);
            dest.writeString(this.selectedTab);
            dest.writeTypedList(this.tabs);
        }

        public static final Creator<TabsInfo> CREATOR = new Creator<TabsInfo>() {
            @Override
            public TabsInfo createFromParcel(Parcel source) {
                return new TabsInfo(source);
            }

            @Override
            public TabsInfo[] newArray(int size) {
                return new TabsInfo[size];
            }
        };
    }
}
