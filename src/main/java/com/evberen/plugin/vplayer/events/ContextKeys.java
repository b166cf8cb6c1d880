/*
 * Gives each player analytics context field a fixed lower snake case key, which getParamKey
 * returns. The keys are written out by hand rather than derived from name(). Renaming a constant
 * therefore leaves the sent key unchanged, while editing a string changes what the receiving side
 * gets. Unlike EventContextKeys, there is no lookup from a key back to its constant.
 */
package com.evberen.plugin.vplayer.events;

/**
 * Names of the fields that every player analytics event and heartbeat carries.
 */
public enum ContextKeys {
    AD_TYPE("ad_type"),
    ANALYTICS_ID("analytics_id"),
    ANALYTICS_VERSION("analytics_version"),
    APP_VERSION("app_version"),
    ATTRIBUTE1("attribute1"),
    ATTRIBUTE2("attribute2"),
    ATTRIBUTE3("attribute3"),
    AUTO_PLAY("auto_play"),
    BIT_RATE("bit_rate"),
    BOX_ID("box_id"),
    CARRIER("carrier"),
    CHANNEL_ID("channel_id"),
    CHANNEL_NAME("channel_name"),
    CITY("city"),
    CLIENT_IP("client_ip"),
    CONNECTION_TYPE("connection_type"),
    CONTENT_DELIVERY_NETWORK("content_delivery_network"),
    CONTENT_TYPE("content_type"),
    COUNTRY("country"),
    CUSTOM_METADATA("custom_metadata"),
    DEVICE_BRAND("device_brand"),
    DEVICE_CLIENT("device_client"),
    DEVICE_ID("device_id"),
    DEVICE_MODEL("device_model"),
    DEVICE_OS("device_os"),
    DEVICE_OS_VERSION("device_os_version"),
    DEVICE_TYPE("device_type"),
    END_TIME_POSITION("end_time_position"),
    EPG_END_TIME("epg_end_time"),
    EPG_START_TIME("epg_start_time"),
    EPISODE_NUMBER("episode_number"),
    EVENT_COUNTER("event_counter"),
    EVENT_MESSAGE("event_message"),
    GENRE("genre"),
    INTERNET_PROVIDER("internet_provider"),
    IS_PROMOTIONAL("is_promotional"),
    IS_SUBSCRIBED("is_subscribed"),
    LANGUAGE("language"),
    METADATA_ID("metadata_id"),
    NAVIGATION_FROM("navigation_from"),
    PARTNER_ID("partner_id"),
    PARTNER_NAME("partner_name"),
    PLAYER_NAME("player_name"),
    PLAYER_POSITION("player_position"),
    PLAYER_STATE("player_state"),
    PLAYER_VERSION("player_version"),
    PLAY_SESSION_KEY("play_session_key"),
    PRODUCT_NAME("product_name"),
    PROFILE_ID("profile_id"),
    PROGRAM_ID("program_id"),
    PROGRAM_NAME("program_name"),
    SEASON_NUMBER("season_number"),
    SESSION_KEY("session_key"),
    START_TIME_POSITION("start_time_position"),
    STATE("state"),
    STREAM_URL("stream_url"),
    SUB_CATEGORY("sub_category"),
    TIME_STAMP("time_stamp"),
    USER_ID("user_id"),
    VENDOR_ID("vendor_id"),
    VIDEO_LENGTH("video_length"),
    VIDEO_LIST("video_list"),
    VOD_STREAM_POSITION("vod_stream_position");

    private final String paramKey;

    /**
     * Each constant keeps the one key it was declared with. The field is final, so keys never
     * change at run time.
     */
    ContextKeys(String paramKey) {
        this.paramKey = paramKey;
    }

    /**
     * For example, DEVICE_OS_VERSION gives device_os_version and CUSTOM_METADATA gives
     * custom_metadata.
     */
    public String getParamKey() {
        return paramKey;
    }
}
