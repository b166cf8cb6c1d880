/*
 * Base class for ReelFragment that hooks dependency injection into the fragment lifecycle. On
 * attach, it wraps the host context in a fragment-aware wrapper, then injects ReelFragment once.
 * The injection goes through the component from a FragmentComponentManager that is created lazily
 * under a lock. getContext() and the layout inflater both hand out wrapped contexts, so code and
 * views under this fragment reach its component. The ViewModel factory is routed through Hilt's
 * fragment factory helper.
 */
package com.ralrirex.reel.fragment;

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

public abstract class Hilt_ReelFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the attach context. It is created by the first attach or getContext() call that
   * finds it null, and is then reused for the life of this instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is made; when true, getContext() keeps returning
   * the wrapper even after the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach overload or a later re-attach does not
   * inject again.
   */
  private boolean injected = false;

  Hilt_ReelFragment() {}

  Hilt_ReelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both the wrapper and the flag are set only inside this null check, so they reflect the
      // context seen at the first call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first unlocked check skips the lock once the manager exists; the second check, under the
    // lock, stops two threads from each creating one.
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
    // Throws IllegalStateException when a wrapper already exists for a different activity, meaning
    // this same fragment instance was attached to a new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * AndroidX's Fragment.onAttach(Context) also calls the Activity overload, so inject() can be
   * reached twice per attach; the injected flag turns the second call into a no-op.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives views inflated by this fragment a context tied to
    // this fragment rather than to the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached, this returns null like the base Fragment, unless the fix flag was set to
    // disabled when the wrapper was made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReelFragment_GeneratedInjector) generatedComponent()).injectReelFragment((ReelFragment) UnsafeCasts.unsafeCast(this));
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
