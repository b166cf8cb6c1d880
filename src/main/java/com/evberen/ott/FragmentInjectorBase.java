package com.evberen.ott;

import com.ralrirex.reel.fragment.ReelFragment_GeneratedInjector;
import com.ralrirex.reel.ui.ViewPagerFragment_GeneratedInjector;
import com.microsoft.clarity.da.a_2;
import com.microsoft.clarity.z9.c;

/**
 * Collects the ReelFragment and ViewPagerFragment generated injectors with further interfaces into
 * one type.
 */
public abstract class FragmentInjectorBase implements ReelFragment_GeneratedInjector,
        ViewPagerFragment_GeneratedInjector, c,
        a_2.b,
        com.microsoft.clarity.fa.a_2 {

}
