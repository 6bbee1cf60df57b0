// Stands for androidx.compose.ui.ComposedModifierKt under its renamed name (c_2): e = materializeModifier.
package androidx.compose.ui;

@SuppressWarnings({"all"})
public class c_2 {
    public static e_2 e(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return e_2.of(ComposedModifierKt.materializeModifier(s0.Composer.unwrap(composer), modifier));
    }
}
