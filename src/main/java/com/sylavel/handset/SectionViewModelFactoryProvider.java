/*
 * Gives the section view model's ViewModelLazy its factory on demand, returning the activity's
 * default ViewModelProvider.Factory each time invoke is called, so creation uses whatever the
 * activity supplies by default.
 */
package com.sylavel.handset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public SectionViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
