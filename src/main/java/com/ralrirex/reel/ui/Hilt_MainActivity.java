package com.ralrirex.reel.ui;

import android.content.Context;

import androidx.appcompat.app.j;
import androidx.lifecycle.l0;

import com.microsoft.clarity.fa.b;

/**
 * Base for MainActivity: injection runs when the context becomes available, before onCreate.
 */
public abstract class Hilt_MainActivity extends j implements b {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Both constructors register the listener, so every instance gets injected.
   */
  Hilt_MainActivity() {
    _initHiltInternal();
  }

  Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before the activity gets its context.
    addOnContextAvailableListener(new com.microsoft.clarity.j.b() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    // Double-checked locking: a second check inside the lock stops two threads building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void inject() {
    // Guard so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) com.microsoft.clarity.fa.d.a(this));
    }
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.da.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
