package com.evberen.ott;

import com.microsoft.clarity.aa.a_2;

import dagger.hilt.android.internal.managers.b;

/**
 * Extends ApplicationInjector so one type carries inject(OTTApplication) plus the other listed
 * interfaces.
 */
public abstract class ApplicationEntryPointBase implements ApplicationInjector, a_2.a_3,
        b.b_2, com.microsoft.clarity.fa.a_2 {
}
