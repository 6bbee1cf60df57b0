/*
 * Adds Hilt injection to the player activity that extends it. The constructor registers a
 * context-available listener whose callback runs inject(), which takes the activity component from
 * componentManager() and injects the subclass at most once. componentManager() lazily creates one
 * ActivityComponentManager. onCreate takes the SavedStateHandleHolder from that same manager, and
 * onDestroy clears the holder.
 */
package com.sylavel.metroregional.todayspaper.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BrightcovePlayerActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  // Lock for generated component holder state.
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // ComponentActivity fires this listener from its own onCreate, so injection is done by the
    // time super.onCreate returns in a subclass.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Any other Application leaves the holder null, which is why onDestroy checks for null before
    // clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_BrightcovePlayerActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set, and the
   * second check under componentManagerLock stops two threads from creating two managers.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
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

  private boolean injected = false;

  protected void inject() {
    // The flag is set before injecting, so a repeated or re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((playerinject.BrightcovePlayerActivityComponent) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<BrightcovePlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
