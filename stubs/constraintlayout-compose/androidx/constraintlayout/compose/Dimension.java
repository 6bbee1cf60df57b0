// Stands for androidx.constraintlayout.compose.Dimension: a child's size rule; its Companion gives
// fillToConstraints (the space between the child's two links), percent(f) (that share of the parent's width)
// and matchParent.
package androidx.constraintlayout.compose;

@SuppressWarnings({"all"})
public final class Dimension {
    final boolean fillToConstraints;
    /** the share of the parent's width, or NaN */
    final float percent;

    private Dimension(boolean fillToConstraints) {
        this(fillToConstraints, Float.NaN);
    }

    private Dimension(boolean fillToConstraints, float percent) {
        this.fillToConstraints = fillToConstraints;
        this.percent = percent;
    }

    static final Dimension WRAP_CONTENT = new Dimension(false);

    public static final class Companion {
        private Companion() {}

        public Dimension getFillToConstraints() {
            return new Dimension(true);
        }

        /** matchParent (the live coverage item's header and footer rows): the whole width, as percent(1) */
        public Dimension getMatchParent() {
            return new Dimension(false, 1f);
        }

        public Dimension percent(float percent) {
            return new Dimension(false, percent);
        }
    }

    public static final Companion Companion = new Companion();
}
