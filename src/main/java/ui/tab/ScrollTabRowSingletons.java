/*
 * Keeps one copy of ScrollTabRowLambda1 wrapped by a1.c_2.c with key -1589779511, which getLambda1
 * returns to ScrollTabRow as the default divider.
 */
package ui.tab;

import kotlin.jvm.functions.Function2;

public final class ScrollTabRowSingletons {
    public static final ScrollTabRowSingletons INSTANCE = new ScrollTabRowSingletons();

    // Default divider of the scrollable tab row.
    public static Function2 lambda1 = a1.c_2.c(-1589779511, false, ScrollTabRowLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
