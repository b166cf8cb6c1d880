package com.evberen.ott;

import com.microsoft.clarity.da.c;
import com.microsoft.clarity.fa.a_2;
import com.microsoft.clarity.z9.d;

/**
 * Groups service-level interfaces into one abstract type with no members of its own.
 */
public abstract class ServiceInjectorBase
        implements
        d,
        c.b,
        a_2 {
}
