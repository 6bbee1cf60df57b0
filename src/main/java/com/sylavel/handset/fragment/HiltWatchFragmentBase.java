/*
 * Adds Hilt injection on top of BaseFragment2 for WatchFragment2. It holds no component manager:
 * the component is read through GeneratedComponentManagerHolder on this same object, cast to
 * NewsFragmentInjector and given the fragment through injectFragment. Each onAttach overload
 * builds the fragment-bound context wrapper once and then calls inject, which a flag limits to one
 * pass; getContext and onGetLayoutInflater expose contexts tied to this fragment.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.peltavio.NewsFragmentInjector;

abstract class HiltWatchFragmentBase extends BaseFragment2 {
  private ContextWrapper wrappedContext;
  private boolean contextAvailable;
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here unless contextAvailable was recorded true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  protected void inject() {
    // Reached twice per attach via both onAttach overloads; the flag is set first, so a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      // Requires the runtime object to implement GeneratedComponentManagerHolder, otherwise
      // ClassCastException.
      GeneratedComponentManagerHolder p =
          ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this));
      WatchFragment2 fragment =
          UnsafeCasts.unsafeCast(this);
      ((NewsFragmentInjector) p.generatedComponent()).injectFragment((WatchFragment2) fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity than the cached wrapper's throws IllegalStateException.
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
    // Views inflated through the clone get a context wrapped around this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
