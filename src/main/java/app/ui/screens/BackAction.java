/*
 * Wraps a back callback as a zero-argument Kotlin function: each invoke calls the stored onBack
 * once and returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackAction extends Lambda implements Function0 {
    final Function0 onBack;

    BackAction(Function0 onBack) {
        super(0);
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        callBack();
        return Unit.INSTANCE;
    }

    public final void callBack() {
        onBack.invoke();
    }
}
