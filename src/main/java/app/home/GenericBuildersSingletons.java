/*
 * Holds one lambda that ComposableLambdaKt.c builds from BannerAdSlot.INSTANCE with key
 * -783212563; it is kept in a static field and returned by getBannerAdSlot.
 */
package app.home;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GenericBuildersSingletons {


    public final Function2 getBannerAdSlot() {
        return  bannerAdSlot;
    }

    public static Function2 bannerAdSlot=ComposableLambdaKt.c(-783212563,false, BannerAdSlot.INSTANCE);

    public static final GenericBuildersSingletons INSTANCE=new GenericBuildersSingletons();

}
