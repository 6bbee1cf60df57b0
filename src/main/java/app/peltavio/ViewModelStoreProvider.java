/*
 * Returns the ViewModelStore of the owner obtained by passing lazyOwner to p0_2.a; this class
 * keeps no reference to the store between calls.
 */
package app.peltavio;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final kotlin.Lazy lazyOwner;

    public ViewModelStoreProvider(kotlin.Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.p0_2.a(this.lazyOwner);
        return owner.getViewModelStore();
    }
}
