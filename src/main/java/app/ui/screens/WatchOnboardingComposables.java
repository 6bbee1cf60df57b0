/*
 * Holds the onboarding screen's two composable lambdas as public static fields, each created once
 * at class load by c_2.c from the matching lambda's INSTANCE. Each key given to c_2.c equals the
 * one that lambda passes to ComposerKt.Q. The fields are not final, so the getters return whatever
 * value is stored at the time.
 */
package app.ui.screens;

import a1.c_2;

import kotlin.jvm.functions.Function2;

// Composable lambda singletons of WatchOnboardingScreen.kt.
public final class WatchOnboardingComposables {
    public static final WatchOnboardingComposables INSTANCE = new WatchOnboardingComposables();

    public static Function2 watchOnboardingLambda1 = c_2.c(742979830, false, WatchOnboardingLambda1.INSTANCE);

    public static Function2 watchOnboardingLambda2 = c_2.c(1071175061, false, WatchOnboardingLambda2.INSTANCE);

    public final Function2 getWatchOnboardingLambda1() {
        return watchOnboardingLambda1;
    }

    public final Function2 getWatchOnboardingLambda2() {
        return watchOnboardingLambda2;
    }
}
