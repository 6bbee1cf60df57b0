/*
 * Gives the section view model's ViewModelLazy the activity's ViewModelStore, so the view model is
 * kept in that activity's store and survives configuration-change recreations like any other store
 * entry.
 */
package com.sylavel.handset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public SectionViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
