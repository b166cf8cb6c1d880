/*
 * Holds one template entry from a JSON response as Gson reads it: a template code plus a nested
 * TemplateInfo object. Every TemplateInfo field is a String bound to an explicit JSON key by
 * @SerializedName. Data flows one way only: Gson fills the annotated fields reflectively, and
 * callers then read them through plain getters. No method here checks, converts, defaults or
 * combines values, so every rule about what a value means is kept by the callers. A raw JSONObject
 * travels alongside the parsed fields, but it is only stored and returned; nothing links it to the
 * parsed values.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A new instance has all three fields null, and nothing in the class supplies defaults. Any getter
 * called before Gson has filled the object, or before the matching setter has run, returns null.
 * Code reading the nested data should null-check getData() first.
 */
public class BottomTemplateInfo {

    @SerializedName("templateCode")
    @Expose
    private String templateCode;

    /**
     * Gson builds a TemplateInfo from the object under "data". If that key is absent or is JSON
     * null, the field stays null, and every chained call such as getData().getName() throws a
     * NullPointerException. Example: parsing {"templateCode":"a","data":{"name":"b"}} gives
     * getTemplateCode() "a" and getData().getName() "b", with every other TemplateInfo getter
     * returning null.
     */
    @SerializedName("data")
    @Expose
    private TemplateInfo data;

    private JSONObject templateResponseJson;

    /**
     * Returns the stored TemplateInfo reference itself, not a copy. Setters called on the returned
     * object change the data this wrapper holds.
     */
    public TemplateInfo getData() {
        return data;
    }

    /**
     * Returns exactly what Gson or setTemplateCode stored: null if the key was missing, unchanged
     * text otherwise.
     */
    public String getTemplateCode() {
        return templateCode;
    }

    /**
     * Returns the same JSONObject instance that was passed to the setter. Edits made through
     * either reference are seen through both.
     */
    public JSONObject getTemplateResponseJson() {
        return templateResponseJson;
    }

    /**
     * Replaces the nested object wholesale rather than merging field by field. Passing null clears
     * it, and later getData() calls return null.
     */
    public void setData(TemplateInfo data) {
        this.data = data;
    }

    /**
     * Stores the value as given, with no trimming or validation; null is accepted.
     */
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    /**
     * Keeps the caller's reference and does nothing to keep it consistent with templateCode or
     * data. If the raw JSON and the parsed fields must agree, the caller updates both.
     */
    public void setTemplateResponseJson(JSONObject templateResponseJson) {
        this.templateResponseJson = templateResponseJson;
    }

    /**
     * A flat set of display texts, per-action show, disable and target values, and ids for one
     * template item. It is a non-static inner class, so Java code that creates one directly needs
     * an enclosing instance, as in outer.new TemplateInfo(). Every field is a String even when the
     * key reads like a flag or a number. Gson's String handling turns JSON true into "true" and a
     * number such as 12 into "12"; a JSON object or array at one of these keys makes parsing
     * throw. Gson also rejects the class if two fields declare the same serialized name, so new
     * keys must not repeat existing ones.
     */
    public class TemplateInfo{
        @SerializedName("ClevertapContentType")
        @Expose
        private String ClevertapContentType;

        /**
         * "addFavourite" and "add_to_favourites" are separate keys feeding separate fields. Gson
         * does not merge them, so a response that sends only one leaves the other null. Callers
         * must decide which one they read.
         */
        @SerializedName("addFavourite")
        @Expose
        private String addFavourite;

        /**
         * This is the parallel of addFavourite, bound to its own key. A caller that reads only one
         * of the pair misses a value sent under the other.
         */
        @SerializedName("add_to_favourites")
        @Expose
        private String add_to_favourites;

        /**
         * Holds the text under "addonsubscribe". The related message, show and target values sit
         * in message_addonsubscribe, show_addonsubscribe, show_popup_addonsubscribe and
         * target_addonsubscribe. Each is filled independently, so one being present says nothing
         * about the others.
         */
        @SerializedName("addonsubscribe")
        @Expose
        private String addonsubscribe;

        /**
         * The item id, kept as text. Nothing here parses it, so ids with leading zeros or letters
         * keep their exact spelling.
         */
        @SerializedName("assetId")
        @Expose
        private String assetId;

        /**
         * A raw string; no date parsing happens here. A caller that needs a time must parse it and
         * handle null and unparsable text itself.
         */
        @SerializedName("availableUntil")
        @Expose
        private String availableUntil;

        /**
         * "available_soon" is distinct from "show_available_soon" (showAvailableSoon below) and
         * from the _label and _record variants that follow. Each of the four has its own key and
         * field.
         */
        @SerializedName("available_soon")
        @Expose
        private String available_soon;

        @SerializedName("available_soon_label")
        @Expose
        private String available_soon_label;

        @SerializedName("available_soon_record")
        @Expose
        private String available_soon_record;

        @SerializedName("averageRatingTitle")
        @Expose
        private String averageRatingTitle;

        /**
         * Two image fields with separate keys for two screens. Both may arrive, or only one, and
         * neither falls back to the other or to image.
         */
        @SerializedName("backgroundImage_epg_player_popup")
        @Expose
        private String backgroundImage_epg_player_popup;

        @SerializedName("backgroundImage_epg_series_info")
        @Expose
        private String backgroundImage_epg_series_info;

        /**
         * The field name is camelCase, but the key is "browse_episodes", plural with an
         * underscore. The next field reads the singular "browse_episode". The two keys differ by
         * one letter, so when editing either annotation, check that the pair still maps to two
         * distinct keys; otherwise Gson rejects the class.
         */
        @SerializedName("browse_episodes")
        @Expose
        private String browseEpisodes;

        /**
         * This is the singular counterpart of browseEpisodes. A response may send either key, and
         * each value lands only in its own field.
         */
        @SerializedName("browse_episode")
        @Expose
        private String browse_episode;

        @SerializedName("cast")
        @Expose
        private String cast;

        /**
         * contentType and the later mediaContentType are filled from different keys and never
         * reconciled. When both arrive, they may hold different texts.
         */
        @SerializedName("contentType")
        @Expose
        private String contentType;

        /**
         * Kept as an opaque string. Nothing here parses it as a link or as JSON.
         */
        @SerializedName("deeplink_info")
        @Expose
        private String deeplink_info;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Camel-case field for the key "description_property". It sits beside description,
         * show_description and value_description, which are all filled independently.
         */
        @SerializedName("description_property")
        @Expose
        private String descriptionProperty;

        /**
         * Start of the disable_ group. Each one is a separate string key whose meaning as a flag
         * is decided by callers, since "true", "false", "1" or any other text is stored unchanged.
         * This pair differs only by a trailing s, like the browse pair above.
         */
        @SerializedName("disable_browse_episode")
        @Expose
        private String disable_browse_episode;

        @SerializedName("disable_browse_episodes")
        @Expose
        private String disable_browse_episodes;

        @SerializedName("disable_delete_record")
        @Expose
        private String disable_delete_record;

        @SerializedName("disable_expiry")
        @Expose
        private String disable_expiry;

        @SerializedName("disable_record")
        @Expose
        private String disable_record;

        @SerializedName("disable_record_upgrade")
        @Expose
        private String disable_record_upgrade;

        @SerializedName("disable_remove")
        @Expose
        private String disable_remove;

        @SerializedName("disable_resume")
        @Expose
        private String disable_resume;

        @SerializedName("disable_signin")
        @Expose
        private String disable_signin;

        /**
         * disable_startover, disable_startover_live and disable_startover_past are three
         * independent keys. A value under one does not imply anything for the other two.
         */
        @SerializedName("disable_startover")
        @Expose
        private String disable_startover;

        @SerializedName("disable_startover_live")
        @Expose
        private String disable_startover_live;

        @SerializedName("disable_startover_past")
        @Expose
        private String disable_startover_past;

