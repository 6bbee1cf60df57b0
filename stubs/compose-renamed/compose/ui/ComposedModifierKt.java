// Stands for androidx.compose.ui.ComposedModifierKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.ui.c_2.
package compose.ui;

public final class ComposedModifierKt extends androidx.compose.ui.c_2 {
    private ComposedModifierKt() {}

    /** materializeModifier (ContainerBuildersKt) */
    public static androidx.compose.ui.e_2 materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return e(composer, modifier);
    }

    /** materialize (GenericWebViewKt) */
    public static androidx.compose.ui.e_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return e(composer, modifier);
    }
}
