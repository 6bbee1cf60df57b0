// Stands for androidx.compose.material.icons.filled.EmailKt under the renamed name l0.a_2: a = the Email icon.
package l0;

@SuppressWarnings({"all"})
public final class a_2 {
    private a_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled icons) {
        return androidx.compose.material.icons.filled.EmailKt.getEmail(icons);
    }
}
