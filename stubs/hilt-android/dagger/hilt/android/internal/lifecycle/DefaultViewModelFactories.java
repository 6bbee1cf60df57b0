// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the default ViewModel factory of Hilt activities and fragments: a HiltViewModelFactory
// over the component's view-model keys, falling back to the activity's or fragment's own factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, ActivityEntryPoint.class).getHiltInternalFactoryFactory().fromActivity(delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory().fromFragment(delegateFactory);
    }

    public static final class InternalFactoryFactory {
        private final Set<String> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /**
         * Hilt rejects a null delegate factory at this point; this stub passes it on unchecked, so
         * a null delegate fails only later, when a class outside the key set is created.
         */
        ViewModelProvider.Factory fromActivity(ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(keySet, delegate, viewModelComponentBuilder);
        }

        ViewModelProvider.Factory fromFragment(ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(keySet, delegate, viewModelComponentBuilder);
        }
    }

    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }
}
