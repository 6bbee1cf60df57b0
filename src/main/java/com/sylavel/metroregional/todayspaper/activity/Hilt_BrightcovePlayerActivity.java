package com.sylavel.metroregional.todayspaper.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import n70.g_2;

/**
 * Base for BrightcovePlayerActivity. The constructor ties injection to the context-available
 * callback, so members are set during onCreate.
 */
public abstract class Hilt_BrightcovePlayerActivity extends AppCompatActivity implements p70.c_2 {
  // Generated component holder state.
  private volatile n70.a_2 componentManagerInstance;

  // Lock for generated component holder state.
  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the activity has a context.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application is not this type, the holder stays null, and onDestroy allows for that.
    if (getApplication() instanceof p70.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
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

  protected n70.a_2 createComponentManager() {
    return new n70.a_2(this);
  }

  public final n70.a_2 componentManager() {
    // Double-checked under the lock on a volatile field, so createComponentManager runs once per
    // activity even with concurrent callers.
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
    // Runs after super.onCreate, where injection has already created the component manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not retried.
      injected = true;
      ((playerinject.BrightcovePlayerActivityComponent) generatedComponent()).inject(p70.e_2.<BrightcovePlayerActivity>a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return m70.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
