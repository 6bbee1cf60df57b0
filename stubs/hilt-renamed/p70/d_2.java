// Renamed name of dagger.hilt.internal.Preconditions (second renaming map; c = checkState).
package p70;

public final class d_2 {
    private d_2() {
    }

    public static void c(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
