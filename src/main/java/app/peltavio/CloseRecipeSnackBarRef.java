/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function; calling invoke runs
 * resetRecipeFlag on that fragment and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseRecipeSnackBarRef extends FunctionReferenceImpl implements Function0 {
    CloseRecipeSnackBarRef(Object receiver) {
        // The strings only describe the reference; forward fixes the actual call.
        super(0, receiver, TabletHomeContentFragment.class, "closeRecipeSnackBar", "closeRecipeSnackBar()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).resetRecipeFlag();
    }
}
