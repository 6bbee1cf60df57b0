package app.peltavio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import qy.a_2;

import uy.f_2;

import wy.c_2;
import wy.d_2;
import wy.e_2;

/** Hilt FragmentBaseOne. */
public abstract class HiltFragmentBaseOne extends Fragment implements c_2 {

  /**
   * Lazily built from the host context the first time a context is needed, and kept for the life
   * of this fragment.
   */
  private ContextWrapper baseContext;
  private boolean contextReady;
  /**
   * Volatile so the unsynchronized first check in componentManager() sees a fully built manager.
   */
  private volatile f_2 componentManagerCache;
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
      baseContext = f_2.b(super.getContext(), this);
      contextReady = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // True on first attach, or when the existing wrapper still wraps this same activity.
    boolean isBaseContextSet = wrapper == null || f_2.d(wrapper) == activity;
    d_2.c(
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /** Injects the members of this fragment through the generated component. */
  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps members from being injected twice.
    if (!injected) {
      injected = true;
      ((HiltComponentInjectorTwo) generatedComponent())
          .inject((OnboardingNotificationFragment) e_2.a(this));
    }
  }

  // Ensures that inject() is only called once.
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ty.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 componentManager() {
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
