// Stand-in for the renamed kotlin.jvm.internal.Reflection (m20.Reflection): b = getOrCreateKotlinClass.
package m20;

public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
