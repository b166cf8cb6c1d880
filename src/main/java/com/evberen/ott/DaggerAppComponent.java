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

/**
 * Hilt component graph: application, then activity-retained, then activity, with fragment and view
 * model components below. Each child keeps references to its parents and reads shared bindings
 * through them.
 */
public final class DaggerAppComponent {
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    private com.microsoft.clarity.ea.a_2 applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setApplicationContextModule(
        com.microsoft.clarity.ea.a_2 applicationContextModule) {
      this.applicationContextModule = com.microsoft.clarity.ga.b.b(applicationContextModule);
      return this;
    }

    public ApplicationEntryPointBase build() {
      com.microsoft.clarity.ga.b.a(applicationContextModule, com.microsoft.clarity.ea.a_2.class);
      return new ApplicationComponentImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements com.microsoft.clarity.ca.b {
    private final ApplicationComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(ApplicationComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityEntryPointBase build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements com.microsoft.clarity.ca.a_2 {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = com.microsoft.clarity.ga.b.b(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      com.microsoft.clarity.ga.b.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements com.microsoft.clarity.ca.c {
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
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = com.microsoft.clarity.ga.b.b(fragment);
      return this;
    }

    @Override
    public FragmentInjectorBase build() {
      com.microsoft.clarity.ga.b.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewModelCBuilder implements com.microsoft.clarity.ca.d {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder a(SavedStateHandle handle) {
      this.savedStateHandle = com.microsoft.clarity.ga.b.b(handle);
      return this;
    }

    @Override
    public ServiceInjectorBase build() {
      com.microsoft.clarity.ga.b.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ApplicationComponentImpl extends ApplicationEntryPointBase {
    private final com.microsoft.clarity.ea.a_2 applicationContextModule;

    /**
     * singletonCImpl aliases this, so nested providers reach this same instance's fields.
     */
    private final ApplicationComponentImpl singletonCImpl = this;

    private com.microsoft.clarity.qa.a_2<Retrofit> retrofitProvider;

    private com.microsoft.clarity.qa.a_2<REndpoints> endpointProvider;

    private ApplicationComponentImpl(com.microsoft.clarity.ea.a_2 applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.microsoft.clarity.ea.a_2 applicationContextModuleParam) {
      // retrofitProvider is assigned before endpointProvider. The endpoint binding (case 0) reads
      // retrofitProvider when it is resolved, so both fields must be set before any get().
      this.retrofitProvider = com.microsoft.clarity.ga.a_2.a(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.endpointProvider = com.microsoft.clarity.ga.a_2.a(new SwitchingProvider<REndpoints>(singletonCImpl, 0));
    }

    /**
     * No members are injected into OTTApplication; the method exists because the base type
     * declares it.
     */
    @Override
    public void inject(OTTApplication application) {
    }

    @Override
    public Set<Boolean> b() {
      return ImmutableSet.of();
    }

    @Override
    public com.microsoft.clarity.ca.b c() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * id selects the binding: 0 for REndpoints, 1 for Retrofit. A new binding needs a new id and
     * case; an unknown id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements com.microsoft.clarity.qa.a_2<T> {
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
          return (T) ApplicationModule_ProvideNetworkingEndPointFactory.provideNetworkingEndPoint(singletonCImpl.retrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          return (T) ApplicationModule_ProvideRetrofitClientFactory.provideRetrofitClient();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per activity-retained scope; every activity builder it hands out shares it.
   */
  private static final class ActivityRetainedCImpl extends ActivityEntryPointBase {
    private final ApplicationComponentImpl singletonCImpl;

    /**
     * self aliases this, so providers and builders receive this exact instance.
     */
    private final ActivityRetainedCImpl self = this;

    private com.microsoft.clarity.qa.a_2 activityRetainedLifecycle;

    private ActivityRetainedCImpl(ApplicationComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Case 0 is the only binding here, and b() casts its result.
      this.activityRetainedLifecycle = com.microsoft.clarity.ga.a_2.a(new SwitchingProvider<Object>(singletonCImpl, self, 0));
    }

    @Override
    public com.microsoft.clarity.ca.a_2 a() {
      return new ActivityCBuilder(singletonCImpl, self);
    }

    @Override
    public com.microsoft.clarity.y9.a_2 b() {
      return (com.microsoft.clarity.y9.a_2) activityRetainedLifecycle.get();
    }

    private static final class SwitchingProvider<T> implements com.microsoft.clarity.qa.a_2<T> {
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
          return (T) dagger.hilt.android.internal.managers.c.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends ServiceInjectorBase {
    private final ApplicationComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl self = this;

    private com.microsoft.clarity.qa.a_2<ReelsViewModel> reelsViewModelProvider;

    private ViewModelCImpl(ApplicationComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the application-level providers, this one is not wrapped, so every get() builds a
      // new ReelsViewModel with its own ReelsRepository.
      this.reelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 0);
    }

    private ReelsRepository createReelsRepository() {
      // Each call builds a new repository; all of them share the endpoint obtained from
      // endpointProvider.
      return new ReelsRepository(singletonCImpl.endpointProvider.get());
    }

    @Override
    public Map<String, com.microsoft.clarity.qa.a_2<ViewModel>> a() {
      // The key is the fully qualified class name; keep it in step with getViewModelKeys so the
      // view model can be found.
      return ImmutableMap.of("com.ralrirex.reel.viewModel.ReelsViewModel", ((com.microsoft.clarity.qa.a_2) reelsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements com.microsoft.clarity.qa.a_2<T> {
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
          return (T) new ReelsViewModel(self.createReelsRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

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
    public com.microsoft.clarity.da.a_2.c a() {
      // Combines the application context module, the view model keys and a fresh
      // ViewModelCBuilder; a new result is built on each call.
      return com.microsoft.clarity.da.b.a(com.microsoft.clarity.ea.b.a(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public com.microsoft.clarity.ca.c b() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, self);
    }

    /**
     * Both MainActivity types and BaseActivity get no injected members; these methods satisfy the
     * base class.
     */
    @Override
    public void injectMainActivity(com.ralrirex.reel.ui.MainActivity mainActivity) {
    }

    @Override
    public void injectMainActivity(com.ralrirex.reels.MainActivity mainActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(ReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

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
    public com.microsoft.clarity.da.a_2.c a() {
      // Fragments get the same kind of factory as their activity, built from the same keys and
      // parent components.
      return activityCImpl.a();
    }

    @Override
    public void injectViewPagerFragment(ViewPagerFragment viewPagerFragment) {
      // ViewPagerFragment is the only fragment given members here: a new ReelsRepository.
      injectViewPagerFragment2(viewPagerFragment);
    }

    private ViewPagerFragment injectViewPagerFragment2(ViewPagerFragment instance) {
      ViewPagerFragment_MembersInjector.injectRepository(instance, createReelsRepository());
      return instance;
    }

    /**
     * Same construction as in ViewModelCImpl; each injection gets its own repository over the
     * shared endpoint.
     */
    private ReelsRepository createReelsRepository() {
      return new ReelsRepository(singletonCImpl.endpointProvider.get());
    }
  }
}
