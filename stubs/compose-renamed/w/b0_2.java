// Stands for androidx.compose.foundation.lazy.LazyListStateKt under its renamed name w.b0_2: c =
// rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) with its default mask; the state is the
// runtime's own (the renamed LazyColumn w.b_2.a takes it as it is).
package w;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class b0_2 {
    private b0_2() {}

    public static LazyListState c(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, s0.Composer.unwrap(composer), changed, defaults);
    }
}
