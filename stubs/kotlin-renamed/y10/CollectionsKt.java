// Stand-in for the renamed kotlin.collections.CollectionsKt (package y10; also y10.s_2). Each renamed
// member forwards to the real function it stands for: a0 = distinct, c0 = drop, e = listOf(single), f0 = filterNotNull, F0/R = reversed, i0 = first, k0 = firstOrNull,
// l0/Y = getOrNull, m = emptyList, o = lastIndex, p = listOf, q = listOfNotNull, s0 = joinToString$default,
// u0 = last, v = mutableListOf, v0 = lastOrNull, w = collectionSizeOrDefault, y = flatten, K0 = sortedWith,
// L0 = take, S0 = toList, V0 = toMutableList, X0 = toSet, Y0 = windowed.
package y10;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class CollectionsKt {
    protected CollectionsKt() {
    }

    public static <T> List<T> e(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static <T> List<T> a0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> c0(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    public static <T> List<T> f0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    public static <T> List<T> F0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    public static <T> List<T> R(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return w(items, defaultSize);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask,
            Object unused) {
        return s0(items, separator, prefix, postfix, limit, truncated, transform, mask, unused);
    }

    public static <T> T i0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T k0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T l0(List<? extends T> items, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static <T> T Y(List<? extends T> items, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static <T> T getOrNull(List<? extends T> items, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static <T> List<T> m() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static int o(List<?> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    public static <T> String s0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object unused) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T u0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> List<T> v() {
        return new java.util.ArrayList<>();
    }

    public static <T> T v0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static int w(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static <T> List<T> y(Iterable<? extends Iterable<? extends T>> lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }

    public static <T> List<T> K0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> L0(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static <T> List<T> S0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> V0(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> X0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> List<List<T>> Y0(Iterable<? extends T> items, int size, int step, boolean partialWindows) {
        return kotlin.collections.CollectionsKt.windowed(items, size, step, partialWindows);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
