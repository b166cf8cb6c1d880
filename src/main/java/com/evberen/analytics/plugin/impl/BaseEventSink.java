/*
 * Abstract base that fixes both EventSink type parameters to String.
 */
package com.evberen.analytics.plugin.impl;

import com.evberen.analytics.plugin.EventSink;

public abstract class BaseEventSink implements EventSink<String, String> {

	

}
