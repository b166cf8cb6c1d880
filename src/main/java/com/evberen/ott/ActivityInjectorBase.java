package com.evberen.ott;

import com.ralrirex.reel.base.BaseActivity_GeneratedInjector;
import com.ralrirex.reel.ui.MainActivity_GeneratedInjector;
import com.microsoft.clarity.z9.a_2;

/**
 * Collects the generated BaseActivity and both MainActivity injector interfaces with further
 * interfaces into one type; it declares no members.
 */
public abstract class ActivityInjectorBase
        implements
        BaseActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        com.ralrirex.reels.MainActivity_GeneratedInjector,
        a_2,
        com.microsoft.clarity.da.a_2.a_3,
        dagger.hilt.android.internal.managers.f.a_2,
        com.microsoft.clarity.fa.a_2 {
}
