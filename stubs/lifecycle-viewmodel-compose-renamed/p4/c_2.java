// Stands for androidx.lifecycle.viewmodel.compose.ViewModelKt under its renamed name p4.c_2: d = viewModel(class,
// owner, key, factory) with the owner's default creation extras.
package p4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class c_2 {
    private c_2() {}

    /**
     * Ignores changed and defaults: owner, key and factory go on as passed, and none is replaced
     * by its default.
     */
    public static <VM extends ViewModel> VM d(Class<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, Composer composer, int changed, int defaults) {
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass), owner, key, factory, extras,
                s0.Composer.unwrap(composer), 0, 0);
    }
}
