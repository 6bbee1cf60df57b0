// Stands for androidx.compose.foundation.lazy.LazyListLayoutInfo under its renamed name (prefetch.p_2):
// h = visibleItemsInfo, d = totalItemsCount, f = mainAxisItemSpacing, c = viewportEndOffset,
// g = viewportStartOffset.
package prefetch;

import java.util.List;

public interface p_2 {
    List h();

    int d();

    int f();

    int c();

    int g();
}
