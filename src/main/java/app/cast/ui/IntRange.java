/*
 * Immutable pair of int bounds; the constructor does not check that start is less than or equal to
 * end.
 */
package app.cast.ui;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
