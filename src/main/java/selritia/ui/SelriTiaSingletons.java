/*
 * Holds one wrapper around SpacerItemContent, built once in the static initializer by a1.c_2.c
 * with key 318683881 and returned as is by the getter.
 */
package selritia.ui;

import kotlin.jvm.functions.Function3;

public final class SelriTiaSingletons {
    public static final SelriTiaSingletons INSTANCE = new SelriTiaSingletons();

    public static Function3 spacerItemContent;

    static {
        spacerItemContent = a1.c_2.c(318683881, false, SpacerItemContent.INSTANCE);
    }

    public final Function3 getSpacerItemContent() {
        return spacerItemContent;
    }
}
