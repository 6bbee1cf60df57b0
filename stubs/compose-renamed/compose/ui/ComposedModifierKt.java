// Stands for androidx.compose.ui.ComposedModifierKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.ui.c_2.
package compose.ui;

public final class ComposedModifierKt extends androidx.compose.ui.c_2 {
    private ComposedModifierKt() {}
}
