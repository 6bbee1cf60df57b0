/*
 * Gives a fragment a Hilt component and injects it once, on first attach. Each onAttach builds the
 * context wrapper through ensureContextWrapper, then calls inject, which casts the generated
 * component to ResultCallback and passes the fragment, cast to HomeSectionFragment, to accept.
 * componentManager creates the FragmentComponentManager lazily under a lock. getContext, the view
 * model factory and the layout inflater hand out the wrapped context or Hilt's factory in place of
 * the plain ones.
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

/**
 * Hilt base for HomeSectionFragment (one page of the home tabs), with the same context wrapping and
 * one-time injection as HiltHomeFragmentBase; the fragment component injects it as a ResultCallback.
 */
public abstract class InjectableFragmentE extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the lock is seen fully built by threads that read it
     * outside the lock.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true lets getContext keep
     * returning the wrapper once the base context is null.
     */
    private boolean contextIsHilt;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag keeps the component from being asked more
     * than once per instance.
     */
    private boolean injected = false;

    InjectableFragmentE() {
    }

    /**
     * Only the first call builds anything; later calls keep the first wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked null test skips the lock once the manager exists; the second test inside
        // the lock stops two threads that both saw null from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * componentManager calls this at most once per instance, so an override supplies the only
     * manager used.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null, and the wrapper is handed out then only when
        // contextIsHilt is true.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Set before accept runs, so even if accept throws, a later attach does not try again.
        if (!injected) {
            injected = true;
            ((ResultCallback) generatedComponent())
                    .accept((HomeSectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must be to the activity the existing wrapper was built for; otherwise
        // checkState throws IllegalStateException with the message below.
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
        // Views inflated through this fragment get a context wrapped with this fragment's
        // component manager rather than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
