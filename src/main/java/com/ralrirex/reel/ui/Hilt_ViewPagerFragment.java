/*
 * Base class for ViewPagerFragment that ties dependency injection to attach. The first attach
 * wraps the host context and then injects ViewPagerFragment once, using the component from a
 * FragmentComponentManager built lazily under a lock. getContext() returns that wrapper, and the
 * layout inflater is cloned with a wrapper, so code and views inside the fragment see its
 * component. ViewModel creation goes through Hilt's fragment factory helper.
 */
package com.ralrirex.reel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ViewPagerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, when first needed, from super.getContext(); later calls and attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; if true, getContext() returns the cached wrapper even
   * while the fragment has no host.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager published inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads run on one attach and fragments
   * may be attached again.
   */
  private boolean injected = false;

  Hilt_ViewPagerFragment() {}

  Hilt_ViewPagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once set; the repeated check inside the lock ensures only one manager is
    // ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects re-attaching this instance to a different activity by throwing
    // IllegalStateException; the first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the wrapper exists, so the component is obtained with a context
    // already in place.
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
    // Views inflated through this inflater receive a context wrapped for this fragment rather than
    // the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Matches the base Fragment's null for a detached fragment unless the fix flag read at wrapper
    // creation says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The cast to ViewPagerFragment_GeneratedInjector throws if the fragment's component does
      // not implement it.
      injected = true;
      ((ViewPagerFragment_GeneratedInjector) generatedComponent()).injectViewPagerFragment((ViewPagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
    return super.getDefaultViewModelCreationExtras();
  }
}
