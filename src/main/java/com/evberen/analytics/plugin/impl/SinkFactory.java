/*
 * Public entry point for creating a sink; it adds nothing of its own and forwards every argument
 * unchanged to DefaultSinkFactory.createSink.
 */
package com.evberen.analytics.plugin.impl;

import android.content.Context;
import com.evberen.analytics.plugin.EventSink;
import com.evberen.analytics.plugin.SinkListener;

import java.util.logging.Logger;

public final class SinkFactory {

    private static final Logger logger = Logger.getLogger(SinkFactory.class.getSimpleName());

    /**
     * Performs no argument checks, so any null handling is left to DefaultSinkFactory and the
     * plugin it builds.
     */
    public static final EventSink<String, String> createSink(Context context, StateMachine stateMachine, boolean debugMode, String apiKey, String accountId, SinkListener listener) {
       return DefaultSinkFactory.createSink(context, stateMachine, debugMode, apiKey, accountId, listener);
    }
}
