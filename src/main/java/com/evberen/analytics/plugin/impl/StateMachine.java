/*
 * A singleton that tracks player state, position, length, bitrate and seek range. It turns state
 * changes and the send* calls into EventSink callbacks, each carrying a freshly built parameter
 * map. applyState picks the callback by state. The ad-related send methods share the active flag
 * and pendingMessage. applyState, sendError and the ad branch of sendEnd call the listener without
 * a null check, so setListener must run before them.
 */
package com.evberen.analytics.plugin.impl;

import com.evberen.analytics.plugin.events.EventRecord;
import com.evberen.analytics.plugin.EventSink;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateMachine {

	private PlayerState state;
	/**
	 * Updated only at the end of applyState, not by setState or reset; it is used to suppress
	 * repeated pause events.
	 */
	private PlayerState previousState;
	private EventSink listener;
	private Long position;
	private Long videoLength;
	private String sessionId;
	/**
	 * -1 means the bitrate is unknown.
	 */
	private int bitRate;

	private Long startPosition, endPosition;
	private String contentType;

	public enum PlayerState {
		STOPPED, // Player is stopped
		PLAYING, // Playback has started
		CONTINUE_PLAYING,
		BUFFERSTART, // Player is buffering the media
		BUFFEREND, // Buffering completed
		PAUSED, // Pause command was executed
		RESUMED, // Resume command was executed
		SEEK, // User has performed seek operation
		LOAD,
		UNKNOWN
		,ADPLAYING
		,ADPAUSED;
	}

	/**
	 * Ad message saved by sendBufferStart and reused by sendEnd when an ad is still active.
	 */
	private String pendingMessage;

	/**
	 * Set by sendBufferStart. Cleared by sendPause always, by sendPlay and sendResume only when a
	 * listener is set, and by sendEnd when active.
	 */
	private boolean active;

	private static final StateMachine INSTANCE = new StateMachine();

	public static final StateMachine getInstance() {
		return INSTANCE;
	}

	private StateMachine() {
		this.state = PlayerState.UNKNOWN;
		// -1 marks position and length as unknown. Start and end begin at 0 here, but reset sets
		// them to -1.
		this.position = -1L;
		this.videoLength = -1L;
		this.active = false;
		pendingMessage = "0";
		this.bitRate = -1;
		this.startPosition = 0L;
		this.endPosition = 0L;
	}

	/**
	 * Stores the state, then fires the matching callback. STOPPED, CONTINUE_PLAYING, UNKNOWN,
	 * ADPLAYING and ADPAUSED are recorded but fire nothing.
	 */
	public void applyState(PlayerState newState) {
		this.state = newState;
		switch (newState) {
			case PLAYING:
				// getPosition returns a Long that is unboxed to long here, so position must not
				// have been set to null.
				listener.onPlaybackStarted(buildSeekParams(getPosition(), -1L, -1L));
				break;
			case RESUMED:
				listener.onPlaybackResume(buildSeekParams(getPosition(), -1L, -1L));
				break;
			case BUFFERSTART:
				listener.onBufferStart(buildSeekParams(getPosition(), -1L, -1L));
				break;
			case BUFFEREND:
				listener.onBufferEnd(buildSeekParams(getPosition(), -1L, -1L));
				break;
			case PAUSED:
				// PAUSED then PAUSED fires one pause event; PAUSED, RESUMED, PAUSED fires two.
				if (previousState!=PlayerState.PAUSED) {
					listener.onPlaybackPause(buildSeekParams(getPosition(), -1L, -1L));	
				}				
				break;
			case LOAD:
				listener.onPlayerLoad(buildSeekParams(getPosition(), -1L, -1L));				
				break;
			case SEEK:
				// Seek is the only state that carries the real start and end positions; the other
				// states pass -1 for both.
				listener.onSeek(buildSeekParams(getPosition(), getStartPosition(), getEndPosition()));				
				break;
		}
		// Recorded after dispatch, so the pause check compares against the state from the previous
		// call.
		previousState = newState;		
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setEndPosition(Long endPosition) {
		this.endPosition = endPosition;
	}

	public void setStartPosition(Long startPosition) {
		this.startPosition = startPosition;
	}

	public void setVideoLength(Long videoLength) {
		this.videoLength = videoLength;
	}

	/**
	 * Changes the state without firing a callback or touching previousState.
	 */
	public void setState(PlayerState state) {
		this.state = state;
	}

	public int getBitRate() {
		return this.bitRate;
	}

	public Long getPosition() {
		return this.position;
	}

	/**
	 * Collapses states into labels; STOPPED, LOAD and UNKNOWN all fall to "idle".
	 */
	public String describeState() {
		switch (this.state) {
		case PLAYING:
		case RESUMED:
		case CONTINUE_PLAYING:
		case SEEK:
			return "playing";
		case BUFFERSTART:
		case BUFFEREND:
			return "buffering";
		case PAUSED:
			return "paused";
		case ADPLAYING:
			return "adplaying";
		case ADPAUSED:
			return "adpaused";
		default:
			return "idle";
		}
	}

	/**
	 * Used for ad events: msg goes into the AD_TYPE slot and the bitrate is always "-1", whatever
	 * the field holds.
	 */
	public Map<String, String> buildPositionParams(long currentPos, String msg) {
		Map<String, String> eventParams = new LinkedHashMap<>();
		eventParams.put(ContextKeys.TIME_STAMP.getParamKey(), String.valueOf(System.currentTimeMillis()));
		eventParams.put(ContextKeys.PLAYER_POSITION.getParamKey(), String.valueOf(currentPos));
		eventParams.put(ContextKeys.START_TIME_POSITION.getParamKey(), "-1");
		eventParams.put(ContextKeys.END_TIME_POSITION.getParamKey(), "-1");
		eventParams.put(ContextKeys.BIT_RATE.getParamKey(), "-1");
		eventParams.put(ContextKeys.AD_TYPE.getParamKey(), msg);
		eventParams.put(ContextKeys.EVENT_MESSAGE.getParamKey(), "-1");
		eventParams.put(ContextKeys.VIDEO_LENGTH.getParamKey(), String.valueOf(getVideoLength()));
		return eventParams;
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * Used for playback events; unlike the other builders, it reports the stored bitrate.
	 */
	public Map<String, String> buildSeekParams(long currentPos, long startPos, long endPos) {
		Map<String, String> eventParams = new LinkedHashMap<>();
		eventParams.put(ContextKeys.TIME_STAMP.getParamKey(), String.valueOf(System.currentTimeMillis()));
		eventParams.put(ContextKeys.PLAYER_POSITION.getParamKey(), String.valueOf(currentPos));
		eventParams.put(ContextKeys.START_TIME_POSITION.getParamKey(), String.valueOf(startPos));
		eventParams.put(ContextKeys.END_TIME_POSITION.getParamKey(), String.valueOf(endPos));
		eventParams.put(ContextKeys.AD_TYPE.getParamKey(), "-1");
		eventParams.put(ContextKeys.EVENT_MESSAGE.getParamKey(), "-1");
		eventParams.put(ContextKeys.BIT_RATE.getParamKey(), String.valueOf(this.getBitRate()));
		eventParams.put(ContextKeys.VIDEO_LENGTH.getParamKey(), String.valueOf(getVideoLength()));
		return eventParams;
	}

	/**
	 * Puts msg in the EVENT_MESSAGE slot; sendError passes its error code here.
	 */
	public Map<String, String> buildMessageParams(long currentPos, String msg) {
		Map<String, String> eventParams = new LinkedHashMap<>();
		eventParams.put(ContextKeys.TIME_STAMP.getParamKey(), String.valueOf(System.currentTimeMillis()));
		eventParams.put(ContextKeys.PLAYER_POSITION.getParamKey(), String.valueOf(currentPos));
		eventParams.put(ContextKeys.START_TIME_POSITION.getParamKey(), "-1");
		eventParams.put(ContextKeys.END_TIME_POSITION.getParamKey(), "-1");
		eventParams.put(ContextKeys.BIT_RATE.getParamKey(), "-1");
		eventParams.put(ContextKeys.AD_TYPE.getParamKey(), "-1");
		eventParams.put(ContextKeys.EVENT_MESSAGE.getParamKey(), msg);
		eventParams.put(ContextKeys.VIDEO_LENGTH.getParamKey(), String.valueOf(getVideoLength()));
		return eventParams;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Long getEndPosition() {
		return endPosition;
	}

	public Long getStartPosition() {
		return startPosition;
	}

	public Long getVideoLength() {
		return videoLength;
	}

	public void handleRecord(EventRecord rec) {
		String eventType = rec.getParams().get(EventContextKeys.EVENT_TYPE.getParamKey());
		EventContextKeys eventKey = EventContextKeys.parse(eventType);
	}

	/**
	 * Reports an ad end only while an ad is active and a listener is set; without a listener,
	 * active stays true.
	 */
	public void sendPlay(String message) {
		if (this.active) {
			if (this.listener != null) {
				active = false;
				this.listener.onAdEnded(buildPositionParams(getPosition(), message));
			}
		}
	}
	
	public void sendResume(String message) {
		if(this.active) {
			if(this.listener!=null) {
				active = false;
				this.listener.onAdEndedByUser(buildPositionParams(getPosition(), message));
			}
		}				
	}

	/**
	 * Fires a skip even when no ad is active, and clears active whether or not a listener is set.
	 */
	public void sendPause(String message) {
		if (this.listener != null) {
			this.listener.onAdSkipped(buildPositionParams(getPosition(), message));
		}
		active = false;
	}

	/**
	 * Marks an ad as active and remembers its message so sendEnd can close that ad later.
	 */
	public void sendBufferStart(String message) {
		if (this.listener != null) {
			this.listener.onAdStarted(buildPositionParams(getPosition(), message));
		}
		active = true;
		pendingMessage = message;
	}

	/**
	 * Reports the end of playback, then clears positions and state; it leaves active as it is, so
	 * a later sendPlay can still report an ad end.
	 */
	public void sendStop() {
		if (this.listener != null) {
			listener.onPlaybackEnd(buildSeekParams(getPosition(), -1L, -1L));
		}
		reset();
	}

	/**
	 * Closes any active ad with the saved message before reporting the user-ended playback.
	 */
	public void sendEnd() {
		if (this.active) {
			active = false;
			this.listener.onAdEndedByUser(buildPositionParams(getPosition(), pendingMessage));
		}
		if (this.listener != null) {
			listener.onPlaybackEndUser(buildSeekParams(getPosition(), -1L, -1L));
		}
		reset();
	}

	/**
	 * Clears positions, length, seek range and state; bitRate, sessionId, contentType, listener,
	 * previousState, active and pendingMessage keep their values.
	 */
	public StateMachine reset() {
		this.position = -1L;
		this.videoLength = -1L;
		this.startPosition = -1L;
		this.endPosition = -1L;
		this.state = PlayerState.UNKNOWN;
		return this;
	}

	/**
	 * Reports the code, then follows the same path as sendStop, so the positions are cleared only
	 * after both events are built.
	 */
	public void sendError(String code) {
		this.listener.onError(buildMessageParams(getPosition(), code));
		this.sendStop();
	}

	public void setListener(EventSink listener) {
		this.listener = listener;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	/**
	 * Accepts -1 (unknown) and any non-negative rate; for example, -5 is ignored and the previous
	 * value stays.
	 */
	public void setBitRateIfValid(int rate) {
		if (rate >= -1) {
			setBitRate(rate);
		}
	}

	public void setPosition(Long position2) {
		this.position = position2;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	

}
