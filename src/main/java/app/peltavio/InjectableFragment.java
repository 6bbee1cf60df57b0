/*
 * Base fragment that wires Hilt injection. It lazily builds a FragmentComponentManager, wraps the
 * fragment's Context and layout inflater with component-aware wrappers, and injects dependencies
 * on attach. Both onAttach overloads create the wrapper before calling inject, and the injected
 * flag turns later calls into no-ops. The Activity overload also rejects a second attach to a
 * different activity.
 */
package app.peltavio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created from the first base context seen and reused by getContext afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    private boolean contextAttached;

    /**
     * Whether the component has been injected.
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();


    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Gets the ComponentManager which provides access to the Hilt generated component.
     *
     * @return the ComponentManager holding the Hilt generated component
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read lets most calls skip the lock, and the second
        // check under componentLock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the ComponentManager.
     *
     * @return the ComponentManager
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and contextAttached is false; otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models that Hilt provides can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first means a repeated attach never injects twice. The casts
            // require this instance to be a CustomFontSettingFragment and the component to
            // implement CustomFontSettingInjector; otherwise they throw ClassCastException.
            injected = true;
            ((CustomFontSettingInjector) generatedComponent()).inject((CustomFontSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
