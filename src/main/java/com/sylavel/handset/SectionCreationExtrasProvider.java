/*
 * Supplies the CreationExtras for the lazily created section view model: invoke runs the optional
 * extrasProducer and falls back to the activity's default creation extras when there is no
 * producer or the producer returns null.
 */
package com.sylavel.handset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public SectionCreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // SectionActivity passes a null producer, so for that use this branch always returns the
        // default extras.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            return this.activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
