// Stands for androidx.constraintlayout.compose.Dimension under the renamed package a3: a child's size rule;
// a_5 is its companion, whose a() is fillToConstraints (the space between the child's two links).
package a3;

@SuppressWarnings({"all"})
public final class Dimension {
    final boolean fillToConstraints;

    private Dimension(boolean fillToConstraints) {
        this.fillToConstraints = fillToConstraints;
    }

    static final Dimension WRAP_CONTENT = new Dimension(false);

    public static final class Companion {
        private Companion() {}

        public Dimension a() {
            return new Dimension(true);
        }
    }

    public static final Companion a_5 = new Companion();
}
