// Stands for androidx.constraintlayout.compose.ConstrainScope: the receiver of a constrainAs block. It records
// the links (start, top, end, bottom, to other references or the parent) and the width and height that the
// layout's Measurer solves. c keeps its renamed name: it stands for centerVerticallyTo$default, the synthetic
// default-argument form that Java can't call under its own name.
package androidx.constraintlayout.compose;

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
    Link<ConstraintLayoutBaseScope.VerticalAnchor> startLink;
    Link<ConstraintLayoutBaseScope.VerticalAnchor> endLink;
    Link<ConstraintLayoutBaseScope.HorizontalAnchor> topLink;
    Link<ConstraintLayoutBaseScope.HorizontalAnchor> bottomLink;
    Dimension width = Dimension.WRAP_CONTENT;
    Dimension height = Dimension.WRAP_CONTENT;

    ConstrainScope(Object id) {
        this.id = id;
    }

    public VerticalAnchorable getStart() {
        return (anchor, margin, goneMargin) -> startLink = new Link<>(anchor, margin);
    }

    public HorizontalAnchorable getTop() {
        return (anchor, margin, goneMargin) -> topLink = new Link<>(anchor, margin);
    }

    public HorizontalAnchorable getBottom() {
        return (anchor, margin, goneMargin) -> bottomLink = new Link<>(anchor, margin);
    }

    public VerticalAnchorable getEnd() {
        return (anchor, margin, goneMargin) -> endLink = new Link<>(anchor, margin);
    }

    public ConstrainedLayoutReference getParent() {
        return new ConstrainedLayoutReference(PARENT_ID);
    }

    public void setWidth(Dimension value) {
        width = value;
    }

    /**
     * centerVerticallyTo$default (the allergens row's title beside its icon): the top follows the other's top and
     * the bottom its bottom, so the Measurer centres the child on it; the bias stays at its default, the middle.
     */
    public static void c(ConstrainScope scope, ConstrainedLayoutReference other, float bias, int mask, Object marker) {
        scope.getTop().linkTo(other.getTop(), 0f, 0f);
        scope.getBottom().linkTo(other.getBottom(), 0f, 0f);
    }

    /** the height rule */
    public void setHeight(Dimension value) {
        height = value;
    }
}
