// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): a view's component, built from the component of its activity (or, for views inside a
// fragment, of the fragment), and the fragment context wrapper.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewComponentManager implements GeneratedComponentManager<Object> {

    public interface ViewComponentBuilderEntryPoint {
        ViewComponentBuilder viewComponentBuilder();
    }

    public interface ViewWithFragmentComponentBuilderEntryPoint {
        ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    private volatile Object component;
    private final Object lock = new Object();
    private final boolean hasFragmentBindings;
    private final View view;

    public ViewComponentManager(View view, boolean hasFragmentBindings) {
        this.view = view;
        this.hasFragmentBindings = hasFragmentBindings;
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
        Context context = view.getContext();
        if (hasFragmentBindings) {
            while (context instanceof ContextWrapper && !(context instanceof FragmentContextWrapper)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof FragmentContextWrapper)) {
                throw new IllegalStateException("@WithFragmentBindings Hilt view must be attached to an @AndroidEntryPoint Fragment.");
            }
            return EntryPoints.get(((FragmentContextWrapper) context).getFragment(), ViewWithFragmentComponentBuilderEntryPoint.class)
                    .viewWithFragmentComponentBuilder().view(view).build();
        }
        Object host = FragmentComponentManager.findActivity(context);
        if (!(host instanceof GeneratedComponentManager) && !(host instanceof dagger.hilt.internal.GeneratedComponentManagerHolder)) {
            throw new IllegalStateException("Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
        }
        return EntryPoints.get(host, ViewComponentBuilderEntryPoint.class).viewComponentBuilder().view(view).build();
    }

    /** The context a Hilt fragment hands out: it knows the fragment, and inflaters made from it keep it. */
    public static final class FragmentContextWrapper extends ContextWrapper {
        /**
         * Hilt drops the fragment and both inflaters when the fragment is destroyed, and
         * getFragment then throws; this stub keeps them for as long as the wrapper lives.
         */
        private Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
