// Stands for the static members of androidx.compose.runtime.Updater under its renamed name (s0.w3_2):
// a = constructor-impl (the composer itself), c = set-impl, as the decompiled layout nodes call them.
package s0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public final class w3_2 {
    private w3_2() {}

    public static l_2 a(Composer composer) {
        return l_2.of(composer);
    }

    public static void c(Composer composer, Object value, Function2 block) {
        if (value instanceof x_2) value = ((x_2) value).real;
        // Updater.set: the value is applied to the node when inserting or when it changed
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
