// Base of the kotlin.jvm.internal.Intrinsics stand-ins under the invented packages runtime, internal and
// kotlinsupport (the real Intrinsics can't be extended): forwards the members their callers use to the Kotlin
// runtime. The project's own files call kotlin.jvm.internal.Intrinsics itself.
package m20;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
