// Stands for androidx.compose.foundation.selection.SelectableGroupKt under its renamed name (z.a_2): a = selectableGroup
// (the comments' report dialog's column of reasons).
package z;

@SuppressWarnings({"all"})
public final class a_2 {
    private a_2() {}

    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.e_2.of(androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(modifier));
    }
}
