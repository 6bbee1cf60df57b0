/*
 * Shared stateless Function1 singleton: it turns an x.q_2 item into a long via x.g0_2.a(item.a()),
 * and the untyped invoke wraps that long with x.c_2.a.
 */
package app.ui.composables;

final class SectionContentTypeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SectionContentTypeLambda instance = new SectionContentTypeLambda();

    SectionContentTypeLambda() {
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
