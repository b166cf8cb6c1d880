/*
 * Builds a sink by wrapping the context and state machine in a PlayerAnalyticsPlugin and returning
 * the result of initialize with the remaining arguments.
 */
package com.evberen.analytics.plugin.impl;

import android.content.Context;
import com.evberen.analytics.plugin.EventSink;
import com.evberen.analytics.plugin.SinkListener;

public class DefaultSinkFactory {

	public static final EventSink<String, String> createSink(Context context, StateMachine stateMachine, boolean debugMode, String apiKey, String accountId, SinkListener sl) {
		return new PlayerAnalyticsPlugin(context, stateMachine).initialize(debugMode, apiKey, accountId, sl);
	}

}
