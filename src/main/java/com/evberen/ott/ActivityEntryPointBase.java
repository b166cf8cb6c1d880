package com.evberen.ott;

import com.microsoft.clarity.z9.b;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Groups activity-level entry point interfaces into one abstract type with no members of its own.
 */
public abstract class ActivityEntryPointBase implements b, a_2.a_3, dagger.hilt.android.internal.managers.b.d, com.microsoft.clarity.fa.a_2 {
}
