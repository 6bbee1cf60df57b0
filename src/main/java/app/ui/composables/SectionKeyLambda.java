/*
 * Same computation as SectionContentTypeLambda in a separate singleton: x.g0_2.a(item.a()) yields
 * a long, which the untyped invoke wraps with x.c_2.a.
 */
package app.ui.composables;

final class SectionKeyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SectionKeyLambda instance = new SectionKeyLambda();

    SectionKeyLambda() {
        super(1);
    }

    public final long invoke(x.q_2 item) {
        return x.g0_2.a(item.a());
    }

    @Override
    public Object invoke(Object item) {
        return x.c_2.a(invoke((x.q_2) item));
    }
}
