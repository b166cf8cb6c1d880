package com.ralrirex.reels;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;

import com.ralrirex.reel.AppClass;
import com.ralrirex.reel.di.ApplicationModule_ProvideNetworkingEndPointFactory;
import com.ralrirex.reel.di.ApplicationModule_ProvideRetrofitClientFactory;
import com.ralrirex.reel.fragment.ReelFragment;
import com.ralrirex.reel.fragment.ReelFragment_GeneratedInjector;
import com.ralrirex.reel.networking.ReelsRepository_Factory;
import com.ralrirex.reel.ui.ViewPagerFragment;
import com.ralrirex.reel.ui.ViewPagerFragment_GeneratedInjector;
import com.ralrirex.reel.ui.ViewPagerFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test helper: the reels part's application (AppClass) with the part of the Hilt graph that the app's
 * DaggerAppComponent builds for it, until the app's OTTApplication builds: the retained, activity and
 * fragment components, which inject ViewPagerFragment through the part's own generated pieces
 * (ApplicationModule's Retrofit and endpoint factories, ReelsRepository_Factory, ViewPagerFragment_MembersInjector).
 */
public class ReelsTestApp extends AppClass implements GeneratedComponentManager<Object> {
    private final Component component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    static final class Component implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent, FragmentComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
            MainActivity_GeneratedInjector, com.ralrirex.reel.ui.MainActivity_GeneratedInjector,
            ReelFragment_GeneratedInjector, ViewPagerFragment_GeneratedInjector {
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return lifecycle; }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return this; }
        @Override public Set<Boolean> getDisableFragmentGetContextFix() { return Collections.emptySet(); }
        @Override public FragmentComponentBuilder fragmentComponentBuilder() { return this; }
        @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
        @Override public FragmentComponentBuilder fragment(Fragment fragment) { return this; }
        @Override public Component build() { return this; }
        @Override public void injectMainActivity(MainActivity mainActivity) { }
        @Override public void injectMainActivity(com.ralrirex.reel.ui.MainActivity mainActivity) { }
        @Override public void injectReelFragment(ReelFragment reelFragment) { }

        @Override
        public void injectViewPagerFragment(ViewPagerFragment fragment) {
            ViewPagerFragment_MembersInjector.injectRepository(fragment, ReelsRepository_Factory.newInstance(
                    ApplicationModule_ProvideNetworkingEndPointFactory.provideNetworkingEndPoint(
                            ApplicationModule_ProvideRetrofitClientFactory.provideRetrofitClient())));
        }
    }
}
