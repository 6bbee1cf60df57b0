/*
 * A no-argument callback whose invoke runs an empty dismiss method and returns Unit.
 * ThankyouTextLambda passes it to thankYouDialog as the dismiss handler.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final DismissLambda INSTANCE = new DismissLambda();

    DismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
    }

}
