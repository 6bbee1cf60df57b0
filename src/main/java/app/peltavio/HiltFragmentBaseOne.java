package app.peltavio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt FragmentBaseOne. */
public abstract class HiltFragmentBaseOne extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Lazily built from the host context the first time a context is needed, and kept for the life
   * of this fragment.
   */
  private ContextWrapper baseContext;
  private boolean contextReady;
  /**
   * Volatile so the unsynchronized first check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;
  private final Object componentLock = new Object();

  HiltFragmentBaseOne() {}

  @Override
  public Context getContext() {
    // Before attach there is no host context, so null is returned rather than building a wrapper
    // around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return baseContext;
  }

  private void ensureComponentContext() {
    // Built only once, so a later attach keeps the first wrapper; onAttach(Activity) checks that
    // the host has not changed.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // True on first attach, or when the existing wrapper still wraps this same activity.
    boolean isBaseContextSet = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        isBaseContextSet,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  // Due to the usage of deprecated onAttach(Activity), we need to also make sure we don't inject a
  // fragment multiple times in case both onAttach(Activity) and onAttach(Context) are called.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so views inflated by this fragment resolve against the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the members of this fragment through the generated component. */
  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps members from being injected twice.
    if (!injected) {
      injected = true;
      ((HiltComponentInjectorTwo) generatedComponent())
          .inject((OnboardingNotificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Ensures that inject() is only called once.
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads building two managers.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager that is used by this Hilt Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
