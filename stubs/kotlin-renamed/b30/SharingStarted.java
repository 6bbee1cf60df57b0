// Stands for kotlinx.coroutines.flow.SharingStarted where Java files call the default-argument form
// WhileSubscribed$default, which Java cannot see on the real companion; it returns the real strategy.
package b30;

public final class SharingStarted {
    public static final Companion Companion = new Companion();

    private SharingStarted() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static kotlinx.coroutines.flow.SharingStarted WhileSubscribed$default(Companion companion, long stopTimeoutMillis, long replayExpirationMillis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                stopTimeoutMillis = 0L;
            }
            if ((mask & 2) != 0) {
                replayExpirationMillis = Long.MAX_VALUE;
            }
            return kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
        }
    }
}
