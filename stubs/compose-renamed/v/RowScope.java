// Stands for androidx.compose.foundation.layout.RowScope's default members under the renamed package v
// (v.RowScope, v.u0_2): b = weight$default(scope, modifier, weight, fill, mask, marker).
package v;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public class RowScope {
    public static androidx.compose.ui.e_2 b(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight, boolean fill,
            int mask, Object marker) {
        return androidx.compose.ui.e_2.of(scope.weight(modifier, weight, (mask & 4) != 0 ? true : fill));
    }
}
