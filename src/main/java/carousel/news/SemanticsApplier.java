/*
 * Attaches the ConstraintLayout Measurer to a semantics receiver as its design info provider; each
 * call repeats this for the receiver it is given.
 */
package carousel.news;

import kotlin.Unit;

public final class SemanticsApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.constraintlayout.compose.Measurer measurer;

    public SemanticsApplier(androidx.constraintlayout.compose.Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Only the Measurer reference is stored, so the provider reflects that Measurer's state at
        // each later read.
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.measurer);
    }

    @Override
    public Object invoke(Object $this$semantics) {
        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) $this$semantics);
        return Unit.INSTANCE;
    }
}
