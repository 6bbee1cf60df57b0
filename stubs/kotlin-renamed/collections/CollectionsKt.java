// Stand-in for kotlin.collections.CollectionsKt under the invented package collections: the renamed
// members of y10.CollectionsKt plus the real-named ones these files call.
package collections;

import java.util.List;

public final class CollectionsKt extends y10.CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T first(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static int getLastIndex(List<?> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
