package app.peltavio;

import androidx.lifecycle.ViewModelStoreOwner;

import l20.a_2;

import m20.u_2;

/**
 * Zero-argument producer that calls the wrapped producer each time and casts its result to
 * ViewModelStoreOwner.
 */
public final class ViewModelStoreOwnerProvider extends u_2 implements a_2 {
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
