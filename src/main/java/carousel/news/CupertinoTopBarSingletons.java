/*
 * Holds seven static Function2 fields, each a CupertinoTopBarLambda singleton wrapped by
 * composableLambdaInstance with tracking off. Each wrapper uses the same key that its lambda
 * traces with. Getters exist for the first, second, third and sixth wrappers; the rest are read as
 * static fields. Fields are initialized in declaration order when the class loads.
 */
package carousel.news;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CupertinoTopBarSingletons {
    /**
     * Serves as the receiver for getter calls such as
     * CupertinoTopBarSingletons.instance.getCupertinoTopBarLambda6().
     */
    public static final CupertinoTopBarSingletons instance = new CupertinoTopBarSingletons();

    public static Function2 cupertinoTopBarLambda1 = ComposableLambdaKt.composableLambdaInstance(661810860, false, CupertinoTopBarLambda1.INSTANCE);

    public final Function2 getCupertinoTopBarLambda1() {
        return cupertinoTopBarLambda1;
    }

    public static Function2 cupertinoTopBarLambda2 = ComposableLambdaKt.composableLambdaInstance(575792283, false, CupertinoTopBarLambda2.INSTANCE);

    public final Function2 getCupertinoTopBarLambda2() {
        return cupertinoTopBarLambda2;
    }

    public static Function2 cupertinoTopBarLambda3 = ComposableLambdaKt.composableLambdaInstance(560797137, false, CupertinoTopBarLambda3.INSTANCE);

    public final Function2 getCupertinoTopBarLambda3() {
        return cupertinoTopBarLambda3;
    }

    public static Function2 cupertinoTopBarLambda4 = ComposableLambdaKt.composableLambdaInstance(-850419524, false, CupertinoTopBarLambda4.INSTANCE);

    public static Function2 cupertinoTopBarLambda5 = ComposableLambdaKt.composableLambdaInstance(436062781, false, CupertinoTopBarLambda5.INSTANCE);

    /**
     * CupertinoTopBarLambda7 reads this field through getCupertinoTopBarLambda6 each time it runs,
     * so it gets the same content wrapper every time.
     */
    public static Function2 cupertinoTopBarLambda6 = ComposableLambdaKt.composableLambdaInstance(-476842661, false, CupertinoTopBarLambda6.INSTANCE);

    public final Function2 getCupertinoTopBarLambda6() {
        return cupertinoTopBarLambda6;
    }

    public static Function2 cupertinoTopBarLambda7 = ComposableLambdaKt.composableLambdaInstance(1722545086, false, CupertinoTopBarLambda7.INSTANCE);
}
