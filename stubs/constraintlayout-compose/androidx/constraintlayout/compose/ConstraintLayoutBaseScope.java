// Stands for androidx.constraintlayout.compose.ConstraintLayoutBaseScope: the anchors that a ConstrainScope links
// to (one edge of a reference, or of the parent).
package androidx.constraintlayout.compose;

@SuppressWarnings({"all"})
public abstract class ConstraintLayoutBaseScope {
    static final int START = 0;
    static final int END = 1;
    static final int TOP = 2;
    static final int BOTTOM = 3;

    /** A vertical edge (start or end) of the reference with the given id. */
    public static final class VerticalAnchor {
        final Object id;
        final int side;

        VerticalAnchor(Object id, int side) {
            this.id = id;
            this.side = side;
        }
    }

    /** A horizontal edge (top or bottom) of the reference with the given id. */
    public static final class HorizontalAnchor {
        final Object id;
        final int side;

        HorizontalAnchor(Object id, int side) {
            this.id = id;
            this.side = side;
        }
    }
}