        @SerializedName("disable_stop_record")
        @Expose
        private String disable_stop_record;

        @SerializedName("disable_subscribe")
        @Expose
        private String disable_subscribe;

        @SerializedName("disable_upgrade")
        @Expose
        private String disable_upgrade;

        @SerializedName("disable_watch_latest_episode")
        @Expose
        private String disable_watch_latest_episode;

        @SerializedName("disable_watchlive")
        @Expose
        private String disable_watchlive;

        @SerializedName("disable_watchnow")
        @Expose
        private String disable_watchnow;

        /**
         * Kept as text. For example, a JSON number 3600 arrives as "3600", and a caller needing
         * arithmetic must parse it and handle null or non-numeric input.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

        /**
         * The episode number, as text. A JSON 3 becomes "3", so sorting these strings directly
         * puts "10" before "9"; numeric ordering needs parsing first.
         */
        @SerializedName("episodeSeqNo")
        @Expose
        private String episodeSeqNo;

        @SerializedName("expires")
        @Expose
        private String expires;

        /**
         * expires, expires_day, expires_hours and expires_minutes are four unrelated keys. Nothing
         * here derives one from another, so a total duration must be built by the caller from
         * whichever parts are present.
         */
        @SerializedName("expires_day")
        @Expose
        private String expires_day;

        @SerializedName("expires_hours")
        @Expose
        private String expires_hours;

        @SerializedName("expires_minutes")
        @Expose
        private String expires_minutes;

        @SerializedName("expiring_soon")
        @Expose
        private String expiring_soon;

        /**
         * Stored exactly as received. No time zone or format conversion happens here.
         */
        @SerializedName("expiryTime")
        @Expose
        private String expiryTime;

        @SerializedName("favorite_upgrade")
        @Expose
        private String favorite_upgrade;

        /**
         * favourite, isFavourite and the add/remove favourite fields are all separate keys. None
         * is computed from another, so they can disagree if the response sends conflicting values.
         */
        @SerializedName("favourite")
        @Expose
        private String favourite;

        @SerializedName("genre")
        @Expose
        private String genre;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("imdb")
        @Expose
        private String imdb;

        @SerializedName("imdbRatingTitle")
        @Expose
        private String imdbRatingTitle;

        @SerializedName("imdbVotesTitle")
        @Expose
        private String imdbVotesTitle;

        /**
         * Despite the "is" prefix, this is a String rather than a boolean. A JSON true is read as
         * "true", and callers compare text.
         */
        @SerializedName("isFavourite")
        @Expose
        private String isFavourite;

        /**
         * Also a String flag. Boolean.parseBoolean treats only "true" (case-insensitive) as true,
         * so any other text or null yields false.
         */
        @SerializedName("isLive")
        @Expose
        private String isLive;

        /**
         * The field is named isSDK but the key is all lower case, "issdk". Gson matches keys
         * case-sensitively, so "isSdk" or "isSDK" in a response would not fill it.
         */
        @SerializedName("issdk")
        @Expose
        private String isSDK;

        @SerializedName("language")
        @Expose
        private String language;

        @SerializedName("languageDisplayText")
        @Expose
        private String languageDisplayText;

        @SerializedName("mediaContentType")
        @Expose
        private String mediaContentType;

        /**
         * The two message_ fields pair with show_popup_addonsubscribe and show_popup_remove by
         * name only. Nothing ties them together in code.
         */
        @SerializedName("message_addonsubscribe")
        @Expose
        private String message_addonsubscribe;

        @SerializedName("message_remove")
        @Expose
        private String message_remove;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Camel-case field for the key "name_property", kept apart from name, show_name and
         * value_name.
         */
        @SerializedName("name_property")
        @Expose
        private String nameProperty;

        @SerializedName("networkIcon")
        @Expose
        private String networkIcon;

        /**
         * A generic network id. The per-provider watchnow_*_networkId fields near the end are
         * separate keys and are never copied into or out of this one.
         */
        @SerializedName("networkId")
        @Expose
        private String networkId;

        @SerializedName("networkName")
        @Expose
        private String networkName;

        @SerializedName("not_available")
        @Expose
        private String not_available;

        @SerializedName("payType")
        @Expose
        private String payType;

        @SerializedName("pgrating")
        @Expose
        private String pgrating;

        @SerializedName("programName")
        @Expose
        private String programName;

        /**
         * The keys "remove", "removeFavourite" and "remove_from_favourites" fill three different
         * fields, each with its own show_ and target_ counterparts.
         */
        @SerializedName("remove")
        @Expose
        private String remove;

        @SerializedName("removeFavourite")
        @Expose
        private String removeFavourite;

        @SerializedName("remove_from_favourites")
        @Expose
        private String remove_from_favourites;

        @SerializedName("resume")
        @Expose
        private String resume;

        /**
         * The season number, as text; the same parsing and ordering notes as episodeSeqNo apply.
         */
        @SerializedName("seasonSeqNo")
        @Expose
        private String seasonSeqNo;

        @SerializedName("share")
        @Expose
        private String share;

        @SerializedName("shareDescription")
        @Expose
        private String shareDescription;

        @SerializedName("shareImageUrl")
        @Expose
        private String shareImageUrl;

        @SerializedName("shareName")
        @Expose
        private String shareName;

        /**
         * Start of the camelCase show fields. Each maps to a snake_case "show_" key; the Java
         * names follow camelCase while the keys do not. Renaming one of these fields is safe for
         * parsing, but changing its annotation changes the key.
         */
        @SerializedName("show_available_soon")
        @Expose
        private String showAvailableSoon;

        @SerializedName("show_description")
        @Expose
        private String showDescription;

        @SerializedName("show_duration")
        @Expose
        private String showDuration;

        /**
         * showExpires ("show_expires") and showExpiry ("show_expiry") are different keys. So are
         * the later show_expires_day, _hours, _minutes and _today; each is read on its own.
         */
        @SerializedName("show_expires")
        @Expose
        private String showExpires;

        @SerializedName("show_expiry")
        @Expose
        private String showExpiry;

        @SerializedName("show_image")
        @Expose
        private String showImage;

        @SerializedName("show_name")
        @Expose
        private String showName;

        @SerializedName("show_record")
        @Expose
        private String showRecord;

        @SerializedName("show_resume")
        @Expose
        private String showResume;

        @SerializedName("show_startover")
        @Expose
        private String showStartover;

        /**
         * show_subtitle through show_subtitle4 pair by name with subtitle through subtitle4.
         * Nothing here enforces that a shown subtitle has text or that the indexes line up.
         */
        @SerializedName("show_subtitle")
        @Expose
        private String showSubtitle;

        @SerializedName("show_subtitle1")
        @Expose
        private String showSubtitle1;

        @SerializedName("show_subtitle2")
        @Expose
        private String showSubtitle2;

        @SerializedName("show_subtitle3")
        @Expose
        private String showSubtitle3;

        @SerializedName("show_subtitle4")
        @Expose
        private String showSubtitle4;

        @SerializedName("show_test")
        @Expose
        private String showTest;

        @SerializedName("show_watchlive")
        @Expose
        private String showWatchlive;

        @SerializedName("show_watchnow")
        @Expose
        private String showWatchnow;

        /**
         * Start of the snake_case show fields, whose Java names repeat the key exactly. All of
         * them have the "show_" prefix in the key except one further down.
         */
        @SerializedName("show_ClevertapContentType")
        @Expose
        private String show_ClevertapContentType;

        @SerializedName("show_addFavourite")
        @Expose
        private String show_addFavourite;

        @SerializedName("show_add_to_favourites")
        @Expose
        private String show_add_to_favourites;

        @SerializedName("show_addonsubscribe")
        @Expose
        private String show_addonsubscribe;

        @SerializedName("show_availableUntil")
        @Expose
        private String show_availableUntil;

