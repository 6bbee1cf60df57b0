/*
 * Connects SectionHolderFragment to Hilt. A FragmentComponentManager, created lazily under a lock,
 * provides the generated component, which is cast to SectionHolderInjector and handed the
 * fragment. Each onAttach overload builds the fragment-bound context wrapper once and then
 * injects, with a flag making injection happen once per instance. getContext, onGetLayoutInflater
 * and the view-model factory all route through Hilt-aware wrappers.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.peltavio.SectionHolderInjector;

abstract class HiltSectionHolderFragmentBase extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager created inside the lock is seen complete by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager manager;
  private final Object managerLock = new Object();
  private boolean injected = false;
  private ContextWrapper wrappedContext;
  /**
   * Recorded with wrappedContext from FragmentGetContextFix; true implies the wrapper exists.
   */
  private boolean contextAvailable;

  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      // Runs only once, in the first onAttach, when super.getContext() is already set.
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component manager of this Fragment, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // Double-checked: no lock once created, and the inner check prevents two managers under a
    // race.
    if (manager == null) {
      synchronized (managerLock) {
      if (manager == null) {
        manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  /** Creates the component manager of this Fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** @return the generated component used to perform injection on this Fragment. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here when contextAvailable is false, and the old wrapper
    // when it is true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the framework default, passed as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Reached from both onAttach overloads in one attach, since AndroidX's onAttach(Context) calls
    // onAttach(Activity).
    if (!injected) {
      // The flag is set before the injector call, so if injection throws it is not retried; the
      // cast to SectionHolderFragment fails unless the runtime object is one.
      injected = true;
      ((SectionHolderInjector) generatedComponent()).inject((SectionHolderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to another activity than the cached wrapper's fails with IllegalStateException.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views against a context tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
