/*
 * Sends periodic heartbeat events to the collector URL from one shared instance that owns a
 * single-thread scheduled executor. Each tick fills the caller's parameter map with the player
 * state, position, length, bit rate, a timestamp and an event counter, then sends it as JSON in a
 * GET query. start does nothing while an executor exists, so stop or reset must run before a
 * restart with new settings. lastRequestOk records whether the latest send got HTTP 200.
 */
package com.evberen.analytics.plugin.utils;

import com.evberen.analytics.plugin.events.AnalyticsThreadFactory;
import com.evberen.analytics.plugin.impl.StateMachine;
import com.evberen.analytics.plugin.PluginSettings;
import com.evberen.analytics.plugin.SinkConfig;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * HeartbeatManager singleton : Sends heartbeat events to analytics backend
 */
public final class HeartbeatManager {

	private static final Logger logger = Logger.getLogger(HeartbeatManager.class.getSimpleName());
	private static final HeartbeatManager instance = new HeartbeatManager();
	private ScheduledExecutorService executor;
	private StateMachine stateMachine;
	private Boolean started = Boolean.FALSE;
	/**
	 * Incremented before each send, so the first heartbeat carries 1; reset sets it to null, which
	 * restarts numbering at 1, while stop keeps it so numbering continues.
	 */
	private AtomicInteger eventCounter = new AtomicInteger(0);


	private State state = State.STOPPED;

	private Boolean lastRequestOk = Boolean.FALSE;


	private HeartbeatManager() {
	}

	public static HeartbeatManager getInstance() {
		return instance;
	}

	/**
	 * Recreates the counter at 0 after reset so callers never get null; heartbeats then continue
	 * from the same instance this returns.
	 */
	public AtomicInteger getEventCounter(){
		if(eventCounter == null){
			eventCounter = new AtomicInteger(0);
		}
		return eventCounter;
	}



	/**
	 * start to send heartbeat events to analytics backend
	 * 
	 * @param config
	 *            : supplies the heartbeat interval in seconds (120 when not set)
	 * @param stateMachine
	 *            : source of the player state, position, length and bit rate
	 * @param position
	 *            : not used
	 * @param params
	 *            : event parameters, filled in and sent on every heartbeat
	 */
	public void start(SinkConfig config, final StateMachine stateMachine, Long position, final Map<String, String> params) {
		started = Boolean.FALSE;
		if (executor != null)
			return;

		executor = Executors.newScheduledThreadPool(1, new AnalyticsThreadFactory());

		// Interval in seconds; e.g. 30 gives a first heartbeat after the 1 second initial delay
		// below, then at 31, 61 and so on.
		long interval = config.heartbeatInterval() == null ? 120 : config.heartbeatInterval();

		this.stateMachine = stateMachine;
		if (state != State.RUNNING) {


			java.lang.Runnable r = new java.lang.Runnable() {
				@Override
				public void run() {
					// The caller's map is written from the executor thread on every tick, so any
					// other user of the same map sees these values change between heartbeats.
					params.put(EventContextKeys.EVENT_TYPE.getParamKey(), EventContextKeys.HEART_BEAT.getParamKey());
					params.put(ContextKeys.PLAYER_STATE.getParamKey(), HeartbeatManager.this.stateMachine.describeState());
					params.put(ContextKeys.PLAYER_POSITION.getParamKey(), String.valueOf(HeartbeatManager.this.stateMachine.getPosition()));
					params.put(ContextKeys.VIDEO_LENGTH.getParamKey(), String.valueOf(HeartbeatManager.this.stateMachine.getVideoLength()));
					params.put(ContextKeys.TIME_STAMP.getParamKey(), String.valueOf(System.currentTimeMillis()));
					params.put(ContextKeys.BIT_RATE.getParamKey(), String.valueOf(HeartbeatManager.this.stateMachine.getBitRate()));

					if (eventCounter != null) {
						params.put(ContextKeys.EVENT_COUNTER.getParamKey(), String.valueOf(eventCounter.incrementAndGet()));
					} else {
						eventCounter = new AtomicInteger(0);
						params.put(ContextKeys.EVENT_COUNTER.getParamKey(), String.valueOf(eventCounter.incrementAndGet()));
					}

					String jsonData = HttpHelper.toJson(params);
					try {
						// After stop or reset the field is null, so a tick still running when the
						// executor is shut down skips the request.
						if (executor != null) {
							HttpResponse response = HttpHelper
									.getResponse(PluginSettings.getCollectorUrl() + "?data=" + URLEncoder.encode(jsonData, "UTF-8") + "&analytics_id=" + URLEncoder.encode(PluginSettings.getAnalyticsId(), "UTF-8"));
							// getResponse returns null on any exception, so a failed connection, a
							// timeout or an error status all leave lastRequestOk false.
							if (response != null && response.isSuccessful()) {
								lastRequestOk = Boolean.TRUE;
							} else {
								lastRequestOk = Boolean.FALSE;
							}
						}
					} catch (UnsupportedEncodingException e) {
						lastRequestOk = Boolean.FALSE;
					}
				}
			};
			executor.scheduleAtFixedRate(r, 1, interval, TimeUnit.SECONDS);
		}
	}

	public void reset() {
		if (executor != null) {
			// shutdownNow cancels future ticks and interrupts a running one; clearing the field
			// lets the next start build a new executor.
			executor.shutdownNow();
			executor = null;
			eventCounter = null;
		}
	}

	public void stop() {
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
	}

	private enum State {
		RUNNING, STOPPED
	}
}