        @SerializedName("show_available_soon_label")
        @Expose
        private String show_available_soon_label;

        @SerializedName("show_available_soon_record")
        @Expose
        private String show_available_soon_record;

        @SerializedName("show_averageRatingTitle")
        @Expose
        private String show_averageRatingTitle;

        /**
         * show_browse_episode and show_browse_episodes are another one-letter pair. The disable_
         * and target_ groups each have the same pair.
         */
        @SerializedName("show_browse_episode")
        @Expose
        private String show_browse_episode;

        @SerializedName("show_browse_episodes")
        @Expose
        private String show_browse_episodes;

        @SerializedName("show_cast")
        @Expose
        private String show_cast;

        @SerializedName("show_contentType")
        @Expose
        private String show_contentType;

        @SerializedName("show_deeplink_info")
        @Expose
        private String show_deeplink_info;

        @SerializedName("show_delete_record")
        @Expose
        private String show_delete_record;

        @SerializedName("show_description_subscribe")
        @Expose
        private String show_description_subscribe;

        @SerializedName("show_description_upgrade")
        @Expose
        private String show_description_upgrade;

        @SerializedName("show_editRating")
        @Expose
        private String show_editRating;

        @SerializedName("show_expires_day")
        @Expose
        private String show_expires_day;

        @SerializedName("show_expires_hours")
        @Expose
        private String show_expires_hours;

        @SerializedName("show_expires_minutes")
        @Expose
        private String show_expires_minutes;

        @SerializedName("show_expires_today")
        @Expose
        private String show_expires_today;

        @SerializedName("show_expiring_soon")
        @Expose
        private String show_expiring_soon;

        @SerializedName("show_favorite_upgrade")
        @Expose
        private String show_favorite_upgrade;

        @SerializedName("show_favourite")
        @Expose
        private String show_favourite;

        @SerializedName("show_form_cancel")
        @Expose
        private String show_form_cancel;

        @SerializedName("show_imdb")
        @Expose
        private String show_imdb;

        @SerializedName("show_imdbRatingTitle")
        @Expose
        private String show_imdbRatingTitle;

        @SerializedName("show_imdbVotesTitle")
        @Expose
        private String show_imdbVotesTitle;

        @SerializedName("show_language")
        @Expose
        private String show_language;

        @SerializedName("show_languageDisplayText")
        @Expose
        private String show_languageDisplayText;

        @SerializedName("show_networkIcon")
        @Expose
        private String show_networkIcon;

        @SerializedName("show_not_available")
        @Expose
        private String show_not_available;

        @SerializedName("show_payType")
        @Expose
        private String show_payType;

        @SerializedName("show_pgrating")
        @Expose
        private String show_pgrating;

        @SerializedName("show_popup_addonsubscribe")
        @Expose
        private String show_popup_addonsubscribe;

        @SerializedName("show_popup_remove")
        @Expose
        private String show_popup_remove;

        @SerializedName("show_rateThisContent")
        @Expose
        private String show_rateThisContent;

        @SerializedName("show_record_upgrade")
        @Expose
        private String show_record_upgrade;

        @SerializedName("show_remove")
        @Expose
        private String show_remove;

        /**
         * Three near-duplicate keys follow: "show_removeFavourite", "show_remove_favourite" and
         * "show_remove_from_favourites". Each has its own field, and a response using one leaves
         * the other two null.
         */
        @SerializedName("show_removeFavourite")
        @Expose
        private String show_removeFavourite;

        @SerializedName("show_remove_favourite")
        @Expose
        private String show_remove_favourite;

        @SerializedName("show_remove_from_favourites")
        @Expose
        private String show_remove_from_favourites;

        @SerializedName("show_share")
        @Expose
        private String show_share;

        @SerializedName("show_signin")
        @Expose
        private String show_signin;

        @SerializedName("show_start_record")
        @Expose
        private String show_start_record;

        @SerializedName("show_startover_live")
        @Expose
        private String show_startover_live;

        @SerializedName("show_startover_past")
        @Expose
        private String show_startover_past;

        @SerializedName("show_stop_record")
        @Expose
        private String show_stop_record;

        @SerializedName("show_stream_not_available")
        @Expose
        private String show_stream_not_available;

        @SerializedName("show_subscribe")
        @Expose
        private String show_subscribe;

        @SerializedName("show_text")
        @Expose
        private String show_text;

        @SerializedName("show_trailer")
        @Expose
        private String show_trailer;

        @SerializedName("show_upgrade")
        @Expose
        private String show_upgrade;

        /**
         * Unlike its neighbours, this field reads the key "user_favourite", without the "show_"
         * prefix. getShow_user_favourite returns what arrives under "user_favourite", and a key
         * named "show_user_favourite" in a response is not mapped anywhere.
         */
        @SerializedName("user_favourite")
        @Expose
        private String show_user_favourite;

        @SerializedName("show_user_rating")
        @Expose
        private String show_user_rating;

        @SerializedName("show_votesTitle")
        @Expose
        private String show_votesTitle;

        @SerializedName("show_watch")
        @Expose
        private String show_watch;

        @SerializedName("show_watch_latest_episode")
        @Expose
        private String show_watch_latest_episode;

        /**
         * Per-provider show_watchnow_ flags. Only some of these providers also have a
         * target_watchnow_ key or a watchnow_*_networkId key here, and each value is filled
         * independently, so one being present does not imply the others are.
         */
        @SerializedName("show_watchnow_free")
        @Expose
        private String show_watchnow_free;

        @SerializedName("show_watchnow_hotstar")
        @Expose
        private String show_watchnow_hotstar;

        @SerializedName("show_watchnow_mx")
        @Expose
        private String show_watchnow_mx;

        @SerializedName("show_watchnow_sonyliv")
        @Expose
        private String show_watchnow_sonyliv;

        @SerializedName("show_watchnow_voot")
        @Expose
        private String show_watchnow_voot;

        @SerializedName("show_watchnow_youtube")
        @Expose
        private String show_watchnow_youtube;

        @SerializedName("show_watchnow_yuppflix")
        @Expose
        private String show_watchnow_yuppflix;

        @SerializedName("show_watchnow_zee5")
        @Expose
        private String show_watchnow_zee5;

        @SerializedName("subtitle")
        @Expose
        private String subtitle;

        /**
         * subtitle through subtitle4 are five independent slots. A missing middle one, say
         * subtitle2, stays null while subtitle3 may still hold text.
         */
        @SerializedName("subtitle1")
        @Expose
        private String subtitle1;

        @SerializedName("subtitle2")
        @Expose
        private String subtitle2;

        @SerializedName("subtitle3")
        @Expose
        private String subtitle3;

        @SerializedName("subtitle4")
        @Expose
        private String subtitle4;

        /**
         * Start of the target fields. The first three use camelCase names over snake_case keys;
         * the rest repeat their key as the field name. Targets are stored as plain strings and
         * nothing here resolves them.
         */
        @SerializedName("target_startover")
        @Expose
        private String targetStartover;

        @SerializedName("target_watchlive")
        @Expose
        private String targetWatchlive;

        @SerializedName("target_watchnow")
        @Expose
        private String targetWatchnow;

        @SerializedName("target_addFavourite")
        @Expose
        private String target_addFavourite;

        @SerializedName("target_addonsubscribe")
        @Expose
        private String target_addonsubscribe;

        @SerializedName("target_browse_episode")
        @Expose
        private String target_browse_episode;

        @SerializedName("target_browse_episodes")
        @Expose
        private String target_browse_episodes;

        @SerializedName("target_favourite")
        @Expose
        private String target_favourite;

        @SerializedName("target_languageDisplayText")
        @Expose
        private String target_languageDisplayText;

        @SerializedName("target_pgrating")
        @Expose
        private String target_pgrating;

        @SerializedName("target_remove")
        @Expose
        private String target_remove;

        @SerializedName("target_removeFavourite")
        @Expose
        private String target_removeFavourite;

