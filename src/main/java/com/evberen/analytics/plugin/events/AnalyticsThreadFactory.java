/*
 * Each thread is named from a static counter shared by every factory instance, so names stay
 * unique in the process: the first thread made is "player-analytics-1".
 */
package com.evberen.analytics.plugin.events;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daemon threads for the analytics schedulers, so sending never keeps the process alive.
 */
public final class AnalyticsThreadFactory implements ThreadFactory {
	private static final AtomicInteger count = new AtomicInteger(0);

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, "player-analytics-" + count.incrementAndGet());
		thread.setDaemon(true);
		return thread;
	}
}
