/*
 * Builds a tree of dependency components: the application component creates activity-retained
 * components, which create activity components and view-model components, and activity components
 * create fragment components. Each builder passes its parents' references down, so every child
 * reads shared bindings from the one application component. The application component caches one
 * Retrofit and one REndpoints built from it. Each ReelsViewModel, and each injected
 * ViewPagerFragment, gets a new ReelsRepository that wraps that shared REndpoints.
 */
package com.evberen.ott;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrirex.reel.base.BaseActivity;
import com.ralrirex.reel.di.ApplicationModule_ProvideNetworkingEndPointFactory;
import com.ralrirex.reel.di.ApplicationModule_ProvideRetrofitClientFactory;
import com.ralrirex.reel.fragment.ReelFragment;
import com.ralrirex.reel.networking.REndpoints;
import com.ralrirex.reel.networking.ReelsRepository;
import com.ralrirex.reel.ui.ViewPagerFragment;
import com.ralrirex.reel.ui.ViewPagerFragment_MembersInjector;
import com.ralrirex.reel.viewModel.ReelsViewModel;
import com.ralrirex.reel.viewModel.ReelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * The caller must call setApplicationContextModule before build, or build throws.
   */
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setApplicationContextModule(
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      // A null module is rejected here, at the setter, rather than later at build.
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call makes a new, independent application component with its own cached Retrofit and
     * endpoint.
     */
    public ApplicationEntryPointBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new ApplicationComponentImpl(applicationContextModule);
    }
  }

  /**
   * Takes no input; each build makes a new retained component that shares the same application
   * component.
   */
  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(ApplicationComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityEntryPointBase build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * An activity must be set before build; build fails if activity was never called.
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * A fragment must be set before build, and the new fragment component keeps links to all three
   * parent components.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjectorBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * A SavedStateHandle is required before build; the lifecycle passed to viewModelLifecycle is
   * only checked for null, and nothing is stored.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ServiceInjectorBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The result is a ViewModelCImpl, returned under its ServiceInjectorBase type.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Root of the tree; it owns the application-wide cached providers that every child component
   * reads.
   */
  private static final class ApplicationComponentImpl extends ApplicationEntryPointBase {
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Alias of this, passed to child builders and switching providers so they can reach the shared
     * providers.
     */
    private final ApplicationComponentImpl singletonCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get builds the Retrofit client and later gets return
     * that same instance.
     */
    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<REndpoints> endpointProvider;

    private ApplicationComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Both providers only record an id here and build nothing, so the order of assignment is free;
     * what counts is that both are set before the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
      this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Example: the first endpointProvider.get() runs case 0, which calls retrofitProvider.get();
      // that runs case 1 and caches the Retrofit client, then the endpoint is built from it and
      // cached, and every later call returns those two instances.
      this.endpointProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<REndpoints>(singletonCImpl, 0));
    }

    /**
     * Empty body, so injecting the application sets nothing on it.
     */
    @Override
    public void inject(OTTApplication application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so no binding here contributes a value for this setting.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A single class serves several bindings: id picks which factory call get makes, and it reads
     * other providers through the component at call time.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.ralrirex.reel.networking.REndpoints 
          // Goes through the cached retrofitProvider, so the endpoint is built from the shared
          // Retrofit client rather than a new one.
          return (T) ApplicationModule_ProvideNetworkingEndPointFactory.provideNetworkingEndPoint(singletonCImpl.retrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          return (T) ApplicationModule_ProvideRetrofitClientFactory.provideRetrofitClient();

          // Any id other than those assigned in initialize ends here with an AssertionError
          // carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per retained scope; it caches that scope's lifecycle and is the parent of both activity
   * and view-model components.
   */
  private static final class ActivityRetainedCImpl extends ActivityEntryPointBase {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl self = this;

    private javax.inject.Provider activityRetainedLifecycle;

    private ActivityRetainedCImpl(ApplicationComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Case 0 is the only binding here, and getActivityRetainedLifecycle() casts its result.
      this.activityRetainedLifecycle = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, self, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call, tied back to this retained component through self.
      return new ActivityCBuilder(singletonCImpl, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cached provider makes repeated calls on one retained component return the same
      // lifecycle object.
      return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycle.get();
    }

    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl self;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl singletonCImpl, ActivityRetainedCImpl self,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.self = self;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Made once for each view-model creation from the SavedStateHandle given to its builder, and
   * holds the provider that builds ReelsViewModel.
   */
  private static final class ViewModelCImpl extends ServiceInjectorBase {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl self = this;

    private javax.inject.Provider<ReelsViewModel> reelsViewModelProvider;

    private ViewModelCImpl(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Not wrapped in DoubleCheck, so each get builds a new ReelsViewModel with a new repository.
      this.reelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 0);
    }

    private ReelsRepository createReelsRepository() {
      // A new repository on each call, always wrapping the one application-wide REndpoints.
      return new ReelsRepository(singletonCImpl.endpointProvider.get());
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The key is the view model's fully qualified class name; the raw cast lets the
      // ReelsViewModel provider stand in a map of ViewModel providers.
      return ImmutableMap.of("com.ralrirex.reel.viewModel.ReelsViewModel", ((javax.inject.Provider) reelsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl self;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl self, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.self = self;
        this.id = id;
      }

      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public T get() {
        switch (id) {
          case 0: // com.ralrirex.reel.viewModel.ReelsViewModel 
          // Goes through self so the repository comes from this view-model component's helper.
          return (T) new ReelsViewModel(self.createReelsRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component; it passes its retained parent on to the view-model and fragment
   * builders it creates.
   */
  private static final class ActivityCImpl extends ActivityInjectorBase {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl self = this;

    private ActivityCImpl(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory from the key set and a fresh ViewModelCBuilder tied to this
      // activity's retained component, so view models made through it share that retained scope.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, self);
    }

    /**
     * Empty body, so this activity type gets nothing injected.
     */
    @Override
    public void injectMainActivity(com.ralrirex.reel.ui.MainActivity mainActivity) {
    }

    /**
     * An overload for the MainActivity class of another package; it also injects nothing.
     */
    @Override
    public void injectMainActivity(com.ralrirex.reels.MainActivity mainActivity) {
    }

    /**
     * Empty body, so BaseActivity gets nothing injected.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    public Set<String> getViewModelKeys() {
      // The set holds the one key that ReelsViewModel's key factory provides, listing the view
      // models this factory may build.
      return ImmutableSet.of(ReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  /**
   * Fragment-level component; it keeps a link to its activity component so the view-model factory
   * can be found through it.
   */
  private static final class FragmentCImpl extends FragmentInjectorBase {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl self = this;

    private FragmentCImpl(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectReelFragment(ReelFragment reelFragment) {
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Defers to the parent activity, so a fragment gets the same key set and retained scope as
      // its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectViewPagerFragment(ViewPagerFragment viewPagerFragment) {
      // Forwards to the helper that sets the fragment's injected members.
      injectViewPagerFragment2(viewPagerFragment);
    }

    private ViewPagerFragment injectViewPagerFragment2(ViewPagerFragment instance) {
      // Each injected ViewPagerFragment gets its own new ReelsRepository through the members
      // injector.
      ViewPagerFragment_MembersInjector.injectRepository(instance, createReelsRepository());
      return instance;
    }

    private ReelsRepository createReelsRepository() {
      // Same construction as in ViewModelCImpl: a new repository on each call, wrapping the shared
      // REndpoints.
      return new ReelsRepository(singletonCImpl.endpointProvider.get());
    }
  }
}
