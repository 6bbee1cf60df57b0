// Stands for androidx.compose.foundation.layout.BoxKt under its renamed name (f_2):
// h = maybeCachedBoxMeasurePolicy, j = rememberBoxMeasurePolicy, a = Box(modifier).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public class f_2 {
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static b2.f0_2 h(Alignment alignment, boolean propagateMinConstraints) {
        // Each call wraps the cached policy in a new object, so two results are never the same
        // instance, unlike the library's.
        return new b2.f0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static b2.f0_2 j(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new b2.f0_2(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, s0.Composer.unwrap(composer), changed));
    }
}
