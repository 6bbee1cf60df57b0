// Stand-in for the renamed kotlin.collections.MapsKt (package y10; also y10.o0_2): e = mapOf(pair),
// h = emptyMap, j = mapOf(pairs), k = mutableMapOf(pairs), r = toMap(pairs).
package y10;

import java.util.Map;
import kotlin.Pair;

public class MapsKt {
    protected MapsKt() {
    }

    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> h() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> r(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
