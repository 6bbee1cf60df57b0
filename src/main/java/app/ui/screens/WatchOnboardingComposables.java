package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Composable lambda singletons of WatchOnboardingScreen.kt.
public final class WatchOnboardingComposables {
    public static final WatchOnboardingComposables INSTANCE = new WatchOnboardingComposables();

    /**
     * Each lambda keeps its own fixed key; the keys must stay distinct so composition can tell
     * them apart.
     */
    public static Function2 watchOnboardingLambda1 = ComposableLambdaKt.composableLambdaInstance(742979830, false, WatchOnboardingLambda1.INSTANCE);

    public static Function2 watchOnboardingLambda2 = ComposableLambdaKt.composableLambdaInstance(1071175061, false, WatchOnboardingLambda2.INSTANCE);

    public final Function2 getWatchOnboardingLambda1() {
        return watchOnboardingLambda1;
    }

    public final Function2 getWatchOnboardingLambda2() {
        return watchOnboardingLambda2;
    }
}
