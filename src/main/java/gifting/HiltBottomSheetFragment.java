/*
 * Base for a bottom-sheet dialog fragment wired to Hilt: it lazily builds one
 * FragmentComponentManager, wraps the host context for the component, and injects members once on
 * attach. getContext, the default ViewModel factory and the layout inflater all go through that
 * Hilt-wrapped context, so subclasses have their dependencies from onAttach onward.
 */
package gifting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.sylavel.handset.feature.GiftingBottomSheetFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Double-checked lazy cache; volatile makes the instance built under componentManagerLock
     * visible to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected HiltBottomSheetFragment() {
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady comes from Hilt's FragmentGetContextFix flag read on the unwrapped
            // context, not from attachment itself.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {

        // Before attach, super.getContext() is null, and null is returned unless contextReady is
        // set; otherwise the wrapper is built on first use and then reused.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag limits injection to one pass: Fragment.onAttach(Context) also calls
     * onAttach(Activity) when hosted by an activity, so both overloads reach inject().
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GiftingBottomSheetFragmentInjector) generatedComponent()).inject((GiftingBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment was attached before to a different activity, since the cached
        // wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment
        // receive the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
