// Renamed name of dagger.hilt.internal.Preconditions (c = checkState).
package wy;

import dagger.hilt.internal.Preconditions;

public final class d_2 {
    private d_2() {
    }

    public static void c(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
