// Stands for androidx.compose.ui.graphics.vector.ImageVector under its renamed name (r1.d_2): k = its Companion,
// which g2.j_2.b (vectorResource) takes.
package r1;

import androidx.compose.ui.graphics.vector.ImageVector;

@SuppressWarnings({"all"})
public final class d_2 {
    private d_2() {}

    public static final ImageVector.Companion k = ImageVector.Companion;
}
