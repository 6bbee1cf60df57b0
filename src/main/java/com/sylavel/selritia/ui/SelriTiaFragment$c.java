/*
 * Supplies the fragment itself as the view-model owner; the fragment's constructor passes it to
 * $d, whose result the owner lazy caches.
 */
package com.sylavel.selritia.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelriTiaFragment$c extends Lambda<Fragment> implements Function0<Fragment> {

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public SelriTiaFragment$c(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
