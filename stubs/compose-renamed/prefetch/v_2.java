// Stands for androidx.compose.foundation.lazy.LazyListPrefetchStrategy under its renamed name
// (prefetch.v_2): a = onNestedPrefetch, c = onScroll, d = onVisibleItemsUpdated. StrategyOf installs
// one in the runtime's lazy lists.
package prefetch;

import androidx.compose.foundation.lazy.layout.q0_2;

public interface v_2 {
    void a(q0_2 scope, int firstVisibleItemIndex);

    void c(u_2 state, float delta, p_2 layoutInfo);

    void d(u_2 state, p_2 layoutInfo);
}
