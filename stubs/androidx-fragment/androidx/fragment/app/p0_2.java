// Stands for the renamed helper of androidx.fragment's FragmentViewModelLazyKt (p0_2): a = the value of the
// lazy owner that `by viewModels()` resolves its ViewModelStoreOwner through (an accessor that the compiled
// inline function calls; the Kotlin compiler makes its name, and the stand-in FragmentViewModelLazyKt has none).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

@SuppressWarnings({"all"})
public final class p0_2 {
    private p0_2() {}

    public static ViewModelStoreOwner a(kotlin.Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
