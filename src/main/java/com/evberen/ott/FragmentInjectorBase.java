/*
 * Abstract Hilt fragment component type that combines the reel and view-pager fragment injector
 * interfaces with the default view-model factory entry point for fragments.
 */
package com.evberen.ott;

import com.ralrirex.reel.fragment.ReelFragment_GeneratedInjector;
import com.ralrirex.reel.ui.ViewPagerFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

public abstract class FragmentInjectorBase implements ReelFragment_GeneratedInjector,
        ViewPagerFragment_GeneratedInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
