// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference: one child of a constraint layout (or the
// parent), by id, and the anchors of its start, end, top and bottom edges.
package androidx.constraintlayout.compose;

@SuppressWarnings({"all"})
public final class ConstrainedLayoutReference {
    final Object id;

    public ConstrainedLayoutReference(Object id) {
        this.id = id;
    }

    public ConstraintLayoutBaseScope.VerticalAnchor getEnd() {
        return new ConstraintLayoutBaseScope.VerticalAnchor(id, ConstraintLayoutBaseScope.END);
    }

    public ConstraintLayoutBaseScope.VerticalAnchor getStart() {
        return new ConstraintLayoutBaseScope.VerticalAnchor(id, ConstraintLayoutBaseScope.START);
    }

    public ConstraintLayoutBaseScope.HorizontalAnchor getBottom() {
        return new ConstraintLayoutBaseScope.HorizontalAnchor(id, ConstraintLayoutBaseScope.BOTTOM);
    }

    public ConstraintLayoutBaseScope.HorizontalAnchor getTop() {
        return new ConstraintLayoutBaseScope.HorizontalAnchor(id, ConstraintLayoutBaseScope.TOP);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstrainedLayoutReference && ((ConstrainedLayoutReference) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
