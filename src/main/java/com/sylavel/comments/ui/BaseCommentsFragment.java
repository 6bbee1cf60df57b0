/*
 * Hilt injection base for CommentsFragment. On attach it wraps the host context in a Hilt
 * ContextWrapper and then injects once. That wrapper is what getContext returns and what the
 * layout inflater is cloned with. The component manager is created lazily under a lock.
 */
package com.sylavel.comments.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import comments.ui.FragmentInjector;

public abstract class BaseCommentsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initializeContext and kept afterwards, so later attaches reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    /**
     * Read from Hilt's flags along with the wrapper; when true, getContext keeps returning the
     * wrapper even after the fragment loses its host.
     */
    private boolean disableGetContextFallback;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseCommentsFragment() {
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later calls do nothing.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached and the flag is false, this returns null as a plain Fragment would. If the
        // flag is true, it returns the wrapper cached from the last attach.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((CommentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must reach the same activity as the stored wrapper. A retained
        // fragment reattached to a new activity fails here with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Injection follows initializeContext because the component resolves through the wrapped
        // context.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Both onAttach overloads run the same steps, and the injected flag keeps a second call
        // from injecting twice.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views it inflates can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
