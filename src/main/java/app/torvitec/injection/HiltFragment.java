/*
 * Base for RecipeIndexFragment that connects it to Hilt. On attach it wraps the host context,
 * builds the fragment component once and injects the fragment only once. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default view-model factory goes
 * through Hilt's fragment factory.
 */
package app.torvitec.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile, so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
  private final Object componentManagerLock = new Object();
  /**
   * The body runs only while no wrapper exists, so the wrapper and the contextAvailable flag are
   * set once and kept across later attaches.
   */
  private void ensureContextWrapper() {
    if (baseContextWrapper == null) {
      baseContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: concurrent first calls build at most one manager under
   * componentManagerLock, and later calls skip the lock.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper baseContextWrapper;
  private boolean contextAvailable;
  HiltFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the flag was set earlier. contextAvailable is
    // only written in ensureContextWrapper, so in that case the earlier wrapper is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return baseContextWrapper;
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
    ContextWrapper wrapper = baseContextWrapper;
    // A second attach to a different activity fails this check with the message below. A first
    // attach has no wrapper yet and always passes.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Both onAttach overloads call this, and the injected flag turns every repeat call into a no-op.
   * The casts require the component to implement RecipeIndexFragmentInjector and this to be a
   * RecipeIndexFragment.
   */
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((RecipeIndexFragmentInjector) generatedComponent())
        .injectRecipeIndexFragment((RecipeIndexFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
