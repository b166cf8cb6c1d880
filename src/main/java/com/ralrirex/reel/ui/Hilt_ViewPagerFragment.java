package com.ralrirex.reel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0;

import com.microsoft.clarity.aa.a_2;
import com.microsoft.clarity.fa.b;
import com.microsoft.clarity.fa.c;
import com.microsoft.clarity.fa.d;

import dagger.hilt.android.internal.managers.f;

/**
 * Base for ViewPagerFragment that wraps its Context and injects it once it is attached.
 */
public abstract class Hilt_ViewPagerFragment extends Fragment implements b {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock publishes the manager safely.
   */
  private volatile f componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ViewPagerFragment() {}

  Hilt_ViewPagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Set only once, so a reattach keeps the first wrapper.
    if (componentContext == null) {
      componentContext = f.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final f componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached again to a different activity.
    c.c(wrappedContext == null || f.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Context setup must come before injection.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag set at init turns this off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    // Stops a second injection when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((ViewPagerFragment_GeneratedInjector) generatedComponent()).injectViewPagerFragment((ViewPagerFragment) d.a(this));
    }
  }

  @NonNull
  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.da.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public com.microsoft.clarity.h1.a_2 getDefaultViewModelCreationExtras() {
    return androidx.lifecycle.k.a(this);
  }
}
