/*
 * Wraps a Function0 as a no-argument lambda: invoke runs the wrapped callback through invokeClick
 * and returns Unit.INSTANCE; CustomSnackBarView stores one for the action click.
 */
package ui.component;

import kotlin.Unit;
final class ActionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 $actionClick;

    ActionClick(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        $actionClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        $actionClick.invoke();
    }
}
