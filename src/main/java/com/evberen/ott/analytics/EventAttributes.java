/*
 * Keeps a process-wide map of what the user is currently viewing, and turns event values into
 * attribute maps. The setters write into one HashMap under fixed keys. The getters read back
 * through value(), which returns NOT_AVAILABLE for anything missing. The builders pair names with
 * values through attributes(), which does the same for nulls. The sign-in builders also pull the
 * stored sign-in trigger. The user getters ask OttSDK for the signed-in user on every call.
 */
package com.evberen.ott.analytics;

import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.User;

import java.util.HashMap;

/**
 * The attributes that go with the app's analytics events. Screens record what the user is looking
 * at (the clicked content, its network, type, genre, the tab and screen, the favourite action)
 * with the setters; the event builders put those and the values handed in under the event's
 * attribute names. A value never recorded reads as NOT_AVAILABLE.
 */
public class EventAttributes {
    /**
     * A string, so it can sit in any attribute map. A stored value that is itself "-1" reads the
     * same as a missing one.
     */
    public static final String NOT_AVAILABLE = "-1";
    /** How a new user registered (first_time_register). */
    public static final String REGISTRATION_MOBILE = "mobile";
    /** The platform the sign-in events name. */
    public static final String PLATFORM = "android";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static EventAttributes instance;
    /**
     * Shared by every screen. A setter overwrites its key for all later events, and nothing here
     * removes a key, so a value stays until it is replaced.
     */
    private final HashMap<String, String> values = new HashMap<>();

    public static synchronized EventAttributes getInstance() {
        if (instance == null) {
            instance = new EventAttributes();
        }
        return instance;
    }

    private String value(String key) {
        String value = values.get(key);
        // An absent key and a stored null both give NOT_AVAILABLE, so getters never return null.
        return value != null ? value : NOT_AVAILABLE;
    }

