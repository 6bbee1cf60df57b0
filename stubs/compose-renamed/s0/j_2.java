// Stands for androidx.compose.runtime.ComposablesKt under its renamed name (s0.j_2).
package s0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class j_2 {
    private j_2() {}

    /** currentCompositeKeyHash */
    public static int a(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(l_2.unwrap(composer), changed);
    }

    /** invalidApplier */
    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
