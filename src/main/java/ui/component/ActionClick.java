package ui.component;

import x10.Unit;

/**
 * Delegates to the caller's action callback, so the remembered wrapper has a stable identity
 * between recompositions.
 */
final class ActionClick extends m20.Lambda implements l20.Function0 {
    final l20.Function0 $actionClick;

    ActionClick(l20.Function0 onClick) {
        super(0);
        $actionClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.a;
    }

    public final void invokeClick() {
        $actionClick.invoke();
    }
}
