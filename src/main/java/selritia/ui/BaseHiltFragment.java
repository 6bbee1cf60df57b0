/*
 * Base fragment wired to Hilt: on attach it wraps the host context with FragmentComponentManager
 * and injects itself once through the generated component. The component manager is created lazily
 * under a lock, and the same wrapper backs getContext, while the layout inflater is cloned onto a
 * Hilt wrapper, so callers and inflated views see the component context. Instances must be
 * SelriTiaFragment objects, since inject casts this to that type.
 */
package selritia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.selritia.ui.SelriTiaFragment;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContextWrapper;
    private boolean disableGetContext;
    /**
     * volatile lets the unlocked null check in componentManager see a fully built manager once
     * another thread has set it.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerField;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected BaseHiltFragment() {}

    private void initializeContextWrapper() {
        // Its body runs once; later attaches reuse the first wrapper and flag.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = this.createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no base context, unless FragmentGetContextFix is
        // disabled; otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initializeContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // injected stays true after the first call, so a repeated onAttach does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((BaseHiltFragment_GeneratedInjector) this.generatedComponent())
                    .injectBaseHiltFragment((SelriTiaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // An attach to a different activity than the one the existing wrapper was built for fails
        // this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a wrapper around the inflater gives inflated views Hilt's context instead
        // of the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
