/*
 * Zero-argument callback that finishes the activity it was built with and returns Unit, so it can
 * be passed wherever a Kotlin function value is expected.
 */
package com.sylavel.handset.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseActivityAction extends Lambda implements Function0 {
    final AbTestingVariantActivity activity;

    CloseActivityAction(AbTestingVariantActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }
}
