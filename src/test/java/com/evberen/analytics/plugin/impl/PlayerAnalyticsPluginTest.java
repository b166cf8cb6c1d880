/*
 * Runs the analytics plugin against a local HttpServer. The server records every /collect request
 * in received and answers config requests with an HTML page. startCollector binds it and rewrites
 * the static PluginSettings.configUrl, stopCollector undoes both after each test, and createSink
 * blocks until the sink is ready. next reads recorded events in arrival order and drops those of
 * other types. Under NAME_ASCENDING, aSession… sorts before configReply… because a comes before c.
 */
package com.evberen.analytics.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.evberen.analytics.plugin.EventSink;
import com.evberen.analytics.plugin.PluginSettings;
import com.evberen.analytics.plugin.SinkListener;
import com.evberen.analytics.plugin.utils.PreferenceKeys;
import com.evberen.analytics.plugin.utils.PreferenceStore;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The analytics plugin's cases that the player's job tests (PlayerJobsTest, the app's session reaching the
 * collector stand-in) do not take: the heartbeat of a session and silence once it ends, and a config reply that
 * is not a config. The event queue keeps the collector url it was first started with for the whole process, so
 * the session test runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PlayerAnalyticsPluginTest {

    /** Each request the collector got: the form body of a POST, or the query of a GET. */
    private final LinkedBlockingQueue<Uri> received = new LinkedBlockingQueue<>();
    /**
     * Stays null in a test that never starts it, so stopCollector skips the stop.
     */
    private HttpServer collector;

    /**
     * Captured when each test instance is built, so stopCollector can undo the rewrite that
     * startCollector makes.
     */
    private final String configUrl = PluginSettings.configUrl;

    @After
    public void stopCollector() {
        if (collector != null) collector.stop(0);
        PluginSettings.configUrl = configUrl;
    }

    private String startCollector() throws Exception {
        // Port 0 lets the system pick a free port on loopback, and a backlog of 0 takes the system
        // default.
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A context matches every path that begins with /config/, so any config request gets this
        // page.
        collector.createContext("/config/", exchange -> {
            // a page that is not a config
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        collector.createContext("/collect", exchange -> {
            // The POST body and the GET query are both key=value pairs joined by &; prefixing them
            // with a URL and ? lets Uri.getQueryParameter decode both the same way.
            String form = "POST".equals(exchange.getRequestMethod())
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            received.add(Uri.parse("http://collector/?" + form));
            byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, ok.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ok);
            }
        });
        collector.start();
        PluginSettings.configUrl = "http://127.0.0.1:" + collector.getAddress().getPort() + "/config/";
        return "http://127.0.0.1:" + collector.getAddress().getPort() + "/collect";
    }

    /** The JSON event of the next request whose type is the given one, skipping others. */
    private JSONObject next(EventContextKeys type) throws Exception {
        while (true) {
            // Waits up to 10 seconds per request; a null result fails the assertion with the event
            // type in its message.
            Uri request = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type + " event reached the collector", request);
            JSONObject event = new JSONObject(request.getQueryParameter("data"));
            // Only an event of the asked type returns, and it must carry analytics_id tenant-key.
            // Events of other types are consumed and lost, so a later next call cannot find them.
            if (type.getParamKey().equals(event.getString(EventContextKeys.EVENT_TYPE.getParamKey()))) {
                assertEquals("tenant-key", request.getQueryParameter("analytics_id"));
                return event;
            }
        }
    }

    @Test
    public void aSessionHeartbeatsUntilPlaybackEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the collector config that an earlier launch fetched and stored: heartbeat every second
        String prefs = PreferenceStore.defaultPreferencesName;
        PreferenceStore.putLong(app, prefs, "date_firstlaunch", System.currentTimeMillis());
        PreferenceStore.putString(app, prefs, PreferenceKeys.COLLECTOR_URL, startCollector());
        PreferenceStore.putString(app, prefs, PreferenceKeys.HEARTBEAT_RATE, "01");

        StateMachine stateMachine = StateMachine.getInstance();
        EventSink<String, String> sink = createSink(app, "partner-1");

        Map<String, String> session = new HashMap<>();
        session.put(ContextKeys.ANALYTICS_ID.getParamKey(), "tenant-key");
        session.put(ContextKeys.METADATA_ID.getParamKey(), "content-7");
        // The session map supplies the analytics id that next checks and the metadata id that the
        // heartbeat must echo.
        sink.onSessionSetup(session);
        sink.startSession();
        stateMachine.setPosition(5000L);
        stateMachine.applyState(StateMachine.PlayerState.PLAYING);
        JSONObject heartbeat = next(EventContextKeys.HEART_BEAT);
        assertEquals("playing", heartbeat.getString(ContextKeys.PLAYER_STATE.getParamKey()));
        assertEquals("content-7", heartbeat.getString(ContextKeys.METADATA_ID.getParamKey()));

        // once playback has ended, later player events are no longer sent
        stateMachine.sendEnd();
        next(EventContextKeys.PLAYBACK_ENDUSER);
        stateMachine.applyState(StateMachine.PlayerState.SEEK);
        // Drains the queue until it stays empty for 2 seconds; every event that still arrives
        // after the end must not be a SEEK.
        for (Uri late; (late = received.poll(2, TimeUnit.SECONDS)) != null; ) {
            String type = new JSONObject(late.getQueryParameter("data")).getString(EventContextKeys.EVENT_TYPE.getParamKey());
            assertTrue(!EventContextKeys.SEEK.getParamKey().equals(type));
        }
    }

    @Test
    public void configReplyThatIsNoConfigLeavesTheDefaultCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned collect URL is not needed; only the config URL rewrite matters here.
        startCollector();
        String prefs = PreferenceStore.defaultPreferencesName;
        // createSink still has to report success even though the config reply is HTML.
        createSink(app, "partner-1");
        // Robolectric gives each test a fresh application, so nothing the first test stored
        // remains; these two values must be the plugin's defaults, left in place because the HTML
        // reply brought no config.
        assertEquals("https://ace.api.analytics.example/analytics/partner", PreferenceStore.getString2(app, prefs, PreferenceKeys.COLLECTOR_URL, null));
        assertEquals("20", PreferenceStore.getString2(app, prefs, PreferenceKeys.HEARTBEAT_RATE, null));
    }

    /** Creates the sink as the app does and waits until it reports success. */
    private static EventSink<String, String> createSink(Application app, String partnerId) throws Exception {
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local but may write into it.
        final String[] ready = new String[1];
        EventSink<String, String> sink = SinkFactory.createSink(app, StateMachine.getInstance(), false, partnerId,
                "session-key", new SinkListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = "success";
                    }

                    @Override
                    public void onError(String msg) {
                        ready[0] = msg;
                    }
                });
        // a config fetch answers on the main thread
        for (int i = 0; i < 100 && ready[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // On failure, ready holds the error message, or null if no callback came, and the
        // assertion shows it.
        assertEquals("success", ready[0]);
        return sink;
    }
}
