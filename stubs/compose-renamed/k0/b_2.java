// Stands for androidx.compose.material.icons.filled.CloseKt under its renamed name (k0.b_2): a(Icons.Filled) is the
// close icon (the comments' thank-you dialog header).
package k0;

@SuppressWarnings({"all"})
public final class b_2 {
    private b_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled icons) {
        return androidx.compose.material.icons.filled.CloseKt.getClose(icons);
    }
}
