// Stand-in for kotlin.time.DurationKt under the invented package time: toDuration forwards to the stdlib's
// Int.toDuration, which compiled Java sees as returning the Duration value class's raw Long.
package time;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class Durations {
    private Durations() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
