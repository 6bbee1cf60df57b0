// Stands for androidx.constraintlayout.compose.VerticalAnchorable under the renamed package a3: a start or
// end edge of the child being constrained; DefaultImpls.a = linkTo$default (bit 1: margin, bit 2: gone margin).
package a3;

@SuppressWarnings({"all"})
public interface VerticalAnchorable {
    void linkTo(ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, float goneMargin);

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void a(VerticalAnchorable edge, ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin,
                float goneMargin, int mask, Object marker) {
            edge.linkTo(anchor, (mask & 2) != 0 ? 0f : margin, (mask & 4) != 0 ? 0f : goneMargin);
        }
    }
}
