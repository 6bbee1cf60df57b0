// Renamed name of dagger.hilt.internal.Preconditions as BaseHiltBottomSheetFragment uses it.
package hiltinternal;

public final class HiltPreconditions {
    private HiltPreconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
