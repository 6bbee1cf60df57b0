/*
 * Holds the watch screen's four composable lambdas as public static fields built once at class
 * load by c_2.c. The first comes from a two-argument lambda; the other three come from
 * three-argument lambdas that take an item receiver. Each key passed to c_2.c matches the key that
 * lambda hands to ComposerKt.Q.
 */
package app.ui.screens;

import a1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda singletons of WatchScreen.kt.
public final class WatchScreenComposables {
    public static final WatchScreenComposables INSTANCE = new WatchScreenComposables();

    public static Function2 watchScreenLambda1 = c_2.c(1498257265, false, WatchScreenLambda1.INSTANCE);

    public static Function3 watchScreenLambda2 = c_2.c(-1553019067, false, WatchScreenLambda2.INSTANCE);

    public static Function3 watchScreenLambda3 = c_2.c(-313606660, false, WatchScreenLambda3.INSTANCE);

    public static Function3 watchScreenLambda4 = c_2.c(-157364482, false, WatchScreenLambda4.INSTANCE);

    public final Function2 getWatchScreenLambda1() {
        return watchScreenLambda1;
    }

    public final Function3 getWatchScreenLambda2() {
        return watchScreenLambda2;
    }

    public final Function3 getWatchScreenLambda3() {
        return watchScreenLambda3;
    }

    public final Function3 getWatchScreenLambda4() {
        return watchScreenLambda4;
    }
}
