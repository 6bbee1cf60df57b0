/*
 * Supplies the ViewModelStore for the fragment's view-model lazy, read from the owner held in the
 * shared owner lazy.
 */
package com.sylavel.selritia.ui;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelriTiaFragment$e extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    @Override
    public final ViewModelStore invoke() {
        // Reading the owner lazy here may compute the owner for the first time; a null store
        // throws through the not-null check instead of reaching the view-model lazy.
        ViewModelStore viewModelStore = p0_2.a(this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public SelriTiaFragment$e(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    final Lazy owner;
}