    /** Attribute names and values, in pairs. */
    private static HashMap<String, Object> attributes(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        // Walks the arguments two at a time. A trailing name with no value is dropped, e.g. ("a",
        // "x", "b") gives {a=x}. A null value becomes NOT_AVAILABLE. A repeated name keeps its
        // later value. A name that isn't a String throws ClassCastException.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1] != null ? pairs[i + 1] : NOT_AVAILABLE);
        }
        return map;
    }

    // The current content, screen and user.
    public void setFavouriteAction(String action) { values.put("favourite_action", action); }
    public void setContentTitle(String title) { values.put("content_title", title); }
    public void setEpisodeNo(String episode) { values.put("episode", episode); }
    public void setFavouriteTitle(String title) { values.put("favourite_title", title); }
    public void setGenre(String genre) { values.put("genre", genre); }
    /**
     * The tab is stored under "tab_name", the same key getHomeTabName reads.
     */
    public void setHomeTabName(String tab) { values.put("tab_name", tab); }
    public void setMediaContentType(String type) { values.put("media_content_type", type); }
    public void setNetworkName(String network) { values.put("network_name", network); }
    public void setPayType(String payType) { values.put("pay_type", payType); }
    public void setRecommendationSection(String section) { values.put("section_name", section); }
    public void setMenuName(String menu) { values.put("menu_name", menu); }
    public void setSeasonNo(String season) { values.put("season", season); }
    public void setSource(String source) { values.put("source", source); }
    public void setTvShowName(String show) { values.put("tv_show_name", show); }
    /**
     * Read back only by buildSigninFailure and buildSigninSuccess, which send it under "source".
     */
    public void setSigninTrigger(String trigger) { values.put("signin_trigger", trigger); }
    public void setScreenName(String screen) { values.put("screen_name", screen); }

    public String getFavouriteAction() { return value("favourite_action"); }
    public String getContentTitle() { return value("content_title"); }
    public String getEpisodeNo() { return value("episode"); }
    public String getFavouriteTitle() { return value("favourite_title"); }
    public String getGenre() { return value("genre"); }
    public String getHomeTabName() { return value("tab_name"); }
    public String getMediaContentType() { return value("media_content_type"); }
    public String getNetworkName() { return value("network_name"); }
    public String getPayType() { return value("pay_type"); }
    public String getMenuName() { return value("menu_name"); }
    public String getScreenName() { return value("screen_name"); }
    public String getSource() { return value("source"); }
    public String getTvShowName() { return value("tv_show_name"); }

    private static User loggedUser() {
        // Null when OttSDK has no instance or no preference manager yet; the getters below then
        // answer as for a guest.
        return OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                ? OttSDK.getInstance().getPreferenceManager().getLoggedUser() : null;
    }

    /** The signed-in user's id, NOT_AVAILABLE for a guest. */
    public String getUserId() {
        User user = loggedUser();
        // The id is turned into text, e.g. an id of 42 becomes "42". A user with a null id also
        // gives NOT_AVAILABLE.
        return user != null && user.getUserId() != null ? String.valueOf(user.getUserId()) : NOT_AVAILABLE;
    }

    /** "guest", "subscriber" (with an active package) or "registered". */
    public String getUserType() {
        User user = loggedUser();
        if (user == null) {
            return "guest";
        }
        // Any non-empty package list counts as "subscriber", whatever the packages hold. A null or
        // empty list means "registered".
        return user.getPackages() != null && !user.getPackages().isEmpty() ? "subscriber" : "registered";
    }

    // Event builders.
    public HashMap<String, Object> buildBannerClick(String bannerId, String bannerTitle, String bannerName, String mediaType,
                                                    String source, String menu, String network, String position) {
        // Any null argument appears as NOT_AVAILABLE, e.g. a null position gives "position" mapped
        // to "-1". The argument order decides which value goes under which name.
        return attributes("banner_id", bannerId, "banner_title", bannerTitle, "banner_name", bannerName,
                "media_content_type", mediaType, "source", source, "menu_name", menu, "network_name", network,
                "position", position);
    }

    public HashMap<String, Object> buildCarouselClick(String title, String network, String path) {
        return attributes("title", title, "network_name", network, "content_path", path);
    }

    public HashMap<String, Object> buildDetailsPage(String network, String title, String tvShow, String genre, String contentName,
                                                    String episode, String payType, String mediaType, String screen,
                                                    String userType) {
        return attributes("network_name", network, "content_title", title, "tv_show_name", tvShow, "genre", genre,
                "content_name", contentName, "episode", episode, "pay_type", payType, "media_content_type", mediaType,
                "screen_name", screen, "user_type", userType);
    }

    public HashMap<String, Object> buildError(String code, String message) {
        return attributes("error_code", code, "error_message", message);
    }

    public HashMap<String, Object> buildFavouriteCta(String userType, String network, String title, String mediaType,
                                                     String action) {
        return attributes("user_type", userType, "network_name", network, "content_title", title,
                "media_content_type", mediaType, "action", action);
    }

    public HashMap<String, Object> buildFavourite(String title) {
        return attributes("content_title", title);
    }

    public HashMap<String, Object> buildFavourite(String title, String network, String mediaType, String genre, String episode,
                                                  String season, String position) {
        // The favourite and share builders both go through buildContent, so their events carry the
        // same seven keys.
        return buildContent(title, network, mediaType, genre, episode, season, position);
    }

    public HashMap<String, Object> buildShare(String title) {
        return attributes("content_title", title);
    }

    public HashMap<String, Object> buildShare(String title, String network, String mediaType, String genre, String episode,
                                              String season, String position) {
        return buildContent(title, network, mediaType, genre, episode, season, position);
    }

    private HashMap<String, Object> buildContent(String title, String network, String mediaType, String genre,
                                                 String episode, String season, String position) {
        return attributes("content_title", title, "network_name", network, "media_content_type", mediaType,
                "genre", genre, "episode", episode, "season", season, "position", position);
    }

    public HashMap<String, Object> buildFirstRegistration(String userId, String method) {
        return attributes("user_id", userId, "registration_method", method);
    }

    public HashMap<String, Object> buildMobileNumber(String mobileNumber, String platform) {
        return attributes("mobile_number", mobileNumber, "platform", platform);
    }

    public HashMap<String, Object> buildTvActivation(boolean scanned) {
        // Kept as a Boolean, not text. Sent through EventTracker.logFirebaseEvent, it becomes
        // "true" or "false" via String.valueOf.
        return attributes("qr_scanned", scanned);
    }

    public HashMap<String, Object> buildLanguages(String languages) {
        return attributes("languages", languages);
    }

    public HashMap<String, Object> buildRecommendation(String userType, String title, String mediaType) {
        return attributes("user_type", userType, "content_title", title, "media_content_type", mediaType);
    }

    public HashMap<String, Object> buildSearch(String query) {
        return attributes("search_query", query);
    }

    public HashMap<String, Object> buildSearchResult(String mediaType, String title, String userType, String contentName) {
        return attributes("media_content_type", mediaType, "content_title", title, "user_type", userType,
                "content_name", contentName);
    }

    public HashMap<String, Object> buildSigninClick(String source) {
        return attributes("source", source);
    }

    public HashMap<String, Object> buildPageView(String eventName, String platform) {
        return attributes("event", eventName, "platform", platform);
    }

    public HashMap<String, Object> buildSigninFailure(String userId, String reason) {
        // The source is the stored sign-in trigger, not an argument, so setSigninTrigger must run
        // first. Otherwise the source reads NOT_AVAILABLE.
        return attributes("user_id", userId, "reason", reason, "source", value("signin_trigger"));
    }

    public HashMap<String, Object> buildSigninSuccess(String userId) {
        return attributes("user_id", userId, "source", value("signin_trigger"));
    }

    public HashMap<String, Object> buildSigninCompleted(String userId) {
        // Unlike the success and failure builders, this one carries no source.
        return attributes("user_id", userId);
    }

    /**
     * A single-attribute map under whatever name is given; a null name becomes a null key in the
     * HashMap.
     */
    public HashMap<String, Object> build(String name, String value) {
        return attributes(name, value);
    }

    public HashMap<String, Object> buildTopNavigation(String menuName) {
        return attributes("menu_name", menuName);
    }

    public HashMap<String, Object> buildPageContent(String network, String tab, String screen, String mediaType, String title,
                                                    String source, String contentName, String payType, String section,
                                                    String path) {
        // Ten pairs in a fixed order. Swapping two String parameters at a call site silently moves
        // a value under the wrong name.
        return attributes("network_name", network, "tab_name", tab, "screen_name", screen, "media_content_type", mediaType,
                "content_title", title, "source", source, "content_name", contentName, "pay_type", payType,
                "section", section, "content_path", path);
    }
}
