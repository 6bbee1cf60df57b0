/*
 * Gives the recipe index activity its Hilt wiring. The constructor registers a listener that, once
 * a context is available, asks the activity component to inject RecipeIndexActivity. The component
 * manager behind generatedComponent is built lazily, and the field holding it is assigned at most
 * once per instance. The default view-model factory is wrapped by Hilt's activity factory so Hilt
 * can supply view models.
 */
package com.sylavel.torvitec;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.torvitec.injection.RecipeIndexActivityInjector;

public abstract class RecipeIndexActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
	 * built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	RecipeIndexActivityBase() {
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context it) {
				RecipeIndexActivityBase.this.injectActivity();
			}
		});
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Second check under the lock: two threads can both pass the first null test, but
				// only the first to enter creates the manager.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void injectActivity() {
		if (!injected) {
			// Set before the injector call, so a repeated context callback returns without
			// injecting again.
			injected = true;
			((RecipeIndexActivityInjector) generatedComponent()).injectRecipeIndexActivity((RecipeIndexActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
