// Stands for androidx.compose.foundation.lazy.LazyListPrefetchScope under its renamed name
// (prefetch.u_2): a(index) = schedulePrefetch.
package prefetch;

import androidx.compose.foundation.lazy.layout.g0_2;

public interface u_2 {
    g0_2.b_2 a(int index);
}
