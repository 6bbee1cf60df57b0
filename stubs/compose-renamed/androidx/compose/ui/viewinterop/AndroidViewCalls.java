// Stands for the renamed AndroidView_androidKt (e_2) as Kotlin written in the compiled form calls it: e_2 is a
// Kotlin file facade that Kotlin code cannot name, so b forwards the compiled call (composer, changed, defaults).
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"all"})
public final class AndroidViewCalls {
    private AndroidViewCalls() {}

    public static void b(Function1<Context, View> factory, Modifier modifier, Function1<View, ?> update,
            Composer composer, int changed, int defaults) {
        e_2.b(factory, modifier, (Function1) update, s0.Composer.unwrap(composer), changed, defaults);
    }
}
