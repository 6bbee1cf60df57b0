/*
 * Supplies the CreationExtras for a lazily created view model in three steps. A non-null result
 * from extrasProducer is used as is. Failing that, the owner from p0_2.a on lazyOwner gives its
 * default extras when it implements HasDefaultViewModelProviderFactory. Otherwise
 * CreationExtras.Empty is returned.
 */
package app.peltavio;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final kotlin.Lazy lazyOwner;

    public CreationExtrasProvider(Function0 extrasProducer, kotlin.Lazy lazyOwner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        // A null producer and a producer that returns null both fall through to the owner lookup.
        if (extrasProducer != null) {
            CreationExtras producedExtras = (CreationExtras) extrasProducer.invoke();
            if (producedExtras != null) {
                extras = producedExtras;
                return extras;
            }
        }

        ViewModelStoreOwner owner = androidx.fragment.app.p0_2.a(lazyOwner);


        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory)
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        else factoryOwner = null;

        if (factoryOwner != null) extras = factoryOwner.getDefaultViewModelCreationExtras();
        else extras = CreationExtras.Empty.INSTANCE;

        return extras;
    }
}
