// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference under the renamed package a3:
// one child of a constraint layout (or the parent), by id; b = end, d = start, e = top, a = bottom.
package a3;

@SuppressWarnings({"all"})
public final class ConstrainedLayoutReference {
    final Object id;

    public ConstrainedLayoutReference(Object id) {
        this.id = id;
    }

    public ConstraintLayoutBaseScope.VerticalAnchor b() {
        return new ConstraintLayoutBaseScope.VerticalAnchor(id, ConstraintLayoutBaseScope.END);
    }

    public ConstraintLayoutBaseScope.VerticalAnchor d() {
        return new ConstraintLayoutBaseScope.VerticalAnchor(id, ConstraintLayoutBaseScope.START);
    }

    public ConstraintLayoutBaseScope.HorizontalAnchor a() {
        return new ConstraintLayoutBaseScope.HorizontalAnchor(id, ConstraintLayoutBaseScope.BOTTOM);
    }

    public ConstraintLayoutBaseScope.HorizontalAnchor e() {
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
