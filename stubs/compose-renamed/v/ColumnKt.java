// Stands for androidx.compose.foundation.layout.ColumnKt under the renamed package v (and v.g_2):
// a = columnMeasurePolicy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

@SuppressWarnings({"all"})
public class ColumnKt {
    public static b2.f0_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new b2.f0_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, s0.Composer.unwrap(composer), changed));
    }

    public static b2.f0_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }
}
