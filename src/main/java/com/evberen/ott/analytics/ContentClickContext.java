/*
 * A single, process-wide, mutable record of where the latest content click came from, reached
 * through getInstance. Each setter overwrites one field, and nothing here clears the others. A
 * reader therefore sees the newest value each screen wrote, which may come from different clicks.
 * The two positions start at -1 and the strings start at null until some screen sets them.
 */
package com.evberen.ott.analytics;

/**
 * Where the user came from when content is opened: the tab, the rail (carousel) and the position
 * in it, the origin's name, medium and source, and the content's path. Screens set these as the
 * user moves and clicks; the playback and click events read them.
 */
public class ContentClickContext {
    /**
     * Created on the first getInstance call and shared by every screen for the life of the
     * process.
     */
    private static ContentClickContext instance;

    /**
     * -1 means no rail has been recorded, so 0 is a real first rail, not an unset value.
     */
    private int carouselPosition = -1;
    private int contentPosition = -1;
    /**
     * The string fields stay null, not a placeholder, until a setter writes them. Readers must
     * expect null.
     */
    private String originName;
    private String originMedium;
    private String originSource;
    private String tabName;
    private String trackingId;
    private String contentPath;
    private String contentTitle;
    private String pageName;

    /**
     * Synchronized so that two threads calling this for the first time get the same instance.
     */
    public static synchronized ContentClickContext getInstance() {
        if (instance == null) {
            instance = new ContentClickContext();
        }
        return instance;
    }

    /** The clicked rail's index on its page, -1 for none. */
    public int getCarouselPosition() {
        return carouselPosition;
    }

    public void setCarouselPosition(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    /** The clicked card's index in its rail, -1 for none. */
    public int getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(int contentPosition) {
        this.contentPosition = contentPosition;
    }

    /** The name of what the content was opened from: a rail's title, a search keyword, a banner. */
    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    /** How it was reached: "carousel", "Search", "Notification". */
    public String getOriginMedium() {
        return originMedium;
    }

    public void setOriginMedium(String originMedium) {
        this.originMedium = originMedium;
    }

    /** What brought the user in: "Share", "Notification"; none means the app was opened. */
    public String getOriginSource() {
        return originSource;
    }

    public void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    /** The tab the user is on, e.g. "Home_Movies" or "Search". */
    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /** The recommendation tracking id of the clicked rail, when it has one. */
    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getContentPath() {
        return contentPath;
    }

    /**
     * Stored as given, null included, and read back unchanged by getContentPath.
     */
    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /** The kind of page the click happened on, e.g. "Details". */
    public String getPageName() {
        return pageName;
    }

    /**
     * Replaces the page name for every later reader until another screen sets it.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
