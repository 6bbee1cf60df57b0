// Stands for androidx.compose.foundation.layout.BoxKt with its renamed members, for files that name the
// class itself (their import points here); see androidx.compose.foundation.layout.f_2.
package compose.foundation.layout;

public final class BoxKt extends androidx.compose.foundation.layout.f_2 {
    private BoxKt() {}

    /** maybeCachedBoxMeasurePolicy (ContainerBuildersKt) */
    public static b2.f0_2 maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return h(alignment, propagateMinConstraints);
    }

    /** boxMeasurePolicy: the older name of maybeCachedBoxMeasurePolicy (GenericWebViewKt) */
    public static b2.f0_2 boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return h(alignment, propagateMinConstraints);
    }
}
