// Stands for the renamed helper of androidx.fragment's FragmentViewModelLazyKt (p0_2): a = the value of the
// lazy owner that `by viewModels()` resolves its ViewModelStoreOwner through; b = createViewModelLazy
// (fragment, view model class, store, extras and factory producers).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

@SuppressWarnings({"all"})
public final class p0_2 {
    private p0_2() {}

    public static ViewModelStoreOwner a(kotlin.Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    @SuppressWarnings("unchecked")
    public static kotlin.Lazy b(Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer,
            kotlin.jvm.functions.Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }
}
