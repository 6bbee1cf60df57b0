/*
 * Adds Hilt injection to the digital edition fragment that extends it. Both onAttach overloads
 * first build a context wrapper through initializeComponentContext and then call inject(), which
 * pulls the fragment component from the lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's, and the wrapper stays tied
 * to the first activity the fragment attached to.
 */
package com.sylavel.metroregional.todayspaper.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import editioninject.DigitalEditionFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalEditionFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManagerInstance;

  // Lock for generated component holder state.
  private final Object componentManagerLock = new Object();

  /**
   * The body runs only while contextWrapper is null, so the wrapper and the flag are fixed at the
   * first attach and kept for the fragment's lifetime.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  Hilt_DigitalEditionFragment() {
     super();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so an unattached fragment reports null
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching a kept
    // fragment to a new activity fails this check with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * androidx Fragment.onAttach(Context) also calls the deprecated onAttach(Activity) when an
   * activity hosts the fragment, so inject can be reached twice per attach; the flag limits
   * injection to one run.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DigitalEditionFragmentComponent) generatedComponent()).inject(UnsafeCasts.<DigitalEditionFragment>unsafeCast(this));
    }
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
    // Each call clones the inflater around the context that FragmentComponentManager.createContextWrapper returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
