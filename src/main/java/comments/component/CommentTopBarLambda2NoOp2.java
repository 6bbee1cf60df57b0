/*
 * Zero-argument callback singleton with an empty body; invoke only returns Unit.INSTANCE, and
 * CommentTopBarLambda2 passes it to CommentTopBar as onSortClick.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommentTopBarLambda2NoOp2 extends Lambda implements Function0 {
    public static final CommentTopBarLambda2NoOp2 INSTANCE = new CommentTopBarLambda2NoOp2();

    CommentTopBarLambda2NoOp2() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
