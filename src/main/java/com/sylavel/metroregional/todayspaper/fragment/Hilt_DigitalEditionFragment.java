package com.sylavel.metroregional.todayspaper.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import editioninject.DigitalEditionFragmentComponent;

import j70.a_2;

import n70.f_2;

import p70.c_2;
import p70.d_2;
import p70.e_2;

/**
 * Base for DigitalEditionFragment. Injection runs on the first attach, through either onAttach
 * overload.
 */
public abstract class Hilt_DigitalEditionFragment extends Fragment implements c_2 {
  // Generated component holder state.
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile f_2 componentManagerInstance;

  // Lock for generated component holder state.
  private final Object componentManagerLock = new Object();

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built once from the first attached context and kept afterwards, even across detach.
      contextWrapper = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  Hilt_DigitalEditionFragment() {
     super();
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless disableGetContextFix is set. In that case the
    // wrapper built at the earlier attach comes back.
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
    // Fails when the fragment is reattached to a different activity than the wrapper was built on.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DigitalEditionFragmentComponent) generatedComponent()).inject(e_2.<DigitalEditionFragment>a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both overloads can run for one attach; the injected flag keeps this to a single injection.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around the context that f_2.c returns.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return m70.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
