/*
 * Holds one shared composable lambda, created once at class load by c_2.c from
 * SeeMoreItemScreenLambda.INSTANCE. The key passed to c_2.c is the same one that lambda passes to
 * ComposerKt.Q.
 */
package app.ui.screens;

import a1.c_2;

import kotlin.jvm.functions.Function2;

// Composable lambda singletons of SeeMoreItemScreen.kt.
public final class SeeMoreItemScreenComposables {
    public static final SeeMoreItemScreenComposables INSTANCE = new SeeMoreItemScreenComposables();

    public static Function2 seeMoreItemLambda = c_2.c(796740750, false, SeeMoreItemScreenLambda.INSTANCE);

    public final Function2 getSeeMoreItemLambda() {
        return seeMoreItemLambda;
    }
}
