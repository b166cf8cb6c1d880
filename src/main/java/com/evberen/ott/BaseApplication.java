/*
 * Supplies the application's dependency component and injects the application with it once, before
 * the parent class's startup runs. A component manager builds the component from
 * DaggerAppComponent, handing this application to it as the context module, and generatedComponent
 * returns the manager's result.
 */
package com.evberen.ott;

import com.ralrirex.reel.AppClass;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

abstract class BaseApplication extends AppClass implements GeneratedComponentManager<Object> {
  // Lazily builds the application component on first request.
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.newBuilder()
              .setApplicationContextModule(new ApplicationContextModule(BaseApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * Set before injecting, so repeated or re-entrant calls to injectIfNeeded return without
   * injecting a second time.
   */
  private boolean injected = false;

  /**
   * The cast to OTTApplication means the concrete subclass must be OTTApplication.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;

      // The generated component acts as the application's injector.
      ApplicationInjector injector =
          (ApplicationInjector) generatedComponent();

      // And inject!
      injector.inject(((OTTApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the parent's onCreate already sees an injected
    // application.
    injectIfNeeded();
    super.onCreate();
  }
}
