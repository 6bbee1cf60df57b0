// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemInfo under its renamed name (x.k_2):
// m = offset (a packed IntOffset), a = size (a packed IntSize).
package x;

public interface k_2 {
    long m();

    long a();
}
