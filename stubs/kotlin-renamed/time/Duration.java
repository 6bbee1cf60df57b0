// Stand-in for kotlin.time.Duration's mangled static box-impl under the invented package time: Java cannot
// name box-impl, so box looks the stdlib's own member up once by its JVM name and calls it (raw Long in,
// boxed kotlin.time.Duration out).
package time;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Duration {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(kotlin.time.Duration.class, "box-impl",
                    MethodType.methodType(kotlin.time.Duration.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Duration() {
    }

    public static kotlin.time.Duration box(long rawValue) {
        try {
            return (kotlin.time.Duration) BOX.invokeExact(rawValue);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
