// Stand-in for the renamed kotlin.TuplesKt (x10.y_2): a = to.
package x10;

public final class y_2 {
    private y_2() {
    }

    public static <A, B> kotlin.Pair<A, B> a(A first, B second) {
        return new kotlin.Pair<>(first, second);
    }
}
