package com.evberen.analytics.plugin.impl;

/**
 * Common base for sinks keyed and valued by strings; it adds no members of its own.
 */
public abstract class BaseEventSink implements com.microsoft.clarity.h9.d<String, String> {

	

}
