/*
 * Deferred handler for the clear text: invoking it runs onClick when present and otherwise does
 * nothing, so RecentSearch without onClearClick leaves that handler inert.
 */
package search2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class NullableClickAction extends Lambda implements Function0 {
    final Function0 onClick;

    NullableClickAction(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        this.invokeOnClick();
        return Unit.INSTANCE;
    }

    public final void invokeOnClick() {
        Function0 action = this.onClick;
        if (action != null) {
            action.invoke();
        }

    }
}
