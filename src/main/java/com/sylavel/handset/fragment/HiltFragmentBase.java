/*
 * Gives BaseFragment2 its dependency-injection setup: one FragmentComponentManager created lazily,
 * a ContextWrapper around the fragment's context, and one member injection through
 * FragmentAttachListener on attach. Either onAttach overload wraps the context and injects.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view models get their
 * default factory through DefaultViewModelFactories.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.peltavio.FragmentAttachListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking on componentLock in componentManager() publishes
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private ContextWrapper contextWrapper;
    private boolean contextIsHilt;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFragmentBase() {
    }

    private void ensureContextWrapper() {
        // Built once from the first base context seen, then reused.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and contextIsHilt is false.
        // Otherwise it returns the wrapper, created on first use.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }

        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // injected keeps the two onAttach overloads, and any later attach, from injecting twice.
        // The cast means only BaseFragment2 subclasses can use this base.
        if (!injected) {
            injected = true;
            ((FragmentAttachListener) generatedComponent()).injectBaseFragment2((BaseFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Reattaching to an activity other than the one the existing wrapper belongs to fails this
        // check, rather than reusing a wrapper tied to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper backed by the component, so views inflated for
        // this fragment get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
