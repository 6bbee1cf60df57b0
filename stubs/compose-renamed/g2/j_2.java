// Stands for androidx.compose.ui.res.VectorResources_androidKt under its renamed name (g2.j_2): b = vectorResource
// (forwards to the stand-in g2.VectorResources_androidKt.b).
package g2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

@SuppressWarnings({"all"})
public final class j_2 {
    private j_2() {}

    public static ImageVector b(ImageVector.Companion companion, int id, Composer composer, int changed) {
        return VectorResources_androidKt.b(companion, id, composer, changed);
    }
}
