// Stands for androidx.compose.foundation.lazy.LazyListItemInfo under its renamed name (prefetch.k_2):
// getIndex, d = offset, a = size.
package prefetch;

public interface k_2 {
    int getIndex();

    int d();

    int a();
}
