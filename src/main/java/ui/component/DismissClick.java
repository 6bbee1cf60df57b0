package ui.component;

import x10.Unit;

/**
 * Delegates to the caller's dismiss callback, giving the remembered wrapper a stable identity.
 */
final class DismissClick extends m20.Lambda implements l20.Function0 {
    final l20.Function0 $dismissClick;

    DismissClick(l20.Function0 onClick) {
        super(0);
        $dismissClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.a;
    }

    public final void invokeClick() {
        $dismissClick.invoke();
    }
}
