package app.peltavio;

import androidx.lifecycle.ViewModelStoreOwner;

import l20.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument producer that calls the wrapped producer each time and casts its result to
 * ViewModelStoreOwner.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements a_2 {
    final a_2 storeOwnerProducer;

    public ViewModelStoreOwnerProvider(a_2 storeOwnerProducer) {
        super(0);
        this.storeOwnerProducer = storeOwnerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.storeOwnerProducer.invoke();
    }
}
