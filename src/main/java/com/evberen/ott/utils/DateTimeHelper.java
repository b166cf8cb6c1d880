/*
 * One process-wide clock, created lazily by getInstance. setCurrentEpoch replaces its time with
 * the server's and tick advances it, so getEpoch follows real time only as far as callers tick it.
 */
package com.evberen.ott.utils;

/**
 * The TV guide's clock: the epoch it shows, set from the device time and moved on by ticks.
 */
public class DateTimeHelper {
    private static DateTimeHelper instance;
    private long epoch = System.currentTimeMillis();

    public static synchronized DateTimeHelper getInstance() {
        if (instance == null) {
            instance = new DateTimeHelper();
        }
        return instance;
    }

    /**
     * Takes the server's time as text, in milliseconds or seconds since the epoch; text that is not
     * a number leaves the clock as it is.
     */
    public void setCurrentEpoch(String time) {
        try {
            long value = Long.parseLong(time.trim());
            // Values below 100000000000 are taken as seconds, so "1700000000" becomes
            // 1700000000000 ms, while larger values are kept as milliseconds. Null text fails in
            // trim and is ignored.
            epoch = value < 100000000000L ? value * 1000L : value;
        } catch (RuntimeException ignored) {
        }
    }

    public long getEpoch() {
        return epoch;
    }

    /** Moves the clock on by the given milliseconds. */
    public void tick(long millis) {
        epoch += millis;
    }
}
