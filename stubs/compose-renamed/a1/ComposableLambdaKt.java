// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under the renamed package a1 (real
// class name, renamed members); see a1.c_2.
package a1;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static JavaComposableLambda b(Composer composer, int key, boolean tracked, Object block) {
        return c_2.b(composer, key, tracked, block);
    }

    public static JavaComposableLambda c(int key, boolean tracked, Object block) {
        return c_2.c(key, tracked, block);
    }

    public static JavaComposableLambda e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return c_2.e(key, tracked, block, composer, changed);
    }

    /** composableLambdaInstance (the recipe screen's list items and ComposeLambdas) */
    public static JavaComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return c_2.c(key, tracked, block);
    }

    /** rememberComposableLambda (app.home.ContainerBuildersKt) */
    public static JavaComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return c_2.e(key, tracked, block, composer, changed);
    }
}
