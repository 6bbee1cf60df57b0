// Stands for androidx.constraintlayout.compose.ConstrainScope under the renamed package a3: the receiver of
// a constrainAs block. It records the links that the layout's Measurer solves: h = start, i = top,
// e = end, g = parent, m = setWidth, d = bottom.
package a3;

@SuppressWarnings({"all"})
public final class ConstrainScope {
    static final Object PARENT_ID = "parent";

    /** One link of an edge: the anchor it follows and the gap in dp. */
    static final class Link<A> {
        final A anchor;
        final float margin;

        Link(A anchor, float margin) {
            this.anchor = anchor;
            this.margin = margin;
        }
    }

    final Object id;
    Link<ConstraintLayoutBaseScope.VerticalAnchor> start;
    Link<ConstraintLayoutBaseScope.VerticalAnchor> end;
    Link<ConstraintLayoutBaseScope.HorizontalAnchor> top;
    Link<ConstraintLayoutBaseScope.HorizontalAnchor> bottom;
    Dimension width = Dimension.WRAP_CONTENT;
    Dimension height = Dimension.WRAP_CONTENT;

    ConstrainScope(Object id) {
        this.id = id;
    }

    public VerticalAnchorable h() {
        return (anchor, margin, goneMargin) -> start = new Link<>(anchor, margin);
    }

    public HorizontalAnchorable i() {
        return (anchor, margin, goneMargin) -> top = new Link<>(anchor, margin);
    }

    public HorizontalAnchorable d() {
        return (anchor, margin, goneMargin) -> bottom = new Link<>(anchor, margin);
    }

    public VerticalAnchorable e() {
        return (anchor, margin, goneMargin) -> end = new Link<>(anchor, margin);
    }

    public ConstrainedLayoutReference g() {
        return new ConstrainedLayoutReference(PARENT_ID);
    }

    public void m(Dimension value) {
        width = value;
    }

    /**
     * centerVerticallyTo$default (the allergens row's title beside its icon): the top follows the other's top and
     * the bottom its bottom, so the Measurer centres the child on it; the bias stays at its default, the middle.
     */
    public static void c(ConstrainScope scope, ConstrainedLayoutReference other, float bias, int mask, Object marker) {
        scope.i().linkTo(other.e(), 0f, 0f);
        scope.d().linkTo(other.a(), 0f, 0f);
    }

    /** the height rule (setHeight) */
    public void l(Dimension value) {
        height = value;
    }
}
