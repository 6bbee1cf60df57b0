// Renamed name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
// (a = getActivityFactory, b = getFragmentFactory), left for the Hilt bases that still declare their factory as
// androidx's renamed k1_2.c_2 (the real call returns ViewModelProvider.Factory); the others call the real class.
package ty;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    private static ViewModelProvider.Factory wrap(ViewModelProvider.Factory factory) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
