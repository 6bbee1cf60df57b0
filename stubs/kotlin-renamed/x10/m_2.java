// Stand-in for the renamed kotlin.LazyKt (x10.m_2): a = lazy(initializer), b = lazy(mode, initializer).
package x10;

public final class m_2 {
    private m_2() {
    }

    public static <T> kotlin.Lazy<T> a(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> kotlin.Lazy<T> b(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
