// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): creates the view models that the view-model component knows (by class name) through
// their providers, with a SavedStateHandle and a lifecycle cleared with the view model; other classes go
// to the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    private final Set<String> hiltViewModelKeys;
    private final ViewModelProvider.Factory delegateFactory;
    private final ViewModelComponentBuilder viewModelComponentBuilder;

    public HiltViewModelFactory(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass, extras);
        }
        // The screen's arguments become the handle's first values, as the view models read them.
        androidx.savedstate.SavedState args = extras.get(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        // This stub builds a fresh handle from the default arguments alone, so values are neither
        // restored nor saved with the owner's state; Hilt instead makes the handle from the
        // creation extras, tied to the owner's saved state.
        return createHilt(modelClass, args == null ? new SavedStateHandle() : new SavedStateHandle(args.getMap()));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass);
        }
        return createHilt(modelClass, new SavedStateHandle());
    }

    private <T extends ViewModel> T createHilt(Class<T> modelClass, SavedStateHandle handle) {
        RetainedLifecycle lifecycle = new RetainedLifecycle();
        Object component = viewModelComponentBuilder.savedStateHandle(handle)
                .viewModelLifecycle(lifecycle).build();
        Provider<ViewModel> provider = EntryPoints.get(component, ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        T viewModel = modelClass.cast(provider.get());
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }

    /**
     * Hilt's lifecycle requires the main thread and throws if a listener is added or removed after
     * clearing has run; this stub makes neither check.
     */
    private static final class RetainedLifecycle implements ViewModelLifecycle {
        private final List<OnClearedListener> listeners = new ArrayList<>();

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            listeners.remove(listener);
        }

        void dispatchOnCleared() {
            for (OnClearedListener l : new ArrayList<>(listeners)) {
                l.onCleared();
            }
        }
    }
}
