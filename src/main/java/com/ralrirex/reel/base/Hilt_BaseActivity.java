/*
 * Base activity that sets up Hilt injection. Each constructor registers a listener that calls
 * inject() once a context is available. inject() casts the component to
 * BaseActivity_GeneratedInjector and injects this object as a BaseActivity. The component comes
 * from an ActivityComponentManager that componentManager_2() builds on first use with
 * double-checked locking, and both componentManager() and generatedComponent() go through it. The
 * default ViewModel factory is replaced by Hilt's activity factory, which wraps the superclass
 * factory.
 */
package com.ralrirex.reel.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully built.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_BaseActivity() {
    _initHiltInternal();
  }

  Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
      return componentManager_2();
    }

  /**
   * Overridable hook, called at most once per instance from componentManager_2() under the lock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
      return componentManager_2().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent())
          .injectBaseActivity((BaseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_2() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Checked again inside the lock because another thread may have created the manager
          // while this one waited.
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }
}
