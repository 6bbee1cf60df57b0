// Stands for androidx.constraintlayout.compose.HorizontalAnchorable: the top or bottom edge of the child being
// constrained. DefaultImpls.a keeps its renamed name: it stands for linkTo-<hash>$default (bit 1: margin, bit 2:
// gone margin), the synthetic default-argument form of the mangled linkTo (its margins are Dp), which Java can't call.
package androidx.constraintlayout.compose;

@SuppressWarnings({"all"})
public interface HorizontalAnchorable {
    void linkTo(ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, float goneMargin);

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void a(HorizontalAnchorable edge, ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin,
                float goneMargin, int mask, Object marker) {
            edge.linkTo(anchor, (mask & 2) != 0 ? 0f : margin, (mask & 4) != 0 ? 0f : goneMargin);
        }
    }
}
