/*
 * Abstract Hilt activity component type that joins the base and main activities' injector
 * interfaces with the entry points for default view-model factories and fragment component
 * builders, so one implementation serves them all.
 */
package com.evberen.ott;

import com.ralrirex.reel.base.BaseActivity_GeneratedInjector;
import com.ralrirex.reel.ui.MainActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;

public abstract class ActivityInjectorBase
        implements
        BaseActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        com.ralrirex.reels.MainActivity_GeneratedInjector,
        ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
