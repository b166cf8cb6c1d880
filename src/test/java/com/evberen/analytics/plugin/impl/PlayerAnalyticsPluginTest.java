package com.evberen.analytics.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.evberen.analytics.plugin.EventSink;
import com.evberen.analytics.plugin.SinkListener;
import com.evberen.analytics.plugin.utils.PreferenceKeys;
import com.evberen.analytics.plugin.utils.PreferenceStore;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerAnalyticsPluginTest {

    /** Each request the collector got: the form body of a POST, or the query of a GET. */
    private final LinkedBlockingQueue<Uri> received = new LinkedBlockingQueue<>();
    private HttpServer collector;

    @After
    public void stopCollector() {
        if (collector != null) collector.stop(0);
    }

    private String startCollector() throws Exception {
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/collect", exchange -> {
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
        return "http://127.0.0.1:" + collector.getAddress().getPort() + "/collect";
    }

    /** The JSON event of the next request whose type is the given one, skipping others. */
    private JSONObject next(EventContextKeys type) throws Exception {
        while (true) {
            Uri request = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type + " event reached the collector", request);
            JSONObject event = new JSONObject(request.getQueryParameter("data"));
            if (type.getParamKey().equals(event.getString(EventContextKeys.EVENT_TYPE.getParamKey()))) {
                assertEquals("tenant-key", request.getQueryParameter("analytics_id"));
                return event;
            }
        }
    }

    @Test
    public void sessionEventsAndHeartbeatReachTheCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the collector config that an earlier launch fetched and stored: heartbeat every second
        String prefs = PreferenceStore.defaultPreferencesName;
        PreferenceStore.putLong(app, prefs, "date_firstlaunch", System.currentTimeMillis());
        PreferenceStore.putString(app, prefs, PreferenceKeys.COLLECTOR_URL, startCollector());
        PreferenceStore.putString(app, prefs, PreferenceKeys.HEARTBEAT_RATE, "01");

        final String[] ready = new String[1];
        StateMachine stateMachine = StateMachine.getInstance();
        EventSink<String, String> sink = SinkFactory.createSink(app, stateMachine, true, "partner-1", "session-key",
                new SinkListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = "success";
                    }

                    @Override
                    public void onError(String msg) {
                        ready[0] = msg;
                    }
                });
        assertEquals("success", ready[0]);

        Map<String, String> session = new HashMap<>();
        session.put(ContextKeys.ANALYTICS_ID.getParamKey(), "tenant-key");
        session.put(ContextKeys.METADATA_ID.getParamKey(), "content-7");
        sink.onSessionSetup(session);
        sink.startSession();

        JSONObject init = next(EventContextKeys.SESSION_INIT);
        assertEquals("content-7", init.getString(ContextKeys.METADATA_ID.getParamKey()));
        assertEquals("1", init.getString(ContextKeys.EVENT_COUNTER.getParamKey()));
        assertEquals("session-key", init.getString(ContextKeys.SESSION_KEY.getParamKey()));

        stateMachine.setPosition(5000L);
        stateMachine.applyState(StateMachine.PlayerState.PLAYING);
        JSONObject started = next(EventContextKeys.PLAYBACK_STARTED);
        assertEquals("5000", started.getString(ContextKeys.PLAYER_POSITION.getParamKey()));
        assertEquals("playing", started.getString(ContextKeys.PLAYER_STATE.getParamKey()));

        JSONObject heartbeat = next(EventContextKeys.HEART_BEAT);
        assertEquals("playing", heartbeat.getString(ContextKeys.PLAYER_STATE.getParamKey()));

        // once playback has ended, later player events are no longer sent
        stateMachine.sendEnd();
        next(EventContextKeys.PLAYBACK_ENDUSER);
        stateMachine.applyState(StateMachine.PlayerState.SEEK);
        for (Uri late; (late = received.poll(2, TimeUnit.SECONDS)) != null; ) {
            String type = new JSONObject(late.getQueryParameter("data")).getString(EventContextKeys.EVENT_TYPE.getParamKey());
            assertTrue(!EventContextKeys.SEEK.getParamKey().equals(type));
        }
    }
}
