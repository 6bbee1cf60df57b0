package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The top bar's back row click (missing from the first commit; written from TorviTecTopAppBarKt, which remembers
 * one per navigation handler): it calls the handler.
 */
final class NavigationClickLambda extends Lambda<Unit> implements Function0<Unit> {
    private final Function0 click;

    NavigationClickLambda(Function0 click) {
        super(0);
        this.click = click;
    }

    @Override
    public Unit invoke() {
        click.invoke();
        return Unit.INSTANCE;
    }
}
