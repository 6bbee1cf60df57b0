/*
 * Keeps one shared Function2 that is built once, when the class loads, from a1.c_2.c with key
 * -1338579816 and EditPreferenceTopBarHeading.INSTANCE, and hands it out through a getter.
 */
package app.ui.composables;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static kotlin.jvm.functions.Function2 topBarHeadingLambda = a1.c_2.c(-1338579816, false, EditPreferenceTopBarHeading.INSTANCE);

    public final kotlin.jvm.functions.Function2 getTopBarHeadingLambda() {
        return topBarHeadingLambda;
    }
}
