// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under its renamed name (a1.c_2).
// Each Java block goes to the runtime behind a JavaComposableBlock (its composer argument as s0.l_2).
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import s0.l_2;

@SuppressWarnings({"all"})
public final class c_2 {
    private c_2() {}

    /** composableLambda(composer, key, tracked, block) */
    public static JavaComposableLambda b(Composer composer, int key, boolean tracked, Object block) {
        return new JavaComposableLambda(ComposableLambdaKt.composableLambda(l_2.unwrap(composer), key, tracked, JavaComposableBlock.of(block)), JavaComposableBlock.arity(block));
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static JavaComposableLambda c(int key, boolean tracked, Object block) {
        return new JavaComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, JavaComposableBlock.of(block)), JavaComposableBlock.arity(block));
    }

    /** rememberComposableLambda(key, tracked, block, composer, changed) */
    public static JavaComposableLambda e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new JavaComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, JavaComposableBlock.of(block), l_2.unwrap(composer), changed), JavaComposableBlock.arity(block));
    }
}
