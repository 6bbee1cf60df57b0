/*
 * Each invoke calls storeOwnerProducer and casts its result to ViewModelStoreOwner, so a result of
 * any other type throws ClassCastException.
 */
package app.peltavio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Function0 storeOwnerProducer;

    public ViewModelStoreOwnerProvider(Function0 storeOwnerProducer) {
        super(0);
        this.storeOwnerProducer = storeOwnerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.storeOwnerProducer.invoke();
    }
}
