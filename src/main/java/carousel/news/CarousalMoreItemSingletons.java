/*
 * Holds the CarousalMoreItemLambda1 singleton, wrapped by a1.c_2.c under the same key it traces
 * with, and exposes it through a getter.
 */
package carousel.news;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CarousalMoreItemSingletons {
    public static final CarousalMoreItemSingletons instance = new CarousalMoreItemSingletons();

    public static Function2 carousalMoreItemLambda1 = a1.c_2.c(-1628557105, false, CarousalMoreItemLambda1.INSTANCE);

    public final Function2 getCarousalMoreItemLambda1() {
        return carousalMoreItemLambda1;
    }
}
