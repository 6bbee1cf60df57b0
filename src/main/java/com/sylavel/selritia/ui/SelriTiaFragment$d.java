/*
 * Turns an owner producer into a ViewModelStoreOwner by calling it and casting the result.
 */
package com.sylavel.selritia.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelriTiaFragment$d extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    @Override
    public final ViewModelStoreOwner invoke() {
        // Calls the producer on every invoke; the Lazy built around this in the fragment's
        // constructor makes it run once.
        return (ViewModelStoreOwner)this.producer.invoke();
    }

    public SelriTiaFragment$d(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    final Function0 producer;
}
