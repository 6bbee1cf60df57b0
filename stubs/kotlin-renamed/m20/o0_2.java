// Stand-in for the renamed kotlin.jvm.internal.Reflection (m20.o0_2): b = getOrCreateKotlinClass.
package m20;

public final class o0_2 {
    private o0_2() {
    }

    public static kotlin.reflect.KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