        @SerializedName("target_resume")
        @Expose
        private String target_resume;

        @SerializedName("target_share")
        @Expose
        private String target_share;

        @SerializedName("target_startover_live")
        @Expose
        private String target_startover_live;

        @SerializedName("target_startover_past")
        @Expose
        private String target_startover_past;

        @SerializedName("target_watch")
        @Expose
        private String target_watch;

        @SerializedName("target_watch_latest_episode")
        @Expose
        private String target_watch_latest_episode;

        /**
         * Only three target_watchnow_ keys exist here, fewer than the show_watchnow_ flags above.
         * A provider with a show flag may have no target field at all.
         */
        @SerializedName("target_watchnow_free")
        @Expose
        private String target_watchnow_free;

        @SerializedName("target_watchnow_mx")
        @Expose
        private String target_watchnow_mx;

        @SerializedName("target_watchnow_youtube")
        @Expose
        private String target_watchnow_youtube;

        @SerializedName("text")
        @Expose
        private String text;

        @SerializedName("title_epg_player_popup")
        @Expose
        private String title_epg_player_popup;

        @SerializedName("title_epg_series_info")
        @Expose
        private String title_epg_series_info;

        @SerializedName("trailerAssetId")
        @Expose
        private String trailerAssetId;

        @SerializedName("user_rating")
        @Expose
        private String user_rating;

        /**
         * Camel-case field for "value_description"; valueName below mirrors it for "value_name".
         */
        @SerializedName("value_description")
        @Expose
        private String valueDescription;

        @SerializedName("value_name")
        @Expose
        private String valueName;

        @SerializedName("votesTitle")
        @Expose
        private String votesTitle;

        /**
         * The playback position, as text. For example, "1500" parses to 1500 with Long.parseLong,
         * while null or non-numeric text makes parseLong throw, so callers should guard.
         */
        @SerializedName("watchedPosition")
        @Expose
        private String watchedPosition;

        /**
         * Per-provider network ids, each bound to its own key. They are never derived from
         * networkId or from the show_watchnow_ flags.
         */
        @SerializedName("watchnow_hotstar_networkId")
        @Expose
        private String watchnow_hotstar_networkId;

        /**
         * This key ends in "networkID" with a capital D, while the others in the group end in
         * "networkId". Gson's key match is case-sensitive, so the annotation must keep this exact
         * casing.
         */
        @SerializedName("watchnow_sonyliv_networkID")
        @Expose
        private String watchnow_sonyliv_networkID;

        @SerializedName("watchnow_voot_networkId")
        @Expose
        private String watchnow_voot_networkId;

        @SerializedName("watchnow_yuppflix_networkId")
        @Expose
        private String watchnow_yuppflix_networkId;

        @SerializedName("watchnow_evberen_networkId")
        @Expose
        private String watchnow_evberen_networkId;

        @SerializedName("watchnow_zee5_networkId")
        @Expose
        private String watchnow_zee5_networkId;

        /**
         * All getters in this inner class return the raw field. A missing key yields null and an
         * empty JSON string yields an empty string, so callers testing a flag must handle both,
         * along with whatever text the server sends.
         */
        public String getAddFavourite() {
            return addFavourite;
        }

        /**
         * Setters here change only this object. Nothing writes the value back into the enclosing
         * wrapper's templateResponseJson, so the two can drift after a set.
         */
        public void setAddFavourite(String addFavourite) {
            this.addFavourite = addFavourite;
        }

        public String getAdd_to_favourites() {
            return add_to_favourites;
        }

        public void setAdd_to_favourites(String add_to_favourites) {
            this.add_to_favourites = add_to_favourites;
        }

        public String getAddonsubscribe() {
            return addonsubscribe;
        }

        public void setAddonsubscribe(String addonsubscribe) {
            this.addonsubscribe = addonsubscribe;
        }

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public String getAvailableUntil() {
            return availableUntil;
        }

        public void setAvailableUntil(String availableUntil) {
            this.availableUntil = availableUntil;
        }

        public String getAvailable_soon() {
            return available_soon;
        }

        public void setAvailable_soon(String available_soon) {
            this.available_soon = available_soon;
        }

        public String getAvailable_soon_label() {
            return available_soon_label;
        }

        public void setAvailable_soon_label(String available_soon_label) {
            this.available_soon_label = available_soon_label;
        }

        public String getAvailable_soon_record() {
            return available_soon_record;
        }

        public void setAvailable_soon_record(String available_soon_record) {
            this.available_soon_record = available_soon_record;
        }

        public String getAverageRatingTitle() {
            return averageRatingTitle;
        }

        public void setAverageRatingTitle(String averageRatingTitle) {
            this.averageRatingTitle = averageRatingTitle;
        }

        public String getBackgroundImage_epg_player_popup() {
            return backgroundImage_epg_player_popup;
        }

        public void setBackgroundImage_epg_player_popup(String backgroundImage_epg_player_popup) {
            this.backgroundImage_epg_player_popup = backgroundImage_epg_player_popup;
        }

        public String getBackgroundImage_epg_series_info() {
            return backgroundImage_epg_series_info;
        }

        public void setBackgroundImage_epg_series_info(String backgroundImage_epg_series_info) {
            this.backgroundImage_epg_series_info = backgroundImage_epg_series_info;
        }

        /**
         * Reads the plural key "browse_episodes", despite the camelCase name.
         */
        public String getBrowseEpisodes() {
            return browseEpisodes;
        }

        public void setBrowseEpisodes(String browseEpisodes) {
            this.browseEpisodes = browseEpisodes;
        }

        /**
         * Reads the singular key "browse_episode"; this is a different value from
         * getBrowseEpisodes.
         */
        public String getBrowse_episode() {
            return browse_episode;
        }

        public void setBrowse_episode(String browse_episode) {
            this.browse_episode = browse_episode;
        }

        public String getCast() {
            return cast;
        }

        public void setCast(String cast) {
            this.cast = cast;
        }

        public String getClevertapContentType() {
            return ClevertapContentType;
        }

