// Stands for androidx.compose.foundation.lazy.layout.NestedPrefetchScope under its renamed name
// (q0_2): a(index) = schedulePrefetch.
package androidx.compose.foundation.lazy.layout;

public interface q0_2 {
    void a(int index);
}
