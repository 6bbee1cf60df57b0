/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model, taking the owner from
 * p0_2.a applied to lazyOwner. If that owner implements HasDefaultViewModelProviderFactory and
 * returns a non-null factory, that factory is used. Otherwise the fragment's own default factory
 * is used, and checkNotNullExpressionValue throws if that is null. ViewModelStoreProvider and
 * CreationExtrasProvider read the same kind of lazy owner.
 */
package app.peltavio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final kotlin.Lazy lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = androidx.fragment.app.p0_2.a(lazyOwner);

        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory)
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        else factoryOwner = null;

        if (factoryOwner != null) {
            ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                factory = ownerFactory;
                return factory;
            }
        }

        factory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
