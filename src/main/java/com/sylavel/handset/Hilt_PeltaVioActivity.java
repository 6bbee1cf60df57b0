/*
 * Makes the PeltaVio activity injectable by Hilt on top of BaseAppCompatActivity. The
 * constructor's context-available listener calls inject(), which passes the PeltaVioActivity
 * subclass to the MatchCenterComponent once the activity's context is ready. componentManager()
 * lazily builds one ActivityComponentManager per instance, and injection, generatedComponent() and
 * the saved-state holder all go through it. onCreate fetches the SavedStateHandleHolder after
 * super.onCreate; onDestroy clears it.
 */
package com.sylavel.handset;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import injection.MatchCenterComponent;

public abstract class Hilt_PeltaVioActivity extends BaseAppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /** The lock for this object instance. */
  private final Object componentLock = new Object();

  /** The component manager cached by this activity. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  /** Whether or not this activity has already been injected. */
  private boolean injected = false;

  /**
   * Package-private, so only this package can extend it; the listener is added here so it is in
   * place before the first context event.
   */
  Hilt_PeltaVioActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Called after super.onCreate. If the application is not a dagger.hilt.internal.GeneratedComponentManager, the holder stays null, which
   * is why onDestroy checks for null.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras, which it
      // lacks until then.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock: of two threads that both saw null, the one entering second
        // finds the manager already set and reuses it.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this activity at most once. */
  protected void inject() {
    if (!injected) {
      // Set before calling the component, so a repeated context event skips injection; if
      // injection throws, the flag remains true and it is not retried.
      injected = true;
      ((MatchCenterComponent) generatedComponent()).inject((PeltaVioActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
