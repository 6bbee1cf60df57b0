// Stands for androidx.hilt.navigation.compose.HiltViewModelKt under its renamed name k4.a_2: a =
// createHiltViewModelFactory(owner) (the owner's own default factory, see compose-android's HiltViewModel.kt), as the
// renamed factory type androidx.lifecycle.k1_2.c_2.
package k4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {}

    public static k1_2.c_2 a(ViewModelStoreOwner owner, Composer composer, int changed) {
        final ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, s0.Composer.unwrap(composer), changed);
        if (factory == null) {
            return null;
        }
        return new k1_2.c_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
