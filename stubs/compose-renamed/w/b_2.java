// Stands for androidx.compose.foundation.lazy.LazyDslKt under its second renamed name (w.b_2): a = LazyColumn,
// as w.LazyDslKt.a.
package w;

@SuppressWarnings({"all"})
public final class b_2 {
    private b_2() {}

    public static void a(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyDslKt.a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
