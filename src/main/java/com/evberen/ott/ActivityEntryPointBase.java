/*
 * Abstract Hilt activity-retained component type that combines the retained component, the
 * activity component builder entry point and the retained lifecycle entry point.
 */
package com.evberen.ott;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ActivityEntryPointBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
