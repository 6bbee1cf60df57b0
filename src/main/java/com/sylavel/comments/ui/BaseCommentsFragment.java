package com.sylavel.comments.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import comments.ui.FragmentInjector;

/**
 * Wraps the host context and injects CommentsFragment once. Both onAttach overloads lead to the
 * same single injection.
 */
public abstract class BaseCommentsFragment extends Fragment implements wy.c_2 {
    private ContextWrapper componentContext;
    private volatile uy.f_2 componentManagerInstance;
    private boolean disableGetContextFallback;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseCommentsFragment() {
    }

    private void initializeContext() {
        // The wrapper is built once and reused afterwards, so later attaches keep the first
        // wrapped context.
        if (this.componentContext == null) {
            this.componentContext = uy.f_2.b(super.getContext(), this);
            this.disableGetContextFallback = qy.a_2.a(super.getContext());
        }
    }

    public final uy.f_2 componentManager() {
        // Double-checked creation. The volatile field ensures that a thread skipping the lock sees
        // a fully built manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected uy.f_2 createComponentManager() {
        return new uy.f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the fallback flag is set, in which case
        // the wrapper is built anyway.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ty.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((CommentsFragment) wy.e_2.a(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The stored wrapper must belong to this same activity. Attaching to a different activity
        // fails, because the wrapper would still point at the old one.
        wy.d_2.c(contextWrapper == null || uy.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Safe to reach from both overloads, since the injected flag stops a second run.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(uy.f_2.c(layoutInflater, this));
    }
}
