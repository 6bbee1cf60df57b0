// Stands for androidx.compose.foundation.layout.RowKt under the renamed package v (and v.s0_2):
// b = rowMeasurePolicy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

@SuppressWarnings({"all"})
public class RowKt {
    public static b2.f0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new b2.f0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, s0.Composer.unwrap(composer), changed));
    }

    public static b2.f0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return b(arrangement, alignment, composer, changed);
    }
}