        public void setClevertapContentType(String ClevertapContentType) {
            this.ClevertapContentType = ClevertapContentType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getDeeplink_info() {
            return deeplink_info;
        }

        public void setDeeplink_info(String deeplink_info) {
            this.deeplink_info = deeplink_info;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the value from "description_property", not from "description".
         */
        public String getDescriptionProperty() {
            return descriptionProperty;
        }

        public void setDescriptionProperty(String descriptionProperty) {
            this.descriptionProperty = descriptionProperty;
        }

        /**
         * Every disable_ getter returns raw text. The caller decides which texts count as
         * disabled, and null means the key was absent.
         */
        public String getDisable_browse_episode() {
            return disable_browse_episode;
        }

        public void setDisable_browse_episode(String disable_browse_episode) {
            this.disable_browse_episode = disable_browse_episode;
        }

        public String getDisable_browse_episodes() {
            return disable_browse_episodes;
        }

        public void setDisable_browse_episodes(String disable_browse_episodes) {
            this.disable_browse_episodes = disable_browse_episodes;
        }

        public String getDisable_delete_record() {
            return disable_delete_record;
        }

        public void setDisable_delete_record(String disable_delete_record) {
            this.disable_delete_record = disable_delete_record;
        }

        public String getDisable_expiry() {
            return disable_expiry;
        }

        public void setDisable_expiry(String disable_expiry) {
            this.disable_expiry = disable_expiry;
        }

        public String getDisable_record() {
            return disable_record;
        }

        public void setDisable_record(String disable_record) {
            this.disable_record = disable_record;
        }

        public String getDisable_record_upgrade() {
            return disable_record_upgrade;
        }

        public void setDisable_record_upgrade(String disable_record_upgrade) {
            this.disable_record_upgrade = disable_record_upgrade;
        }

        public String getDisable_remove() {
            return disable_remove;
        }

        public void setDisable_remove(String disable_remove) {
            this.disable_remove = disable_remove;
        }

        public String getDisable_resume() {
            return disable_resume;
        }

        public void setDisable_resume(String disable_resume) {
            this.disable_resume = disable_resume;
        }

        public String getDisable_signin() {
            return disable_signin;
        }

        public void setDisable_signin(String disable_signin) {
            this.disable_signin = disable_signin;
        }

        public String getDisable_startover() {
            return disable_startover;
        }

        public void setDisable_startover(String disable_startover) {
            this.disable_startover = disable_startover;
        }

        public String getDisable_startover_live() {
            return disable_startover_live;
        }

        public void setDisable_startover_live(String disable_startover_live) {
            this.disable_startover_live = disable_startover_live;
        }

        public String getDisable_startover_past() {
            return disable_startover_past;
        }

        public void setDisable_startover_past(String disable_startover_past) {
            this.disable_startover_past = disable_startover_past;
        }

        public String getDisable_stop_record() {
            return disable_stop_record;
        }

        public void setDisable_stop_record(String disable_stop_record) {
            this.disable_stop_record = disable_stop_record;
        }

        public String getDisable_subscribe() {
            return disable_subscribe;
        }

        public void setDisable_subscribe(String disable_subscribe) {
            this.disable_subscribe = disable_subscribe;
        }

        public String getDisable_upgrade() {
            return disable_upgrade;
        }

        public void setDisable_upgrade(String disable_upgrade) {
            this.disable_upgrade = disable_upgrade;
        }

        public String getDisable_watch_latest_episode() {
            return disable_watch_latest_episode;
        }

        public void setDisable_watch_latest_episode(String disable_watch_latest_episode) {
            this.disable_watch_latest_episode = disable_watch_latest_episode;
        }

        public String getDisable_watchlive() {
            return disable_watchlive;
        }

        public void setDisable_watchlive(String disable_watchlive) {
            this.disable_watchlive = disable_watchlive;
        }

        public String getDisable_watchnow() {
            return disable_watchnow;
        }

        public void setDisable_watchnow(String disable_watchnow) {
            this.disable_watchnow = disable_watchnow;
        }

        /**
         * Returns text. A caller computing time must parse it and handle null, since no default
         * applies here.
         */
        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        /**
         * Returns text, so "10" sorts before "9" unless the caller parses it.
         */
        public String getEpisodeSeqNo() {
            return episodeSeqNo;
        }

        public void setEpisodeSeqNo(String episodeSeqNo) {
            this.episodeSeqNo = episodeSeqNo;
        }

        public String getExpires() {
            return expires;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        /**
         * This returns only the day part; hours and minutes come from their own getters and may be
         * null independently.
         */
        public String getExpires_day() {
            return expires_day;
        }

        public void setExpires_day(String expires_day) {
            this.expires_day = expires_day;
        }

        public String getExpires_hours() {
            return expires_hours;
        }

        public void setExpires_hours(String expires_hours) {
            this.expires_hours = expires_hours;
        }

        public String getExpires_minutes() {
            return expires_minutes;
        }

        public void setExpires_minutes(String expires_minutes) {
            this.expires_minutes = expires_minutes;
        }

        public String getExpiring_soon() {
            return expiring_soon;
        }

        public void setExpiring_soon(String expiring_soon) {
            this.expiring_soon = expiring_soon;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public String getFavorite_upgrade() {
            return favorite_upgrade;
        }

        public void setFavorite_upgrade(String favorite_upgrade) {
            this.favorite_upgrade = favorite_upgrade;
        }

        public String getFavourite() {
            return favourite;
        }

        public void setFavourite(String favourite) {
            this.favourite = favourite;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImdb() {
            return imdb;
        }

        public void setImdb(String imdb) {
            this.imdb = imdb;
        }

        public String getImdbRatingTitle() {
            return imdbRatingTitle;
        }

        public void setImdbRatingTitle(String imdbRatingTitle) {
            this.imdbRatingTitle = imdbRatingTitle;
        }

        public String getImdbVotesTitle() {
            return imdbVotesTitle;
        }

        public void setImdbVotesTitle(String imdbVotesTitle) {
            this.imdbVotesTitle = imdbVotesTitle;
        }

        /**
         * Returns the string stored under "isFavourite". It is unrelated to getFavourite, which
         * reads "favourite".
         */
        public String getIsFavourite() {
            return isFavourite;
        }

        public void setIsFavourite(String isFavourite) {
            this.isFavourite = isFavourite;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        /**
         * Reads the lower-case key "issdk".
         */
        public String getIsSDK() {
            return isSDK;
        }

        public void setIsSDK(String isSDK) {
            this.isSDK = isSDK;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguageDisplayText() {
            return languageDisplayText;
        }

        public void setLanguageDisplayText(String languageDisplayText) {
            this.languageDisplayText = languageDisplayText;
        }

        public String getMediaContentType() {
            return mediaContentType;
        }

        public void setMediaContentType(String mediaContentType) {
            this.mediaContentType = mediaContentType;
        }

        public String getMessage_addonsubscribe() {
            return message_addonsubscribe;
        }

        public void setMessage_addonsubscribe(String message_addonsubscribe) {
            this.message_addonsubscribe = message_addonsubscribe;
        }

        public String getMessage_remove() {
            return message_remove;
        }

        public void setMessage_remove(String message_remove) {
            this.message_remove = message_remove;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value of "name_property", not of "name".
         */
        public String getNameProperty() {
            return nameProperty;
        }

        public void setNameProperty(String nameProperty) {
            this.nameProperty = nameProperty;
        }

        public String getNetworkIcon() {
            return networkIcon;
        }

        public void setNetworkIcon(String networkIcon) {
            this.networkIcon = networkIcon;
        }

        /**
         * Returns the generic network id, which is separate from the per-provider ids near the
         * end.
         */
        public String getNetworkId() {
            return networkId;
        }

        public void setNetworkId(String networkId) {
            this.networkId = networkId;
        }

        public String getNetworkName() {
            return networkName;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public String getNot_available() {
            return not_available;
        }

        public void setNot_available(String not_available) {
            this.not_available = not_available;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPgrating() {
            return pgrating;
        }

        public void setPgrating(String pgrating) {
            this.pgrating = pgrating;
        }

        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getRemove() {
            return remove;
        }

        public void setRemove(String remove) {
            this.remove = remove;
        }

        public String getRemoveFavourite() {
            return removeFavourite;
        }

        public void setRemoveFavourite(String removeFavourite) {
            this.removeFavourite = removeFavourite;
        }

        public String getRemove_from_favourites() {
            return remove_from_favourites;
        }

        public void setRemove_from_favourites(String remove_from_favourites) {
            this.remove_from_favourites = remove_from_favourites;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public String getSeasonSeqNo() {
            return seasonSeqNo;
        }

        public void setSeasonSeqNo(String seasonSeqNo) {
            this.seasonSeqNo = seasonSeqNo;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        /**
         * Returns the value of "show_available_soon", separate from getAvailable_soon.
         */
        public String getShowAvailableSoon() {
            return showAvailableSoon;
        }

        public void setShowAvailableSoon(String showAvailableSoon) {
            this.showAvailableSoon = showAvailableSoon;
        }

        public String getShowDescription() {
            return showDescription;
        }

        public void setShowDescription(String showDescription) {
            this.showDescription = showDescription;
        }

        public String getShowDuration() {
            return showDuration;
        }

        public void setShowDuration(String showDuration) {
            this.showDuration = showDuration;
        }

        /**
         * Reads "show_expires"; the next getter reads the different key "show_expiry".
         */
        public String getShowExpires() {
            return showExpires;
        }

        public void setShowExpires(String showExpires) {
            this.showExpires = showExpires;
        }

        /**
         * Reads "show_expiry"; it is never combined with showExpires.
         */
        public String getShowExpiry() {
            return showExpiry;
        }

        public void setShowExpiry(String showExpiry) {
            this.showExpiry = showExpiry;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getShowRecord() {
            return showRecord;
        }

        public void setShowRecord(String showRecord) {
            this.showRecord = showRecord;
        }

        public String getShowResume() {
            return showResume;
        }

        public void setShowResume(String showResume) {
            this.showResume = showResume;
        }

        public String getShowStartover() {
            return showStartover;
        }

        public void setShowStartover(String showStartover) {
            this.showStartover = showStartover;
        }

        /**
         * Returns the flag for the plain subtitle slot only; the numbered slots have their own
         * getters.
         */
        public String getShowSubtitle() {
            return showSubtitle;
        }

        public void setShowSubtitle(String showSubtitle) {
            this.showSubtitle = showSubtitle;
        }

        public String getShowSubtitle1() {
            return showSubtitle1;
        }

        public void setShowSubtitle1(String showSubtitle1) {
            this.showSubtitle1 = showSubtitle1;
        }

        public String getShowSubtitle2() {
            return showSubtitle2;
        }

        public void setShowSubtitle2(String showSubtitle2) {
            this.showSubtitle2 = showSubtitle2;
        }

        public String getShowSubtitle3() {
            return showSubtitle3;
        }

        public void setShowSubtitle3(String showSubtitle3) {
            this.showSubtitle3 = showSubtitle3;
        }

        public String getShowSubtitle4() {
            return showSubtitle4;
        }

        public void setShowSubtitle4(String showSubtitle4) {
            this.showSubtitle4 = showSubtitle4;
        }

        public String getShowTest() {
            return showTest;
        }

        public void setShowTest(String showTest) {
            this.showTest = showTest;
        }

        public String getShowWatchlive() {
            return showWatchlive;
        }

        public void setShowWatchlive(String showWatchlive) {
            this.showWatchlive = showWatchlive;
        }

        public String getShowWatchnow() {
            return showWatchnow;
        }

        public void setShowWatchnow(String showWatchnow) {
            this.showWatchnow = showWatchnow;
        }

        public String getShow_ClevertapContentType() {
            return show_ClevertapContentType;
        }

        public void setShow_ClevertapContentType(String show_ClevertapContentType) {
            this.show_ClevertapContentType = show_ClevertapContentType;
        }

        public String getShow_addFavourite() {
            return show_addFavourite;
        }

        public void setShow_addFavourite(String show_addFavourite) {
            this.show_addFavourite = show_addFavourite;
        }

        public String getShow_add_to_favourites() {
            return show_add_to_favourites;
        }

        public void setShow_add_to_favourites(String show_add_to_favourites) {
            this.show_add_to_favourites = show_add_to_favourites;
        }

        public String getShow_addonsubscribe() {
            return show_addonsubscribe;
        }

        public void setShow_addonsubscribe(String show_addonsubscribe) {
            this.show_addonsubscribe = show_addonsubscribe;
        }

        public String getShow_availableUntil() {
            return show_availableUntil;
        }

        public void setShow_availableUntil(String show_availableUntil) {
            this.show_availableUntil = show_availableUntil;
        }

        public String getShow_available_soon_label() {
            return show_available_soon_label;
        }

        public void setShow_available_soon_label(String show_available_soon_label) {
            this.show_available_soon_label = show_available_soon_label;
        }

        public String getShow_available_soon_record() {
            return show_available_soon_record;
        }

        public void setShow_available_soon_record(String show_available_soon_record) {
            this.show_available_soon_record = show_available_soon_record;
        }

        public String getShow_averageRatingTitle() {
            return show_averageRatingTitle;
        }

        public void setShow_averageRatingTitle(String show_averageRatingTitle) {
            this.show_averageRatingTitle = show_averageRatingTitle;
        }

        public String getShow_browse_episode() {
            return show_browse_episode;
        }

        public void setShow_browse_episode(String show_browse_episode) {
            this.show_browse_episode = show_browse_episode;
        }

        public String getShow_browse_episodes() {
            return show_browse_episodes;
        }

        public void setShow_browse_episodes(String show_browse_episodes) {
            this.show_browse_episodes = show_browse_episodes;
        }

        public String getShow_cast() {
            return show_cast;
        }

        public void setShow_cast(String show_cast) {
            this.show_cast = show_cast;
        }

        public String getShow_contentType() {
            return show_contentType;
        }

        public void setShow_contentType(String show_contentType) {
            this.show_contentType = show_contentType;
        }

        public String getShow_deeplink_info() {
            return show_deeplink_info;
        }

        public void setShow_deeplink_info(String show_deeplink_info) {
            this.show_deeplink_info = show_deeplink_info;
        }

        public String getShow_delete_record() {
            return show_delete_record;
        }

        public void setShow_delete_record(String show_delete_record) {
            this.show_delete_record = show_delete_record;
        }

        public String getShow_description_subscribe() {
            return show_description_subscribe;
        }

        public void setShow_description_subscribe(String show_description_subscribe) {
            this.show_description_subscribe = show_description_subscribe;
        }

        public String getShow_description_upgrade() {
            return show_description_upgrade;
        }

        public void setShow_description_upgrade(String show_description_upgrade) {
            this.show_description_upgrade = show_description_upgrade;
        }

        public String getShow_editRating() {
            return show_editRating;
        }

        public void setShow_editRating(String show_editRating) {
            this.show_editRating = show_editRating;
        }

        public String getShow_expires_day() {
            return show_expires_day;
        }

        public void setShow_expires_day(String show_expires_day) {
            this.show_expires_day = show_expires_day;
        }

        public String getShow_expires_hours() {
            return show_expires_hours;
        }

        public void setShow_expires_hours(String show_expires_hours) {
            this.show_expires_hours = show_expires_hours;
        }

        public String getShow_expires_minutes() {
            return show_expires_minutes;
        }

        public void setShow_expires_minutes(String show_expires_minutes) {
            this.show_expires_minutes = show_expires_minutes;
        }

        public String getShow_expires_today() {
            return show_expires_today;
        }

        public void setShow_expires_today(String show_expires_today) {
            this.show_expires_today = show_expires_today;
        }

        public String getShow_expiring_soon() {
            return show_expiring_soon;
        }

        public void setShow_expiring_soon(String show_expiring_soon) {
            this.show_expiring_soon = show_expiring_soon;
        }

        public String getShow_favorite_upgrade() {
            return show_favorite_upgrade;
        }

        public void setShow_favorite_upgrade(String show_favorite_upgrade) {
            this.show_favorite_upgrade = show_favorite_upgrade;
        }

        public String getShow_favourite() {
            return show_favourite;
        }

        public void setShow_favourite(String show_favourite) {
            this.show_favourite = show_favourite;
        }

        public String getShow_form_cancel() {
            return show_form_cancel;
        }

        public void setShow_form_cancel(String show_form_cancel) {
            this.show_form_cancel = show_form_cancel;
        }

        public String getShow_imdb() {
            return show_imdb;
        }

        public void setShow_imdb(String show_imdb) {
            this.show_imdb = show_imdb;
        }

        public String getShow_imdbRatingTitle() {
            return show_imdbRatingTitle;
        }

        public void setShow_imdbRatingTitle(String show_imdbRatingTitle) {
            this.show_imdbRatingTitle = show_imdbRatingTitle;
        }

        public String getShow_imdbVotesTitle() {
            return show_imdbVotesTitle;
        }

        public void setShow_imdbVotesTitle(String show_imdbVotesTitle) {
            this.show_imdbVotesTitle = show_imdbVotesTitle;
        }

        public String getShow_language() {
            return show_language;
        }

        public void setShow_language(String show_language) {
            this.show_language = show_language;
        }

        public String getShow_languageDisplayText() {
            return show_languageDisplayText;
        }

        public void setShow_languageDisplayText(String show_languageDisplayText) {
            this.show_languageDisplayText = show_languageDisplayText;
        }

        public String getShow_networkIcon() {
            return show_networkIcon;
        }

        public void setShow_networkIcon(String show_networkIcon) {
            this.show_networkIcon = show_networkIcon;
        }

        public String getShow_not_available() {
            return show_not_available;
        }

        public void setShow_not_available(String show_not_available) {
            this.show_not_available = show_not_available;
        }

        public String getShow_payType() {
            return show_payType;
        }

        public void setShow_payType(String show_payType) {
            this.show_payType = show_payType;
        }

        public String getShow_pgrating() {
            return show_pgrating;
        }

        public void setShow_pgrating(String show_pgrating) {
            this.show_pgrating = show_pgrating;
        }

        public String getShow_popup_addonsubscribe() {
            return show_popup_addonsubscribe;
        }

        public void setShow_popup_addonsubscribe(String show_popup_addonsubscribe) {
            this.show_popup_addonsubscribe = show_popup_addonsubscribe;
        }

        public String getShow_popup_remove() {
            return show_popup_remove;
        }

        public void setShow_popup_remove(String show_popup_remove) {
            this.show_popup_remove = show_popup_remove;
        }

        public String getShow_rateThisContent() {
            return show_rateThisContent;
        }

        public void setShow_rateThisContent(String show_rateThisContent) {
            this.show_rateThisContent = show_rateThisContent;
        }

        public String getShow_record_upgrade() {
            return show_record_upgrade;
        }

        public void setShow_record_upgrade(String show_record_upgrade) {
            this.show_record_upgrade = show_record_upgrade;
        }

        public String getShow_remove() {
            return show_remove;
        }

        public void setShow_remove(String show_remove) {
            this.show_remove = show_remove;
        }

        /**
         * The first of three similarly named getters, whose keys differ in case and underscores;
         * check the annotation before choosing one.
         */
        public String getShow_removeFavourite() {
            return show_removeFavourite;
        }

        public void setShow_removeFavourite(String show_removeFavourite) {
            this.show_removeFavourite = show_removeFavourite;
        }

        public String getShow_remove_favourite() {
            return show_remove_favourite;
        }

        public void setShow_remove_favourite(String show_remove_favourite) {
            this.show_remove_favourite = show_remove_favourite;
        }

        public String getShow_remove_from_favourites() {
            return show_remove_from_favourites;
        }

        public void setShow_remove_from_favourites(String show_remove_from_favourites) {
            this.show_remove_from_favourites = show_remove_from_favourites;
        }

        public String getShow_share() {
            return show_share;
        }

        public void setShow_share(String show_share) {
            this.show_share = show_share;
        }

        public String getShow_signin() {
            return show_signin;
        }

        public void setShow_signin(String show_signin) {
            this.show_signin = show_signin;
        }

        public String getShow_start_record() {
            return show_start_record;
        }

        public void setShow_start_record(String show_start_record) {
            this.show_start_record = show_start_record;
        }

        public String getShow_startover_live() {
            return show_startover_live;
        }

        public void setShow_startover_live(String show_startover_live) {
            this.show_startover_live = show_startover_live;
        }

        public String getShow_startover_past() {
            return show_startover_past;
        }

        public void setShow_startover_past(String show_startover_past) {
            this.show_startover_past = show_startover_past;
        }

        public String getShow_stop_record() {
            return show_stop_record;
        }

        public void setShow_stop_record(String show_stop_record) {
            this.show_stop_record = show_stop_record;
        }

        public String getShow_stream_not_available() {
            return show_stream_not_available;
        }

        public void setShow_stream_not_available(String show_stream_not_available) {
            this.show_stream_not_available = show_stream_not_available;
        }

        public String getShow_subscribe() {
            return show_subscribe;
        }

        public void setShow_subscribe(String show_subscribe) {
            this.show_subscribe = show_subscribe;
        }

        public String getShow_text() {
            return show_text;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public String getShow_trailer() {
            return show_trailer;
        }

        public void setShow_trailer(String show_trailer) {
            this.show_trailer = show_trailer;
        }

        public String getShow_upgrade() {
            return show_upgrade;
        }

        public void setShow_upgrade(String show_upgrade) {
            this.show_upgrade = show_upgrade;
        }

        /**
         * Returns the value from the key "user_favourite", not "show_user_favourite".
         */
        public String getShow_user_favourite() {
            return show_user_favourite;
        }

        public void setShow_user_favourite(String show_user_favourite) {
            this.show_user_favourite = show_user_favourite;
        }

        public String getShow_user_rating() {
            return show_user_rating;
        }

        public void setShow_user_rating(String show_user_rating) {
            this.show_user_rating = show_user_rating;
        }

        public String getShow_votesTitle() {
            return show_votesTitle;
        }

        public void setShow_votesTitle(String show_votesTitle) {
            this.show_votesTitle = show_votesTitle;
        }

        public String getShow_watch() {
            return show_watch;
        }

        public void setShow_watch(String show_watch) {
            this.show_watch = show_watch;
        }

        public String getShow_watch_latest_episode() {
            return show_watch_latest_episode;
        }

        public void setShow_watch_latest_episode(String show_watch_latest_episode) {
            this.show_watch_latest_episode = show_watch_latest_episode;
        }

        public String getShow_watchnow_free() {
            return show_watchnow_free;
        }

        public void setShow_watchnow_free(String show_watchnow_free) {
            this.show_watchnow_free = show_watchnow_free;
        }

        public String getShow_watchnow_hotstar() {
            return show_watchnow_hotstar;
        }

        public void setShow_watchnow_hotstar(String show_watchnow_hotstar) {
            this.show_watchnow_hotstar = show_watchnow_hotstar;
        }

        public String getShow_watchnow_mx() {
            return show_watchnow_mx;
        }

        public void setShow_watchnow_mx(String show_watchnow_mx) {
            this.show_watchnow_mx = show_watchnow_mx;
        }

        public String getShow_watchnow_sonyliv() {
            return show_watchnow_sonyliv;
        }

        public void setShow_watchnow_sonyliv(String show_watchnow_sonyliv) {
            this.show_watchnow_sonyliv = show_watchnow_sonyliv;
        }

        public String getShow_watchnow_voot() {
            return show_watchnow_voot;
        }

        public void setShow_watchnow_voot(String show_watchnow_voot) {
            this.show_watchnow_voot = show_watchnow_voot;
        }

        public String getShow_watchnow_youtube() {
            return show_watchnow_youtube;
        }

        public void setShow_watchnow_youtube(String show_watchnow_youtube) {
            this.show_watchnow_youtube = show_watchnow_youtube;
        }

        public String getShow_watchnow_yuppflix() {
            return show_watchnow_yuppflix;
        }

        public void setShow_watchnow_yuppflix(String show_watchnow_yuppflix) {
            this.show_watchnow_yuppflix = show_watchnow_yuppflix;
        }

        public String getShow_watchnow_zee5() {
            return show_watchnow_zee5;
        }

        public void setShow_watchnow_zee5(String show_watchnow_zee5) {
            this.show_watchnow_zee5 = show_watchnow_zee5;
        }

        /**
         * Returns the first subtitle slot. The numbered slots 1 to 4 are filled separately and can
         * be null on their own.
         */
        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSubtitle1() {
            return subtitle1;
        }

        public void setSubtitle1(String subtitle1) {
            this.subtitle1 = subtitle1;
        }

        public String getSubtitle2() {
            return subtitle2;
        }

        public void setSubtitle2(String subtitle2) {
            this.subtitle2 = subtitle2;
        }

        public String getSubtitle3() {
            return subtitle3;
        }

        public void setSubtitle3(String subtitle3) {
            this.subtitle3 = subtitle3;
        }

        public String getSubtitle4() {
            return subtitle4;
        }

        public void setSubtitle4(String subtitle4) {
            this.subtitle4 = subtitle4;
        }

        /**
         * Reads "target_startover"; the _live and _past targets are separate keys.
         */
        public String getTargetStartover() {
            return targetStartover;
        }

        public void setTargetStartover(String targetStartover) {
            this.targetStartover = targetStartover;
        }

        public String getTargetWatchlive() {
            return targetWatchlive;
        }

        public void setTargetWatchlive(String targetWatchlive) {
            this.targetWatchlive = targetWatchlive;
        }

        public String getTargetWatchnow() {
            return targetWatchnow;
        }

        public void setTargetWatchnow(String targetWatchnow) {
            this.targetWatchnow = targetWatchnow;
        }

        public String getTarget_addFavourite() {
            return target_addFavourite;
        }

        public void setTarget_addFavourite(String target_addFavourite) {
            this.target_addFavourite = target_addFavourite;
        }

        public String getTarget_addonsubscribe() {
            return target_addonsubscribe;
        }

        public void setTarget_addonsubscribe(String target_addonsubscribe) {
            this.target_addonsubscribe = target_addonsubscribe;
        }

        public String getTarget_browse_episode() {
            return target_browse_episode;
        }

        public void setTarget_browse_episode(String target_browse_episode) {
            this.target_browse_episode = target_browse_episode;
        }

        public String getTarget_browse_episodes() {
            return target_browse_episodes;
        }

        public void setTarget_browse_episodes(String target_browse_episodes) {
            this.target_browse_episodes = target_browse_episodes;
        }

        public String getTarget_favourite() {
            return target_favourite;
        }

        public void setTarget_favourite(String target_favourite) {
            this.target_favourite = target_favourite;
        }

        public String getTarget_languageDisplayText() {
            return target_languageDisplayText;
        }

        public void setTarget_languageDisplayText(String target_languageDisplayText) {
            this.target_languageDisplayText = target_languageDisplayText;
        }

        public String getTarget_pgrating() {
            return target_pgrating;
        }

        public void setTarget_pgrating(String target_pgrating) {
            this.target_pgrating = target_pgrating;
        }

        public String getTarget_remove() {
            return target_remove;
        }

        public void setTarget_remove(String target_remove) {
            this.target_remove = target_remove;
        }

        public String getTarget_removeFavourite() {
            return target_removeFavourite;
        }

        public void setTarget_removeFavourite(String target_removeFavourite) {
            this.target_removeFavourite = target_removeFavourite;
        }

        public String getTarget_resume() {
            return target_resume;
        }

        public void setTarget_resume(String target_resume) {
            this.target_resume = target_resume;
        }

        public String getTarget_share() {
            return target_share;
        }

        public void setTarget_share(String target_share) {
            this.target_share = target_share;
        }

        public String getTarget_startover_live() {
            return target_startover_live;
        }

        public void setTarget_startover_live(String target_startover_live) {
            this.target_startover_live = target_startover_live;
        }

        public String getTarget_startover_past() {
            return target_startover_past;
        }

        public void setTarget_startover_past(String target_startover_past) {
            this.target_startover_past = target_startover_past;
        }

        public String getTarget_watch() {
            return target_watch;
        }

        public void setTarget_watch(String target_watch) {
            this.target_watch = target_watch;
        }

        public String getTarget_watch_latest_episode() {
            return target_watch_latest_episode;
        }

        public void setTarget_watch_latest_episode(String target_watch_latest_episode) {
            this.target_watch_latest_episode = target_watch_latest_episode;
        }

        /**
         * One of only three target_watchnow_ getters. Other providers with show flags have no
         * target here.
         */
        public String getTarget_watchnow_free() {
            return target_watchnow_free;
        }

        public void setTarget_watchnow_free(String target_watchnow_free) {
            this.target_watchnow_free = target_watchnow_free;
        }

        public String getTarget_watchnow_mx() {
            return target_watchnow_mx;
        }

        public void setTarget_watchnow_mx(String target_watchnow_mx) {
            this.target_watchnow_mx = target_watchnow_mx;
        }

        public String getTarget_watchnow_youtube() {
            return target_watchnow_youtube;
        }

        public void setTarget_watchnow_youtube(String target_watchnow_youtube) {
            this.target_watchnow_youtube = target_watchnow_youtube;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle_epg_player_popup() {
            return title_epg_player_popup;
        }

        public void setTitle_epg_player_popup(String title_epg_player_popup) {
            this.title_epg_player_popup = title_epg_player_popup;
        }

        public String getTitle_epg_series_info() {
            return title_epg_series_info;
        }

        public void setTitle_epg_series_info(String title_epg_series_info) {
            this.title_epg_series_info = title_epg_series_info;
        }

        public String getTrailerAssetId() {
            return trailerAssetId;
        }

        public void setTrailerAssetId(String trailerAssetId) {
            this.trailerAssetId = trailerAssetId;
        }

        public String getUser_rating() {
            return user_rating;
        }

        public void setUser_rating(String user_rating) {
            this.user_rating = user_rating;
        }

        /**
         * Returns the value of "value_description", separate from description and
         * description_property.
         */
        public String getValueDescription() {
            return valueDescription;
        }

        public void setValueDescription(String valueDescription) {
            this.valueDescription = valueDescription;
        }

        /**
         * Returns the value of "value_name", separate from name and name_property.
         */
        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public String getVotesTitle() {
            return votesTitle;
        }

        public void setVotesTitle(String votesTitle) {
            this.votesTitle = votesTitle;
        }

        /**
         * Returns the position as text; parse it before any comparison or arithmetic.
         */
        public String getWatchedPosition() {
            return watchedPosition;
        }

        public void setWatchedPosition(String watchedPosition) {
            this.watchedPosition = watchedPosition;
        }

        /**
         * The per-provider network id getters return null when the response omits that provider's
         * key.
         */
        public String getWatchnow_hotstar_networkId() {
            return watchnow_hotstar_networkId;
        }

        public void setWatchnow_hotstar_networkId(String watchnow_hotstar_networkId) {
            this.watchnow_hotstar_networkId = watchnow_hotstar_networkId;
        }

        /**
         * The key behind this getter ends in "networkID" with a capital D, unlike its neighbours.
         */
        public String getWatchnow_sonyliv_networkID() {
            return watchnow_sonyliv_networkID;
        }

        public void setWatchnow_sonyliv_networkID(String watchnow_sonyliv_networkID) {
            this.watchnow_sonyliv_networkID = watchnow_sonyliv_networkID;
        }

        public String getWatchnow_voot_networkId() {
            return watchnow_voot_networkId;
        }

        public void setWatchnow_voot_networkId(String watchnow_voot_networkId) {
            this.watchnow_voot_networkId = watchnow_voot_networkId;
        }

        public String getWatchnow_yuppflix_networkId() {
            return watchnow_yuppflix_networkId;
        }

        public void setWatchnow_yuppflix_networkId(String watchnow_yuppflix_networkId) {
            this.watchnow_yuppflix_networkId = watchnow_yuppflix_networkId;
        }

        /**
         * This id has no matching show_watchnow_ flag or target_watchnow_ field here.
         */
        public String getWatchnow_evberen_networkId() {
            return watchnow_evberen_networkId;
        }

        public void setWatchnow_evberen_networkId(String watchnow_evberen_networkId) {
            this.watchnow_evberen_networkId = watchnow_evberen_networkId;
        }

        /**
         * This is the last of the per-provider ids, read from its own key.
         */
        public String getWatchnow_zee5_networkId() {
            return watchnow_zee5_networkId;
        }

        /**
         * Stores the value on this object only, like every setter here; re-serializing with Gson
         * would emit it under the annotated key.
         */
        public void setWatchnow_zee5_networkId(String watchnow_zee5_networkId) {
            this.watchnow_zee5_networkId = watchnow_zee5_networkId;
        }
    }
}
