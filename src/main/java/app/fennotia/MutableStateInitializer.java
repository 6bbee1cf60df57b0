/*
 * Supplies the starting value for the carousel's remembered selection: a fresh mutable state
 * holding 0 that compares values structurally.
 */
package app.fennotia;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the initial mutable state (0) for the saveable selection state. */
@SuppressWarnings({"all"})
final class MutableStateInitializer extends Lambda implements Function0 {
    // renderCarousel hands this shared instance to rememberSaveable, which calls it only when it
    // has no stored value.
    public static final MutableStateInitializer INSTANCE = new MutableStateInitializer();

    MutableStateInitializer() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    }
}
