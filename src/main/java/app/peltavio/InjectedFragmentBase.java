/*
 * Abstract Fragment base that sets up Hilt injection. On attach it wraps the host context in a
 * Hilt context wrapper and injects the fragment once through the component's
 * injectInjectedFragment. The component manager is built lazily under double-checked locking and
 * supplies the generated component. getContext, the layout inflater and the default ViewModel
 * factory all go through Hilt, so views and view models made here see this fragment's component.
 */
package app.peltavio;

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

public abstract class InjectedFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set once from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
   * after the host context is gone.
   */
  private boolean hasFallbackContext;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and the Fragment's onAttach(Context) also reaches
   * onAttach(Activity), so this flag keeps injection to one run.
   */
  private boolean injected = false;

  InjectedFragmentBase() {
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InjectedFragmentInjector) generatedComponent()).injectInjectedFragment((InjectedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fallback flag keeps the wrapper available.
    if (super.getContext() == null && !hasFallbackContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two threads that both saw null do not each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only with the first wrapper, from the context of the first attach.
      hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when the fragment is attached again to a different activity,
    // since the wrapper and component belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper so views inflated by this fragment can be
    // injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds injectable view models and hands other classes to the default factory
    // it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
