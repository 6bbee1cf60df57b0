/*
 * Supplies CreationExtras for the fragment's view model: an explicit producer wins, then the
 * owner's default extras, then an empty set.
 */
package com.sylavel.selritia.ui;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelriTiaFragment$f extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        Function0 producer = this.extrasProducer;
        CreationExtras produced;
        // The producer is used only if present and its result is non-null; the fragment constructs
        // this with null, so there this branch is never taken.
        if (producer != null && (produced = (CreationExtras)producer.invoke()) != null) {
            result = produced;
        } else {
            ViewModelStoreOwner storeOwner = p0_2.a(this.owner);
            // Owners that do not implement HasDefaultViewModelProviderFactory offer no default
            // extras and fall through to the empty set.
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
            if (factoryOwner != null) {
                CreationExtras defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
                if (defaultExtras != null) {
                    result = defaultExtras;
                    return result;
                }
            }

            // CreationExtras.Empty gives the factory no extras, so this method never returns null.
            result = CreationExtras.Empty.INSTANCE;
        }

        return result;
    }

    public SelriTiaFragment$f(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    final Function0 extrasProducer;
    final Lazy owner;
}
