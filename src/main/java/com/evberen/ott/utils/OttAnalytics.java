/*
 * Builds a map of playback-analytics parameters from the SDK's stored preferences and the stream
 * details, then sends it, along with player events, to an analytics sink and state machine. All
 * that state lives in static fields, so every instance shares one context, SDK, sink, ready flag
 * and state machine. initClient (directly or through AnalyticsInitializer) creates the sink;
 * buildAndSend then sets up a session with the parameters, recreating the sink if it is missing or
 * not yet ready. The notify and update methods act only once some call has created the state
 * machine. resetAnalytics and resetStateMachine tear the state down in two separate steps.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.util.Log;

import com.evberen.analytics.plugin.impl.SinkFactory;
import com.evberen.analytics.plugin.impl.StateMachine;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.plugin.vplayer.events.ContextKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class OttAnalytics {

    /**
     * Created on demand by getStateMachine, read directly by the notify and update methods, and
     * cleared only by resetStateMachine.
     */
    private static StateMachine stateMachine;
    /**
     * Shared by all instances. The constructor and initialize overwrite it, and resetAnalytics
     * clears it, after which sendEvent does nothing.
     */
    private static Context appContext;
    private static OttSDK sdk;
    private static com.evberen.analytics.plugin.EventSink<String, String> analyticsSession;
    /**
     * Changed only by the sink listener callbacks and by resetAnalytics.
     */
    private static boolean sessionReady = false;
    boolean initialized =false;

    /**
     * Replaces the shared context for every existing instance, not just this one.
     */
    public OttAnalytics(Context context){
        appContext  = context;
    }

    private Map<String, String> buildParams(String entryID,
                                            String wtchSrc,
                                            String strmUrl,
                                            String attr1,
                                             String isSubscribed,
                                             String autoPlay) {


        Map<String, String> params = new HashMap<>();

        PreferenceManager mPreferenceManager ;

        // Builds a mobile SDK from the shared context when none exists yet. With no context
        // either, the method returns null, and sendEvent skips a null map.
        if (sdk == null) {
            if (appContext == null) {
                return null;
            }
            sdk = OttSDK.getNewInstance(appContext, Device.MOBILE);

        }

        mPreferenceManager = sdk.getPreferenceManager();

        // Each location field starts as "-1" and keeps it when the IP info is absent or the value
        // is null or empty.
        String clientIp ="-1";
        String clientCountry ="-1";
        String clientCity ="-1";
        String clientState ="-1";
        if(mPreferenceManager.getIpInfo()!=null) {
            clientIp = (mPreferenceManager.getIpInfo().getTrueIP()!=null &&
                    mPreferenceManager.getIpInfo().getTrueIP().length()>0 )?
                    mPreferenceManager.getIpInfo().getTrueIP():"-1";
            clientCountry = (mPreferenceManager.getIpInfo().getCountry()!=null &&
                    mPreferenceManager.getIpInfo().getCountry().length()>0 )?
                    mPreferenceManager.getIpInfo().getCountry():"-1";
            clientCity = (mPreferenceManager.getIpInfo().getCity()!=null &&
                    mPreferenceManager.getIpInfo().getCity().length()>0 )?
                    mPreferenceManager.getIpInfo().getCity():"-1";
            clientState = (mPreferenceManager.getIpInfo().getRegion()!=null &&
                    mPreferenceManager.getIpInfo().getRegion().length()>0 )?
                    mPreferenceManager.getIpInfo().getRegion():"-1";
        }

        // VENDOR_ID and PRODUCT_NAME below both carry the tenant code.
        params.put(ContextKeys.ANALYTICS_ID.getParamKey(), AppUtils.getTenantApiKey(appContext));
        params.put(ContextKeys.METADATA_ID.getParamKey(), entryID);
        params.put(ContextKeys.SESSION_KEY.getParamKey(), mPreferenceManager.getSessionId());
        // Fields this code has no source for are sent as a fixed "-1".
        params.put(ContextKeys.SEASON_NUMBER.getParamKey(), "-1");
        params.put(ContextKeys.SUB_CATEGORY.getParamKey(), "-1");
        params.put(ContextKeys.CHANNEL_ID.getParamKey(), "-1");
        params.put(ContextKeys.EPISODE_NUMBER.getParamKey(), "-1");
        params.put(ContextKeys.PARTNER_ID.getParamKey(), "-1");
        params.put(ContextKeys.PARTNER_NAME.getParamKey(), "-1");
        params.put(ContextKeys.CONTENT_TYPE.getParamKey(), "-1");
        // Starts as "-1" and is replaced below only for a logged-in user. PROFILE_ID is left out
        // of the map entirely when nobody is logged in.
        params.put(ContextKeys.USER_ID.getParamKey(), "-1");
        params.put(ContextKeys.PROGRAM_ID.getParamKey(), "-1");
        params.put(ContextKeys.NAVIGATION_FROM.getParamKey(), wtchSrc);
        params.put(ContextKeys.VENDOR_ID.getParamKey(), mPreferenceManager.getTenantCode());
        params.put(ContextKeys.IS_SUBSCRIBED.getParamKey(), isSubscribed);
        params.put(ContextKeys.ATTRIBUTE1.getParamKey(), attr1);

        params.put(ContextKeys.BOX_ID.getParamKey(), mPreferenceManager.getDeviceUniqueId());

        if (mPreferenceManager.getLoggedUser() != null) {
            params.put(ContextKeys.USER_ID.getParamKey(), mPreferenceManager.getLoggedUser().getUserId() + "");
            params.put(ContextKeys.PROFILE_ID.getParamKey(), mPreferenceManager.getLoggedUser().getProfileId() + "");
        }
        params.put(ContextKeys.DEVICE_TYPE.getParamKey(), "mobileapp");
        params.put(ContextKeys.DEVICE_ID.getParamKey(), Device.MOBILE.getValue() + "");
        params.put(ContextKeys.DEVICE_CLIENT.getParamKey(), "android");
        params.put(ContextKeys.AUTO_PLAY.getParamKey(), autoPlay);
        // getCdnName accepts a null URL, but the split below needs strmUrl to be non-null.
        params.put(ContextKeys.CONTENT_DELIVERY_NETWORK.getParamKey(), getCdnName(strmUrl));
        params.put(ContextKeys.INTERNET_PROVIDER.getParamKey(), "-1");
        params.put(ContextKeys.CLIENT_IP.getParamKey(), clientIp);

        params.put(ContextKeys.PRODUCT_NAME.getParamKey(), mPreferenceManager.getTenantCode());

        // playback url without its query string
        String []separated = strmUrl.split(Pattern.quote("?"));
        // split takes a regular expression, which is why "?" is quoted above. For example,
        // "a/b.m3u8?t=1" gives "a/b.m3u8", and "?t=1" gives an empty string that is sent as "-1".
        // "abc?" splits into one piece, because split drops trailing empty strings, so the URL
        // keeps its "?".
        String url = separated.length>1?separated[0]:strmUrl;

        if (url.equalsIgnoreCase(""))
            params.put(ContextKeys.STREAM_URL.getParamKey(), "-1");
        else
            params.put(ContextKeys.STREAM_URL.getParamKey(), url);
        params.put(ContextKeys.AD_TYPE.getParamKey(), "-1");

        params.put(ContextKeys.COUNTRY.getParamKey(), clientCountry);

        params.put(ContextKeys.CITY.getParamKey(), clientCity);

        params.put(ContextKeys.STATE.getParamKey(), clientState);

        return params;
    }

    public static class AnalyticsInitializer{
        public static void initialize(Context context){
            try {
                // Sets the shared context first, because sendEvent returns early without one. An
                // exception while creating the sink is logged, not rethrown.
                appContext = context;
                initClient(context, new com.evberen.analytics.plugin.SinkListener() {
                    @Override
                    public void onError(String msg) {
                        sessionReady = false;
                    }

                    @Override
                    public void onSuccess() {
                        sessionReady = true;
                    }
                });
            }
            catch (Exception e){
                Log.e("OTTAnalytics","Failed to initialize LivePass");
                e.printStackTrace();
            }
        }
    }


    private static void sendEvent(Map<String, String> params) {

        if (appContext == null)
            return;

        StateMachine sm = OttAnalytics.getStateMachine();
        // Every send labels the state machine's content type and session ID with the fixed
        // "ExoPlayer", and creates the state machine if none exists yet.
        sm.setContentType("ExoPlayer");
        sm.setSessionId("ExoPlayer");

        // With no sink, or before a listener has reported success, a new sink is created and
        // stored, replacing any earlier one. The ready flag is not checked again before
        // onSessionSetup below.
        if (analyticsSession == null || !sessionReady) {
            OttAnalytics.initClient(appContext, new com.evberen.analytics.plugin.SinkListener() {
                @Override
                public void onError(String msg) {
                    sessionReady = false;
                }

                @Override
                public void onSuccess() {
                    sessionReady = true;
                }
            });
        }
        if (params !=null)
        analyticsSession.onSessionSetup(params);
    }

    /**
     * The state machine survives this reset; resetStateMachine clears it separately.
     */
    public static void resetAnalytics(){
        if (analyticsSession!=null)
            analyticsSession.release();
        analyticsSession = null;
        sessionReady = false;
        appContext = null;
        sdk = null;
    }

    public static StateMachine getStateMachine() {
        if (stateMachine == null) {
            // Fetched from StateMachine.getInstance() once and cached. After resetStateMachine,
            // the next call fetches it again.
            stateMachine = StateMachine.getInstance();
        }
        return stateMachine;
    }

    public static void initClient(Context context, com.evberen.analytics.plugin.SinkListener analyticsListener) {
        // Uses the existing SDK instance and creates a new mobile one only when there is none.
        // This replaces any SDK that buildParams created earlier.
        sdk = OttSDK.getInstance();
        if (sdk == null)
            sdk = OttSDK.getNewInstance(context, Device.MOBILE);

        AppLogger.log("OTTAnalytics","analytics initclient getsessioinid : [hidden] true");
        // The sink is tied to the state machine, the tenant API key and the session ID current at
        // this moment, and it replaces whatever analyticsSession held before.
        analyticsSession = SinkFactory.createSink(context, getStateMachine(), true , AppUtils.getTenantApiKey(context),
                sdk.getPreferenceManager().getSessionId(), analyticsListener);
    }

    public static void resetStateMachine() {
        stateMachine = null;
    }

    public void createSession() {

        try {
            // Any exception from startSession is logged and swallowed, so the caller's playback
            // flow continues.
            startSession();

        } catch (Exception e) {

            Log.d("DEBUG", " OTTAnalytics createsession " + e.toString());
            e.printStackTrace();
        }
    }

    public String getCdnName(String strmUrl) {

        // Substrings are checked in this fixed order, case-sensitively, so a URL containing both
        // the first and second markers gets the first label. A null URL or no match gives
        // "others".
        if (strmUrl == null) {
            return "others";
        }
        if (strmUrl.contains("akamai")) {
            return "akamai";
        }
        if (strmUrl.contains("lime")) {
            return "limelight";
        }
        return strmUrl.contains("bitgravity") ? "bitgravity" : "others";
    }


    public void notifyPlaybackStart(String ts) {
        // Like every notify method, this reads the field directly, so it does nothing until
        // initClient or sendEvent has created the state machine, or after resetStateMachine.
        if (OttAnalytics.stateMachine != null) {
            OttAnalytics.stateMachine.sendPlay(ts);
        }
    }

    public void notifyPlaybackStop(String ts) {
        if (OttAnalytics.stateMachine != null) {
            // Forwards to sendResume.
            OttAnalytics.stateMachine.sendResume(ts);
        }
    }

    public void notifyPlaybackError(String ts) {
        if (OttAnalytics.stateMachine != null) {
            // Forwards to sendPause.
            OttAnalytics.stateMachine.sendPause(ts);
        }
    }

    /**
     * series must not be null, because a switch on a null String throws NullPointerException.
     * Every label sets ADPLAYING, but only "preroll", "midroll" and "postroll" send a buffer
     * start, with "0", "1" and "3" respectively.
     */
    public void notifyAdBreak(String series) {
        if (OttAnalytics.stateMachine != null) {
            OttAnalytics.stateMachine.applyState(StateMachine.PlayerState.ADPLAYING);
            switch (series) {
                case "preroll":
                    OttAnalytics.stateMachine.sendBufferStart("0");
                    return;
                case "postroll":
                    OttAnalytics.stateMachine.sendBufferStart("3");
                    return;
                case "midroll":
                    OttAnalytics.stateMachine.sendBufferStart("1");
                    return;
                default:
                    return;
            }
        }
    }

    public void notifyPlayStarted() {
        if (OttAnalytics.stateMachine != null) {

            // Forwards to sendStop.
            OttAnalytics.stateMachine.sendStop();
        }
    }

    public void notifyPlayCompleted() {
        if (OttAnalytics.stateMachine != null) {
            OttAnalytics.stateMachine.sendEnd();
        }
    }

    public void notifySeekStarted() {
        if (OttAnalytics.stateMachine != null) {
            OttAnalytics.stateMachine.applyState(StateMachine.PlayerState.SEEK);
        }
    }

    public void startSession() {

        // Does nothing until initClient has created a sink.
        if (analyticsSession != null) {
            analyticsSession.startSession();
        }
    }

    /**
     * The argument order differs from buildParams: contentId becomes the metadata ID, and status
     * is sent as IS_SUBSCRIBED.
     */
    public void buildAndSend(String strmUrl, String wtchSrc, String contentId, String attr1, String status, String autoPlay) {


        sendEvent(buildParams(contentId, wtchSrc, strmUrl, attr1, status, autoPlay));
    }

    public void setPlayerState(StateMachine.PlayerState state){
        if(OttAnalytics.stateMachine != null){
            OttAnalytics.stateMachine.setState(state);
        }
    }

    public void updatePosition(long startPos){
        if(OttAnalytics.stateMachine != null){
            // The value goes to setEndPosition.
            OttAnalytics.stateMachine.setEndPosition(startPos);
        }
    }

    public void updateDuration(long duration){
        if(OttAnalytics.stateMachine != null){
            // The value goes to setStartPosition.
            OttAnalytics.stateMachine.setStartPosition(duration);
        }
    }
}
