// Stands for androidx.compose.runtime.Updater under the renamed package s0; see s0.w3_2.
package s0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public final class Updater {
    private Updater() {}

    public static l_2 a(androidx.compose.runtime.Composer composer) {
        return w3_2.a(composer);
    }

    public static void c(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        w3_2.c(composer, value, block);
    }

    /** constructor-impl, for files that name androidx.compose.runtime.Updater's members in full */
    public static l_2 constructorImpl(androidx.compose.runtime.Composer composer) {
        return w3_2.a(composer);
    }

    /** set-impl */
    public static void setImpl(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        w3_2.c(composer, value, block);
    }
}
