/*
 * Connects TVHubSubIndexFragment to Hilt. When the fragment is attached, it wraps the host context
 * and injects the fragment once through the component that componentManager() builds. After that,
 * getContext returns the wrapper rather than the raw context. onGetLayoutInflater clones the
 * inflater around a wrapper so inflated views can reach the fragment's component, and view models
 * are created by Hilt's factory. The component manager is built lazily under a lock, and the
 * context wrapper is made on first need and kept for the life of the fragment.
 */
package com.sylavel.handset.draneren.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of TVHubSubIndexFragment (missing from the first commit; the same form as the tree's other
 * fragment bases): it sets up the fragment's component context, injects it when attached and hands its view
 * models the Hilt factory.
 */
public abstract class Hilt_TVHubSubIndexFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is made; when true, getContext keeps returning
   * the wrapper even once super.getContext() is null after a detach.
   */
  private boolean contextWrapperHanded;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean isInjected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperHanded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock ensures only one manager is created, and the volatile field
    // lets other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context (before attach, or after detach without the fix), this returns null
    // instead of building a wrapper around null.
    if (super.getContext() == null && !contextWrapperHanded) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this fragment's fields once, through the generated component.
  protected void inject() {
    // Both onAttach overloads call inject, and onAttach(Context) in the base Fragment also calls
    // onAttach(Activity), so this flag keeps injection to a single run.
    if (!isInjected) {
      isInjected = true;
      ((TVHubSubIndexFragmentInjector) generatedComponent()).injectTVHubSubIndexFragment((TVHubSubIndexFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper already bound to another activity would leak the old one, so a second attach to a
    // different activity throws IllegalStateException here.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper makes views inflated by this fragment resolve their dependencies from the
    // fragment's component, not just the activity's.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
