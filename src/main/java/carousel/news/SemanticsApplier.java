package carousel.news;

import x10.i0_2;

/**
 * Exposes the constraint layout's measurer to semantics so layout helpers can be inspected.
 */
public final class SemanticsApplier extends m20.u_2 implements l20.l_2 {
    final a3.w_2 measurer;

    public SemanticsApplier(a3.w_2 measurer) {
        super(1);
        this.measurer = measurer;
    }

    public final void applySemantics(i2.v_2 $this$semantics) {
        m20.t_2.g($this$semantics, "$this$semantics");
        a3.y_2.a($this$semantics, this.measurer);
    }

    @Override
    public Object invoke(Object $this$semantics) {
        applySemantics((i2.v_2) $this$semantics);
        return i0_2.a;
    }
}
