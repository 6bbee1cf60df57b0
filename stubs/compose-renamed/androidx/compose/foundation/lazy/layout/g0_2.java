// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its renamed name
// (g0_2); b_2 is its PrefetchHandle: cancel(), a() = markAsUrgent.
package androidx.compose.foundation.lazy.layout;

public final class g0_2 {
    private g0_2() {}

    public interface b_2 {
        void cancel();

        void a();
    }
}
