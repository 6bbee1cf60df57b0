/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function whose invoke calls
 * openRecipeIndexFromDelicious and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RecipeHeaderTitleRef extends FunctionReferenceImpl implements Function0 {
    RecipeHeaderTitleRef(Object receiver) {
        super(0, receiver, TabletHomeContentFragment.class, "onRecipeHeaderTitleClicked", "onRecipeHeaderTitleClicked()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * The receiver cast assumes the constructor was given a TabletHomeContentFragment.
     */
    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).openRecipeIndexFromDelicious();
    }
}
