/*
 * Abstract Hilt view-model component type that adds the view-model factories entry point to the
 * generated-component marker.
 */
package com.evberen.ott;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;

public abstract class ServiceInjectorBase
        implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
