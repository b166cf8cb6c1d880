/*
 * Keeps a process-wide queue of event records and, once started, drains it on one background
 * thread every 500 ms. Each tick sends at most ten records to the collector URL, either as POST
 * parameters or as a URL-encoded GET query, depending on the configured HTTP method. A successful
 * response is cached under the record's key when that key is non-empty. start must run before
 * addEvent, because the queue only exists after start.
 */
package com.evberen.analytics.plugin.events;

import com.evberen.analytics.plugin.utils.HttpHelper;
import com.evberen.analytics.plugin.utils.HttpResponse;
import com.evberen.analytics.plugin.PluginSettings;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public final class EventQueueManager {
	private enum State {
		RUNNING, STOPPED
	}

	private static final Logger logger = Logger.getLogger(EventQueueManager.class.getSimpleName());
	/**
	 * Eager singleton: the constructor reads the API key and analytics id from PluginSettings when
	 * the class is initialised.
	 */
	private static final EventQueueManager INSTANCE = new EventQueueManager();
	private BlockingQueue<EventRecord> eventQueue;
	private ScheduledExecutorService scheduler;
	/**
	 * Read once per instance, so a later change to the settings does not reach this manager.
	 */
	private final String endpointUrl = PluginSettings.getCollectorUrl();
	/**
	 * Goes up by one each time start actually moves the manager into RUNNING; a call while already
	 * running leaves it unchanged.
	 */
	private final AtomicInteger requestCounter = new AtomicInteger(0);
	/**
	 * Not final so setAnalyticsId can replace it; postEvent reads the field on every send, so the
	 * next send after a change uses the new value.
	 */
	private String analyticsId;
	private final String apiKey;
	/**
	 * Written only from the scheduler thread. A repeated key replaces the earlier response but
	 * keeps its original insertion position.
	 */
	private Map<String, HttpResponse> responseCache;
	private State state;
	/**
	 * Any Throwable from encoding or the request is caught, so the result is null and the drain
	 * loop skips caching for that record.
	 */
	private HttpResponse postEvent(EventRecord eRecord, String payload) {
		HttpResponse response = null;
		try {
			// Only the exact string "POST" selects form parameters; null or any other value falls
			// through to the GET branch.
			if (PluginSettings.getHttpMethod() != null && "POST".equals(PluginSettings.getHttpMethod())) {
				Map<String, String> parameters = new HashMap<>();
				parameters.put("data", payload);
				parameters.put("akey", apiKey);
				parameters.put("analytics_id", analyticsId);
				response = HttpHelper.post(endpointUrl, parameters);
			} else {				
	            // Each value is encoded as UTF-8 so JSON characters cannot break the query; for
	            // example {"a":"b"} becomes %7B%22a%22%3A%22b%22%7D.
	            String queryString = String.format(
	                    "data=%s&akey=%s&analytics_id=%s",
	                    URLEncoder.encode(payload, "UTF-8"),
	                    URLEncoder.encode(apiKey, "UTF-8"),
	                    URLEncoder.encode(analyticsId, "UTF-8")
	            );

	            // Appends "?" directly, so endpointUrl is expected to carry no query string of its
	            // own.
	            String fullUrl = endpointUrl + "?" + queryString;
	            response = HttpHelper.getResponse(fullUrl);
	        }
		} catch (Throwable t) {
		}
		return response;
	}

	public static final EventQueueManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Leaves eventQueue and scheduler null; start creates them.
	 */
	private EventQueueManager() {
		this.apiKey = PluginSettings.getApiKey();
		this.analyticsId = PluginSettings.getAnalyticsId();
		this.responseCache = new LinkedHashMap<String, HttpResponse>();
		this.state=State.STOPPED;
	}

	private EventRecord pollEvent() {
		return eventQueue.poll();
	}

	private void enqueue(EventRecord record) {
		eventQueue.offer(record);
	}

	/**
	 * The record gets a null key, so the drain loop never caches the response for events added
	 * here.
	 */
	public EventRecord addEvent(Map<String, String> params) {
		EventRecord record = EventRecord.create(params, null);
		enqueue(record);
		return record;
	}

	public void setAnalyticsId(String value) {
		this.analyticsId = value;
	}

	/**
	 * Idempotent while RUNNING: a second call keeps the existing queue and scheduler and just
	 * returns this.
	 */
	public EventQueueManager start() {
		if (this.state != State.RUNNING) {
			this.eventQueue = new LinkedBlockingQueue<>();
			// One worker thread; scheduleAtFixedRate never overlaps runs of the same task anyway.
			this.scheduler = Executors.newScheduledThreadPool(1, new AnalyticsThreadFactory());
			Runnable eventTask = new Runnable() {
				@Override
				public void run() {
					// The catch keeps exceptions from leaving run, because an exception escaping a
					// fixed-rate task cancels every later execution.
					try {
						// sends at most maxEvents queued events per tick
						int maxEvents = 10;
						int eventCount = 0;
						EventRecord record = pollEvent();
						// With 25 queued events, the first tick sends 10, the second 10 and the
						// third 5.
						while (record != null && eventCount<maxEvents) {
							eventCount++;
							String data = HttpHelper.toJson(record.getParams());
							HttpResponse response = postEvent(record, data);
							// Only successful, non-null responses for records with a non-empty key
							// are stored.
							if (response!=null && response.isSuccessful() && record.getKey()!=null && !"".equals(record.getKey())) {
								responseCache.put(record.getKey(), response);
							}
							// Stops polling after the tenth send, so the next record stays in the
							// queue for the following tick instead of being taken and never sent.
							record = eventCount < maxEvents ? pollEvent() : null;
						}
					} catch (Throwable e) {}
				}
			};
			// The first run is 500 ms after start, then every 500 ms.
			this.scheduler.scheduleAtFixedRate(eventTask, 500, 500, TimeUnit.MILLISECONDS);
			this.requestCounter.incrementAndGet();
			this.state = State.RUNNING;
		}
		return this;
	}

}
