// Stands for androidx.compose.material.icons.filled.ArrowBackKt under its renamed name (k0.d_2):
// a(Icons.Filled) is the back arrow.
package k0;

@SuppressWarnings({"all"})
public final class d_2 {
    private d_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(icons);
    }
}
