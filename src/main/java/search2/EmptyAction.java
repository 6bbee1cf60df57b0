package search2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
/* compiled from: SearchBox.kt */
// Default action of the search box: does nothing.
final class EmptyAction extends Lambda implements Function0 {
    /**
     * A shared instance that is used whenever onAction is omitted. Because it is one instance,
     * identity comparison still reports the default as unchanged.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
