/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function; invoke asks it to
 * reload through reloadContent and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RetryRef extends FunctionReferenceImpl implements Function0 {
    RetryRef(Object receiver) {
        super(0, receiver, TabletHomeContentFragment.class, "onRetry", "onRetry()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * Each call sends one reload event to the view model.
     */
    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).reloadContent();
    }
}
