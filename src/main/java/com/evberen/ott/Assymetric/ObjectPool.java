/*
 * Keeps released objects on a stack for reuse and counts the pool size, hits, misses and created
 * objects. acquire pops a released object when one exists. Otherwise it asks the optional factory
 * for a new one, and it returns null when there is no factory. Parceling writes nothing, so a pool
 * rebuilt from a parcel starts empty, with zeroed stats and no factory.
 */
package com.evberen.ott.Assymetric;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Stack;

/**
 * A generic object pool that keeps usage statistics.
 */
class ObjectPool<T> implements Parcelable {

    static class PoolStats {
        int size;
        int hits;
        int misses;
        int created;

        PoolStats() {
            size = 0;
            hits = 0;
            misses = 0;
            created = 0;
        }

        String formatStats(String name) {
            return String.format("%s: size %d, hits %d, misses %d, created %d",
                    name, size, hits, misses, created);
        }
    }

    Stack<T> items;
    Factory<T> factory;
    PoolStats stats;

    ObjectPool() {
        items = new Stack<T>();
        stats = new PoolStats();
    }

    ObjectPool(Factory<T> factory) {
        items = new Stack<T>();
        stats = new PoolStats();
        this.factory = factory;
    }

    /**
     * Clears the stored objects and zeroes every counter, but keeps the factory.
     */
    void reset() {
        stats = new PoolStats();
        items.clear();
    }

    T acquire() {
        if (!items.isEmpty()) {
            stats.hits++;
            // The size counter mirrors the stack depth: it is decremented here and incremented in
            // release. Example: release A, then acquire twice with no factory, gives hits 1,
            // misses 1, created 0 and size 0.
            stats.size--;
            return items.pop();
        }

        stats.misses++;
        T item = null;
        if (factory != null) {
            item = factory.create();
        }
        if (item != null) {
            // A miss is counted even when nothing is created, so misses minus created gives the
            // number of acquires that returned null.
            stats.created++;
        }
        return item;
    }

    String describe(String name) {
        return stats.formatStats(name);
    }

    void release(T item) {
        items.push(item);
        stats.size++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<ObjectPool> CREATOR = new Parcelable.Creator<ObjectPool>() {
        @Override
        public ObjectPool createFromParcel(@NonNull Parcel source) {
            return new ObjectPool(source);
        }

        @NonNull
        @Override
        public ObjectPool[] newArray(int size) {
            return new ObjectPool[size];
        }
    };

    public ObjectPool(Parcel source) {
        items = new Stack<T>();
        stats = new PoolStats();
    }
}
