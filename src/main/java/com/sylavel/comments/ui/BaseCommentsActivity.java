package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import comments.ui.CommentsActivityInjector;

/**
 * Supplies the dependency component for CommentsActivity, which is injected once, when a context
 * first becomes available.
 */
public abstract class BaseCommentsActivity extends AppCompatActivity implements wy.c_2 {
    private volatile uy.a_2 componentManager;
    private final Object componentLock = new Object();
    private uy.g_2 retainedLifecycle;
    private boolean injected = false;

    BaseCommentsActivity() {
        registerContextListener();
    }

    // Injects as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                BaseCommentsActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof wy.b_2) {
            uy.g_2 retainedLifecycle = getComponentManager().b();
            this.retainedLifecycle = retainedLifecycle;
            if (retainedLifecycle.b()) {
                this.retainedLifecycle.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ty.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final uy.a_2 getComponentManager() {
        // Double-checked creation. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected uy.a_2 createComponentManager() {
        return new uy.a_2(this);
    }

    protected void inject() {
        // The flag limits injection to one run per instance, even if the listener fires again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CommentsActivityInjector) generatedComponent()).inject((CommentsActivity) wy.e_2.a(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uy.g_2 componentDependencies = this.retainedLifecycle;
        // retainedLifecycle is set only when injectIfNeeded took its branch, so it may still be
        // null here.
        if (componentDependencies != null) {
            componentDependencies.a();
        }
    }
}
