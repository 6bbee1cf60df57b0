// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): a fragment's component, built from its host activity's component; the context wrapper
// that Hilt fragments hand out.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds and caches a fragment's component from its attached host's entry point, and offers
 * helpers that wrap a context for the fragment, walk context wrappers down to an activity and give
 * a fragment an empty arguments bundle.
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {

    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private volatile Object component;
    private final Object lock = new Object();
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        return EntryPoints.get(fragment.getHost(), FragmentComponentBuilderEntryPoint.class)
                .fragmentComponentBuilder().fragment(fragment).build();
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(baseInflater, fragment);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void initializeArguments(Fragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new android.os.Bundle());
        }
    }
}
