/*
 * Base fragment that runs dependency injection for IndexFragment through a lazily built
 * FragmentComponentManager. On attach it wraps the host context, then injects once by casting the
 * generated component to SportsItemInjector. getContext and the layout inflater both hand out
 * component-aware context wrappers, so code inside the fragment sees that context rather than the
 * plain host one. The attach, wrap, inject order matters: inject needs the component, which needs
 * the fragment to be attached.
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

public abstract class InjectableFragment2 extends Fragment implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  private boolean useBaseContext;

  /**
   * volatile lets the double-checked locking in componentManager() publish a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Both onAttach overloads call inject, and the framework's onAttach(Context) also calls
   * onAttach(Activity), so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  InjectableFragment2() {}

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the context fix is disabled, getContext keeps returning the cached wrapper even after
      // detach.
      useBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {

    // Once detached, super.getContext() is null, so null is returned unless the fix is disabled.
    if (super.getContext() == null && !useBaseContext) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // built around.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Requires the runtime instance to be an IndexFragment; any other subclass fails at the cast
      // inside inject.
      SportsItemInjector injector = ((SportsItemInjector) (generatedComponent()));
      IndexFragment unsafeCasted = (IndexFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater receive the component-aware context instead of
    // the plain one.
    return inflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
