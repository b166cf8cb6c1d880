package com.evberen.analytics.plugin.impl;

import android.content.Context;

public class DefaultSinkFactory {

	/**
	 * Builds a PlayerAnalyticsPlugin bound to the given state machine and returns it after
	 * initialization with the given mode, key, account and listener.
	 */
	public static final com.microsoft.clarity.h9.d<String, String> createSink(Context context, StateMachine stateMachine, boolean debugMode, String apiKey, String accountId, com.microsoft.clarity.h9.c sl) {
		return new PlayerAnalyticsPlugin(context, stateMachine).initialize(debugMode, apiKey, accountId, sl);
	}

}
