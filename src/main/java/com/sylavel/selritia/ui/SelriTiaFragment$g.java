/*
 * Supplies the ViewModelProvider.Factory for the fragment's view model, preferring the owner's
 * default factory and falling back to the fragment's own.
 */
package com.sylavel.selritia.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelriTiaFragment$g extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = p0_2.a(this.owner);
        ViewModelProvider.Factory factory = null;
        // Only owners implementing HasDefaultViewModelProviderFactory can supply a factory; for
        // any other owner it stays null.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Falls back to the fragment passed in when the owner offers no factory or returns null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both sources gave null, so callers always get a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public SelriTiaFragment$g(Fragment fragment, Lazy owner) {

        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    final Fragment fragment;
    final Lazy owner;
}
