// Stands for androidx.constraintlayout.compose.Dimension under the renamed package a3: a child's size rule;
// a_5 is its companion, whose a() is fillToConstraints (the space between the child's two links) and c(f) is
// percent(f) (that share of the parent's width), b() matchParent.
package a3;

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

        public Dimension a() {
            return new Dimension(true);
        }

        /** matchParent (the live coverage item's header and footer rows): the whole width, as percent(1) */
        public Dimension b() {
            return new Dimension(false, 1f);
        }

        public Dimension c(float percent) {
            return new Dimension(false, percent);
        }
    }

    public static final Companion a_5 = new Companion();
}
